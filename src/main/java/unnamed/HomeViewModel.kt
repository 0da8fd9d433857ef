/*
 * Holds the home statistics screen state as StateFlows derived from private MutableStateFlows, all
 * shared in viewModelScope. The selected date and year drive statsState, group ids filter the
 * month and ranking lists, and the selected index marks one chart item. selectYear and
 * requestRefresh act only when favoriteState is false and a date is selected. requestRefresh sets
 * favoriteState to true before it launches a FavoriteTask.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    private val savedStateHandle: StatsRepository,
    private val store: BitmapCache
) : ViewModel() {

    /**
     * receiveAsFlow hands each value sent to the channel to only one collector, unlike the
     * StateFlows below.
     */
    private val pager = Channel<String>()
    val pagingFlow = pager.receiveAsFlow()
    private val filterState = MutableStateFlow(ListUtil())
    val filterFlow: StateFlow<ListUtil> = filterState.asStateFlow()

    private val selectedDate = MutableStateFlow<Int?>(null)

    private val currentYear = MutableStateFlow(LocalDate.now().year)
    val currentYearFlow: StateFlow<Int> = currentYear.asStateFlow()

    /**
     * With replayExpirationMillis at Long.MAX_VALUE, the last year string stays cached after the
     * last subscriber leaves and upstream stops five seconds later.
     */
    private val yearsState: StateFlow<String> = currentYear
        .map { it.toString() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5_000,
                replayExpirationMillis = Long.MAX_VALUE,
            ),
            initialValue = ""
        )

    /**
     * Pairs are dropped until a date is set, so date is non-null inside mapLatest. A new date or
     * year cancels any loadStats call still running. The initial state carries a chart series of
     * 1.0 through 12.0.
     */
    val statsState: StateFlow<StatsUiState> = combine(selectedDate, currentYear) { date, year -> date to year }
        .filter { it.first != null }
        .mapLatest { (date, year) -> savedStateHandle.loadStats(date!!, year) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            StatsUiState(
                SubjectType.BOOK,
                YearMonth.now().year,
                StatsSummary(),
                ChartSeries((1..12).map { it.toDouble() }, "<1", "\u5206\u949f/\u6708"),
                StatsOverview(),
                emptyMap(),
                CalendarData(),
                emptyList(),
                0,
                emptyList(),
                emptyList()
            )
        )

    private val groupIds = MutableStateFlow<List<Long>>(emptyList())
    private val monthItems = MutableStateFlow<List<StatsItem>>(emptyList())
    val monthItemsState: StateFlow<List<StatsItem>>

    private val activeTab = MutableStateFlow(StatsTab.Activity)
    val activeTabFlow: StateFlow<StatsTab> = activeTab.asStateFlow()
    private val activityRecords = MutableStateFlow<List<StatsRecord>>(emptyList())
    val tabContent: StateFlow<TabContent> = combine(activeTab, activityRecords) { tab, records -> TabContent.of(tab, records) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), TabContent.Empty)

    private val rankingItems = MutableStateFlow<List<StatsItem>>(emptyList())
    val rankingState: StateFlow<List<StatsItem>>

    /**
     * mapLatest returns a cold flow, so each of the two lists collects it separately, and
     * loadGroups runs once per subscribed list whenever groupIds changes.
     */
    init {
        // Shared by the month and ranking lists.
        val groups = groupIds.mapLatest { ids -> savedStateHandle.loadGroups(ids) }
        // An item stays only if its groupId is in the loaded groups: items in groups 1, 2 and 3
        // with loaded groups [2] leave only the group 2 items.
        monthItemsState = combine(monthItems, groups) { items, groupList -> items.filter { it.groupId in groupList } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
        rankingState = combine(rankingItems, groups) { items, groupList -> items.filter { it.groupId in groupList } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    }

    // -1 means no item is selected.
    private val selectedIndex = MutableStateFlow(-1)
    val selectedIndexFlow: StateFlow<Int> = selectedIndex.asStateFlow()

    private val chartItems = MutableStateFlow<List<ChartItem>>(emptyList())
    /**
     * Index 1 over three items gives selected flags false, true, false; the -1 default matches no
     * position, so nothing is selected.
     */
    val chartState: StateFlow<List<ChartItem>> = combine(chartItems, selectedIndex) { items, index ->
        items.mapIndexed { position, item -> item.withSelected(position == index) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val colors: List<Long> = listOf(
        0xFF2EC7C9,
        0xFFB6A2DE,
        0xFF5AB1EF,
        0xFFFFB980,
        0xFFD87A80,
        0xFF8D98B3,
        0xFFDC69AA,
        0xFF07A2A4,
        0xFF9A7FD1,
        0xFF588DD5
    )


    val favoriteState = MutableStateFlow(false)
    val favoriteFlow: StateFlow<Boolean> = favoriteState.asStateFlow()

    fun requestRefresh() {
        // Setting favoriteState before launching stops further calls from starting a second task
        // while it stays true.
        if (!favoriteState.value && selectedDate.value != null) {
            favoriteState.update { true }
            viewModelScope.launch(block = FavoriteTask(self = this@HomeViewModel))
        }
    }

    private var isLoaded: Boolean = false

    val editingState = MutableStateFlow(false)
    val editingFlow: StateFlow<Boolean> = editingState.asStateFlow()
    val searchState = MutableStateFlow<List<JsonList2>>(emptyList())
    val searchResults: StateFlow<List<JsonList2>> = searchState.asStateFlow()
    val refreshingState = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshingState.asStateFlow()

    private val uiState: MutableStateFlow<Pair<Boolean, Int?>> = MutableStateFlow(false to null)
    val uiFlow: StateFlow<Pair<Boolean, Int?>> = uiState.asStateFlow()

    /**
     * A year later than the current one, or equal to the one shown, is ignored. The selection
     * reset and stagedTotal, which is true only for past years, are set before currentYear
     * changes, so they are already in place when statsState reloads for the new year.
     */
    fun selectYear(year: Int) {
        if (!favoriteState.value && selectedDate.value != null && year <= LocalDate.now().year && year != currentYear.value) {
            selectedIndex.value = -1
            filterState.update {
                it.copy(
                    stagedTotal = year < LocalDate.now().year
                )
            }
            currentYear.value = year
        }
    }

    fun setEditing(
        enabled: Boolean,
    ) {
        editingState.value = enabled
        if (!enabled) {
            selectedIndex.value = -1
        }
    }

    fun setUiMode(enabled: Boolean) {
        // The year is copied at call time, so later selectYear calls do not change the pair.
        uiState.value = enabled to if (enabled) currentYear.value else null
    }
}
