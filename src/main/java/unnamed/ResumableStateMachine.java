/*
 * Continuation frame for ResumableOwner.step. Its fields keep step's locals across suspension, and
 * each resume stores the result and re-enters step with this frame, passing null for the other
 * arguments.
 */
package unnamed;

public final class ResumableStateMachine extends ContinuationImpl {
    public final ResumableOwner owner;

    public Object result;
    public int label;
    public ComponentRegistry registry;
    public MapperState mapperState;
    public Object value;
    public MapRequest request;
    public StateHolder stateHolder;
    public int index;

    public ResumableStateMachine(ResumableOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label lets step recognize a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, null, null, null, null, this);
    }
}
