/*
 * Value object for a gesture: an offset, a zoom factor and the last centroid, compared field by
 * field and printed in a readable form.
 */
package unnamed;

public final class GestureState {
    public final long centroid;
    public final long offset;
    public final float zoom;

    /**
     * Parameter order is zoom, offset, centroid, which differs from the field order.
     */
    public GestureState(float f, long j, long j2) {
        this.offset = j;
        this.zoom = f;
        this.centroid = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureState)) {
            return false;
        }
        GestureState gestureState = (GestureState) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==;
        // the two long fields are compared through MediaId.isSame.
        return MediaId.isSame(this.offset, gestureState.offset) && Float.compare(this.zoom, gestureState.zoom) == 0 && MediaId.isSame(this.centroid, gestureState.centroid);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.centroid) + IntHashUtil.combine(Long.hashCode(this.offset) * 31, this.zoom, 31);
    }

    @Override
    public final String toString() {
        String concatThreeWithBuilder = StringUtils.concatThreeWithBuilder("UserOffset(value=", MediaId.valueToString(this.offset), ")");
        // Zoom 1.5 prints as UserZoomFactor(value=1.5).
        String str = "UserZoomFactor(value=" + this.zoom + ")";
        String valueToString = MediaId.valueToString(this.centroid);
        StringBuilder m = StringUtils.appendFourToBuilder("GestureState(userOffset=", concatThreeWithBuilder, ", userZoom=", str, ", lastCentroid=");
        return StringUtils.appendTwoToString(m, valueToString, ")");
    }
}
