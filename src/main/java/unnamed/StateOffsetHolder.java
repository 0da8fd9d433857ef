/*
 * Presents a ColorReference as a ColorSource: getColor reads the packed value of the referenced
 * Color2. Equality follows the reference, so any ColorSource that is also a DelegatingFunction
 * with an equal delegate matches.
 */
package unnamed;

public final class StateOffsetHolder implements ColorSource, DelegatingFunction {
    public final ColorReference reference;

    public StateOffsetHolder(ColorReference reference) {
        this.reference = reference;
    }

    @Override
    public final long getColor() {
        // A value from reference.get() that isn't a Color2 throws ClassCastException.
        return ((Color2) reference.get()).value;
    }

    @Override
    public final CallableRef getDelegate() {
        return reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ColorSource && other instanceof DelegatingFunction) {
            CallableRef delegate = ((DelegatingFunction) other).getDelegate();
            return reference.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return reference.hashCode();
    }
}
