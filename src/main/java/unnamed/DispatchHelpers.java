/*
 * Resumes a continuation with a result, either dispatching it or running it in place. A
 * QueuedResume goes to its dispatcher when the dispatcher says dispatch is needed. Otherwise it
 * runs on the task loop from LoopRegistry.current(): it is either queued there or executed at once
 * with its context element installed, after which the loop's queue is drained. Any other
 * continuation is resumed directly. dispatchSafely and isDispatchNeeded wrap dispatcher calls so
 * that their failures surface as DispatchFailure, naming the dispatcher and the context.
 */
package unnamed;

public abstract class DispatchHelpers {
    public static final NamedMarker UNDEFINED = new NamedMarker("UNDEFINED", 2, (byte) 0);
    public static final NamedMarker REUSABLE_CLAIMED = new NamedMarker("REUSABLE_CLAIMED", 2, (byte) 0);

    public static final void resumeCancellable(Resumable continuation, Object obj) {
        if (continuation instanceof QueuedResume) {
            QueuedResume queued = (QueuedResume) continuation;
            Dispatcher dispatcher = queued.dispatcher;
            SuspendFrame frame = queued.frame;
            // A failed outcome becomes a FailedState holding the throwable, so the queued path
            // carries the same success-or-failure information as obj.
            Throwable failure = Outcome.failureOf(obj);
            Object state;
            if (failure == null) {
                state = obj;
            } else {
                state = new FailedState(failure, false);
            }
            if (isDispatchNeeded(dispatcher, frame.context())) {
                // State and mode are stored on the queued object before dispatch, because it runs
                // later as a Runnable and reads them then.
                queued.pendingState = state;
                queued.resumeMode = 1;
                dispatchSafely(dispatcher, frame.context(), queued);
                return;
            }
            TaskLoop loop = LoopRegistry.current();
            // With useCount at or above 2^32, the resume is queued on the loop instead of running
            // here; below that, this call runs it and then drains the queue.
            if (loop.useCount >= 4294967296L) {
                queued.pendingState = state;
                queued.resumeMode = 1;
                loop.enqueue(queued);
            } else {
                // This increment and the decrement at the end bracket the in-place run; the catch
                // path decrements before rethrowing, so each exit leaves the count balanced.
                loop.increment(true);
                try {
                    TaskJob taskJob = (TaskJob) frame.context().evaluate(AppHelpers.JOB_KEY);
                    // If the context's job is no longer active, the continuation is resumed with
                    // the job's cancellation exception instead of obj.
                    if (taskJob != null && !taskJob.isActive()) {
                        queued.resumeWith(ComposeUtils2.toFailureWrapper(taskJob.getCancellationException()));
                    } else {
                        Object element = queued.contextElement;
                        ContentOperator context = frame.context();
                        // Installs the continuation's context element and keeps the previous
                        // value, so the finally block can put it back even when resumeWith throws.
                        Object oldValue = ContextState.update(context, element);
                        ResumeRecord record;
                        if (oldValue != ContextState.NO_ELEMENTS) {
                            record = ModifierFactory.bindFrame(frame, context, oldValue);
                        } else {
                            record = null;
                        }
                        try {
                            frame.resumeWith(obj);
                        } finally {
                            // The old value is restored when no record was created or when the
                            // record asks for a restore.
                            if (record == null || record.shouldRestore()) {
                                ContextState.restore(context, oldValue);
                            }
                        }
                    }
                    // Runs queued work until processNext returns false.
                    while (loop.processNext()) {
                    }
                } catch (Throwable th) {
                    try {
                        // Any throwable from resuming or draining is handed to the queued
                        // continuation's failure handler.
                        queued.handleFailure(th);
                    } catch (Throwable th2) {
                        loop.decrement(true);
                        throw th2;
                    }
                }
                loop.decrement(true);
            }
            return;
        }
        // Continuations of any other type are resumed in place, with no dispatch or task loop.
        continuation.resumeWith(obj);
    }

    public static final void dispatchSafely(Dispatcher dispatcher, ContentOperator contentOperator, Runnable runnable) {
        try {
            dispatcher.dispatch(contentOperator, runnable);
        } catch (Throwable th) {
            // Wraps the failure together with the dispatcher and context that caused it.
            throw new DispatchFailure(th, dispatcher, contentOperator);
        }
    }

    public static final boolean isDispatchNeeded(Dispatcher dispatcher, ContentOperator contentOperator) {
        try {
            return dispatcher.isDispatchNeeded(contentOperator);
        } catch (Throwable th) {
            throw new DispatchFailure(th, dispatcher, contentOperator);
        }
    }
}
