/*
 * Backs a week calendar whose derived flows all start from selectedDate, pendingDate and
 * trackedItems. Each derived flow runs through stateIn in the view-model scope with a 5000 ms
 * subscription timeout and starts from a placeholder. trackedItems feeds one detail flow that both
 * the selection and the filter states share. syncPending and selectWeek act only while hasLoaded
 * is false and pendingDate is set; syncPending flips hasLoaded, which turns both off.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

class WeekCalendarViewModel(
    @JvmField val settingsRepository: StatsRepository,
    @JvmField val repository: SettingsRepository,
    @JvmField val navigator: BitmapCache
) : Provider() {
    @JvmField val _refreshEvents = ChannelFactory.create(0, 7, null)
    @JvmField val refreshEvents = FlowOps.asFlow(_refreshEvents)

    @JvmField val _weekState = MutableStateFlowFactory.create(UnitValue())
    @JvmField val weekState = FlowOps.asReadOnly(_weekState)

    /**
     * Both values come from the clock once, when the view model is built.
     */
    @JvmField val today: LocalDate = LocalDate.now()
    @JvmField val pendingDate = MutableStateFlowFactory.create(null)
    @JvmField val selectedDate = MutableStateFlowFactory.create(LocalDate.now())

    @JvmField val fullDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
    @JvmField val monthDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d日")
    /**
     * Week numbering follows the default locale as it is at construction.
     */
    @JvmField val weekFields: WeekFields = WeekFields.of(Locale.getDefault())

    @JvmField val statusState = FlowOps.stateIn(
        ResponseFlow(selectedDate, this, 25),
        ViewModelScopes.of(this),
        WhileSubscribedStart(5000L, Long.MAX_VALUE),
        WeekSummary(7, null, null)
    )

    /**
     * flatMapLatest cancels the running load whenever the pending/selected date pair changes, so
     * only the newest pair's data reaches the state.
     */
    @JvmField val overviewState = FlowOps.stateIn(
        FlowOps.flatMapLatest(
            FlowWrapper(CombinedFlow(pendingDate, selectedDate, DateRangeCombiner(3, 1, null), 2), 3),
            WeekDataLoader(0, null, this)
        ),
        ViewModelScopes.of(this),
        SharingStarts.whileSubscribed(5000L),
        OverviewState(
            RecordCategory.BOOK,
            StatsFilter(null, null, null, null, null, null, null, null, null, null, null, 4095),
            0,
            false,
            ChartRange.DEFAULT,
            // Every weekday starts at zero minutes
            DailyAverage("<1", "分钟/天", DayOfWeek.entries.associateWith { 0.0 }),
            TrendSummary(null, null, null, null, 63),
            CollectionIdList.EMPTY,
            CollectionIdList.EMPTY
        )
    )

    @JvmField val trackedItems = MutableStateFlowFactory.create(CollectionIdList.EMPTY)
    @JvmField val selectedEntry: MutableValueFlow
    @JvmField val selectedEntryState: ObservableState
    @JvmField val isLoading: MutableValueFlow
    @JvmField val isLoadingFlow: ReadOnlyValueFlow
    @JvmField val filterItems: MutableValueFlow
    @JvmField val filteredState: ObservableState

    init {
        // Shared by the selection and filter states below
        val trackedDetails = FlowOps.flatMapLatest(trackedItems, WeekDataLoader(1, null, this))
        selectedEntry = MutableStateFlowFactory.create(null)
        selectedEntryState = FlowOps.stateIn(
            CombinedFlow(selectedEntry, trackedDetails, SelectionCombiner(3, 3, null), 2),
            ViewModelScopes.of(this),
            SharingStarts.whileSubscribed(5000L),
            null
        )
        isLoading = MutableStateFlowFactory.create(false)
        isLoadingFlow = FlowOps.asReadOnly(isLoading)
        filterItems = MutableStateFlowFactory.create(CollectionIdList.EMPTY)
        filteredState = FlowOps.stateIn(
            CombinedFlow(filterItems, trackedDetails, FilterCombiner(3, 7, null), 2),
            ViewModelScopes.of(this),
            SharingStarts.whileSubscribed(5000L),
            CollectionIdList.EMPTY
        )
    }

    @JvmField val isEditing = MutableStateFlowFactory.create(false)
    @JvmField val isEditingFlow = FlowOps.asReadOnly(isEditing)

    @JvmField val items = MutableStateFlowFactory.create(CollectionIdList.EMPTY)
    @JvmField val itemsFlow = FlowOps.asReadOnly(items)

    @JvmField val hasLoaded = MutableStateFlowFactory.create(false)
    @JvmField val hasLoadedFlow = FlowOps.asReadOnly(hasLoaded)

    @JvmField val selectedItem = MutableStateFlowFactory.create(Pair<Boolean, LocalDate?>(false, null))
    @JvmField val selectedItemFlow = FlowOps.asReadOnly(selectedItem)

    @JvmField val settingsState = FlowOps.stateIn(
        SettingsFlow(repository.settings, 17),
        ViewModelScopes.of(this),
        SharingStarts.whileSubscribed(5000L),
        SettingsSnapshot()
    )

    @JvmField var isSyncing = false

    /**
     * Runs at most once per view model: hasLoaded is set before the launch, so later calls fail
     * the guard.
     */
    fun syncPending() {
        val loaded = hasLoaded
        if (!(loaded.value as Boolean) && pendingDate.value != null) {
            do {
                val previous = loaded.value
            } while (!loaded.compareAndSet(previous, true))
            CoroutineLauncher2.launch(
                ViewModelScopes.of(this@WeekCalendarViewModel),
                null,
                null,
                WeekSyncCoroutine(0, null, this@WeekCalendarViewModel),
                3
            )
        }
    }

    fun selectWeek(date: LocalDate) {
        // date.with picks days within date's Monday-to-Sunday week, so weekEnd is the Monday and
        // weekStart the Sunday. For a Wednesday, weekEnd is two days earlier and weekStart four
        // days later.
        val weekEnd = date.with(DayOfWeek.MONDAY)

        val weekStart = date.with(DayOfWeek.SUNDAY)
        val currentSelected = selectedDate.value as LocalDate?

        if (!(hasLoaded.value as Boolean) && pendingDate.value != null) {
            val currentWeek = LocalDate.now().with(DayOfWeek.SUNDAY)

            // Weeks whose Sunday is after the current week's Sunday are ignored.
            if (weekStart <= currentWeek) {
                // Returns when the selected date already falls between that Monday and Sunday.
                val withinCurrentWeek = currentSelected!! >= weekEnd && currentSelected <= weekStart
                if (withinCurrentWeek) return
                do {
                    val current = _weekState.value
                    val futureWeek = LocalDate.now().with(DayOfWeek.SUNDAY)
                } while (!_weekState.compareAndSet(current, UnitValue.copy(current as UnitValue, weekStart < futureWeek, 13)))
                do {
                    val previous = selectedDate.value
                } while (!selectedDate.compareAndSet(previous, date))
            }
        }
    }

    /**
     * Stores (loading, selectedDate) when loading is true, and (false, null) otherwise.
     */
    fun setLoading(loading: Boolean) {
        do {
            val previous = selectedItem.value
        } while (!selectedItem.compareAndSet(
                previous,
                Pair<Boolean, LocalDate?>(loading, if (loading) selectedDate.value as LocalDate? else null)
            )
        )
    }
}
