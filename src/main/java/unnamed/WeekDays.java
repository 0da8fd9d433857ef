/*
 * Holds the DayOfWeek constants, passed through enumEntriesOf, in one static field built when the
 * class loads.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class WeekDays {

	public static final zj3 DAYS_OF_WEEK = DpFactoryKt.enumEntriesOf(DayOfWeek.values());
}
