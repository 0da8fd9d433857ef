/*
 * Sort choices, each pairing a display label with an API code; getDisplayName and getApiCode read
 * the two back.
 */
package unnamed;

public enum SortOrder4 {

    CREATED_DESC("收藏优先", "-created"),
    PUBLISH_YEAR_DESC("出版/上映优先", "-publish_time"),
    RATING_DESC("高分优先", "-full_rating"),
    STATUS_TIME_DESC("标记优先", "-status_time"),
    ONLY_COMPLETED("读完/看完", "-completed");

    public static final SortOrder4Companion Companion = new SortOrder4Companion();
    private static final xj3 $ENTRIES = new zj3(values());
    private final String apiCode;
    private final String displayName;

    /**
     * Arguments come as (displayName, apiCode), the reverse of the field declaration order, so
     * each constant lists its label first.
     */
    SortOrder4(String displayName, String apiCode) {
        this.displayName = displayName;
        this.apiCode = apiCode;
    }

    public static xj3 getEntries() {
        return $ENTRIES;
    }

    public final String getApiCode() {
        return this.apiCode;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
