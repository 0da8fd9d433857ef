/*
 * Resumption frame for flowProducer.provideGlance: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls provideGlance again with null arguments and this
 * frame.
 */
package unnamed;

public final class FlowCollectContinuation4 extends ContinuationFrame {
    public Object result;
    public int label;
    public final GlanceWidgetRenderer flowProducer;

    public FlowCollectContinuation4(GlanceWidgetRenderer flowProducer,
                             ContinuationFrame completion) {
        super(completion);
        this.flowProducer = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flowProducer.provideGlance(null, null, this);
    }
}
