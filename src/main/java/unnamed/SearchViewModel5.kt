/*
 * Handles search actions and sends one-off UI events and paging state. InitialIndex stores a start
 * page, and DialogEvent later uses it as the base for relative page ranges. DialogEvent and
 * FilterEvent build lists of strings and pass them to the action's own callback. When their input
 * is invalid, they send a snackbar event instead.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel5 : CloseableRegistry() {
    private var lastPage: Int = 0
    private var loaded = false
    /**
     * The channel is built with no capacity argument, so send suspends until a collector of events
     * takes the value. Because of this, the sends are launched in viewModelScope.
     */
    private val eventChannel = Channel<UiEvent>()
    val events = eventChannel.receiveAsFlow()
    private val uiState = MutableStateFlow(PagingUiState5(0))
    val uiStateFlow = uiState.asStateFlow()

    fun handle(it: SearchAction) {
        when (it) {
            is InitialIndex -> {
                val startIndex = it.startIndex
                if (loaded) {
                    // only the first start index is taken
                } else {
                    this.lastPage = startIndex
                    uiState.update { state ->
                        state.copy(initialIndex = startIndex)
                    }
                    // Later InitialIndex actions are ignored, so lastPage stays at the first start
                    // index.
                    loaded = true
                }
            }

            is DialogEvent -> {
                val end = it.count
                val firstItemIsOne = it.fromFirst
                val keyword = it.template
                val addToSelf = it.callback
                // A count of zero or less produces no items and only shows the invalid-pages
                // snackbar.
                if (end <= 0) {
                    viewModelScope.launch {
                        eventChannel.send(
                            ShowSnackbar(appContext.resources.getString(R.string.snack_bar_invalid_pages))
                        )
                    }
                } else {
                    // With fromFirst and count 3, the pages are 1..3. Without fromFirst, lastPage
                    // 4 and count 3 give 5..7, which continues after the stored start page.
                    val pageIndex = if (firstItemIsOne) {
                        IntRange(1, end)
                    } else {
                        IntRange(lastPage + 1, end + lastPage)
                    }
                    val items = mutableListOf<String>()
                    pageIndex.forEach { index ->
                        // "#" in the template stands for the page number
                        items += keyword.replace("#", index.toString(), false)
                    }
                    // If the template has no "#", every item is the same unchanged template.
                    addToSelf(items)
                }
            }

            is FilterEvent -> {
                val encodedBooks = it.text
                val addToSelf = it.callback
                val decodedBooks = encodedBooks.urlDecode()
                // A blank result after URL decoding shows the invalid-input snackbar and calls no
                // callback.
                if (decodedBooks.isBlank()) {
                    viewModelScope.launch {
                        eventChannel.send(
                            ShowSnackbar(
                                appContext.resources.getString(R.string.snack_bar_invalid_books_input)
                            )
                        )
                    }
                } else {
                    // Each non-blank line becomes one item, so "a\n\nb" gives ["a", "b"].
                    val items =
                        decodedBooks.split("\n").filterNot { it.isBlank() }
                    addToSelf(items)
                }
            }
        }
    }
}
