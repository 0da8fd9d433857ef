/*
 * Two scale modes, FILL and FIT, with their entries held in ENTRIES.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT;

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
}
