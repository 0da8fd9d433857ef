/*
 * Resumption state for Bounds: s saves the resumed value in result, sets label's top bit, and
 * re-enters outer.compute with this object.
 */
package unnamed;

public final class ContinuationRunner extends og2 {
    public Object result;
    public int label;
    public final Bounds outer;

    public ContinuationRunner(Bounds bounds, og2 operation) {
        super(operation);
        this.outer = bounds;
    }

    @Override // unnamed.og2
    public final Object s(Object typeArgument) {
        this.result = typeArgument;
        this.label |= 0x80000000;
        return this.outer.compute(this);
    }
}
