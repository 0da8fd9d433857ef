/*
 * On resume it stores the value in result, sets the top bit of label, then calls source.load again
 * with null and itself.
 */
package unnamed;

public final class SuspendWrapper extends og2 {
    public Object result;
    public int label;
    public final SuggestionSource source;

    public SuspendWrapper(SuggestionSource source, ng2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
