/*
 * Records the value it is handed in result, sets label's sign bit, and calls PipelineStage.invoke
 * again with null and itself.
 */
package unnamed;

public final class FlowContinuation5 extends og2 {
    public Object result;
    public int label;
    public final PipelineStage source;

    public FlowContinuation5(PipelineStage stage, ng2 completion) {
        super(completion);
        this.source = stage;
    }


    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower label bits intact and leaves label negative when
        // invoke receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }

}
