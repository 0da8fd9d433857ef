/*
 * Three date kinds in declaration order, plus an EnumEntries list built from values().
 */
package unnamed;

public enum StayDateType {

    InDate,
    MonthDate,
    OutDate;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
