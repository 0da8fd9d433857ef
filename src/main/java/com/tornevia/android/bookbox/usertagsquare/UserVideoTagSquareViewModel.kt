/*
 * Drives the screen listing the user's video tags. Paging requests go through the request use case
 * on the IO dispatcher, while the displayed items arrive separately from a flow collected since
 * construction. Every change is written with update into one immutable UiState, which the UI
 * observes through uiState. A set of checked tag names forms a selection mode: while it is
 * non-empty, item clicks toggle selection, and search or batch delete act on the whole set. Paging
 * progress lives in one PagingState that each load updates before and after its request.
 */
package com.tornevia.android.bookbox.usertagsquare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserVideoTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserVideoTagSquareUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserVideoTagSquareViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestTagSquare: RequestUserVideoTagSquareUseCase,
    private val getTagSquareUseCase: GetUserVideoTagSquareUseCase,
    private val deleteTagUseCase: DeleteTagFromUserMarkedVideoUseCase,
): BaseViewModel() {
    /**
     * Holds the latest page request so that a load of page 1 can cancel a request still in flight.
     */
    private var requestJob: Job? = null
    private val _uiState: MutableStateFlow<UserTagSquareUiState> = MutableStateFlow(
        UserTagSquareUiState())
    val uiState: StateFlow<UserTagSquareUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore
    /**
     * Selected tag names in insertion order; ClickSearch joins them, DeleteTags sends them, and
     * clearing the set ends selection mode.
     */
    private val checkedTags = mutableSetOf<String>() // tag name

    /**
     * Starts the first page request and the item subscription at construction, so the screen fills
     * without any event.
     */
    init {
        loadPage(1)
        subscribeToItemsUpdate()
    }

    fun handleEvent(event: UserTagSquareEvent) {
        when (event) {
            is UserTagSquareEvent.Refresh -> onRefresh()
            is UserTagSquareEvent.Retry -> onRetry()
            is UserTagSquareEvent.RequestMoreItems -> loadNextPage()
            is UserTagSquareEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is UserTagSquareEvent.ToggleSelection -> onToggleSelection(event.tag)
            is UserTagSquareEvent.DeleteTags -> onDeleteTags()
            is UserTagSquareEvent.DestroyActionMode -> onDestroyActionMode()
            UserTagSquareEvent.ShowBatchDeletePrompt -> _uiState.update { it.copy(showDeletePrompt = true) }
            UserTagSquareEvent.DismissBatchDeletePrompt -> _uiState.update { it.copy(showDeletePrompt = false) }
            is UserTagSquareEvent.ClickItem -> {
                // With any tag checked, a click extends or shrinks the selection instead of
                // running the item's callback.
                if(checkedTags.isNotEmpty()) onToggleSelection(event.tag)
                else event.callback.invoke()
            }
            is UserTagSquareEvent.ClickSearch -> {
                // With nothing checked, return leaves handleEvent without calling the callback;
                // otherwise tags checked as "a" then "b" become "a,b".
                val tags = if(checkedTags.isNotEmpty()) checkedTags.joinToString(",") else return
                // The string is built first because clearing the selection here empties
                // checkedTags; the callback then runs 200 ms later in viewModelScope.
                onDestroyActionMode()
                viewModelScope.launch {
                    delay(200)
                    event.callback.invoke(tags)
                }
            }
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // Shown items come only from this flow; an error ends collection and surfaces as a
            // snackbar message.
            getTagSquareUseCase()
                .catch { ex ->
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(ex.message ?: "出了些问题(exception.msg is empty)")) }
                }
                .collect { onNewItems(it) }
        }
    }

    private fun onRefresh() {
        loadPage(1, true)
    }

    private fun onRetry() {
        // Retry asks for the current page number again rather than advancing.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (canLoadMore)
            loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // A load started while another is running is dropped, a refresh included, and this return
        // comes before the cancel below.
        if (pagingState.isLoading) return
        if(page == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        val firstPage = pagingState.isFirstPage()
        // Only later pages switch loadingState to Loading; a first page keeps its previous
        // loadingState and shows the list-head indicator instead.
        _uiState.update { it.copy(loadingState = if (!pagingState.isFirstPage()) LoadingState.Loading else it.loadingState,
            listHeadLoading = firstPage
        ) }

        requestJob = viewModelScope.launch {
            try {
                // The first component is ignored: items reach the UI through the flow in
                // subscribeToItemsUpdate, and only the pagination feeds PagingState.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestTagSquare(needReset, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _uiState.update { it.copy(
                    loadingState = pagingState.loadingState,
                    totals = pagingState.getTotals(),
                    listHeadLoading = false,
                ) }
            } catch (ex: Exception) {
                // Both outcomes clear listHeadLoading, so the header indicator is switched off
                // once a request finishes or fails.
                pagingState.error(ex)
                _uiState.update { it.copy(
                    loadingState = pagingState.loadingState,
                    listHeadLoading = false,
                    snackbarState = UiSnackbarState(ex.message ?: "出了些问题(exception.msg is empty)"),
                ) }

            }
        }
    }

    private fun onNewItems(items: List<CommonTag>) {
        // Each tag's count is turned into a string for display.
        val uiTags = items.map { UiTag(it.name, it.count.toString()) }
        _uiState.update { it.copy(items = uiTags) }
    }

    private fun onToggleSelection(tag: String) {
        if(checkedTags.contains(tag)) {
            checkedTags.remove(tag)
        } else {
            checkedTags.add(tag)
        }
        // toSet copies the mutable set, so each emitted state holds its own snapshot rather than
        // the set that later toggles change.
        _uiState.update { it.copy(checkedTags = checkedTags.toSet()) }
    }

    private fun onDeleteTags() {
        // Deleting with no selection only shows a prompt message and closes the dialog, with no
        // request made.
        if(checkedTags.isEmpty()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("请选择标签"),
                actionLoading = false,
                showDeletePrompt = false,
            ) }
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try{
                withContext(ioDispatcher) {
                    deleteTagUseCase(checkedTags.toList())
                }
                _uiState.update { it.copy(actionLoading = false, showDeletePrompt = false) }
                // Selection is cleared only after a successful delete; on failure the checked tags
                // stay for another attempt.
                onDestroyActionMode()
            } catch (ex: Exception) {
                _uiState.update { it.copy(actionLoading = false,
                    snackbarState = UiSnackbarState(ex.message ?: "出了些问题(exception.msg is empty)"), showDeletePrompt = false
                )}
            }
        }
    }

    private fun onDestroyActionMode() {
        checkedTags.clear()
        // Clears both the private set and the state's copy so the UI leaves selection mode.
        _uiState.update { it.copy(checkedTags = setOf()) }
    }
}
