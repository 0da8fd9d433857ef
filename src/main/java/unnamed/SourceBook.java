/*
 * Immutable book record from an external source, with ids, display text, rating, source name and
 * link, an optional mark and a platform rating. copy follows the data class pattern. A flag bit
 * set for a field keeps the source's value, and a clear bit takes the argument. equals compares
 * every field, treating mark as nullable. hashCode folds all fields with multiplier 31.
 */
package unnamed;

public final class SourceBook {
    public final long id;
    public final long lejiId;
    public final String avatar;
    public final String title;
    public final String caption;
    public final int rating;
    public final String sourceName;
    public final String sourceUrl;
    public final BookMark mark;
    public final PlatformRating platformRating;

    public SourceBook(long id, long lejiId, String avatar, String title, String caption, int rating, String sourceName, String sourceUrl, BookMark mark, PlatformRating platformRating) {
        this.id = id;
        this.lejiId = lejiId;
        this.avatar = avatar;
        this.title = title;
        this.caption = caption;
        this.rating = rating;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.mark = mark;
        this.platformRating = platformRating;
    }

    /**
     * Only lejiId, avatar, caption and mark can change; bit 2 keeps the source lejiId, bit 4 the
     * avatar and bit 0x10 the caption, while mark always comes from the argument. For example,
     * flags 0x16 with a new mark change only the mark.
     */
    public static SourceBook copy(SourceBook source, long lejiId, String avatar, String caption, BookMark mark, int flags) {
        long id = source.id;
        long lejiIdValue = (flags & 2) != 0 ? source.lejiId : lejiId;
        String avatarValue;
        if ((flags & 4) != 0) {
            avatarValue = source.avatar;
        } else {
            avatarValue = avatar;
        }
        String title = source.title;
        String captionValue = (flags & 0x10) != 0 ? source.caption : caption;
        int rating = source.rating;
        String sourceName = source.sourceName;
        String sourceUrl = source.sourceUrl;
        PlatformRating platformRating = source.platformRating;
        // Throws NullPointerException when the chosen avatar is null.
        avatarValue.getClass();
        return new SourceBook(id, lejiIdValue, avatarValue, title, captionValue, rating, sourceName, sourceUrl, mark, platformRating);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SourceBook) {
                SourceBook other = (SourceBook) o;
                // Only mark is compared null-safely; a null in any other reference field of this
                // object makes equals throw.
                if (id == other.id && lejiId == other.lejiId && avatar.equals(other.avatar) && title.equals(other.title) && caption.equals(other.caption) && rating == other.rating
                        && sourceName.equals(other.sourceName) && sourceUrl.equals(other.sourceUrl) && ComposeUtils.safeEquals(mark, other.mark) && platformRating.equals(other.platformRating)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in declaration order; a null
        // mark adds 0, and the platform rating is added last without multiplying.
        int a = HashUtil.combineLong(Long.hashCode(this.id) * 31, 31, this.lejiId);
        int d = HashUtil.combine(this.avatar, a, 31);
        int d1 = HashUtil.combine(this.title, d, 31);
        int d2 = HashUtil.combine(this.caption, d1, 31);
        int b = IntHashUtil.combineInt(this.rating, d2, 31);
        int d3 = HashUtil.combine(this.sourceName, b, 31);
        int d4 = HashUtil.combine(this.sourceUrl, d3, 31);
        BookMark mark = this.mark;
        int i1 = (d4 + (mark == null ? 0 : mark.hashCode())) * 31;
        return this.platformRating.hashCode() + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtil.startString(this.id, "SourceBook(id=", ", lejiId=");
        StringBuilders.appendLongFields(this.lejiId, ", avatar=", this.avatar, builder);
        StringBuilders.appendFourStrings(builder, ", title=", this.title, ", caption=", this.caption);
        SdkHelpers.appendStringIntStrings(builder, ", rating=", this.rating, ", sourceName=", this.sourceName);
        return builder.append(", sourceUrl=").append(this.sourceUrl).append(", mark=").append(this.mark).append(", platformRating=")
                .append(this.platformRating).append(")").toString();
    }
}
