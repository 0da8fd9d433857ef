/*
 * Drives a download screen: it keeps the task list, the UI items derived from it, the selected
 * source ids and the paging/search state. It turns user actions into state changes. Search, reload
 * and load-more pass through advanceState, which moves the pager and launches a sync job. Toggles
 * edit the selection set, and update actions rewrite taskList and rebuild itemsState so the two
 * stay in step. Parse actions either emit an event or start a download guarded by the parsing
 * flag. Messages and task events go out through two channels exposed as flows.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DownloadViewModel(
    val sourceApi: SourceApi,
    val sourceRepository: SourceRepository,
    val parseService: ParseService,
    val itemMapper: TaskItemMapper
) : CloseableRegistry() {
    /**
     * Set to the task id of every ParseTaskAction that finds its task, before either branch runs.
     */
    var currentTaskId: Long = 0L
    /**
     * While true, further parse actions are refused with a message. It is set together with
     * parsingFlag.
     */
    var parsing = false
    /**
     * Holds the job launched by the latest advanceState call; it is cancelled only when page 1 is
     * requested.
     */
    var pendingJob: TaskJob? = null

    private val messageChannel: EventChannel = EventChannels.create(0, 7, null)
    val messages: EventFlow = NetworkMonitor.asEventFlow(messageChannel)

    private val taskChannel: EventChannel = EventChannels.create(0, 7, null)
    val events: EventFlow = NetworkMonitor.asEventFlow(taskChannel)

    /**
     * Updated through compare-and-set in ToggleSelectionAction and combined with the source list
     * in sources.
     */
    private val selectedIdsState = MutableStateFlow<Set<Long>>(emptySet())

    // Source list combined with the current selection, kept alive 5 s after the last subscriber leaves
    val sources: SharedState = NetworkMonitor.share(
        CombinedFlow(
            MappedSourceFlow(sourceRepository.observeSources(), 0),
            selectedIdsState,
            CombineTransform(3, 12, null),
            2
        ),
        ComposeLocalsApi.scopeOf(this),
        SharingPolicy(5000L, Long.MAX_VALUE),
        ChapterList.EMPTY
    )
    /**
     * Always mapped item by item from taskList through itemMapper; only ApplyUpdateAction and
     * updateTask replace it.
     */
    private val itemsState = MutableStateFlow<ItemList>(ChapterList.EMPTY)

    private val parsingFlag = MutableStateFlow(false)
    val queueFlow: StateView = NetworkMonitor.readOnly(parsingFlag)
    /**
     * Builds a fresh list snapshot of the set on each access.
     */
    val selectedIds get() = selectedIdsState.value.toList()
    var searchText: String = ""
    val uiStateFlow: StateView = NetworkMonitor.readOnly(itemsState)

    private val paging = PagingController()
    private val searchStateFlow: MutableStateFlow<SearchState> = PagingStates.create(15)
    val searchState: StateView = NetworkMonitor.readOnly(searchStateFlow)
    /**
     * Source of truth for tasks; itemsState is derived from it.
     */
    var taskList: List<SourceVideo> = emptyList()
    var filterState: VideoConflictParams = VideoConflictParams(null, null, null, 15)

    init {
        // Starts an initial sync job in the view model's scope as soon as it is created.
        CoroutineDelays.launch(ComposeLocalsApi.scopeOf(this), null, null, BooklistSyncJob(this, null, 1), 3)
    }

    fun handleAction(action: DownloadAction) {
        when (action) {
            is SearchAction -> {
                // A repeated query reloads only after a failed load. Searching "abc" twice while
                // loaded does nothing, but after an ErrorState the second search restarts at page
                // 1.
                if (!action.query.isBlank() && (paging.loadState is ErrorState || action.query != searchText)) {
                    searchText = action.query
                    advanceState(1)
                }
            }
            is ReloadAction -> {
                advanceState(paging.pageInfo.page)
            }
            is LoadMoreAction -> {
                advanceState(paging.pageInfo.page + 1)
            }
            is ToggleSelectionAction -> {
                val id = action.id
                // The compare-and-set retry makes a toggle never overwrite a concurrent change:
                // the set is reread and toggled again. Toggling 4 on {4, 7} yields {7}.
                while (true) {
                    val currentSet = selectedIdsState.value
                    val mutable = currentSet.toMutableSet()
                    if (mutable.contains(id)) {
                        mutable.remove(id)
                    } else {
                        mutable.add(id)
                    }
                    if (selectedIdsState.compareAndSet(currentSet, mutable.toSet())) {
                        break
                    }
                }
            }
            is ApplyUpdateAction -> {
                val taskUpdate = action.update
                // The named task gets the update's match and that match's remoteId, or 0 if the
                // match is null. Every other task is looked up by its own remoteId in the matches
                // map and copied only when found.
                val updatedTasks = taskList.map { jd ->
                    when {
                        jd.id == taskUpdate.taskId -> {
                            val match = taskUpdate.match
                            SourceVideo.copySourceVideo(
                                jd, match?.remoteId ?: 0L, null, null, null, null, null, match, 7677
                            )
                        }
                        else -> {
                            val match = taskUpdate.matches[jd.remoteId]
                            if (match != null) {
                                SourceVideo.copySourceVideo(jd, 0L, null, null, null, null, null, match, 7679)
                            } else jd
                        }
                    }
                }

                taskList = updatedTasks
                // The whole item list is rebuilt from the updated tasks and replaces itemsState
                // whatever it held before.
                val uiItems = updatedTasks.map { task ->
                    itemMapper.toItem(task)
                }

                while (true) {
                    val current = itemsState.value
                    if (itemsState.compareAndSet(current, ItemLists.from(uiItems))) {
                        break
                    }
                }
            }
            is BookTaskAction -> {
                val taskId = action.taskId
                CoroutineDelays.launch(
                    ComposeLocalsApi.scopeOf(this), null, null,
                    BookActionContinuation(this, taskId, null, 21),
                    3
                )
            }
            is ParseTaskAction -> {
                val id = action.item.taskId
                // Only one parse may run; the user gets a busy message instead.
                if (parsing) {
                    val msg = "当前有任务(Parse)正在执行，请稍后"
                    messageChannel.post(SnackMessage(msg, null, null, 14))
                    return
                }
                // An id not in taskList is ignored.
                val jd = taskList.firstOrNull { it.id == id }
                    ?: return
                currentTaskId = id
                // A task with a positive remoteId emits a BookmarkAction carrying the current
                // selection instead of starting a download.
                if (jd.remoteId > 0L) {
                    val event = BookmarkAction(jd.remoteId, selectedIds)
                    taskChannel.post(event)
                } else {
                    // Both the plain flag and its observable copy are raised before the download
                    // job starts.
                    parsing = true
                    parsingFlag.update { true }
                    CoroutineDelays.launch(
                        ComposeLocalsApi.scopeOf(this), null, null,
                        DownloadContinuation(this, jd, id, null, 21),
                        3
                    )
                }
            }
            is SaveImageAction -> {
                val item = action.item
                CoroutineDelays.launch(
                    ComposeLocalsApi.scopeOf(this), null, null,
                    ImageSaveContinuation(item, this, null, 5),
                    3
                )
            }
        }
    }


    /**
     * Does nothing while a load is in progress, unless page 1 is requested, so load-more and reload cannot stack requests.
     */
    fun advanceState(page: Int) {
        val loadState = paging.loadState
        // pageInfo is read before moveTo, so the first/last-page flags written below describe the
        // page before the move.
        val pageInfo = paging.pageInfo
        if (loadState is LoadingState && page != 1) return
        if (page == 1) {
            // A new first-page request replaces any load still running.
            pendingJob?.cancel(null)
        }
        paging.moveTo(page)
        searchStateFlow.update { current ->
            SearchState.copyOf(
                current,
                LoadingState,
                pageInfo.isFirstPage(),
                pageInfo.isLastPage(),
                0,
                8
            )
        }
        // Kept so a later page-1 request can cancel it.
        pendingJob = CoroutineDelays.launch(
            ComposeLocalsApi.scopeOf(this), null, null,
            BooklistSyncJob(this, null, 0),
            3
        )
    }


    companion object {
        @JvmStatic
        fun updateTask(vm: DownloadViewModel, jd: SourceVideo) {
            val id = jd.id
            vm.taskList =
                vm.taskList.map { if (it.id == id) jd else it }
            while (true) {
                val currentList = vm.itemsState.value
                val targetIndex = currentList.indexOfFirst { it.taskId == id }
                val updatedList = if (targetIndex != -1) {
                    val item = vm.itemMapper.toItem(jd)
                    currentList.replaceAt(targetIndex, item)
                } else {
                    currentList
                }

                if (vm.itemsState.compareAndSet(currentList, updatedList)) {
                    break
                }
            }
        }
    }
}
