/*
 * Value object that pairs an lm5 type with horizontal and vertical alignment ints, and compares,
 * hashes and prints by all three.
 */
package unnamed;

public final class BoxChildSelector {

    public final lm5 type;

    public final int horizontalAlignment;

    public final int verticalAlignment;

    public BoxChildSelector(lm5 type, int horizontalAlignment, int verticalAlignment) {
        this.type = type;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoxChildSelector)) {
            return false;
        } else {
            BoxChildSelector selector = (BoxChildSelector) other;
            // The type is compared by reference, so two selectors match only when they hold the
            // same lm5 instance.
            if (this.type != selector.type) {
                return false;
            } else if (this.horizontalAlignment != selector.horizontalAlignment) {
                return false;
            } else {
                return this.verticalAlignment == selector.verticalAlignment;
            }
        }
    }

    public int hashCode() {
        // Folds in the type, then the horizontal and then the vertical alignment with multiplier
        // 31, so selectors that are equal under equals hash alike.
        int typeHash = this.type.hashCode() * 31;
        int horizontalHash = IntHashUtil.b(this.horizontalAlignment, typeHash, 31);
        return Integer.hashCode(this.verticalAlignment) + horizontalHash;
    }

    public String toString() {
        lm5 type = this.type;
        int horizontal = this.horizontalAlignment;
        int vertical = this.verticalAlignment;
        // The alignment ints are rendered through HorizontalAlignment.b and
        // VerticalAlignment.describe rather than printed as raw numbers.
        return "BoxChildSelector(type=" + type + ", horizontalAlignment=" + HorizontalAlignment.b(horizontal) + ", verticalAlignment=" + VerticalAlignment.describe(vertical) + ")";
    }
}
