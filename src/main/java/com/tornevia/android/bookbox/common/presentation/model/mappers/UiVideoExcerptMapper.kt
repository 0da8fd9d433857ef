/*
 * Maps a video excerpt to its UI model, adding a shortened review summary and a creation time
 * precise to the minute.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiVideoExcerptMapper @Inject constructor() {
    /**
     * The summary comes from Utils.makeContentSummary with a maximum length of 50 and the caller's
     * needExpand flag, which defaults to false. The full review is kept next to the summary. The
     * rating comes from the excerpt's own ratingScore.
     */
    fun mapToView(
        input: VideoExcerpt,
        needExpand: Boolean = false
    ): UiVideoExcerpt =
        UiVideoExcerpt(
            id = input.id,
            videoId = input.videoId,
            videoTitle = input.videoTitle,
            videoAvatar = input.videoAvatar,
            title = input.title,
            review = input.review,
            reviewSummary = Utils.makeContentSummary(
                value = input.review,
                maxLength = 50,
                needExpand = needExpand
            ),
            rating = input.ratingScore(),
            time = input.created.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))
        )
}
