/*
 * Closed set of editor events; three carry one edited field value, and two are objects with no
 * data.
 */
package com.tornevia.android.bookbox.videoexcerpteditor

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt

 sealed interface VideoExcerptEditorEvent {
    /**
     * Carries the video id together with an excerpt that may be null.
     */
    data class Initial(val videoId: Long, val data: VideoExcerpt?) : VideoExcerptEditorEvent

    data class OnTitleChange(val value: String) : VideoExcerptEditorEvent

    data class OnRatingChange(val value: Float) : VideoExcerptEditorEvent

    data class OnReviewChange(val value: String) : VideoExcerptEditorEvent

     data object Submit : VideoExcerptEditorEvent

     data object DismissSnackbar : VideoExcerptEditorEvent
}
