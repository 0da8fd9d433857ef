/*
 * Holds the state of a search browser page and turns UI events into state changes and background
 * loads. onAction dispatches each event: it rewrites _state (the url and pcMode) and _bookState
 * (the loading flag and selected id) through compare-and-set retry loops, and launches coroutines
 * on the view-model scope. openUrl cleans the supplied page HTML and then chooses a loader
 * according to the current media type. The loading flag stops a second load from starting while
 * one is running. mediaTypeFlow lists the supported sites for the current media type, and
 * ParseUrlEvent uses it to match links. The nested FormViewModel drives a paged search form from a
 * query state and a paging controller.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(
    val bookLoader: BookLoader2,
    val sitesStore: SiteStore,
    val showFavorite: ShowHolder,
    val cacheStore: CacheStore,
    val resourceStore: ResourceRepository
) : CloseableRegistry() {

    /**
     * Set by SelectIdEvent. LoadMoreEvent launches work only while this value is above 0 and a
     * media type is set.
     */
    var lastId: Long = 0L
    /**
     * Stores the id parsed from a tv link just before the ViewModelEvent with code 2 is launched.
     */
    var tvId: Long = 0L

    /**
     * The page url and pcMode. Every write in this class goes through a compareAndSet loop that
     * reads the current value again on each retry.
     */
    val _state: MutableValueFlow<SearchState2> = MutableStateFlowFactory.create(SearchState2())

    val stateFlow: ValueFlow<SearchState2> = FlowCollectorHelper.asStateFlow(_state)

    /**
     * openUrl sets loading to true before it launches a loader, and it skips the request entirely
     * while loading is already true.
     */
    val _bookState: MutableValueFlow<ScanState2> = MutableStateFlowFactory.create(ScanState2())

    val bookStateFlow: ValueFlow<ScanState2> = FlowCollectorHelper.asStateFlow(_bookState)

    /**
     * Receives an ErrorState2 when ParseUrlEvent gets text that cannot be turned into a link.
     */
    val eventChannel: ChannelSender = ChannelFactory.create(0, 7, null)

    val eventFlow: EventFlow = FlowCollectorHelper.asEventFlow(eventChannel)

    val uiChannel: ChannelSender = ChannelFactory.create(0, 7, null)

    val uiFlow: EventFlow = FlowCollectorHelper.asEventFlow(uiChannel)

    /**
     * Null until the first SourceChangedEvent arrives. While it is null, openUrl does nothing and
     * LoadMoreEvent is ignored.
     */
    val _mediaType: MutableValueFlow<MediaType?> = MutableStateFlowFactory.create(null)

    // Supported sites for the current media type, shared while subscribed
    val mediaTypeFlow: StateFlow2<List<SupportSite>> =
        FlowCollectorHelper.stateIn(
            FlowCollectorHelper.switchLatest(_mediaType, Rc4ContextProvider(24, null, this)),
            CoroutineScopes.of(this),
            WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
            CollectionIdList.EMPTY
        )

    /**
     * One-shot flag for startLoading, so its launch happens at most once for each check that
     * passes.
     */
    val _isLoaded: MutableValueFlow<Boolean> = MutableStateFlowFactory.create(false)
    var pendingBooks: BookConflictParams = BookConflictParams()
    var pendingVideos: VideoConflictParams = VideoConflictParams()
    /**
     * Ids from the last SourceChangedEvent that changed the type. Entries that are not numeric or
     * not positive are dropped.
     */
    var collectionIds: List<Long> = CollectionIdList.EMPTY

    fun onAction(event: SearchEvent2) {
        when (event) {
            is SourceChangedEvent -> {
                val type = event.type
                val url = event.url
                val pcMode = event.pcMode
                // Only a change of media type is acted on, so repeating the current type ignores
                // the event's url and ids. For example, ids "12,abc,7,0" become [12, 7]: "abc"
                // maps to 0 and is removed together with the 0.
                if (_mediaType.value != type) {
                    val stringIdsList = event.ids
                    val split = StringUtils2.split(stringIdsList, arrayOf(","))
                    collectionIds =
                        split
                            .map { StringReplacer.toLongOrNull(it) ?: 0L }
                            .filter { it > 0L }
                    // Retries until the swap succeeds, which in effect assigns the new type. It is
                    // written before startLoading runs.
                    while (!_mediaType.compareAndSet(_mediaType.value, type)) {}
                    startLoading()
                    // Without an explicit URL, fall back to the default search page of the media type
                    do {
                        val current = _state.value
                        val target =
                            if (StringUtils2.isBlank(url)) {
                                when (type) {
                                    MediaType.BOOK -> "https://search.douban.com/book/subject_search"
                                    MediaType.VIDEO -> "https://search.douban.com/movie/subject_search"
                                }
                            } else {
                                url
                            }
                    } while (!_state.compareAndSet(current, SearchState2(target, pcMode)))
                }
            }
            is OpenDetailEvent -> openUrl(_state.value.url, event.url)
            is ToggleEvent2 -> {
                // Flips pcMode and leaves the url unchanged.
                do {
                    val current = _state.value
                } while (!_state.compareAndSet(current, current.copy(pcMode = !current.pcMode)))
            }
            is SelectSiteEvent -> {
                // Uses the site's search url, or its home url when that is blank, together with
                // the site's own pcMode.
                do {
                    val current = _state.value
                    val site = event.site
                    var link = site.searchUrl
                    if (StringUtils2.isBlank(link)) {
                        link = site.homeUrl
                    }
                    val pcMode = site.pcMode
                } while (!_state.compareAndSet(current, SearchState2(link, pcMode)))
            }
            is UpdateQueryEvent -> {
                do {
                    val current = _state.value
                } while (!_state.compareAndSet(current, current.copy(url = event.query)))
            }
            is ParseUrlEvent -> {
                val url = event.url
                // Blank input is ignored without any event. Non-blank input that parseUrl cannot
                // turn into a non-blank link produces the error event below.
                if (!StringUtils2.isBlank(url)) {
                    val url2: String? = UrlUtils.parseUrl(url)
                    if (url2 != null && !StringUtils2.isBlank(url2)) {
                        var site2: SupportSite? = null
                        // First site whose keywords occur in the link
                        for (element in mediaTypeFlow.value) {
                            val split = StringUtils2.split(element.keywords, arrayOf(","))
                            val keywords = ArrayList<String>()
                            for (keyword in split) {
                                if (!StringUtils2.isBlank(keyword)) {
                                    keywords.add(keyword)
                                }
                            }
                            var containsKeyword = false
                            for (keyword in keywords) {
                                if (StringUtils2.contains(url2, keyword, false)) {
                                    containsKeyword = true
                                }
                            }
                            if (containsKeyword) {
                                site2 = element
                                break
                            }
                        }
                        val site = site2
                        do {
                            val current = _state.value
                            // Takes pcMode from the matched site, or keeps the current one when no
                            // site matched.
                            val pcMode = if (site != null) site.pcMode else current.pcMode
                        } while (!_state.compareAndSet(current, SearchState2(url2, pcMode)))
                        // In these cases only the state is updated. Otherwise openUrl runs with an
                        // empty page text, so no HTML cleaning happens and a loader starts with an
                        // empty string.
                        if (StringUtils2.contains(url2, "manbo", false) || site == null ||
                            site.siteType == SiteType.Dom
                        ) {
                            return
                        }
                        openUrl(url2, "")
                        return
                    }
                    eventChannel.send(ErrorState2("无效的链接地址"))
                }
            }
            is OpenResultEvent -> {
                val id = event.id
                // A blank id is ignored. Otherwise a detail link is built on a fixed host and
                // opened with no page text.
                if (!StringUtils2.isBlank(id)) {
                    openUrl("https://manbo.kilakila.cn/manbo/pc/detail?id=" + id, "")
                }
            }
            is SelectIdEvent -> {
                val id2 = event.id
                // The id is kept both in lastId, for LoadMoreEvent, and in the book state.
                lastId = id2
                do {
                    val current = _bookState.value
                } while (!_bookState.compareAndSet(current, current.copy(selectedId = id2)))
            }
            is LoadMoreEvent -> {
                if (lastId > 0L && _mediaType.value != null) {
                    CoroutineLauncher.launch(CoroutineScopes.of(this), null, null, ViewModelEvent(this, null, 0), 3)
                }
            }
        }
    }

    /**
     * The script parameter is page HTML. When it is blank it passes through unchanged with no
     * error, so the loaders receive the empty string.
     */
    fun openUrl(url: String, script: String) {
        // Cleans the page HTML; on failure the second value holds the error message
        val pair =
            if (StringUtils2.isBlank(script)) {
                ResultPair(script, "")
            } else {
                try {
                    // Parses the HTML, removes tags that carry no content, walks the result with
                    // DocumentWalker(8), and writes it out as compact XHTML. Non-breaking space
                    // entities then become plain spaces and whitespace between tags is removed.
                    // For example, "<p>a</p>\n  <p>b</p>" becomes "<p>a</p><p>b</p>".
                    val doc = Penetration.parse(script, ParserFactory.create())
                    doc.select("script, style, iframe, link, noscript, svg, canvas, meta, base").remove()
                    DocumentWalker(8).walk(doc)
                    val settings = doc.outputSettings
                    settings.prettyPrint = false
                    settings.syntax = DocumentSyntax.xhtml
                    settings.escapeMode = EscapeModes.DEFAULT
                    val html = doc.html()
                    val replaced = StringReplacer.replace(html, "&#xa0;", " ", false)
                    val pattern = Pattern.compile(">\\s+<")
                    val compacted = pattern.matcher(replaced).replaceAll("><")
                    ResultPair(StringUtils2.trim(compacted).toString(), "")
                } catch (e: Exception) {
                    // Any failure yields empty HTML plus the error message. If the message is
                    // null, the second value is empty and the code below goes on as if cleaning
                    // had worked, using empty HTML.
                    ResultPair("", e.message ?: "")
                }
            }
        val resultFirst = pair.first as String
        val resultSecond = pair.second as String
        // A non-blank message launches SearchState2Worker with that message and stops, so no
        // loader runs.
        if (!StringUtils2.isBlank(resultSecond)) {
            CoroutineLauncher.launch(CoroutineScopes.of(this), null, null, SearchState2Worker(this, resultSecond, null, 24), 3)
            return
        }
        when (_mediaType.value) {
            MediaType.BOOK -> {
                // The request is dropped while a load is already marked as running.
                if (!_bookState.value.loading) {
                    do {
                        val current = _bookState.value
                    } while (!_bookState.compareAndSet(current, current.copy(loading = true)))
                    CoroutineLauncher.launch(
                        CoroutineScopes.of(this), null, null, BookLoadingCoroutine(this, url, resultFirst, null, 0), 3
                    )
                }
            }
            MediaType.VIDEO -> {
                if (!_bookState.value.loading) {
                    if (StringReplacer.startsWith(url, "https://www.themoviedb.org", false)) {
                        // Media kind and numeric id taken from the TMDB link
                        val noId: Long = 0L
                        val pair2 =
                            if (StringUtils2.isBlank(url)) {
                                ResultPair(null, noId)
                            } else {
                                // For example, "/movie/603" gives (MOVIE, 603) and "/tv/1399"
                                // gives (TV, 1399). With no match the result is (null, 0) and
                                // nothing is launched. The regex allows only "movie" or "tv", so
                                // any match that is not "movie" is TV.
                                val matcher = Pattern.compile("/(movie|tv)/(\\d+)").matcher(url)
                                val match = RegularExpression.find(matcher, 0, url)
                                if (match != null) {
                                    val kind = match.groupValues()[1]
                                    // A number too large for a Long maps to 0, and the id > 0
                                    // checks below then skip it.
                                    val parsedId = StringReplacer.toLongOrNull(match.groupValues()[2]) ?: 0L
                                    if (ObjectsUtil.safeEquals(kind, "movie")) {
                                        ResultPair(ContentType.MOVIE, parsedId)
                                    } else {
                                        ResultPair(ContentType.TV, parsedId)
                                    }
                                } else {
                                    ResultPair(null, noId)
                                }
                            }
                        val contentType = pair2.first as ContentType?
                        val id = (pair2.second as Number).toLong()
                        when (contentType) {
                            ContentType.MOVIE -> {
                                if (id > 0L) {
                                    if (!_bookState.value.loading && id > 0L) {
                                        do {
                                            val current = _bookState.value
                                        } while (!_bookState.compareAndSet(current, current.copy(loading = true)))
                                        CoroutineLauncher.launch(
                                            CoroutineScopes.of(this), null, null, MovieDetailLoader(this, id, null, 3), 3
                                        )
                                    }
                                }
                            }
                            ContentType.TV -> {
                                if (id > 0L) {
                                    // Unlike the movie branch, this path launches without setting
                                    // the loading flag.
                                    tvId = id
                                    CoroutineLauncher.launch(
                                        CoroutineScopes.of(this), null, null, ViewModelEvent(this, null, 2), 3
                                    )
                                }
                            }
                            else -> {}
                        }
                    } else {
                        // Video links that do not match the host prefix above go to the book
                        // loader with variant 1, together with the cleaned HTML.
                        do {
                            val current = _bookState.value
                        } while (!_bookState.compareAndSet(current, current.copy(loading = true)))
                        CoroutineLauncher.launch(
                            CoroutineScopes.of(this), null, null, BookLoadingCoroutine(this, url, resultFirst, null, 1), 3
                        )
                    }
                }
            }
            null -> {}
        }
    }

    /**
     * Returns early once _isLoaded is true, so later SourceChangedEvents do not launch
     * ViewModelEvent code 1 again.
     */
    fun startLoading() {
        val isLoaded = _isLoaded
        if (isLoaded.value) return
        do {
            val current = isLoaded.value
        } while (!isLoaded.compareAndSet(current, true))
        CoroutineLauncher.launch(CoroutineScopes.of(this), null, null, ViewModelEvent(this, null, 1), 3)
    }

    // SearchViewModel.2: the search form's view model of another version, joined as a nested class
    // (one Kotlin class cannot take both primary constructors).
    class FormViewModel(
        val provider: BookLoader2,
        val config: ResourceRepository,
        val settings: ResourceTypeConverter,
    ) : ViewModel() {

        /**
         * The most recent page-load job. It is cancelled when page 1 is requested again.
         */
        var pendingJob: Job? = null

        /**
         * A rendezvous channel with the default capacity. receiveAsFlow hands each element to a
         * single collector and does not broadcast it.
         */
        val queryFlow = Channel<Any>()
        val queryEvents = queryFlow.receiveAsFlow()
        val loadTracker = PagingController()
        val stateHolder = Outlines.pagingStateFlow(15)
        val state = stateHolder.asStateFlow()
        val queryHolder = MutableStateFlow(SearchFormState())
        val resultsFlow = queryHolder.asStateFlow()
        /**
         * transformLatest cancels the running transform whenever the query state changes. The
         * shared result stops 5 seconds after the last subscriber leaves, and it starts from
         * SearchResultState.Initial.
         */
        val searchResults = SearchResultsFlow(8, queryHolder.transformLatest(QueryResultsTransform(5, this)), this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), SearchResultState.Initial)

        init {
            // Launches SearchViewModelTask with code 0 once, when the instance is created.
            viewModelScope.launch(block = SearchViewModelTask(this, 0))
        }

        /**
         * Ignored while a load is running. Otherwise the paging controller moves to the page, the
         * state is marked loading with the cursor's first-page and last-page flags, and
         * SearchViewModelTask code 1 is launched and kept in pendingJob.
         */
        fun loadPage(page: Int) {
            val controller = loadTracker
            val currentState = controller.loadState
            val cursor = controller.cursor
            if (currentState is LoadingState) {
                return
            }
            // Loading the first page starts over, so the running load is dropped.
            if (page == 1) {
                // Other page numbers do not cancel anything here. The loading check above already
                // turns them away while a load is running.
                pendingJob?.cancel(null)
            }
            controller.startPage(page)
            stateHolder.update {
                it.copy(loadState = LoadingState, isFirstPage = cursor.isFirstPage(), isLastPage = cursor.isLastPage())
            }
            pendingJob = viewModelScope.launch(block = SearchViewModelTask(this, 1))
        }

        /**
         * Ignored while loading or when the query is unchanged. A blank query is still stored in
         * the state, but no search task is launched for it.
         */
        fun onQueryChange(query: String) {
            if (loadTracker.loadState !is LoadingState) {
                if (query != queryHolder.value.query) {
                    queryHolder.update { it.copy(query = query) }
                    if (!query.isBlank()) {
                        viewModelScope.launch(block = SearchQueryTask(this, query, 3))
                    }
                }
            }
        }
    }
}
