/*
 * Holds the immutable state of a video list filtered by status: load progress, total count, items,
 * layout style, active filter, checked ids and recent items. The defaults describe an empty list
 * that has not loaded yet, filtered to the watching status and sorted by mark, newest first.
 */
package com.tornevia.android.bookbox.videohome.status

import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Rating
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * isFilter ignores status and compares ratings only by count, so changing status alone, or
 * swapping one rating for another, leaves it false.
 */
data class VideoHomeStatusUiState constructor(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items : List<UiVideo> = listOf(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val filter: VideoFilter = VideoFilter(
        rating = Rating.all,
        sort = Sort.MARKED_DESC,
        status = Status.WATCHING),
    val checkedIds: List<Long> = listOf(),
    val recentItems: List<UiVideo> = listOf()
) {
    // True when any filter option differs from the defaults
    val isFilter get() = filter.type != null || filter.genreId > 0 || !filter.country.isBlank() || !filter.tag.isBlank() || filter.rating.size != Rating.all.size || filter.sort != Sort.MARKED_DESC
    /**
     * Reads totals, not items.size, so 12 gives "12" followed by the fixed suffix.
     */
    val countDesc get() = "${totals}部"
}
