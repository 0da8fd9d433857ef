/*
 * Binds cached statistics rows into SQL inserts: kind selects the table, createQuery supplies the
 * statement, and bind fills its placeholders from one entity. Kinds 0 to 3 write week, month, year
 * and total stats with a ScopeConfig owner. Any other kind writes daily_recall with a StoreHolder
 * owner. List and object fields are stored as JSON text made by adapters reached through the
 * owner; counts, dates and flags are stored as integers. The placeholder indices in bind must
 * follow the column list of the same kind's query, so a column change needs both edited together.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse;

import java.util.List;

public final class StatsInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Picks both the SQL in createQuery and the branch in bind; it must agree with the owner's
     * type and with the entity type passed to bind.
     */
    public final int kind;
    /**
     * A ScopeConfig for kinds 0 to 3 and a StoreHolder otherwise; a wrong type fails with
     * ClassCastException on the first bind.
     */
    public final Object owner;

    public StatsInsertionAdapter(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0: {
                CachedWeekStats cachedWeekStats = (CachedWeekStats) obj;
                // The getClass() calls serve as null checks: a null statement or entity throws
                // NullPointerException before any value is bound.
                sqlStatement.getClass();
                cachedWeekStats.getClass();
                ScopeConfig scopeConfig = (ScopeConfig) this.owner;
                // The type is stored as its name() text, so renaming that constant changes the
                // value written.
                String name = cachedWeekStats.type.name();
                if (name == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, name);
                }
                // Dates are stored as epoch days: 1970-01-01 binds 0 and 1970-01-11 binds 10.
                sqlStatement.bindLong(2, cachedWeekStats.startDate.toEpochDay());
                sqlStatement.bindLong(3, cachedWeekStats.endDate.toEpochDay());
                // Counters are bound as longs in the order bvCount, totalMinutes, avgDailyMinutes,
                // activityDays, which is the order week_stats lists them in.
                sqlStatement.bindLong(4, cachedWeekStats.bvCount);
                sqlStatement.bindLong(5, cachedWeekStats.totalMinutes);
                sqlStatement.bindLong(6, cachedWeekStats.avgDailyMinutes);
                sqlStatement.bindLong(7, cachedWeekStats.activityDays);
                // The boolean is stored as 1 for true and 0 for false.
                sqlStatement.bindLong(8, (long) (cachedWeekStats.prevLastDayActive ? 1 : 0));
                sqlStatement.bindLong(9, cachedWeekStats.growthRate);
                List dateStats = cachedWeekStats.dateStats;
                // Each list is serialized to a JSON string by its own adapter from getAdapters().
                // The date, hour and period adapters are also used by the month kind.
                sqlStatement.bindText(10, scopeConfig.getAdapters().dateStatsAdapter.toJson(dateStats));
                List hourStats = cachedWeekStats.hourStats;
                sqlStatement.bindText(11, scopeConfig.getAdapters().hourStatsAdapter.toJson(hourStats));
                List periodStats = cachedWeekStats.periodStats;
                sqlStatement.bindText(12, scopeConfig.getAdapters().periodStatsAdapter.toJson(periodStats));
                sqlStatement.bindText(13, cachedWeekStats.periodBadge);
                sqlStatement.bindText(14, cachedWeekStats.periodTip);
                List highlightStats = cachedWeekStats.highlightStats;
                sqlStatement.bindText(15, scopeConfig.getAdapters().highlightStatsAdapter.toJson(highlightStats));
                List bvs = cachedWeekStats.bvs;
                sqlStatement.bindText(16, scopeConfig.getAdapters().statsBvAdapter.toJson(bvs));
                return;
            }
            case 1: {
                CachedMonthStats cachedMonthStats = (CachedMonthStats) obj;
                sqlStatement.getClass();
                cachedMonthStats.getClass();
                ScopeConfig scopeConfig = (ScopeConfig) this.owner;
                String name = cachedMonthStats.type.name();
                if (name == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, name);
                }
                // The month order differs from the week order: activityDays comes before
                // avgDailyMinutes here, as in the month_stats column list.
                sqlStatement.bindLong(2, cachedMonthStats.year);
                sqlStatement.bindLong(3, cachedMonthStats.month);
                sqlStatement.bindLong(4, cachedMonthStats.bvCount);
                sqlStatement.bindLong(5, cachedMonthStats.totalMinutes);
                sqlStatement.bindLong(6, cachedMonthStats.activityDays);
                sqlStatement.bindLong(7, cachedMonthStats.avgDailyMinutes);
                sqlStatement.bindLong(8, cachedMonthStats.growthRate);
                List dateStats = cachedMonthStats.dateStats;
                sqlStatement.bindText(9, scopeConfig.getAdapters().dateStatsAdapter.toJson(dateStats));
                List hourStats = cachedMonthStats.hourStats;
                sqlStatement.bindText(10, scopeConfig.getAdapters().hourStatsAdapter.toJson(hourStats));
                List highlightStats = cachedMonthStats.highlightStats;
                // highlightStats comes before periodStats in month rows, the reverse of the week
                // order.
                sqlStatement.bindText(11, scopeConfig.getAdapters().highlightStatsAdapter.toJson(highlightStats));
                List periodStats = cachedMonthStats.periodStats;
                sqlStatement.bindText(12, scopeConfig.getAdapters().periodStatsAdapter.toJson(periodStats));
                sqlStatement.bindText(13, cachedMonthStats.periodBadge);
                sqlStatement.bindText(14, cachedMonthStats.periodTip);
                List bvs = cachedMonthStats.bvs;
                sqlStatement.bindText(15, scopeConfig.getAdapters().statsBvAdapter.toJson(bvs));
                return;
            }
            case 2: {
                CachedYearStats cachedYearStats = (CachedYearStats) obj;
                sqlStatement.getClass();
                cachedYearStats.getClass();
                ScopeConfig scopeConfig = (ScopeConfig) this.owner;
                String name = cachedYearStats.type.name();
                if (name == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, name);
                }
                // Year rows use a single year column instead of a date range. The counters that
                // follow match the month kind in the same order.
                sqlStatement.bindLong(2, cachedYearStats.year);
                sqlStatement.bindLong(3, cachedYearStats.bvCount);
                sqlStatement.bindLong(4, cachedYearStats.totalMinutes);
                sqlStatement.bindLong(5, cachedYearStats.activityDays);
                sqlStatement.bindLong(6, cachedYearStats.avgDailyMinutes);
                sqlStatement.bindLong(7, cachedYearStats.growthRate);
                List monthPick = cachedYearStats.monthPick;
                // Year rows add month picks, month summaries, heat map items and rating stats as
                // JSON, each with its own adapter.
                sqlStatement.bindText(8, scopeConfig.getAdapters().monthPickAdapter.toJson(monthPick));
                List monthStats = cachedYearStats.monthStats;
                sqlStatement.bindText(9, scopeConfig.getAdapters().monthStatsAdapter.toJson(monthStats));
                List heatMapItems = cachedYearStats.heatMapItems;
                sqlStatement.bindText(10, scopeConfig.getAdapters().heatMapAdapter.toJson(heatMapItems));
                List ratingStats = cachedYearStats.ratingStats;
                sqlStatement.bindText(11, scopeConfig.getAdapters().ratingStatsAdapter.toJson(ratingStats));
                // ratingBadge is plain text between two JSON columns, at placeholder 12 as in the
                // year_stats column list.
                sqlStatement.bindText(12, cachedYearStats.ratingBadge);
                List hourStats = cachedYearStats.hourStats;
                sqlStatement.bindText(13, scopeConfig.getAdapters().hourStatsAdapter.toJson(hourStats));
                List periodStats = cachedYearStats.periodStats;
                sqlStatement.bindText(14, scopeConfig.getAdapters().periodStatsAdapter.toJson(periodStats));
                sqlStatement.bindText(15, cachedYearStats.periodBadge);
                sqlStatement.bindText(16, cachedYearStats.periodTip);
                List highlightStats = cachedYearStats.highlightStats;
                sqlStatement.bindText(17, scopeConfig.getAdapters().highlightStatsAdapter.toJson(highlightStats));
                List bvs = cachedYearStats.bvs;
                sqlStatement.bindText(18, scopeConfig.getAdapters().statsBvAdapter.toJson(bvs));
                // Tag and genre may be absent: a null object binds SQL NULL in place of JSON, and
                // a present one is serialized by its adapter.
                TagStatsResponse tagStatsResponse = cachedYearStats.tag;
                StatsTypeAdapters tagAdapters = scopeConfig.getAdapters();
                String tagJson;
                if (tagStatsResponse != null) {
                    tagJson = tagAdapters.tagStatsAdapter.toJson(tagStatsResponse);
                } else {
                    // Here getClass() only checks that getAdapters() returned non-null; no JSON is
                    // produced.
                    tagAdapters.getClass();
                    tagJson = null;
                }
                if (tagJson == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindText(19, tagJson);
                }
                GenreStatsResponse genreStatsResponse = cachedYearStats.genre;
                StatsTypeAdapters genreAdapters = scopeConfig.getAdapters();
                String genreJson;
                if (genreStatsResponse != null) {
                    genreJson = genreAdapters.genreStatsAdapter.toJson(genreStatsResponse);
                } else {
                    genreAdapters.getClass();
                    genreJson = null;
                }
                // Genre follows the same null rule as tag and fills the last placeholder, 20.
                if (genreJson == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindText(20, genreJson);
                }
                return;
            }
            case 3: {
                CachedTotalStats cachedTotalStats = (CachedTotalStats) obj;
                sqlStatement.getClass();
                cachedTotalStats.getClass();
                ScopeConfig scopeConfig = (ScopeConfig) this.owner;
                String name = cachedTotalStats.type.name();
                if (name == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, name);
                }
                // Total rows bind no date or year column; after type come the counters, from
                // totalMinutes through reviewCount.
                sqlStatement.bindLong(2, cachedTotalStats.totalMinutes);
                sqlStatement.bindLong(3, cachedTotalStats.avgDailyMinutes);
                sqlStatement.bindLong(4, cachedTotalStats.activityDays);
                sqlStatement.bindLong(5, cachedTotalStats.longestStreak);
                sqlStatement.bindLong(6, cachedTotalStats.completedCount);
                sqlStatement.bindLong(7, cachedTotalStats.totalCount);
                sqlStatement.bindLong(8, cachedTotalStats.excerptCount);
                sqlStatement.bindLong(9, cachedTotalStats.reviewCount);
                List yearStats = cachedTotalStats.yearStats;
                sqlStatement.bindText(10, scopeConfig.getAdapters().yearStatsAdapter.toJson(yearStats));
                List bestPicks = cachedTotalStats.bestPicks;
                // bestPicks is serialized with the same statsBvAdapter that the other stats kinds
                // use for bvs.
                sqlStatement.bindText(11, scopeConfig.getAdapters().statsBvAdapter.toJson(bestPicks));
                List yearPicks = cachedTotalStats.yearPicks;
                sqlStatement.bindText(12, scopeConfig.getAdapters().yearPickAdapter.toJson(yearPicks));
                // peekHour is a plain integer placed between the JSON columns, matching its
                // position in the total_stats column list.
                sqlStatement.bindLong(13, cachedTotalStats.peekHour);
                List periodStats = cachedTotalStats.periodStats;
                sqlStatement.bindText(14, scopeConfig.getAdapters().periodStatsAdapter.toJson(periodStats));
                sqlStatement.bindText(15, cachedTotalStats.periodBadge);
                sqlStatement.bindText(16, cachedTotalStats.periodTip);
                // Tag and genre take placeholders 17 and 18 here, not the last two as in year
                // rows.
                TagStatsResponse tagStatsResponse = cachedTotalStats.tag;
                StatsTypeAdapters tagAdapters = scopeConfig.getAdapters();
                String tagJson;
                if (tagStatsResponse != null) {
                    tagJson = tagAdapters.tagStatsAdapter.toJson(tagStatsResponse);
                } else {
                    tagAdapters.getClass();
                    tagJson = null;
                }
                if (tagJson == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindText(17, tagJson);
                }
                GenreStatsResponse genreStatsResponse = cachedTotalStats.genre;
                StatsTypeAdapters genreAdapters = scopeConfig.getAdapters();
                String genreJson;
                if (genreStatsResponse != null) {
                    genreJson = genreAdapters.genreStatsAdapter.toJson(genreStatsResponse);
                } else {
                    genreAdapters.getClass();
                    genreJson = null;
                }
                if (genreJson == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindText(18, genreJson);
                }
                List celebrities = cachedTotalStats.celebrities;
                // The celebrities adapter is used by this kind and no other.
                sqlStatement.bindText(19, scopeConfig.getAdapters().celebritySpotlightAdapter.toJson(celebrities));
                List highlightStats = cachedTotalStats.highlightStats;
                sqlStatement.bindText(20, scopeConfig.getAdapters().highlightStatsAdapter.toJson(highlightStats));
                List ratingStats = cachedTotalStats.ratingStats;
                sqlStatement.bindText(21, scopeConfig.getAdapters().ratingStatsAdapter.toJson(ratingStats));
                // ratingBadge fills placeholder 22, the last one of the total_stats insert.
                sqlStatement.bindText(22, cachedTotalStats.ratingBadge);
                return;
            }
            default: {
                // Any kind other than 0 to 3 comes here and binds a daily recall entity with a
                // StoreHolder owner.
                CachedDailyRecall cachedDailyRecall = (CachedDailyRecall) obj;
                sqlStatement.getClass();
                cachedDailyRecall.getClass();
                StoreHolder storeHolder = (StoreHolder) this.owner;
                String name = cachedDailyRecall.resourceType.name();
                if (name == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, name);
                }
                // recallDate uses epoch days, like the week dates.
                sqlStatement.bindLong(2, cachedDailyRecall.recallDate.toEpochDay());
                // generatedAt is stored in milliseconds as returned by
                // ApiModelMapper.instantToMillis; a null result binds SQL NULL.
                Long instantToMillis = ApiModelMapper.instantToMillis(cachedDailyRecall.generatedAt);
                if (instantToMillis == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, instantToMillis);
                }
                // The items adapter comes from the RecallConverters held in the owner's sink, not
                // from getAdapters().
                RecallConverters recallConverters = (RecallConverters) storeHolder.sink.getValue();
                List items = cachedDailyRecall.items;
                recallConverters.getClass();
                // Items are serialized as JSON into the fourth and last placeholder.
                sqlStatement.bindText(4, recallConverters.itemsAdapter.toJson(items));
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        // Nested conditionals map kind 0 to week_stats, 1 to month_stats, 2 to year_stats, 3 to
        // total_stats and any other value to daily_recall. The stats tables use INSERT OR REPLACE,
        // so a row that conflicts on a unique key is replaced by the new one. daily_recall uses
        // INSERT OR ABORT, so a conflict aborts the statement. Placeholder counts are 16, 15, 20,
        // 22 and 4 in that order, each equal to the number of values bind writes for that kind.
        int i = this.kind;
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? "INSERT OR ABORT INTO `daily_recall` (`resourceType`,`recallDate`,`generatedAt`,`items`) VALUES (?,?,?,?)" : "INSERT OR REPLACE INTO `total_stats` (`type`,`totalMinutes`,`avgDailyMinutes`,`activityDays`,`longestStreak`,`completedCount`,`totalCount`,`excerptCount`,`reviewCount`,`yearStats`,`bestPicks`,`yearPicks`,`peekHour`,`periodStats`,`periodBadge`,`periodTip`,`tag`,`genre`,`celebrities`,`highlightStats`,`ratingStats`,`ratingBadge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" : "INSERT OR REPLACE INTO `year_stats` (`type`,`year`,`bvCount`,`totalMinutes`,`activityDays`,`avgDailyMinutes`,`growthRate`,`monthPick`,`monthStats`,`heatMapItems`,`ratingStats`,`ratingBadge`,`hourStats`,`periodStats`,`periodBadge`,`periodTip`,`highlightStats`,`bvs`,`tag`,`genre`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" : "INSERT OR REPLACE INTO `month_stats` (`type`,`year`,`month`,`bvCount`,`totalMinutes`,`activityDays`,`avgDailyMinutes`,`growthRate`,`dateStats`,`hourStats`,`highlightStats`,`periodStats`,`periodBadge`,`periodTip`,`bvs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" : "INSERT OR REPLACE INTO `week_stats` (`type`,`startDate`,`endDate`,`bvCount`,`totalMinutes`,`avgDailyMinutes`,`activityDays`,`prevLastDayActive`,`growthRate`,`dateStats`,`hourStats`,`periodStats`,`periodBadge`,`periodTip`,`highlightStats`,`bvs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
