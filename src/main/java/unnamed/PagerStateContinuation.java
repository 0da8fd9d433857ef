/*
 * Resume step for PagerFlowMapper: the resumed value goes into result, label gets its sign bit
 * set, and the mapper's invoke is called again with this object as its continuation.
 */
package unnamed;

public final class PagerStateContinuation extends ContinuationStep {
    public Object result;
    public int label;
    public final PagerFlowMapper mapper;

    public PagerStateContinuation(PagerFlowMapper pagerFlowMapper, ContinuationHandle continuation) {
        super(continuation);
        this.mapper = pagerFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.invoke(null, this);
    }
}
