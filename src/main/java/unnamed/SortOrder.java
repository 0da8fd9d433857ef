package unnamed;

/**
 * Each entry pairs a Chinese label for display with the code sent to the API.
 */
public enum SortOrder {
    Created("\u521b\u5efa\u65f6\u95f4", "created"),
    Chapter("\u7ae0\u8282", "chapter"),
    Page("\u9875\u6570", "page");

    /**
     * Built once from values() so callers share one immutable entry list.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
    private final String displayName;
    private final String apiCode;

    private SortOrder(String str, String str2) {
        this.displayName = str;
        this.apiCode = str2;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getApiCode() {
        return this.apiCode;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
