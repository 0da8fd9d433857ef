/*
 * Declares the closed set of events for the video home status view. Some are bare signals (data
 * objects) and others carry a status, sort, filter, video item, snackbar text or a list of checked
 * ids. Because the interface is sealed, a `when` over it can be exhaustive, so a new case must be
 * handled wherever one is used.
 */
package com.tornevia.android.bookbox.videohome.status

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

sealed interface VideoHomStatusEvent {
    data object Retry : VideoHomStatusEvent
    data object Refresh : VideoHomStatusEvent
    /**
     * The action defaults to null, so a caller can send just a message; because equality includes
     * the lambda, two otherwise equal events with different lambdas compare unequal.
     */
    data class ShowSnackbar(val message: String, val actionLabel: String = "", val action: (() -> Unit)? = null) : VideoHomStatusEvent
    data object DismissSnackbar : VideoHomStatusEvent
    data class NewStatus(val value: Status) : VideoHomStatusEvent
    data class NewSort(val value: Sort) : VideoHomStatusEvent
    data class NewFilter(val value: VideoFilter) : VideoHomStatusEvent
    data object DeleteFromRecent : VideoHomStatusEvent
    data class SetCurrentItem(val item: UiVideo) : VideoHomStatusEvent
    data object ClearRecent : VideoHomStatusEvent
    data class ParentStateChange(val checkedIds: List<Long>) : VideoHomStatusEvent
    data object RequestMoreItems : VideoHomStatusEvent
}
