/*
 * Two text directions, left-to-right and right-to-left, whose constants are kept in a list built
 * once from values().
 */
package unnamed;

public enum TextDirection {
    Ltr,
    Rtl;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
