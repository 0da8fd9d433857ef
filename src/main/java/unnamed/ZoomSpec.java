/*
 * Holds a maximum and a minimum ZoomLevel and derives from them a ZoomRange running from the
 * minimum's factor to the maximum's. Equality and hashing use only the two levels, because the
 * range always follows from them.
 */
package unnamed;

public final class ZoomSpec {
    public final ZoomLevel maximum;
    public final ZoomLevel minimum;
    public final ZoomRange range;

    /**
     * Bit 4 of mask picks DEFAULT easing for both levels, otherwise ALTERNATE. The minimum is
     * fixed at 1.0 and only the maximum value comes from the caller.
     */
    public ZoomSpec(int mask, float maximumValue) {
        this(new ZoomLevel(maximumValue, (mask & 4) != 0 ? Easing.DEFAULT : Easing.ALTERNATE), new ZoomLevel(1.0f, (mask & 4) != 0 ? Easing.DEFAULT : Easing.ALTERNATE));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomSpec)) {
            return false;
        }
        ZoomSpec other2 = (ZoomSpec) other;
        if (!ComposeUtils.safeEquals(this.maximum, other2.maximum)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.minimum, other2.minimum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ZoomLevel zoomLevel = this.maximum;
        // maximum is dereferenced directly. The main constructor already reads both levels'
        // factors, so neither can be null here.
        int hash = zoomLevel.hashCode() * 31;
        ZoomLevel zoomLevel2 = this.minimum;
        return zoomLevel2.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ZoomSpec(maximum=");
        sb.append(this.maximum);
        sb.append(", minimum=");
        sb.append(this.minimum);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Defaults to zooming from 1.0 up to 2.0, with DEFAULT easing on both ends.
     */
    public ZoomSpec() {
        this(new ZoomLevel(2.0f, Easing.DEFAULT), new ZoomLevel(1.0f, Easing.DEFAULT));
    }

    public ZoomSpec(ZoomLevel maximum, ZoomLevel minimum) {
        this.maximum = maximum;
        this.minimum = minimum;
        // The range is computed once here, so it stays in step with the final level fields.
        this.range = new ZoomRange(minimum.factor, maximum.factor);
    }
}
