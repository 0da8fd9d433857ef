/*
 * Immutable value holding a video id, a user id with name and avatar, a year, two flags and a
 * covers string. equals compares all eight fields, hashCode folds the same eight fields with
 * multiplier 31, and toString prints them through builder helpers.
 */
package unnamed;

public final class ReviewSlotAlt {

    public final long videoId;
    public final long uid;
    public final String username;
    public final String userAvatar;
    public final int year;
    public final boolean good;
    public final String covers;
    public final boolean isPublic;

    public ReviewSlotAlt(long videoId, long uid, String username, String userAvatar, int year, boolean good, String covers, boolean isPublic) {
        // username, userAvatar and covers are passed to HashUtil.requireNonNulls. hashCode calls
        // methods on all three, so they are expected to be non-null.
        HashUtil.requireNonNulls(username, userAvatar, covers);
        this.videoId = videoId;
        this.uid = uid;
        this.username = username;
        this.userAvatar = userAvatar;
        this.year = year;
        this.good = good;
        this.covers = covers;
        this.isPublic = isPublic;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReviewSlotAlt)) {
            return false;
        } else {
            ReviewSlotAlt otherRank = (ReviewSlotAlt) other;
            if (videoId != otherRank.videoId) {
                return false;
            } else if (uid != otherRank.uid) {
                return false;
            } else if (!ObjectsUtil.safeEquals(username, otherRank.username)) {
                return false;
            } else if (!ObjectsUtil.safeEquals(userAvatar, otherRank.userAvatar)) {
                return false;
            } else if (year != otherRank.year) {
                return false;
            } else if (good != otherRank.good) {
                return false;
            } else if (!ObjectsUtil.safeEquals(covers, otherRank.covers)) {
                return false;
            } else {
                return isPublic == otherRank.isPublic;
            }
        }
    }

    public final int hashCode() {
        // Worked start: videoId 1 and uid 2 give 1, then 1*31+2 = 33 before username is folded in.
        // The booleans contribute 1231 for true and 1237 for false through Boolean.hashCode.
        int result = Long.hashCode(videoId);
        result = result * 31 + Long.hashCode(uid);
        result = result * 31 + username.hashCode();
        result = result * 31 + userAvatar.hashCode();
        result = result * 31 + year;
        result = result * 31 + Boolean.hashCode(good);
        result = result * 31 + covers.hashCode();
        return result * 31 + Boolean.hashCode(isPublic);
    }

    public final String toString() {
        // The printed labels differ from the field names: videoId appears as id inside
        // CachedVideoRank(...), and isPublic appears as public.
        StringBuilder builder = HashUtil.newLongBuilder(videoId, "CachedVideoRank(id=", ", uid=");
        StringUtils.appendLongFields(uid, ", username=", username, builder);
        BundleFactory2.appendStringsThenInt(builder, ", userAvatar=", userAvatar, ", year=", year);
        StringBuilder withGood = builder.append(", good=").append(good);
        builder = withGood.append(", covers=").append(covers);
        return StringUtils.appendBooleanToString(builder, ", public=", isPublic, ")");
    }
}
