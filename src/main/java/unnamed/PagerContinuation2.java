/*
 * Resume step for BookFlowMapper: invokeSuspend stores the resumed value in result, sets the sign
 * bit of label, and re-enters the mapper's invoke with this step as the continuation.
 */
package unnamed;

public final class PagerContinuation2 extends ContinuationStep {
    public Object result;
    public int label;
    public final BookFlowMapper mapper;

    public PagerContinuation2(BookFlowMapper bookFlowMapper, ContinuationHandle continuation) {
        super(continuation);
        this.mapper = bookFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.invoke(null, this);
    }
}
