/*
 * Turns screen events into state updates or coroutines launched in the view-model scope. The
 * filter, selected ids and loading flag are MutableStateFlows, updated by compare-and-set retry
 * loops and exposed read-only. playbackPosition and isPlayingFlow are both mapped from the
 * selected id set. isPlayingFlow decides whether clicks and opens toggle selection or act on the
 * item. Bulk delete, mark and move run only when the selection is not empty.
 */
package unnamed

class SyncViewModel(
    val settings: AppSettings,
    val playerState: SettingsRepository,
    session: SyncUseCase?,
    analytics: AnalyticsService,
    val contentRepository: ResourceRepository,
    val downloadManager: DownloadRepository,
) : Provider() {

    val mediaType = MediaType.VIDEO
    val analytics = analytics
    val currentScreen = playerState.screenState
    val selectionInput = ChannelFactory.create(0, 7, null)
    val selectionFlow = FlowUtils.receiveAsFlow(selectionInput)
    val favoriteInput = ChannelFactory.create(0, 7, null)
    val session = session
    val favoriteFlow = FlowUtils.receiveAsFlow(favoriteInput)
    val loadingState = MutableStateFlowFactory.create(false)
    val loadingFlow = FlowUtils.asStateFlow(loadingState)
    val selectedIds = MutableStateFlowFactory.create<Set<Long>>(EmptyIdSet)
    val selectedIdsFlow = FlowUtils.asStateFlow(selectedIds)

    var isReady = false
    var lastSeekPosition = 0L

    /**
     * Both derived flows map selectedIds through MappedFlow with different kind numbers. They show
     * their initial value, 0 or false, until the mapped flow emits.
     */
    val playbackPosition =
        FlowUtils.stateIn(
            MappedFlow(selectedIds, 14),
            ViewModelScopes.of(this),
            StateFlow2Config(5000L, Long.MAX_VALUE),
            0,
        )
    val isPlayingFlow =
        FlowUtils.stateIn(
            MappedFlow(selectedIds, 15),
            ViewModelScopes.of(this),
            StateFlow2Config(5000L, Long.MAX_VALUE),
            false,
        )
    val uiState = MutableStateFlowFactory.create(VideoFilter(VideoStatus.WATCHING, VideoSort.MARKED_DESC, 509))
    val uiStateFlow = FlowUtils.asStateFlow(uiState)

    /**
     * Launched at construction, so this coroutine starts before any event is handled.
     */
    init {
        CoroutineDelays.launch(ViewModelScopes.of(this), null, null, MultiTaskCoroutine(this, null, 5), 3)
    }

    fun onEvent(event: ScreenEvent) {
        when {
            event is RefreshEvent ->
                CoroutineDelays.launch(ViewModelScopes.of(this), null, null, DataSyncAction(this, event, null, 0), 3)

            // If another writer changes the filter between the read and the write, the loop
            // retries. Only status is replaced, and the other fields come from the filter current
            // at that moment.
            event is StatusSelectedEvent -> {
                while (true) {
                    val filter = uiState.value
                    if (uiState.compareAndSet(filter, filter.copy(status = event.status))) break
                }
            }

            event is FilterReplacedEvent -> {
                while (true) {
                    val filter = uiState.value
                    if (uiState.compareAndSet(filter, event.filter)) break
                }
            }

            event is ItemActionEvent ->
                CoroutineDelays.launch(ViewModelScopes.of(this), null, null, PagedLoadSuspend(this, event.item, event.position, event.enabled, null, 4), 3)

            event is ToggleSelectionEvent -> toggleSelectedId(event.item.id)
            event is ClearSelectionEvent -> {
                while (true) {
                    val ids = selectedIds.value
                    if (selectedIds.compareAndSet(ids, EmptyIdSet)) break
                }
            }

            // When isPlayingFlow is true, clicks and opens only toggle the item's selection.
            // Otherwise a click launches DataSyncAction kind 1, and an open runs the event's
            // fallback directly on the calling thread.
            event is ItemClickEvent -> if (isPlayingFlow.value) toggleSelectedId(event.item.id) else CoroutineDelays.launch(ViewModelScopes.of(this), null, null, DataSyncAction(this, event, null, 1), 3)
            event is ItemOpenEvent -> if (isPlayingFlow.value) toggleSelectedId(event.item.id) else event.fallback.run()
            event is EditItemEvent -> {
                // Set before the launch, so the field already holds this item's id when the
                // coroutine runs. Rename and move do the same.
                lastSeekPosition = event.item.id
                CoroutineDelays.launch(ViewModelScopes.of(this), null, null, DataSyncAction(this, event, null, 2), 3)
            }

            event is ItemDetailsEvent ->
                if (event.id > 0) {
                    CoroutineDelays.launch(ViewModelScopes.of(this), null, null, SyncBookCoroutine(this, event.id, event.title, event.subtitle, null, 20), 3)
                }

            event is RenameItemEvent -> {
                lastSeekPosition = event.item.id
                CoroutineDelays.launch(ViewModelScopes.of(this), null, null, DataSyncAction(this, event, null, 3), 3)
            }

            event is MoveItemEvent -> {
                lastSeekPosition = event.item.id
                CoroutineDelays.launch(ViewModelScopes.of(this), null, null, DataSyncAction(this, event, null, 4), 3)
            }

            event is ConfirmEvent -> CoroutineDelays.launch(ViewModelScopes.of(this), null, null, DataSyncAction(this, event, null, 5), 3)
            event is DeleteSelectedEvent -> {
                // The ids are copied once here, so selection changes made after this point do not
                // reach the launched action. With an empty selection, loading is not set.
                val ids = CollectionUtils.toList(selectedIds.value)
                if (ids.isNotEmpty()) {
                    // Only delete sets loading to true, and it does so before launching. Mark and
                    // move leave the flag alone, and nothing in this class sets it back to false.
                    while (true) {
                        val loading = loadingState.value
                        if (loadingState.compareAndSet(loading, true)) break
                    }
                    CoroutineDelays.launch(ViewModelScopes.of(this), null, null, SelectedIdsAction(this, ids, null, 2), 3)
                }
            }

            event is DismissEvent -> CoroutineDelays.launch(ViewModelScopes.of(this), null, null, DataSyncAction(this, event, null, 6), 3)
            event is MarkSelectedEvent -> {
                val ids = CollectionUtils.toList(selectedIds.value)
                if (ids.isNotEmpty()) {
                    CoroutineDelays.launch(ViewModelScopes.of(this), null, null, SelectedIdsAction(this, ids, null, 0), 3)
                }
            }

            event is MoveSelectedEvent -> {
                val ids = CollectionUtils.toList(selectedIds.value)
                if (ids.isNotEmpty()) {
                    CoroutineDelays.launch(ViewModelScopes.of(this), null, null, SelectedIdsAction(this, ids, null, 1), 3)
                }
            }
        }
    }

    /**
     * Ids of zero or below are ignored. Each retry builds a fresh mutable copy, so a failed
     * compare-and-set never alters the published set. For example, with {3, 5}, toggling 5 gives
     * {3} and toggling 7 gives {3, 5, 7}.
     */
    fun toggleSelectedId(id: Long) {
        if (id <= 0) return
        while (true) {
            val current = selectedIds.value
            val ids = CollectionUtils.toMutableSet(current)
            if (ids.contains(id)) {
                ids.remove(id)
            } else {
                ids.add(id)
            }
            if (selectedIds.compareAndSet(current, CollectionUtils.toSet(ids))) break
        }
    }
}
