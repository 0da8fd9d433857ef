/*
 * Turns a list of book excerpts into screen state and remembers which excerpt the user chose to
 * share. An Initial event stores the domain list once, maps it for display, and publishes it
 * through uiState with a scroll index and title. A ClickShare event records the matching excerpt
 * and runs its callback, and getPosterData then builds poster data from that excerpt.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterData
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TimelineBookExcerptViewModel @Inject constructor(
    private val uiMapper: UiBookExcerptMapper
): BaseViewModel() {

    private val _uiState = MutableStateFlow(TimelineBookExcerptUiState())
    val uiState: StateFlow<TimelineBookExcerptUiState> = _uiState.asStateFlow()

    /**
     * Set by the first Initial event, so any later Initial events are ignored.
     */
    private var isReady = false
    private var excerptItems = emptyList<BookExcerpt>()
    private var currentItem: BookExcerpt? = null

    fun handleEvent(event: TimelineBookExcerptEvent) {
        when(event) {
            is TimelineBookExcerptEvent.Initial -> onInitial(event.items, event.scrollToId, event.barTitle)
            is TimelineBookExcerptEvent.ClickShare -> {
                // An id that is not in the stored list leaves currentItem unchanged and skips the
                // callback.
                val item = excerptItems.firstOrNull { it.id == event.id } ?: return
                currentItem = item
                event.callback()
            }
        }
    }

    fun getPosterData(): BookExcerptPosterData {
        // Throws if no ClickShare has yet matched an excerpt.
        val excerpt = currentItem!!
        return BookExcerptPosterData(
            bookId = excerpt.bookId,
            bookExcerpt = excerpt
        )
    }

    private fun onInitial(items: List<BookExcerpt>, scrollToId: Long, barTitle: String) {
        if (isReady) return
        excerptItems = items
        isReady = true
        val list = items.map { uiMapper.mapToView(it) }
        // An id missing from items gives -1, which becomes 0 below; for example, ids [5, 9] with
        // scrollToId 9 give scrollTo 1.
        val index = items.indexOfFirst { it.id == scrollToId }
        _uiState.update {
            it.copy(items = list, scrollTo = if (index == -1) 0 else index, barTitle = barTitle)
        }
    }
}
