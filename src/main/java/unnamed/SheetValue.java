/*
 * Three sheet positions, with an entry list built from values() in declaration order.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
