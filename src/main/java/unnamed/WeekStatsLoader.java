/*
 * Single-argument callback whose variant chooses between two unrelated jobs. Variant 0 treats
 * first as a list of ColorGroup and second as a per-item callback, and adds one keyed entry per
 * group to the vq5 scope passed in, building each entry's content with value. Any other variant
 * treats first as a stats type name, second as a ScopeConfig and the argument as a connection. It
 * then loads at most one week_stats row whose date range contains value, mapping it to
 * CachedWeekStats or returning null. Any throwable from either path leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class WeekStatsLoader implements h44 {
    public final int variant;
    public final Object first;
    /**
     * Shared by both variants: it is passed into each ColorGroupItemContent in variant 0, and
     * otherwise bound as the point to match against startDate and endDate.
     */
    public final long value;
    public final Object second;

    public WeekStatsLoader(int variant, long value, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    @Override
    public final Object i(Object obj) {
        try {
            CachedWeekStats cachedWeekStats;
            int variant = this.variant;
            Object second = this.second;
            long value = this.value;
            Object first = this.first;
            switch (variant) {
                case 0:
                    List list = (List) first;
                    h44 onItem = (h44) second;
                    vq5 lazyListScope = (vq5) obj;
                    int index = 0;
                    // Keys are the positions as strings, so three groups get the keys "0", "1" and
                    // "2"; reordering the list changes which group holds which key.
                    for (Object element : list) {
                        int nextIndex = index + 1;
                        // index turns negative only after passing Integer.MAX_VALUE elements, and
                        // this branch ends the loop by throwing before a key is built.
                        if (index < 0) {
                            ina.Z();
                            throw null;
                        }
                        ColorGroup colorGroup = (ColorGroup) element;
                        String key = String.valueOf(index);
                        ColorGroupItemContent content = new ColorGroupItemContent(colorGroup, value, onItem);
                        vq5.o0(lazyListScope, key, new v82(-729334635, true, content), 2);
                        index = nextIndex;
                    }
                    return nra.a;
                default:
                    String type = (String) first;
                    ScopeConfig scopeConfig = (ScopeConfig) second;
                    mh8 connection = (mh8) obj;
                    // Both range checks are inclusive: with startDate 100 and endDate 106 stored,
                    // a value of 100, 103 or 106 matches and 107 does not.
                    oh8 statement = connection.e0("SELECT * FROM week_stats WHERE type = ? AND ? >= startDate AND ? <= endDate");
                    try {
                        statement.x(1, type);
                        // The same value is bound to both placeholders, testing whether it lies
                        // inside one row's range.
                        statement.c(2, value);
                        statement.c(3, value);
                        // Column positions are looked up by name once, before any row is read, and
                        // reused for each getter below.
                        int typeIndex = fe3.I(statement, "type");
                        int startDateIndex = fe3.I(statement, "startDate");
                        int endDateIndex = fe3.I(statement, "endDate");
                        int bvCountIndex = fe3.I(statement, "bvCount");
                        int totalMinutesIndex = fe3.I(statement, "totalMinutes");
                        int avgDailyMinutesIndex = fe3.I(statement, "avgDailyMinutes");
                        int activityDaysIndex = fe3.I(statement, "activityDays");
                        int prevLastDayActiveIndex = fe3.I(statement, "prevLastDayActive");
                        int growthRateIndex = fe3.I(statement, "growthRate");
                        int dateStatsIndex = fe3.I(statement, "dateStats");
                        int hourStatsIndex = fe3.I(statement, "hourStats");
                        int periodStatsIndex = fe3.I(statement, "periodStats");
                        int periodBadgeIndex = fe3.I(statement, "periodBadge");
                        int periodTipIndex = fe3.I(statement, "periodTip");
                        int highlightStatsIndex = fe3.I(statement, "highlightStats");
                        int bvsIndex = fe3.I(statement, "bvs");
                        // Only the first row is mapped; further matching rows are ignored, and a
                        // query with no row gives null.
                        if (statement.b0()) {
                            // A null result from findByName ends the load with an
                            // IllegalStateException rather than producing a row with no type.
                            MediaType mediaType = ProviderHelper.findByName(!statement.isNull(typeIndex) ? statement.R(typeIndex) : null);
                            if (mediaType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
                            }
                            // startDate and endDate are stored as whole numbers and converted back
                            // through epochDayToDate; a null conversion throws.
                            LocalDate startDate = ApiModelMapper.epochDayToDate(statement.getLong(startDateIndex));
                            if (startDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            LocalDate endDate = ApiModelMapper.epochDayToDate(statement.getLong(endDateIndex));
                            if (endDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // Counts and minutes other than totalMinutes are narrowed to int, so
                            // stored values beyond int range wrap; totalMinutes stays long.
                            int bvCount = (int) statement.getLong(bvCountIndex);
                            long totalMinutes = statement.getLong(totalMinutesIndex);
                            int avgDailyMinutes = (int) statement.getLong(avgDailyMinutesIndex);
                            int activityDays = (int) statement.getLong(activityDaysIndex);
                            // Any nonzero stored value reads as true, for example 2 as well as 1.
                            boolean prevLastDayActive = ((int) statement.getLong(prevLastDayActiveIndex)) != 0;
                            int growthRate = (int) statement.getLong(growthRateIndex);
                            // Each JSON list column is parsed through its own adapter from
                            // scopeConfig.adapters(), fetched again for each column; a NULL column
                            // or a null parse result throws, so every row needs all five list
                            // columns filled.
                            String dateStatsJson = statement.isNull(dateStatsIndex) ? null : statement.R(dateStatsIndex);
                            StatsTypeAdapters dateAdapters = scopeConfig.adapters();
                            List dateStats = dateStatsJson != null ? (List) dateAdapters.dateStatsAdapter.b(dateStatsJson) : null;
                            if (dateStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.DateStat>', but it was NULL.");
                            }
                            String hourStatsJson = statement.isNull(hourStatsIndex) ? null : statement.R(hourStatsIndex);
                            StatsTypeAdapters hourAdapters = scopeConfig.adapters();
                            List hourStats = hourStatsJson != null ? (List) hourAdapters.hourStatsAdapter.b(hourStatsJson) : null;
                            if (hourStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HourStat>', but it was NULL.");
                            }
                            String periodStatsJson = statement.isNull(periodStatsIndex) ? null : statement.R(periodStatsIndex);
                            StatsTypeAdapters periodAdapters = scopeConfig.adapters();
                            List periodStats = periodStatsJson != null ? (List) periodAdapters.periodStatsAdapter.b(periodStatsJson) : null;
                            if (periodStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.PeriodStat>', but it was NULL.");
                            }
                            // periodBadge and periodTip are read with no null check, unlike the
                            // other text columns.
                            String periodBadge = statement.R(periodBadgeIndex);
                            String periodTip = statement.R(periodTipIndex);
                            String highlightStatsJson = statement.isNull(highlightStatsIndex) ? null : statement.R(highlightStatsIndex);
                            StatsTypeAdapters highlightAdapters = scopeConfig.adapters();
                            List highlightStats = highlightStatsJson != null ? (List) highlightAdapters.highlightStatsAdapter.b(highlightStatsJson) : null;
                            if (highlightStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat>', but it was NULL.");
                            }
                            String bvsJson = statement.isNull(bvsIndex) ? null : statement.R(bvsIndex);
                            StatsTypeAdapters bvAdapters = scopeConfig.adapters();
                            List bvs = bvsJson != null ? (List) bvAdapters.statsBvAdapter.b(bvsJson) : null;
                            if (bvs == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.StatsBV>', but it was NULL.");
                            }
                            // Arguments are positional; several adjacent int values, such as
                            // avgDailyMinutes and activityDays, would still compile if swapped, so
                            // this order must stay in step with the constructor.
                            cachedWeekStats = new CachedWeekStats(mediaType, startDate, endDate, bvCount, totalMinutes, avgDailyMinutes, activityDays, prevLastDayActive, growthRate, dateStats, hourStats, periodStats, periodBadge, periodTip, highlightStats, bvs);
                        } else {
                            cachedWeekStats = null;
                        }
                        return cachedWeekStats;
                    } finally {
                        // Runs on every exit, including the null result and each exception thrown
                        // above, so the statement is closed before this call ends.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable, checked or not, so callers see the original exception
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime cast happens and the throwable
        // propagates as itself.
        throw (T) thrown;
    }
}
