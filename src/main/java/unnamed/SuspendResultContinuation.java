package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ResourceRepository repository;

    public SuspendResultContinuation(ResourceRepository repository, ContinuationBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored where the suspend function reads it back after resumption.
        this.result = result;
        // Sign bit marks the call as resumed so the suspend function restores its state
        this.label |= Integer.MIN_VALUE;
        // The call passes null arguments, because on resumption the function restores its values
        // from this continuation.
        return this.repository.loadMovieDetailAssessment(null, null, this);
    }
}
