/*
 * Defines the closed set of bookmark dialog events; being sealed, any exhaustive when over it must
 * cover every case, so adding one breaks such handlers until they handle it.
 */
package com.tornevia.android.bookbox.bookmark

import com.tornevia.android.bookbox.common.domain.model.Status
import java.time.LocalDate

sealed interface BookMarkDialogEvent {

    data class Initial(val bookId: Long) : BookMarkDialogEvent

    data class StatusChange(val value: Status) : BookMarkDialogEvent

    data class StatusTimeChange(val value: LocalDate) : BookMarkDialogEvent

    data class PublicChange(val value: Boolean) : BookMarkDialogEvent

    data class RemoveRecentTag(val tag: String) : BookMarkDialogEvent

    /**
     * Payload-free events are data objects, so each is a single shared instance.
     */
    data object ToggleEditRecentTagMode : BookMarkDialogEvent

    data class RatingChange(val rating: Float) : BookMarkDialogEvent

    data class ReviewChange(val text: String) : BookMarkDialogEvent

    data class CheckTag(val tag: String) : BookMarkDialogEvent

    data object Submit : BookMarkDialogEvent

    data object Delete : BookMarkDialogEvent

    data object DismissSnackbar : BookMarkDialogEvent
}
