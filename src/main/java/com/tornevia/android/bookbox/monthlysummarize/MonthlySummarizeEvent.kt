/*
 * Defines the closed set of events the monthly summary screen can raise, so a when over them must
 * cover each case.
 */
package com.tornevia.android.bookbox.monthlysummarize

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.YearMonth

sealed interface MonthlySummarizeEvent {

    data object Initial : MonthlySummarizeEvent

    /**
     * Carries the chosen month as a YearMonth, which holds no day or time.
     */
    data class ChangeYearMonth(val date: YearMonth): MonthlySummarizeEvent

    data object Refresh: MonthlySummarizeEvent

    data class ShowSnackbar(val state: UiSnackbarState): MonthlySummarizeEvent

    data object DismissSnackbar: MonthlySummarizeEvent

}
