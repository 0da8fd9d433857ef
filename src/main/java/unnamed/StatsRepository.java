/*
 * A query front that turns a media type and a year, month or day into a stream of stored
 * statistics. Each method reads the shared ScopeConfig from statsConfig when called and passes its
 * database to WorkSpecDao.createFlow, with one table name and a loader holding the query keys. The
 * result goes through FlowCollectorHelper.toActionFlow and is wrapped in an ExcerptRepositoryCall.
 * Most constructor dependencies are only stored here; the three query methods use only
 * statsConfig.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * [统计仓库: 按月/周/年查询指定类型的统计数据]
 */
public final class StatsRepository {

    public final Dispatcher database;
    public final ApiService dispatcher;
    public final Clock clock;
    public final BitmapCache zoneProvider;
    public final ScopeHolder statsConfig;
    public final MonthlyStatsEntity weeklySummary;
    public final DailySummaryEntity dailySummary;
    public final YearlySummaryEntity monthlySummary;
    public final DailySummaryEntity yearlySummary;
    public final TimeProvider timeProvider;
    public final YearlySummaryEntity layoutHelper;
    public final IdentifierSdkBridge identifierBridge;
    public final ModelMapper statsModelMapper;
    public final ModelMapper videoModelMapper;
    public final DailySummaryEntity fallbackMapper;

    public StatsRepository(Dispatcher database, ApiService dispatcher,
                           Clock clock, BitmapCache zoneProvider,
                           ScopeHolder statsConfig,
                           MonthlyStatsEntity weeklySummary,
                           DailySummaryEntity dailySummary,
                           YearlySummaryEntity monthlySummary,
                           DailySummaryEntity yearlySummary,
                           TimeProvider timeProvider,
                           YearlySummaryEntity layoutHelper,
                           IdentifierSdkBridge identifierBridge,
                           ModelMapper statsModelMapper,
                           ModelMapper videoModelMapper,
                           DailySummaryEntity fallbackMapper) {
        // Only these three dependencies are null-checked; the rest are stored even when null.
        if (dispatcher == null) throw new NullPointerException("dispatcher");
        if (clock == null) throw new NullPointerException("clock");
        if (zoneProvider == null) throw new NullPointerException("zoneProvider");

        this.database = database;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.zoneProvider = zoneProvider;
        this.statsConfig = statsConfig;
        this.weeklySummary = weeklySummary;
        this.dailySummary = dailySummary;
        this.monthlySummary = monthlySummary;
        this.yearlySummary = yearlySummary;
        this.timeProvider = timeProvider;
        this.layoutHelper = layoutHelper;
        this.identifierBridge = identifierBridge;
        this.statsModelMapper = statsModelMapper;
        this.videoModelMapper = videoModelMapper;
        this.fallbackMapper = fallbackMapper;
    }

    // [年统计: 加载指定类型、指定年份的统计]
    public final ExcerptRepositoryCall yearStats(MediaType mediaType, int year) {
        if (mediaType == null) throw new NullPointerException("type");

        // The config is read at call time, so each query uses whatever config statsConfig holds
        // then.
        ScopeConfig config = this.statsConfig.config;
        // The enum constant's name, not its ordinal, is the key the loader gets, so renaming a
        // constant changes which rows match.
        String typeStr = mediaType.name();
        // [观察year_stats表]
        ActionFlow flow = FlowCollectorHelper.toActionFlow(
                WorkSpecDao.createFlow(config.database, false,
                        new String[]{"year_stats"},
                        new YearStatsLoader(typeStr, year, config, 5)));
        // Each query passes its own fixed number with the flow: 21 here, 18 for months and 20 for
        // weeks.
        return new ExcerptRepositoryCall(flow, 21);
    }

    // [月统计: 加载指定类型、指定YearMonth的月统计]
    public final ExcerptRepositoryCall monthStats(MediaType mediaType, YearMonth yearMonth) {
        if (mediaType == null) throw new NullPointerException("type");
        if (yearMonth == null) throw new NullPointerException("yearMonth");

        ScopeConfig config = this.statsConfig.config;
        String typeStr = mediaType.name();
        int year = yearMonth.getYear();
        // getValue gives the month as 1 to 12, e.g. a YearMonth in March passes year and 3.
        int month = yearMonth.getMonth().getValue();
        // [观察month_stats表]
        ActionFlow flow = FlowCollectorHelper.toActionFlow(
                WorkSpecDao.createFlow(config.database, false,
                        new String[]{"month_stats"},
                        new MonthStatsLoader(typeStr, year, month, config)));
        return new ExcerptRepositoryCall(flow, 18);
    }

    // [周统计: 加载指定类型、指定日期(LocalDate的epochDay)的周统计]
    public final ExcerptRepositoryCall weekStats(MediaType mediaType, LocalDate date) {
        if (mediaType == null) throw new NullPointerException("type");
        if (date == null) throw new NullPointerException("date");

        ScopeConfig config = this.statsConfig.config;
        String typeStr = mediaType.name();
        // The date becomes a plain day count, so consecutive dates differ by exactly 1 and the
        // loader needs no calendar type.
        long epochDay = date.toEpochDay();
        // [观察week_stats表]
        ActionFlow flow = FlowCollectorHelper.toActionFlow(
                WorkSpecDao.createFlow(config.database, false,
                        new String[]{"week_stats"},
                        new WeekStatsLoader(1, epochDay, typeStr, config)));
        // The week query works from any day passed in; no week start is computed here.
        return new ExcerptRepositoryCall(flow, 20);
    }
}
