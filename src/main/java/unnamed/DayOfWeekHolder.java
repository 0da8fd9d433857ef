/*
 * Holds the DayOfWeek constants as two entry lists, DAYS from its field initializer and entries
 * from the static block, both built from DayOfWeek.values().
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
	public static final EnumEntries entries;

	public static final ArrayEntryList DAYS = BookshelfKt.enumEntriesOf(DayOfWeek.values());

	static {
		DayOfWeek[] days = DayOfWeek.values();
		entries = BookshelfKt.enumEntriesOf(days);
	}
}
