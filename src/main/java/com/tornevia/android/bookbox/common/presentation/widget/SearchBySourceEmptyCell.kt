package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellEmptySearchBySourceBinding

/**
 * An empty search result offering two actions: callback1 goes with the link button, callback2 with
 * the manual button.
 */
data class SearchBySourceEmptyCell(
    private val callback1: () -> Unit,
    private val callback2: () -> Unit
) : ViewBindingKotlinModel<CellEmptySearchBySourceBinding>(R.layout.cell_empty_search_by_source) {

    override fun CellEmptySearchBySourceBinding.bind() {
        buttonLink.setOnClickListener { callback1() }
        buttonManual.setOnClickListener { callback2() }
    }
}
