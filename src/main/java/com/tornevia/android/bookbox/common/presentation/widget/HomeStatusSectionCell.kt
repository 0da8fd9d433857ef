/*
 * Renders a full-width header row with four status chips, a filter button with a badge, and a
 * count label, all taken from the cell's constructor values. Each bind derives every chip's
 * checked state from the single status field. Clicks only call the callbacks, so the caller must
 * rebuild the cell with new values for the UI to change.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isInvisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellHomeStatusSectionBinding

data class HomeStatusSectionCell(
    val status: Status,
    val statusDesc: Map<Status, String>,
    val isFilter: Boolean,
    val countDesc: String,
    private val onClickStatus: (status: Status) -> Unit,
    private val onClickFilter: () -> Unit
) : ViewBindingKotlinModel<CellHomeStatusSectionBinding>(R.layout.cell_home_status_section) {

    /**
     * Returning the full span count makes this cell take a whole row in a grid layout.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun CellHomeStatusSectionBinding.bind() {
        chipWatching.text = statusDesc[Status.WATCHING]
        chipWatching.isChecked = status == Status.WATCHING
        chipWatching.setOnClickListener {
            onClickStatus(Status.WATCHING)
        }

        chipWantTo.text = statusDesc[Status.WANT_TO]
        chipWantTo.isChecked = status == Status.WANT_TO
        chipWantTo.setOnClickListener {
            onClickStatus(Status.WANT_TO)
        }

        chipCompleted.text = statusDesc[Status.COMPLETED]
        chipCompleted.isChecked = status == Status.COMPLETED
        chipCompleted.setOnClickListener {
            onClickStatus(Status.COMPLETED)
        }

        chipPaused.text = statusDesc[Status.PAUSED]
        chipPaused.isChecked = status == Status.PAUSED
        chipPaused.setOnClickListener {
            onClickStatus(Status.PAUSED)
        }

        // isInvisible keeps the badge's space reserved when no filter is active, so the layout
        // does not shift when the badge toggles.
        filterBadge.isInvisible = !isFilter

        buttonFilter.setOnClickListener {
            onClickFilter()
        }

        textCount.text = countDesc
    }
}
