/*
 * Five periods of the day, in order from early morning to late night, each with a fixed display
 * label returned by getLabel. getEntries returns a list of the constants built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DayPeriod {
    EarlyMorning("凌晨"),
    Morning("上午"),
    Afternoon("下午"),
    Evening("晚间"),
    LateNight("深夜");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private DayPeriod(final String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
