package unnamed;

/**
 * Each constant carries the database name used to store it.
 */
public enum ContentKind {
    @DbName(name = "book_excerpt") BOOK_EXCERPT,
    @DbName(name = "book_review") BOOK_REVIEW,
    @DbName(name = "video_excerpt") VIDEO_EXCERPT,
    @DbName(name = "video_review") VIDEO_REVIEW;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());

    ContentKind() {
    }
}
