/*
 * Closed set of events for the poster screen: Initial supplies the data to show, and the other two
 * control the snackbar.
 */
package com.tornevia.android.bookbox.monthlysummarize

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface MonthlySummarizePosterEvent {

    data class Initial(val data: MonthlySummarizePosterData) : MonthlySummarizePosterEvent

    data class ShowSnackbar(val state: UiSnackbarState) : MonthlySummarizePosterEvent

    data object DismissSnackbar : MonthlySummarizePosterEvent

}
