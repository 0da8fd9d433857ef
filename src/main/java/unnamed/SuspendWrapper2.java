/*
 * Suspend lambda with no captured state: invoke creates a fresh instance for the given
 * continuation, runs its body at once with the unit value, and returns unit.
 */
package unnamed;

public final class SuspendWrapper2 extends SuspendLambda implements Function1 {
    public SuspendWrapper2(int arg, Continuation completion) {
        super(arg, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        SuspendWrapper2 wrapper = new SuspendWrapper2(1, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        wrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Apart from returning unit, the body only passes its input to
        // ComposeUtils2.throwIfFailure.
        ComposeUtils2.throwIfFailure(input);
        return UnitValue.INSTANCE;
    }
}
