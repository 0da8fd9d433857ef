/*
 * Drives the video search-and-pick screen. Search queries and source changes feed loadPage, which
 * runs a cancellable repository search, accumulates pages in videos and mirrors them as UI items
 * in _results. Picking a result does one of three things: it navigates at once, asks for a season,
 * or first saves the video locally and then navigates to the saved id. Paging progress lives in
 * the Paginator and is copied into _pagingState before and after each request. One-off effects
 * leave through an unbuffered channel, and isNavigating keeps selections from overlapping while a
 * save runs.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoSelectionViewModel(
    scope: SettingsRepository,
    navigator: CategoryRepository,
    private val playlistRepository: VideoRepository,
    private val searchRepository: SearchRepository,
    private val mapper: VideolistRepository,
    private val downloader: DownloadRepository,
     private val handle: VideoUiMapper,
     private val resources: CategoryRepository
) : ViewModel() {

    private val messageEvents = Channel<UiMessage>()
    val messageFlow = messageEvents.receiveAsFlow()
    /**
     * The channel is unbuffered, so send suspends until the UI collects. trySend, used for
     * ClickOpenBrowser, returns at once, and the effect is dropped if no collector is waiting.
     */
    private val navigationEvents = Channel<VideoSelectionEffect>()
    val navigationFlow = navigationEvents.receiveAsFlow()

    private val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()
    private val _searchState = MutableStateFlow(SearchState())
    val searchStateFlow = _searchState.asStateFlow()
    private val _pagingState = MutableStateFlow(PagingUiState())
    val pagingStateFlow = _pagingState.asStateFlow()
    private val _results = MutableStateFlow<PersistentList<VideoItemUi>>(persistentListOf())
    val resultsFlow = _results.asStateFlow()

    /**
     * WhileSubscribed(5000) keeps the upstream observation alive for five seconds after the last
     * collector leaves, then stops it until someone collects again.
     */
    val categories = navigator.observe(MediaKind.VIDEO)
        .map { it.toPersistentList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), persistentListOf())

    private val paginator = Paginator()

    /**
     * The cast requires the concrete DataStoreSettingsRepository; any other SettingsRepository
     * implementation makes construction throw.
     */
    val isLoggedIn = (scope as DataStoreSettingsRepository).settings
        .map { it.isLoggedIn }
        .stateIn(viewModelScope, y39.a, false)

    /**
     * The query that loadPage sends to the repository. SearchQuery compares the new trimmed input
     * against it to skip repeating an unchanged search.
     */
    private var searchQuery: String = ""
    /**
     * Every page loaded so far, in order. _results is always rebuilt from this list, so both must
     * be changed together.
     */
    private var videos: List<SearchVideo> = emptyList()
    private var pendingSave = SaveRequest()
    private var selectedVideolistIds: List<Long> = emptyList()
    private var searchJob: Job? = null
    private var selectedVideoId = 0L //last selected video id
    /**
     * Set before a save coroutine starts and cleared in its finally block. While it is true,
     * SelectVideo only answers with SelectionInProgress.
     */
    var isNavigating = false
    private var tvSeriesId: Long = 0

    init {
        viewModelScope.launch {
            // The id list is still empty here, so this publishes the videolist label for whatever
            // getVideolists returns for no ids.
            onEvent(SelectVideolists(mapper.getVideolists(selectedVideolistIds)))
        }
    }

    /**
     * Swaps one search result in both lists by id. If the id is not among the UI items, the item
     * list is returned unchanged while videos is still updated.
     */
    private fun replaceVideo(video: SearchVideo) {
        val id = video.id
        videos = videos.map { if (it.id == id) video else it }
        _results.update { list ->
            val index = list.indexOfFirst { it.searchId == id }
            if (index != -1) list.set(index, handle.toUi(video)) else list
        }
    }

    fun onEvent(js: VideoSelectionEvent) {
        when (js) {
            is SearchQuery -> {
                val query = js.query
                val trimmed = query.trim()
                // A blank or whitespace-only query is ignored entirely, including a pending retry.
                if (!trimmed.isBlank()) {
                    // The URL check runs on the untrimmed query, and the browser effect carries
                    // that raw text.
                    val url = BookUtils.extractUrl(query)
                    if (url != null && !url.isBlank()) {
                        navigationEvents.trySend(ClickOpenBrowser(query, true))
                        return
                    }
                    // an errored search is retried even with the same query
                    if (paginator.state is ErrorState || searchQuery != trimmed) {
                        searchQuery = trimmed
                        loadPage(1)
                        if (!trimmed.isBlank()) {
                            viewModelScope.launch { searchRepository.saveHistory(trimmed) }
                        }
                    }
                }
            }
            is Retry -> loadPage(paginator.page.current)
            is LoadMore -> loadPage(paginator.page.current + 1)
            is SelectVideo -> {
                val id = js.id
                // A second tap during a save is answered with a message and does not start another
                // save.
                if (isNavigating) {
                    viewModelScope.launch { navigationEvents.send(SelectionInProgress) }
                    return
                }
                // An id not found among the loaded results is silently ignored.
                val video = videos.firstOrNull { it.id == id } ?: return
                selectedVideoId = id
                val type = video.type
                // TV series are not saved here; the screen is asked to choose a season for the
                // remembered series id.
                if (type == VideoType.TV) {
                    tvSeriesId = id
                    viewModelScope.launch { navigationEvents.send(ChooseSeason(tvSeriesId)) }
                    return
                }
                // A positive localId means the video is already stored, so navigation uses that id
                // directly.
                if (video.localId > 0L) {
                    viewModelScope.launch { navigationEvents.send(VideoSelected(video.localId)) }
                    return
                }
                if (type == VideoType.MOVIE) {
                    // The flag and spinner are set synchronously before launching, so a tap
                    // arriving before the coroutine starts already sees isNavigating.
                    isNavigating = true
                    _loading.update { true }
                    viewModelScope.launch {
                        try {
                            val result = playlistRepository.saveMovie(video)
                            onEvent(VideoSaved(result))
                            // If the save returns no record, navigation is sent with id 0.
                            navigationEvents.send(VideoSelected(result.record?.videoId ?: 0L))
                        } finally {
                            isNavigating = false
                            _loading.update { false }
                        }
                    }
                    return
                }
                // Every type that is neither TV nor MOVIE and has no local id is saved through
                // saveVideo.
                isNavigating = true
                _loading.update { true }
                viewModelScope.launch {
                    try {
                        val result = playlistRepository.saveVideo(video)
                        onEvent(VideoSaved(result))
                        navigationEvents.send(VideoSelected(result.record?.videoId ?: 0L))
                    } finally {
                        isNavigating = false
                        _loading.update { false }
                    }
                }
            }
            is SelectSource -> {
                val source = js.source
                val query = js.query
                // Reselecting the current source does nothing, even if the query text changed.
                if (source != _searchState.value.source) {
                    val url = BookUtils.extractUrl(query)
                    if (url != null && !url.isBlank()) {
                        navigationEvents.trySend(ClickOpenBrowser(query, true))
                        return
                    }
                    // In-app browser sources open a browser page and leave the selected source and
                    // results untouched.
                    if (source != null && source.type == SourceType.AppBrowser) {
                        viewModelScope.launch { navigationEvents.send(OpenInAppBrowser(source)) }
                        return
                    }
                    _searchState.update { it.copy(source = source) }
                    // Unlike SearchQuery, the query is stored untrimmed. A blank query only
                    // records the source and keeps the current results.
                    searchQuery = query
                    if (!query.isBlank()) {
                        loadPage(1)
                    }
                }
            }
            is VideoSaved -> {
                val result = js.result
                // The saved entry gets its new localId and record. Every other entry looks up
                // result.records by its own localId. For example, an unsaved entry with localId 0
                // picks up records[0] if that key exists.
                val updated = videos.map { video ->
                    if (video.id == result.searchId) {
                        val record = result.record
                        video.copy(localId = record?.videoId ?: 0L, record = record)
                    } else {
                        val record = result.records[video.localId]
                        if (record != null) video.copy(record = record) else video
                    }
                }
                videos = updated
                val items = updated.map { handle.toUi(it) }
                // The whole UI list is rebuilt from the updated videos rather than patched item by
                // item.
                _results.update { items.toPersistentList() }
            }
            is SelectVideolists -> {
                val videolists = js.videolists
                selectedVideolistIds = videolists.map { it.id }
                // With no videolists the label is a fixed placeholder; otherwise it is a prefix
                // followed by the names joined with ", ".
                _searchState.update {
                    it.copy(
                        videolistIds = selectedVideolistIds,
                        videolistLabel = if (videolists.isEmpty()) "选择影单"
                        else "影单：" + videolists.joinToString { videolist -> videolist.name }
                    )
                }
            }
            is SubmitVideo -> viewModelScope.launch { replaceVideo(searchRepository.reload(js)) }
            is OpenVideo -> {
                val id = js.id
                viewModelScope.launch { navigationEvents.send(VideoSelected(id)) }
            }
            is LoadVideolists -> viewModelScope.launch {
                // Re-reads the currently selected ids and republishes the result through
                // SelectVideolists, which rewrites both the ids and the label.
                onEvent(SelectVideolists(mapper.getVideolists(selectedVideolistIds)))
            }
            is CreateVideo -> viewModelScope.launch { downloader.create(js) }
            is ImportUrl -> {
                val url = js.url
                viewModelScope.launch { downloader.importUrl(url) }
            }
        }
    }

    /**
     * Page 1 starts a fresh search and cancels any running one. Any other page is ignored while a
     * load is in progress.
     */
    fun loadPage(page: Int) {
        val state = paginator.state
        // info is read before load(page) and is consulted inside the coroutine for the page number
        // and the first and end flags.
        val info = paginator.page
        // A later-page request made while a page is loading is dropped, so LoadMore cannot fire twice.
        if (state is LoadingState && page != 1) return
        // a new first page replaces any search still running
        if (page == 1) {
            searchJob?.cancel()
        }
        // LoadingState is published immediately so the UI shows progress before the coroutine
        // runs.
        paginator.load(page)
        _pagingState.update {
            it.copy(loadState = LoadingState, isFirstPage = info.isFirst(), isEndReached = info.isEnd())
        }
        searchJob = viewModelScope.launch {
            try {
                val found = searchRepository.search(searchQuery, _searchState.value.source, info.current)
                // Page 1 replaces the list and later pages append. For example, pages 1 and 2
                // returning 20 items each leave 40 videos.
                videos = if (info.current == 1) found else videos + found
                _results.update { videos.map { handle.toUi(it) }.toPersistentList() }
                // The page size returned tells the paginator how far paging has progressed.
                paginator.complete(found.size)
            } catch (e: Exception) {
                // Cancellation is rethrown so a superseded search ends quietly instead of being
                // recorded as a failure.
                if (e is CancellationException) throw e
                // A failed search leaves the paginator in its error state, so Retry and the same
                // query run again.
                paginator.fail(e)
            }
            // Reached after success or a recorded failure, but not after cancellation, which
            // leaves the newer request's state in place.
            _pagingState.update {
                it.copy(loadState = paginator.state, isFirstPage = info.isFirst(), isEndReached = info.isEnd())
            }
        }
    }
}
