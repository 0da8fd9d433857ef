/*
 * Runs one of two filtered SELECTs over the video_excerpt table on a given connection and maps
 * every row to a VideoExcerptEntity. The constructor picks the variant: 0 sorts ascending and 1
 * descending, and both apply the same filters from the stored fields. invoke dispatches on the
 * variant; each query prepares its statement, binds the fields in placeholder order, resolves
 * column indexes by name, steps through the rows building a list, and closes the statement in a
 * finally block. Any failure leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class VideoExcerptQuery3 implements UnaryFunction {
    /**
     * Either 0 or 1, fixed by the constructor used; 0 runs queryAscending and any other value runs
     * queryDescending.
     */
    public final int variant;
    public final long videoId;
    public final long uid;
    public final String review;
    /**
     * A null episode turns the episode filter off, just as a null review turns the text filter
     * off.
     */
    public final Integer episode;
    public final boolean onlyWithImages;
    public final boolean onlyWithReview;
    /**
     * Inclusive rating bounds: minRating 3 and maxRating 5 keep ratings 3, 4 and 5, and a
     * minRating above maxRating matches nothing.
     */
    public final int minRating;
    public final int maxRating;
    /**
     * Compared in SQL with 'episode': that value sorts by episode and then created, and any other
     * value sorts by created alone.
     */
    public final String orderBy;

    /**
     * Taking review before episode selects variant 0, the ascending query.
     */
    public VideoExcerptQuery3(long videoId, long uid, String review, Integer episode, boolean onlyWithImages, boolean onlyWithReview, int minRating, int maxRating, String orderBy, VideoExcerptDao dao) {
        this.variant = 0;
        this.videoId = videoId;
        this.uid = uid;
        this.review = review;
        this.episode = episode;
        this.onlyWithImages = onlyWithImages;
        this.onlyWithReview = onlyWithReview;
        this.minRating = minRating;
        this.maxRating = maxRating;
        this.orderBy = orderBy;
    }

    /**
     * Taking episode before review selects variant 1, the descending query.
     */
    public VideoExcerptQuery3(long videoId, long uid, Integer episode, String review, boolean onlyWithImages, boolean onlyWithReview, int minRating, int maxRating, String orderBy, VideoExcerptDao dao) {
        this.variant = 1;
        this.videoId = videoId;
        this.uid = uid;
        this.episode = episode;
        this.review = review;
        this.onlyWithImages = onlyWithImages;
        this.onlyWithReview = onlyWithReview;
        this.minRating = minRating;
        this.maxRating = maxRating;
        this.orderBy = orderBy;
    }

    @Override
    public final Object invoke(Object _connection) {
        // The cast to DbConnection sits inside the try, so a ClassCastException is also rethrown
        // through sneakyThrow.
        try {
            switch (this.variant) {
                case 0:
                    List<VideoExcerptEntity> ascending = queryAscending((DbConnection) _connection);
                    return ascending;
                default:
                    List<VideoExcerptEntity> descending = queryDescending((DbConnection) _connection);
                    return descending;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return; wrapping it in throw marks this path as
            // ending in an exception, so invoke needs no return after it.
            throw sneakyThrow(thrown);
        }
    }

    private List<VideoExcerptEntity> queryAscending(DbConnection _connection) throws Throwable {
        // Each nullable filter uses two placeholders, one for the IS NULL test and one for the
        // comparison, so binding null turns that filter off; the 0/1 flags work the same way
        // through ? = 0. In this SQL review comes before episode, which is the reverse of the
        // descending query.
        DbStatement _stmt = _connection.prepare("\n        SELECT * FROM video_excerpt \n        WHERE videoId = ? \n        AND uid = ? \n        AND (? IS NULL OR review LIKE ?)\n        AND (? IS NULL OR episode = ?)\n        AND (? = 0 OR images != '')\n        AND (? = 0 OR review != '')\n        AND rating >= ? AND rating <= ?\n        ORDER BY \n        CASE \n            WHEN ? = 'episode' THEN episode \n            ELSE 1\n        END ASC, \n        created ASC\n        ");
        try {
            _stmt.bindLong(1, this.videoId);
            _stmt.bindLong(2, this.uid);
            // review is bound as the LIKE pattern exactly as given, so any wildcards must already
            // be in it; for example "%funny%" matches reviews that contain funny.
            if (this.review == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, this.review);
            }
            if (this.review == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, this.review);
            }
            // Positions 5 and 6 take the episode here, while in the descending query they take the
            // review, so the binding order must follow each SQL string.
            if (this.episode == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindLong(5, this.episode.intValue());
            }
            if (this.episode == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindLong(6, this.episode.intValue());
            }
            // With onlyWithImages false the bound 0 makes ? = 0 true and every row passes; with
            // true, only rows whose images differ from the empty string pass, and a NULL images
            // also fails that test.
            _stmt.bindLong(7, this.onlyWithImages ? 1L : 0L);
            _stmt.bindLong(8, this.onlyWithReview ? 1L : 0L);
            _stmt.bindLong(9, this.minRating);
            _stmt.bindLong(10, this.maxRating);
            // Example: orderBy "episode" makes the CASE yield episode, so rows sort by episode and
            // then by created, while "created" or any other string yields the constant 1 and only
            // created orders the rows.
            _stmt.bindText(11, this.orderBy);
            // Column indexes are looked up by name once before the loop, and getColumnIndexOrThrow
            // throws if the result set lacks one of these columns.
            int _columnIndexOfId = ColumnLookup.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfUser_id = ColumnLookup.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfVideo_id = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoId");
            int _columnIndexOfVideo_title = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoTitle");
            int _columnIndexOfVideo_avatar = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoAvatar");
            int _columnIndexOfVideo_caption = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoCaption");
            int _columnIndexOfReview = ColumnLookup.getColumnIndexOrThrow(_stmt, "review");
            int _columnIndexOfRating = ColumnLookup.getColumnIndexOrThrow(_stmt, "rating");
            int _columnIndexOfEpisode = ColumnLookup.getColumnIndexOrThrow(_stmt, "episode");
            int _columnIndexOfImages = ColumnLookup.getColumnIndexOrThrow(_stmt, "images");
            int _columnIndexOfCreated = ColumnLookup.getColumnIndexOrThrow(_stmt, "created");
            List<VideoExcerptEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                long _tmpUser_id = _stmt.getLong(_columnIndexOfUser_id);
                long _tmpVideo_id = _stmt.getLong(_columnIndexOfVideo_id);
                String _tmpVideo_title = _stmt.getText(_columnIndexOfVideo_title);
                String _tmpVideo_avatar = _stmt.getText(_columnIndexOfVideo_avatar);
                String _tmpVideo_caption = _stmt.getText(_columnIndexOfVideo_caption);
                String _tmpReview = _stmt.getText(_columnIndexOfReview);
                // rating and episode are read as long and narrowed with a plain int cast, so
                // values outside int range wrap.
                int _tmpRating = (int) _stmt.getLong(_columnIndexOfRating);
                int _tmpEpisode = (int) _stmt.getLong(_columnIndexOfEpisode);
                String _tmpImages = _stmt.getText(_columnIndexOfImages);
                // A NULL created column becomes a null Long before it is converted to an Instant.
                Long _tmp = _stmt.isNull(_columnIndexOfCreated) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCreated));
                Instant _tmpCreated = BookExcerptEditorDialog.millisToInstant(_tmp);
                // A null Instant fails the whole query with IllegalStateException instead of
                // skipping the row, and the rows read so far are not returned.
                if (_tmpCreated == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                _result.add(new VideoExcerptEntity(_tmpId, _tmpUser_id, _tmpVideo_id, _tmpVideo_title, _tmpVideo_avatar, _tmpVideo_caption, _tmpReview, _tmpRating, _tmpEpisode, _tmpImages, _tmpCreated));
            }
            return _result;
        } finally {
            // The statement is closed whether the rows were read in full or an exception left the
            // loop.
            _stmt.close();
        }
    }

    private List<VideoExcerptEntity> queryDescending(DbConnection _connection) throws Throwable {
        // Same filters and columns as the ascending query, but both sort keys run DESC, so with
        // orderBy 'episode' the highest episode comes first and, within each episode, the newest
        // created.
        DbStatement _stmt = _connection.prepare("\n        SELECT * FROM video_excerpt \n        WHERE videoId = ? \n        AND uid = ? \n        AND (? IS NULL OR episode = ?)\n        AND (? IS NULL OR review LIKE ?)\n        AND (? = 0 OR images != '')\n        AND (? = 0 OR review != '')\n        AND rating >= ? AND rating <= ?\n        ORDER BY CASE \n            WHEN ? = 'episode' THEN episode \n            ELSE 1\n        END DESC, \n        created DESC\n        ");
        try {
            _stmt.bindLong(1, this.videoId);
            _stmt.bindLong(2, this.uid);
            // Here positions 3 and 4 carry the episode and 5 and 6 the review, matching the order
            // in this SQL.
            if (this.episode == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindLong(3, this.episode.intValue());
            }
            if (this.episode == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindLong(4, this.episode.intValue());
            }
            if (this.review == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, this.review);
            }
            if (this.review == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindText(6, this.review);
            }
            _stmt.bindLong(7, this.onlyWithImages ? 1L : 0L);
            _stmt.bindLong(8, this.onlyWithReview ? 1L : 0L);
            _stmt.bindLong(9, this.minRating);
            _stmt.bindLong(10, this.maxRating);
            _stmt.bindText(11, this.orderBy);
            int _columnIndexOfId = ColumnLookup.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfUser_id = ColumnLookup.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfVideo_id = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoId");
            int _columnIndexOfVideo_title = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoTitle");
            int _columnIndexOfVideo_avatar = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoAvatar");
            int _columnIndexOfVideo_caption = ColumnLookup.getColumnIndexOrThrow(_stmt, "videoCaption");
            int _columnIndexOfReview = ColumnLookup.getColumnIndexOrThrow(_stmt, "review");
            int _columnIndexOfRating = ColumnLookup.getColumnIndexOrThrow(_stmt, "rating");
            int _columnIndexOfEpisode = ColumnLookup.getColumnIndexOrThrow(_stmt, "episode");
            int _columnIndexOfImages = ColumnLookup.getColumnIndexOrThrow(_stmt, "images");
            int _columnIndexOfCreated = ColumnLookup.getColumnIndexOrThrow(_stmt, "created");
            List<VideoExcerptEntity> _result = new ArrayList<>();
            // Each row is mapped exactly as in the ascending query, with the same null check on
            // created.
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                long _tmpUser_id = _stmt.getLong(_columnIndexOfUser_id);
                long _tmpVideo_id = _stmt.getLong(_columnIndexOfVideo_id);
                String _tmpVideo_title = _stmt.getText(_columnIndexOfVideo_title);
                String _tmpVideo_avatar = _stmt.getText(_columnIndexOfVideo_avatar);
                String _tmpVideo_caption = _stmt.getText(_columnIndexOfVideo_caption);
                String _tmpReview = _stmt.getText(_columnIndexOfReview);
                int _tmpRating = (int) _stmt.getLong(_columnIndexOfRating);
                int _tmpEpisode = (int) _stmt.getLong(_columnIndexOfEpisode);
                String _tmpImages = _stmt.getText(_columnIndexOfImages);
                Long _tmp = _stmt.isNull(_columnIndexOfCreated) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCreated));
                Instant _tmpCreated = BookExcerptEditorDialog.millisToInstant(_tmp);
                if (_tmpCreated == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                _result.add(new VideoExcerptEntity(_tmpId, _tmpUser_id, _tmpVideo_id, _tmpVideo_title, _tmpVideo_avatar, _tmpVideo_caption, _tmpReview, _tmpRating, _tmpEpisode, _tmpImages, _tmpCreated));
            }
            return _result;
        } finally {
            // Closed in finally, so the statement is released even when the mapping throws.
            _stmt.close();
        }
    }

    // Rethrows the throwable unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
