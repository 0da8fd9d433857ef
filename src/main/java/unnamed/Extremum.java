/*
 * Enum with two constants, Min and Max; $ENTRIES wraps values() as an entry list.
 */
package unnamed;

public enum Extremum {
    Min,
    Max;

    private static final EntryList $ENTRIES = new EntryListImpl(values());
}
