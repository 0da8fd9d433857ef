/*
 * Keeps the state for the book home screen and turns ChecklistState events from the UI into state
 * updates, navigation requests and coroutine launches. handleEvent is the single entry point. It
 * changes the plain var fields (searchQuery, chapters, selectedIds, lastSelectedId,
 * isPlaybackPending) and pushes results into private channels and MutableStateFlows, which are
 * exposed read-only through receiveAsFlow or asStateFlow. Every page load goes through
 * updatePlaybackMode, which moves the Paginator, marks pageStateFlow as loading and keeps the
 * launched job in loadJob. bookLists and settingEnabled turn repository and settings flows into
 * StateFlows in viewModelScope, starting from empty and false.
 */
package unnamed

@HiltViewModel
class BookHomeViewModel
    @Inject
    constructor(
        bookListRepository: ResourceRepository,
        settings: SettingsSource,
        val sessionStore: BookLoader2,
        val tracker: RetryDispatcher,
        val bookRepository: ResourceRepository,
        val chapterLoader: ChapterLoader,
        val itemMapper: XiaomiHelper,
    ) : CloseableRegistry() {
        var playbackInfo = VideoConflictParams()
        var selectedIds: List<Long> = emptyList()
        var searchQuery: String = ""
        // chapters is the source for the rows in itemsFlow: updateChapter patches one row from it
        // and CheckedChangeEvent rebuilds every row from it.
        var chapters: List<SourceBook> = emptyList()
        var lastSelectedId: Long = 0
        // While this is true, ChapterSelectEvent launches BookHomeSuspend instead of selecting a
        // chapter; it is set to true only in the no-source branch of ChapterSelectEvent.
        var isPlaybackPending: Boolean = false

        val messageChannel = ListUtil.channel()
        val messages = FlowKt.receiveAsFlow(messageChannel)

        // navigationChannel receives a ChapterRequest whenever BookUtils.extractId finds a
        // non-blank id in typed or searched text.
        val navigationChannel = ListUtil.channel()
        val navigationEvents = FlowKt.receiveAsFlow(navigationChannel)

        val pendingFlow = MutableStateFlowFactory.create(false)
        val pending = FlowKt.asStateFlow(pendingFlow)

        val searchStateFlow = MutableStateFlowFactory.create(SearchUiState())
        val searchState = FlowKt.asStateFlow(searchStateFlow)

        val pager = Paginator()
        val pageStateFlow = StringUtils.pageStateFlow(15)
        val pageState = FlowKt.asStateFlow(pageStateFlow)

        val itemsFlow = MutableStateFlowFactory.create<PersistentItemList<HeaderRow>>(DefaultSuggestions.empty)
        val items = FlowKt.asStateFlow(itemsFlow)

        // loadJob is the job of the latest page load. It is cancelled only when page 1 is
        // requested, so a new search drops the old load.
        var loadJob: AsyncItem? = null

        val bookLists =
            FlowKt.stateIn(
                MappedFlow(bookListRepository.observeLists(MediaType.BOOK), 13),
                viewModelScope,
                ChannelFactory(5_000, Long.MAX_VALUE),
                DefaultSuggestions.empty,
            )

        val settingEnabled =
            FlowKt.stateIn(
                MappedFlow((settings as SettingsStore).preferenceFlow, 14),
                viewModelScope,
                TimeoutPolicy,
                false,
            )

        init {
            CoroutineLauncher2.launch(viewModelScope, block = BookHomeSuspend(this, null, 3))
        }

        // Replaces the chapter that has the same id in chapters. If the row is present in
        // itemsFlow, that one row is re-mapped; a missing row leaves the list unchanged. For
        // example, if id 7 sits at index 2, only index 2 changes.
        fun updateChapter(item: SourceBook) {
            val id = item.id
            chapters = chapters.map { if (it.id == id) item else it }
            itemsFlow.update { list ->
                val index = list.indexOfFirst { it.itemId == id }
                if (index != -1) list.set(index, itemMapper.toHeaderRow(item)) else list
            }
        }

        fun handleEvent(js: ChecklistState) {
            when (js) {
                is ChecklistState.EventMessage -> {
                    val text = js.text
                    // The trimmed query drives the search. The id check and ChapterRequest still
                    // receive the original untrimmed text.
                    val query = text.trim()
                    // Ignore if the query is empty
                    if (query.isNotBlank()) {
                        val extractedId = BookUtils.extractId(text)
                        if (extractedId?.isNotBlank() == true) {
                            navigationChannel.trySend(ChapterRequest(text, true))
                        } else {
                            // Sending the same query again is ignored unless the pager is idle. A
                            // changed query always restarts from page 1.
                            if (pager.state is IdleState ||
                                searchQuery != query
                            ) {
                                searchQuery = query // save search query
                                // This resets paging to page 1 and cancels any running load before
                                // the search coroutine starts.
                                updatePlaybackMode(1)
                                if (query.isNotBlank()) {
                                    CoroutineLauncher2.launch(
                                        viewModelScope,
                                        block = SearchBookCoroutine(this, query, null),
                                    )
                                }
                            }
                        }
                    }
                }

                is ComposeAction4 -> updatePlaybackMode(pager.pageInfo.page)
                is ComposeAction5 -> {
                    // Requests the page after the current one, for example page 3 to page 4;
                    // ComposeAction4 reloads the current page instead.
                    updatePlaybackMode(pager.pageInfo.page + 1)
                }
                is ChapterSelectEvent -> {
                    val id = js.id
                    if (isPlaybackPending) {
                        CoroutineLauncher2.launch(
                            viewModelScope,
                            block = BookHomeSuspend(this, null, 2),
                        )
                    } else {
                        // Ignore if the item is not found
                        val item = chapters.firstOrNull { it.id == id } ?: return
                        lastSelectedId = id // save last selected item
                        // A sourceId of 0 means no source is selected, because CheckedChangeEvent
                        // writes 0 when the selection is cleared. Only chapters with a positive id
                        // take the direct path.
                        if (item.sourceId > 0) {
                            CoroutineLauncher2.launch(
                                viewModelScope,
                                block = ChapterSourceSuspend(this, item, null, 29),
                            )
                        } else {
                            // The field and the flow are both set, so the UI sees the pending
                            // state and later selects are diverted.
                            isPlaybackPending = true
                            pendingFlow.update { true }
                            CoroutineLauncher2.launch(
                                viewModelScope,
                                block = SuspendStateLambda(this, item, id, null, 24),
                            )
                        }
                    }
                }

                is SearchQueryEvent -> {
                    val site = js.site
                    val text = js.text
                    // Picking the site that is already selected does nothing, even if the text has
                    // changed.
                    if (site != searchStateFlow.value.site) {
                        val extractedId = BookUtils.extractId(text)
                        if (extractedId?.isNotBlank() == true) {
                            navigationChannel.trySend(ChapterRequest(text, true))
                        } else {
                            // AppBrowser sites are handed to their own coroutine and leave
                            // searchQuery and searchState untouched.
                            if (site != null && site.siteType == SiteType.AppBrowser) {
                                CoroutineLauncher2.launch(
                                    viewModelScope,
                                    block = SearchUiState2(site, this, null, 0),
                                )
                            } else {
                                searchQuery = text
                                searchStateFlow.update {
                                    it.copy(site = site)
                                }
                                // The site is recorded even for blank text, but page 1 is reloaded
                                // only when there is a query.
                                if (searchQuery.isNotBlank()) {
                                    updatePlaybackMode(1)
                                }
                            }
                        }
                    }
                }

                is CheckedChangeEvent -> {
                    val change = js.change
                    // The changed chapter gets the selected source, or sourceId 0 and a null
                    // source when cleared. Every other chapter refreshes its source object from
                    // change.sources by its own sourceId and keeps the old one when there is no
                    // entry.
                    chapters =
                        chapters.map { item ->
                            when (item.id) {
                                change.chapterId -> {
                                    val selected = change.selected
                                    item.copy(sourceId = selected?.id ?: 0, source = selected)
                                }

                                else -> {
                                    val source = change.sources[item.sourceId]
                                    if (source != null) item.copy(source = source) else item
                                }
                            }
                        }
                    // The whole row list is rebuilt instead of patched, because any chapter's
                    // source may have changed.
                    itemsFlow.update { chapters.map(itemMapper::toHeaderRow).toPersistentItemList() }
                }

                is SelectionEvent -> {
                    val lists = js.lists
                    // Every element must be a ChapterItem, or this cast throws. The label shows a
                    // fixed prompt when the selection is empty; otherwise it is a prefix followed
                    // by the items joined with joinToString's default ", " separator.
                    selectedIds = lists.map { (it as ChapterItem).id }
                    searchStateFlow.update {
                        it.copy(
                            selectedIds = selectedIds,
                            label =
                                if (lists.isEmpty()) {
                                    "选择书单"
                                } else {
                                    "书单：" + lists.joinToString(transform = ListLabelTransform(11))
                                },
                        )
                    }
                }

                is ChapterOpenEvent -> {
                    CoroutineLauncher2.launch(
                        viewModelScope,
                        block = CoroutineScope3(this, js, null),
                    )
                }

                is ChapterDeleteEvent -> {
                    CoroutineLauncher2.launch(
                        viewModelScope,
                        block = ChapterDeleteSuspend(this, js.id, null, 26),
                    )
                }

                is ChapterSubmitEvent -> {
                    CoroutineLauncher2.launch(
                        viewModelScope,
                        block = CoroutineScope3(js, this, null),
                    )
                }

                is ChapterCloseEvent -> {
                    CoroutineLauncher2.launch(
                        viewModelScope,
                        block = BookHomeSuspend(this, null, 0),
                    )
                }

                is ChapterSearchEvent -> {
                    val text = js.text
                    CoroutineLauncher2.launch(
                        viewModelScope,
                        block = SearchBookCoroutine(text, this, null),
                    )
                }

                else -> {}
            }
        }

        // Requests for any page are dropped while the pager is in LoadingState. Otherwise it sets
        // the page, publishes LoadingState with pager.pageInfo's hasNext and isComplete, and
        // stores the new BookHomeSuspend job in loadJob.
        fun updatePlaybackMode(page: Int) {
            val pageInfo = pager.pageInfo
            when (pager.state) {
                is LoadingState -> { // can not update while it is loading
                    return
                }

                else -> {
                    // Only a restart at page 1 cancels the previous job; requests for later pages
                    // rely on the LoadingState guard above.
                    if (page == 1) loadJob?.cancel(null)
                    pager.setPage(page)
                    pageStateFlow.update {
                        it.copy(LoadingState, pageInfo.hasNext(), pageInfo.isComplete())
                    }
                    loadJob =
                        CoroutineLauncher2.launch(
                            viewModelScope,
                            block = BookHomeSuspend(this, null, 1),
                        )
                }
            }
        }
    }
