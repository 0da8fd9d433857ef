/*
 * Runs a tag detail screen with a paged list, multi-selection and batch actions. The required
 * "tag" argument seeds the filter state. The raw page list is built from that filter through
 * flatMapLatest and combined with the selection set into pagedItems, while the selection count and
 * enabled flag are derived from the same set. handleIntent sends each intent to startLoading, to
 * an atomic update of the filter, selection or busy state, or to a coroutine task in the view
 * model scope. startLoading tracks the running load in loadJob and the page cursor in pager.
 */
package unnamed

class TagDetailViewModel(
    savedStateHandle: SavedStateHandle2,
    val repository: SyncRepo,
    val preferences: PreferenceStore,
    val storage: StorageAccess,
    val navigator: RetryNavigator,
    val tracker: EventTracker,
    val dispatcher: TaskDispatcher
) : CloseableRegistry() {

    /**
     * Throws IllegalArgumentException when the argument is absent or null, so the view model
     * cannot be created without a tag.
     */
    private val tag: String = run {
        if (!savedStateHandle.contains("tag")) {
            throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String>("tag")
            ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
    }
    val intentSink = ComparatorUtils.createChannel(0, 7, null)
    val intentFlow = FlowOps.asFlow(intentSink)
    val effectSink = ComparatorUtils.createChannel(0, 7, null)
    val effectFlow = FlowOps.asFlow(effectSink)

    val busyState = MutableStateFlowFactory.create(false)
    val busyFlow = FlowOps.readOnly(busyState)
    val pageSizeState = StringUtils.createState(15)
    val pageSizeFlow = FlowOps.readOnly(pageSizeState)
    val pager = PagingController()
    /**
     * Must come after tag, because initializers run from top to bottom.
     */
    val filterState = MutableStateFlowFactory.create(TagFilter(tag))
    val filterFlow = FlowOps.readOnly(filterState)

    private val pagedItemsRaw = FlowOps.stateIn(
        ListMappingFlow(FlowOps.flatMapLatest(filterState, FlowSwitcher(27, null, this)), this, 10),
        ViewModelScopes.scope(this),
        SharingPolicies.whileSubscribed(5000L),
        emptyList<Any>()
    )
    val selectionState = MutableStateFlowFactory.create(emptySet<Long>())

    /**
     * Both are derived from selectionState. Item clicks read selectionEnabled.value to decide
     * between toggling an item and opening it.
     */
    val selectionCount = FlowOps.stateIn(SetMappingFlow(selectionState, 1), ViewModelScopes.scope(this), SharingPolicies.whileSubscribed(5000L), 0)
    val selectionEnabled = FlowOps.stateIn(SetMappingFlow(selectionState, 2), ViewModelScopes.scope(this), SharingPolicies.whileSubscribed(5000L), false)

    val pagedItems = FlowOps.stateIn(
        CombinedFlow(pagedItemsRaw, selectionState, CombineBlock(3, 21, null), 2),
        ViewModelScopes.scope(this),
        SharingPolicies.whileSubscribed(5000L),
        ResultState.initial
    )

    var multiSelect: Boolean = false
    var loadJob: TaskJob? = null
    /**
     * Remembered from the last target intent, for the task launched with it.
     */
    var pendingTarget: TagTarget? = null

    /**
     * Runs after every field has been set, so startLoading can use pager and pageSizeState.
     */
    init {
        CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagTask(this, null, 0), 3)
        startLoading(1)
    }

    fun handleIntent(intent: TagIntent) {
        when (intent) {
            is TagCommandIntent -> {
                CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagIntentTask(this, intent, null, 0), 3)
            }
            is TagRefreshIntent -> {
                startLoading(1)
            }
            is TagRetryIntent -> {
                startLoading(pager.pageInfo.page)
            }
            is TagLoadMoreIntent -> {
                // The pager is asked first, so the next page is requested only when canLoadMore
                // returns true.
                if (pager.canLoadMore()) {
                    startLoading(pager.pageInfo.page + 1)
                }
            }
            is TagModeIntent -> {
                val mode = intent.mode
                // A mode change reloads from page 1; choosing the current mode does nothing.
                if ((filterState.value as TagFilter).mode != mode) {
                    while (true) {
                        val value = filterState.value
                        if (filterState.compareAndSet(value, (value as TagFilter).copy(mode = mode))) {
                            break
                        }
                    }
                    startLoading(1)
                }
            }
            is TagToggleItemIntent -> {
                toggleSelection(intent.item.id)
            }
            is TagClearSelectionIntent -> {
                while (true) {
                    val value = selectionState.value
                    // The retry loop replaces whatever value is current with an empty set.
                    if (selectionState.compareAndSet(value, emptySet<Long>())) {
                        break
                    }
                }
            }
            is TagItemClickIntent -> {
                // While a selection is active, a click toggles the item instead of launching the
                // open task.
                if (selectionEnabled.value as Boolean) {
                    toggleSelection(intent.item.id)
                } else {
                    CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagIntentTask(this, intent, null, 1), 3)
                }
            }
            is TagTargetIntent -> {
                pendingTarget = intent.target
                CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagIntentTask(this, intent, null, 2), 3)
            }
            is TagItemEditIntent -> {
                val id = intent.id
                val firstText = intent.firstText
                val secondText = intent.secondText
                // Edits for ids of 0 or below are dropped.
                if (id > 0L) {
                    CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, ItemEditTask(this, id, firstText, secondText, null, 12), 3)
                }
            }
            is TagTargetReloadIntent -> {
                pendingTarget = intent.target
                CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagTask(this, null, 1), 3)
            }
            is TagRequestIntent -> {
                CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagIntentTask(this, intent, null, 3), 3)
            }
            is TagActionIntent -> {
                CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagIntentTask(this, intent, null, 4), 3)
            }
            is TagBatchIntent -> {
                // Takes a snapshot of the selection at this point, so the batch task gets a fixed
                // list. busy is set only when there is something to process.
                val list = (selectionState.value as Iterable<*>).toList()
                if (list.isNotEmpty()) {
                    while (true) {
                        val value = busyState.value
                        if (busyState.compareAndSet(value, true)) {
                            break
                        }
                    }
                    CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, BatchTask(this, list, null, 1), 3)
                }
            }
            is TagItemIntent -> {
                CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, ItemTask(this, intent.id, null, 5), 3)
            }
            is TagSelectedIntent -> {
                // Unlike the batch intent, this launches variant 0 and leaves busy untouched.
                if ((selectionCount.value as Number).toInt() > 0) {
                    val list = (selectionState.value as Iterable<*>).toList()
                    CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, BatchTask(this, list, null, 0), 3)
                }
            }
            is TagEditIntent -> {
                val currentTag = (filterState.value as TagFilter).tag ?: ""
                val newName = intent.name.trim().toString()
                // Goes ahead only when the current tag and the trimmed new name are both non-blank
                // and busy is false. For example, "  " trims to an empty name and is ignored.
                if (!currentTag.isBlank() && !newName.isBlank() && !(busyState.value as Boolean)) {
                    while (true) {
                        val value = busyState.value
                        if (busyState.compareAndSet(value, true)) {
                            break
                        }
                    }
                    CoroutineLauncher2.launch(ViewModelScopes.scope(this), null, null, TagEditTask(this, currentTag, newName, null, 2), 3)
                }
            }
        }
    }

    fun startLoading(page: Int) {
        val currentLoad = pager.loadState
        val pageInfo = pager.pageInfo
        // Ignored while a page is loading, so loads do not overlap.
        if (currentLoad is LoadingState) {
            return
        }

        if (page == 1) {
            loadJob?.cancel(null)
        }

        pager.setPage(page)

        while (true) {
            val value = pageSizeState.value

            if (pageSizeState.compareAndSet(
                    value,
                    (value as SearchState).copy(loadState = LoadingState, isRefreshing = pageInfo.isRefresh(), isAppending = pageInfo.isAppend())
                )
            ) {
                break
            }
        }

        // Stored so that a later page 1 load can cancel it.
        loadJob = CoroutineLauncher2.launch(
            ViewModelScopes.scope(this), null, null,
            PageTask(this, page, null, 20), 3
        )
    }

    /**
     * Ids of 0 or below are ignored. Otherwise the id is added if absent and removed if present;
     * for example, toggling 5 in {3,5} gives {3}. A new set replaces the old one through
     * compare-and-set, which retries if another update got there first.
     */
    fun toggleSelection(image: Long) {
        if (image <= 0) return
        while (true) {
            val current = selectionState.value
            val next = (current as Set<Long>).toMutableSet()
            if (next.contains(image)) {
                next.remove(image)
            } else {
                next.add(image)
            }

            if (selectionState.compareAndSet(current, next.toSet())) {
                break
            }
        }
    }
}
