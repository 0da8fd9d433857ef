/*
 * Runs one of several fixed SQL statements against a Connection passed to execute, choosing the
 * statement by the kind code given at construction and binding longArg and stringArg as its
 * parameters. Reads turn rows into BookReview2, VideoReviewEntity, CachedTicketEntity or
 * AnyFieldMapEntry objects: a list for multi-row queries, and a single entry or null for the
 * cached query lookup. Writes return NoResult.INSTANCE or a changed-row count. Each branch
 * prepares its statement, binds, resolves column indexes by name, steps, and closes the statement
 * in a finally block, so a failing bind or a rejected row still releases it. Any Throwable leaves
 * execute unchanged through rethrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

/**
 * Instances never change after construction, so one object can be executed repeatedly, each call
 * preparing a fresh statement.
 */
public final class CacheQueryFunction implements SingleArgFunction {
    /**
     * Selects the branch in execute: 0 and 7 search book and video reviews, 1, 5 and 8 delete, 2
     * and 3 read a cached query row, 4 lists cached tickets, 6 reads the highest sort position,
     * and 9 updates schedule_requested_at. Any other value, negatives included, updates
     * last_enqueue_time.
     */
    public final int kind;
    /**
     * Bound to parameter 1 in every branch; a user or list id for most kinds, but for 9 and the
     * default branch it is the new timestamp column value.
     */
    public final long longArg;
    /**
     * Bound to the remaining parameters: the search text for kinds 0 and 7, where null turns the
     * filter off; a query key or queryParams value for 1 to 8; and the workspec id for 9 and the
     * default.
     */
    public final String stringArg;

    /**
     * Stores the three values without checking kind, since unknown codes fall to the default
     * branch.
     */
    public CacheQueryFunction(int kind, long longArg, String stringArg) {
        this.kind = kind;
        this.longArg = longArg;
        this.stringArg = stringArg;
    }

    /**
     * Stores the same three fields as the other constructor, taking the arguments in a different
     * order.
     */
    public CacheQueryFunction(long longArg, String stringArg, Object marker, int kind) {
        this.kind = kind;
        this.longArg = longArg;
        this.stringArg = stringArg;
    }

