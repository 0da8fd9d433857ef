/*
 * Holds immutable video filter criteria: media type, watch status, a rating range, tag, country,
 * genre id, a month range and a sort order. copy derives a changed filter, using a bit mask to
 * pick which fields keep their old values. toQueryString serialises the criteria as &-joined
 * key=value pairs. equals, hashCode, toString and the query string all include a publishYear slot
 * fixed at 0.
 */
package unnamed;

public final class VideoFilter {
    public final ImageState type;
    public final ReadingStatus status;
    public final int minRating;
    public final int maxRating;
    public final String tag;
    public final String country;
    public final long genreId;
    public final int monthRange;
    public final VideoSort sort;

    public VideoFilter(ReadingStatus status, VideoSort sort, int i) {
        // Convenience form: bit 2 of i replaces status with WATCHING and bit 512 replaces sort
        // with MARKED_DESC. The other fields get fixed defaults: ratings 0 to 50, empty tag and
        // country, genre 0 and month range 0. For example, i = 514 applies both replacements.
        this(null, (i & 2) != 0 ? ReadingStatus.WATCHING : status, 0, 50, "", "", 0L, 0, (i & 512) != 0 ? VideoSort.MARKED_DESC : sort);
    }

    public VideoFilter(ImageState type, ReadingStatus status, int minRating, int maxRating, String tag, String country, long genreId, int monthRange, VideoSort sort) {
        // Status and sort must be non-null, because getClass throws NullPointerException on null;
        // type may be null.
        status.getClass();
        sort.getClass();
        this.type = type;
        this.status = status;
        this.minRating = minRating;
        this.maxRating = maxRating;
        this.tag = tag;
        this.country = country;
        this.genreId = genreId;
        this.monthRange = monthRange;
        this.sort = sort;
    }

    /**
     * A set mask bit keeps vf's field, and a clear bit takes the argument. The bits are 1 type, 2
     * status, 4 minRating, 8 maxRating, 16 tag, 32 country, 64 genreId, 256 monthRange and 512
     * sort; bit 128 is not consulted. For example, mask 893 keeps every field except status.
     */
    public static VideoFilter copy(VideoFilter vf, ImageState type, ReadingStatus status, int minRating, int maxRating, String tag, String country, long genreId, int monthRange, VideoSort sort, int mask) {
        ImageState newType = (mask & 1) != 0 ? vf.type : type;
        ReadingStatus newStatus = (mask & 2) != 0 ? vf.status : status;
        int newMinRating = (mask & 4) != 0 ? vf.minRating : minRating;
        int newMaxRating = (mask & 8) != 0 ? vf.maxRating : maxRating;
        String newTag = (mask & 16) != 0 ? vf.tag : tag;
        String newCountry = (mask & 32) != 0 ? vf.country : country;
        long newGenreId = (mask & 64) != 0 ? vf.genreId : genreId;
        vf.getClass();
        int newMonthRange = (mask & 256) != 0 ? vf.monthRange : monthRange;
        VideoSort newSort = (mask & 512) != 0 ? vf.sort : sort;
        vf.getClass();
        // Null checks run on the resolved values, so a null argument fails only when its mask bit
        // is clear.
        newStatus.getClass();
        newTag.getClass();
        newCountry.getClass();
        newSort.getClass();
        return new VideoFilter(newType, newStatus, newMinRating, newMaxRating, newTag, newCountry, newGenreId, newMonthRange, newSort);
    }

    public final String toQueryString() {
        ImageState imageState = this.type;
        // A null type is written as an empty value, giving "type=" at the start of the query.
        String name = imageState != null ? imageState.name() : "";
        // The ten pairs are joined with "&" in a fixed order, with publishYear always 0. A default
        // filter starts "type=&status=WATCHING&minRating=0&maxRating=50&...".
        return ListUtil.joinToString(DashboardLayout.listOf(
                "type=".concat(name),
                StringUtils.concatTwoStrings("status=", this.status.name()),
                HashUtil.concatInt("minRating=", this.minRating),
                HashUtil.concatInt("maxRating=", this.maxRating),
                StringUtils.concatTwoStrings("tag=", this.tag),
                StringUtils.concatTwoStrings("country=", this.country),
                IntHashUtil.concatLong("genreId=", this.genreId),
                "publishYear=0",
                HashUtil.concatInt("monthRange=", this.monthRange),
                StringUtils.concatTwoStrings("sort=", this.sort.name())
        ), "&", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VideoFilter) {
                VideoFilter videoFilter = (VideoFilter) o;
                // Enum fields are compared by identity and strings through
                // ComposeUtils.safeEquals; every field that hashCode mixes in also takes part
                // here.
                return this.type == videoFilter.type && this.status == videoFilter.status && this.minRating == videoFilter.minRating && this.maxRating == videoFilter.maxRating && ComposeUtils.safeEquals(this.tag, videoFilter.tag) && ComposeUtils.safeEquals(this.country, videoFilter.country) && this.genreId == videoFilter.genreId && this.monthRange == videoFilter.monthRange && this.sort == videoFilter.sort;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ImageState imageState = this.type;
        // A null type contributes 0. Further down, mixInt(0, ...) folds in the constant
        // publishYear slot, so the hash keeps the same field sequence as the query string.
        int result = imageState == null ? 0 : imageState.hashCode();
        int result2 = result * 31;
        int result3 = this.status.hashCode();
        int result4 = (result2 + result3) * 31;
        int result5 = IntHashUtil.mixInt(this.minRating, result4, 31);
        int result6 = IntHashUtil.mixInt(this.maxRating, result5, 31);
        int result7 = HashUtil.mixString(this.tag, result6, 31);
        int result8 = HashUtil.mixString(this.country, result7, 31);
        int result9 = HashUtil.mixLong(result8, 31, this.genreId);
        int result10 = IntHashUtil.mixInt(0, result9, 31);
        int result11 = IntHashUtil.mixInt(this.monthRange, result10, 31);
        return result11 + this.sort.hashCode();
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order, inserting the literal "publishYear=0" before
        // monthRange.
        StringBuilder result = new StringBuilder();
        result.append("VideoFilter(type=");
        result.append(this.type);
        result.append(", status=");
        result.append(this.status);
        result.append(", minRating=");
        StringUtils.appendIntStringPair(result, this.minRating, ", maxRating=", this.maxRating, ", tag=");
        StringUtils.appendFourStrings(result, this.tag, ", country=", this.country, ", genreId=");
        result.append(this.genreId);
        result.append(", publishYear=0, monthRange=");
        result.append(this.monthRange);
        result.append(", sort=");
        result.append(this.sort);
        result.append(")");
        return result.toString();
    }
}
