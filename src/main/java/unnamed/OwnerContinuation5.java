/*
 * Suspend frame for SerialAccessor.runLocked: on resumption it stores the result, sets the top bit
 * of state and calls runLocked again with null arguments and itself.
 */
package unnamed;

public final class OwnerContinuation5 extends ContinuationFrame {
    public SerialAccessor savedOwner;
    public LockHandle savedMutex;
    public PendingTask savedState;
    public Object result;
    public int state;
    public final SerialAccessor owner;

    public OwnerContinuation5(SerialAccessor owner, ContinuationFrame $completion) {
        this.owner = owner;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        state |= 0x80000000;
        // Passes this frame back so runLocked can continue from the state it recorded.
        return SerialAccessor.runLocked(owner, null, null, this);
    }
}
