package unnamed;

/**
 * Resumes a suspended setFlag call, keeping its locals in flag and pending between suspensions.
 *
 * Continuation frame for a suspended SuspendingCallTarget.invoke call.
 * invokeSuspend stores the result, flags the label with Integer.MIN_VALUE and calls the target again.
 */
public final class SuspendingFlagContinuation extends ContinuationBase {
    public boolean flag;

    public PendingState pending;

    public final FlagHolder owner;

    /** Target whose suspended call this frame resumes */
    public final SuspendingCallTarget target;

    public Object result;

    public int stateLabel;

    public int label;
    public long pendingHigh;
    public long pendingLow;

    public SuspendingFlagContinuation(FlagHolder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
        this.target = null;
    }

    public SuspendingFlagContinuation(SuspendingCallTarget target, SuspendFrame continuation) {
        super(continuation);
        this.target = target;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.target != null) {
            return invokeSuspendTarget(result);
        }
        this.result = result;
        // Sets the sign bit so setFlag treats this call as a resumption rather than a fresh call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.setFlag(false, this);
    }

    // invokeSuspend of SuspendingFlagContinuation.2 (the frame of SuspendingCallTarget.invoke).
    /**
     * Resume the target call with the flagged label.
     */
    public final Object invokeSuspendTarget(Object result) {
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
