/*
 * Immutable snapshot of one week's media statistics: the date range, counts, minute totals,
 * activity days, growth rate, several stat lists, a period badge and tip, and a bvs list. equals,
 * hashCode and toString each walk all sixteen fields in declaration order. A new field must be
 * added to all three so that equal objects keep hashing equally.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class CachedWeekStats {
   public final MediaType type;
   public final LocalDate startDate;
   public final LocalDate endDate;
   public final int bvCount;
   public final long totalMinutes;
   public final int avgDailyMinutes;
   public final int activityDays;
   public final boolean prevLastDayActive;
   public final int growthRate;
   public final List dateStats;
   public final List hourStats;
   public final List periodStats;
   public final String periodBadge;
   public final String periodTip;
   public final List highlightStats;
   public final List bvs;

   public CachedWeekStats(MediaType type, LocalDate startDate, LocalDate endDate, int bvCount, long totalMinutes, int avgDailyMinutes, int activityDays, boolean prevLastDayActive, int growthRate, List dateStats, List hourStats, List periodStats, String periodBadge, String periodTip, List highlightStats, List bvs) {
      super();
      // getClass throws NullPointerException for a null badge or tip, so both strings are non-null
      // after construction. The other reference arguments are not checked here, yet equals and
      // hashCode dereference them.
      periodBadge.getClass();
      periodTip.getClass();
      this.type = type;
      this.startDate = startDate;
      this.endDate = endDate;
      this.bvCount = bvCount;
      this.totalMinutes = totalMinutes;
      this.avgDailyMinutes = avgDailyMinutes;
      this.activityDays = activityDays;
      this.prevLastDayActive = prevLastDayActive;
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
      if (this != other) {
         if (other instanceof CachedWeekStats) {
            CachedWeekStats stats = (CachedWeekStats)other;
            // type is compared by reference, dates and lists by equals, and the two strings
            // through safeEquals; the first differing field makes the whole chain false.
            if (this.type == stats.type && this.startDate.equals(stats.startDate) && this.endDate.equals(stats.endDate) && this.bvCount == stats.bvCount && this.totalMinutes == stats.totalMinutes && this.avgDailyMinutes == stats.avgDailyMinutes && this.activityDays == stats.activityDays && this.prevLastDayActive == stats.prevLastDayActive && this.growthRate == stats.growthRate && this.dateStats.equals(stats.dateStats) && this.hourStats.equals(stats.hourStats) && this.periodStats.equals(stats.periodStats) && ComposeUtils.safeEquals(this.periodBadge, stats.periodBadge) && ComposeUtils.safeEquals(this.periodTip, stats.periodTip) && this.highlightStats.equals(stats.highlightStats) && this.bvs.equals(stats.bvs)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // type must be non-null, because its hashCode is called directly.
      int hash = this.type.hashCode() * 31;
      hash = HashUtil.hashValue(this.startDate, hash, 31);
      hash = HashUtil.hashValue(this.endDate, hash, 31);
      // bvCount is folded in as an int and totalMinutes as a long, each after the running hash is
      // multiplied by 31.
      hash = HashUtil.hashLong(HashCombiner.hashInt(this.bvCount, hash, 31), 31, this.totalMinutes);
      hash = HashCombiner.hashInt(this.avgDailyMinutes, hash, 31);
      hash = HashUtil.hashBoolean(HashCombiner.hashInt(this.activityDays, hash, 31), 31, this.prevLastDayActive);
      hash = HashCombiner.hashInt(this.growthRate, hash, 31);
      hash = HashUtil.hashList(this.dateStats, hash, 31);
      hash = HashUtil.hashList(this.hourStats, hash, 31);
      hash = HashUtil.hashList(this.periodStats, hash, 31);
      hash = HashUtil.hashString(this.periodBadge, hash, 31);
      hash = HashUtil.hashString(this.periodTip, hash, 31);
      hash = HashUtil.hashList(this.highlightStats, hash, 31);
      // bvs is added last without the multiplier, so its list hash dereferences the field and
      // needs it non-null.
      return this.bvs.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CachedWeekStats(type=");
      builder.append(this.type);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", endDate=");
      builder.append(this.endDate);
      builder.append(", bvCount=");
      builder.append(this.bvCount);
      builder.append(", totalMinutes=");
      builder.append(this.totalMinutes);
      builder.append(", avgDailyMinutes=");
      builder.append(this.avgDailyMinutes);
      builder.append(", activityDays=");
      builder.append(this.activityDays);
      builder.append(", prevLastDayActive=");
      builder.append(this.prevLastDayActive);
      builder.append(", growthRate=");
      builder.append(this.growthRate);
      builder.append(", dateStats=");
      builder.append(this.dateStats);
      StringUtils.appendTwoValues(builder, ", hourStats=", this.hourStats, ", periodStats=", this.periodStats);
      StringUtils.appendTwoStrings(builder, ", periodBadge=", this.periodBadge, ", periodTip=", this.periodTip);
      StringUtils.appendTwoValues(builder, ", highlightStats=", this.highlightStats, ", bvs=", this.bvs);
      builder.append(")");
      return builder.toString();
   }
}
