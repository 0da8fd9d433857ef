/*
 * Turns each BookListEvent into either a direct state change or a coroutine task launched on
 * viewModelScope, and exposes the results as flows. A set of selected book ids is the central
 * shared state: selectedCount and selectionActive are derived from it, and it decides whether a
 * click or press on a book toggles its selection or performs its normal action. The bulk delete,
 * move and copy events take a list snapshot of the selection and do nothing when it is empty. The
 * screen state starts with the WATCHING status and the MARKED_DESC sort, and events can change or
 * replace it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BookListViewModel3(
    private val bookRepository: BookListRepository,
    private val preferences: SettingsRepository,
    private val router: RetryDispatcher?,
    private val analytics: ResourceRepository,
    private val logger: Channel,
    private val navigation: NavigationHandler,
) : CloseableRegistry() {

    private var loaded: Boolean = false

    private val userState = preferences.reviewMode

    /**
     * Created with no replay and no buffer, so a value emitted while nothing collects is not kept
     * for a later collector; the same holds for effectChannel.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    private val effectChannel = MutableSharedFlow<Any>()
    val effectFlow = effectChannel.asSharedFlow()

    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()

    private val selectedIdsState = MutableStateFlow<Set<Long>>(emptySet())
    val selectedIds = selectedIdsState.asStateFlow()

    /**
     * The upstream map only runs while someone collects, plus 5000 ms after the last collector
     * leaves; before the first collection this reads 0.
     */
    val selectedCount: StateFlow<Int> = selectedIdsState
        .map { it.size }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = 0,
        )

    /**
     * Exposed for collectors; the click handlers read the selection directly, since with no
     * collector this can still hold its initial false or a stale value, as stateIn only updates
     * while started.
     */
    val selectionActive: StateFlow<Boolean> = selectedIdsState
        .map { it.isNotEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false,
        )

    /**
     * Written by the open, edit and move branches before they launch, so it already holds that
     * item's id when the launched task starts; it is 0 until then.
     */
    private var selectedBookId: Long = 0L

    private val screenState = MutableStateFlow(
        HomeDialogState(
            watchStatus = ReadingStatus.WATCHING,
            videoSortOrder = VideoSort.MARKED_DESC,
        )
    )
    val screen = screenState.asStateFlow()

    /**
     * Runs once per instance, at construction, before any event can reach onEvent.
     */
    init {
        CoroutineLauncher2.launch(viewModelScope, null, null, InitTask(this, null, 13), 3)
    }

    fun onEvent(ir: BookListEvent) {
        when (ir) {
            is LoadRequested -> CoroutineLauncher2.launch(viewModelScope, null, null, EmitEventCoroutine(this, ir, null, 0), 3)

            is WatchStatusSelected -> screenState.update { it.copy(watchStatus = ir.status) }
            // Replaces the whole screen state
            is ScreenStateRestored -> screenState.update { ir.state }
            is PageLoadRequested -> CoroutineLauncher2.launch(viewModelScope, null, null, EstablishPagedLoad(this, ir.source, ir.page, ir.refresh, null, 0), 3)

            is SelectionToggled -> toggleSelection(ir.item.id)
            is SelectionCleared -> selectedIdsState.value = emptySet()
            is BookClicked -> {
                // While at least one id is selected, a click only toggles the clicked book. For
                // example, with {5} selected, clicking book 7 gives {5, 7} and no open event is
                // emitted.
                if (selectedIdsState.value.isNotEmpty()) {
                    toggleSelection(ir.item.id)
                } else {
                    CoroutineLauncher2.launch(viewModelScope, null, null, EmitEventCoroutine(this, ir, null, 1), 3)
                }
            }
            is BookPressed -> {
                // Same rule as the click: the item's action runs only when nothing is selected.
                if (selectedIdsState.value.isNotEmpty()) {
                    toggleSelection(ir.item.id)
                } else {
                    ir.action.perform()
                }
            }
            is BookOpened -> {
                selectedBookId = ir.item.id
                CoroutineLauncher2.launch(viewModelScope, null, null, EmitEventCoroutine(this, ir, null, 2), 3)
            }
            is BookTextChanged -> {
                // Events with an id of 0 or below are ignored without launching anything.
                if (ir.bookId > 0) {
                    CoroutineLauncher2.launch(viewModelScope, null, null, BookTextTask(this, ir.bookId, ir.name, ir.note, null, 2), 3)
                }
            }
            is BookEditRequested -> {
                selectedBookId = ir.item.id
                CoroutineLauncher2.launch(viewModelScope, null, null, EmitEventCoroutine(this, ir, null, 3), 3)
            }
            is BookMoveRequested -> {
                selectedBookId = ir.item.id
                CoroutineLauncher2.launch(viewModelScope, null, null, EmitEventCoroutine(this, ir, null, 4), 3)
            }
            is AddRequested -> {
                CoroutineLauncher2.launch(viewModelScope, null, null, EmitEventCoroutine(this, ir, null, 5), 3)
            }
            is DeleteSelectedRequested -> {
                // The list is copied before the launch, so toggles made while the task runs do not
                // change the ids it receives.
                val ids = selectedIdsState.value.toList()
                if (ids.isNotEmpty()) {
                    // Only the delete branch sets loading here, and only when there is something
                    // to delete.
                    loadingState.value = true
                    CoroutineLauncher2.launch(viewModelScope, null, null, SelectedBooksTask(this, ids, null, 2), 3)
                }
            }
            is ExportRequested -> CoroutineLauncher2.launch(viewModelScope, null, null, EmitEventCoroutine(this, ir, null, 6), 3)
            is MoveSelectedRequested -> {
                val ids = selectedIdsState.value.toList()
                if (ids.isNotEmpty()) {
                    CoroutineLauncher2.launch(viewModelScope, null, null, SelectedBooksTask(this, ids, null, 0), 3)
                }
            }
            is CopySelectedRequested -> {
                val ids = selectedIdsState.value.toList()
                if (ids.isNotEmpty()) {
                    CoroutineLauncher2.launch(viewModelScope, null, null, SelectedBooksTask(this, ids, null, 1), 3)
                }
            }
        }
    }

    /**
     * Ids of 0 or below are ignored. remove returns false when the id is absent, and in that case
     * the id is added. For example, toggling 7 on {3, 7} gives {3}, and toggling 9 then gives {3,
     * 9}.
     */
    private fun toggleSelection(id: Long) {
        if (id <= 0L) return
        selectedIdsState.update { current ->
            val next = current.toMutableSet()
            if (!next.remove(id)) next.add(id)
            // A fresh immutable set is stored, so the state never holds the mutable copy built
            // above.
            next.toSet()
        }
    }
}
