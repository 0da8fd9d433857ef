/*
 * Adapts a ContinuationHandle to the resume and cancel interfaces used by LockImpl, adding one
 * step: it clears the lock's owner field when this waiter is resumed. Cancellation, completion,
 * segment resume and context calls go straight to the handle.
 */
package unnamed;

public final class CancellableContinuationDelegate implements ResumableContinuation, CancellationWaiter {
    public final LockImpl owner;
    public final ContinuationHandle delegate;

    public CancellableContinuationDelegate(LockImpl lock, ContinuationHandle handle) {
        this.owner = lock;
        this.delegate = handle;
    }

    @Override
    public final ResumeToken tryResume(Object obj, ComposeLambda10 onCancellation) {
        // The value must be a UnitValue, or the cast throws ClassCastException. The onCancellation
        // argument is not used; a DispatchHandler built for this lock and delegate is passed
        // instead.
        UnitValue unit = (UnitValue)obj;
        LockImpl owner = this.owner;
        ResumeToken token = this.delegate.tryResumeInternal(unit, new DispatchHandler(owner, this));
        // The owner is cleared only when the handle accepts the resume and returns a token; on
        // null the lock owner is left untouched.
        if (token != null)
            LockImpl.ownerUpdater.set(owner, null);
        return token;
    }


    @Override
    public final void completeResume(Object obj, ComposeLambda10 onCancellation) {
        UnitValue unit = (UnitValue)obj;
        // The owner is cleared before the handle resumes. The handle then resumes with its own
        // resumeMode and a cancellation callback built around this lock and delegate, not the
        // given onCancellation.
        LockImpl.ownerUpdater.set(this.owner, null);
        ContinuationHandle handle = this.delegate;
        handle.resumeImpl(unit, handle.resumeMode, new ScreenContentLambda8(18, new CallbackAdapter(13, this.owner, this)));
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return this.delegate.tryCancel(th);
    }

    @Override
    public final void completeWith(Object obj) {
        this.delegate.completeWith(obj);
    }

    @Override
    public final void resume(SegmentNode segment, int i) {
        this.delegate.resume(segment, i);
    }

    @Override
    public final ContentOperator getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
