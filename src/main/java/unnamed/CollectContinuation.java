/*
 * Continuation for SuggestionSource.a. Resuming stores the value in result, sets the top bit of
 * label, and calls owner.a again with null and this object.
 */
package unnamed;

public final class CollectContinuation extends og2 {
    public int label;
    public Object result;
    public final SuggestionSource owner;

    public CollectContinuation(SuggestionSource suggestionSource, ng2 continuation) {
        super(continuation);
        this.owner = suggestionSource;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
