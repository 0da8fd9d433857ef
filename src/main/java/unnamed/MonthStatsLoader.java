/*
 * Query function that, given a Connection, reads the month_stats row matching a type, year and
 * month and maps it to a MonthStats. It returns null when no row matches. The statement is
 * prepared, bound, stepped once and closed in the finally block, so only the first matching row is
 * read. The type text is resolved through ProviderHelper.findByName, and the JSON list columns are
 * decoded by adapters from $converters.statsConverters(). If any of these values ends up null, the
 * query aborts with an IllegalStateException.
 */
package unnamed;

import java.util.List;

public final class MonthStatsLoader implements UnaryFunction {
   public final String $type;
   public final int $year;
   public final int $month;
   public final ScopeConfig $converters;

   public MonthStatsLoader(String type, int year, int month, ScopeConfig converters) {
      this.$type = type;
      this.$year = year;
      this.$month = month;
      this.$converters = converters;
   }

   @Override
   public final Object invoke(Object connection) {
      // Placeholders in order: 1 is type, 2 is year and 3 is month, matching the binds below.
      SqlStatement _stmt = ((Connection)connection).prepare("SELECT * FROM month_stats WHERE type = ? AND ? = year AND ? = month");

      Object result;
      try {
         _stmt.bindText(1, this.$type);
         _stmt.bindLong(2, this.$year);
         _stmt.bindLong(3, this.$month);
         // Column positions are resolved by name once, before stepping, so the mapping does not
         // depend on the table's column order.
         int typeIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "type");
         int yearIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "year");
         int monthIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "month");
         int bvCountIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "bvCount");
         int totalMinutesIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "totalMinutes");
         int activityDaysIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "activityDays");
         int avgDailyMinutesIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "avgDailyMinutes");
         int growthRateIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "growthRate");
         int dateStatsIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "dateStats");
         int hourStatsIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "hourStats");
         int highlightStatsIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "highlightStats");
         int periodStatsIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "periodStats");
         int periodBadgeIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "periodBadge");
         int periodTipIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "periodTip");
         int bvsIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "bvs");
         // Stays null when step() finds no row; that null is the method's not-found result.
         result = null;
         if (_stmt.step()) {
            // A NULL type column passes null to findByName. A null lookup result, from either
            // cause, ends in the exception below.
            MediaType resourceType = ProviderHelper.findByName(_stmt.isNull(typeIndex) ? null : _stmt.getText(typeIndex));
            if (resourceType == null) {
               throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
            }

            // Integer columns are read as long and narrowed with an int cast, which keeps only the
            // low 32 bits. For example, a stored 4294967297 becomes 1. Only totalMinutes stays
            // long.
            int year = (int)_stmt.getLong(yearIndex);
            int month = (int)_stmt.getLong(monthIndex);
            int bvCount = (int)_stmt.getLong(bvCountIndex);
            long totalMinutes = _stmt.getLong(totalMinutesIndex);
            int activityDays = (int)_stmt.getLong(activityDaysIndex);
            int avgDailyMinutes = (int)_stmt.getLong(avgDailyMinutesIndex);
            int growthRate = (int)_stmt.getLong(growthRateIndex);
            // json is reused for each JSON column below and is reset from that column before each
            // decode.
            String json;
            if (_stmt.isNull(dateStatsIndex)) {
               json = null;
            } else {
               json = _stmt.getText(dateStatsIndex);
            }

            StatsTypeAdapters adapters = this.$converters.statsConverters();
            // A NULL column skips the adapter entirely. Like an adapter that returns null, it then
            // fails the non-null check.
            List dateStats = json != null ? (List)adapters.dateStatsAdapter.fromJson(json) : null;
            if (dateStats == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.DateStat>', but it was NULL.");
            }

            if (_stmt.isNull(hourStatsIndex)) {
               json = null;
            } else {
               json = _stmt.getText(hourStatsIndex);
            }

            adapters = this.$converters.statsConverters();
            List hourStats = json != null ? (List)adapters.hourStatsAdapter.fromJson(json) : null;
            if (hourStats == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HourStat>', but it was NULL.");
            }

            if (_stmt.isNull(highlightStatsIndex)) {
               json = null;
            } else {
               json = _stmt.getText(highlightStatsIndex);
            }

            adapters = this.$converters.statsConverters();
            List highlights = json != null ? (List)adapters.highlightStatsAdapter.fromJson(json) : null;
            if (highlights == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat>', but it was NULL.");
            }

            if (_stmt.isNull(periodStatsIndex)) {
               json = null;
            } else {
               json = _stmt.getText(periodStatsIndex);
            }

            adapters = this.$converters.statsConverters();
            List periodStats = json != null ? (List)adapters.periodStatsAdapter.fromJson(json) : null;
            if (periodStats == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.PeriodStat>', but it was NULL.");
            }

            // periodBadge and periodTip are read with getText and no isNull check, so whatever
            // getText returns for NULL is passed on to MonthStats.
            String periodBadge = _stmt.getText(periodBadgeIndex);
            String periodTip = _stmt.getText(periodTipIndex);
            if (_stmt.isNull(bvsIndex)) {
               json = null;
            } else {
               json = _stmt.getText(bvsIndex);
            }

            adapters = this.$converters.statsConverters();
            List bvs = json != null ? (List)adapters.statsBvAdapter.fromJson(json) : null;
            if (bvs == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.StatsBV>', but it was NULL.");
            }

            // Arguments follow the column order of the index lookups above.
            result = new MonthStats(resourceType, year, month, bvCount, totalMinutes, activityDays, avgDailyMinutes, growthRate, dateStats, hourStats, highlights, periodStats, periodBadge, periodTip, bvs);
         }
      } finally {
         // Runs on success, on the no-row path and on every exception above, so the statement is
         // released in each case.
         _stmt.close();
      }

      return result;
   }
}
