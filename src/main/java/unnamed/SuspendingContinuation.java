/*
 * Continuation frame that stores the resumed result, sets label's sign bit, then re-enters
 * SuspendFunctions.awaitResult with itself.
 */
package unnamed;

public final class SuspendingContinuation extends og2 {
    public DensityWrapper densityWrapper;
    public Object result;
    public int label;

    public SuspendingContinuation(ng2 completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.awaitResult(null, this);
    }
}
