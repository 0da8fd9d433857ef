/*
 * Runs a filtered query over the video_excerpt table on a given SQLite connection and maps each
 * row to a CachedVideoExcerpt. The constructor stores the filters. invoke picks newest-first or
 * oldest-first SQL from sortMode, binds seven parameters, finds columns by name and builds the
 * list. The statement is closed whether reading succeeds or fails, and any throwable leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class VideoExcerptQuery implements Function1 {
    /**
     * 0 orders by created descending; every other value orders ascending.
     */
    public final int sortMode;
    public final long uid;
    public final String keyword;
    /**
     * When false, the images filter is off; when true, only rows with a non-empty images column
     * pass.
     */
    public final boolean imagesOnly;
    public final boolean reviewOnly;
    /**
     * Both rating bounds are inclusive, e.g. 3 and 5 keep ratings 3, 4 and 5; a minimum above the
     * maximum yields an empty list.
     */
    public final int minRating;
    public final int maxRating;

    public VideoExcerptQuery(long uid, String keyword, boolean imagesOnly, boolean reviewOnly, int minRating, int maxRating, VideoExcerptDao dao, int sortMode) {
        this.sortMode = sortMode;
        this.uid = uid;
        this.keyword = keyword;
        this.imagesOnly = imagesOnly;
        this.reviewOnly = reviewOnly;
        this.minRating = minRating;
        this.maxRating = maxRating;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        try {
            int sortMode = this.sortMode;
            int maxRating = this.maxRating;
            int minRating = this.minRating;
            int reviewOnly = this.reviewOnly ? 1 : 0;
            int imagesOnly = this.imagesOnly ? 1 : 0;
            String keyword = this.keyword;
            long uid = this.uid;
            String sql;
            // Mode 0 lists the newest excerpts first, any other mode the oldest first
            if (sortMode == 0) {
                sql = "\n" + "        SELECT * FROM video_excerpt \n" + "        WHERE uid = ? \n" + "        AND (? IS NULL OR review LIKE ?)\n" + "        AND (? = 0 OR images != '')\n" + "        AND (? = 0 OR review != '')\n" + "        AND rating >= ? AND rating <= ?\n" + "        ORDER BY created DESC\n" + "    ";
            } else {
                sql = "\n" + "        SELECT * FROM video_excerpt \n" + "        WHERE uid = ? \n" + "        AND (? IS NULL OR review LIKE ?)\n" + "        AND (? = 0 OR images != '')\n" + "        AND (? = 0 OR review != '')\n" + "        AND rating >= ? AND rating <= ?\n" + "        ORDER BY created ASC\n" + "        \n" + "    ";
            }

            SQLiteConnection connection = (SQLiteConnection) connectionArg;
            connection.getClass();
            SQLiteStatement stmt = connection.prepare(sql);

            ArrayList list;
            try {
                stmt.bindLong(1, uid);
                // The keyword fills both the IS NULL test and the LIKE pattern, so a null keyword
                // turns off text filtering. It is used as the pattern exactly as given, so any %
                // wildcards must already be in it.
                if (keyword == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, keyword);
                }

                if (keyword == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, keyword);
                }

                // The flags go in as 0 or 1, and 0 makes the matching filter always true.
                stmt.bindLong(4, imagesOnly);
                stmt.bindLong(5, reviewOnly);
                stmt.bindLong(6, minRating);
                stmt.bindLong(7, maxRating);
                // Columns are found by name, so a missing column throws before any row is read.
                int idIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "id");
                int uidIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "uid");
                int videoIdIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "videoId");
                int videoTitleIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "videoTitle");
                int videoAvatarIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "videoAvatar");
                int videoCaptionIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "videoCaption");
                int reviewIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "review");
                int ratingIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "rating");
                int episodeIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "episode");
                int imagesIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "images");
                int createdIndex = AppUiUtils.getColumnIndexOrThrow(stmt, "created");
                list = new ArrayList<>();

                while (stmt.step()) {
                    long id = stmt.getLong(idIndex);
                    long rowUid = stmt.getLong(uidIndex);
                    long videoId = stmt.getLong(videoIdIndex);
                    String videoTitle = stmt.getText(videoTitleIndex);
                    String videoAvatar = stmt.getText(videoAvatarIndex);
                    String videoCaption = stmt.getText(videoCaptionIndex);
                    String review = stmt.getText(reviewIndex);
                    // rating and episode are narrowed from long to int.
                    int rating = (int) stmt.getLong(ratingIndex);
                    int episode = (int) stmt.getLong(episodeIndex);
                    String images = stmt.getText(imagesIndex);
                    Long createdMillis = stmt.isNull(createdIndex) ? null : Long.valueOf(stmt.getLong(createdIndex));
                    Instant created = ApiModelMapper.millisToInstant(createdMillis);
                    // A row with no usable creation time aborts the whole query with
                    // IllegalStateException rather than being skipped.
                    if (created == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }

                    list.add(new CachedVideoExcerpt(id, rowUid, videoId, videoTitle, videoAvatar, videoCaption, review, rating, episode, images, created));
                }
            } finally {
                // Runs on success and on any exception, so the prepared statement does not outlive
                // this call.
                stmt.close();
            }

            return list;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
