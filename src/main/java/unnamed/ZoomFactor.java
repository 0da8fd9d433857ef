/*
 * Holds a long base zoom and a float user zoom, combines them through FloatMath.combineZoom, and
 * gives value equality, hashing and a readable form.
 */
package unnamed;

public final class ZoomFactor {

    public final long baseZoom;
    public final float userZoom;

    public ZoomFactor(float userZoom, long baseZoom) {
        this.baseZoom = baseZoom;
        this.userZoom = userZoom;
    }

    public final long getAbsoluteZoom() {
        long z = this.baseZoom;
        return FloatMath.combineZoom(this.userZoom, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ZoomFactor other) {
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
            return FloatMath.equalsLong(this.baseZoom, other.baseZoom) && Float.compare(this.userZoom, other.userZoom) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = FloatMath.HASH_SEED;
        // The result is Long.hashCode(baseZoom) * 31 + Float.hashCode(userZoom).
        int h = Long.hashCode(this.baseZoom) * 31;
        return Float.hashCode(this.userZoom) + h;
    }

    @Override
    public final String toString() {
        String baseStr = StringUtils.concatThreeWithBuilder("BaseZoomFactor(value=", FloatMath.formatZoom(this.baseZoom), ")");
        String userStr = "UserZoomFactor(value=" + this.userZoom + ")";
        return HashUtil.concatFiveStrings("AbsoluteZoomFactor(baseZoom=", baseStr, ", userZoom=", userStr, ")");
    }
}
