package unnamed;

/**
 * Six media kinds, each holding a lowercase string code returned by getCode; for example,
 * VIDEO_SERIES gives "video_series". ENTRIES wraps values() in declaration order.
 */
public enum MediaType2 {
    BOOK("book"),
    VIDEO("video"),
    VIDEO_SERIES("video_series"),
    AUTHOR("author"),
    VIDEO_CREW("video_crew"),
    BOOK_SERIES("book_series");


    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
    public static final ResourceTypeCompanion Companion = new ResourceTypeCompanion();
    private final String code;

    private MediaType2(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
