/*
 * Inputs the monthly summary screen accepts: the initial resource type, a refresh request, and a
 * newly chosen year or month.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import com.tornevia.android.bookbox.common.ResourceType

sealed class MonthlySummarizeEvent {

    data class Initial(val type: ResourceType) : MonthlySummarizeEvent()
    object Refresh : MonthlySummarizeEvent()
    data class ChangeYear(val year: Int) : MonthlySummarizeEvent()
    data class ChangeMonth(val month: Int) : MonthlySummarizeEvent()

}
