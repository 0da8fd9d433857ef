/*
 * Immutable entry in a ranked list: a media type and resource id with a cover, title and position,
 * plus the entry's own id. Equality, hashing and text all use all six fields.
 */
package unnamed;

public final class RankItem {
    public final long id;
    public final MediaType type;
    public final long resourceId;
    public final String cover;
    public final String title;
    public final int index;

    public RankItem(long id, MediaType type, long resourceId, String cover, String title, int index) {
        this.id = id;
        this.type = type;
        this.resourceId = resourceId;
        this.cover = cover;
        this.title = title;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null and other types give false. The fields are then compared in declaration order, the
        // enum by identity and cover and title through ComposeUtils.areEqual.
        if (!(other instanceof RankItem)) {
            return false;
        }
        RankItem item = (RankItem) other;
        if (id != item.id) {
            return false;
        }
        if (type != item.type) {
            return false;
        }
        if (resourceId != item.resourceId) {
            return false;
        }
        if (!ComposeUtils.areEqual(cover, item.cover)) {
            return false;
        }
        if (!ComposeUtils.areEqual(title, item.title)) {
            return false;
        }
        return index == item.index;
    }

    @Override
    public final int hashCode() {
        // Folds in id, type, resourceId, cover and title with multiplier 31, then adds index's
        // hash without multiplying.
        int result = Long.hashCode(this.id) * 31;
        result = HashHelpers.hashLong(StringUtils.hashEnum(type, result, 31), 31, resourceId);
        result = HashHelpers.hashString(this.cover, result, 31);
        result = HashHelpers.hashString(title, result, 31);
        return Integer.hashCode(index) + result;
    }

    @Override
    public final String toString() {
        // The printed label is UiRankItem, and finishInt closes the text after index.
        StringBuilder builder = new StringBuilder("UiRankItem(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        TextHelpers.appendLong(resourceId, ", resourceId=", ", cover=", builder);
        StringUtils.appendAll(builder, cover, ", title=", title, ", index=");
        return TextHelpers.finishInt(index, ")", builder);
    }
}
