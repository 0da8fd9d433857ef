package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
	public static final EnumEntries entries;

	static {
		// Entries follow DayOfWeek.values() order, MONDAY through SUNDAY.
		DayOfWeek[] days = DayOfWeek.values();
		entries = BookshelfKt.enumEntriesOf(days);
	}
}
