/*
 * Resumption state for ExcerptRepositoryCall: s saves the resumed value in result, sets label's
 * top bit, and calls outer.invoke again with this object.
 */
package unnamed;

public final class ContinuationForExcerptRepositoryCall extends og2 {
    public Object result;
    public int label;
    public final ExcerptRepositoryCall outer;

    public ContinuationForExcerptRepositoryCall(ExcerptRepositoryCall zeVar, ng2 continuation) {
        super(continuation);
        this.outer = zeVar;
    }

    @Override // unnamed.og2
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.invoke(null, this);
    }
}
