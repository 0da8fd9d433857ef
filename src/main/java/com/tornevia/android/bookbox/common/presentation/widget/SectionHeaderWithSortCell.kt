/*
 * Binds a section header with a title and a sort button labelled from the current Sort; tapping
 * the button calls the argument-less listener, leaving the choice of sort to the caller.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellSectionHeaderWithSortBinding

data class SectionHeaderWithSortCell(
    private val text: String,
    private val sort: Sort,
    private val listener: () -> Unit
) : ViewBindingKotlinModel<CellSectionHeaderWithSortBinding>(R.layout.cell_section_header_with_sort) {

    override fun CellSectionHeaderWithSortBinding.bind() {
        textTitle.text = text
        buttonSort.text = when (sort) {
            Sort.CREATED_DESC -> root.context.getString(R.string.sort_latest)
            Sort.RATING_DESC -> root.context.getString(R.string.sort_rating)
        }
        buttonSort.setOnClickListener { listener() }
    }

    /**
     * Always takes the full span count, so the header fills a whole grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
