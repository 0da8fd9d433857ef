/*
 * Sealed, so a when over BatchUpdateTagEvent can be exhaustive and must handle all five event
 * cases.
 */
package com.tornevia.android.bookbox.batchupdatetag

import com.tornevia.android.bookbox.common.ResourceType

sealed interface BatchUpdateTagEvent {
    /**
     * Pairs one resource type with a list of ids, which may be empty.
     */
    data class Initial(val type: ResourceType, val ids: List<Long>): BatchUpdateTagEvent
    data class CheckItem(val value: String): BatchUpdateTagEvent
    data class Submit(val isForce: Boolean): BatchUpdateTagEvent
    data object DismissClearPrompt: BatchUpdateTagEvent
    data object DismissSnackbar: BatchUpdateTagEvent
}
