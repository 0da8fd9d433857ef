/*
 * Builds the reading-statistics screen state as StateFlows that keep their upstream running for
 * five seconds after the last subscriber leaves. The month in selectedMonthState drives the
 * monthly report, and readingTimeState is used when that month is null. The list in chartDataState
 * drives a typed-stats query, whose results are combined with filterFlow. Settings and
 * watching-state summaries pass through with defaults.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import java.time.YearMonth

class ReadingStatsViewModel3(
    settingsRepository: SettingsRepository,
    watchingStateStore: WatchingStateStore,
    private val statsRepository: StatsRepository,
    private val firstBitmapCache: BitmapCache,
    private val secondBitmapCache: BitmapCache) : ViewModel() {

    private val yearlyGoalEvents = Channel<Unit>(Channel.RENDEZVOUS)
    private val yearlyGoalEventsFlow = yearlyGoalEvents.receiveAsFlow()

    private val monthlyGoalEvents = Channel<Unit>(Channel.RENDEZVOUS)
    private val monthlyGoalEventsFlow = monthlyGoalEvents.receiveAsFlow()

    private val goalVisibility = MutableStateFlow(false)
    private val goalVisibilityFlow = goalVisibility.asStateFlow()

    private val readingTimeState = MutableStateFlow<YearMonth?>(null)
    private val selectedMonthState = MutableStateFlow<YearMonth?>(null)

    /**
     * Emits only non-null selected months; until one is set, subscribers see the current month.
     */
    val monthlySummary = selectedMonthState.filterNotNull().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = YearMonth.now())

    /**
     * The 1 ms debounce drops values replaced within a millisecond; a pair of empty strings shows
     * until the store emits.
     */
    val bookCountSummary = watchingStateStore.sourceFlow.debounce(1).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = "" to ""
    )

    /**
     * A selected month wins over readingTimeState; when both are null nothing is requested and the
     * 31-zero initial value stays.
     */
    val monthlyStats: StateFlow<WeekMonthPosterUiState?> = combine(
        readingTimeState, selectedMonthState
    ) { readingTime, month -> month ?: readingTime }
        .filterNotNull()
        .flatMapLatest {
            flow {
                // An error result becomes whatever handleError returns; a success becomes a poster
                // state for the report's own month.
                val summaryFlow = statsRepository.getMonthlyReport(it).map { result ->
                    result.fold(
                        ifLeft = {
                            handleError(it)
                        },
                        ifRight = {
                            WeekMonthPosterUiState.create(
                                summary = it,
                                yearMonth = it.yearMonth
                            )
                        }
                    )
                }.cancellable()
                // Because flatMapLatest wraps this flow, a new month cancels collection of the
                // previous report before this one emits.
                emitAll(summaryFlow)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = WeekMonthPosterUiState(dailyValues = (1..31).map { 0.0 }),
        )

    val filterFlow = MutableStateFlow<Filter?>(null)

    val chartDataState = MutableStateFlow(emptyList<ChartData>())

    /**
     * Each new chart list replaces the previous query; its distinct types are merged by
     * allMediaType into one query type.
     */
    private val chartFlow = chartDataState.flatMapLatest { dataList ->
        val type = dataList.map(ChartData::type).toSet().allMediaType()
        flow {
            // The month is read from selectedMonthState when the query starts rather than
            // observed, so only a new chart list starts a new query.
            val typedStatsFlow = statsRepository.getMonthlyTypedStats(
                month = selectedMonthState.value,
                type = type
            ).map {
                // Errors yield an empty chart; results are grouped by term type, all marked
                // displayed, and ordered with the largest value first.
                it.fold(
                    ifLeft = { emptyList() },
                    ifRight = {
                        it.groupByTermType(
                            readingTimeType = type.readingTimeType()
                        ).map {
                            it.asChartData().copy(
                                display = true
                            )
                        }.sortedByDescending { it.value }
                    }
                )
            }.cancellable()
            emitAll(typedStatsFlow)
        }
    }

    /**
     * combine waits for both sources, so this stays null until the first typed-stats result
     * arrives; after that each filter change reuses the latest chart list.
     */
    val filteredChart = combine(
        filterFlow, chartFlow
    ) { filter, dataList -> filteredWithTotal(filter to dataList) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    /**
     * Settings preferences pass through, with a default CalendarChartLayout until they load.
     */
    val progressSummary = settingsRepository.preferences.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = CalendarChartLayout()
    )



}
