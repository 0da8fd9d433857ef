/*
 * Lists reading statuses, each with a stored numeric code and a display label. ALL has code 99,
 * and the others have codes 0 to 4 in declaration order.
 */
package unnamed;

public enum ReadingStatus {
    ALL(99),
    WANT_TO(0),
    WATCHING(1),
    COMPLETED(2),
    PAUSED(3),
    DROPPED(4);

    public static final ReadingStatusCompanion Companion = new ReadingStatusCompanion();
    private final int code;

    ReadingStatus(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    public final String labelFor(MediaType kind) {
        // Switches on ordinal, so the cases depend on declaration order; reordering the constants
        // would shift every label.
        switch (this.ordinal()) {
            case 0:
                return "全部";
            case 1:
                // Three statuses depend on the media type: null gives the combined label, VIDEO
                // gives the watching form, and any other type gives the reading form.
                return kind == null ? "想读/想看" : kind == MediaType.VIDEO ? "想看" : "想读";
            case 2:
                return kind == null ? "在读/在看" : kind == MediaType.VIDEO ? "在看" : "在读";
            case 3:
                return kind == null ? "读完/看完" : kind == MediaType.VIDEO ? "看完" : "读完";
            case 4:
                return "闲置";
            case 5:
                return "放弃";
            default:
                Preconditions2.unreachable();
                return null;
        }
    }
}
