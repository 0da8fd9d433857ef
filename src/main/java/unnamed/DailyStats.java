/*
 * Immutable summary of one day's activity: total minutes, two counters, and six lists covering
 * reading and watching time plus book and video excerpts and reviews. equals, hashCode and
 * toString walk the fields in declaration order. A shorter constructor sets the three numeric
 * fields to zero for callers that only have the date and the lists.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class DailyStats {
   public final LocalDate date;
   public final long totalMinutes;
   public final int bvCount;
   public final int noteCount;
   public final List readingTime;
   public final List watchingTime;
   public final List bookExcerpts;
   public final List videoExcerpts;
   public final List bookReviews;
   public final List videoReviews;

   public DailyStats(LocalDate date, long totalMinutes, int bvCount, int noteCount, List readingTime, List watchingTime, List bookExcerpts, List videoExcerpts, List bookReviews, List videoReviews) {
      // Only date is checked for null; the lists are stored as given.
      date.getClass();
      this.date = date;
      this.totalMinutes = totalMinutes;
      this.bvCount = bvCount;
      this.noteCount = noteCount;
      this.readingTime = readingTime;
      this.watchingTime = watchingTime;
      this.bookExcerpts = bookExcerpts;
      this.videoExcerpts = videoExcerpts;
      this.bookReviews = bookReviews;
      this.videoReviews = videoReviews;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyStats)) {
         return false;
      } else {
         DailyStats that = (DailyStats)other;
         // Fields are compared in declaration order, and the first difference returns false. Lists
         // are compared with the null-safe equality.
         if (!Equality.safeEquals(this.date, that.date)) {
            return false;
         } else if (this.totalMinutes != that.totalMinutes) {
            return false;
         } else if (this.bvCount != that.bvCount) {
            return false;
         } else if (this.noteCount != that.noteCount) {
            return false;
         } else if (!Equality.safeEquals(this.readingTime, that.readingTime)) {
            return false;
         } else if (!Equality.safeEquals(this.watchingTime, that.watchingTime)) {
            return false;
         } else if (!Equality.safeEquals(this.bookExcerpts, that.bookExcerpts)) {
            return false;
         } else if (!Equality.safeEquals(this.videoExcerpts, that.videoExcerpts)) {
            return false;
         } else if (!Equality.safeEquals(this.bookReviews, that.bookReviews)) {
            return false;
         } else {
            return Equality.safeEquals(this.videoReviews, that.videoReviews);
         }
      }
   }

   @Override
   public int hashCode() {
      // date is read directly because the constructor rejects null. Its hash times 31 seeds the
      // chain, and each later field is folded in with factor 31.
      int dateHash = this.date.hashCode();
      int hash = HashUtil.combineLong(dateHash * 31, 31, this.totalMinutes);
      hash = IntHashUtil.combineInt(this.bvCount, hash, 31);
      hash = IntHashUtil.combineInt(this.noteCount, hash, 31);
      hash = HashUtil.combineList(this.readingTime, hash, 31);
      hash = HashUtil.combineList(this.watchingTime, hash, 31);
      hash = HashUtil.combineList(this.bookExcerpts, hash, 31);
      hash = HashUtil.combineList(this.videoExcerpts, hash, 31);
      hash = HashUtil.combineList(this.bookReviews, hash, 31);
      // videoReviews is added last with no further multiply by 31.
      return this.videoReviews.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DailyStats(date=");
      builder.append(this.date);
      builder.append(", totalMinutes=");
      builder.append(this.totalMinutes);
      FormatUtils.appendIntPair(builder, ", bvCount=", this.bvCount, ", noteCount=", this.noteCount);
      FormatUtils.appendListPair(builder, ", readingTime=", this.readingTime, ", watchingTime=", this.watchingTime);
      FormatUtils.appendListPair(builder, ", bookExcerpts=", this.bookExcerpts, ", videoExcerpts=", this.videoExcerpts);
      FormatUtils.appendListPair(builder, ", bookReviews=", this.bookReviews, ", videoReviews=", this.videoReviews);
      return builder.append(")").toString();
   }

   /**
    * Example: DailyStats(date, a, b, c, d, e, f) equals the full form with totalMinutes 0, bvCount
    * 0, noteCount 0 and the same six lists.
    */
   public DailyStats(LocalDate date, List readingTime, List watchingTime, List bookExcerpts, List videoExcerpts, List bookReviews, List videoReviews) {
      this(date, 0L, 0, 0, readingTime, watchingTime, bookExcerpts, videoExcerpts, bookReviews, videoReviews);
   }
}
