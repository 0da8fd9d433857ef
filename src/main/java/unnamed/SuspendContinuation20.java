package unnamed;

/**
 * A continuation frame for TextComposeUtils.invokeCollectorsSuspending. On resume it stores the
 * result, sets the top bit of label, and calls that function again with two nulls and this frame.
 */
public final class SuspendContinuation20 extends ContinuationFrame {
    public DensityWrapper densityWrapper;
    public JobHandle jobHandle;
    public Object result;
    public int label;

    public SuspendContinuation20(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextComposeUtils.invokeCollectorsSuspending(null, null, this);
    }
}
