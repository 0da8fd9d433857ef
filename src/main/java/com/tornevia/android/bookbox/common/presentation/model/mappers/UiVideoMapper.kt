/*
 * Turns a domain video and its optional user mark into the display model. Video fields are copied
 * directly, and the mark's details become text and numbers, with neutral defaults when there is no
 * mark.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import javax.inject.Inject

class UiVideoMapper @Inject constructor() {
    /**
     * Passing fullCaption = true shows the video's fullCaption instead of its caption.
     */
    fun mapToView(input: VideoWithMark, fullCaption: Boolean = false): UiVideo {
        // A null mark gives marked = false, rating 0f, progressValue 0 and an empty string for
        // every text field.
        return UiVideo(
            id = input.video.id,
            avatar = input.video.avatar,
            title = input.video.title,
            caption = if (fullCaption) input.video.fullCaption else input.video.caption,

            marked = input.mark != null,
            rating = input.mark?.validRating ?: 0f,
            ratingText = input.mark?.ratingText ?: "",
            status = input.mark?.statusText ?: "",
            statusTime = input.mark?.statusTimeText ?: "",
            statusAndProgress = input.mark?.statusAndProgress ?: "",
            progressLabel = input.mark?.progressDesc ?: "",
            progressValue = input.mark?.progressValue ?: 0,

            platformRating = input.video.platformRating.toString(),
        )
    }
}
