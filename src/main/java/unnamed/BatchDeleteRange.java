/*
 * Value object for an editor action that deletes from one index to another, with equality and
 * hashing over both bounds and a readable toString.
 */
package unnamed;

public final class BatchDeleteRange implements EditorAction {
    public final int from;
    public final int to;

    public BatchDeleteRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchDeleteRange)) {
            return false;
        }
        BatchDeleteRange batchDeleteRange = (BatchDeleteRange) obj;
        if (this.from != batchDeleteRange.from) {
            return false;
        }
        return this.to == batchDeleteRange.to;
    }

    @Override
    public final int hashCode() {
        // Uses from times 31 plus to, so (1, 2) hashes to 33 and (2, 1) to 63. Swapped bounds
        // therefore do not collide.
        return Integer.hashCode(this.to) + (Integer.hashCode(this.from) * 31);
    }

    @Override
    public final String toString() {
        return StringFormats.pairString(this.from, this.to, "BatchDelete(from=", ", to=", ")");
    }
}
