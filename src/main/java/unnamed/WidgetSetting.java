/*
 * Stores one widget's configuration: widget id, media type, chosen item id, title, cover and
 * alpha. The five-argument constructor fills defaults chosen by a bit mask and always uses widget
 * id 0 and alpha 1. The full constructor rejects a null type, title or cover.
 */
package unnamed;

public final class WidgetSetting {
    public final int widgetId;
    public final MediaType type;
    public final long itemId;
    public final String title;
    public final String cover;
    public final float alpha;

    // Bits of defaultsMask select the defaults for type (2), itemId (4), title (8) and cover (16)
    public WidgetSetting(MediaType type, long itemId, String title, String cover, int defaultsMask) {
        // Mask 6 gives type BOOK and item id 0 but keeps the given title and cover. Bit 1 of the
        // mask is never checked.
        this(0, (defaultsMask & 2) != 0 ? MediaType.BOOK : type, (defaultsMask & 4) != 0 ? 0L : itemId,
                (defaultsMask & 8) != 0 ? "" : title, (defaultsMask & 0x10) != 0 ? "" : cover, 1.0F);
    }

    public WidgetSetting(int widgetId, MediaType type, long itemId, String title, String cover, float alpha) {
        // These getClass calls throw NullPointerException on a null type, title or cover before
        // any field is set.
        type.getClass();
        title.getClass();
        cover.getClass();
        this.widgetId = widgetId;
        this.type = type;
        this.itemId = itemId;
        this.title = title;
        this.cover = cover;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetSetting)) {
            return false;
        }
        WidgetSetting other = (WidgetSetting) o;
        if (widgetId != other.widgetId) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (itemId != other.itemId) {
            return false;
        }
        // Title and cover use the null-tolerant safeEquals, while type is compared by identity as
        // an enum.
        if (!ComposeUtils.safeEquals(title, other.title)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(cover, other.cover)) {
            return false;
        }
        return Float.compare(alpha, other.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.widgetId) * 31;
        // Folds widgetId, type, itemId, title and cover with multiplier 31, and alpha's hash is
        // added last.
        int h = HashHelpers.mixLong(DataClassHelpers.mixHash(type, i, 31), 31, itemId);
        int h1 = HashHelpers.mixString(this.title, h, 31);
        int h2 = HashHelpers.mixString(cover, h1, 31);
        return Float.hashCode(alpha) + h2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BVWidgetSetting(widgetId=");
        builder.append(widgetId);
        builder.append(", type=");
        builder.append(type);
        builder.append(", id=");
        // Appends itemId under the label "id", followed by the title field.
        DataClassHelpers.appendLongField(itemId, ", title=", title, builder);
        return builder.append(", cover=").append(cover).append(", alpha=").append(alpha).append(")").toString();
    }
}
