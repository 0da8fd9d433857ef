/*
 * Value resolver that ignores the composition local map and returns the current value of a wrapped
 * mutable holder. Two instances are equal only when they wrap the very same holder object, and
 * hashCode defers to that holder.
 */
package unnamed;

public final class DynamicValueHolder implements ValueResolver {
    public final MutableValueHolder state;

    public DynamicValueHolder(MutableValueHolder state) {
        this.state = state;
    }

    @Override
    public final Object resolve(CompositionLocalValues p) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder other = (DynamicValueHolder) o;
        // Reference comparison: two holders with equal contents still make the wrappers unequal.
        return state == other.state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}
