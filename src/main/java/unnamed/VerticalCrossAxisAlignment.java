/*
 * Cross-axis alignment backed by a vertical alignment: positions come from that alignment, and
 * equality, hash and text depend only on it.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ComposeUtils3 {
    public final VerticalAlignment alignment;

    public VerticalCrossAxisAlignment(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a VerticalCrossAxisAlignment, null included, gives false; otherwise
        // the wrapped alignments decide.
        VerticalCrossAxisAlignment verticalCrossAxisAlignment = obj instanceof VerticalCrossAxisAlignment ? (VerticalCrossAxisAlignment) obj : null;
        if (verticalCrossAxisAlignment == null) {
            return false;
        }
        return Intrinsics.areEqual(this.alignment, verticalCrossAxisAlignment.alignment);
    }

    @Override
    public final int hashCode() {
        // Hashes the alignment itself, so it stays consistent with equals.
        return this.alignment.hashCode();
    }

    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ')';
    }

    @Override // unnamed.ComposeUtils3
    public final int calculatePosition(int i, int i2, LayoutDirection layoutDirection) {
        // The layout direction plays no part; align receives the second parameter first, then the
        // first.
        return this.alignment.align(i2, i);
    }
}
