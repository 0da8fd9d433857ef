/*
 * Drives a paged episode list for one video resource, with onEvent as the entry point. The first
 * Init sets the type and selected id and starts a search, Search restarts paging for a new
 * keyword, and NextPage and Retry reload through changePage. episodesPager holds the page position
 * and load state; changePage mirrors them into controlsState and launches loadEpisodes, while
 * episodesState carries the selected id and the items.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class VideoPlaybackViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: VideoRepository,
) : ViewModel() {
    private var initialized = false
    private var resourceId = 0L
    private val events = Channel<Any>()
    private val eventsFlow = events.receiveAsFlow()
    private val episodesState = MutableStateFlow(
        EpisodeState(
            resourceId = 0L,
            title = "",
            items = emptyList()
        )
    )
    private val episodesStateFlow = episodesState.asStateFlow()
    private val controlsState = MutableStateFlow(PagingUiState())
    private val controlsStateFlow = controlsState.asStateFlow()
    private val episodesPager = SearchState<VideoEpisodeUi>()
    private var lastPagingKeyword: String = ""
    private var mediaType: VideoType = VideoType.Movie

    private fun ids(): Set<Long> {
        // Collects the ids of the current items; duplicate ids collapse into one entry.
        return buildSet {
            episodesState.value.items.forEach { item ->
                add(item.id)
            }
        }
    }

    fun onEvent(event: VideoEvent) {
        when (event) {
            is VideoEvent.Init -> {
                // Later Init events are ignored, so the type and id are fixed by the first one.
                if (!initialized) {
                    mediaType = event.type
                    resourceId = event.id
                    episodesState.update {
                        it.copy(
                            resourceId = resourceId
                        )
                    }
                    initialized = true
                    search(event.keyword)
                }
            }

            is VideoEvent.Search -> {
                search(event.keyword)
            }

            is VideoEvent.Select -> {
                // Selecting only changes the selected id; nothing is reloaded.
                resourceId = event.id
                episodesState.update {
                    it.copy(
                        resourceId = resourceId
                    )
                }
            }

            is VideoEvent.NextPage -> {
                changePage(episodesPager.pageInfo.page + 1)
            }

            is VideoEvent.Retry -> {
                // Retry asks again for the current page instead of advancing.
                changePage(episodesPager.pageInfo.page)
            }
        }
    }

    private fun changePage(page: Int) {
        val pager = episodesPager
        val pageInfo = pager.pageInfo
        // A request that arrives while a page is loading is dropped rather than queued.
        if (pager.loadState is LoadingState) {
            return
        }
        pager.prepare(page)
        controlsState.update {
            it.copy(
                loadState = LoadingState,
                hasPrev = pageInfo.hasPrev(),
                hasNext = pageInfo.hasNext()
            )
        }
        viewModelScope.launch {
            loadEpisodes()
        }
    }

    private fun search(keyword: String) {
        // A blank keyword, or the same keyword again, leaves paging untouched.
        if (keyword.isBlank() || keyword == lastPagingKeyword) return
        // A new keyword starts the paging over from the first page.
        val pageInfo = episodesPager.pageInfo
        pageInfo.total = -1
        pageInfo.page = 1
        pageInfo.size = 1
        // Clearing the load state first keeps changePage's loading guard from rejecting the new
        // search.
        episodesPager.loadState = SessionState
        lastPagingKeyword = keyword
        changePage(1)
    }

    private suspend fun loadEpisodes() {
        TODO("Not yet implemented")
    }
}
