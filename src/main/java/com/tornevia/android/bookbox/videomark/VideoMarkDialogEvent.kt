/*
 * Declares a closed set of event types, each either a data class carrying one value or a
 * payload-free data object.
 */
package com.tornevia.android.bookbox.videomark

import com.tornevia.android.bookbox.common.domain.model.Status
import java.time.LocalDate

/**
 * Being sealed, all implementations must sit in this package and module, so a when over these
 * events can be exhaustive without an else branch.
 */
sealed interface VideoMarkDialogEvent {
    data class Initial(val bookId: Long) : VideoMarkDialogEvent
    data class StatusChange(val value: Status) : VideoMarkDialogEvent
    /**
     * Data objects are singletons with structural equality and a readable toString, so events with
     * no value need no fields.
     */
    data object Delete : VideoMarkDialogEvent
    data object Submit : VideoMarkDialogEvent
    data class RatingChange(val rating: Float) : VideoMarkDialogEvent
    data class ReviewChange(val text: String) : VideoMarkDialogEvent
    data class CheckTag(val tag: String) : VideoMarkDialogEvent
    data object ToggleEditRecentTagMode : VideoMarkDialogEvent
    data class RemoveRecentTag(val tag: String) : VideoMarkDialogEvent
    data class PublicChange(val value: Boolean) : VideoMarkDialogEvent
    data class StatusTimeChange(val value: LocalDate): VideoMarkDialogEvent
    data object DismissSnackbar: VideoMarkDialogEvent
}
