/*
 * Statistics record whose 21 fields are all final: a long minute total, seven int counters, and a
 * peak hour. It also holds lists of year, pick, period, celebrity, highlight and rating entries,
 * badge and tip strings, and optional tag and genre responses. equals, hashCode and toString each
 * cover every field in declaration order, so adding a field means updating all three and the
 * constructor.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse;

import java.util.List;

public final class TotalStats
{
    public final long totalMinutes;
    public final int avgDailyMinutes;
    public final int activityDays;
    public final int longestStreak;
    public final int completedCount;
    public final int totalCount;
    public final int excerptCount;
    public final int reviewCount;
    public final List yearStats;
    public final List bestPicks;
    public final List yearPicks;
    public final int peekHour;
    public final List periodStats;
    public final String periodBadge;
    public final String periodTip;
    /**
     * tag and genre may be null: equals compares them through safeEquals and hashCode maps null to
     * 0.
     */
    public final TagStatsResponse tag;
    public final GenreStatsResponse genre;
    public final List celebrities;
    public final List highlightStats;
    public final String ratingBadge;
    public final List ratingStats;
    
    public TotalStats(final long totalMinutes, final int avgDailyMinutes, final int activityDays, final int longestStreak, final int completedCount, final int totalCount, final int excerptCount, final int reviewCount, final List yearStats, final List bestPicks, final List yearPicks, final int peekHour, final List periodStats, final String periodBadge, final String periodTip, final TagStatsResponse tag, final GenreStatsResponse genre, final List celebrities, final List highlightStats, final String ratingBadge, final List ratingStats) {
        // periodBadge, periodTip and ratingBadge go through HashUtil.checkNotNull before any field
        // is assigned. The lists and the tag and genre responses are stored without that call.
        HashUtil.checkNotNull(periodBadge, periodTip, ratingBadge);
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
        this.ratingBadge = ratingBadge;
        this.ratingStats = ratingStats;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Counters and peekHour are compared with ==. Lists are compared by calling equals on this
        // object's list, so those fields must be non-null here. Strings, tag and genre go through
        // ComposeUtils.safeEquals.
        return this == o || (o instanceof TotalStats && this.totalMinutes == ((TotalStats)o).totalMinutes && this.avgDailyMinutes == ((TotalStats)o).avgDailyMinutes && this.activityDays == ((TotalStats)o).activityDays && this.longestStreak == ((TotalStats)o).longestStreak && this.completedCount == ((TotalStats)o).completedCount && this.totalCount == ((TotalStats)o).totalCount && this.excerptCount == ((TotalStats)o).excerptCount && this.reviewCount == ((TotalStats)o).reviewCount && this.yearStats.equals(((TotalStats)o).yearStats) && this.bestPicks.equals(((TotalStats)o).bestPicks) && this.yearPicks.equals(((TotalStats)o).yearPicks) && this.peekHour == ((TotalStats)o).peekHour && this.periodStats.equals(((TotalStats)o).periodStats) && ComposeUtils.safeEquals(this.periodBadge, ((TotalStats)o).periodBadge) && ComposeUtils.safeEquals(this.periodTip, ((TotalStats)o).periodTip) && ComposeUtils.safeEquals(this.tag, ((TotalStats)o).tag) && ComposeUtils.safeEquals(this.genre, ((TotalStats)o).genre) && this.celebrities.equals(((TotalStats)o).celebrities) && this.highlightStats.equals(((TotalStats)o).highlightStats) && ComposeUtils.safeEquals(this.ratingBadge, ((TotalStats)o).ratingBadge) && this.ratingStats.equals(((TotalStats)o).ratingStats));
    }
    
    @Override
    public final int hashCode() {
        // Each step folds one field into result with multiplier 31, starting from the long hash of
        // totalMinutes times 31. The steps follow field order, so reordering them changes every
        // hash.
        int result = Long.hashCode(this.totalMinutes) * 31;
        result = IntHashUtil.hashInt(this.avgDailyMinutes, result, 31);
        result = IntHashUtil.hashInt(this.activityDays, result, 31);
        result = IntHashUtil.hashInt(this.longestStreak, result, 31);
        result = IntHashUtil.hashInt(this.completedCount, result, 31);
        result = IntHashUtil.hashInt(this.totalCount, result, 31);
        result = IntHashUtil.hashInt(this.excerptCount, result, 31);
        result = IntHashUtil.hashInt(this.reviewCount, result, 31);
        result = HashUtil.hashList(this.yearStats, result, 31);
        result = HashUtil.hashList(this.bestPicks, result, 31);
        result = HashUtil.hashList(this.yearPicks, result, 31);
        result = IntHashUtil.hashInt(this.peekHour, result, 31);
        result = HashUtil.hashList(this.periodStats, result, 31);
        result = HashUtil.hashString(this.periodBadge, result, 31);
        result = HashUtil.hashString(this.periodTip, result, 31);
        final TagStatsResponse tag = this.tag;
        int hashCode2;
        // A null tag or genre contributes 0. For example, with result at 10 and tag null, the next
        // result is (10 + 0) * 31 = 310.
        if (tag == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = tag.hashCode();
        }
        result = (result + hashCode2) * 31;
        final GenreStatsResponse genre = this.genre;
        int hashCode3 = 0;
        if (genre != null) {
            hashCode3 = genre.hashCode();
        }
        result = (result + hashCode3) * 31;
        result = HashUtil.hashList(this.celebrities, result, 31);
        result = HashUtil.hashList(this.highlightStats, result, 31);
        result = HashUtil.hashString(this.ratingBadge, result, 31);
        // ratingStats ends the chain and is added without a further multiplication. Like the other
        // lists, it is dereferenced directly and must be non-null.
        return this.ratingStats.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        // Output begins like TotalStats(totalMinutes=120, avgDailyMinutes=4 and continues with
        // name=value pairs for every field, closed by a parenthesis. Each StringUtils helper
        // receives two labels and two values.
        final StringBuilder sb = new StringBuilder("TotalStats(totalMinutes=");
        sb.append(this.totalMinutes);
        sb.append(", avgDailyMinutes=");
        sb.append(this.avgDailyMinutes);
        StringUtils.appendStringIntPair(sb, ", activityDays=", activityDays, ", longestStreak=", longestStreak);
        StringUtils.appendStringIntPair(sb, ", completedCount=", completedCount, ", totalCount=", totalCount);
        StringUtils.appendStringIntPair(sb, ", excerptCount=", excerptCount, ", reviewCount=", reviewCount);
        StringUtils.appendStringsAndLists(sb, ", yearStats=", yearStats, ", bestPicks=", bestPicks);
        sb.append(", yearPicks=");
        sb.append(yearPicks);
        sb.append(", peekHour=");
        sb.append(peekHour);
        sb.append(", periodStats=");
        sb.append(periodStats);
        sb.append(", periodBadge=");
        sb.append(periodBadge);
        sb.append(", periodTip=");
        sb.append(periodTip);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(", genre=");
        sb.append(genre);
        sb.append(", celebrities=");
        sb.append(celebrities);
        sb.append(", highlightStats=");
        sb.append(highlightStats);
        sb.append(", ratingBadge=");
        sb.append(ratingBadge);
        sb.append(", ratingStats=");
        sb.append(ratingStats);
        sb.append(")");
        return sb.toString();
    }
}
