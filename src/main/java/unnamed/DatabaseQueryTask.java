/*
 * Runs one database statement, chosen by an index, against a connection handed in as an Object,
 * and returns its result. The statements read or delete rows in the reading_time, cached_ticket,
 * cached_ticket_query_item, cached_ticket_activity, video_episode and watching_time tables. A task
 * is built with an index and two long keys. invoke casts its argument to Connection and switches
 * on the index. Each branch then prepares one statement, binds the two keys, maps any rows to
 * entity objects and closes the statement. A branch returns a list, a single entity or null, a
 * list of strings, or UnitValue.INSTANCE for deletes, and every throwable leaves invoke without
 * being wrapped.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * An instance has no mutable state. Its three fields are final and set once by a constructor, so
 * calling invoke again prepares, binds and closes a fresh statement with the same keys each time.
 */
public final class DatabaseQueryTask implements ConnectionCallback {
    /**
     * Selects the branch inside invoke. Values 0 through 13 each have their own case. Every other
     * value, negative numbers included, falls to the default branch, which queries watching_time
     * by user and video.
     */
    public final int queryIndex;
    /**
     * Bound to SQL parameter 1 in every branch. Branches 10 and 11 use it as the inclusive lower
     * airDate bound; every other branch compares it with a uid column.
     */
    public final long firstKey;
    /**
     * Bound to SQL parameter 2. It is a bookId in branches 0 and 2, a dateAt value in 1 and 12,
     * and a ticket id in 3 through 9. In 10 and 11 it is the inclusive upper airDate bound, and in
     * 13 and the default branch it is a videoId.
     */
    public final long secondKey;

