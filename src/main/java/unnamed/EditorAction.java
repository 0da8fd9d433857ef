/*
 * Lists the editor actions; entries wraps values() in an EnumEntryListImpl.
 */
package unnamed;

public enum EditorAction {
    None,
    Exit,
    Delete,
    Date,
    Time,
    ImageEntry,
    LinkDialog;

    private static final EnumEntryList entries = new EnumEntryListImpl(values());
}
