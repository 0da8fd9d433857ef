/*
 * Waits for a ListenableFuture from a suspending context. If the future is already done, its value
 * is read right away. Otherwise a cancellable callback is registered as the future's listener, and
 * its result is returned. A cancellation handler built from the executor and the future is
 * attached. An ExecutionException is unwrapped to its cause, and any throwable is rethrown
 * unchanged.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperUtils {
    public static final String TAG = LogTags.tagWithPrefix("WorkerWrapper");

    public static final Object awaitResult(ListenableFuture listenableFuture, Executor executor, SuspendLambda suspendLambda) {
        try {
            try {
                // Checking isDone first lets a finished future return without creating any
                // callback.
                boolean done = listenableFuture.isDone();
                boolean interrupted = false;
                if (done) {
                    // Read the finished value without giving up on interrupts, then restore the interrupt flag.
                    while (true) {
                        Object result;
                        try {
                            result = listenableFuture.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // Callers see the task's own exception instead of the ExecutionException wrapper.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            ResultCallback resultCallback = new ResultCallback(1, LayoutUtilsKt.intercepted(suspendLambda));
            // Cancellability is set up before the listener and the cancellation handler are
            // attached.
            resultCallback.initCancellability();
            // With the direct executor, the listener runs on whichever thread completes the
            // future.
            listenableFuture.addListener(new NUtils2(listenableFuture, false, resultCallback, 13), DirectExecutor.INSTANCE);
            resultCallback.invokeOnCancellation(new ActionHandler(26, executor, listenableFuture));
            return resultCallback.getResult();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Because the cast to T is unchecked, this throws the original throwable, checked or not,
     * without declaring it. The RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
