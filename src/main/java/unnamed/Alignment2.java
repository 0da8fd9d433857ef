/*
 * Immutable pair of integer horizontal and vertical alignment codes, with five shared constants,
 * value equality, a matching hash and a readable string form.
 */
package unnamed;

public final class Alignment2 {
    public static final Alignment2 TOP_START = new Alignment2(0, 0);
    public static final Alignment2 CENTER_START = new Alignment2(0, 1);
    public static final Alignment2 CENTER = new Alignment2(1, 1);
    public static final Alignment2 BOTTOM_START = new Alignment2(0, 2);
    public static final Alignment2 BOTTOM_END = new Alignment2(2, 2);
    public final int horizontal;
    public final int vertical;

    public Alignment2(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes, so a null argument yields false through the null class
        // check before either cast is reached.
        return Alignment2.class.equals(obj != null ? obj.getClass() : null) && this.horizontal == ((Alignment2) obj).horizontal && this.vertical == ((Alignment2) obj).vertical;
    }

    @Override
    public final int hashCode() {
        // Horizontal times 31 plus vertical; for CENTER (1, 1) this gives 31 + 1 = 32, and equal
        // instances always produce equal hashes.
        return Integer.hashCode(this.vertical) + (Integer.hashCode(this.horizontal) * 31);
    }

    @Override
    public final String toString() {
        // Each axis code is rendered through its own describe helper rather than printed as a raw
        // integer.
        return "Alignment(horizontal=" + ((Object) HorizontalAlignment.describe(this.horizontal)) + ", vertical=" + ((Object) VerticalAlignment.describe(this.vertical)) + ')';
    }
}
