/*
 * An ordered list of colors read by position, with equality, hashing and text all taken from that
 * list.
 */
package unnamed;

import java.util.List;

public final class HeatmapPalette
{
    public final List colors;
    
    public HeatmapPalette(final List colors) {
        this.colors = colors;
    }
    
    public final long colorAt(final int index) {
        final List colors = this.colors;
        // Out-of-range indexes are clamped to the ends. With five colors, index 9 returns the
        // color at 4 and index -2 returns the color at 0.
        return ((Color3)colors.get(LayoutUtilsKt.clamp(index, 0, colors.size() - 1))).value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof HeatmapPalette && this.colors.equals(((HeatmapPalette)o).colors));
    }
    
    @Override
    public final int hashCode() {
        return this.colors.hashCode();
    }
    
    @Override
    public final String toString() {
        return IntHashUtil.concat("HeatmapPalette(colors=", this.colors, ")");
    }
}