    /**
     * Stores the values exactly as given. Nothing is validated here, so an index outside 0 to 13
     * is only noticed when invoke routes it to the default branch.
     */
    public DatabaseQueryTask(int queryIndex, long firstKey, long secondKey) {
        this.queryIndex = queryIndex;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    /**
     * Takes the same three values in a different order, plus an extra Object that is neither
     * stored nor read. For example, new DatabaseQueryTask(7L, 42L, x, 3) ends up with the same
     * fields as new DatabaseQueryTask(3, 7L, 42L).
     */
    public DatabaseQueryTask(long firstKey, long secondKey, Object ignored, int queryIndex) {
        this.queryIndex = queryIndex;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    // queryIndex picks the statement; firstKey and secondKey are bound to its two parameters.
    @Override
    public final Object invoke(Object o) {
        // The whole switch runs inside this try, so any throwable reaches the catch at the bottom.
        // That includes a ClassCastException from the cast, the IllegalStateExceptions raised
        // while mapping rows, and any failure from prepare, bind or step.
        try {
            // The cast has no instanceof check, so an argument of another type fails at once with
            // ClassCastException, before any statement is prepared.
            Connection connection = (Connection) o;
            // Every case either returns or throws from inside its own block, so control never
            // falls through to the next case and no break statements are needed.
            switch (this.queryIndex) {
                case 0: {
                    // Returns one user's reading sessions for one book, newest first: later dateAt
                    // first, then later startTime, then later endTime. Only the final id key is
                    // ascending, so three rows tied on all three time columns with ids 9, 5 and 7
                    // come out in the order 5, 7, 9.
                    SqlStatement statement = connection.prepare("\n        SELECT * FROM reading_time \n        WHERE uid = ? AND bookId = ? \n        ORDER BY dateAt DESC, startTime DESC, endTime DESC, id ASC\n    ");
                    // The try opens directly after prepare, so the finally closes the statement
                    // whether the rows map fully, a column lookup fails or a date conversion
                    // throws.
                    try {
                        // SQL parameter positions are 1-based and follow the order of the
                        // placeholders, so the uid comes first and the bookId second.
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // Positions are looked up by name once, before the first step, and reused
                        // for every row. This keeps the mapping correct whatever column order
                        // SELECT * happens to return. The branch resolves seventeen reading_time
                        // columns.
                        int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int bookIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookId");
                        int bookTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookTitle");
                        int bookCaptionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookCaption");
                        int bookAvatarColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookAvatar");
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int dateAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dateAt");
                        int startTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "endTime");
                        int reviewColumn = AppUiUtils.getColumnIndexOrThrow(statement, "review");
                        int progressPageColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressPage");
                        int progressTotalPagesColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressTotalPages");
                        int progressCustomColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressCustom");
                        int progressCustomPercentColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressCustomPercent");
                        int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
                        int supplementMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "supplementMinute");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticketId");
                        // Starts empty, so a user and book with no sessions give an empty list,
                        // not null.
                        ArrayList<ReadingTimeEntity> readingTimes = new ArrayList<>();
                        // Each true result from step moves to the next row, which becomes one
                        // entity; a false result ends the loop.
                        while (statement.step()) {
                            // dateAt is stored as a long and converted through
                            // ApiModelMapper.epochDayToDate. A null result stops the whole query
                            // with IllegalStateException, and the rows gathered so far are dropped
                            // with the local list.
                            LocalDate dateAt = ApiModelMapper.epochDayToDate(statement.getLong(dateAtColumn));
                            if (dateAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps only the low 32 bits: a stored 2147483648 would arrive
                            // as -2147483648. Time, progress and status values therefore have to
                            // fit in an int. Text columns go through getString without an isNull
                            // check.
                            readingTimes.add(new ReadingTimeEntity(statement.getLong(idColumn), statement.getLong(bookIdColumn), statement.getString(bookTitleColumn), statement.getString(bookCaptionColumn), statement.getString(bookAvatarColumn), statement.getLong(uidColumn), dateAt, (int) statement.getLong(startTimeColumn), (int) statement.getLong(endTimeColumn), statement.getString(reviewColumn), (int) statement.getLong(progressPageColumn), (int) statement.getLong(progressTotalPagesColumn), statement.getString(progressCustomColumn), (int) statement.getLong(progressCustomPercentColumn), (int) statement.getLong(statusColumn), (int) statement.getLong(supplementMinuteColumn), statement.getLong(ticketIdColumn)));
                        }
                        // Returned from inside the try, so the finally closes the statement only
                        // after the list is fully built.
                        return readingTimes;
                    } finally {
                        // Closing in finally releases the prepared statement on every exit path,
                        // including when an exception is on its way to the outer catch.
                        statement.close();
                    }
                }

                case 1: {
                    // Returns one user's sessions for one day, earliest first. The filter fixes
                    // dateAt, so its ORDER BY term never changes the result; rows are ordered by
                    // startTime, endTime and then id, all ascending. secondKey is compared with
                    // the raw dateAt column, so it must use the same long encoding that
                    // epochDayToDate converts below.
                    SqlStatement statement = connection.prepare("\n        SELECT * FROM reading_time \n        WHERE uid = ? AND dateAt = ? \n        ORDER BY dateAt ASC, startTime ASC, endTime ASC, id ASC\n    ");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // The column lookup and row mapping here match branch 0 exactly; only the
                        // filter and the sort differ. A change to the reading_time columns has to
                        // be made in all three reading_time branches.
                        int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int bookIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookId");
                        int bookTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookTitle");
                        int bookCaptionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookCaption");
                        int bookAvatarColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookAvatar");
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int dateAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dateAt");
                        int startTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "endTime");
                        int reviewColumn = AppUiUtils.getColumnIndexOrThrow(statement, "review");
                        int progressPageColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressPage");
                        int progressTotalPagesColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressTotalPages");
                        int progressCustomColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressCustom");
                        int progressCustomPercentColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressCustomPercent");
                        int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
                        int supplementMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "supplementMinute");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticketId");
                        ArrayList<ReadingTimeEntity> readingTimes = new ArrayList<>();
                        while (statement.step()) {
                            // The same non-null date rule as branch 0 applies: one row with an
                            // unconvertible dateAt fails the whole day's query.
                            LocalDate dateAt = ApiModelMapper.epochDayToDate(statement.getLong(dateAtColumn));
                            if (dateAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            readingTimes.add(new ReadingTimeEntity(statement.getLong(idColumn), statement.getLong(bookIdColumn), statement.getString(bookTitleColumn), statement.getString(bookCaptionColumn), statement.getString(bookAvatarColumn), statement.getLong(uidColumn), dateAt, (int) statement.getLong(startTimeColumn), (int) statement.getLong(endTimeColumn), statement.getString(reviewColumn), (int) statement.getLong(progressPageColumn), (int) statement.getLong(progressTotalPagesColumn), statement.getString(progressCustomColumn), (int) statement.getLong(progressCustomPercentColumn), (int) statement.getLong(statusColumn), (int) statement.getLong(supplementMinuteColumn), statement.getLong(ticketIdColumn)));
                        }
                        return readingTimes;
                    } finally {
                        statement.close();
                    }
                }

                case 2: {
                    // Uses the same filter as branch 0 but sorts oldest session first. For the
                    // same set of rows, branches 0 and 2 return every time key in opposite
                    // directions, while id stays ascending in both.
                    SqlStatement statement = connection.prepare("\n        SELECT * FROM reading_time \n        WHERE uid = ? AND bookId = ? \n        ORDER BY dateAt ASC, startTime ASC, endTime ASC, id ASC\n    ");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int bookIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookId");
                        int bookTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookTitle");
                        int bookCaptionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookCaption");
                        int bookAvatarColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bookAvatar");
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int dateAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dateAt");
                        int startTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "endTime");
                        int reviewColumn = AppUiUtils.getColumnIndexOrThrow(statement, "review");
                        int progressPageColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressPage");
                        int progressTotalPagesColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressTotalPages");
                        int progressCustomColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressCustom");
                        int progressCustomPercentColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressCustomPercent");
                        int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
                        int supplementMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "supplementMinute");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticketId");
                        ArrayList<ReadingTimeEntity> readingTimes = new ArrayList<>();
                        // Rows are appended in the order the database delivers them, so the list
                        // keeps the ORDER BY order.
                        while (statement.step()) {
                            LocalDate dateAt = ApiModelMapper.epochDayToDate(statement.getLong(dateAtColumn));
                            if (dateAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            readingTimes.add(new ReadingTimeEntity(statement.getLong(idColumn), statement.getLong(bookIdColumn), statement.getString(bookTitleColumn), statement.getString(bookCaptionColumn), statement.getString(bookAvatarColumn), statement.getLong(uidColumn), dateAt, (int) statement.getLong(startTimeColumn), (int) statement.getLong(endTimeColumn), statement.getString(reviewColumn), (int) statement.getLong(progressPageColumn), (int) statement.getLong(progressTotalPagesColumn), statement.getString(progressCustomColumn), (int) statement.getLong(progressCustomPercentColumn), (int) statement.getLong(statusColumn), (int) statement.getLong(supplementMinuteColumn), statement.getLong(ticketIdColumn)));
                        }
                        return readingTimes;
                    } finally {
                        statement.close();
                    }
                }

