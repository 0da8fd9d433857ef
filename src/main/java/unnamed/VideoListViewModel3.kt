/*
 * Keeps load and paging status in state flows exposed read-only, plus a channel of paging values
 * exposed as a flow; refresh starts a load in viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoListViewModel3(
    val repository: VideoRepository,
    val source: VideoRankSource
) : ViewModel() {
    val pagingConfig: Channel<Any> = Channel()
    /**
     * receiveAsFlow hands each channel element to just one collector, so several collectors would
     * split the values between them.
     */
    val pagedFlow: Flow<Any> = pagingConfig.receiveAsFlow()
    val loadState: MutableStateFlow<LoadingState> = MutableStateFlow(EmptyStatus)
    val loadStateFlow: StateFlow<LoadingState> = loadState.asStateFlow()
    val uiState: MutableStateFlow<PagingState> = MutableStateFlow(PagingState.IDLE)
    val uiStateFlow: StateFlow<PagingState> = uiState.asStateFlow()
    val contentType: MediaType = MediaType.VIDEO
    val rank: BookCategory = BookCategory.VIDEORANK

    fun refresh() {
        // A load is already running.
        if (loadState.value is LoadingStatus) return
        // Setting the state before launching makes a second refresh return early, even before the
        // loader has started.
        loadState.update { LoadingStatus }
        viewModelScope.launch(block = VideoListLoader(this, null, 7))
    }
}
