package unnamed;

/**
 * Holds the resume state for a suspended SuggestionSource.collect call: the resumed value and a
 * label.
 */
public final class SuspendContinuation24 extends ResumableStep {
    public final SuggestionSource owner;
    public Object result;
    public int label;

    public SuspendContinuation24(SuggestionSource suggestionSource, Resumable continuation) {
        super(continuation);
        this.owner = suggestionSource;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling owner.collect again with a null first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
