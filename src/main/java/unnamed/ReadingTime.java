/*
 * Immutable record of one reading session for a book: the reader, the book's display fields, the
 * date with start and end times, a review, page or custom progress, a status, supplementary
 * minutes and a ticket id. The duration is read through a Lazy holder built in the constructor
 * rather than passed in. A second constructor fills defaults from a bit mask. equals, hashCode and
 * toString cover every constructor field but not the duration.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class ReadingTime {
    public final long id;

    public final long userId;
    public final long bookId;
    public final String bookTitle;
    public final String bookCaption;
    public final String bookAvatar;
    public final LocalDate dateAt;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final String review;

    public final int progressPage;
    public final int progressTotalPages;
    public final String progressCustom;
    public final int progressCustomPercent;

    public final ReadingStatus status;

    public final int supplementMinute;

    public final long ticketId;
    /**
     * Not part of equals, hashCode or toString; its value comes from a DispatchingSupplier with id
     * 18 that is bound to this record.
     */
    public final Lazy duration;

    public ReadingTime(long id, long userId, long bookId, String bookTitle, String bookCaption, String bookAvatar, LocalDate dateAt, LocalTime startTime, LocalTime endTime, String review, int progressPage, int progressTotalPages, String progressCustom, int progressCustomPercent, ReadingStatus status, int supplementMinute, long ticketId) {
        this.id = id;
        this.userId = userId;
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        this.bookCaption = bookCaption;
        this.bookAvatar = bookAvatar;
        this.dateAt = dateAt;
        this.startTime = startTime;
        this.endTime = endTime;
        this.review = review;
        this.progressPage = progressPage;
        this.progressTotalPages = progressTotalPages;
        this.progressCustom = progressCustom;
        this.progressCustomPercent = progressCustomPercent;
        this.status = status;
        this.supplementMinute = supplementMinute;
        this.ticketId = ticketId;
        // Created after every field is assigned, so the supplier that receives this reads set
        // values even if it is evaluated at once.
        this.duration = new Lazy(new DispatchingSupplier(18, this));
    }

    /**
     * Reads the lazy value, casts it to Number and converts it to long; a value that is not a
     * Number throws ClassCastException.
     */
    public final long getDurationMillis() {
        return ((Number)this.duration.getValue()).longValue();
    }

    // Bits of mask select the default value for the matching parameter
    public ReadingTime(long bookId, LocalDate dateAt, LocalTime startTime, LocalTime endTime, int progressPage, int progressTotalPages, String progressCustom, int progressCustomPercent, ReadingStatus status, int mask) {
        // id, userId, the three book strings, review, supplementMinute and ticketId are always
        // zero or empty here, whatever the mask; only bits 1024 to 16384 are read. For example,
        // mask 1024 | 16384 = 17408 gives progressPage 0 and status WATCHING, while
        // progressTotalPages, progressCustom and progressCustomPercent pass through unchanged.
        this(0L, 0L, bookId, "", "", "", dateAt, startTime, endTime, "",
                (1024 & mask) != 0 ? 0 : progressPage,
                (2048 & mask) != 0 ? 0 : progressTotalPages,
                (4096 & mask) != 0 ? "" : progressCustom,
                (8192 & mask) != 0 ? 0 : progressCustomPercent,
                (16384 & mask) != 0 ? ReadingStatus.WATCHING : status, 0, 0L);
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ReadingTime)) {
                return false;
            }

            // Compares primitives and the enum status with ==, and the string, date and time
            // fields through ComposeUtils.safeEquals; duration is left out.
            if (this.id == ((ReadingTime)other).id && this.userId == ((ReadingTime)other).userId && this.bookId == ((ReadingTime)other).bookId && ComposeUtils.safeEquals(this.bookTitle, ((ReadingTime)other).bookTitle) && ComposeUtils.safeEquals(this.bookCaption, ((ReadingTime)other).bookCaption) && ComposeUtils.safeEquals(this.bookAvatar, ((ReadingTime)other).bookAvatar) && ComposeUtils.safeEquals(this.dateAt, ((ReadingTime)other).dateAt) && ComposeUtils.safeEquals(this.startTime, ((ReadingTime)other).startTime) && ComposeUtils.safeEquals(this.endTime, ((ReadingTime)other).endTime) && ComposeUtils.safeEquals(this.review, ((ReadingTime)other).review) && this.progressPage == ((ReadingTime)other).progressPage && this.progressTotalPages == ((ReadingTime)other).progressTotalPages && ComposeUtils.safeEquals(this.progressCustom, ((ReadingTime)other).progressCustom) && this.progressCustomPercent == ((ReadingTime)other).progressCustomPercent && this.status == ((ReadingTime)other).status && this.supplementMinute == ((ReadingTime)other).supplementMinute && this.ticketId == ((ReadingTime)other).ticketId) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the factor 31, so equal records give equal
        // hashes. hashCode is called directly on the string, date, time and status fields, so
        // those fields must be non-null here.
        int result = Long.hashCode(this.id);
        int result1 = result * 31 + Long.hashCode(this.userId);
        result = Long.hashCode(this.bookId);
        result1 = (result1 * 31 + result) * 31 + this.bookTitle.hashCode();
        result = this.bookCaption.hashCode();
        result1 = (result1 * 31 + result) * 31 + this.bookAvatar.hashCode();
        result = this.dateAt.hashCode();
        result1 = (result1 * 31 + result) * 31 + this.startTime.hashCode();
        result = this.endTime.hashCode();
        int reviewHash = this.review.hashCode();
        return ((((((((result1 * 31 + result) * 31 + reviewHash) * 31 + Integer.hashCode(this.progressPage)) * 31 + Integer.hashCode(this.progressTotalPages)) * 31 + this.progressCustom.hashCode()) * 31 + Integer.hashCode(this.progressCustomPercent)) * 31 + this.status.hashCode()) * 31 + Integer.hashCode(this.supplementMinute)) * 31 + Long.hashCode(this.ticketId);
    }

    @Override
    public String toString() {
        // userId is printed under the label uid, and duration is not printed.
        return "ReadingTime(id=" + this.id + ", uid=" + this.userId + ", bookId=" + this.bookId + ", bookTitle=" + this.bookTitle + ", bookCaption=" + this.bookCaption + ", bookAvatar=" + this.bookAvatar + ", dateAt=" + this.dateAt + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", review=" + this.review + ", progressPage=" + this.progressPage + ", progressTotalPages=" + this.progressTotalPages + ", progressCustom=" + this.progressCustom + ", progressCustomPercent=" + this.progressCustomPercent + ", status=" + this.status + ", supplementMinute=" + this.supplementMinute + ", ticketId=" + this.ticketId + ")";
    }
}
