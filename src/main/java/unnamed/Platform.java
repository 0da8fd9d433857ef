/*
 * Lists five target platforms; $ENTRIES wraps values() in declaration order.
 */
package unnamed;

public enum Platform {
    Android,
    IOS,
    Desktop,
    WebJs,
    WebWasm;

    private static final EntryList $ENTRIES = new EntryListImpl(values());

    Platform() {}
}
