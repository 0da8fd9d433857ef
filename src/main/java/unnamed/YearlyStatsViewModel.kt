/*
 * Holds the statistics screen state for one year and one media type, both read from navigation
 * arguments. Profile data and yearly statistics come from repository flows turned into StateFlows
 * in viewModelScope. These start from placeholder values and stay active for five seconds after
 * the last collector leaves. A selection list feeds a transform whose latest result is combined
 * with a detail list to form summaryState.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class YearlyStatsViewModel(
    handle: SavedStateHandle,
    settingsRepository: SettingsRepository,
    statsRepository: StatsRepository,
    val pageConfig: PageConfig,
) : ViewModel() {
    val year: Int
    val type: MediaType

    /**
     * Init blocks and property initializers run in declaration order, so this block must stay
     * above yearlyState, whose initializer reads year and type. A missing or null argument throws
     * before any flow is created.
     */
    init {
        if (!handle.contains("type")) {
            throw IllegalArgumentException(
                "Required argument \"type\" is missing and does not have an android:defaultValue",
            )
        }
        val typeArg = handle.get<Int>("type")
            ?: throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        if (!handle.contains("year")) {
            throw IllegalArgumentException(
                "Required argument \"year\" is missing and does not have an android:defaultValue",
            )
        }
        val yearArg = handle.get<Int>("year")
            ?: throw IllegalArgumentException("Argument \"year\" of type integer does not support null values")
        year = yearArg
        type = MediaType.fromId(typeArg)
    }

    private val _messages = MutableSharedFlow<Any>()
    val messages: SharedFlow<Any> = _messages.asSharedFlow()
    private val _navigation = MutableSharedFlow<Any>()
    val navigation: SharedFlow<Any> = _navigation.asSharedFlow()

    val profileState: StateFlow<ProfileHeader> =
        MappingFlow((settingsRepository as SettingsRepositoryImpl).profileFlow, 19)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ProfileHeader("", ""))

    val yearlyState: StateFlow<YearlyStatsState> =
        StatsFlow(statsRepository.yearlyStats(type, year), this, 27)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), YearlyStatsState(year))

    private val _selectionState: MutableStateFlow<List<Any>>
    private val _detailState: MutableStateFlow<List<Any>>
    val summaryState: StateFlow<List<Any>>

    /**
     * Each state flow is created before the flow that reads it: _selectionState before
     * transformLatest, and _detailState before CombinedFlow. Reordering these lines would read an
     * unassigned property.
     */
    init {
        MutableStateFlow(emptySet<Any>())
        _selectionState = MutableStateFlow(emptyList())
        // transformLatest cancels the running transform whenever the selection emits a new list.
        val selection = _selectionState.transformLatest(SelectionTransform(11, null, this))
        _detailState = MutableStateFlow(emptyList())
        summaryState = CombinedFlow(_detailState, selection, MergeBlock(3, 8, null), 2)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    }

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
}
