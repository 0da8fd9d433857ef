/*
 * Holds the state of a monthly statistics calendar screen as state flows built from currentMonth,
 * selectedDate and several mutable lists. Changing the month or the selected date restarts the
 * month load through transformLatest, which cancels any load still running. Most derived flows
 * stop their upstream five seconds after the last subscriber leaves. Refresh and month changes are
 * ignored while a refresh runs or while no date is selected.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CalendarViewModel3(
    val repository: StatsRepository,
    val settings: SettingsRepository,
    val preferences: BitmapCache,
) : ViewModel() {
    var initialized = false

    /**
     * receiveAsFlow hands each element to only one collector, so several collectors of weekDays
     * split the events between them.
     */
    val weekConfig = Channel<Any>()
    val weekDays = weekConfig.receiveAsFlow()

    val calendarState = MutableStateFlow(StatsRetryState())
    val calendarStateFlow = calendarState.asStateFlow()

    val selectedDate = MutableStateFlow<LocalDate?>(null)
    val currentMonth = MutableStateFlow(LocalDate.now().toYearMonth())
    /**
     * Formats a month as the year, then "年", then the month number without zero padding, then "月".
     */
    val monthFormatter = DateTimeFormatter.ofPattern("yyyy年M月")

    /**
     * The Long.MAX_VALUE replay expiration keeps the last value after the upstream stops, so new
     * subscribers see it at once.
     */
    val dayStats = MonthDerivedFlow(currentMonth, this, 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), DayStatsState(7, null, null))
    /**
     * Any change to selectedDate or currentMonth cancels the running load and starts a new one.
     * The initial state uses the real current month and day count, not currentMonth.
     */
    val bookedMonths = SelectionFlow(combine(selectedDate, currentMonth, SelectionCombiner(3, 1, null)), 1)
        .transformLatest(StatsLoadLambda(0, null, this))
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            MonthStatsUiState(
                MediaType.BOOK,
                YearMonth.now(),
                MonthSummary(null, null, null, null, null, null, null, null, null, null, null, 4095),
                0,
                StatsRange.DEFAULT,
                // One chart value per day of the current month.
                DailyChartData((1..YearMonth.now().lengthOfMonth()).map { it.toDouble() }, "<1", "分钟/天"),
                GoalSummary(null, null, null, null, null, 63),
                emptyList(),
            ),
        )

    val monthEntries = MutableStateFlow<List<Any>>(emptyList())
    val seriesDate: MutableStateFlow<Any?>
    val seriesEvents: StateFlow<Any?>
    val loadingFlag: MutableStateFlow<Boolean>
    val loadingFlowState: StateFlow<Boolean>
    val detailEntries: MutableStateFlow<List<Any>>
    val detailItems: StateFlow<List<Any>>

    /**
     * monthRecords is cold and not shared, so seriesEvents and detailItems each collect it
     * separately, and the load runs once for each of them.
     */
    init {
        val monthRecords = monthEntries.transformLatest(StatsLoadLambda(1, null, this))
        seriesDate = MutableStateFlow(null)
        seriesEvents = combine(seriesDate, monthRecords, SeriesCombiner(3, 1, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
        loadingFlag = MutableStateFlow(false)
        loadingFlowState = loadingFlag.asStateFlow()
        detailEntries = MutableStateFlow(emptyList())
        detailItems = combine(detailEntries, monthRecords, DetailCombiner(3, 3, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    }

    val selectedIndex = MutableStateFlow(-1)
    val selectedIndexFlow = selectedIndex.asStateFlow()

    val dayEntries = MutableStateFlow<List<Any>>(emptyList())
    val dayEntriesFlow = dayEntries.asStateFlow()
    val selectionState = MutableStateFlow(false)
    val selectionFlow = selectionState.asStateFlow()

    val markState = MutableStateFlow<List<Any>>(emptyList())
    /**
     * markItems is recomputed whenever either the mark list or the selected index changes.
     */
    val markItems = combine(markState, selectedIndex, MarkCombiner(3, 0, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    val refreshing = MutableStateFlow(false)
    val refreshingFlow = refreshing.asStateFlow()

    val detailSelection = MutableStateFlow<Pair<Boolean, YearMonth?>>(Pair(false, null))
    val detailSelectionFlow = detailSelection.asStateFlow()

    val bookFilter = settings.items
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), BookFilterState())

    fun requestRefresh() {
        // refreshing is set before the launch, so a second call made before the refresh ends
        // returns at once.
        if (refreshing.value || selectedDate.value == null) return
        refreshing.update { true }
        viewModelScope.launch(block = RefreshLambda(0, null, this))
    }

    fun selectMonth(month: YearMonth) {
        if (refreshing.value || selectedDate.value == null) return
        val today = LocalDate.now().toYearMonth()
        // Months are compared in date order. If today falls in month M, choosing M+1 or the month
        // already shown does nothing, and M-1 goes ahead.
        if (month > today || month == currentMonth.value) return

        // Clears the index before the month changes, so flows derived from currentMonth never see
        // an index left over from the previous month.
        selectedIndex.update { -1 }
        // Future months are already rejected, so showAnalysis is false only when the chosen month
        // is today's month.
        calendarState.update { it.copy(showAnalysis = month < LocalDate.now().toYearMonth()) }
        currentMonth.update { month }
    }

    fun setEnabled(enabled: Boolean) {
        selectionState.update { enabled }
        // Disabling selection also clears the selected index to -1; enabling leaves the index as
        // it was.
        if (!enabled) selectedIndex.update { -1 }
    }

    fun setSelectionState(selected: Boolean) {
        // The month is kept only while selected is true; deselecting stores null.
        detailSelection.update { Pair(selected, if (selected) currentMonth.value else null) }
    }
}
