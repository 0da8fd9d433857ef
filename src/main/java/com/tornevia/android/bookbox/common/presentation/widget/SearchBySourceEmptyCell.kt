package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellEmptySearchBySourceBinding

/**
 * An empty search result offering two actions: onClickImportLink goes with the link button,
 * onClickEditor with the manual button.
 */
data class SearchBySourceEmptyCell(
    private val onClickImportLink: () -> Unit,
    private val onClickEditor: () -> Unit
) : ViewBindingKotlinModel<CellEmptySearchBySourceBinding>(R.layout.cell_empty_search_by_source) {

    override fun CellEmptySearchBySourceBinding.bind() {
        buttonLink.setOnClickListener { onClickImportLink() }
        buttonManual.setOnClickListener { onClickEditor() }
    }
}
