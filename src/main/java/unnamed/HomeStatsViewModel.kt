/*
 * Builds the home statistics screen state from two input flows. A shared selection pair of media
 * type and a Long drives the overview and detail pipelines through HomeStatsTransform. The
 * editable search query drives a third HomeStatsTransform pipeline, which is wrapped by
 * TransformedFlow and HomeSearchFlow. Every pipeline is shared in viewModelScope. A ViewModelTask
 * is launched once when the view model is built.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class HomeStatsViewModel(
    val reviewRepository: BookLoader2,
    val statsRepository: StatsRepository,
    val settingsRepository: SettingsRepository,
    val userPrefs: SyncUseCase,
    val navigator: BitmapCache
) : BaseViewModel() {

    /**
     * Created with the default capacity, so the channel is a rendezvous channel: a sender suspends
     * until a collector takes the event, and receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<Any>()

    /**
     * Holds the default StatsOverviewState until the first emission, and the upstream keeps
     * running for 5 s after the last subscriber leaves, so a quick resubscribe does not restart
     * it.
     */
    val uiState: StateFlow<StatsOverviewState>

    /**
     * Each new value cancels the transform still running for the previous query, because the
     * pipeline uses transformLatest.
     */
    val searchQuery: MutableStateFlow<String>

    init {
        eventChannel.receiveAsFlow()
        MutableStateFlow(false)
        // The overview and detail pipelines both read this one flow, so a single selection change
        // restarts both of them.
        val selection = MutableStateFlow(Pair(MediaType.BOOK, 0L))
        uiState = selection
            .transformLatest(HomeStatsTransform(0, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), StatsOverviewState())
        MutableStateFlow(StatsFilterState())
        selection
            .transformLatest(HomeStatsTransform(1, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), StatsDetailState())
        searchQuery = MutableStateFlow("")
        val searchResults = searchQuery.transformLatest(HomeStatsTransform(2, null, this))
        val mappedResults = TransformedFlow(searchResults, 17)
        HomeSearchFlow(mappedResults, 2)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SearchResultState())
        // Runs in viewModelScope, so the task is cancelled when the view model is cleared.
        viewModelScope.launch(block = ViewModelTask(this, null, 25))
    }
}
