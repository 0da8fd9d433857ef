/*
 * Holds about thirty small actions behind one Function1, each run with a single stored long. The
 * constructor fixes an op code and the long. invoke switches on the op code, casts its argument to
 * the type that branch needs, and runs one action. Most branches take a Connection: they prepare
 * one SQL statement, bind the long as parameter 1, step it, map any rows into entity objects, and
 * close the statement even when a step throws. The other branches draw with gradients or lines,
 * run a callback block, or set a selection key. Both fields are final, so one instance always
 * repeats the same action on whatever argument it is given.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * A single callable object. The op code chosen at construction decides both what invoke does and
 * what type its argument must have, so a caller must pair each op code with the matching argument.
 */
public final class DbQueryTask implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a branch of their own. Any other
     * value, negative ones included, falls to the default branch, which runs the bookrank select.
     */
    public final int $opCode;
    /**
     * The one input shared by every branch. It is bound as SQL parameter 1, passed to drawLine or
     * GradientParams, boxed for the callback block, or stored in a SelectionHandleInfo.
     */
    public final long argId;

    public DbQueryTask(int opCode, long argId) {
        this.$opCode = opCode;
        this.argId = argId;
    }

    // The middle parameter is not used.
    public DbQueryTask(long argId, Object ignored, int opCode) {
        // Takes argId first and the op code last, the reverse of the other constructor. Both leave
        // the object in the same field state.
        this.$opCode = opCode;
        this.argId = argId;
    }

    /**
     * Static, so it receives argId itself rather than the task. The width is the high 32 bits of
     * ctx.size() read back as a float. A width of 300 gives halfWidth 150, which feeds both the
     * brush and the DrawEffect. The result is whatever drawBehind.draw returns.
     */
    public static Object invoke$lambda$0(long j, DrawCacheScope drawBehind) {
        float halfWidth = Float.intBitsToFloat((int) (drawBehind.ctx.size() >> 32)) / 2.0f;
        Brush brush = GraphicsUtils.createBrush(drawBehind, halfWidth);
        return drawBehind.draw(new DrawEffect(halfWidth, brush, new GradientParams(5, j), 0));
    }

    /**
     * Draws one straight line across the area, from the left edge at two thirds of the height to
     * the right edge at one third of the height. For a 300 by 90 size, start is (0, 60) and end is
     * (300, 30). begin() is called before any size or pixel value is read.
     */
    public final UnitValue invoke$lambda$12(DbQueryTask dbQueryTask, DrawContext draw) {
        draw.begin();
        float strokeWidth = draw.toPx(1.0f);
        DrawScope drawScope = draw.scope;
        // A size or offset packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
        float startY = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) * 2.0f / 3.0f;
        // The & 0xffffffffL keeps the y bits from sign-extending into the x half when the float's
        // raw bits are negative. Here x is 0.0f, so the high half is all zero.
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float endX = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float endY = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) / 3.0f;
        // This is the same packing with the two halves written in the other order. OR does not
        // depend on order, so the long matches the start layout.
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | (long) Float.floatToRawIntBits(endX) << 32;
        // The stroke width comes from toPx(1.0f), so it follows the density that DrawContext
        // converts with. argId is passed through unchanged.
        DrawScope.drawLine(draw, dbQueryTask.argId, start, end, strokeWidth, 1, null, 480);
        return UnitValue.INSTANCE;
    }

    /**
     * Paints two gradient brushes, one after the other, so the second lands on top of the first.
     * Each brush blends a computed color into GRADIENT_END. Each is placed by a packed offset that
     * lies partly outside the area, and each gets a scale taken from the width.
     */
    public static final UnitValue invoke$lambda$14(DbQueryTask dbQueryTask, DrawScope drawWithoutContent) {
        // The first color starts from OVERLAY_BASE at 0.7 alpha. It is combined with argId through
        // ClickableKt.from, and the result is set to 0.6 alpha.
        long firstColor = Color2.withAlpha(0.6f, ClickableKt.from(Color2.withAlpha(0.7f, Color2.OVERLAY_BASE), dbQueryTask.argId));
        long gradientEnd = Color2.GRADIENT_END;
        List list = DashboardLayout.listOf(new Color2[]{new Color2(firstColor), new Color2(gradientEnd)});
        float centerX = Float.intBitsToFloat((int) (drawWithoutContent.size() >> 32)) * 1.2f;
        // The y value is negative, so its raw int bits are negative too. The & 0xffffffffL at the
        // packing step is what stops those bits from overwriting the x half. For a 100 by 50 area,
        // the offset is (120, -10) and the scale is 80.
        float centerY = -Float.intBitsToFloat((int) (drawWithoutContent.size() & 0xffffffffL)) * 0.2f;
        DrawScope.drawBrush(drawWithoutContent, ModelMapper.ofListWithScale(list,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                Float.intBitsToFloat((int) (drawWithoutContent.size() >> 32)) * 0.8f));
        // The second color comes from a fixed literal at 0.7 alpha and does not depend on argId.
        long secondColor = Color2.withAlpha(0.7f, ClickableKt.color(4293916415L));
        List list1 = DashboardLayout.listOf(new Color2[]{new Color2(secondColor), new Color2(gradientEnd)});
        // For a 100 by 50 area, this gives the offset (-20, 55) and a scale of 60.
        float centerX2 = -Float.intBitsToFloat((int) (drawWithoutContent.size() >> 32)) * 0.2f;
        float centerY2 = Float.intBitsToFloat((int) (drawWithoutContent.size() & 0xffffffffL)) * 1.1f;
        DrawScope.drawBrush(drawWithoutContent, ModelMapper.ofListWithScale(list1,
                (long) Float.floatToRawIntBits(centerX2) << 32 | Float.floatToRawIntBits(centerY2) & 0xffffffffL,
                Float.intBitsToFloat((int) (drawWithoutContent.size() >> 32)) * 0.6f));
        return UnitValue.INSTANCE;
    }

    /**
     * Removes every book_genre_crossref row whose bookId equals argId. If no row matches, nothing
     * is deleted, and the shown code raises no error. The finally block closes the statement
     * whether bind or step succeeds or throws.
     */
    public final UnitValue invoke$lambda$15(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM book_genre_crossref WHERE bookId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes every video_genre_crossref row whose videoId equals argId. The statement is closed
     * in finally on both paths.
     */
    public final UnitValue invoke$lambda$17(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM video_genre_crossref WHERE videoId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes every crew_review row whose reviewCrewId equals argId. It follows the same prepare,
     * bind, step and close pattern as the other deletes.
     */
    public final UnitValue invoke$lambda$19(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM crew_review WHERE reviewCrewId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes every book_author_crossref row for the book argId. The return type is Object, but
     * the value is always UnitValue.INSTANCE.
     */
    public final Object invoke$lambda$2(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM book_author_crossref WHERE bookId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Loads one book_excerpt by id, or returns null when no row matches. Column positions are
     * looked up by name before stepping, so the constructor arguments do not depend on the column
     * order of SELECT *.
     */
    public final Object invoke$lambda$21(DbQueryTask dbQueryTask, Connection __connection) {
        BookExcerpt2 bookExcerpt = null;
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM book_excerpt WHERE id = ? LIMIT 1");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "id");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "uid");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "bookId");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "bookTitle");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "bookAvatar");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "bookAuthor");
            int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "excerpt");
            int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "review");
            int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "page");
            int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "chapter");
            int columnIndexOrThrow11 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "chapterIndex");
            int columnIndexOrThrow12 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "images");
            int columnIndexOrThrow13 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "created");
            // Only the first row is read. LIMIT 1 means at most one row can come back.
            if (sqlStatementPrepare.step()) {
                // A NULL created column is passed on as null. If the conversion returns null, the
                // method throws instead of building an excerpt with no timestamp. The finally
                // block still closes the statement.
                Instant instant = ApiModelMapper.millisToInstant(sqlStatementPrepare.isNull(columnIndexOrThrow13) ? null : Long.valueOf(sqlStatementPrepare.getLong(columnIndexOrThrow13)));
                if (instant == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // page and chapterIndex are narrowed from long to int. A stored value beyond the
                // int range wraps; for example, 4294967301 becomes 5.
                bookExcerpt = new BookExcerpt2(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getLong(columnIndexOrThrow2), sqlStatementPrepare.getLong(columnIndexOrThrow3), sqlStatementPrepare.getString(columnIndexOrThrow4), sqlStatementPrepare.getString(columnIndexOrThrow5), sqlStatementPrepare.getString(columnIndexOrThrow6), sqlStatementPrepare.getString(columnIndexOrThrow7), sqlStatementPrepare.getString(columnIndexOrThrow8), (int) sqlStatementPrepare.getLong(columnIndexOrThrow9), sqlStatementPrepare.getString(columnIndexOrThrow10), (int) sqlStatementPrepare.getLong(columnIndexOrThrow11), sqlStatementPrepare.getString(columnIndexOrThrow12), instant);
            }
        } finally {
            sqlStatementPrepare.close();
        }
        // The result is null both when there is no matching row and when the row was never built.
        return bookExcerpt;
    }

    public final UnitValue invoke$lambda$23(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM book_excerpt WHERE uid = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    public final UnitValue invoke$lambda$25(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM book_excerpt WHERE id = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Collects every user_followed_book row for the user argId. No matching row gives an empty
     * list, never null. The query has no ORDER BY, so the list follows the order the database
     * returns.
     */
    public final List<UserFollowedBook> invoke$lambda$27(DbQueryTask this$0, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM user_followed_book WHERE uid = ?");
        try {
            sqlStatementPrepare.bindLong(1, this$0.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "uid");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "bookId");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "status");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "rating");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "review");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "progressDesc");
            int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "progressValue");
            int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "statusTime");
            int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "markCreated");
            int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "isPublic");
            ArrayList arrayList = new ArrayList();
            while (sqlStatementPrepare.step()) {
                // status, rating and progressValue are narrowed to int. isPublic becomes true for
                // any non-zero value after narrowing, so a stored 2 reads as true.
                arrayList.add(new UserFollowedBook(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getLong(columnIndexOrThrow2), (int) sqlStatementPrepare.getLong(columnIndexOrThrow3), (int) sqlStatementPrepare.getLong(columnIndexOrThrow4), sqlStatementPrepare.getString(columnIndexOrThrow5), sqlStatementPrepare.getString(columnIndexOrThrow6), (int) sqlStatementPrepare.getLong(columnIndexOrThrow7), sqlStatementPrepare.getString(columnIndexOrThrow8), sqlStatementPrepare.getString(columnIndexOrThrow9), ((int) sqlStatementPrepare.getLong(columnIndexOrThrow10)) != 0));
            }
            return arrayList;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes the single book_review that has reviewId argId, or every such row if the id repeats.
     */
    public final UnitValue invoke$lambda$29(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM book_review WHERE reviewId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes all book_review rows written by the user argId. The trailing space in the SQL has no
     * effect on the statement.
     */
    public final UnitValue invoke$lambda$31(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM book_review WHERE uid = ? ");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Looks up one booklist by booklistId. The query has no LIMIT, but only the first row stepped
     * is mapped, so any further rows are ignored. The result is null when nothing matches.
     */
    public final Object invoke$lambda$33(DbQueryTask dbQueryTask, Connection __connection) {
        Booklist booklist;
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM booklist WHERE booklistId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "booklistId");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "uid");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "title");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "avatar");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "intro");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "isPublic");
            int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "created");
            int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "modify");
            int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "bookCount");
            if (sqlStatementPrepare.step()) {
                // isPublic is read as a non-zero test, and bookCount is narrowed to int. created
                // and modify are passed on as strings, not converted to Instant.
                booklist = new Booklist(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getLong(columnIndexOrThrow2), sqlStatementPrepare.getString(columnIndexOrThrow3), sqlStatementPrepare.getString(columnIndexOrThrow4), sqlStatementPrepare.getString(columnIndexOrThrow5), ((int) sqlStatementPrepare.getLong(columnIndexOrThrow6)) != 0, sqlStatementPrepare.getString(columnIndexOrThrow7), sqlStatementPrepare.getString(columnIndexOrThrow8), (int) sqlStatementPrepare.getLong(columnIndexOrThrow9));
            } else {
                booklist = null;
            }
            return booklist;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes the booklist row that has booklistId argId. It does not touch rows in other tables.
     */
    public final UnitValue invoke$lambda$35(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM booklist WHERE booklistId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Returns all of the user's booklists, putting the greatest created value first. Because
     * created is read as a string, the ordering follows how the database compares the stored
     * values. No matching row gives an empty list.
     */
    public final List<Booklist> invoke$lambda$37(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM booklist WHERE uid = ? ORDER BY created DESC");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "booklistId");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "uid");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "title");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "avatar");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "intro");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "isPublic");
            int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "created");
            int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "modify");
            int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "bookCount");
            ArrayList arrayList = new ArrayList();
            while (sqlStatementPrepare.step()) {
                arrayList.add(new Booklist(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getLong(columnIndexOrThrow2), sqlStatementPrepare.getString(columnIndexOrThrow3), sqlStatementPrepare.getString(columnIndexOrThrow4), sqlStatementPrepare.getString(columnIndexOrThrow5), ((int) sqlStatementPrepare.getLong(columnIndexOrThrow6)) != 0, sqlStatementPrepare.getString(columnIndexOrThrow7), sqlStatementPrepare.getString(columnIndexOrThrow8), (int) sqlStatementPrepare.getLong(columnIndexOrThrow9)));
            }
            return arrayList;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Runs the holder's block with the boxed argId and hands the outcome to the holder's callback.
     * Both fields are copied to locals first, so the null checks and the calls use the same
     * references. If either one is null, nothing runs and UnitValue is still returned.
     */
    public final UnitValue invoke$lambda$4(DbQueryTask dbQueryTask, ContinuationHolder d) {
        Object result;
        Function1 function1 = d.block;
        if (function1 != null) {
            ResultCallback resultCallback = d.callback;
            if (resultCallback != null) {
                // Any Throwable from the block, including an Error, is caught and turned into a
                // Failure, so the callback gets either the block's return value or that Failure.
                // An exception thrown by deliver itself is not caught here.
                try {
                    result = function1.invoke(Long.valueOf(dbQueryTask.argId));
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                resultCallback.deliver(result);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Stores a new SelectionHandleInfo under Keys.selectionHandleInfo, built from argId and the
     * fixed Cursor, Middle and true values. Only that one key is set.
     */
    public static final UnitValue invoke$lambda$40(DbQueryTask dbQueryTask, LinkedHashHasher linkedHashHasher) {
        linkedHashHasher.set(Keys.selectionHandleInfo, new SelectionHandleInfo(ScrollDirection.Cursor, dbQueryTask.argId, ScrollAnchor.Middle, true));
        return UnitValue.INSTANCE;
    }

    /**
     * Lists the crossref rows for the video argId. Rows are ordered by sort, highest first, with
     * ties broken by ascending vcCrossrefId. For example, rows (sort 5, id 9), (sort 5, id 3) and
     * (sort 1, id 2) come back in the order id 3, id 9, id 2.
     */
    public final List<ChapterRef> invoke$lambda$41(DbQueryTask this$0, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM video_crew_crossref WHERE videoId = ? ORDER BY sort DESC, vcCrossrefId ASC");
        try {
            sqlStatementPrepare.bindLong(1, this$0.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "vcCrossrefId");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "crewId");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "videoId");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "name");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "avatar");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "type");
            int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "typeDesc");
            int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "role");
            int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "sort");
            ArrayList arrayList = new ArrayList();
            while (sqlStatementPrepare.step()) {
                // type and sort are narrowed to int. The other columns are passed on as they are
                // read.
                arrayList.add(new ChapterRef(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getLong(columnIndexOrThrow2), sqlStatementPrepare.getLong(columnIndexOrThrow3), sqlStatementPrepare.getString(columnIndexOrThrow4), sqlStatementPrepare.getString(columnIndexOrThrow5), (int) sqlStatementPrepare.getLong(columnIndexOrThrow6), sqlStatementPrepare.getString(columnIndexOrThrow7), sqlStatementPrepare.getString(columnIndexOrThrow8), (int) sqlStatementPrepare.getLong(columnIndexOrThrow9)));
            }
            return arrayList;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes every video_crew_crossref row for the video argId. It is the delete counterpart of
     * the list query above.
     */
    public final UnitValue invoke$lambda$43(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM video_crew_crossref WHERE videoId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes the reading_time row that has id argId. Op code 23 deletes by dateAt instead.
     */
    public final UnitValue invoke$lambda$46(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM reading_time WHERE id = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Loads one bookseries by id, or returns null. As with the excerpt, a row whose created column
     * yields no Instant makes the method throw IllegalStateException rather than return.
     */
    public final BookSeriesEntity invoke$lambda$51(DbQueryTask dbQueryTask, Connection __connection) {
        BookSeriesEntity bookSeriesEntity = null;
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM bookseries WHERE id = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "id");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "name");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "cover");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "backdrop");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "desc");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "created");
            if (sqlStatementPrepare.step()) {
                Instant instant = ApiModelMapper.millisToInstant(sqlStatementPrepare.isNull(columnIndexOrThrow6) ? null : Long.valueOf(sqlStatementPrepare.getLong(columnIndexOrThrow6)));
                if (instant == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                bookSeriesEntity = new BookSeriesEntity(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getString(columnIndexOrThrow2), sqlStatementPrepare.getString(columnIndexOrThrow3), sqlStatementPrepare.getString(columnIndexOrThrow4), sqlStatementPrepare.getString(columnIndexOrThrow5), instant);
            }
        } finally {
            sqlStatementPrepare.close();
        }
        return bookSeriesEntity;
    }

    /**
     * Loads one series by id, or returns null. It differs from the bookseries lookup only by the
     * extra type column, which is narrowed to int. A missing created Instant throws in the same
     * way.
     */
    public final RawRecord invoke$lambda$53(DbQueryTask dbQueryTask, Connection __connection) {
        RawRecord rawRecord = null;
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM series WHERE id = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "id");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "name");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "cover");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "backdrop");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "desc");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "type");
            int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "created");
            if (sqlStatementPrepare.step()) {
                Instant instant = ApiModelMapper.millisToInstant(sqlStatementPrepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(sqlStatementPrepare.getLong(columnIndexOrThrow7)));
                if (instant == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                rawRecord = new RawRecord(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getString(columnIndexOrThrow2), sqlStatementPrepare.getString(columnIndexOrThrow3), sqlStatementPrepare.getString(columnIndexOrThrow4), sqlStatementPrepare.getString(columnIndexOrThrow5), (int) sqlStatementPrepare.getLong(columnIndexOrThrow6), instant);
            }
        } finally {
            sqlStatementPrepare.close();
        }
        return rawRecord;
    }

    /**
     * Static, and it marks rows instead of deleting them. Every cached_ticket_query row for the
     * user argId gets is_stale set to 1, and rows already at 1 stay the same.
     */
    public static final UnitValue invoke$lambda$55(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("UPDATE cached_ticket_query SET is_stale = 1 WHERE uid = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes the bookrank_item rows under rank argId. It does not remove the bookrank row itself.
     */
    public final UnitValue invoke$lambda$57(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM bookrank_item WHERE rankId = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes every bookrank row owned by the user argId. bookrank_item rows are not touched here.
     */
    public final UnitValue invoke$lambda$59(DbQueryTask dbQueryTask, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("DELETE FROM bookrank WHERE uid = ?");
        try {
            sqlStatementPrepare.bindLong(1, dbQueryTask.argId);
            sqlStatementPrepare.step();
            return UnitValue.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Static. It lists the user's bookranks by year ascending, then good descending within a year.
     * In one year, a row stored with good 1 comes before one stored with 0. good and public are
     * read as non-zero tests after narrowing to int.
     */
    public static final List<BookRankEntity> invoke$lambda$61(DbQueryTask this$0, Connection __connection) {
        SqlStatement sqlStatementPrepare = __connection.prepare("SELECT * FROM bookrank WHERE uid = ? ORDER BY year ASC, good DESC");
        try {
            sqlStatementPrepare.bindLong(1, this$0.argId);
            int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "id");
            int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "uid");
            int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "username");
            int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "userAvatar");
            int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "year");
            int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "good");
            int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "covers");
            int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(sqlStatementPrepare, "public");
            ArrayList arrayList = new ArrayList();
            while (sqlStatementPrepare.step()) {
                arrayList.add(new BookRankEntity(sqlStatementPrepare.getLong(columnIndexOrThrow), sqlStatementPrepare.getLong(columnIndexOrThrow2), sqlStatementPrepare.getString(columnIndexOrThrow3), sqlStatementPrepare.getString(columnIndexOrThrow4), (int) sqlStatementPrepare.getLong(columnIndexOrThrow5), ((int) sqlStatementPrepare.getLong(columnIndexOrThrow6)) != 0, sqlStatementPrepare.getString(columnIndexOrThrow7), ((int) sqlStatementPrepare.getLong(columnIndexOrThrow8)) != 0));
            }
            return arrayList;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * The cast in each branch happens before any work, so an argument of the wrong type throws
     * ClassCastException and nothing runs. The op codes do not follow the helper numbering. For
     * example, 10 is the booklist delete and 11 the booklist select, while 17, 18 and 19 are the
     * crew_review, video genre and book genre deletes.
     */
    @Override
    public final Object invoke(Object obj) {
        return switch (this.$opCode) {
            case 0 -> invoke$lambda$0(this.argId, (DrawCacheScope) obj);
            // Removes the author_review rows with reviewAuthorId argId. The statement is closed
            // before the yield on success, and closed in the catch before the original throwable
            // is rethrown.
            case 1 -> {
                Connection connection1 = (Connection) obj;
                SqlStatement sqlStatementPrepare1 = connection1.prepare("DELETE FROM author_review WHERE reviewAuthorId = ?");
                try {
                    sqlStatementPrepare1.bindLong(1, this.argId);
                    sqlStatementPrepare1.step();
                    sqlStatementPrepare1.close();
                    yield UnitValue.INSTANCE;
                } catch (Throwable th1) {
                    sqlStatementPrepare1.close();
                    throw th1;
                }
            }
            case 2 -> invoke$lambda$2(this, (Connection) obj);
            // Returns the chapters text of the book argId. The result is null when no row matches
            // or the column is NULL. Index 0 is used because the query selects just that one
            // column.
            case 3 -> {
                Connection connection3 = (Connection) obj;
                SqlStatement sqlStatementPrepare3 = connection3.prepare("SELECT chapters FROM book WHERE bookId = ?");
                try {
                    sqlStatementPrepare3.bindLong(1, this.argId);
                    // The && keeps isNull from being checked when step found no row.
                    String chapters = sqlStatementPrepare3.step() && !sqlStatementPrepare3.isNull(0) ? sqlStatementPrepare3.getString(0) : null;
                    sqlStatementPrepare3.close();
                    yield chapters;
                } catch (Throwable th3) {
                    sqlStatementPrepare3.close();
                    throw th3;
                }
            }
            case 4 -> invoke$lambda$21(this, (Connection) obj);
            case 5 -> invoke$lambda$23(this, (Connection) obj);
            case 6 -> invoke$lambda$25(this, (Connection) obj);
            case 7 -> invoke$lambda$27(this, (Connection) obj);
            case 8 -> invoke$lambda$29(this, (Connection) obj);
            case 9 -> invoke$lambda$31(this, (Connection) obj);
            case 10 -> invoke$lambda$35(this, (Connection) obj);
            case 11 -> invoke$lambda$33(this, (Connection) obj);
            case 12 -> invoke$lambda$37(this, (Connection) obj);
            case 13 -> invoke$lambda$4(this, (ContinuationHolder) obj);
            case 14 -> invoke$lambda$40(this, (LinkedHashHasher) obj);
            case 15 -> invoke$lambda$41(this, (Connection) obj);
            case 16 -> invoke$lambda$43(this, (Connection) obj);
            case 17 -> invoke$lambda$19(this, (Connection) obj);
            case 18 -> invoke$lambda$17(this, (Connection) obj);
            case 19 -> invoke$lambda$15(this, (Connection) obj);
            case 20 -> invoke$lambda$12(this, (DrawContext) obj);
            case 21 -> invoke$lambda$14(this, (DrawScope) obj);
            case 22 -> invoke$lambda$46(this, (Connection) obj);
            // Removes every reading_time row whose dateAt equals argId, which can be many rows. Op
            // code 22 removes a single row by id.
            case 23 -> {
                Connection connection2 = (Connection) obj;
                SqlStatement sqlStatementPrepare2 = connection2.prepare("DELETE FROM reading_time WHERE dateAt = ?");
                try {
                    sqlStatementPrepare2.bindLong(1, this.argId);
                    sqlStatementPrepare2.step();
                    sqlStatementPrepare2.close();
                    yield UnitValue.INSTANCE;
                } catch (Throwable th2) {
                    sqlStatementPrepare2.close();
                    throw th2;
                }
            }
            case 24 -> invoke$lambda$51(this, (Connection) obj);
            case 25 -> invoke$lambda$53(this, (Connection) obj);
            case 26 -> invoke$lambda$55(this, (Connection) obj);
            case 27 -> invoke$lambda$57(this, (Connection) obj);
            case 28 -> invoke$lambda$59(this, (Connection) obj);
            // Reached by op code 29 and by every value not listed above. Each of those values runs
            // the bookrank list query, so its argument must be a Connection.
            default -> invoke$lambda$61(this, (Connection) obj);
        };
    }
}
