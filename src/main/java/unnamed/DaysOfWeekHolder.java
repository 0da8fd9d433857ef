/*
 * Holds every java.time.DayOfWeek value, from Monday to Sunday, as one shared enum-entries list.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class DaysOfWeekHolder {

   public static final EnumEntriesImpl ALL_DAYS;

   static {
      ALL_DAYS = BookshelfKt.enumEntries(DayOfWeek.values());
   }
}
