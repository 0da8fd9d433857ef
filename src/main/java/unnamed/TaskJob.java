/*
 * Job contract: completion handlers that return disposable handles, suspending until completion,
 * active and cancelled queries, cancellation with a cause, a join select clause and an explicit
 * start.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskJob extends CoroutineContextElement {
    DisposeHandle attachHandler(UnaryFunction handler);

    DisposeHandle invokeOnCompletion(boolean onlyWhenCancelling, boolean invokeImmediately, ActionDispatcher7 handler);

    Object awaitCompletion(ContinuationBase continuation);

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cause);

    JoinClauseHandle onJoinClause(SelectParam child);

    boolean start();

    CancellationException getCancellationException();
}
