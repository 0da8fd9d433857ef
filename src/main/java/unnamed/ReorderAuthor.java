/*
 * Immutable value object pairing a source index with a target index, with equality, hashing and
 * text all built from both fields.
 */
package unnamed;

public final class ReorderAuthor implements Action2 {
    public final int fromIndex;
    public final int toIndex;

    public ReorderAuthor(int fromIdx, int toIdx) {
        this.fromIndex = fromIdx;
        this.toIndex = toIdx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReorderAuthor)) {
            return false;
        } else {
            ReorderAuthor that = (ReorderAuthor)other;
            // Both indices must match. The source index is checked first, and a mismatch there
            // returns false at once.
            if (this.fromIndex != that.fromIndex) {
                return false;
            } else {
                return this.toIndex == that.toIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * fromIndex + toIndex; for 2 and 5 that gives 67.
        int result = Integer.hashCode(this.fromIndex) * 31;
        int toHash = Integer.hashCode(this.toIndex);
        return result + toHash;
    }

    @Override
    public final String toString() {
        // The text uses the constructor's parameter names fromIdx and toIdx, not the field names.
        return "ReorderAuthor(fromIdx=" + this.fromIndex + ", toIdx=" + this.toIndex + ")";
    }
}
