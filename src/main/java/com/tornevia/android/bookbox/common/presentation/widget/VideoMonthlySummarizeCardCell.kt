/*
 * Wires the report card layout to two caller-supplied actions: the month button runs
 * monthCallback, and the year button runs yearCallback and is labelled with the current year.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellReportCardBinding
import java.time.LocalDate

/**
 * As a data class, equality includes both callbacks, which compare by reference, so fresh lambdas
 * make otherwise identical cells unequal.
 */
data class VideoMonthlySummarizeCardCell(
    private val monthCallback : () -> Unit,
    private val yearCallback : () -> Unit
) : ViewBindingKotlinModel<CellReportCardBinding>(R.layout.cell_report_card) {
    override fun CellReportCardBinding.bind() {
        buttonMonth.setOnClickListener {
            monthCallback.invoke()
        }
        // The year is read from LocalDate.now() on every bind, so the label follows the device
        // clock and is the year number followed by 年.
        buttonYear.text = LocalDate.now().year.toString() + "年"
        buttonYear.setOnClickListener {
            yearCallback.invoke()
        }
    }
}
