/*
 * Defines the four combinations of read and write permission. Each constant stores its two flags,
 * so callers ask isReadEnabled or isWriteEnabled instead of comparing constants.
 */
package unnamed;

public enum AccessMode {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    private static final EnumEntryList $ENTRIES = new EnumEntryListImpl(values());
    private final boolean readEnabled;
    private final boolean writeEnabled;

    private AccessMode(final boolean readEnabled, final boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }

    public final boolean isReadEnabled() {
        return this.readEnabled;
    }

    public final boolean isWriteEnabled() {
        return this.writeEnabled;
    }
}
