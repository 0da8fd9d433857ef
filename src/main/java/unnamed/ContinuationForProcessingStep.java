/*
 * Resumption state for ProcessingStep: s saves the resumed value in result, sets label's top bit,
 * and re-enters outer.invoke with this object.
 */
package unnamed;

public final class ContinuationForProcessingStep extends og2 {
    public Object result;
    public int label;
    public final ProcessingStep outer;

    public ContinuationForProcessingStep(ProcessingStep step, ng2 continuation) {
        super(continuation);
        this.outer = step;
    }

    @Override // unnamed.og2
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.invoke(null, this);
    }
}
