/*
 * Immutable widget setting made of an alpha, a MediaType and a widget id, compared field by field.
 */
package unnamed;

public final class CommonWidgetSetting {
    public final float alpha;
    public final MediaType type;
    public final int widgetId;

    /**
     * Mask constructor: bit 1 replaces alpha with 1.0f and bit 2 replaces type with
     * MediaType.BOOK, while widgetId is always 0 on this path. E.g. mask 3 gives (1.0f, BOOK, 0).
     */
    public CommonWidgetSetting(float alpha, MediaType type, int i, int i2) {
        this((i & 1) != 0 ? 1.0f : alpha, (i & 2) != 0 ? MediaType.BOOK : type, 0);
    }

    public CommonWidgetSetting(float alpha, MediaType type, int widgetId) {
        type.getClass();
        this.alpha = alpha;
        this.type = type;
        this.widgetId = widgetId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonWidgetSetting)) {
            return false;
        }
        CommonWidgetSetting other = (CommonWidgetSetting) obj;
        // Float.compare makes two NaN alphas equal and tells 0.0f apart from -0.0f, unlike ==.
        return Float.compare(this.alpha, other.alpha) == 0 && this.type == other.type && this.widgetId == other.widgetId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.widgetId) + StringUtils.combineHash(this.type, Float.hashCode(this.alpha) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonWidgetSetting(alpha=");
        sb.append(this.alpha);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", widgetId=");
        return IntHashUtil.appendIntWithSuffix(this.widgetId, ")", sb);
    }
}
