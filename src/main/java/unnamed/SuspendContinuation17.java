package unnamed;

public final class SuspendContinuation17 extends og2 {
    public int label;
    public final DensityWrapper owner;
    public Object result;

    public SuspendContinuation17(DensityWrapper receiver, f80 completion) {
        owner = receiver;
        super(completion);
    }

    // Stores the resumed value, flags the resume and re-enters the suspended call.
    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return owner. withTimeoutOrNull(0L, null, this);
    }
}
