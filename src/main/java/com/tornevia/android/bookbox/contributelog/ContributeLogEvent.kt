/*
 * A closed set of screen events: Initial carries an id and a ContributeTarget, ShowSnackbar
 * carries a snackbar state, and Retry and DismissSnackbar carry no data.
 */
package com.tornevia.android.bookbox.contributelog

import com.tornevia.android.bookbox.common.domain.model.ContributeTarget
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ContributeLogEvent {
    data class Initial(val id: Long, val type: ContributeTarget): ContributeLogEvent
    data object Retry: ContributeLogEvent
    data class  ShowSnackbar(val state: UiSnackbarState): ContributeLogEvent
    data object DismissSnackbar: ContributeLogEvent
}
