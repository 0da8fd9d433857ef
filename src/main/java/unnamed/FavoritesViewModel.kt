/*
 * Holds the state of one book list screen. It reads the list id and name from navigation
 * arguments, loads pages of that list through the session, and tracks a set of selected book ids.
 * The shown list comes from repository observation, switched by the favorites flag and merged with
 * the selection. Loading progress goes to uiState, while one-off open, menu and removal requests
 * go out through two channels. The second init calls requestStep(1), so it must stay below
 * stepMachine and the flows, because Kotlin runs initializers in declaration order.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val bookRepository: HoldersFactoryHelper,
    private val session: XiaomiHelper,
    savedState: SavedStateHandle,
) : ViewModel() {
    private val bookId: Long
    private val listName: String

    /**
     * Both arguments are required and non-null. A missing or null value throws
     * IllegalArgumentException, so the ViewModel cannot be built without them.
     */
    init {
        // Navigation arguments, validated like generated Safe Args code.
        if (!savedState.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedState.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (!savedState.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val name = savedState.get<String>("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        bookId = id
        listName = name
    }

    /**
     * Channel() is a rendezvous channel: each event reaches one collector, and send suspends until
     * it is received, which is why every send runs in a launched coroutine.
     */
    private val eventChannel = Channel<SelectionEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val stateChannel = Channel<List<Long>>()
    val stateFlow = stateChannel.receiveAsFlow()

    private val uiState = MutableStateFlow(PagingUiState())
    val uiStateFlow = uiState.asStateFlow()

    private val favoriteFlag = MutableStateFlow(false)
    val favoriteFlagFlow = favoriteFlag.asStateFlow()

    /**
     * Ids of selected books. An empty set means selection mode is off, and the click handlers
     * below check exactly that.
     */
    private val favoriteIds = MutableStateFlow<Set<Long>>(emptySet())

    val selectedCount = favoriteIds.map { it.size }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        0
    )

    val inSelection = favoriteIds.map { it.isNotEmpty() }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        false
    )

    /**
     * flatMapLatest drops the previous repository flow whenever the flag changes, so only books of
     * the current mode are emitted. Subscribers see Loading until the first emission.
     */
    private val booksFlow = favoriteFlagFlow
        .flatMapLatest { favoritesOnly -> bookRepository.observeListBooks(bookId, favoritesOnly) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            ListState.Loading
        )

    /**
     * Each emission marks the loaded books with the current selection, so toggling an id updates
     * the list without reloading.
     */
    val listFlow = combine(booksFlow, favoriteIds) { state, selected -> state.withSelection(selected) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            ListState.Loading
        )

    private val stepMachine = PagingController()
    private var loadJob: Job? = null

    init {
        requestStep(1)
    }

    fun onIntent(event: SelectionAction) {
        // Refresh reloads page 1, Load repeats the current page, and Reset asks for the page after
        // it. All three go through requestStep, which can drop them while a load runs.
        when (event) {
            is SelectionAction.Refresh -> requestStep(1)
            is SelectionAction.Load -> requestStep(stepMachine.state.page)
            is SelectionAction.Reset -> requestStep(stepMachine.state.page + 1)
            is SelectionAction.Clear -> favoriteIds.update { emptySet() }
            is SelectionAction.MarkId -> toggleFavorite(event.bookId)
            is SelectionAction.SetFavorite -> {
                val enabled = event.enabled
                // Setting the same value again is ignored, so it does not restart loading. A real
                // change reloads from page 1 because the observed source also switches.
                if (enabled != favoriteFlag.value) {
                    favoriteFlag.update { enabled }
                    requestStep(1)
                }
            }

            is SelectionAction.ItemClick -> {
                // While a selection exists, a click toggles the book instead of opening it.
                // Example: with selection {5}, clicking book 7 gives {5, 7}.
                if (favoriteIds.value.isNotEmpty()) {
                    toggleFavorite(event.id)
                } else {
                    viewModelScope.launch { eventChannel.send(SelectionEvent.OpenBook(event.id)) }
                }
            }

            is SelectionAction.ItemLongClick -> {
                if (favoriteIds.value.isNotEmpty()) {
                    toggleFavorite(event.id)
                } else {
                    viewModelScope.launch { eventChannel.send(SelectionEvent.ShowMenu(event.id)) }
                }
            }

            is SelectionAction.RemoveSelected -> {
                // The selection set is read directly, so removal works whether or not
                // selectedCount is observed.
                if (favoriteIds.value.isNotEmpty()) {
                    // The ids are copied before the launch, so later selection changes do not
                    // alter the list that is sent.
                    val ids = favoriteIds.value.toList()
                    viewModelScope.launch { stateChannel.send(ids) }
                }
            }
        }
    }

    private fun requestStep(step: Int) {
        val status = stepMachine.status
        val snapshot = stepMachine.state
        // A request while loading is ignored, except page 1, which cancels the previous job.
        if (status is LoadingState && step != 1) return
        if (step == 1) {
            loadJob?.cancel(null)
        }
        stepMachine.update(step)
        // hasPrevious and hasNext come from the snapshot read before update(step), and the loading
        // flag is set before the job starts.
        uiState.update { it.copy(loading = LoadingState, hasPrevious = snapshot.hasPrevious(), hasNext = snapshot.hasNext()) }
        loadJob = viewModelScope.launch {
            // session.request supplies the token and user id. The response is used here only to
            // check for an error.
            val response = session.request { token, userId ->
                bookRepository.listSelectionBooks(
                    token = token,
                    userId = userId,
                    listName = listName,
                    page = step,
                )
            }
            val failure = response.errorOrNull()
            if (failure != null) {
                uiState.update { it.copy(loading = failure) }
                // A NeedsSignIn failure is also passed to the session, after uiState already shows
                // it.
                if (failure is NeedsSignIn) {
                    session.onNeedSignIn(failure)
                }
            } else {
                uiState.update { it.copy(loading = IdleState) }
            }
        }
    }

    private fun toggleFavorite(bookId: Long) {
        // Non-positive ids are ignored. Example: with selection {3}, toggling 3 gives {} and ends
        // selection mode, while toggling 4 gives {3, 4}.
        if (bookId <= 0) return
        favoriteIds.update {
            val current = it.toMutableSet()
            if (current.contains(bookId)) current.remove(bookId) else current.add(bookId)
            current.toSet()
        }
    }
}
