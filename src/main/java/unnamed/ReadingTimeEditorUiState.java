/*
 * Immutable snapshot of a reading-time editor: locked boundary, start and end date and time,
 * review text, status, page and chapter progress, and a sync flag. The constructor and create both
 * reject null for the eight reference fields; the ints and the boolean are stored as given with no
 * range checks. copy builds a variant through create, taking each field from either the source
 * state or the matching argument according to one mask bit per field. equals, hashCode and
 * toString all cover the same thirteen fields in declaration order.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class ReadingTimeEditorUiState {
    /**
     * This and status are compared with != in equals, so two states match only when they hold the
     * identical instances, not merely equal ones.
     */
    public final TimeBoundary lockedDateType;
    public final LocalDate startDate;
    public final LocalTime startTime;
    public final LocalDate endDate;
    public final LocalTime endTime;
    public final String review;
    public final ReadingStatus status;
    /**
     * page, totalPages and both percent fields accept any int; nothing here ties page to
     * totalPages or bounds the percents.
     */
    public final int page;
    public final int totalPages;
    public final String chapter;
    public final int chapterPercent;
    public final int pagePercent;
    public final boolean sync;

    public ReadingTimeEditorUiState(TimeBoundary lockedDateType, LocalDate startDate, LocalTime startTime, LocalDate endDate, LocalTime endTime, String review, ReadingStatus status, int page, int totalPages, String chapter, int chapterPercent, int pagePercent, boolean sync) {
        // Each discarded getClass() call throws NullPointerException on a null argument, and all
        // eight run before any field is assigned.
        lockedDateType.getClass();
        startDate.getClass();
        startTime.getClass();
        endDate.getClass();
        endTime.getClass();
        review.getClass();
        status.getClass();
        chapter.getClass();
        this.lockedDateType = lockedDateType;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.review = review;
        this.status = status;
        this.page = page;
        this.totalPages = totalPages;
        this.chapter = chapter;
        this.chapterPercent = chapterPercent;
        this.pagePercent = pagePercent;
        this.sync = sync;
    }

    /**
     * Applies the same eight null checks, then delegates to the constructor; copy builds its
     * result through here.
     */
    public static ReadingTimeEditorUiState create(TimeBoundary lockedDateType, LocalDate startDate, LocalTime startTime, LocalDate endDate, LocalTime endTime, String review, ReadingStatus status, int page, int totalPages, String chapter, int chapterPercent, int pagePercent, boolean sync) {
        lockedDateType.getClass();
        startDate.getClass();
        startTime.getClass();
        endDate.getClass();
        endTime.getClass();
        review.getClass();
        status.getClass();
        chapter.getClass();
        return new ReadingTimeEditorUiState(lockedDateType, startDate, startTime, endDate, endTime, review, status, page, totalPages, chapter, chapterPercent, pagePercent, sync);
    }

    // Each bit of mask marks an argument to be taken from state instead.
    public static ReadingTimeEditorUiState copy(ReadingTimeEditorUiState state, TimeBoundary lockedDateType, LocalDate startDate, LocalTime startTime, LocalDate endDate, LocalTime endTime, String review, ReadingStatus status, int page, int totalPages, String chapter, int chapterPercent, int pagePercent, boolean sync, int mask) {
        // Bits follow parameter order from 1 for lockedDateType up to 0x1000 for sync; e.g. mask
        // 0x81 keeps state's lockedDateType and page and takes the other eleven fields from the
        // arguments.
        TimeBoundary newLockedDateType = (mask & 1) != 0 ? state.lockedDateType : lockedDateType;
        LocalDate newStartDate = (mask & 2) != 0 ? state.startDate : startDate;
        LocalTime newStartTime = (mask & 4) != 0 ? state.startTime : startTime;
        LocalDate newEndDate = (mask & 8) != 0 ? state.endDate : endDate;
        LocalTime newEndTime = (mask & 0x10) != 0 ? state.endTime : endTime;
        String newReview = (mask & 0x20) != 0 ? state.review : review;
        ReadingStatus newStatus = (mask & 0x40) != 0 ? state.status : status;
        int newPage = (mask & 0x80) != 0 ? state.page : page;
        int newTotalPages = (mask & 0x100) != 0 ? state.totalPages : totalPages;
        String newChapter = (mask & 0x200) != 0 ? state.chapter : chapter;
        int newChapterPercent = (mask & 0x400) != 0 ? state.chapterPercent : chapterPercent;
        int newPagePercent = (mask & 0x800) != 0 ? state.pagePercent : pagePercent;
        boolean newSync = (mask & 0x1000) != 0 ? state.sync : sync;
        // Makes a null state throw even when mask is 0 and none of its fields were read above.
        state.getClass();
        // Passing through create re-checks the chosen values, so a reference argument whose bit is
        // clear must be non-null, e.g. a null review with bit 0x20 clear throws.
        return create(newLockedDateType, newStartDate, newStartTime, newEndDate, newEndTime, newReview, newStatus, newPage, newTotalPages, newChapter, newChapterPercent, newPagePercent, newSync);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingTimeEditorUiState)) {
            return false;
        }
        ReadingTimeEditorUiState readingTimeEditorUiState = (ReadingTimeEditorUiState) other;
        // Fields are tested in declaration order and the first difference returns false; the other
        // reference fields go through a95.y, while ints and sync use ==.
        if (this.lockedDateType != readingTimeEditorUiState.lockedDateType) {
            return false;
        }
        if (!a95.y(this.startDate, readingTimeEditorUiState.startDate)) {
            return false;
        }
        if (!a95.y(this.startTime, readingTimeEditorUiState.startTime)) {
            return false;
        }
        if (!a95.y(this.endDate, readingTimeEditorUiState.endDate)) {
            return false;
        }
        if (!a95.y(this.endTime, readingTimeEditorUiState.endTime)) {
            return false;
        }
        if (!a95.y(this.review, readingTimeEditorUiState.review)) {
            return false;
        }
        if (this.status != readingTimeEditorUiState.status) {
            return false;
        }
        if (this.page != readingTimeEditorUiState.page) {
            return false;
        }
        if (this.totalPages != readingTimeEditorUiState.totalPages) {
            return false;
        }
        if (!a95.y(this.chapter, readingTimeEditorUiState.chapter)) {
            return false;
        }
        if (this.chapterPercent != readingTimeEditorUiState.chapterPercent) {
            return false;
        }
        if (this.pagePercent != readingTimeEditorUiState.pagePercent) {
            return false;
        }
        return this.sync == readingTimeEditorUiState.sync;
    }

    @Override
    public final int hashCode() {
        // Folds the thirteen fields in the same order as equals with multiplier 31: status is
        // added to the running value and the sum multiplied by 31, the helpers receive the running
        // value and 31 for the other fields, and sync's hash is added last with no multiply.
        int result = this.lockedDateType.hashCode() * 31;
        result = HashUtil.mixDate(this.startDate, result, 31);
        result = HashUtil.mixTime(this.startTime, result, 31);
        result = HashUtil.mixDate(this.endDate, result, 31);
        result = HashUtil.mixTime(this.endTime, result, 31);
        result = HashUtil.mixString(this.review, result, 31);
        result = (this.status.hashCode() + result) * 31;
        result = IntHashUtil.mixInt(this.page, result, 31);
        result = IntHashUtil.mixInt(this.totalPages, result, 31);
        result = HashUtil.mixString(this.chapter, result, 31);
        result = IntHashUtil.mixInt(this.chapterPercent, result, 31);
        result = IntHashUtil.mixInt(this.pagePercent, result, 31);
        return Boolean.hashCode(this.sync) + result;
    }

    @Override
    public final String toString() {
        // Renders name=value pairs in declaration order inside ReadingTimeEditorUiState(...);
        // Outlines.appendInts receives both percent values and the labels between and after them,
        // so only sync's value and the closing parenthesis are appended afterwards.
        StringBuilder sb = new StringBuilder("ReadingTimeEditorUiState(lockedDateType=");
        sb.append(this.lockedDateType);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", review=");
        sb.append(this.review);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", totalPages=");
        sb.append(this.totalPages);
        sb.append(", chapter=");
        sb.append(this.chapter);
        sb.append(", chapterPercent=");
        Outlines.appendInts(sb, this.chapterPercent, ", pagePercent=", this.pagePercent, ", sync=");
        return sb.append(this.sync).append(")").toString();
    }
}
