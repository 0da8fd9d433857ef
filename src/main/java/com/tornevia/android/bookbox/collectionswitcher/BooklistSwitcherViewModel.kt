/*
 * Drives a dialog where the user sets which booklists a group of books belongs to. An Initial
 * event stores the book ids once and loads the booklists on the IO dispatcher, and Retry reloads
 * them. The loaded lists are kept in booklistList, which Check and NewBooklist edit, and after
 * each edit the ui items are rebuilt from it. Submit splits the held lists by check state and
 * passes them to the add/remove use case, then calls the given callback if the save succeeds.
 */
package com.tornevia.android.bookbox.collectionswitcher

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.usecases.BooklistAddRemoveBooksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBooklistSwitcherUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BooklistSwitcherViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSwitcherUseCase: RequestBooklistSwitcherUseCase,
    private val addRemoveBooksUseCase: BooklistAddRemoveBooksUseCase
) : BaseViewModel() {

    /**
     * Makes onInitial store the ids and request the list only for the first Initial event; later
     * Initial events are ignored.
     */
    private var isReady = false

    private val _uiState = MutableStateFlow(CollectionSwitcherUiState())
    val uiState: StateFlow<CollectionSwitcherUiState> = _uiState.asStateFlow()

    /**
     * Working copy of the loaded booklists with their current check states; the ui items are
     * rebuilt from it after each change.
     */
    private var booklistList = mutableListOf<Booklist>()
    /**
     * Ids of the books being sorted, set by onInitial and sent to both use cases.
     */
    private var bookIds: List<Long> = emptyList()

    fun handleEvent(event: CollectionSwitcherEvent) {
        when(event) {
            is CollectionSwitcherEvent.Initial -> onInitial(event.ids)
            is CollectionSwitcherEvent.Submit -> onSubmit(event.callback)
            is CollectionSwitcherEvent.Retry -> onRetry()
            is CollectionSwitcherEvent.Check -> onCheck(event.id)
            is CollectionSwitcherEvent.NewBooklist -> onNewBooklist(event.item)
            else -> Unit
        }
    }

    private fun onInitial(bookIds: List<Long>) {
        if (isReady) return
        isReady = true
        this.bookIds = bookIds
        onRequestList()
    }

    private fun onRetry() {
        onRequestList()
    }

    private fun onRequestList() {
        // Skips a new request while one is still running, so a quick Retry cannot start a second
        // load.
        if (_uiState.value.loadingState is LoadingState.Loading) return
        // request list and update ui
        _uiState.update {
            it.copy(loadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                val switcherList = withContext(ioDispatcher) {
                    requestSwitcherUseCase(bookIds)
                }
                // Replaces the held lists, which drops any earlier taps or booklists added before
                // the reload.
                booklistList = switcherList.toMutableList()
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.Success(isEmpty = switcherList.isEmpty()),
                        items = switcherList.map { item -> mapItem(item) }
                    )
                }
            } catch (e: Exception) {
                // On failure the error goes into both loadingState and a snackbar; a null message
                // gives empty snackbar text.
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onSubmit(callback: () -> Unit) {
        // actionLoading blocks repeat submits until the save succeeds or fails.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // collect check states
                val originalBooklistIdList = booklistList.filter {
                    it.check != CheckState.INDETERMINATE
                }
                val addedBooklistIdList = originalBooklistIdList.filter {
                    it.check == CheckState.CHECKED
                }.map { it.id }
                val removedBooklistIdList = originalBooklistIdList.filter {
                    it.check == CheckState.UNCHECKED
                }.map { it.id }
                val unchangedBooklistIdList = booklistList.filter {
                    it.check == CheckState.INDETERMINATE
                }.map { it.id }

                // save data and update ui
                withContext(ioDispatcher) {
                    addRemoveBooksUseCase(
                        bookIds = bookIds,
                        checked = addedBooklistIdList,
                        indeterminate = unchangedBooklistIdList,
                        unchecked = removedBooklistIdList
                    )
                }

                _uiState.update { it.copy(actionLoading = false) }
                // The busy flag is cleared first, then there is a 200 ms pause before the callback
                // runs.
                delay(200)
                callback()
            } catch (e: Exception) {
                // On failure the callback is not called; the busy flag is cleared so the user can
                // submit again.
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    private fun onCheck(id: Long) {
        // update state
        booklistList =
            booklistList.map {
                // Only the tapped list changes. CHECKED and UNCHECKED swap, and INDETERMINATE
                // becomes CHECKED, so a mixed list cannot return to INDETERMINATE once tapped. An
                // id that matches no list leaves every state as it was.
                val check =
                    if (it.id == id) {
                        when (it.check) {
                            CheckState.CHECKED -> CheckState.UNCHECKED
                            CheckState.UNCHECKED -> CheckState.CHECKED
                            CheckState.INDETERMINATE -> CheckState.CHECKED
                        }
                    } else {
                        it.check
                    }
                it.copy(check = check)
            }.toMutableList()
        // update ui
        _uiState.update {
            it.copy(items = booklistList.map { item -> mapItem(item) })
        }
    }

    private fun onNewBooklist(item: Booklist) {
        // A booklist created in the dialog always starts UNCHECKED, whatever state it arrives
        // with. Unless the user taps it, it is sent in the unchecked group on submit.
        booklistList.add(item.copy(check = CheckState.UNCHECKED))
        _uiState.update {
            it.copy(items = booklistList.map { item -> mapItem(item) })
        }
    }

    /**
     * Maps each domain check state to the matching Compose tri-state checkbox value.
     */
    private fun mapItem(input: Booklist): UiCollectionSwitchItem {
        return UiCollectionSwitchItem(
            id = input.id,
            title = input.title,
            check = when (input.check) {
                CheckState.CHECKED -> ToggleableState.On
                CheckState.UNCHECKED -> ToggleableState.Off
                CheckState.INDETERMINATE -> ToggleableState.Indeterminate
            }
        )
    }

}
