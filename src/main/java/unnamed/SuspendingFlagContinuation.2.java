package unnamed;

/**
 * Continuation frame for a suspended SuspendingCallTarget.invoke call.
 * invokeSuspend stores the result, flags the label with Integer.MIN_VALUE and calls the target again.
 */
public final class SuspendingFlagContinuation extends SuspendFrame {

    /** Target whose suspended call this frame resumes */
    public final SuspendingCallTarget target;

    public Object result;
    public int label;
    public long pendingHigh;
    public long pendingLow;

    public SuspendingFlagContinuation(SuspendingCallTarget target, SuspendFrame continuation) {
        super(continuation);
        this.target = target;
    }

    /**
     * Resume the target call with the flagged label.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result and mark the frame as resumed
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so the target's invoke can tell a
        // resumption from a fresh call on the same frame.
        this.label |= Integer.MIN_VALUE;
        // The long arguments are passed as zero because a resumed call reads its state from this
        // frame, not from the arguments.
        return target.invoke(0L, 0L, this);
    }
}
