/*
 * Keeps the state of a dialog where the user picks booklists by ID. The shown list comes from a
 * use-case flow merged with a local state flow, while the selection lives in a private set that is
 * copied into the state after each change. Construction starts a load on the IO dispatcher, and
 * Retry repeats it; a load in progress blocks a second one. Callers read the chosen booklists
 * through getCheckedItems.
 */
package com.tornevia.android.bookbox.booklistsquaredialog

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserBooklistListUseCase
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireBooklist
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class BooklistSquareViewModel @Inject constructor(
    getBooklistList: GetUserBooklistListUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestBooklistList: RequestEntireBooklist,
) : BaseViewModel() {

    private var isReady = false

    private val _uiState = MutableStateFlow(BooklistSquareUiState())
    /**
     * Items always come from the use-case flow, so items set on _uiState are overwritten. With
     * WhileSubscribed(0), collection stops when the last collector leaves, and the value is the
     * empty default until the first emission.
     */
    val uiState: StateFlow<BooklistSquareUiState> = combine(
        getBooklistList(),
        _uiState,
    ) { booklist, uiState ->
        uiState.copy(
            items = booklist
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(0),
        BooklistSquareUiState()
    )

    /**
     * Holds the selection; a set drops duplicate IDs, and checkedId in the state is only a copy of
     * it.
     */
    private val checkedIds = mutableSetOf<Long>()

    init {
        onRequest()
    }

    fun getCheckedItems(): List<Booklist> {
        // Keeps the order of items, not of selection. IDs with no matching booklist are skipped,
        // and the result is empty while uiState has not been collected.
        return uiState.value.items.filter { checkedIds.contains(it.id) }
    }

    fun handleEvent(event: BooklistSquareEvent) {
        when (event) {
            is BooklistSquareEvent.Initial -> {
                onInitial(event.ids)
            }
            is BooklistSquareEvent.ToggleSelection -> {
                onToggleSelection(event.id)
            }
            is BooklistSquareEvent.Retry -> {
                onRequest()
            }
        }
    }

    private fun onInitial(ids: List<Long>) {
        // Only the first Initial event sets the selection; later ones keep the current
        // selection.
        if (isReady) return
        isReady = true
        checkedIds.clear()
        checkedIds += ids
        _uiState.update {
            it.copy(
                checkedId = ids
            )
        }
    }

    private fun onToggleSelection(id: Long) {
        // Flips membership, e.g. {1, 2} toggling 2 gives {1}, toggling 3 gives {1, 3}.
        if (checkedIds.contains(id)) {
            checkedIds -= id
        } else {
            checkedIds += id
        }
        _uiState.update {
            it.copy(
                checkedId = checkedIds.toList()
            )
        }
    }

    private fun onRequest() {
        // Stops overlapping loads, e.g. a Retry while the load started in init is still running.
        if (_uiState.value.loadingState is LoadingState.Loading) return
        _uiState.update {
            it.copy(
                loadingState = LoadingState.Loading
            )
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestBooklistList()
                }
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.Success()
                    )
                }
            } catch (ex: Exception) {
                // A failure is stored in the state for the UI to show instead of being thrown, so
                // Retry can start again.
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(ex)
                    )
                }
            }
        }
    }

}
