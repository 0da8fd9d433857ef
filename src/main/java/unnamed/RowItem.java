/*
 * Immutable row value holding a media type, two ids, several optional strings, a marked flag and a
 * rating. equals compares all twelve fields: the enum by identity, the longs and the boolean with
 * ==, the strings null-tolerantly, and the rating with Float.compare. hashCode folds the same
 * fields in the same order with multiplier 31. toString prints the fields under the name
 * UiSourceResource.
 */
package unnamed;

public final class RowItem {
    public final String avatar;
    public final String caption;
    public final long lejiId;
    public final boolean marked;
    public final String markedDesc;
    public final float markedRating;
    public final String platformRating;
    public final long resourceId;
    public final String sourceName;
    public final String sourceUrl;
    public final String title;
    public final MediaType type;

    /**
     * Parameter names differ from the fields they fill: resourceIdPrio goes to lejiId, name to
     * title, dsc to caption, platform to sourceName, url to sourceUrl, marks to marked, marksDesc
     * to markedDesc and rating to markedRating.
     */
    public RowItem(MediaType type2, long resourceId2, long resourceIdPrio, String avatar2, String name, String dsc, String platformRating2, String platform, String url, boolean marks, String marksDesc, float rating) {
        // Only type and platform are checked for null; avatar, title, caption, platformRating,
        // sourceUrl and markedDesc may be null.
        type2.getClass();
        platform.getClass();
        this.type = type2;
        this.resourceId = resourceId2;
        this.lejiId = resourceIdPrio;
        this.avatar = avatar2;
        this.title = name;
        this.caption = dsc;
        this.platformRating = platformRating2;
        this.sourceName = platform;
        this.sourceUrl = url;
        this.marked = marks;
        this.markedDesc = marksDesc;
        this.markedRating = rating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RowItem)) {
            return false;
        }
        RowItem rowItem = (RowItem) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.type == rowItem.type && this.resourceId == rowItem.resourceId && this.lejiId == rowItem.lejiId && ObjectsUtil.safeEquals(this.avatar, rowItem.avatar) && ObjectsUtil.safeEquals(this.title, rowItem.title) && ObjectsUtil.safeEquals(this.caption, rowItem.caption) && ObjectsUtil.safeEquals(this.platformRating, rowItem.platformRating) && ObjectsUtil.safeEquals(this.sourceName, rowItem.sourceName) && ObjectsUtil.safeEquals(this.sourceUrl, rowItem.sourceUrl) && this.marked == rowItem.marked && ObjectsUtil.safeEquals(this.markedDesc, rowItem.markedDesc) && Float.compare(this.markedRating, rowItem.markedRating) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the type hash times 31 with resourceId, then with lejiId, each step using
        // multiplier 31.
        int idsHash = DataClassSupport.hashLong(DataClassSupport.hashLong(this.type.hashCode() * 31, 31, this.resourceId), 31, this.lejiId);
        // Each string is folded into the running hash in field order, so reordering these lines
        // changes every hash value.
        int avatarHash = DataClassSupport.hashString(this.avatar, idsHash, 31);
        int titleHash = DataClassSupport.hashString(this.title, avatarHash, 31);
        int captionHash = DataClassSupport.hashString(this.caption, titleHash, 31);
        int platformRatingHash = DataClassSupport.hashString(this.platformRating, captionHash, 31);
        int sourceNameHash = DataClassSupport.hashString(this.sourceName, platformRatingHash, 31);
        int markedHash = DataClassSupport.hashBoolean(DataClassSupport.hashString(this.sourceUrl, sourceNameHash, 31), 31, this.marked);
        int markedDescHash = DataClassSupport.hashString(this.markedDesc, markedHash, 31);
        // Float.hashCode works from the same bit form that Float.compare uses, so ratings that
        // compare equal hash equal.
        return Float.hashCode(this.markedRating) + markedDescHash;
    }

    @Override
    public final String toString() {
        // The printed name is UiSourceResource, not the class name, and resourceId is printed as
        // id.
        StringBuilder sb = new StringBuilder("UiSourceResource(type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.resourceId);
        TextBuilders.appendLong(this.lejiId, ", lejiId=", ", avatar=", sb);
        StringUtils.appendFourStrings(sb, this.avatar, ", title=", this.title, ", caption=");
        StringUtils.appendFourStrings(sb, this.caption, ", platformRating=", this.platformRating, ", sourceName=");
        StringUtils.appendFourStrings(sb, this.sourceName, ", sourceUrl=", this.sourceUrl, ", marked=");
        sb.append(this.marked);
        sb.append(", markedDesc=");
        sb.append(this.markedDesc);
        sb.append(", markedRating=");
        sb.append(this.markedRating);
        sb.append(")");
        return sb.toString();
    }
}
