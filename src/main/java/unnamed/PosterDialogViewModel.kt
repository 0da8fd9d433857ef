/*
 * Builds the state for a poster dialog from an id and a type read from SavedStateHandle. A
 * MediaKey flow feeds two mapLatest steps, which are combined with the preference settings into
 * bookDetailState. watchState is derived from bookDetailState by a further mapLatest step. Both
 * flows are shared in viewModelScope while subscribed. A separate BookUiState flow is exposed as
 * state and can be reset to a blank value. init also launches a LaunchTask in viewModelScope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PosterDialogViewModel(
    handler: SavedStateHandle,
    preferenceStore: PreferenceStore,
    val repository: BookLoader2?,
    val posterSource: PosterSource?,
    val resourceProvider: BitmapCache,
) : ViewModel() {
    var lastPoster: PosterData? = null
    val dateFormatter: DateTimeFormatter
    val _events: MutableSharedFlow<Any>
    val events: SharedFlow<Any>
    val bookDetailState: StateFlow<StyleHolder>
    val watchState: StateFlow<Any?>
    val _state: MutableStateFlow<BookUiState>
    val state: StateFlow<BookUiState>

    init {
        // Missing arguments fall back to id 0 and type 1.
        val id = handler.get<Long>("BVPosterDialog:ID") ?: 0L
        val type = handler.get<Int>("BVPosterDialog:TYPE") ?: 1
        val mediaType = MediaType.fromInt(type)
        dateFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val mediaKey = MutableStateFlow(MediaKey(mediaType, id))
        _events = MutableSharedFlow()
        events = _events.asSharedFlow()
        // combine emits only after all three flows have each emitted once. Until then
        // bookDetailState holds the placeholder StyleHolder.
        val combined = combine(
            mediaKey.mapLatest(PosterDialogFlowStep(null, this, 0)),
            mediaKey.mapLatest(PosterDialogFlowStep(null, this, 1)),
            (preferenceStore as PreferenceStoreImpl).settings,
            CombineStep(4, null)
        )
        // The upstream stops 5000 ms after the last subscriber leaves. Because replay expiration
        // is Long.MAX_VALUE, the last value is kept instead of being reset to the placeholder.
        bookDetailState = combined.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            StyleHolder(title = "未知数据")
        )
        // mapLatest cancels an unfinished step when a newer detail state arrives, so watchState
        // reflects only the latest one.
        watchState = bookDetailState.mapLatest(PosterDialogFlowStep(null, this, 2)).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            null
        )
        _state = MutableStateFlow(BookUiState())
        state = _state.asStateFlow()
        viewModelScope.launch(block = LaunchTask(this, null, 5))
    }

    fun resetState() {
        _state.update { BookUiState(false, "", null) }
    }
}
