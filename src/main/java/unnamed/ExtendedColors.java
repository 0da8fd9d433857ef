/*
 * Holds thirteen packed long colors as an immutable value, with equality and hashing over all of
 * them, plus a static composable helper that picks an animation spec from a ThreeState. equals and
 * hashCode visit the colors in the same order: color0, color1, color12, then color2 through
 * color11. When a field is added or removed, both methods must be edited together.
 */
package unnamed;

public final class ExtendedColors {
    /**
     * In equals the colors are compared only through Color2.colorEquals, never with ==.
     */
    public final long color0;
    public final long color1;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;

    public ExtendedColors(long color0, long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12) {
        this.color0 = color0;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
    }

    /**
     * Returns the FastEffects spatial spec when threeState is Off. Every other state gets the
     * DefaultEffects spec, including null, because the test is an identity comparison.
     */
    public static AnimationSpec getEffects(ThreeState threeState, Composer composer) {
        if (threeState == ThreeState.Off) {
            // Each branch opens its own replace group with a distinct key and closes it with
            // end(false) before returning. This keeps groups balanced whichever branch runs.
            composer.startReplaceGroup(1539238463);
            AnimationSpec spatialSpecOf = AppUiUtils.spatialSpecOf(SpatialProfile.FastEffects, composer);
            composer.end(false);
            return spatialSpecOf;
        }
        composer.startReplaceGroup(1539331773);
        AnimationSpec spatialSpecOf2 = AppUiUtils.spatialSpecOf(SpatialProfile.DefaultEffects, composer);
        composer.end(false);
        return spatialSpecOf2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ExtendedColors)) {
            return false;
        }
        ExtendedColors extendedColors = (ExtendedColors) obj;
        // Returns false at the first color pair that colorEquals rejects; all thirteen pairs must
        // match for true.
        if (!Color2.colorEquals(this.color0, extendedColors.color0)) {
            return false;
        }
        if (!Color2.colorEquals(this.color1, extendedColors.color1)) {
            return false;
        }
        if (!Color2.colorEquals(this.color12, extendedColors.color12)) {
            return false;
        }
        if (!Color2.colorEquals(this.color2, extendedColors.color2)) {
            return false;
        }
        if (!Color2.colorEquals(this.color3, extendedColors.color3)) {
            return false;
        }
        if (!Color2.colorEquals(this.color4, extendedColors.color4)) {
            return false;
        }
        if (!Color2.colorEquals(this.color5, extendedColors.color5)) {
            return false;
        }
        if (!Color2.colorEquals(this.color6, extendedColors.color6)) {
            return false;
        }
        if (!Color2.colorEquals(this.color7, extendedColors.color7)) {
            return false;
        }
        if (!Color2.colorEquals(this.color8, extendedColors.color8)) {
            return false;
        }
        if (!Color2.colorEquals(this.color9, extendedColors.color9)) {
            return false;
        }
        if (!Color2.colorEquals(this.color10, extendedColors.color10)) {
            return false;
        }
        if (!Color2.colorEquals(this.color11, extendedColors.color11)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorMarker = Color2.marker;
        // Seeds with Long.hashCode(color0) * 31, then passes the running value, 31 and the next
        // color to HashUtil.hashLong. The calls nest outward from color1 through color10.
        int hash = HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(HashUtil.hashLong(Long.hashCode(this.color0) * 31, 31, this.color1), 31, this.color12), 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9), 31, this.color10);
        // color11 is added last with no further multiplication, so it shifts the hash by exactly
        // its own Long.hashCode.
        return Long.hashCode(this.color11) + hash;
    }
}
