/*
 * Fills id-keyed targets with rows from two tables, followed-video marks and video entities. Each
 * fetch method returns at once on an empty target and hands large targets to
 * RelationBatches.splitAndRun. Otherwise it builds an IN query with one bound parameter per key
 * and replaces each matching target entry with an object built from the row. Any failure is
 * rethrown as the same Throwable through sneakyThrow.
 */
package unnamed;

public final class VideoRecordLoader {

    public final Holder2 database;

    public final InsertAdapter insertAdapter;

    public final RecordStore followedStore;

    public final RecordStore videoStore;

    public VideoRecordLoader(Holder2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(29);
        this.followedStore = new RecordStore(0);
        this.videoStore = new RecordStore(1);
    }

    public final void fetchFollowedVideos(Connection connection, Target target) {
        try {
            // An empty target issues no query.
            if (target.isEmpty()) {
                return;
            }
            // Larger key sets are loaded in chunks
            if (target.size() > 999) {
                // The RetryLoad gets this loader, the same connection and 0 for the followed-video
                // path; fetchVideos passes 1.
                RelationBatches.splitAndRun(target, false, new RetryLoad(this, connection, 0));
                return;
            }
            QueryStatement statement = BundleFactory2.prepareInQuery(target, StringUtils.newBuilderWith("SELECT `uid`,`videoId`,`status`,`rating`,`review`,`progressDesc`,`progressValue`,`statusTime`,`markCreated`,`isPublic` FROM `user_followed_video` WHERE `videoId` IN ("), ")", connection);
            int size = target.size();
            // Parameters are numbered from 1. Each bindKeyAt result becomes the position for the
            // next key.
            int argIndex = 1;
            for (int index = 0; index < size; index++) {
                argIndex = BundleFactory2.bindKeyAt(target, index, statement, argIndex, argIndex, 1);
            }
            try {
                int column = AppUiUtils.getColumnIndex(statement, "videoId");
                // Without a videoId column no row can be matched. This return still goes through
                // the finally that closes the statement.
                if (column == -1) {
                    return;
                }
                while (statement.step()) {
                    long key = statement.getLong(column);
                    // Rows for keys outside the target are skipped; a matching row replaces that
                    // key's entry.
                    if (target.contains(key)) {
                        // Values are read by position, so indices 0 to 9 must follow the SELECT
                        // column order. isPublic becomes true for any nonzero value.
                        target.put(key, new VideoMark(statement.getLong(0), statement.getLong(1), (int) statement.getLong(2), (int) statement.getLong(3), statement.getString(4), statement.getString(5), (int) statement.getLong(6), statement.getString(7), statement.getString(8), ((int) statement.getLong(9)) != 0));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void fetchVideos(Connection connection, Target target) {
        try {
            if (target.isEmpty()) {
                return;
            }
            // Larger key sets are loaded in chunks
            if (target.size() > 999) {
                RelationBatches.splitAndRun(target, false, new RetryLoad(this, connection, 1));
                return;
            }
            QueryStatement statement = BundleFactory2.prepareInQuery(target, StringUtils.newBuilderWith("SELECT `videoId`,`title`,`avatar`,`backdrop`,`originalName`,`alias`,`publishTime`,`releaseDate`,`desc`,`duration`,`episodes`,`season`,`crewNames`,`country`,`language`,`sourceUrl`,`sourceName`,`links`,`platformRating`,`type`,`tmdbId`,`tmdbSeasonNumber` FROM `video` WHERE `videoId` IN ("), ")", connection);
            int size = target.size();
            int argIndex = 1;
            for (int index = 0; index < size; index++) {
                argIndex = BundleFactory2.bindKeyAt(target, index, statement, argIndex, argIndex, 1);
            }
            try {
                // The same early return applies if the videoId column is missing, and the
                // statement is still closed by the finally.
                int column = AppUiUtils.getColumnIndex(statement, "videoId");
                if (column == -1) {
                    return;
                }
                while (statement.step()) {
                    long key = statement.getLong(column);
                    if (target.contains(key)) {
                        // Positions 0 to 21 follow the SELECT list, so changing that list means
                        // changing these indices and the casts to int.
                        target.put(key, new VideoEntity(statement.getLong(0), statement.getString(1), statement.getString(2), statement.getString(3), statement.getString(4), statement.getString(5), statement.getString(6), statement.getLong(7), statement.getString(8), statement.getString(9), (int) statement.getLong(10), (int) statement.getLong(11), statement.getString(12), statement.getString(13), statement.getString(14), statement.getString(15), statement.getString(16), statement.getString(17), statement.getString(18), (int) statement.getLong(19), statement.getLong(20), (int) statement.getLong(21)));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
