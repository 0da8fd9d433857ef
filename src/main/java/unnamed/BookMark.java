/*
 * Immutable value record of one user's mark on a book: reading status, rating, review, progress,
 * visibility and tags. equals and hashCode cover all eleven fields in the same order.
 * statusSummary joins formatStatusTime's short date with the status label for books, and getScore
 * turns the stored integer rating into a decimal score.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class BookMark {
    public final long bookId;
    public final Instant created;
    public final boolean isPublic;
    public final String progressDesc;
    public final int progressValue;
    /**
     * Stored as ten times the displayed score; getScore divides it back.
     */
    public final int rating;
    public final String review;
    public final ReadingStatus status;
    public final Instant statusTime;
    public final List tags;
    public final long uid;

    /**
     * The getClass calls act as null checks, so a null status, review or progressDesc throws
     * NullPointerException here. statusTime and created are dereferenced by equals, so comparisons
     * need them non-null.
     */
    public BookMark(long uid, long bookId, ReadingStatus status, Instant statusTime, int rating, String review, String progressDesc, int progressValue, Instant created, boolean isPublic, List tags) {
        status.getClass();
        review.getClass();
        progressDesc.getClass();
        this.uid = uid;
        this.bookId = bookId;
        this.status = status;
        this.statusTime = statusTime;
        this.rating = rating;
        this.review = review;
        this.progressDesc = progressDesc;
        this.progressValue = progressValue;
        this.created = created;
        this.isPublic = isPublic;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookMark)) {
            return false;
        }
        BookMark bookMark = (BookMark) obj;
        // Primitive and enum fields compare with ==, the two Instants with equals, and review,
        // progressDesc and tags go through ComposeUtils.areEqual.
        if (this.uid != bookMark.uid || this.bookId != bookMark.bookId || this.status != bookMark.status || !this.statusTime.equals(bookMark.statusTime) || this.rating != bookMark.rating || !ComposeUtils.areEqual(this.review, bookMark.review) || !ComposeUtils.areEqual(this.progressDesc, bookMark.progressDesc) || this.progressValue != bookMark.progressValue || !this.created.equals(bookMark.created) || this.isPublic != bookMark.isPublic || !ComposeUtils.areEqual(this.tags, bookMark.tags)) {
            return false;
        }
        return true;
    }

    public final String statusSummary() {
        return StringUtils.concatThreeStrings(formatStatusTime(), " ", this.status.labelFor(MediaType.BOOK));
    }

    public final float getScore() {
        // For example, a rating of 73 gives 7.3f and 0 gives 0.0f.
        return ((float) this.rating) / 10.0f;
    }

    @Override
    public final int hashCode() {
        // Threads a running hash through helper calls with multiplier 31, field by field in the
        // same order equals uses. A null tags list adds 0.
        int hash = HashUtil.mixLong(Long.hashCode(this.uid) * 31, 31, this.bookId);
        hash = (this.status.hashCode() + hash) * 31;
        hash = StringUtils.mixObject(this.statusTime, hash, 31);
        hash = HashMix.mixInt(this.rating, hash, 31);
        hash = HashUtil.mixString(this.review, hash, 31);
        hash = HashUtil.mixString(this.progressDesc, hash, 31);
        hash = HashMix.mixInt(this.progressValue, hash, 31);
        int b = HashUtil.mixBoolean(StringUtils.mixObject(this.created, hash, 31), 31, this.isPublic);
        List list = this.tags;
        return b + (list == null ? 0 : list.hashCode());
    }

    public final String formatStatusTime() {
        Instant instant = this.statusTime;
        int year = StringResources.toDateTime(instant).getYear();
        // Times in the current year use the month-day pattern with Chinese unit characters. Any
        // other year uses the numeric year/month/day pattern.
        String pattern = LocalDateTime.now().getYear() != year ? "yyyy/M/d" : "M月d日";
        // An Instant has no calendar fields of its own, so the formatter needs a zone; without
        // withZone, formatting year or month would throw.
        String format = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(instant);
        format.getClass();
        return format;
    }

    @Override
    public final String toString() {
        // Builds "BookMark(uid=…, bookId=…, …)" with the fields in constructor order.
        StringBuilder builder = HashUtil.builderOf(this.uid, "BookMark(uid=", ", bookId=");
        builder.append(this.bookId);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusTime=");
        builder.append(this.statusTime);
        builder.append(", rating=");
        builder.append(this.rating);
        StringUtils.appendPairs(builder, ", review=", this.review, ", progressDesc=", this.progressDesc);
        builder.append(", progressValue=");
        builder.append(this.progressValue);
        builder.append(", created=");
        builder.append(this.created);
        builder.append(", isPublic=");
        builder.append(this.isPublic);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(")");
        return builder.toString();
    }
}
