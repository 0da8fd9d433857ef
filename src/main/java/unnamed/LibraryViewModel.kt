/*
 * Holds the library screen's state as StateFlows: milestones from a Room flow, country, genre and
 * tag lists from the milestone repository, a stats chart built from the chosen stats type, and
 * filter, load and refresh flags. Each derived flow is shared through stateIn, starts as an empty
 * list and stops its upstream five seconds after its last collector leaves. Construction starts a
 * milestone load and launches LibraryTask variant 0.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LibraryViewModel(
    val milestoneRepository: MilestoneRepository,
    val libraryRepository: LibraryRepository,
) : ViewModel() {
    /**
     * Created with the default capacity, so send suspends until a collector takes the message, and
     * receiveAsFlow hands each message to only one collector.
     */
    val messageChannel = Channel<UiMessage>()
    val messageFlow = messageChannel.receiveAsFlow()

    // Re-emits whenever the "book_milestone" table changes
    val milestones = ConvertedFlow(
        8,
        MappedFlow(
            bo3.H(
                CoroutinesRoom.createFlow(
                    milestoneRepository.localSource.milestoneDao.database,
                    false,
                    arrayOf("book_milestone"),
                    QueryCallable(20),
                ),
            ),
            15,
        ),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    val statsTypeState = MutableStateFlow(StatsType.Duration)
    val statsType = statsTypeState.asStateFlow()
    val statsChart = bo3.c0(statsTypeState) { type ->
        StatsChartTask(this@LibraryViewModel, 8).run(type)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    val statsFilterState = MutableStateFlow(StatsFilter())
    val statsFilter = statsFilterState.asStateFlow()

    val loadStateFlow = MutableStateFlow<RequestState>(RequestIdle)
    val loadState = loadStateFlow.asStateFlow()

    val countries = ConvertedFlow(9, milestoneRepository.observeBookCountries())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    val genres = ConvertedFlow(10, milestoneRepository.observeBookGenres())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    val tags = ConvertedFlow(11, milestoneRepository.observeBookTags())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    val isRefreshingState = MutableStateFlow(false)
    val isRefreshing = isRefreshingState.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below loadStateFlow, which refreshInitialMilestones reads.
     */
    init {
        refreshInitialMilestones()
        viewModelScope.launch { LibraryTask(this@LibraryViewModel, 0).run() }
    }

    fun refreshInitialMilestones() {
        val state = loadStateFlow
        // While a load is in progress, later calls return here, so no second LibraryTask variant 1
        // starts until loadState holds another value.
        if (state.value is RequestLoading) return
        state.update { RequestLoading }
        viewModelScope.launch { LibraryTask(this@LibraryViewModel, 1).run() }
    }
}
