/*
 * Continuation for yd6.a. Resuming saves the value in result, sets the top bit of label, and calls
 * owner.a with null and this object.
 */
package unnamed;

public final class FlowCollectContinuation6 extends og2 {
    public int label;
    public Object result;
    public final yd6 owner;

    public FlowCollectContinuation6(yd6 collector, ng2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
