/*
 * Base continuation that accepts only a completion running in the empty context and always reports
 * the empty context as its own.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends BaseContinuation {
    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        // A null completion passes this check; any other completion must have exactly
        // EmptyContext.INSTANCE as its context.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
            Preconditions2.error(message);
            throw null;
        }
    }

    @Override
    public final ContentOperator getContext() {
        return EmptyContext.INSTANCE;
    }
}
