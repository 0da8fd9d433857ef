/*
 * Immutable display model of one video row, with value equality across all seventeen fields and a
 * copy helper that changes only the checked flag. The constructor passes date, year, avatar and
 * title to HashUtil.requireAllNonNull before storing anything; equals, hashCode and toString each
 * walk the fields in declaration order.
 */
package unnamed;

/**
 * Display model of a video entry.
 */
public final class UiVideo {
    public final long id;
    public final String date;
    public final String year;
    public final String avatar;
    public final String title;
    public final String caption;
    public final boolean marked;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN but 0.0f and -0.0f differ.
     */
    public final float rating;
    public final String ratingText;
    /**
     * May be null: hashCode maps null to 0 and equals compares statuses by reference.
     */
    public final ReadingStatus status;
    public final String statusTime;
    public final String progressText;
    public final int progressPercent;
    public final String timeAndStatusAndProgress;
    public final String platformRating;
    public final String review;
    /**
     * The only field copy lets a caller replace; every other field is carried over.
     */
    public final boolean isChecked;

    public UiVideo(long id, String date, String year, String avatar, String title, String caption, boolean marked, float rating, String ratingText, ReadingStatus status, String statusTime, String progressText, int progressPercent, String timeAndStatusAndProgress, String platformRating, String review, boolean isChecked) {
        // Only these four go through the null requirement; caption and the remaining strings are
        // stored as given.
        HashUtil.requireAllNonNull(date, year, avatar, title);
        this.id = id;
        this.date = date;
        this.year = year;
        this.avatar = avatar;
        this.title = title;
        this.caption = caption;
        this.marked = marked;
        this.rating = rating;
        this.ratingText = ratingText;
        this.status = status;
        this.statusTime = statusTime;
        this.progressText = progressText;
        this.progressPercent = progressPercent;
        this.timeAndStatusAndProgress = timeAndStatusAndProgress;
        this.platformRating = platformRating;
        this.review = review;
        this.isChecked = isChecked;
    }

    /**
     * Builds a new instance from every field of video except isChecked, so the result differs from
     * video only in that flag and equals it when the flag is unchanged.
     */
    public static UiVideo copy(final UiVideo video, final boolean isChecked) {
        final long id = video.id;
        final String date = video.date;
        final String year = video.year;
        final String avatar = video.avatar;
        final String title = video.title;
        final String caption = video.caption;
        final boolean marked = video.marked;
        final float rating = video.rating;
        final String ratingText = video.ratingText;
        final ReadingStatus status = video.status;
        final String statusTime = video.statusTime;
        final String progressText = video.progressText;
        final int progressPercent = video.progressPercent;
        final String timeAndStatusAndProgress = video.timeAndStatusAndProgress;
        final String platformRating = video.platformRating;
        final String review = video.review;
        return new UiVideo(id, date, year, avatar, title, caption, marked, rating, ratingText, status, statusTime, progressText, progressPercent, timeAndStatusAndProgress, platformRating, review, isChecked);
    }

    @Override
    public final boolean equals(final Object other) {
        // Date, year, avatar and title go through ComposeUtils.safeEquals, while the other strings
        // call equals on this instance's field, so those fields must be non-null on the receiver;
        // status is compared by reference.
        if (this != other) {
            if (!(other instanceof UiVideo)) {
                return false;
            } else if (this.id != ((UiVideo) other).id || !ComposeUtils.safeEquals(this.date, ((UiVideo) other).date) || !ComposeUtils.safeEquals(this.year, ((UiVideo) other).year) || !ComposeUtils.safeEquals(this.avatar, ((UiVideo) other).avatar) || !ComposeUtils.safeEquals(this.title, ((UiVideo) other).title) || !this.caption.equals(((UiVideo) other).caption) || this.marked != ((UiVideo) other).marked || Float.compare(this.rating, ((UiVideo) other).rating) != 0 || !this.ratingText.equals(((UiVideo) other).ratingText) || this.status != ((UiVideo) other).status || !this.statusTime.equals(((UiVideo) other).statusTime) || !this.progressText.equals(((UiVideo) other).progressText) || this.progressPercent != ((UiVideo) other).progressPercent || !this.timeAndStatusAndProgress.equals(((UiVideo) other).timeAndStatusAndProgress) || !this.platformRating.equals(((UiVideo) other).platformRating) || !this.review.equals(((UiVideo) other).review) || this.isChecked != ((UiVideo) other).isChecked) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before the next field is mixed in, e.g. id 5 starts the
        // result at 5 * 31 = 155.
        int result = Long.hashCode(this.id) * 31;
        result = HashUtil.combineString(this.date, result, 31);
        result = HashUtil.combineString(this.year, result, 31);
        result = HashUtil.combineString(this.avatar, result, 31);
        result = HashUtil.combineString(this.title, result, 31);
        result = IntHashUtil.combineFloat(HashUtil.combineBool(HashUtil.combineString(this.caption, result, 31), 31, this.marked), this.rating, 31);
        result = HashUtil.combineString(this.ratingText, result, 31);
        final ReadingStatus status = this.status;
        // A null status contributes 0 before the multiply, consistent with equals, where two null
        // statuses are the same reference.
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = HashUtil.combineString(this.statusTime, result, 31);
        result = HashUtil.combineString(this.progressText, result, 31);
        result = IntHashUtil.combineInt(this.progressPercent, result, 31);
        result = HashUtil.combineString(this.timeAndStatusAndProgress, result, 31);
        result = HashUtil.combineString(this.platformRating, result, 31);
        result = HashUtil.combineString(this.review, result, 31);
        // isChecked is added last without a further multiply, contributing 1231 for true or 1237
        // for false.
        return Boolean.hashCode(this.isChecked) + result;
    }

    @Override
    public final String toString() {
        // Produces UiVideo(id=..., date=..., ...) listing every field in declaration order, closed
        // by a parenthesis after isChecked.
        final StringBuilder sb = IntHashUtil.newLongStringBuilder(this.id, "UiVideo(id=", ", date=", this.date);
        StringUtils.appendFourStrings(sb, ", year=", this.year, ", avatar=", this.avatar);
        StringUtils.appendFourStrings(sb, ", title=", this.title, ", caption=", this.caption);
        sb.append(", marked=");
        sb.append(this.marked);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", ratingText=");
        sb.append(this.ratingText);
        sb.append(", status=");
        sb.append(this.status);
        StringUtils.appendFourStrings(sb, ", statusTime=", this.statusTime, ", progressText=", this.progressText);
        SdkHelpers.appendStringIntStrings(sb, ", progressPercent=", this.progressPercent, ", timeAndStatusAndProgress=", this.timeAndStatusAndProgress);
        StringUtils.appendFourStrings(sb, ", platformRating=", this.platformRating, ", review=", this.review);
        return StringUtils.appendBooleanToString(sb, ", isChecked=", this.isChecked, ")");
    }
}
