/*
 * Holds a timeline of video excerpts. An Initial event loads the domain items once, maps them to
 * UI models and publishes them with a scroll index and title through uiState. A ClickShare event
 * finds the domain item with the same id, stores it in currentItem and runs the callback. After
 * that, getPosterData builds poster data from the stored item.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TimelineVideoExcerptViewModel @Inject constructor(
    private val uiMapper: UiVideoExcerptMapper
) : BaseViewModel() {

    var currentItem: VideoExcerpt? = null
    /**
     * Makes onInitial act only on the first Initial event; later ones are ignored even if they
     * carry other items.
     */
    private var isReady = false
    private val _uiState = MutableStateFlow(TimelineVideoExcerptUiState())
    val uiState: StateFlow<TimelineVideoExcerptUiState> = _uiState.asStateFlow()

    private var excerptItems: List<VideoExcerpt> = listOf()

    fun handleEvent(event: TimelineVideoExcerptEvent) {
        when (event) {
            is TimelineVideoExcerptEvent.Initial -> {
                onInitial(event.items, event.scrollToId, event.barTitle)
            }
            is TimelineVideoExcerptEvent.ClickShare -> {
                // Looks the item up in the stored domain list by id; with no match, as before
                // Initial, nothing changes and callback is not called.
                val matched = excerptItems.firstOrNull { it.id == event.item.id }
                if (matched != null) {
                    currentItem = matched
                    event.callback()
                }
            }
        }
    }

    /**
     * Throws if called before a ClickShare has matched an item.
     */
    fun getPosterData() = VideoExcerptPosterData(
        currentItem!!.videoId,
        currentItem!!
    )

    private fun onInitial(items: List<VideoExcerpt>, scrollToId: Long, barTitle: String) {
        if (isReady) {
            return
        }
        excerptItems = items
        isReady = true
        val uiExcerpts = items.map { uiMapper.mapToView(it) }
        // Ids [5, 9, 12] with scrollToId 9 give index 1; an absent id gives -1, which becomes 0 so
        // the list starts at the top.
        val scrollTo = items.indexOfFirst { it.id == scrollToId }.let {
            if (it == -1) 0 else it
        }
        _uiState.update {
            it.copy(
                items = uiExcerpts,
                scrollTo = scrollTo,
                barTitle = barTitle
            )
        }
    }
}
