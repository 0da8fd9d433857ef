/*
 * Two sort orders, each pairing a display label (getDisplayName) with a short code (getApiCode),
 * plus a static entries wrapper over values() exposed by getEntries.
 */
package unnamed;

public enum SortOrder3 {
    ModifyTime("编辑日期", "modify"),
    Rating("评分", "rating");

    private static final xj3 entries = new zj3(values());
    private final String apiCode;
    private final String displayName;

    SortOrder3(String displayName, String apiCode) {
        this.displayName = displayName;
        this.apiCode = apiCode;
    }

    public static xj3 getEntries() {
        return entries;
    }

    public final String getApiCode() {
        return this.apiCode;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
