/*
 * A value type with no fields. Every instance equals every other, hashCode is that of false, and
 * toString always reports actionLoading=false.
 */
package unnamed;

public final class ExcerptUiState {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExcerptUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ExcerptUiState(actionLoading=false)";
    }
}
