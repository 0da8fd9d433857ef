/*
 * Loads one user's records created in a half-open time window from one of four tables chosen by
 * kind, running against a database Connection. Kind 0 reads book excerpts, 1 book reviews, 2 video
 * excerpts and any other value video reviews. Each branch prepares its SQL and binds user id,
 * start and end to placeholders 1 to 3. It then resolves column indexes by name once, steps
 * through rows building one entity each and closes the statement in a finally block. Any
 * throwable, checked or not, escapes unchanged through sneakyThrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class UserActivityQuery implements Function1 {
    public final long $userId;
    /**
     * Inclusive lower bound, compared as a raw long against the created column.
     */
    public final long $startTime;
    /**
     * Exclusive upper bound, so a row whose created equals this value is left out. Adjacent
     * windows such as [0, 100) and [100, 200) never share a row.
     */
    public final long $endTime;
    public final int kind;

    @Override
    public final Object invoke(Object argument) {
        try {
            long userId = this.$userId;
            long startTime = this.$startTime;
            long endTime = this.$endTime;
            switch (this.kind) {
                case 0: {
                    Connection connection = (Connection)argument;
                    // Rows sort by chapterIndex, then page ascending, then newest first within the
                    // same page. For example, two excerpts on chapter 2 page 5 appear latest
                    // first, both after any chapter 2 page 4 excerpt.
                    Statement statement = connection.prepare("\n        SELECT * FROM book_excerpt \n        WHERE uid = ? \n        AND created >= ? AND created < ?\n        ORDER BY chapterIndex, page ASC, created DESC\n        ");
                    ArrayList list;
                    try {
                        // Bind positions are 1-based and follow the placeholder order in the SQL:
                        // uid, then the created lower bound, then the upper bound.
                        statement.bindLong(1, userId);
                        statement.bindLong(2, startTime);
                        statement.bindLong(3, endTime);
                        // Each lookup throws if the result set lacks the column, so a missing
                        // column fails before any row is read. The loop then uses only these
                        // numeric indexes.
                        int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int uidIndex = StatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int bookIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookId");
                        int bookTitleIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookTitle");
                        int bookAvatarIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookAvatar");
                        int bookAuthorIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookAuthor");
                        int excerptIndex = StatementUtil.getColumnIndexOrThrow(statement, "excerpt");
                        int reviewIndex = StatementUtil.getColumnIndexOrThrow(statement, "review");
                        int pageIndex = StatementUtil.getColumnIndexOrThrow(statement, "page");
                        // "chapter" is read as text and "chapterIndex" as an integer; they are
                        // separate columns, and the sort uses the integer one.
                        int chapterIndex = StatementUtil.getColumnIndexOrThrow(statement, "chapter");
                        int chapterIndexIndex = StatementUtil.getColumnIndexOrThrow(statement, "chapterIndex");
                        int imagesIndex = StatementUtil.getColumnIndexOrThrow(statement, "images");
                        int createdIndex = StatementUtil.getColumnIndexOrThrow(statement, "created");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long uid = statement.getLong(uidIndex);
                            long bookId = statement.getLong(bookIdIndex);
                            String bookTitle = statement.getText(bookTitleIndex);
                            String bookAvatar = statement.getText(bookAvatarIndex);
                            String bookAuthor = statement.getText(bookAuthorIndex);
                            String excerpt = statement.getText(excerptIndex);
                            String review = statement.getText(reviewIndex);
                            // The stored long is narrowed to int by the cast, so a value outside
                            // the int range would wrap rather than fail.
                            int page = (int) statement.getLong(pageIndex);
                            String chapter = statement.getText(chapterIndex);
                            int chapterIndexValue = (int) statement.getLong(chapterIndexIndex);
                            String images = statement.getText(imagesIndex);
                            // A SQL NULL becomes a null Long before conversion. If the converted
                            // Instant is null, the check below throws, aborting the whole query,
                            // and the finally block still closes the statement.
                            Instant created = TimeConverters.toInstant(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex)));
                            if (created == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // Each row is appended in cursor order, so the list keeps the SQL
                            // ordering.
                            list.add(new BookExcerpt(id, uid, bookId, bookTitle, bookAvatar, bookAuthor, excerpt, review, page, chapter, chapterIndexValue, images, created));
                        }
                    } finally {
                        // The close runs on success and on any throw inside the try, including
                        // column lookup failures and the null created check.
                        statement.close();
                    }
                    // An empty list is returned when no row falls inside the window.
                    return list;
                }
                case 1: {
                    Connection connection = (Connection)argument;
                    // Book reviews are ordered newest first only, with the same uid and half-open
                    // window filter.
                    Statement statement = connection.prepare("\n        SELECT * FROM book_review \n        WHERE uid = ? \n        AND created >= ? AND created < ?\n        ORDER BY created DESC\n        ");
                    ArrayList list;
                    try {
                        statement.bindLong(1, userId);
                        statement.bindLong(2, startTime);
                        statement.bindLong(3, endTime);
                        // This table's key column is reviewId, not id, and it has no page, chapter
                        // or images columns.
                        int reviewIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "reviewId");
                        int bookIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookId");
                        int bookTitleIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookTitle");
                        int bookAvatarIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookAvatar");
                        int uidIndex = StatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int titleIndex = StatementUtil.getColumnIndexOrThrow(statement, "title");
                        int contentIndex = StatementUtil.getColumnIndexOrThrow(statement, "content");
                        int introIndex = StatementUtil.getColumnIndexOrThrow(statement, "intro");
                        int createdIndex = StatementUtil.getColumnIndexOrThrow(statement, "created");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long reviewId = statement.getLong(reviewIdIndex);
                            long bookId = statement.getLong(bookIdIndex);
                            String bookTitle = statement.getText(bookTitleIndex);
                            String bookAvatar = statement.getText(bookAvatarIndex);
                            long uid = statement.getLong(uidIndex);
                            String title = statement.getText(titleIndex);
                            String content = statement.getText(contentIndex);
                            String intro = statement.getText(introIndex);
                            Instant created = TimeConverters.toInstant(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex)));
                            if (created == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // The constructor argument order differs from the column lookup order:
                            // uid comes after bookAvatar, following BookReview's parameters.
                            list.add(new BookReview(reviewId, bookId, bookTitle, bookAvatar, uid, title, content, intro, created));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    Connection connection = (Connection)argument;
                    // Video excerpts use the same window and newest-first order, keyed by videoId
                    // in place of bookId.
                    Statement statement = connection.prepare("\n        SELECT * FROM video_excerpt \n        WHERE uid = ? \n        AND created >= ? AND created < ?\n        ORDER BY created DESC\n        ");
                    ArrayList list;
                    try {
                        statement.bindLong(1, userId);
                        statement.bindLong(2, startTime);
                        statement.bindLong(3, endTime);
                        int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int uidIndex = StatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int videoIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "videoId");
                        int videoTitleIndex = StatementUtil.getColumnIndexOrThrow(statement, "videoTitle");
                        int videoAvatarIndex = StatementUtil.getColumnIndexOrThrow(statement, "videoAvatar");
                        int videoCaptionIndex = StatementUtil.getColumnIndexOrThrow(statement, "videoCaption");
                        int reviewIndex = StatementUtil.getColumnIndexOrThrow(statement, "review");
                        int ratingIndex = StatementUtil.getColumnIndexOrThrow(statement, "rating");
                        int episodeIndex = StatementUtil.getColumnIndexOrThrow(statement, "episode");
                        int imagesIndex = StatementUtil.getColumnIndexOrThrow(statement, "images");
                        int createdIndex = StatementUtil.getColumnIndexOrThrow(statement, "created");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long uid = statement.getLong(uidIndex);
                            long videoId = statement.getLong(videoIdIndex);
                            String videoTitle = statement.getText(videoTitleIndex);
                            String videoAvatar = statement.getText(videoAvatarIndex);
                            String videoCaption = statement.getText(videoCaptionIndex);
                            String review = statement.getText(reviewIndex);
                            // Rating and episode are narrowed from long to int in the same way as
                            // page in the book excerpt branch.
                            int rating = (int) statement.getLong(ratingIndex);
                            int episode = (int) statement.getLong(episodeIndex);
                            String images = statement.getText(imagesIndex);
                            Instant created = TimeConverters.toInstant(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex)));
                            if (created == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            list.add(new VideoExcerpt(id, uid, videoId, videoTitle, videoAvatar, videoCaption, review, rating, episode, images, created));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Every kind other than 0, 1 and 2 lands here and reads video reviews.
                default: {
                    Connection connection = (Connection)argument;
                    Statement statement = connection.prepare("\n        SELECT * FROM video_review \n        WHERE uid = ? \n        AND created >= ? AND created < ?\n        ORDER BY created DESC\n        ");
                    ArrayList list;
                    try {
                        statement.bindLong(1, userId);
                        statement.bindLong(2, startTime);
                        statement.bindLong(3, endTime);
                        int reviewIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "reviewId");
                        int videoIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "videoId");
                        int videoTitleIndex = StatementUtil.getColumnIndexOrThrow(statement, "videoTitle");
                        int videoAvatarIndex = StatementUtil.getColumnIndexOrThrow(statement, "videoAvatar");
                        int uidIndex = StatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int titleIndex = StatementUtil.getColumnIndexOrThrow(statement, "title");
                        int contentIndex = StatementUtil.getColumnIndexOrThrow(statement, "content");
                        int introIndex = StatementUtil.getColumnIndexOrThrow(statement, "intro");
                        int createdIndex = StatementUtil.getColumnIndexOrThrow(statement, "created");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long reviewId = statement.getLong(reviewIdIndex);
                            long videoId = statement.getLong(videoIdIndex);
                            String videoTitle = statement.getText(videoTitleIndex);
                            String videoAvatar = statement.getText(videoAvatarIndex);
                            long uid = statement.getLong(uidIndex);
                            String title = statement.getText(titleIndex);
                            String content = statement.getText(contentIndex);
                            String intro = statement.getText(introIndex);
                            Instant created = TimeConverters.toInstant(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex)));
                            if (created == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // Fields are passed in the VideoReview constructor order, with uid
                            // after videoAvatar, as in the book review branch.
                            list.add(new VideoReview(reviewId, videoId, videoTitle, videoAvatar, uid, title, content, intro, created));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // This also covers casting the argument to Connection, so a wrong argument type
            // escapes as the original ClassCastException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The three longs are user id, window start and window end in that order, and the last int
     * becomes kind.
     */
    public UserActivityQuery(long l, long l2, long l3, Object userActivityDao_Impl, int n) {
        this.kind = n;
        this.$userId = l;
        this.$startTime = l2;
        this.$endTime = l3;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as is.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
