/*
 * Two sort directions, each holding a display label and an API code string, with toggle switching
 * between them.
 */
package unnamed;

public enum SortOrder5 {
    DESC("最新", "-"),
    ASC("最早", "");

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());

    private final String display;
    private final String apiCode;

    SortOrder5(String display, String apiCode) {
        this.display = display;
        this.apiCode = apiCode;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getApiCode() {
        return this.apiCode;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final SortOrder5 toggle() {
        // Any value other than ASC maps to ASC, so DESC gives ASC and ASC gives DESC.
        if (this == ASC) {
            return DESC;
        }
        return ASC;
    }
}
