/*
 * Base coroutine whose context includes itself: the context passed in is extended with this
 * object, a parent job found in it is attached, and completion results reach onSuccess or
 * onFailure hooks that subclasses override. resumeWith turns a raw result into a completion state,
 * and startCoroutine launches a two-argument block on this coroutine in one of four ways chosen by
 * the start mode's ordinal.
 */
package unnamed;

public abstract class ScopedCoroutine extends AbstractCoroutine implements Continuation, CoroutineScope3 {

    public final ContentOperator scope;

    /**
     * The parent job is read from the incoming context and attached before scope is built; scope
     * adds this coroutine to that context, so getCoroutineContext and getContext return a context
     * containing it.
     */
    public ScopedCoroutine(ContentOperator context, boolean active) {
        super(active);
        TaskJob parentTask = (TaskJob) context.evaluate(AppHelpers.JOB_KEY);
        initParentJob(parentTask);
        scope = context.andThen(this);
    }

    @Override
    public final ContentOperator getCoroutineContext() {
        return scope;
    }

    @Override
    public final void handleException(CompletionHandlerException throwable) {
        SquareSheet.handleCoroutineException(scope, throwable);
    }

    @Override
    public final void resumeWith(Object result) {
        // A failure result becomes CompletedExceptionally with its second argument false; a
        // success passes through unchanged.
        Throwable exception = ResultUtils.exceptionOf(result);
        Object completion = result;
        if (exception != null) {
            completion = new CompletedExceptionally(exception, false);
        }

        Object state = makeCompletingOnce(completion);
        // afterResume runs only when makeCompletingOnce returns something other than
        // COMPLETING_WAITING_CHILDREN.
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) return;
        afterResume(state);
    }

    @Override
    public final void onCompletionInternal(Object response) {
        // The second argument is true only when the handled flag read through handledUpdater
        // equals 1.
        if (response instanceof CompletedExceptionally exception) {
            onFailure(exception.cause, CompletedExceptionally.handledUpdater.get(exception) == 1);
        } else {
            onSuccess(response);
        }
    }

    public void onFailure(Throwable throwable, boolean cancelled) {
    }

    public void onSuccess(Object result) {
    }

    @Override
    public final ContentOperator getContext() {
        return scope;
    }

    /**
     * Each starting branch hands the block the receiver together with this coroutine; ordinals
     * above 3 reach Preconditions2.unreachable.
     */
    public final void startCoroutine(CoroutineStart startMode, ScopedCoroutine receiver, BinaryFunction block) {
        // start behaviour depends on the start mode's ordinal
        switch (startMode.ordinal()) {
            case 0:
                // DEFAULT
                try {
                    DispatchedTaskKt.resumeCancellable(BookBoxUtils.getOrCreateCached(BookBoxUtils.buildSharedFlow(receiver, this, block)), UnitValue.INSTANCE);
                    return;
                } catch (Throwable t) {
                    // A CoroutineDispatcherException is unwrapped to its cause; the coroutine is
                    // completed with that failure, and the cause is then rethrown to the caller
                    // without being declared.
                    Throwable cause = t;
                    if (t instanceof CoroutineDispatcherException) {
                        cause = ((CoroutineDispatcherException) t).cause;
                    }
                    resumeWith(ComposeUtils2.toFailureWrapper(cause));
                    throw sneakyThrow(cause);
                }
            case 1:
                // LAZY: nothing is started here
                break;
            case 2:
                // ATOMIC
                block.getClass();
                BookBoxUtils.getOrCreateCached(BookBoxUtils.buildSharedFlow(receiver, this, block)).resumeWith(UnitValue.INSTANCE);
                return;
            case 3: {
                // UNDISPATCHED
                Object result;
                try {
                    // The thread context for scope is installed around the block and restored in
                    // the finally, even when the block throws.
                    ContentOperator ctx = this.scope;

                    Object oldValue = ThreadContextKt.updateThreadContext(ctx, null);
                    try {
                        if (!(block instanceof SuspendFunction)) {
                            result = BookBoxUtils.runWithFlow(block, receiver, this);
                        } else {
                            CoroutineScopeFactory.checkFunctionArity(2, block);
                            result = block.invoke(receiver, this);
                        }
                    } finally {
                        ThreadContextKt.restoreThreadContext(ctx, oldValue);
                    }
                } catch (Throwable t) {
                    // Unlike the first branch, a failure here completes the coroutine but is not
                    // rethrown.
                    Throwable cause = t;
                    if (t instanceof CoroutineDispatcherException) {
                        cause = ((CoroutineDispatcherException) t).cause;
                    }
                    resumeWith(ComposeUtils2.toFailureWrapper(cause));
                    return;
                }
                // If the block suspended, completion comes later through this coroutine's
                // resumeWith; otherwise its immediate result completes it now.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) resumeWith(result);
                break;
            }
            default:
                Preconditions2.unreachable();
                return;
        }
    }

    @Override
    public final String nameString() {
        // For a subclass named Foo this yields "Foo was cancelled".
        return getClass().getSimpleName() + " was cancelled";
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
