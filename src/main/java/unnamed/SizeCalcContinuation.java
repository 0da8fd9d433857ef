/*
 * Continuation that stores its resumed result and calls SizeCalculator.calculate again with
 * itself.
 */
package unnamed;

public final class SizeCalcContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SizeCalculator calculator;

    public SizeCalcContinuation(SizeCalculator calculator, ContinuationImpl completion) {
        super(completion);
        this.calculator = calculator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, e.g. 3 becomes 0x80000003.
        this.labelBits |= Integer.MIN_VALUE;
        // Every argument other than the calculator and this continuation is passed as null or
        // zero.
        return SizeCalculator.calculate(this.calculator, null, 0.0F, 0.0F, null, this);
    }
}
