/*
 * Pairs a date with a minute total and a covers list, with value equality over all three fields.
 * toString prints it under the "UiDateStat" prefix.
 */
package unnamed;

import java.time.LocalDate;

public final class DateStatItem {
   public final LocalDate date;
   public final long minutes;
   public final ChapterList covers;

   public DateStatItem(LocalDate date, long minutes, ChapterList covers) {
      this.date = date;
      this.minutes = minutes;
      this.covers = covers;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DateStatItem) {
            DateStatItem item = (DateStatItem)other;
            // Calls date.equals directly, so this item's date must be non-null.
            if(this.date.equals(item.date) && this.minutes == item.minutes && ComposeUtils.safeEquals(this.covers, item.covers)) {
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
      // The date hash times 31 is mixed with minutes through HashUtil.mixLong, then the covers
      // hash is added; both date and covers are dereferenced, so both must be non-null.
      int hash = HashUtil.mixLong(this.date.hashCode() * 31, 31, this.minutes);
      return this.covers.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UiDateStat(date=");
      builder.append(this.date);
      builder.append(", minutes=");
      builder.append(this.minutes);
      builder.append(", covers=");
      builder.append(this.covers);
      builder.append(")");
      return builder.toString();
   }
}
