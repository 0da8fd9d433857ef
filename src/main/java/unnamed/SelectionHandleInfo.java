/*
 * Describes one selection handle: its direction, packed position, anchor and visibility, with
 * equality and hashing over all four.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final ScrollDirection handle;
    public final long position;
    public final ScrollAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(ScrollDirection handle, long position, ScrollAnchor anchor, boolean visible) {
        super();
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectionHandleInfo) {
                SelectionHandleInfo that = (SelectionHandleInfo) other;
                // The enums are compared by identity, while the packed position goes through
                // MediaId.areEqual.
                if (this.handle == that.handle && MediaId.areEqual(this.position, that.position)
                        && this.anchor == that.anchor && this.visible == that.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines handle, position, anchor and visible in that order with the multiplier 31, the
        // first two through StringUtils.hashLong.
        return (StringUtils.hashLong(this.handle.hashCode() * 31, 31, this.position)
                    + this.anchor.hashCode())
                * 31
            + Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        // The position is formatted by MediaId.asString rather than printed as a raw long.
        return "SelectionHandleInfo(handle="
            + this.handle
            + ", position="
            + MediaId.asString(this.position)
            + ", anchor="
            + this.anchor
            + ", visible="
            + this.visible
            + ")";
    }
}
