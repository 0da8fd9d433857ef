/*
 * Suspend lambda that merges an update into a StyleHolder. invoke creates a new task holding the
 * state and the update, then runs invokeSuspend at once with Unit. That call returns a copy of the
 * state carrying the update's first and second values.
 */
package unnamed;

public final class SuspendLambdaTask2 extends SuspendLambda implements ComposeLambda10 {
    public Check request;
    public StyleHolder scope;
    /**
     * Set by the constructor; both values run the same steps in invoke and invokeSuspend.
     */
    public final int variant;

    public SuspendLambdaTask2(int length, int variant, Continuation completion) {
        super(length, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object state, Object update, Object completion) {
        switch (this.variant) {
            case 0: {
                // A fresh task per call keeps scope and request separate for each invocation;
                // invoke reads none of this instance's own fields.
                SuspendLambdaTask2 task = new SuspendLambdaTask2(3, 0, ((Continuation) completion));
                task.scope = ((StyleHolder) state);
                task.request = ((Check) update);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SuspendLambdaTask2 task = new SuspendLambdaTask2(3, 1, ((Continuation) completion));
                task.scope = ((StyleHolder) state);
                task.request = ((Check) update);
                return task.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                StyleHolder state = this.scope;
                Check update = this.request;
                // Rethrows if the incoming result holds a failure, before any copy is made.
                ResultKt.throwIfFailure(result);
                return StyleHolder.copy$default(state, update.first, update.second, null, 5119);
            }
            default: {
                StyleHolder state = this.scope;
                Check update = this.request;
                ResultKt.throwIfFailure(result);
                return StyleHolder.copy$default(state, update.first, update.second, null, 5119);
            }
        }
    }
}
