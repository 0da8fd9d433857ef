package unnamed;

/**
 * Suspension state for FlowMapper.invoke.
 */
public final class FlowMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public FlowMapperContinuation(FlowMapper flowMapper, Continuation continuation) {
        this.this$0 = flowMapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set so invoke treats this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
