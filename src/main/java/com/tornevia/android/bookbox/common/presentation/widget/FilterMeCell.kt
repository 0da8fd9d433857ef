/*
 * A labelled switch whose shown state comes from isChecked and whose user toggles are reported
 * through callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.widget.CompoundButton
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellFilterMeBinding

data class FilterMeCell(
    private val text: String,
    private val isChecked: Boolean,
    private val callback: (Boolean) -> Unit,
) : ViewBindingKotlinModel<CellFilterMeBinding>(R.layout.cell_filter_me) {
    override fun CellFilterMeBinding.bind() {
        textStart.text = text
        // The listener is detached before isChecked is set, so the state set by the code does not
        // fire callback. For example, binding true onto a switch that was off would otherwise call
        // callback(true).
        swither.setOnCheckedChangeListener(null)
        swither.isChecked = isChecked
        // The listener is attached again only after the state is set, so from here on just the
        // user's toggles reach callback.
        swither.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            callback(isChecked)
        })
    }
}
