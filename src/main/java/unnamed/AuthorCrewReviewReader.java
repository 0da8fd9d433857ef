/*
 * Loads rows from the author_review and crew_review tables into a caller-supplied keyed target,
 * putting one review object per matching row. Both read methods follow the same path. An empty
 * target returns at once, and a target of more than 999 keys is handed to a chunking helper with a
 * ChunkLoader over this reader. Any smaller target runs a single IN query, binding one argument
 * per key and mapping each row's epoch-millis columns to Instants. Checked exceptions leave the
 * methods unchecked through rethrow$.
 */
package unnamed;

import java.time.Instant;

public final class AuthorCrewReviewReader {
    public final ScopedJob database;
    public final EntityAdapter firstAdapter;
    public final EntityAdapter secondAdapter;
    public final EntityAdapter thirdAdapter;
    public final EntityAdapter fourthAdapter;
    public final EntityAdapter fifthAdapter;
    public final EntityAdapter sixthAdapter;

    public AuthorCrewReviewReader(ScopedJob database) {
        this.database = database;
        this.firstAdapter = new EntityAdapter(3);
        this.secondAdapter = new EntityAdapter(4);
        this.thirdAdapter = new EntityAdapter(5);
        this.fourthAdapter = new EntityAdapter(6);
        this.fifthAdapter = new EntityAdapter(7);
        this.sixthAdapter = new EntityAdapter(8);
    }

    /**
     * Fills target with author reviews keyed by reviewAuthorId; keys that match no row are left
     * unchanged.
     */
    public final void readAuthorReviews(Connection connection, Target target) {
        try {
            if (target.isEmpty()) {
                return;
            }
            // large key sets are loaded in chunks
            if (target.size() > 999) {
                // The split is strict: a target of exactly 999 keys still runs as one query, while
                // 1000 keys go to the chunking helper.
                FlowCollectorHelper.processInChunks(target, false, new ChunkLoader(this, connection, 1));
                return;
            }
            // The helper prepares the IN query on the connection. The loop then binds each key,
            // starting at argument index 1 and using each returned index as the next one.
            SqlStatement statement = SdkHelpers.buildAndExecuteQuery(target,
                    StringUtils.newBuilderWith("SELECT `reviewId`,`reviewAuthorId`,`rating`,`review`,`created`,`modify` FROM `author_review` WHERE `reviewAuthorId` IN ("),
                    ")", connection);
            int size = target.size();
            int argIndex = 1;
            for (int index = 0; index < size; ++index) {
                argIndex = SdkHelpers.writeIndexedItem(target, index, statement, argIndex, argIndex, 1);
            }
            try {
                // If the key column is missing the method returns early, and the finally block
                // still closes the statement.
                int keyColumn = AppUiUtils.getColumnIndex(statement, "reviewAuthorId");
                if (keyColumn == -1) {
                    return;
                }
                while (statement.step()) {
                    long key = statement.getLong(keyColumn);
                    // Rows whose key is not in the target are skipped.
                    if (!target.containsKey(key)) continue;
                    long reviewId = statement.getLong(0);
                    long authorId = statement.getLong(1);
                    // Column 2 is read as a long and narrowed to int.
                    int rating = (int) statement.getLong(2);
                    String review = statement.getText(3);
                    // A NULL created column gives a null Long; if the mapper then yields no
                    // Instant, the row is rejected with IllegalStateException, which aborts the
                    // whole read.
                    Long millis = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                    Instant created = ApiModelMapper.millisToInstant(millis);
                    if (created == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                    millis = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                    Instant modified = ApiModelMapper.millisToInstant(millis);
                    if (modified == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                    target.put(key, new CachedAuthorReview(reviewId, authorId, rating, review, created, modified));
                }
            }
            finally {
                // The statement is closed on every exit: normal end, early return or thrown error.
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as readAuthorReviews, but against crew_review, keyed by reviewCrewId and producing
     * CrewReview values.
     */
    public final void readCrewReviews(Connection connection, Target target) {
        try {
            if (target.isEmpty()) {
                return;
            }
            // large key sets are loaded in chunks
            if (target.size() > 999) {
                FlowCollectorHelper.processInChunks(target, false, new ChunkLoader(this, connection, 0));
                return;
            }
            SqlStatement statement = SdkHelpers.buildAndExecuteQuery(target,
                    StringUtils.newBuilderWith("SELECT `reviewId`,`reviewCrewId`,`rating`,`review`,`created`,`modify` FROM `crew_review` WHERE `reviewCrewId` IN ("),
                    ")", connection);
            int size = target.size();
            int argIndex = 1;
            for (int index = 0; index < size; ++index) {
                argIndex = SdkHelpers.writeIndexedItem(target, index, statement, argIndex, argIndex, 1);
            }
            try {
                int keyColumn = AppUiUtils.getColumnIndex(statement, "reviewCrewId");
                if (keyColumn == -1) {
                    return;
                }
                while (statement.step()) {
                    long key = statement.getLong(keyColumn);
                    if (!target.containsKey(key)) continue;
                    long reviewId = statement.getLong(0);
                    long crewId = statement.getLong(1);
                    int rating = (int) statement.getLong(2);
                    String review = statement.getText(3);
                    Long millis = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                    Instant created = ApiModelMapper.millisToInstant(millis);
                    if (created == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                    millis = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                    Instant modified = ApiModelMapper.millisToInstant(millis);
                    if (modified == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                    target.put(key, new CrewReview(reviewId, crewId, rating, review, created, modified));
                }
            }
            finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause, by casting it to the
     * inferred unchecked type T. It never returns normally; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
