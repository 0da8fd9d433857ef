/*
 * Keeps the state of a paged ticket screen. A filter spec in profileState drives the observed
 * items, which are joined with a selected id set into syncFlow. Page loads go through the session,
 * and their progress is kept in stepState. Loading follows sign-in: each time signedIn becomes
 * true, the current page is requested. When it becomes false, the paging state and stepState are
 * reset.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StatusViewModel(
    settingsRepository: SettingsRepository,
    private val repository: RetryDispatcher,
    private val session: XiaomiHelper,
) : ViewModel() {
    private val eventChannel = Channel<DialogEvent>()
    val events = eventChannel.receiveAsFlow()

    val stepFlow = settingsRepository.reviewMode

    private val stepState = MutableStateFlow(PagingUiState())
    val stepFlowOut = stepState.asStateFlow()

    /**
     * Initial filter spec. Replacing it through Update swaps the observed repository flow.
     */
    private val profileState = MutableStateFlow(
        HomeDialogState(ReadingStatus.WATCHING, VideoSort.MARKED_DESC, 2045)
    )
    val profileFlow = profileState.asStateFlow()

    /**
     * flatMapLatest cancels the previous observation when the spec changes. Until the first page
     * arrives, the value is an empty list.
     */
    private val itemsFlow = profileState
        .flatMapLatest { spec -> repository.observe(spec) }
        .map { page -> page.items }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val syncState = MutableStateFlow<Set<Long>>(emptySet())

    init {
        // Selection count and selection mode; the resulting flows are not kept.
        syncState.map { it.size }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)
        syncState.map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    }

    /**
     * ListState.from joins the items with the selection, and subscribers see Loading before the
     * first result.
     */
    val syncFlow = combine(itemsFlow, syncState) { items, selected -> ListState.from(items, selected) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ListState.Loading)

    private val stepMachine = PagingController()
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // collectLatest cancels this block when signedIn emits again. requestStep launches its
            // load in viewModelScope, so a load that has already started keeps running.
            session.signedIn.collectLatest { signedIn ->
                if (signedIn) {
                    // Reloads the page the controller currently holds, not page 1.
                    requestStep(stepMachine.state.page)
                } else {
                    stepMachine.reset()
                    stepState.update { PagingUiState() }
                }
            }
        }
    }

    fun onIntent(event: DialogEvent) {
        when (event) {
            is DialogEvent.Open -> requestStep(1)
            is DialogEvent.Close -> requestStep(stepMachine.state.page)
            is DialogEvent.Next -> {
                // Next loads only when the controller reports a further page, so at the last page
                // it does nothing.
                if (stepMachine.hasNext()) {
                    requestStep(stepMachine.state.page + 1)
                }
            }

            is DialogEvent.MarkId -> {
                syncState.update { event.id }
            }

            is DialogEvent.Update -> {
                val next = event.spec
                // An equal spec is ignored, so the observed flow is not restarted.
                if (next != profileState.value) {
                    profileState.update { next }
                }
            }
        }
    }

    private fun requestStep(step: Int) {
        val status = stepMachine.status
        val snapshot = stepMachine.state
        // Any request made while the controller reports loading is dropped, page 1 included.
        if (status is LoadingState) return
        if (step == 1) {
            loadJob?.cancel(null)
        }
        stepMachine.update(step)
        stepState.update { it.copy(loading = LoadingState, hasPrevious = snapshot.hasPrevious(), hasNext = snapshot.hasNext()) }
        loadJob = viewModelScope.launch {
            val response = session.request { token, userId ->
                repository.loadTicketPage(
                    token = token,
                    userId = userId,
                    page = step,
                )
            }
            val failure = response.errorOrNull()
            if (failure != null) {
                // Both outcomes set the page flags again from the snapshot read before
                // update(step).
                stepState.update {
                    it.copy(
                        loading = failure,
                        hasPrevious = snapshot.hasPrevious(),
                        hasNext = snapshot.hasNext(),
                    )
                }
                // Only a NeedsAuth failure is passed to the session's sign-in handling.
                if (failure is NeedsAuth) {
                    session.onNeedSignIn(failure)
                }
            } else {
                stepState.update {
                    it.copy(
                        loading = SuccessState,
                        hasPrevious = snapshot.hasPrevious(),
                        hasNext = snapshot.hasNext(),
                    )
                }
            }
        }
    }
}
