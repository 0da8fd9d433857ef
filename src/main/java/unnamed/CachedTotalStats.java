/*
 * Immutable record of accumulated statistics for one media type: totals, streaks, counts, per-year
 * and per-period breakdowns, picks, tag and genre summaries, and rating data. It has value
 * equality, hashing and a debug string. The constructor only stores its arguments. equals,
 * hashCode and toString each walk the fields in declaration order. A field added to the
 * constructor must be added to all three, or equal objects may stop hashing alike.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse;

import java.util.List;

public final class CachedTotalStats {
    /**
     * Compared by reference in equals, so two records match only when they hold the same type
     * instance.
     */
    public final MediaType type;
    /**
     * The only long counter. It is hashed with Long.hashCode, which folds the upper 32 bits into
     * the lower 32.
     */
    public final long totalMinutes;
    public final int avgDailyMinutes;
    public final int activityDays;
    public final int longestStreak;
    public final int completedCount;
    public final int totalCount;
    public final int excerptCount;
    public final int reviewCount;
    /**
     * The raw list fields hold untyped elements and are stored as given. A later change made to
     * the same list through another reference shows up here and changes the equals and hashCode
     * results.
     */
    public final List yearStats;
    public final List bestPicks;
    public final List yearPicks;
    public final int peekHour;
    public final List periodStats;
    public final String periodBadge;
    public final String periodTip;
    /**
     * tag and genre may be null: hashCode maps null to 0, and equals compares them with
     * ObjectEquality.areEqual.
     */
    public final TagStatsResponse tag;
    public final GenreStatsResponse genre;
    public final List celebrities;
    public final List highlightStats;
    public final List ratingStats;
    public final String ratingBadge;

    /**
     * Assigns each argument to its field with no checks or defaults.
     */
    public CachedTotalStats(MediaType type, long totalMinutes, int avgDailyMinutes, int activityDays, int longestStreak, int completedCount, int totalCount, int excerptCount, int reviewCount, List yearStats, List bestPicks, List yearPicks, int peekHour, List periodStats, String periodBadge, String periodTip, TagStatsResponse tag, GenreStatsResponse genre, List celebrities, List highlightStats, List ratingStats, String ratingBadge) {
        this.type = type;
        this.totalMinutes = totalMinutes;
        this.avgDailyMinutes = avgDailyMinutes;
        this.activityDays = activityDays;
        this.longestStreak = longestStreak;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.excerptCount = excerptCount;
        this.reviewCount = reviewCount;
        this.yearStats = yearStats;
        this.bestPicks = bestPicks;
        this.yearPicks = yearPicks;
        this.peekHour = peekHour;
        this.periodStats = periodStats;
        this.periodBadge = periodBadge;
        this.periodTip = periodTip;
        this.tag = tag;
        this.genre = genre;
        this.celebrities = celebrities;
        this.highlightStats = highlightStats;
        this.ratingStats = ratingStats;
        this.ratingBadge = ratingBadge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedTotalStats)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch ends the comparison with
        // false.
        if (this.type != ((CachedTotalStats) obj).type) {
            return false;
        }
        if (this.totalMinutes != ((CachedTotalStats) obj).totalMinutes) {
            return false;
        }
        if (this.avgDailyMinutes != ((CachedTotalStats) obj).avgDailyMinutes) {
            return false;
        }
        if (this.activityDays != ((CachedTotalStats) obj).activityDays) {
            return false;
        }
        if (this.longestStreak != ((CachedTotalStats) obj).longestStreak) {
            return false;
        }
        if (this.completedCount != ((CachedTotalStats) obj).completedCount) {
            return false;
        }
        if (this.totalCount != ((CachedTotalStats) obj).totalCount) {
            return false;
        }
        if (this.excerptCount != ((CachedTotalStats) obj).excerptCount) {
            return false;
        }
        if (this.reviewCount != ((CachedTotalStats) obj).reviewCount) {
            return false;
        }
        // List equality compares size and then elements in order, so the same entries in a
        // different order count as different stats.
        if (!this.yearStats.equals(((CachedTotalStats) obj).yearStats)) {
            return false;
        }
        if (!this.bestPicks.equals(((CachedTotalStats) obj).bestPicks)) {
            return false;
        }
        if (!this.yearPicks.equals(((CachedTotalStats) obj).yearPicks)) {
            return false;
        }
        if (this.peekHour != ((CachedTotalStats) obj).peekHour) {
            return false;
        }
        if (!this.periodStats.equals(((CachedTotalStats) obj).periodStats)) {
            return false;
        }
        // The period badge, period tip and rating badge strings are compared through
        // ObjectEquality.areEqual rather than String.equals.
        if (!ObjectEquality.areEqual(this.periodBadge, ((CachedTotalStats) obj).periodBadge)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.periodTip, ((CachedTotalStats) obj).periodTip)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.tag, ((CachedTotalStats) obj).tag)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.genre, ((CachedTotalStats) obj).genre)) {
            return false;
        }
        if (!this.celebrities.equals(((CachedTotalStats) obj).celebrities)) {
            return false;
        }
        if (!this.highlightStats.equals(((CachedTotalStats) obj).highlightStats)) {
            return false;
        }
        if (!this.ratingStats.equals(((CachedTotalStats) obj).ratingStats)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.ratingBadge, ((CachedTotalStats) obj).ratingBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // overflow as int arithmetic does. Example: totalMinutes 4294967297 (2^32 + 1) hashes to
        // 0, because both 32-bit halves equal 1 and cancel when folded.
        int result = this.type.hashCode();
        result = result * 31 + Long.hashCode(this.totalMinutes);
        result = result * 31 + this.avgDailyMinutes;
        result = result * 31 + this.activityDays;
        result = result * 31 + this.longestStreak;
        result = result * 31 + this.completedCount;
        result = result * 31 + this.totalCount;
        result = result * 31 + this.excerptCount;
        result = result * 31 + this.reviewCount;
        result = result * 31 + this.yearStats.hashCode();
        result = result * 31 + this.bestPicks.hashCode();
        result = result * 31 + this.yearPicks.hashCode();
        result = result * 31 + this.peekHour;
        result = result * 31 + this.periodStats.hashCode();
        result = result * 31 + this.periodBadge.hashCode();
        result = result * 31 + this.periodTip.hashCode();
        // A null tag or genre contributes 0 at its step.
        result = result * 31 + (this.tag == null ? 0 : this.tag.hashCode());
        result = result * 31 + (this.genre == null ? 0 : this.genre.hashCode());
        result = result * 31 + this.celebrities.hashCode();
        result = result * 31 + this.highlightStats.hashCode();
        result = result * 31 + this.ratingStats.hashCode();
        result = result * 31 + this.ratingBadge.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces CachedTotalStats(type=..., totalMinutes=..., ...) with the fields in
        // declaration order. Null references print as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("CachedTotalStats(type=");
        sb.append(this.type);
        sb.append(", totalMinutes=");
        sb.append(this.totalMinutes);
        sb.append(", avgDailyMinutes=");
        sb.append(this.avgDailyMinutes);
        sb.append(", activityDays=");
        sb.append(this.activityDays);
        sb.append(", longestStreak=");
        sb.append(this.longestStreak);
        sb.append(", completedCount=");
        sb.append(this.completedCount);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", excerptCount=");
        sb.append(this.excerptCount);
        sb.append(", reviewCount=");
        sb.append(this.reviewCount);
        sb.append(", yearStats=");
        sb.append(this.yearStats);
        sb.append(", bestPicks=");
        sb.append(this.bestPicks);
        sb.append(", yearPicks=");
        sb.append(this.yearPicks);
        sb.append(", peekHour=");
        sb.append(this.peekHour);
        sb.append(", periodStats=");
        sb.append(this.periodStats);
        sb.append(", periodBadge=");
        sb.append(this.periodBadge);
        sb.append(", periodTip=");
        sb.append(this.periodTip);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", celebrities=");
        sb.append(this.celebrities);
        sb.append(", highlightStats=");
        sb.append(this.highlightStats);
        sb.append(", ratingStats=");
        sb.append(this.ratingStats);
        sb.append(", ratingBadge=");
        sb.append(this.ratingBadge);
        sb.append(')');
        return sb.toString();
    }
}
