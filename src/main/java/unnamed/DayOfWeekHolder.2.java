package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
    /**
     * Entries follow the order of DayOfWeek.values(), starting with MONDAY.
     */
    public static final ArrayEntryList DAYS = BookshelfKt.enumEntriesOf(DayOfWeek.values());
}