    @Override
    public final Object execute(Object obj) {
        // The try covers every branch so that any exception, including one from close, reaches
        // rethrow at the end.
        try {
            // Shared result for the write branches that report nothing back.
            NoResult done = NoResult.INSTANCE;
            String str = this.stringArg;
            long id = this.longArg;
            switch (this.kind) {
                case 0: {
                    Connection connection = (Connection) obj;
                    // Fails with NullPointerException before any statement is prepared when obj is
                    // null.
                    connection.getClass();
                    // The same search text fills placeholders 2 to 4; when it is null the first
                    // test is true and every review of the user is returned, otherwise it is used
                    // directly as a LIKE pattern, so the caller supplies wildcards, for example
                    // %war% to match any title or content containing war.
                    Statement statement = connection.prepare("\n        SELECT * FROM book_review \n        WHERE uid = ?\n        AND (? IS NULL OR title LIKE ? OR content LIKE ?)\n        ORDER BY created DESC\n    ");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, id);
                        if (str == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, str);
                        }
                        if (str == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, str);
                        }
                        if (str == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, str);
                        }
                        // Column indexes are resolved by name once before the loop, so a missing
                        // column fails here rather than per row.
                        int reviewIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "reviewId");
                        int bookIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bookId");
                        int bookTitleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bookTitle");
                        int bookAvatarIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bookAvatar");
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int titleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "title");
                        int contentIndex = AppUiUtils.getColumnIndexOrThrow(statement, "content");
                        int introIndex = AppUiUtils.getColumnIndexOrThrow(statement, "intro");
                        int createdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "created");
                        arrayList = new ArrayList();
                        // Rows arrive newest first by created; an empty result gives an empty
                        // list, not null.
                        while (statement.step()) {
                            long reviewId = statement.getLong(reviewIdIndex);
                            long bookId = statement.getLong(bookIdIndex);
                            String bookTitle = statement.getText(bookTitleIndex);
                            String bookAvatar = statement.getText(bookAvatarIndex);
                            long uid = statement.getLong(uidIndex);
                            String title = statement.getText(titleIndex);
                            String content = statement.getText(contentIndex);
                            String intro = statement.getText(introIndex);
                            // A NULL created column is passed to the conversion as null; if the
                            // conversion yields null the whole call fails with
                            // IllegalStateException and no partial list is returned.
                            Instant instant = ApiModelMapper.millisToInstant(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex)));
                            if (instant == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            arrayList.add(new BookReview2(reviewId, bookId, bookTitle, bookAvatar, uid, title, content, intro, instant));
                        }
                    } finally {
                        // Runs on success and on failure, releasing the statement before the list
                        // is returned or the exception propagates.
                        statement.close();
                    }
                    return arrayList;
                }
                case 1: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // Removes the rows of list id longArg for one queryParams value; the number
                    // removed is not reported.
                    Statement statement = connection.prepare("DELETE FROM booklist_book WHERE listId = ? AND queryParams = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                // Kinds 2 and 3 run the identical lookup.
                case 2:
                case 3: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    Statement statement = connection.prepare("SELECT * FROM cached_ticket_query WHERE uid = ? AND query_key = ?");
                    AnyFieldMapEntry anyFieldMapEntry = null;
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int queryKeyIndex = AppUiUtils.getColumnIndexOrThrow(statement, "query_key");
                        int nextCursorIndex = AppUiUtils.getColumnIndexOrThrow(statement, "next_cursor");
                        int endReachedIndex = AppUiUtils.getColumnIndexOrThrow(statement, "end_reached");
                        int isStaleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "is_stale");
                        int refreshedAtIndex = AppUiUtils.getColumnIndexOrThrow(statement, "refreshed_at_epoch_seconds");
                        // Only the first row is read; with no match the entry stays null and null
                        // is returned.
                        if (statement.step()) {
                            long uid = statement.getLong(uidIndex);
                            String queryKey = statement.getText(queryKeyIndex);
                            String nextCursor = null;
                            if (!statement.isNull(nextCursorIndex)) {
                                nextCursor = statement.getText(nextCursorIndex);
                            }
                            // Integer flags become booleans after narrowing to int: 0 is false,
                            // and any other value, such as 1 or -1, is true.
                            boolean z = ((int) statement.getLong(endReachedIndex)) != 0;
                            boolean z2 = ((int) statement.getLong(isStaleIndex)) != 0;
                            long refreshedAt = statement.getLong(refreshedAtIndex);
                            anyFieldMapEntry = new AnyFieldMapEntry(uid, queryKey, nextCursor, z, z2, refreshedAt);
                        }
                    } finally {
                        statement.close();
                    }
                    return anyFieldMapEntry;
                }
                case 4: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // Joins ticket rows through the membership table for one user and query key,
                    // returning tickets in ascending sort_position order so the list follows the
                    // stored ordering.
                    Statement statement = connection.prepare("\n        SELECT ticket.* FROM cached_ticket AS ticket\n        INNER JOIN cached_ticket_query_item AS membership\n          ON membership.uid = ticket.uid AND membership.ticket_id = ticket.ticket_id\n        WHERE membership.uid = ? AND membership.query_key = ?\n        ORDER BY membership.sort_position ASC\n        ");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int ticketIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "ticket_id");
                        int resourceTypeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "resource_type");
                        int resourceIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "resource_id");
                        int nameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                        int coverIndex = AppUiUtils.getColumnIndexOrThrow(statement, "cover");
                        int venueNameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "venue_name");
                        int venueAddressIndex = AppUiUtils.getColumnIndexOrThrow(statement, "venue_address");
                        int seatIndex = AppUiUtils.getColumnIndexOrThrow(statement, "seat");
                        int startsAtIndex = AppUiUtils.getColumnIndexOrThrow(statement, "starts_at_epoch_seconds");
                        int timeZoneIndex = AppUiUtils.getColumnIndexOrThrow(statement, "time_zone");
                        int priceFenIndex = AppUiUtils.getColumnIndexOrThrow(statement, "price_fen");
                        int ticketNumberIndex = AppUiUtils.getColumnIndexOrThrow(statement, "ticket_number");
                        int versionIndex = AppUiUtils.getColumnIndexOrThrow(statement, "version");
                        int createdAtIndex = AppUiUtils.getColumnIndexOrThrow(statement, "created_at_epoch_seconds");
                        int updatedAtIndex = AppUiUtils.getColumnIndexOrThrow(statement, "updated_at_epoch_seconds");
                        int activityCountIndex = AppUiUtils.getColumnIndexOrThrow(statement, "activity_count");
                        int detailVersionIndex = AppUiUtils.getColumnIndexOrThrow(statement, "detail_version");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            long uid = statement.getLong(uidIndex);
                            long ticketId = statement.getLong(ticketIdIndex);
                            // The stored resource_type text, or null for a NULL column, is looked
                            // up by name; a null result stops the call with IllegalStateException.
                            MediaType findByName = ProviderHelper.findByName(statement.isNull(resourceTypeIndex) ? null : statement.getText(resourceTypeIndex));
                            if (findByName == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
                            }
                            long resourceId = statement.getLong(resourceIdIndex);
                            String name = statement.getText(nameIndex);
                            // Nullable columns are checked with isNull first so they come back as
                            // null rather than a default value; priceFen and detailVersion become
                            // boxed Long for the same reason.
                            String cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
                            String venueName = statement.isNull(venueNameIndex) ? null : statement.getText(venueNameIndex);
                            String venueAddress = statement.isNull(venueAddressIndex) ? null : statement.getText(venueAddressIndex);
                            String seat = statement.isNull(seatIndex) ? null : statement.getText(seatIndex);
                            long startsAt = statement.getLong(startsAtIndex);
                            String timeZone = statement.getText(timeZoneIndex);
                            Long priceFen = statement.isNull(priceFenIndex) ? null : Long.valueOf(statement.getLong(priceFenIndex));
                            String ticketNumber = statement.isNull(ticketNumberIndex) ? null : statement.getText(ticketNumberIndex);
                            long version = statement.getLong(versionIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // activity_count is read as a long and narrowed to int, so values
                            // beyond the int range wrap.
                            int activityCount = (int) statement.getLong(activityCountIndex);
                            Long detailVersion = statement.isNull(detailVersionIndex) ? null : Long.valueOf(statement.getLong(detailVersionIndex));
                            arrayList.add(new CachedTicketEntity(uid, ticketId, findByName, resourceId, name, cover, venueName, venueAddress, seat, startsAt, timeZone, priceFen, ticketNumber, version, createdAt, updatedAt, activityCount, detailVersion));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 5: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // Clears every membership row for the user and query key, leaving the
                    // cached_ticket rows themselves untouched.
                    Statement statement = connection.prepare("DELETE FROM cached_ticket_query_item WHERE uid = ? AND query_key = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                case 6: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // MAX over no rows is NULL, which COALESCE turns into -1; stored positions 0,
                    // 1 and 4 give 4, and no rows give -1.
                    Statement statement = connection.prepare("\n        SELECT COALESCE(MAX(sort_position), -1) FROM cached_ticket_query_item\n        WHERE uid = ? AND query_key = ?\n        ");
                    long maxPosition;
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        // An aggregate query yields one row, so the 0 fallback applies only if
                        // step returns false.
                        maxPosition = statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    return Long.valueOf(maxPosition);
                }
                case 7: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // Same optional search as kind 0, with the same null handling and wildcard
                    // rules, against video_review rows.
                    Statement statement = connection.prepare("\n        SELECT * FROM video_review \n        WHERE uid = ? \n        AND (? IS NULL OR title LIKE ? OR content LIKE ?) \n        ORDER BY created DESC\n    ");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, id);
                        if (str == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, str);
                        }
                        if (str == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, str);
                        }
                        if (str == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, str);
                        }
                        int reviewIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "reviewId");
                        int videoIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                        int videoTitleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoTitle");
                        int videoAvatarIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoAvatar");
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int titleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "title");
                        int contentIndex = AppUiUtils.getColumnIndexOrThrow(statement, "content");
                        int introIndex = AppUiUtils.getColumnIndexOrThrow(statement, "intro");
                        int createdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "created");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            long reviewId = statement.getLong(reviewIdIndex);
                            long videoId = statement.getLong(videoIdIndex);
                            String videoTitle = statement.getText(videoTitleIndex);
                            String videoAvatar = statement.getText(videoAvatarIndex);
                            long uid = statement.getLong(uidIndex);
                            String title = statement.getText(titleIndex);
                            String content = statement.getText(contentIndex);
                            String intro = statement.getText(introIndex);
                            // As for book reviews, a null result from the created conversion fails
                            // the whole call.
                            Instant instant = ApiModelMapper.millisToInstant(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex)));
                            if (instant == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            arrayList.add(new VideoReviewEntity(reviewId, videoId, videoTitle, videoAvatar, uid, title, content, intro, instant));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 8: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // Removes the rows of a video list for one queryParams value.
                    Statement statement = connection.prepare("DELETE FROM videolist_video WHERE listId = ? AND queryParams = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                case 9: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // longArg becomes the new schedule_requested_at value and stringArg selects
                    // the workspec row.
                    Statement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        statement.step();
                        // Read after step and before close, taking the changed-row count SqlUtils
                        // reports for this connection right after the update.
                        changedRows = SqlUtils.changedRowCount(connection);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changedRows);
                }
                default: {
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // Reached for any kind not listed above; sets last_enqueue_time to longArg for
                    // the workspec whose id is stringArg.
                    Statement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, id);
                        statement.bindText(2, str);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return done;
                }
            }
        } catch (Throwable th) {
            // The original throwable, checked or not, propagates unwrapped; rethrow never returns,
            // and writing throw here only lets the branch end without a value.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and has no effect at run time, so the object thrown is the
        // original one.
        throw (T) thrown;
    }
}
