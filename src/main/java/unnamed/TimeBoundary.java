/*
 * Marks a start or an end time; each value carries its display label and is listed in $ENTRIES.
 */
package unnamed;

public enum TimeBoundary {
    START("开始时间"),
    END("结束时间");

    private final String display;
    private static final EnumEntryList $ENTRIES = new EnumEntryArray(values());

    TimeBoundary(String display) {
        this.display = display;
    }
}
