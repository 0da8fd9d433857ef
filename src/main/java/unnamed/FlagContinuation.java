/*
 * Suspending two-argument lambda over a Boolean, with three variants picked by kind. invoke builds
 * a fresh instance through create, which stores the Boolean argument in flag, and then runs
 * invokeSuspend once. Kinds 0 and 1 return the flag unchanged, and any other kind returns its
 * negation. Each variant first rethrows a failure carried in the resumed value.
 */
package unnamed;

public final class FlagContinuation extends SuspendingLambda implements BinaryFunction {
    public boolean flag;
    // Selects which variant of the lambda this instance runs.
    public final int kind;

    public FlagContinuation(int i, int i2, CoroutineContinuation continuation) {
        // i goes to the superclass, and create always passes 2; i2 becomes kind.
        this.kind = i2;
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwIfFailure(obj);
                return Boolean.valueOf(this.flag);
            case 1:
                ResultChecks.throwIfFailure(obj);
                return Boolean.valueOf(this.flag);
            default:
                // flag is read before the failure check; e.g. a flag of true yields false.
                boolean z = this.flag;
                ResultChecks.throwIfFailure(obj);
                return Boolean.valueOf(!z);
        }
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        // The new instance keeps this instance's kind, so the variant carries through create; obj
        // must be a Boolean or the cast fails.
        switch (this.kind) {
            case 0:
                FlagContinuation flagContinuation = new FlagContinuation(2, 0, continuation);
                flagContinuation.flag = ((Boolean) obj).booleanValue();
                return flagContinuation;
            case 1:
                FlagContinuation flagContinuation2 = new FlagContinuation(2, 1, continuation);
                flagContinuation2.flag = ((Boolean) obj).booleanValue();
                return flagContinuation2;
            default:
                FlagContinuation flagContinuation3 = new FlagContinuation(2, 2, continuation);
                flagContinuation3.flag = ((Boolean) obj).booleanValue();
                return flagContinuation3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same work: obj is the Boolean argument and obj2 the caller's
        // continuation.
        switch (this.kind) {
            case 0:
                return ((FlagContinuation) create((CoroutineContinuation) obj2, Boolean.valueOf(((Boolean) obj).booleanValue()))).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((FlagContinuation) create((CoroutineContinuation) obj2, Boolean.valueOf(((Boolean) obj).booleanValue()))).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((FlagContinuation) create((CoroutineContinuation) obj2, Boolean.valueOf(((Boolean) obj).booleanValue()))).invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
