/*
 * Lets the user pick videos to add to one videolist, whose id comes from saved navigation
 * arguments. The reload method starts page loads that are tracked through a result holder and
 * mirrored into a paging state flow. Each load runs as a job that a fresh load can cancel.
 * Selected ids and loaded video ids feed a derived item list and a selected count. The first page
 * loads at creation.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class VideolistAddVideosViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: VideoApi,
    val videolistRepository: VideolistRepository,
    val videoRepository: VideoRepository,
    val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Keeps the running load so that a fresh load can cancel it before starting another.
     */
    var loadJob: Job? = null

    val _effects = Channel<Any>()
    val effects = _effects.receiveAsFlow()
    val _messages = Channel<Any>()
    val messages = _messages.receiveAsFlow()

    val videolistId = savedStateHandle.get<Long>("VideolistAddVideosDialog:VIDEOLIST_ID") ?: 0L

    val _stateFlow = MutableStateFlow(false)
    val stateFlow = _stateFlow.asStateFlow()
    val stateHolder = ResultHolder()
    val _pageState = MutableStateFlow(PagingState())
    val pageState = _pageState.asStateFlow()

    val _ids = MutableStateFlow<List<Long>>(emptyList())
    /**
     * The count changes only when the number of selected ids changes. It stays computed for 5
     * seconds after the last collector leaves and reads 0 until the first value.
     */
    val selectedCount = _ids.map { it.size }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)
    val _videoIds = MutableStateFlow(emptySet<Long>())
    /**
     * Loaded video ids and selected ids are merged into the displayed items, recomputed whenever
     * either set changes.
     */
    val items = combine(_videoIds, _ids, VideoSelectionTransform(29))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), persistentListOf())

    val filter = VideoFilter(readingStatus = VideoReadingStatus.ALL)
    var query = ""

    init {
        reload(1)
    }

    fun reload(loadType: Int) {
        val stateHolder = this.stateHolder
        val loadState = stateHolder.loadState
        val pageInfo = stateHolder.pageInfo
        // Any call made while a load is in progress is ignored, except a fresh load, which
        // cancels the running job below.
        if (loadState is LoadState.Loading && loadType != 1) {
            return
        }
        // A fresh load (type 1) cancels the one still running
        if (loadType == 1) {
            loadJob?.cancel()
        }
        // The holder is reset for the requested load type before the UI state is marked as
        // Loading.
        stateHolder.prepare(loadType)
        // The first-page and more-pages flags come from the page info read before prepare, so they
        // reflect whatever that object holds once prepare has run.
        _pageState.update {
            it.copy(
                loadState = LoadState.Loading,
                isFirstPage = pageInfo.isFirstPage(),
                hasMore = pageInfo.hasMore()
            )
        }
        // A load of type 1 cancels the job stored here before this launch replaces it.
        loadJob = viewModelScope.launch(block = LoadVideosBlock(this, loadType, 29))
    }
}
