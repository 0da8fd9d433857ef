/*
 * Continuation for SearchConfig.load. Resuming stores the result, sets the high bit of label and
 * calls load again with itself, so load continues from its saved state.
 */
package unnamed;

public final class LoadContinuation2 extends SuspendContinuation {

    public Object result;
    public int label;
    public final SearchConfig config;

    public LoadContinuation2(SearchConfig searchConfig, ContinuationLink continuation) {
        super(continuation);
        this.config = searchConfig;
    }

    @Override
    public final Object invokeBody(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return this.config.load(null, this);
    }
}
