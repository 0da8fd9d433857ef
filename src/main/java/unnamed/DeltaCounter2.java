/*
 * A mutable holder of one int count, with equality and hash based only on count and a toString of
 * the form DeltaCounter(count=5).
 */
package unnamed;

public final class DeltaCounter2 {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter2)) return false;
        DeltaCounter2 counter = (DeltaCounter2) other;
        return count == counter.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
