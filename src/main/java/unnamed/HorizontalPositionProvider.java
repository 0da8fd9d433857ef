package unnamed;

/**
 * Positions the popup horizontally relative to the anchor layout bounds.
 */
public final class HorizontalPositionProvider implements PositionProvider {

    /**
     * The horizontal alignment of the side of the menu to be positioned.
     */
    public final HorizontalAlignSpec menuAlignment;

    /**
     * The horizontal alignment of the side of the anchor to be positioned.
     */
    public final HorizontalAlignSpec anchorAlignment;

    /**
     * An offset added to the calculated position; it is negated when the
     * layout direction is not left-to-right.
     */
    public final int offset;

    public HorizontalPositionProvider(HorizontalAlignSpec menuAlignment, HorizontalAlignSpec anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }
    @Override
    public final int calculatePosition(RegionSpec bounds, long measuredDimensions, int contentWidth, LayoutDirection layoutDirection) {
        int anchorWidth = bounds.getWidth();
        // Alignment is worked out relative to 0, so bounds.left is added only at the end.
        int anchorStart = this.anchorAlignment.align(0, anchorWidth, layoutDirection);
        int menuStart = this.menuAlignment.align(0, contentWidth, layoutDirection);
        LayoutDirection ltr = LayoutDirection.Ltr;
        int offsetValue = this.offset;
        // The offset is negated unless the direction is Ltr.
        if (layoutDirection != ltr) {
            offsetValue = -offsetValue;
        }
        // For example, with the anchor at left 100 and width 200 and both aligned to the end, a
        // menu width of 80 and offset 8 in Ltr gives 200 - 80 + 8 + 100 = 228.
        return anchorStart  - menuStart + offsetValue + bounds.left;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalPositionProvider) {
                HorizontalPositionProvider another = (HorizontalPositionProvider) other;
                if (this.menuAlignment.equals(another.menuAlignment)
                        && this.anchorAlignment.equals(another.anchorAlignment)
                        && this.offset == another.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal providers hash alike.
        int result = Float.hashCode(this.menuAlignment.value);
        result = IntHashUtil.combine(result * 31, this.anchorAlignment.value, 31);
        return Integer.hashCode(this.offset) + result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Horizontal(menuAlignment=");
        builder.append(this.menuAlignment);
        builder.append(", anchorAlignment=");
        builder.append(this.anchorAlignment);
        builder.append(", offset=");
        return IntHashUtil.appendIntAndChar(builder, this.offset, ')');
    }
}
