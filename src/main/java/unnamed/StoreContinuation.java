/*
 * Records the value it is handed in result, sets label's sign bit, and calls StoreStage.invoke
 * again with null and itself.
 */
package unnamed;

public final class StoreContinuation extends og2 {
    public Object result;
    public int label;
    public final StoreStage source;

    public StoreContinuation(StoreStage stage, ng2 completion) {
        super(completion);
        this.source = stage;
    }


    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }

}
