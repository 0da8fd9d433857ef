/*
 * Binds a row with a title and a checkbox set from a CheckState code, and reports the row id and
 * each new state to the callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellTitleCheckboxBinding

data class TitleWithCheckboxCell(
    private val id: Long,
    private val title: String,
    private val check: CheckState,
    private val callback: (Long, Int) -> Unit
) : ViewBindingKotlinModel<CellTitleCheckboxBinding>(R.layout.cell_title_checkbox) {
    override fun CellTitleCheckboxBinding.bind() {
        // Clear first and add the listener only after setting checkedState, so a recycled view
        // neither calls an earlier row's callback nor echoes the bound state back.
        checkbox.clearOnCheckedStateChangedListeners()
        textTitle.text = title
        checkbox.checkedState = check.code
        checkbox.addOnCheckedStateChangedListener { _, state ->
            callback(id, state)
        }
    }
}
