/*
 * Holds one immutable snapshot of the video home screen state, and its defaults describe the
 * screen before anything has loaded. Those defaults are no items, a linear list, and a filter
 * sorted by MARKED_DESC with status WATCHING. The completion counts are kept as display strings,
 * while completedPercent stays an Int.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class VideoHomeUiState(
    val showTimer: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiVideo> = emptyList(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val filter: VideoFilter = VideoFilter(sort = Sort.MARKED_DESC, status = Status.WATCHING),
    val checkedIds: Set<Long> = emptySet(),
    val recentItems: List<UiVideo> = emptyList(),
    val hideRecent: Boolean = false,
    val completedPercent: Int = 0 ,
    val completedCount: String = "0",
    val totalCount: String = "0"
) {
    /**
     * Returns true when any checked filter field differs from its neutral value, for example
     * maxRating 40 or genreId 3. Status is not checked, so a filter where only the status has
     * changed still returns false.
     */
    fun isFilter(): Boolean =
        filter.type != null ||
                filter.genreId > 0 ||
                filter.country.isNotBlank() ||
                filter.tag.isNotBlank() ||
                filter.minRating > 0 ||
                filter.maxRating < 50 ||
                filter.sort != Sort.MARKED_DESC ||
                filter.publishYear > 0 ||
                filter.monthRange > 0
}
