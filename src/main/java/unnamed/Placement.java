/*
 * Two-valued enum for outside or inside placement.
 */
package unnamed;

public enum Placement {
    Outside,
    Inside;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
