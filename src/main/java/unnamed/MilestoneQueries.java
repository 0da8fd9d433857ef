/*
 * Builds the milestone queries over the local cache database. There are two filtered searches, one
 * for book milestones and one for video milestones, plus lookups of the country, genre and tag
 * lists. Each result is a QueryResult wrapping an ActionFlow made by WorkSpecDao.createFlow. The
 * searches assemble SQL from a fixed template sized to the tag and genre lists, then hand the
 * text, every filter value and the sort order to a query object. refreshMilestones runs a refresh
 * lambda on the injected dispatcher.
 */
package unnamed;

import java.util.List;

public final class MilestoneQueries {
    public final Dispatcher dispatcher;
    public final ApiService transactionDao;
    public final BookBoxCacheSource bookboxManager;
    public final BitmapCache errorMapper;

    public MilestoneQueries(Dispatcher dispatcher, ApiService transactionDao, BookBoxCacheSource bookboxManager, SystemConfig systemConfig, BitmapCache errorMapper) {
        // getClass() is used only as a null check; it throws NullPointerException when the
        // argument is null.
        transactionDao.getClass();
        errorMapper.getClass();
        this.dispatcher = dispatcher;
        this.transactionDao = transactionDao;
        this.bookboxManager = bookboxManager;
        this.errorMapper = errorMapper;
    }

