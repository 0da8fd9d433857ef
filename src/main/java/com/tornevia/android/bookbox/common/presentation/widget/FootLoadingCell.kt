/*
 * Full-width list footer that shows progress or failure from UiFootLoading. The retry button calls
 * handleRetry when one was given, and getSpanSize makes the footer take a whole row.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.databinding.CellFootLoadingBinding

data class FootLoadingCell(
    private val cell: UiFootLoading,
    private val handleRetry: (() -> Unit)? = null
) : ViewBindingKotlinModel<CellFootLoadingBinding>(R.layout.cell_foot_loading) {

    override fun CellFootLoadingBinding.bind() {
        // loading and failure are read separately, so both, either or neither part can show. The
        // failure text and the retry button always appear together.
        spinner.visibility = if (cell.loading) View.VISIBLE else View.GONE
        failureText.visibility = if (cell.failure) View.VISIBLE else View.GONE
        buttonRetry.visibility = if (cell.failure) View.VISIBLE else View.GONE
        buttonRetry.setOnClickListener { handleRetry?.invoke() }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
