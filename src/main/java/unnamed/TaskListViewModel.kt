/*
 * View model for a selectable list of tasks: it loads pages of results, tracks the selected ids,
 * and opens or parses a chosen task. handleAction dispatches each TaskAction. Search, retry and
 * next go through advanceStep, which moves resultHolder, updates uiState and launches the page
 * load. Toggle, replace and updateTask edit tasksState, taskList and itemsState in place, while
 * delete, open and error clicks launch coroutines in the view model scope. taskList holds the
 * SourceBook models and itemsState holds their mapped list items, so the two are updated together.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TaskListViewModel(
    val tasksRepository: BookLoader2,
    val database: ShelfHolder,
    val settings: RetryDispatcher,
    val taskMapper: XiaomiHelper
) : CloseableRegistry() {

    /**
     * Job of the latest page load; advanceStep cancels it when a search restarts from page 1.
     */
    var loadJob: Job? = null
    var currentTaskId: Long = 0
    /**
     * Set when a parse starts; while it is true, OpenAction only emits an error event.
     */
    var isRunning: Boolean = false

    val errorEvents = MutableSharedFlow<ErrorState2>()
    val errorFlow: SharedFlow<ErrorState2> = errorEvents.asSharedFlow()

    val navigationEvents = MutableSharedFlow<BookLinkEvent>()
    val navigationFlow: SharedFlow<BookLinkEvent> = navigationEvents.asSharedFlow()

    // Selected ids, toggled by ToggleAction
    val tasksState = MutableStateFlow(emptySet<Long>())
    /**
     * Combines the observed shelves with the selected ids and shares the result. Upstream stays
     * alive 5 seconds after the last subscriber leaves, the cached value never expires, and the
     * flow starts from DefaultSuggestions.EMPTY.
     */
    val tasksFlow = CombinedFlow(
        TransformedFlow(database.observeShelves(), 2),
        tasksState,
        CombineTransform(3, 11, null),
        2
    ).stateIn(
        ViewModelScopes.of(this),
        SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
        DefaultSuggestions.EMPTY
    )

    /**
     * Mapped list items shown to the UI; ReplaceAction rebuilds the whole list and updateTask
     * patches single entries.
     */
    val itemsState: MutableStateFlow<ChapterList> = MutableStateFlow(DefaultSuggestions.EMPTY)
    val items: StateFlow<ChapterList> = itemsState.asStateFlow()

    val resultHolder = ResultHolder()
    val uiState: MutableStateFlow<PagingUiState> = MutableStateFlow(PagingUiState())
    val uiStateFlow: StateFlow<PagingUiState> = uiState.asStateFlow()

    val busyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = busyState.asStateFlow()

    /**
     * Last query that started a search; repeating it does nothing unless the previous load ended
     * in ErrorState.
     */
    var lastQuery: String = ""
    var taskList: List<SourceBook> = emptyList()
    var pendingSelection: BookConflictParams = BookConflictParams()

    /**
     * Launches JvmCallbackHolder with index 1 once, when the view model is created.
     */
    init {
        ViewModelScopes.of(this).launch {
            JvmCallbackHolder(this@TaskListViewModel, 1).invokeSuspend()
        }
    }

    /**
     * Returns a snapshot of the selected ids, in the set's iteration order.
     */
    fun getTaskList(): List<Long> {
        val selected = tasksState.value
        return selected.toList()
    }

    fun handleAction(action: TaskAction) {
        if (action is SearchAction) {
            val query = action.query
            if (!query.isBlank()) {
                // A search restarts from page 1 only for a new query or after an error; blank
                // queries are dropped.
                if (resultHolder.state is ErrorState || query != lastQuery) {
                    lastQuery = query
                    advanceStep(1)
                }
            }
            return
        }
        if (action is RetryAction) {
            // Retry reloads the current page number, while NextAction asks for the page after it.
            advanceStep(resultHolder.page.number)
            return
        }
        if (action is NextAction) {
            advanceStep(resultHolder.page.number + 1)
            return
        }
        if (action is ToggleAction) {
            val id = action.id
            // Flips membership of id: {3,5} toggled with 5 becomes {3}, and toggled with 7 becomes
            // {3,5,7}. The loop retries if another writer changed the set first.
            while (true) {
                val current = tasksState.value
                val set = current.toMutableSet()
                if (set.contains(id)) {
                    set.remove(id)
                } else {
                    set.add(id)
                }
                if (tasksState.compareAndSet(current, set.toSet())) {
                    return
                }
            }
        }
        if (action is ReplaceAction) {
            val replacement = action.value
            // The matching task takes the caption and its id, or 0 when caption is null. Every
            // other task whose lejiId is a key in replacement.map gets that entry as its lejiBook.
            val updated = taskList.map { task ->
                if (task.id == replacement.id) {
                    val caption = replacement.caption
                    task.copy(lejiId = caption?.id ?: 0L, lejiBook = caption)
                } else {
                    val mark = replacement.map[task.lejiId]
                    if (mark != null) task.copy(lejiBook = mark) else task
                }
            }
            taskList = updated
            val mapped = updated.map { taskMapper.toListItem(it) }
            while (true) {
                val current = itemsState.value
                // itemsState is replaced as a whole with the freshly mapped list, so it mirrors
                // taskList afterwards.
                if (itemsState.compareAndSet(current, HeaderSpacer.toChapterList(mapped))) {
                    return
                }
            }
        }
        if (action is DeleteAction) {
            val id = action.id
            ViewModelScopes.of(this).launch {
                TaskDeleteCoroutine(this@TaskListViewModel, id, 19).invokeSuspend()
            }
            return
        }
        if (action is OpenAction) {
            val bookId = action.value.id
            // Only one parse may run at a time; opening a task while isRunning is set emits an
            // error message instead.
            if (isRunning) {
                val err = ErrorState2("当前有任务(Parse)正在执行，请稍后")
                ViewModelScopes.of(this).launch { errorEvents.emit(err) }
                return
            }
            // An id that is not in taskList is ignored.
            val task = taskList.firstOrNull { it.id == bookId } ?: return
            currentTaskId = bookId
            val lejiId = task.lejiId
            // A task that already has a positive lejiId navigates at once with the selected ids
            // and skips the parse.
            if (lejiId > 0) {
                val params = BookLinkEvent(lejiId, getTaskList())
                ViewModelScopes.of(this).launch { navigationEvents.emit(params) }
                return
            }
            // isRunning and busyState are both set before the parse coroutine is launched, so a
            // later OpenAction is refused even if that coroutine has not started yet.
            isRunning = true
            while (true) {
                val current = busyState.value
                if (busyState.compareAndSet(current, true)) {
                    break
                }
            }
            ViewModelScopes.of(this).launch {
                ParseTaskCoroutine(this@TaskListViewModel, task, bookId, 20).invokeSuspend()
            }
            return
        }
        if (action is ErrorAction) {
            val item = action.value
            ViewModelScopes.of(this).launch {
                ItemClickCoroutine(item, this@TaskListViewModel, 2).invokeSuspend()
            }
            return
        }
        // ClearAction needs no work here; any other action type that is not handled above throws.
        if (action !is ClearAction) {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Moves resultHolder to the given page, marks uiState as loading with the first-page and
     * next-page flags, and launches the load.
     */
    fun advanceStep(index: Int) {
        val holder = resultHolder
        val state = holder.state
        val page = holder.page
        // Does nothing while a load is in progress, except for page 1, so a page request cannot
        // overlap a running load.
        if (state is LoadingState && index != 1) return
        // Page 1 means a fresh search, so the previous load is cancelled first and cannot keep
        // running alongside the new one.
        if (index == 1) {
            loadJob?.cancel(null)
        }
        holder.moveTo(index)
        while (true) {
            val current = uiState.value
            val copy = current.copy(LoadingState, page.isFirstPage(), page.hasNextPage())
            if (uiState.compareAndSet(current, copy)) break
        }
        // The new job is stored so that the next page-1 request can cancel it.
        loadJob = ViewModelScopes.of(this).launch {
            JvmCallbackHolder(this@TaskListViewModel, 0).invokeSuspend()
        }
    }

    companion object {
        @JvmStatic
        fun updateTask(viewModel: TaskListViewModel, task: SourceBook) {
            val id = task.id
            viewModel.taskList = viewModel.taskList.map { if (it.id == id) task else it }
            val itemsState = viewModel.itemsState
            while (true) {
                val current = itemsState.value
                var updated = current
                val index = current.indexOfFirst { it.id == id }
                if (index != -1) {
                    updated = current.replaceAt(index, viewModel.taskMapper.toListItem(task))
                }
                if (itemsState.compareAndSet(current, updated)) break
            }
        }
    }
}
