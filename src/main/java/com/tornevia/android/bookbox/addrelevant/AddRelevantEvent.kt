/*
 * Closed set of events the add-relevant screen can send; because it is a sealed interface, a when
 * over it can cover every case without an else branch.
 */
package com.tornevia.android.bookbox.addrelevant

import com.tornevia.android.bookbox.common.ResourceType

sealed interface AddRelevantEvent {
    data class Initial(val id: Long, val type: ResourceType) : AddRelevantEvent
    /**
     * Detail, book and video each have their own retry event.
     */
    data object DetailRetry : AddRelevantEvent
    data object RetryRequestBook : AddRelevantEvent
    data object RetryRequestVideo : AddRelevantEvent

    data object DismissSnackbar : AddRelevantEvent

    data object RequestMoreBook : AddRelevantEvent
    data object RequestMoreVideo : AddRelevantEvent
    data class QueryChange(val value: String) : AddRelevantEvent
    data class SetTargetItem(val value: UiAddRelevantItem) : AddRelevantEvent
    data class Connect(val relevant: String) : AddRelevantEvent
    data object DismissConnectDialog : AddRelevantEvent
}
