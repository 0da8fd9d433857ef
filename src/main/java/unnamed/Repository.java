/*
 * Runs ticket writes as suspending transactions on scope. It also builds a pair of insert adapters
 * and two callback wrappers, each pairing an adapter with a binding lambda. The first wrapper's
 * parts get this repository.
 */
package unnamed;

public final class Repository {
    public final ScopedJob scope;
    public final EntityInsertAdapter activeFlow;
    public final EntityInsertAdapter pendingFlow;
    public final CallbackWrapper primaryTransition;
    public final CallbackWrapper secondaryTransition;

    public Repository(ScopedJob cachedTicketDao) {
        this.scope = cachedTicketDao;
        this.activeFlow = new EntityInsertAdapter(10);
        this.pendingFlow = new EntityInsertAdapter(11);
        // Both wrappers use code 13; only the first passes this repository to its adapter and
        // lambda.
        this.primaryTransition = new CallbackWrapper(13, new EntityInsertAdapter(12, this), new BindingLambda(10, this));
        this.secondaryTransition = new CallbackWrapper(13, new EntityInsertAdapter(13), new BindingLambda(11));
    }

    /**
     * Wraps the entity in a ReplaceAction with code 17 and runs it through
     * performSuspendingTransaction with flags false and true.
     */
    public final Object updateItem(CachedTicketEntity cachedTicket, ContinuationFrame $completion) {
        ReplaceAction action = new ReplaceAction(17, this, cachedTicket);
        Object result = ComposeUtils.performSuspendingTransaction($completion, this.scope, false, true, action);
        // The transaction's own result is dropped: callers get the suspension marker while it is
        // pending, and Unit once it has finished.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object updateRange(long fromDate, long toDate, ContinuationFrame $completion) {
        // The task carries code 6 and the two date bounds in the order given.
        DatabaseQueryTask task = new DatabaseQueryTask(6, fromDate, toDate);
        Object result = ComposeUtils.performSuspendingTransaction($completion, this.scope, false, true, task);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
