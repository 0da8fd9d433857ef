/*
 * An immutable value holder for one month of statistics: counts, minute totals, growth, several
 * stat lists, a badge and tip text, and the item list. equals, hashCode and toString all cover the
 * same 13 fields in the same order. Only the two strings are null-checked at construction.
 */
package unnamed;

import java.time.YearMonth;
import java.util.List;

/**
 * [月度统计数据的展示模型]
 */
public final class MonthlyStats {

    public final YearMonth yearMonth;           // [年月]
    public final int bvCount;                    // [视频数量]
    /**
     * A long, unlike the other counts, so large minute totals do not overflow.
     */
    public final long totalMinutes;              // [总观看时长(分钟)]
    public final int avgDailyMinutes;            // [日均时长(分钟)]
    public final int activityDays;               // [有活动的天数]
    public final int growthRate;                 // [增长率]
    public final List dateStats;                 // [日期统计]
    public final List hourStats;                 // [时段统计]
    public final List periodStats;               // [分期统计]
    public final String periodBadge;             // [期徽章(Badge)]
    public final String periodTip;               // [期提示文字]
    public final List highlightStats;            // [高亮统计]
    public final List bvs;                       // [视频列表]

    public MonthlyStats(YearMonth yearMonth, int bvCount, long totalMinutes,
                        int avgDailyMinutes, int activityDays, int growthRate,
                        List dateStats, List hourStats, List periodStats,
                        String periodBadge, String periodTip,
                        List highlightStats, List bvs) {
        // Only the two strings are checked; the other reference fields are stored as given.
        if (periodBadge == null) throw new NullPointerException("periodBadge");
        if (periodTip == null) throw new NullPointerException("periodTip");

        // The lists are kept as passed in, so later changes to them by the caller show through
        // this object.
        this.yearMonth = yearMonth;
        this.bvCount = bvCount;
        this.totalMinutes = totalMinutes;
        this.avgDailyMinutes = avgDailyMinutes;
        this.activityDays = activityDays;
        this.growthRate = growthRate;
        this.dateStats = dateStats;
        this.hourStats = hourStats;
        this.periodStats = periodStats;
        this.periodBadge = periodBadge;
        this.periodTip = periodTip;
        this.highlightStats = highlightStats;
        this.bvs = bvs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false without an exception.
        if (!(other instanceof MonthlyStats)) return false;
        MonthlyStats o = (MonthlyStats) other;
        // yearMonth and the lists are dereferenced on this side, so equals expects them to be
        // non-null.
        if (!this.yearMonth.equals(o.yearMonth)) return false;
        if (this.bvCount != o.bvCount) return false;
        if (this.totalMinutes != o.totalMinutes) return false;
        if (this.avgDailyMinutes != o.avgDailyMinutes) return false;
        if (this.activityDays != o.activityDays) return false;
        if (this.growthRate != o.growthRate) return false;
        if (!this.dateStats.equals(o.dateStats)) return false;
        if (!this.hourStats.equals(o.hourStats)) return false;
        if (!this.periodStats.equals(o.periodStats)) return false;
        // The two strings go through safeEquals rather than a direct call, unlike the list fields.
        if (!ComposeUtils.safeEquals(this.periodBadge, o.periodBadge)) return false;
        if (!ComposeUtils.safeEquals(this.periodTip, o.periodTip)) return false;
        if (!this.highlightStats.equals(o.highlightStats)) return false;
        return this.bvs.equals(o.bvs);
    }

    @Override
    public final int hashCode() {
        // Starts from the month's hash times 31, then folds each remaining field in the order
        // equals compares them, with 31 passed each time.
        int h = this.yearMonth.hashCode() * 31;
        h = IntHashUtil.combineInt(this.bvCount, h, 31);
        // totalMinutes is a long and goes through the long combiner instead of the int one.
        h = HashUtil.combineLong(h, 31, this.totalMinutes);
        h = IntHashUtil.combineInt(this.avgDailyMinutes, h, 31);
        h = IntHashUtil.combineInt(this.activityDays, h, 31);
        h = IntHashUtil.combineInt(this.growthRate, h, 31);
        h = HashUtil.combineList(this.dateStats, h, 31);
        h = HashUtil.combineList(this.hourStats, h, 31);
        h = HashUtil.combineList(this.periodStats, h, 31);
        h = HashUtil.encodeField(this.periodBadge, h, 31);
        h = HashUtil.encodeField(this.periodTip, h, 31);
        h = HashUtil.combineList(this.highlightStats, h, 31);
        // The last field's hash is added without a further multiply, finishing the chain.
        return this.bvs.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, with the lists and YearMonth in
        // their own toString forms.
        StringBuilder sb = new StringBuilder("MonthlyStats(yearMonth=");
        sb.append(this.yearMonth);
        sb.append(", bvCount=");
        sb.append(this.bvCount);
        sb.append(", totalMinutes=");
        sb.append(this.totalMinutes);
        sb.append(", avgDailyMinutes=");
        sb.append(this.avgDailyMinutes);
        sb.append(", activityDays=");
        sb.append(this.activityDays);
        sb.append(", growthRate=");
        sb.append(this.growthRate);
        sb.append(", dateStats=");
        sb.append(this.dateStats);
        sb.append(", hourStats=");
        sb.append(this.hourStats);
        sb.append(", periodStats=");
        sb.append(this.periodStats);
        sb.append(", periodBadge=");
        sb.append(this.periodBadge);
        sb.append(", periodTip=");
        sb.append(this.periodTip);
        sb.append(", highlightStats=");
        sb.append(this.highlightStats);
        sb.append(", bvs=");
        sb.append(this.bvs);
        sb.append(")");
        return sb.toString();
    }
}
