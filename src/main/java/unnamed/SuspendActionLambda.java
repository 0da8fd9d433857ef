/*
 * Runs FeedbackSender.send for a captured sender as a two-argument suspending lambda. apply makes
 * a fresh copy bound to the given continuation and runs its body at once. Both kind values lead to
 * the same steps.
 */
package unnamed;

public final class SuspendActionLambda extends SuspendLambda implements BinaryFunction {
    public final int kind;
    public final FeedbackSender sender;

    public SuspendActionLambda(FeedbackSender sender, Continuation continuation, int kind) {
        // The 2 passed to the superclass matches the two arguments that apply takes.
        super(2, continuation);
        this.kind = kind;
        this.sender = sender;
    }

    @Override
    public final Continuation copyWith(Continuation completion, Object value) {
        // Copies keep the sender, kind 0 stays 0 and any other kind becomes 1. The value argument
        // is not stored.
        int kind = this.kind;
        FeedbackSender sender = this.sender;
        switch (kind) {
            case 0: return new SuspendActionLambda(sender, completion, 0);
            default: return new SuspendActionLambda(sender, completion, 1);
        }
    }

    @Override
    public final Object apply(Object value, Object completion) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope3 coroutineScope = (CoroutineScope3) value;
        Continuation continuation = (Continuation) completion;

        switch (kind) {
            // The scope argument goes to copyWith, which ignores it. invokeSuspend runs
            // synchronously, its return value is discarded and apply returns the unit value.
            case 0:
                ((SuspendActionLambda) copyWith(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionLambda) copyWith(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        FeedbackSender sender = this.sender;

        switch (kind) {
            case 0:
                ComposeUtils2.throwIfFailure(result);
                FeedbackSender.send(sender);
                return unit;
            default:
                ComposeUtils2.throwIfFailure(result);
                FeedbackSender.send(sender);
                return unit;
        }
    }
}
