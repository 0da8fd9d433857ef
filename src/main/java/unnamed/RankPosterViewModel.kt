/*
 * Exposes a poster UI state for one rank, identified by the id and media type found in the
 * saved-state arguments. The repository's rank flow is mapped through the poster factory, which
 * also gets the bitmap cache, and is then shared while collected.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class RankPosterViewModel(
    savedState: SavedStateHandle,
    rankRepository: RankRepository,
    rankPoster: BitmapCache,
    private val rankPosterHolder: PosterFactory,
) : ViewModel() {

    private val rankPosterRepo = rankPoster

    private val eventChannel = Channel<Unit>()
    val events: Flow<Unit> = eventChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow<Boolean>(false)
    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    val posterFlow: StateFlow<RankPosterUiState>

    init {
        val rankId: Long = savedState.get<Long>("RankPosterDialog:RANK_ID") ?: 0L
        // A missing type code falls back to 0 before MediaType.fromCode maps it.
        val rankType: MediaType =
            MediaType.fromCode(savedState.get<Int>("RankPosterDialog:RANK_TYPE") ?: 0)
        // Collectors see an empty RankPosterUiState until the first rank is mapped. The upstream
        // stops 5 seconds after the last collector leaves.
        posterFlow = rankRepository.posterFlow(rankId, rankType)
            .map { rank -> rankPosterHolder.create(rank, rankPosterRepo) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = RankPosterUiState(),
            )
    }
}
