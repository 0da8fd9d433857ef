/*
 * Continuation for one suspend call. On resume it stores the input, sets label's sign bit and
 * re-enters runCatchingSuspend with itself.
 */
package unnamed;

public final class SuspendingContinuation8 extends BaseContinuation
{
    public int label;
    public Object input;

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner2.runCatchingSuspend(null, null, this);
    }

    public SuspendingContinuation8(final CoroutineContinuation continuation) {
        super(continuation);
    }
}
