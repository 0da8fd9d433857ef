/*
 * A list cell with four filter buttons (status, type, sort and country), each labelled and wired
 * from the constructor arguments. bind sets the text and click listener on every button each time,
 * so a recycled view shows this cell's values. As a data class, its equality compares the click
 * handlers as well as the four labels.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellHomeFilterSectionBinding

data class HomeFilterSectionCell(
    val statusText: String,
    val typeText: String,
    val countryText: String,
    val sortText: String,
    private val onClickStatus: () -> Unit,
    private val onClickType: () -> Unit,
    private val onClickSort: () -> Unit,
    private val onClickCountry: () -> Unit
) : ViewBindingKotlinModel<CellHomeFilterSectionBinding>(R.layout.cell_home_filter_section) {

    override fun CellHomeFilterSectionBinding.bind() {
        buttonStatus.apply {
            text = statusText
            setOnClickListener { onClickStatus() }
        }
        buttonType.apply {
            text = typeText
            setOnClickListener { onClickType() }
        }
        buttonSort.apply {
            text = sortText
            setOnClickListener { onClickSort() }
        }
        buttonCountry.apply {
            text = countryText
            setOnClickListener { onClickCountry() }
        }
    }

    /**
     * Returns totalSpanCount so that the filter row spans the full width of the grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

}
