package unnamed;

/**
 * Continuation frame for StatusChecker.check that takes a ContinuationImpl as its parent. On
 * resumption it saves the result, sets the sign bit of state, and calls check again with false and
 * itself.
 */
public final class StatusResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final StatusChecker owner;

    public StatusResumeState(StatusChecker checker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.check(false, this);
    }
}
