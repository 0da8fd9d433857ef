/*
 * Suspension frame for repository.fetch: on resume it keeps the result, sets the sign bit of label
 * and calls fetch again with itself.
 */
package unnamed;

public final class RepositoryContinuation2 extends SuspendFrame {
    public final SuggestionSource repository;
    public Object result;
    public int label;

    public RepositoryContinuation2(SuggestionSource repository, SuspendFrameBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetch(null, this);
    }
}
