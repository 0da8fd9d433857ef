/*
 * Defines four policy constants, with REPLACE marked deprecated and all four cached in $ENTRIES.
 */
package unnamed;

public enum ExistingPeriodicWorkPolicy {
    @KotlinDeprecated REPLACE,
    KEEP,
    UPDATE,
    CANCEL_AND_REENQUEUE;

    ExistingPeriodicWorkPolicy() {
    }

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
