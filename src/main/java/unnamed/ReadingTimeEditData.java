/*
 * Immutable value for one edited reading session: ids, start and end dates and times, a review,
 * page and custom progress, a status and a sync flag. The constructor rejects null for every
 * reference field. equals, hashCode and toString each cover all thirteen fields in the same order.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class ReadingTimeEditData {
    public final long bookId;
    public final LocalTime endTime;
    public final String review;
    /**
     * Page progress is stored as a current page and a total, and no relation between the two is
     * checked here.
     */
    public final int progressPage;
    public final int progressTotalPages;
    /**
     * The custom progress text and its percent are stored independently of the page fields.
     */
    public final String progressCustom;
    public final long id;
    public final boolean sync;
    public final LocalDate endDateAt;
    public final LocalDate startDateAt;
    public final LocalTime startTime;
    public final ReadingStatus status;
    public final int progressCustomPercent;

    /**
     * Parameters run id, bookId, start date, end date, start time, end time, review, page, total
     * pages, custom text, custom percent, status and sync, which is not the order the fields are
     * declared in. The getClass calls throw NullPointerException for a null date, time, string or
     * status.
     */
    public ReadingTimeEditData(long j, long j2, LocalDate localDate, LocalDate localDate2, LocalTime localTime, LocalTime localTime2, String str, int i, int i2, String str2, int i3, ReadingStatus readingStatus, boolean z) {
        localDate.getClass();
        localDate2.getClass();
        localTime.getClass();
        localTime2.getClass();
        str.getClass();
        str2.getClass();
        readingStatus.getClass();
        this.id = j;
        this.bookId = j2;
        this.startDateAt = localDate;
        this.endDateAt = localDate2;
        this.startTime = localTime;
        this.endTime = localTime2;
        this.review = str;
        this.progressPage = i;
        this.progressTotalPages = i2;
        this.progressCustom = str2;
        this.progressCustomPercent = i3;
        this.status = readingStatus;
        this.sync = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingTimeEditData)) {
            return false;
        }
        ReadingTimeEditData readingTimeEditData = (ReadingTimeEditData) obj;
        // Dates, times and strings are compared with safeEquals, the numbers and the flag with ==,
        // and status by reference.
        if (this.id != readingTimeEditData.id || this.bookId != readingTimeEditData.bookId || !Utils2.safeEquals(this.startDateAt, readingTimeEditData.startDateAt) || !Utils2.safeEquals(this.endDateAt, readingTimeEditData.endDateAt) || !Utils2.safeEquals(this.startTime, readingTimeEditData.startTime) || !Utils2.safeEquals(this.endTime, readingTimeEditData.endTime) || !Utils2.safeEquals(this.review, readingTimeEditData.review) || this.progressPage != readingTimeEditData.progressPage || this.progressTotalPages != readingTimeEditData.progressTotalPages || !Utils2.safeEquals(this.progressCustom, readingTimeEditData.progressCustom) || this.progressCustomPercent != readingTimeEditData.progressCustomPercent || this.status != readingTimeEditData.status || this.sync != readingTimeEditData.sync) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value with multiplier 31, in the same order
        // equals uses, so equal instances produce equal hashes.
        int m = HashUtil.combineLong(Long.hashCode(this.id) * 31, 31, this.bookId);
        int combineDate = HashUtil.combineDate(this.startDateAt, m, 31);
        int combineDate2 = HashUtil.combineDate(this.endDateAt, combineDate, 31);
        int combineTime = HashUtil.combineTime(this.startTime, combineDate2, 31);
        int combineTime2 = HashUtil.combineTime(this.endTime, combineTime, 31);
        int combineString = HashUtil.combineString(this.review, combineTime2, 31);
        int combineInt = IntHashUtil.combineInt(this.progressPage, combineString, 31);
        int combineInt2 = IntHashUtil.combineInt(this.progressTotalPages, combineInt, 31);
        int combineString2 = HashUtil.combineString(this.progressCustom, combineInt2, 31);
        int combineInt3 = IntHashUtil.combineInt(this.progressCustomPercent, combineString2, 31);
        // Status contributes its own hashCode, and sync is added last with no further multiply.
        int hashCode = (this.status.hashCode() + combineInt3) * 31;
        return Boolean.hashCode(this.sync) + hashCode;
    }

    @Override
    public final String toString() {
        // The output looks like ReadingTimeEditData(id=1, bookId=2, ..., sync=false), with dates
        // and times in their own toString forms.
        StringBuilder sb = new StringBuilder("ReadingTimeEditData(id=");
        sb.append(this.id);
        sb.append(", bookId=");
        sb.append(this.bookId);
        sb.append(", startDateAt=");
        sb.append(this.startDateAt);
        sb.append(", endDateAt=");
        sb.append(this.endDateAt);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", review=");
        sb.append(this.review);
        sb.append(", progressPage=");
        sb.append(this.progressPage);
        sb.append(", progressTotalPages=");
        sb.append(this.progressTotalPages);
        sb.append(", progressCustom=");
        sb.append(this.progressCustom);
        sb.append(", progressCustomPercent=");
        sb.append(this.progressCustomPercent);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", sync=");
        sb.append(this.sync);
        sb.append(")");
        return sb.toString();
    }
}
