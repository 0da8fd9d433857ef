/*
 * Three API targets, each with a fixed int code from 0 to 2, listed once in a static entries list
 * built from values().
 */
package unnamed;

public enum ApiTarget {
    Server(0),
    AppBrowser(1),
    AppApi(2);
    
    private static final EntryList $ENTRIES;
    public static final ApiTargetCompanion Companion = new ApiTargetCompanion();
    private final int code;

    static {
        $ENTRIES = new ArrayEntryList(values());
    }

    ApiTarget(int code) {
        this.code = code;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
