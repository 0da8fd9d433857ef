/*
 * Continuation for the owner's setStatus suspending method. On resume it saves the result and
 * calls setStatus again with itself as the continuation, so that method can pick up where it left
 * off.
 */
package unnamed;

public final class SuspendingCall extends ContinuationImpl {
    public int label;
    public final WatchingStateStore owner;
    public Object result;

    public SuspendingCall(WatchingStateStore watchingStateStore, ContinuationImpl completion) {
        super(completion);
        this.owner = watchingStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setStatus(null, this);
    }
}
