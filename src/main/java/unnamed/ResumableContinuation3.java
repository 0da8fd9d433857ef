/*
 * Continuation that records the value it is resumed with. It sets the sign bit of label, then
 * calls suggest on the stored SuggestionSource with null and itself.
 */
package unnamed;

public final class ResumableContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuggestionSource suspendFunction;

    public ResumableContinuation3(SuggestionSource suggestionSource, ContinuationRef continuation) {
        super(continuation);
        this.suspendFunction = suggestionSource;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets only the sign bit. The lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.suggest(null, this);
    }
}
