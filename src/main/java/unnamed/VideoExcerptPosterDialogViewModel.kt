/*
 * Backs a poster dialog for an excerpt. It reads the excerpt id from the SavedStateHandle, maps
 * the observed excerpt to an ExcerptPoster using a dotted date format, and resolves a poster image
 * for each poster. Both flows are shared in viewModelScope and stay active for 5 seconds after the
 * last collector leaves. Download progress sits in its own StateFlow, which resetState clears, and
 * one-off messages go out through a channel.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoExcerptPosterDialogViewModel(
    savedStateHandle: SavedStateHandle,
    settingsRepository: SettingsRepository,
    excerptRepository: ExcerptRepository,
    private val userManager: UserManager,
    ) : ViewModel() {

    var navigator: Navigator? = null

    private val dateFormatter: DateTimeFormatter
    private val uiState: Channel<String>
    val events: Flow<String>
    val poster: StateFlow<ExcerptPoster>
    val posterImage: StateFlow<PosterImage?>
    private val _downloadState: MutableStateFlow<DownloadUiState>
    val loading: StateFlow<DownloadUiState>

    init {
        // A missing id falls back to 0, which is then passed to observeExcerpt like any other id.
        val id = savedStateHandle.get<Long>("VideoExcerptPosterDialog:ID") ?: 0L
        // The pattern zero-pads month and day and joins year, month and day with dots; it must
        // exist before the excerpt mapping below uses it.
        dateFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        uiState = Channel()
        events = uiState.receiveAsFlow()
        val excerpt = excerptRepository.observeExcerpt(id).map { it.toPoster(dateFormatter) }
        // Settings only trigger re-emission: combine sends the current poster again on each
        // settings change and waits until both flows have emitted, and until then readers see the
        // 未知数据 placeholder.
        poster = combine(excerpt, settingsRepository.settings) { poster, _ -> poster }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ExcerptPoster(title = "未知数据"))
        // flatMapLatest cancels the image lookup for an older poster when a newer one arrives, and
        // the value stays null until the first image is emitted.
        posterImage = poster
            .flatMapLatest { userManager.observePosterImage(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
        _downloadState = MutableStateFlow(DownloadUiState())
        loading = _downloadState.asStateFlow()
        viewModelScope.launch { }
    }


    /**
     * Clears saving, message and uri in one update and keeps every other DownloadUiState field as
     * it was.
     */
    fun resetState() {
        _downloadState.update { it.copy(saving = false, message = "", uri = null) }
    }
}
