/*
 * Holds rich-review screen state. handleEvent passes the Initial event to onInitial, which stores
 * the reviews once and publishes them with the title and a scroll index through uiState. Any later
 * Initial event is ignored.
 */
package com.tornevia.android.bookbox.timelinerichreview

import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.RichReview
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TimelineRichReviewViewModel @Inject constructor(
    ) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TimelineRichReviewUiState())
    val uiState: StateFlow<TimelineRichReviewUiState> = _uiState.asStateFlow()

    private var excerptItems = listOf<RichReview>()

    private var isReady = false

    fun handleEvent(event: TimelineRichReviewEvent) {
        when(event) {
            is TimelineRichReviewEvent.Initial -> onInitial(event.items, event.scrollToId, event.barTitle)
        }
    }

    private fun onInitial(items: List<RichReview>, scrollToId: Long, barTitle: String) {
        // Makes setup one-shot, so a repeated Initial event cannot overwrite the list or the
        // scroll index.
        if(isReady) {
            return
        } else {
            excerptItems = items
            isReady = true
        }

        val scrollTo = items.indexOfFirst { it.id == scrollToId }

        // indexOfFirst returns -1 when no review has the id, and -1 becomes 0. For example, with
        // ids [5, 8, 9], a scrollToId of 8 gives 1 and a scrollToId of 7 gives 0.
        _uiState.update { it.copy(items = items, scrollTo = if (scrollTo == -1) 0 else scrollTo, barTitle=barTitle) }
    }
}