                case 3: {
                    // Looks up one cached ticket by user and ticket id. step is called at most
                    // once, so only the first matching row is ever mapped.
                    SqlStatement statement = connection.prepare("SELECT * FROM cached_ticket WHERE uid = ? AND ticket_id = ?");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // Eighteen column positions are resolved before stepping. Several of them
                        // are nullable and are checked with isNull when the entity is built.
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticket_id");
                        int resourceTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "resource_type");
                        int resourceIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "resource_id");
                        int nameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                        int coverColumn = AppUiUtils.getColumnIndexOrThrow(statement, "cover");
                        int venueNameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "venue_name");
                        int venueAddressColumn = AppUiUtils.getColumnIndexOrThrow(statement, "venue_address");
                        int seatColumn = AppUiUtils.getColumnIndexOrThrow(statement, "seat");
                        int startsAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "starts_at_epoch_seconds");
                        int timeZoneColumn = AppUiUtils.getColumnIndexOrThrow(statement, "time_zone");
                        int priceFenColumn = AppUiUtils.getColumnIndexOrThrow(statement, "price_fen");
                        int ticketNumberColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticket_number");
                        int versionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "version");
                        int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "created_at_epoch_seconds");
                        int updatedAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "updated_at_epoch_seconds");
                        int activityCountColumn = AppUiUtils.getColumnIndexOrThrow(statement, "activity_count");
                        int detailVersionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "detail_version");
                        // When no row matches, the branch returns null instead of throwing, so
                        // callers must handle a missing ticket. The finally still closes the
                        // statement on this early return.
                        if (!statement.step()) {
                            return null;
                        }
                        // uid and ticket_id are read into locals first so that the resource type
                        // check below can fail before the entity constructor runs.
                        long uid = statement.getLong(uidColumn);
                        long ticketId = statement.getLong(ticketIdColumn);
                        // A SQL NULL in resource_type is passed on as a Java null. Whatever
                        // findByName returns is then checked, and a null result fails the lookup
                        // with IllegalStateException instead of producing a ticket with no type.
                        MediaType resourceType = ProviderHelper.findByName(statement.isNull(resourceTypeColumn) ? null : statement.getString(resourceTypeColumn));
                        if (resourceType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
                        }
                        // Columns guarded by isNull (cover, venue_name, venue_address, seat,
                        // price_fen, ticket_number and detail_version) become null in the entity.
                        // The two optional numbers are boxed with Long.valueOf because a primitive
                        // long cannot be null. The other columns are read directly, and
                        // activity_count is narrowed to int.
                        return new CachedTicketEntity(uid, ticketId, resourceType, statement.getLong(resourceIdColumn), statement.getString(nameColumn), statement.isNull(coverColumn) ? null : statement.getString(coverColumn), statement.isNull(venueNameColumn) ? null : statement.getString(venueNameColumn), statement.isNull(venueAddressColumn) ? null : statement.getString(venueAddressColumn), statement.isNull(seatColumn) ? null : statement.getString(seatColumn), statement.getLong(startsAtColumn), statement.getString(timeZoneColumn), statement.isNull(priceFenColumn) ? null : Long.valueOf(statement.getLong(priceFenColumn)), statement.isNull(ticketNumberColumn) ? null : statement.getString(ticketNumberColumn), statement.getLong(versionColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), (int) statement.getLong(activityCountColumn), statement.isNull(detailVersionColumn) ? null : Long.valueOf(statement.getLong(detailVersionColumn)));
                    } finally {
                        statement.close();
                    }
                }

                case 4: {
                    // Selects only query_key, so the single result column is read by index 0
                    // without a name lookup.
                    SqlStatement statement = connection.prepare("\n        SELECT query_key FROM cached_ticket_query_item\n        WHERE uid = ? AND ticket_id = ?\n        ");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // The query has no DISTINCT, so every matching row adds an entry, repeated
                        // keys included. When nothing matches, the result is an empty list.
                        ArrayList<String> queryKeys = new ArrayList<>();
                        while (statement.step()) {
                            queryKeys.add(statement.getString(0));
                        }
                        return queryKeys;
                    } finally {
                        statement.close();
                    }
                }

                case 5: {
                    // Deletes every query item stored for this user and ticket. Under SQL
                    // semantics, a DELETE that matches no row simply removes nothing.
                    SqlStatement statement = connection.prepare("DELETE FROM cached_ticket_query_item WHERE uid = ? AND ticket_id = ?");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // One step runs the DELETE. Its boolean result is ignored because the
                        // statement returns no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // This line is reached only after the finally has closed the statement. If the
                    // delete threw, control goes straight to the outer catch instead.
                    return UnitValue.INSTANCE;
                }

                case 6: {
                    // Follows the same delete pattern as branch 5 but on cached_ticket_activity.
                    // The ticket row itself stays in place; only branch 8 removes it.
                    SqlStatement statement = connection.prepare("DELETE FROM cached_ticket_activity WHERE uid = ? AND ticket_id = ?");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }

                case 7: {
                    // Runs the same statement and builds the same CachedTicketEntity as branch 3,
                    // so indexes 3 and 7 give identical results for the same keys. Any change to
                    // one mapping has to be copied into the other.
                    SqlStatement statement = connection.prepare("SELECT * FROM cached_ticket WHERE uid = ? AND ticket_id = ?");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticket_id");
                        int resourceTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "resource_type");
                        int resourceIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "resource_id");
                        int nameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                        int coverColumn = AppUiUtils.getColumnIndexOrThrow(statement, "cover");
                        int venueNameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "venue_name");
                        int venueAddressColumn = AppUiUtils.getColumnIndexOrThrow(statement, "venue_address");
                        int seatColumn = AppUiUtils.getColumnIndexOrThrow(statement, "seat");
                        int startsAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "starts_at_epoch_seconds");
                        int timeZoneColumn = AppUiUtils.getColumnIndexOrThrow(statement, "time_zone");
                        int priceFenColumn = AppUiUtils.getColumnIndexOrThrow(statement, "price_fen");
                        int ticketNumberColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticket_number");
                        int versionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "version");
                        int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "created_at_epoch_seconds");
                        int updatedAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "updated_at_epoch_seconds");
                        int activityCountColumn = AppUiUtils.getColumnIndexOrThrow(statement, "activity_count");
                        int detailVersionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "detail_version");
                        // A missing ticket returns null here too, and the statement is still
                        // closed by the finally.
                        if (!statement.step()) {
                            return null;
                        }
                        long uid = statement.getLong(uidColumn);
                        long ticketId = statement.getLong(ticketIdColumn);
                        // A null or unmatched resource type fails the lookup in the same way as in
                        // branch 3.
                        MediaType resourceType = ProviderHelper.findByName(statement.isNull(resourceTypeColumn) ? null : statement.getString(resourceTypeColumn));
                        if (resourceType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
                        }
                        return new CachedTicketEntity(uid, ticketId, resourceType, statement.getLong(resourceIdColumn), statement.getString(nameColumn), statement.isNull(coverColumn) ? null : statement.getString(coverColumn), statement.isNull(venueNameColumn) ? null : statement.getString(venueNameColumn), statement.isNull(venueAddressColumn) ? null : statement.getString(venueAddressColumn), statement.isNull(seatColumn) ? null : statement.getString(seatColumn), statement.getLong(startsAtColumn), statement.getString(timeZoneColumn), statement.isNull(priceFenColumn) ? null : Long.valueOf(statement.getLong(priceFenColumn)), statement.isNull(ticketNumberColumn) ? null : statement.getString(ticketNumberColumn), statement.getLong(versionColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), (int) statement.getLong(activityCountColumn), statement.isNull(detailVersionColumn) ? null : Long.valueOf(statement.getLong(detailVersionColumn)));
                    } finally {
                        statement.close();
                    }
                }

                case 8: {
                    // Deletes only the ticket row. Its query items and activities are removed by
                    // branches 5 and 6, each run as a separate invocation with its own statement,
                    // so removing everything takes three tasks.
                    SqlStatement statement = connection.prepare("DELETE FROM cached_ticket WHERE uid = ? AND ticket_id = ?");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // As with the other deletes, stepping once executes the statement and the
                        // result flag is not used.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }

                case 9: {
                    // Returns a ticket's cached activities in time order: by epoch-day date, then
                    // start minute, then activity id. For example, activities with dates 3, 3 and
                    // 2 and start minutes 600, 540 and 900 come out as (2, 900), (3, 540), (3,
                    // 600).
                    SqlStatement statement = connection.prepare("\n        SELECT * FROM cached_ticket_activity\n        WHERE uid = ? AND ticket_id = ?\n        ORDER BY date_at_epoch_day ASC, start_minute ASC, activity_id ASC\n        ");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // Fifteen column positions are resolved up front and reused for every
                        // activity row.
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticket_id");
                        int activityIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "activity_id");
                        int activityTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "activity_type");
                        int dateAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "date_at_epoch_day");
                        int startMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "start_minute");
                        int endMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "end_minute");
                        int supplementMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "supplement_minute");
                        int durationMinutesColumn = AppUiUtils.getColumnIndexOrThrow(statement, "duration_minutes");
                        int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
                        int progressTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progress_type");
                        int progressCurrentColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progress_current");
                        int progressTotalColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progress_total");
                        int progressPercentColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progress_percent");
                        int progressTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progress_title");
                        ArrayList<CachedTicketActivityEntity> activities = new ArrayList<>();
                        while (statement.step()) {
                            // Unlike the reading_time branches, the date stays a raw long here and
                            // goes through no conversion or null check. Minute, duration, status
                            // and progress values are narrowed to int, and text columns are read
                            // without isNull.
                            activities.add(new CachedTicketActivityEntity(statement.getLong(uidColumn), statement.getLong(ticketIdColumn), statement.getLong(activityIdColumn), statement.getString(activityTypeColumn), statement.getLong(dateAtColumn), (int) statement.getLong(startMinuteColumn), (int) statement.getLong(endMinuteColumn), (int) statement.getLong(supplementMinuteColumn), (int) statement.getLong(durationMinutesColumn), (int) statement.getLong(statusColumn), statement.getString(progressTypeColumn), (int) statement.getLong(progressCurrentColumn), (int) statement.getLong(progressTotalColumn), (int) statement.getLong(progressPercentColumn), statement.getString(progressTitleColumn)));
                        }
                        // An empty list comes back when the ticket has no cached activities.
                        return activities;
                    } finally {
                        statement.close();
                    }
                }

                case 10: {
                    // Deletes episodes whose airDate lies between firstKey and secondKey, with
                    // both ends included. With bounds 10 and 20, rows at 10 and at 20 are both
                    // removed. If firstKey is greater than secondKey, no row matches and nothing
                    // is deleted.
                    SqlStatement statement = connection.prepare("DELETE FROM video_episode WHERE airDate >= ? AND airDate <= ?");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        // The range delete runs on this single step. It binds no uid, so it
                        // affects every stored episode in the range.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }

                case 11: {
                    // Reads the same inclusive airDate range that branch 10 deletes, sorted only
                    // by epNumber. Rows with equal episode numbers have no further sort key, so
                    // their relative order is up to the database.
                    SqlStatement statement = connection.prepare("SELECT * FROM video_episode WHERE airDate >= ? AND airDate <= ? ORDER BY epNumber ASC");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int videoIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                        int videoTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoTitle");
                        int videoCaptionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoCaption");
                        int videoAvatarColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoAvatar");
                        int epTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "epTitle");
                        int epNumberColumn = AppUiUtils.getColumnIndexOrThrow(statement, "epNumber");
                        int airDateColumn = AppUiUtils.getColumnIndexOrThrow(statement, "airDate");
                        ArrayList<CachedVideoEpisode> episodes = new ArrayList<>();
                        while (statement.step()) {
                            // airDate stays a long and epNumber is narrowed to int. The text
                            // columns are read without an isNull check.
                            episodes.add(new CachedVideoEpisode(statement.getLong(idColumn), statement.getLong(videoIdColumn), statement.getString(videoTitleColumn), statement.getString(videoCaptionColumn), statement.getString(videoAvatarColumn), statement.getString(epTitleColumn), (int) statement.getLong(epNumberColumn), statement.getLong(airDateColumn)));
                        }
                        return episodes;
                    } finally {
                        statement.close();
                    }
                }

                case 12: {
                    // The watching_time version of branch 1: one user's sessions on one day,
                    // ordered by start, end and id, all ascending. secondKey must match the
                    // encoding of the stored dateAt column.
                    SqlStatement statement = connection.prepare("\n        SELECT * FROM watching_time \n        WHERE uid = ? AND dateAt = ? \n        ORDER BY dateAt ASC, startTime ASC, endTime ASC, id ASC\n    ");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int videoIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                        int videoTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoTitle");
                        int videoCaptionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoCaption");
                        int videoAvatarColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoAvatar");
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int dateAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dateAt");
                        int startTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "endTime");
                        int reviewColumn = AppUiUtils.getColumnIndexOrThrow(statement, "review");
                        // currentValue, totalValue and progressType take the place of the
                        // reading_time progress columns. WatchingTime receives supplementMinute
                        // before status, the reverse of ReadingTimeEntity, so argument lists
                        // cannot be copied between the two mappings unchanged.
                        int currentValueColumn = AppUiUtils.getColumnIndexOrThrow(statement, "currentValue");
                        int totalValueColumn = AppUiUtils.getColumnIndexOrThrow(statement, "totalValue");
                        int progressTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressTitle");
                        int progressTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressType");
                        int supplementMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "supplementMinute");
                        int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticketId");
                        ArrayList<WatchingTime> watchingTimes = new ArrayList<>();
                        while (statement.step()) {
                            // As in the reading_time branches, a dateAt that converts to null
                            // stops the whole query with IllegalStateException.
                            LocalDate dateAt = ApiModelMapper.epochDayToDate(statement.getLong(dateAtColumn));
                            if (dateAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // Video text columns are read with getString and no null guard.
                            // Numeric values are narrowed to int, except the ids, uid and
                            // ticketId, which stay long.
                            watchingTimes.add(new WatchingTime(statement.getLong(idColumn), statement.getLong(videoIdColumn), statement.getString(videoTitleColumn), statement.getString(videoCaptionColumn), statement.getString(videoAvatarColumn), statement.getLong(uidColumn), dateAt, (int) statement.getLong(startTimeColumn), (int) statement.getLong(endTimeColumn), statement.getString(reviewColumn), (int) statement.getLong(currentValueColumn), (int) statement.getLong(totalValueColumn), statement.getString(progressTitleColumn), (int) statement.getLong(progressTypeColumn), (int) statement.getLong(supplementMinuteColumn), (int) statement.getLong(statusColumn), statement.getLong(ticketIdColumn)));
                        }
                        return watchingTimes;
                    } finally {
                        statement.close();
                    }
                }

                case 13: {
                    // Returns all of one user's sessions for one video, oldest first, with id
                    // ascending as the final key.
                    SqlStatement statement = connection.prepare("SELECT * FROM watching_time WHERE uid = ? AND videoId = ? ORDER BY dateAt ASC, startTime ASC, endTime ASC, id ASC");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int videoIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                        int videoTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoTitle");
                        int videoCaptionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoCaption");
                        int videoAvatarColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoAvatar");
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int dateAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dateAt");
                        int startTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "endTime");
                        int reviewColumn = AppUiUtils.getColumnIndexOrThrow(statement, "review");
                        int currentValueColumn = AppUiUtils.getColumnIndexOrThrow(statement, "currentValue");
                        int totalValueColumn = AppUiUtils.getColumnIndexOrThrow(statement, "totalValue");
                        int progressTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressTitle");
                        int progressTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressType");
                        int supplementMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "supplementMinute");
                        int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticketId");
                        ArrayList<WatchingTime> watchingTimes = new ArrayList<>();
                        // Each row needs a convertible dateAt, just as in branch 12.
                        while (statement.step()) {
                            LocalDate dateAt = ApiModelMapper.epochDayToDate(statement.getLong(dateAtColumn));
                            if (dateAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            watchingTimes.add(new WatchingTime(statement.getLong(idColumn), statement.getLong(videoIdColumn), statement.getString(videoTitleColumn), statement.getString(videoCaptionColumn), statement.getString(videoAvatarColumn), statement.getLong(uidColumn), dateAt, (int) statement.getLong(startTimeColumn), (int) statement.getLong(endTimeColumn), statement.getString(reviewColumn), (int) statement.getLong(currentValueColumn), (int) statement.getLong(totalValueColumn), statement.getString(progressTitleColumn), (int) statement.getLong(progressTypeColumn), (int) statement.getLong(supplementMinuteColumn), (int) statement.getLong(statusColumn), statement.getLong(ticketIdColumn)));
                        }
                        return watchingTimes;
                    } finally {
                        statement.close();
                    }
                }

                default: {
                    // Every queryIndex outside 0 to 13 lands here. It reads one user's sessions
                    // for one video, newest first. Unlike branch 0, id is descending too, so rows
                    // tied on date, start and end come out with the highest id first, for example
                    // 9, 7, 5.
                    SqlStatement statement = connection.prepare("SELECT * FROM watching_time WHERE uid = ? AND videoId = ? ORDER BY dateAt DESC, startTime DESC, endTime DESC, id DESC");
                    try {
                        statement.bindLong(1, this.firstKey);
                        statement.bindLong(2, this.secondKey);
                        int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int videoIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                        int videoTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoTitle");
                        int videoCaptionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoCaption");
                        int videoAvatarColumn = AppUiUtils.getColumnIndexOrThrow(statement, "videoAvatar");
                        int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int dateAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dateAt");
                        int startTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "endTime");
                        int reviewColumn = AppUiUtils.getColumnIndexOrThrow(statement, "review");
                        int currentValueColumn = AppUiUtils.getColumnIndexOrThrow(statement, "currentValue");
                        int totalValueColumn = AppUiUtils.getColumnIndexOrThrow(statement, "totalValue");
                        int progressTitleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressTitle");
                        int progressTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "progressType");
                        int supplementMinuteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "supplementMinute");
                        int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
                        int ticketIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "ticketId");
                        ArrayList<WatchingTime> watchingTimes = new ArrayList<>();
                        while (statement.step()) {
                            // The date check matches the other watching_time branches.
                            LocalDate dateAt = ApiModelMapper.epochDayToDate(statement.getLong(dateAtColumn));
                            if (dateAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            watchingTimes.add(new WatchingTime(statement.getLong(idColumn), statement.getLong(videoIdColumn), statement.getString(videoTitleColumn), statement.getString(videoCaptionColumn), statement.getString(videoAvatarColumn), statement.getLong(uidColumn), dateAt, (int) statement.getLong(startTimeColumn), (int) statement.getLong(endTimeColumn), statement.getString(reviewColumn), (int) statement.getLong(currentValueColumn), (int) statement.getLong(totalValueColumn), statement.getString(progressTitleColumn), (int) statement.getLong(progressTypeColumn), (int) statement.getLong(supplementMinuteColumn), (int) statement.getLong(statusColumn), statement.getLong(ticketIdColumn)));
                        }
                        return watchingTimes;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front of it tells the compiler this
            // path ends, so no return statement is needed after the switch. The same throwable
            // object, checked or unchecked, reaches the caller without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and because of erasure this cast is
        // never checked at run time. That is what lets a checked exception escape invoke, which
        // declares none.
        throw (T) thrown;
    }
}