    public final QueryResult queryBookMilestones(MilestoneState2 state) {
        state.getClass();
        ImageColorSchemeLoader cacheDao = this.bookboxManager.cacheDao;
        BookType bookType = state.bookType;
        // A null book type leads to NULL being passed on, which turns off the bookType condition
        // through its '? IS NULL OR' form.
        String bookTypeName = bookType != null ? bookType.name() : null;
        String publisher = state.publisher;
        // Blank publisher and country values become null, so an empty text field means no filter
        // instead of matching an empty name.
        String publisherOrNull = StringUtils2.isBlank(publisher) ? null : publisher;
        int minRating = state.minRating;
        int maxRating = state.maxRating;
        String country = state.country;
        String countryOrNull = StringUtils2.isBlank(country) ? null : country;
        // The empty flags are meant for the bare '?' before each IN subquery. When a list is empty
        // its flag makes that clause true, so no tag or genre filter applies.
        boolean tagsEmpty = state.tags.isEmpty();
        List tags = state.tags;
        boolean genresEmpty = state.genres.isEmpty();
        List genres = state.genres;
        Integer year = state.year;
        SortOrder2 sortOrder = state.sortOrder;
        // Null check: the sort order is required and goes to the query object along with the SQL.
        sortOrder.getClass();
        StringBuilder sql = new StringBuilder();
        // Rating bounds are inclusive at both ends. Each '? IS NULL OR column = ?' pair takes the
        // same value twice, so a single null disables that condition. The template stops inside
        // the tag IN list so that the list can be sized below.
        sql.append("\n        SELECT m.* FROM book_milestone AS m\n        LEFT JOIN image_color_scheme AS ics ON m.cover = ics.url\n        WHERE \n            m.rating >= ? AND m.rating <= ?\n        AND (? IS NULL OR m.bookType = ?)\n        AND (? IS NULL OR m.publisher = ?)\n        AND (? IS NULL OR m.year = ?)\n        AND ( \n            ? IS NULL \n            OR m.bookId IN (\n                SELECT bookId FROM book_milestone_country WHERE name = ?\n            )\n        )\n        AND (\n            ?\n            OR m.bookId IN (\n                SELECT bookId FROM book_milestone_tag WHERE name IN (");
        int tagCount;
        // tagCount sizes the IN list through appendPlaceholders and is also passed to
        // BookMilestoneQuery; for example, three tags give 3. A null list counts as 1.
        if (tags == null) {
            tagCount = 1;
        } else {
            tagCount = tags.size();
        }
        DerivedStateCreator.appendPlaceholders(tagCount, sql);
        sql.append(")");
        sql.append("\n");
        sql.append("            )");
        // Closes the tag subquery and opens the genre clause, which follows the same pattern: a
        // flag, then an IN list of genre names.
        StringUtils.appendFourStrings(sql, "\n", "        )", "\n", "        AND (");
        StringUtils.appendFourStrings(sql, "\n", "            ", "?", "\n");
        sql.append("            OR m.bookId IN (");
        sql.append("\n");
        sql.append("                SELECT bookId FROM book_milestone_genre WHERE name IN (");
        int genreCount;
        // Sized like the tag list: genreCount goes both to appendPlaceholders and to
        // BookMilestoneQuery.
        if (genres == null) {
            genreCount = 1;
        } else {
            genreCount = genres.size();
        }
        DerivedStateCreator.appendPlaceholders(genreCount, sql);
        sql.append(")");
        sql.append("\n");
        sql.append("            )");
        StringUtils.appendFourStrings(sql, "\n", "        )", "\n", "        ");
        // CASE ? compares the sort value with 'Duration', 'CompletedCount' and 'Rating' and sorts
        // the matching column in descending order. An unmatched value yields NULL for every row,
        // leaving m.date DESC to decide the order; m.date also breaks ties.
        StringUtils.appendFourStrings(sql, "\n", "        ORDER BY ", "\n", "             CASE ");
        StringUtils.appendFourStrings(sql, "?", "\n", "                    WHEN 'Duration' THEN m.duration", "\n");
        StringUtils.appendFourStrings(sql, "                    WHEN 'CompletedCount' THEN m.completedIndex ", "\n", "                    WHEN 'Rating' THEN m.rating", "\n");
        StringUtils.appendFourStrings(sql, "                END DESC,", "\n", "        m.date DESC", "\n");
        String sqlStr = sql.append("    ").toString();
        // The table array names every table the SQL reads, including the joined image_color_scheme
        // and the three child tables used by the subqueries.
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(cacheDao.database, true, new String[]{"image_color_scheme", "book_milestone", "book_milestone_country", "book_milestone_tag", "book_milestone_genre"}, new BookMilestoneQuery(sqlStr, minRating, maxRating, bookTypeName, publisherOrNull, year, countryOrNull, tagsEmpty, tags, tagCount, genresEmpty, genres, genreCount, cacheDao, sortOrder)));
        return new QueryResult(flow, 9);
    }

    public final QueryResult bookMilestoneCountries() {
        // Single-table lookups each read one child table through a prebuilt query object and wrap
        // the flow the same way the searches do.
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(this.bookboxManager.cacheDao.database, false, new String[]{"book_milestone_country"}, new MilestoneQuery(16)));
        return new QueryResult(flow, 10);
    }

    public final QueryResult bookMilestoneGenres() {
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(this.bookboxManager.cacheDao.database, false, new String[]{"book_milestone_genre"}, new MilestoneIdQuery(5)));
        return new QueryResult(flow, 11);
    }

    public final QueryResult bookMilestoneTags() {
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(this.bookboxManager.cacheDao.database, false, new String[]{"book_milestone_tag"}, new MilestoneQuery(22)));
        return new QueryResult(flow, 14);
    }

    public final QueryResult videoMilestoneCountries() {
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(this.bookboxManager.cacheDao.database, false, new String[]{"video_milestone_country"}, new MilestoneIdQuery(4)));
        return new QueryResult(flow, 17);
    }

    public final QueryResult videoMilestoneGenres() {
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(this.bookboxManager.cacheDao.database, false, new String[]{"video_milestone_genre"}, new MilestoneIdQuery(7)));
        return new QueryResult(flow, 18);
    }

    public final QueryResult videoMilestoneTags() {
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(this.bookboxManager.cacheDao.database, false, new String[]{"video_milestone_tag"}, new MilestoneQuery(17)));
        return new QueryResult(flow, 20);
    }

    public final QueryResult queryVideoMilestones(VideoMilestoneFilter filter) {
        // Built the same way as queryBookMilestones but with the video tables and videoId. There
        // is no publisher filter, and the type condition comes before the rating bounds in the
        // placeholder order.
        filter.getClass();
        ImageColorSchemeLoader cacheDao = this.bookboxManager.cacheDao;
        ImageState videoType = filter.videoType;
        String videoTypeName = videoType != null ? videoType.name() : null;
        int minRating = filter.minRating;
        int maxRating = filter.maxRating;
        String country = filter.country;
        // A blank country becomes null, which disables the country subquery.
        String countryOrNull = StringUtils2.isBlank(country) ? null : country;
        boolean tagsEmpty = filter.tags.isEmpty();
        List tags = filter.tags;
        boolean genresEmpty = filter.genres.isEmpty();
        List genres = filter.genres;
        Integer year = filter.year;
        SortOrder2 sortOrder = filter.sortOrder;
        sortOrder.getClass();
        StringBuilder sql = new StringBuilder();
        sql.append("\n        SELECT m.* FROM video_milestone AS m \n        LEFT JOIN image_color_scheme AS ics ON m.cover = ics.url\n        WHERE (? IS NULL OR m.videoType = ?)\n        AND m.rating >= ? AND m.rating <= ?\n        AND (? IS NULL  OR m.year = ?)\n        AND (\n            ? IS NULL \n            OR m.videoId IN (\n                SELECT videoId FROM video_milestone_country WHERE name = ?\n            )\n        )\n        AND (\n            ? \n            OR m.videoId IN (\n                SELECT videoId FROM video_milestone_tag WHERE name IN (");
        int tagCount;
        if (tags == null) {
            tagCount = 1;
        } else {
            tagCount = tags.size();
        }
        // tagCount feeds both appendPlaceholders and VideoExcerptQuery2; a null list counts as 1.
        DerivedStateCreator.appendPlaceholders(tagCount, sql);
        sql.append(")");
        sql.append("\n");
        sql.append("            )");
        StringUtils.appendFourStrings(sql, "\n", "        )", "\n", "        AND (");
        StringUtils.appendFourStrings(sql, "\n", "            ", "?", "\n");
        sql.append("            OR m.videoId IN (");
        sql.append("\n");
        sql.append("                SELECT videoId FROM video_milestone_genre WHERE name IN (");
        int genreCount;
        if (genres == null) {
            genreCount = 1;
        } else {
            genreCount = genres.size();
        }
        DerivedStateCreator.appendPlaceholders(genreCount, sql);
        sql.append(")");
        sql.append("\n");
        sql.append("            )");
        StringUtils.appendFourStrings(sql, "\n", "        )", "\n", "\n");
        StringUtils.appendFourStrings(sql, "        ORDER BY ", "\n", "             CASE ", "?");
        StringUtils.appendFourStrings(sql, "\n", "                    WHEN 'Duration' THEN m.duration", "\n", "                    WHEN 'CompletedCount' THEN m.completedIndex ");
        StringUtils.appendFourStrings(sql, "\n", "                    WHEN 'Rating' THEN m.rating", "\n", "                END DESC,");
        // Appends the final four pieces, including the m.date tie-break, and returns the finished
        // SQL text.
        String sqlStr = IntHashUtil.appendFourStringsToString(sql, "\n", "        m.date DESC", "\n", "    ");
        ActionFlow flow = FlowCollectorHelper.toActionFlow(WorkSpecDao.createFlow(cacheDao.database, true, new String[]{"image_color_scheme", "video_milestone", "video_milestone_country", "video_milestone_tag", "video_milestone_genre"}, new VideoExcerptQuery2(sqlStr, videoTypeName, minRating, maxRating, year, countryOrNull, tagsEmpty, tags, tagCount, genresEmpty, genres, genreCount, cacheDao, sortOrder)));
        return new QueryResult(flow, 25);
    }

    public final Object refreshMilestones(MediaType contentType, kn9 continuation) {
        // The lambda captures this object and the requested content type.
        RefreshMilestonesLambda lambda = new RefreshMilestonesLambda(this, contentType, null, 28);
        Object result = CoroutineLauncher2.withContext(this.dispatcher, lambda, continuation);
        // Follows the Kotlin suspend convention: COROUTINE_SUSPENDED is passed up unchanged so the
        // caller suspends too, and a completed run returns Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
