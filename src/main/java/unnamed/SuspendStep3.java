/*
 * Resumption frame for owner.step: it stores the result, sets the top bit of label and calls step
 * again with itself as the frame and null, 0 and null as the other arguments.
 */
package unnamed;

public final class SuspendStep3 extends og2 {
    public final FloatStepOwner owner;
    public Object result;
    public h44 consumer;
    public int label;

    public SuspendStep3(FloatStepOwner owner, og2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, 0.0F, null, this);
    }
}
