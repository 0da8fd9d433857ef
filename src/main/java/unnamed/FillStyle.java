/*
 * Two fill modes, Filled and Outlined, with their entries cached in ENTRIES from values().
 */
package unnamed;

public enum FillStyle {
    Filled,
    Outlined;

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());

    FillStyle() {
    }
}
