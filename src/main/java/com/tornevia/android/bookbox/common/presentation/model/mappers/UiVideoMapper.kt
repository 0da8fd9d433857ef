package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import javax.inject.Inject

class UiVideoMapper @Inject constructor() {
    /**
     * fullCaption picks video.fullCaption over video.caption. When the video has no mark, hasMark
     * is false, ratings and progress fall back to 0 and every mark text falls back to an empty
     * string. The platform rating is always rendered with toString, so it is never blank.
     */
    fun mapToView(input: VideoWithMark, fullCaption: Boolean = false): UiVideo {
        return UiVideo(
            id = input.video.id,
            avatar = input.video.avatar,
            title = input.video.title,
            caption = if (fullCaption) input.video.fullCaption else input.video.caption,

            hasMark = input.mark != null,
            validRating = input.mark?.validRating ?: 0f,
            ratingText = input.mark?.ratingText ?: "",
            statusText = input.mark?.statusText ?: "",
            statusTimeText = input.mark?.statusTimeText ?: "",
            statusAndProgress = input.mark?.statusAndProgress ?: "",
            progressDesc = input.mark?.progressDesc ?: "",
            progress = input.mark?.progressValue ?: 0,

            rating = input.video.platformRating.toString(),
        )
    }
}
