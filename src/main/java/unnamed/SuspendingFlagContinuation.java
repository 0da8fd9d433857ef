package unnamed;

/**
 * Resumes a suspended setFlag call, keeping its locals in flag and pending between suspensions.
 */
public final class SuspendingFlagContinuation extends ContinuationBase {
    public boolean flag;

    public PendingState pending;

    public final FlagHolder owner;

    public Object result;

    public int stateLabel;

    public SuspendingFlagContinuation(FlagHolder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so setFlag treats this call as a resumption rather than a fresh call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.setFlag(false, this);
    }
}
