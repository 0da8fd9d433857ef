/*
 * Runs the flow for moving a fixed set of books between booklists. An Initial event stores the
 * book ids and loads the booklists with their check states. Check and NewBooklist events edit a
 * local copy, and Submit sends that copy, split by check state, to the add-remove use case. Two
 * StateFlows carry the list and the submit outcome separately. Paired loading and success flags
 * block duplicate requests and let Retry resume at whichever step failed.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.usecases.BooklistAddRemoveBooksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBooklistSwitcherUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BooklistSwitcherViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    internal val requestSwitcherUseCase: RequestBooklistSwitcherUseCase,
    internal val addRemoveBooksUseCase: BooklistAddRemoveBooksUseCase
) : ViewModel() {

    /**
     * Loading flags stop a second request from launching while one is in flight. Success flags are
     * set only after the use case returns.
     */
    private var listLoading = false
    private var listSuccess = false
    private var actionLoading = false
    private var actionSuccess = false
    private val _listState = MutableStateFlow(CollectionSwitcherListUiState())
    val listState = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(CollectionSwitcherActionUiState())
    val actionState = _actionState.asStateFlow()
    /**
     * Working copy of the booklists that Check and NewBooklist edit and onSubmit reads. The UI
     * items are always rebuilt from it.
     */
    private var booklistList = mutableListOf<Booklist>()
    private var bookIds = listOf<Long>()
    val isReady: Boolean get() = listSuccess

    fun handleEvent(event: CollectionSwitcherEvent) = when (event) {
        is CollectionSwitcherEvent.Initial -> onInitial(event.ids)
        is CollectionSwitcherEvent.Submit -> onSubmit()
        is CollectionSwitcherEvent.Retry -> onRetry()
        is CollectionSwitcherEvent.Check -> onCheck(event.id, event.check)
        is CollectionSwitcherEvent.NewBooklist -> onNewBooklist(event.item)
    }

    private fun onInitial(bookIds: List<Long>) {
        // Once the list has loaded, later Initial events keep the stored ids and local edits
        // instead of reloading.
        if (listSuccess) return
        this.bookIds = bookIds
        onRequestList()
    }

    // Retries whichever step has not succeeded yet: loading the list first, then submitting.
    private fun onRetry() {
        if (!listSuccess) onRequestList()
        else if (!actionSuccess) onSubmit()
    }

    private fun onRequestList() {
        if (listLoading) return
        listLoading = true
        _listState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The use case runs on the IO dispatcher. The flags and flows are then updated
                // back in viewModelScope.
                val list = withContext(dispatchersProvider.io()) { requestSwitcherUseCase(bookIds) }
                listSuccess = true
                listLoading = false
                booklistList = list.toMutableList()
                _listState.update {
                    it.copy(
                        items = list.map { booklist ->
                            UiCollectionSwitchItem(
                                id = booklist.id,
                                title = booklist.title,
                                check = booklist.check
                            )
                        },
                        loadingState = LoadingState.Success(isEmpty = list.isEmpty())
                    )
                }
            } catch (e: Exception) {
                // Resetting only listLoading leaves listSuccess false, so Retry requests the list
                // again. The error is also sent as a one-off Event on the action state.
                listLoading = false
                _listState.update { it.copy(loadingState = LoadingState.fromError(e)) }
                _actionState.update { it.copy(event = Event(e)) }
            }
        }
    }

    private fun onSubmit() {
        if (actionLoading) return
        actionLoading = true
        _actionState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                val add = mutableListOf<Long>()
                val remove = mutableListOf<Long>()
                val transfer = mutableListOf<Long>()
                // Groups booklist ids by check state. For example, CHECKED 1 and 3, UNCHECKED 2
                // and INDETERMINATE 4 give add [1, 3], remove [2] and transfer [4].
                booklistList.forEach {
                    when (it.check) {
                        CheckState.CHECKED -> add.add(it.id)
                        CheckState.UNCHECKED -> remove.add(it.id)
                        CheckState.INDETERMINATE -> transfer.add(it.id)
                        else -> {}
                    }
                }
                withContext(dispatchersProvider.io()) {
                    addRemoveBooksUseCase(
                        bookIds = bookIds,
                        addToIds = add,
                        transferToIds = transfer,
                        removeFromIds = remove
                    )
                }
                actionSuccess = true
                actionLoading = false
                _actionState.update { it.copy(loading = false, success = true) }
            } catch (e: Exception) {
                // actionSuccess stays false, so the next Retry submits again with the current
                // check states.
                actionLoading = false
                _actionState.update { it.copy(loading = false, event = Event(e), success = false) }
            }
        }
    }

    private fun onCheck(id: Long, check: CheckState) {
        // Replaces each matching booklist with a copy that has the new state. An unknown id leaves
        // the list unchanged.
        booklistList =
            booklistList.map { if (it.id == id) it.copy(check = check) else it }.toMutableList()
        _listState.update {
            it.copy(
                items = booklistList.map { booklist ->
                    UiCollectionSwitchItem(
                        id = booklist.id,
                        title = booklist.title,
                        check = booklist.check
                    )
                })
        }
    }

    private fun onNewBooklist(item: Booklist) {
        // A new booklist starts unchecked whatever check it arrives with, so on submit it falls in
        // the remove group until it is checked.
        booklistList.add(item.copy(check = CheckState.UNCHECKED))
        _listState.update {
            it.copy(
                items = booklistList.map { booklist ->
                    UiCollectionSwitchItem(
                        id = booklist.id,
                        title = booklist.title,
                        check = booklist.check
                    )
                })
        }
    }
}
