/*
 * Holds a series search for one book, reading the book id and name from saved navigation
 * arguments. The search query starts as the book name. When that name is not blank, a search
 * starts at creation. Results, load state, one-off effects and messages are exposed as read-only
 * flows backed by mutable channels and state flows. The launched block is expected to fill them.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchBookSeriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: SearchRepository
) : ViewModel() {

    /**
     * Missing arguments fall back to 0 and an empty name, and a blank name skips the automatic
     * search.
     */
    val bookId = savedStateHandle.get<Long>("SearchBookSeriesDialog:BOOK_ID") ?: 0L
    val bookName = savedStateHandle.get<String>("SearchBookSeriesDialog:BOOK_NAME") ?: ""

    val _effects = Channel<Any>()
    val effects = _effects.receiveAsFlow()
    val _messages = Channel<Any>()
    val messages = _messages.receiveAsFlow()
    val _loadState = MutableStateFlow<LoadState>(LoadState.Idle)
    val loadState = _loadState.asStateFlow()
    val _finalMedia = MutableStateFlow(persistentListOf<SummaryItem>())
    val finalMedia = _finalMedia.asStateFlow()

    var query = bookName

    init {
        if (bookName.isNotBlank()) {
            search()
        }
    }

    fun search() {
        val loadState = _loadState
        // A second call while a search is running is dropped rather than starting a parallel
        // search.
        if (loadState.value is LoadState.Loading) {
            return
        }
        // The state becomes Loading before the launch, so any call arriving before the block
        // starts is already rejected by the check above.
        loadState.update { LoadState.Loading }
        viewModelScope.launch(block = SearchSeriesBlock(this, 5))
    }
}
