/*
 * Three thumb kinds, with ENTRIES wrapping values() as one list.
 */
package unnamed;

public enum ThumbKind {
    ENDTHUMB,
    STARTTHUMB,
    TRACK;

    private static final EntryList ENTRIES = new EntryListImpl(values());
}
