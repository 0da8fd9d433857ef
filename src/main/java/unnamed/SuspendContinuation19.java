/*
 * Resumption frame for FlowMapper.apply. On resume it stores the result, sets the top bit of
 * label, and calls apply again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation19 extends ResumableFrame {
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public SuspendContinuation19(FlowMapper flowMapper, Resumable completion) {
        super(completion);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.mapper.apply(null, this);
    }
}
