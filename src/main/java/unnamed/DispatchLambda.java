/*
 * Suspend lambda of arity 3 whose four cases share one shape. invoke builds a fresh instance for
 * the same case, bound to the given continuation, runs its body at once with Unit, and returns
 * Unit without suspending. Each body only rethrows a failed result before returning Unit, so the
 * receiver and the cast value do not change the outcome.
 */
package unnamed;

public final class DispatchLambda extends SuspendLambda implements ComposeLambda10 {
    /**
     * In invoke, values 0 to 2 keep their own index and any other value creates an instance with
     * index 3. In invokeSuspend, values other than 1 to 3 take the default path, which behaves the
     * same as the other paths.
     */
    public final int caseIndex;

    public DispatchLambda(int arity, int index, Continuation continuation) {
        super(arity, continuation);
        caseIndex = index;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuationArg) {
        switch (caseIndex) {
            case 0: {
                // The cast throws ClassCastException if value is not a PackedOffset, before any
                // instance is created.
                long offset = ((PackedOffset)value).packedValue;
                Continuation continuation = (Continuation)continuationArg;
                // A new instance is created rather than reusing this one, so each call gets its
                // own continuation.
                DispatchLambda dispatchlambda = new DispatchLambda(3, 0, continuation);
                UnitValue unitvalue = UnitValue.INSTANCE;
                dispatchlambda.invokeSuspend(unitvalue);
                return unitvalue;
            }

            case 1: {
                float velocity = ((Number)value).floatValue();
                Continuation continuation = (Continuation)continuationArg;
                DispatchLambda dispatchlambda = new DispatchLambda(3, 1, continuation);
                UnitValue unitvalue = UnitValue.INSTANCE;
                dispatchlambda.invokeSuspend(unitvalue);
                return unitvalue;
            }

            case 2: {
                long offset = ((PackedOffset)value).packedValue;
                Continuation continuation = (Continuation)continuationArg;
                DispatchLambda dispatchlambda = new DispatchLambda(3, 2, continuation);
                UnitValue unitvalue = UnitValue.INSTANCE;
                dispatchlambda.invokeSuspend(unitvalue);
                return unitvalue;
            }

            default: {
                long offset = ((PackedOffset)value).packedValue;
                Continuation continuation = (Continuation)continuationArg;
                DispatchLambda dispatchlambda = new DispatchLambda(3, 3, continuation);
                UnitValue unitvalue = UnitValue.INSTANCE;
                dispatchlambda.invokeSuspend(unitvalue);
                return unitvalue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            default:
                // throwIfFailure rethrows if result holds a failure; otherwise the branch
                // completes with Unit.
                ComposeUtils2.throwIfFailure(result);
                return UnitValue.INSTANCE;

            case 1:
                ComposeUtils2.throwIfFailure(result);
                return UnitValue.INSTANCE;

            case 2:
                ComposeUtils2.throwIfFailure(result);
                return UnitValue.INSTANCE;

            case 3:
                ComposeUtils2.throwIfFailure(result);
                return UnitValue.INSTANCE;
        }
    }
}
