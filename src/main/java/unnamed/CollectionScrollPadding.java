/*
 * Immutable pair of start and end float values with value equality. equals uses Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0, matching Float.hashCode.
 */
package unnamed;

public final class CollectionScrollPadding {
    public final float end;
    public final float start;

    public CollectionScrollPadding(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionScrollPadding)) return false;
        CollectionScrollPadding collectionScrollPadding = (CollectionScrollPadding) other;
        if (Float.compare(this.start, collectionScrollPadding.start) != 0) return false;
        return Float.compare(this.end, collectionScrollPadding.end) == 0;
    }

    public final int hashCode() {
        // start is weighted by 31 before end is added, so (1, 2) hashes to 31*h(1)+h(2) and
        // swapping them usually changes the hash.
        return Float.hashCode(this.end) + (Float.hashCode(this.start) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionScrollPadding(start=");
        sb.append(this.start);
        sb.append(", end=");
        return SdkHelpers.appendAndClose(sb, this.end, ')');
    }
}
