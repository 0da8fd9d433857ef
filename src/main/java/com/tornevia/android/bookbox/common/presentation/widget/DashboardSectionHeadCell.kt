/*
 * Section heading for the dashboard grid: bind writes the given title into its text view, and
 * getSpanSize returns the total span count, so the heading fills every column of its row.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellDashboardSectionHeadBinding

data class DashboardSectionHeadCell(
    private val title : String
) : ViewBindingKotlinModel<CellDashboardSectionHeadBinding>(R.layout.cell_dashboard_section_head) {

    override fun CellDashboardSectionHeadBinding.bind() {
        textTitle.text = title
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
