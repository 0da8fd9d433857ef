/*
 * A placeholder shown when there is no content: a Lottie animation above a message, both with
 * defaults, stretched across the full row.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.annotation.RawRes
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellEmptyBinding

data class EmptyCell(
    private val text: String? = null,
    @RawRes private val res: Int? = null
) : ViewBindingKotlinModel<CellEmptyBinding>(R.layout.cell_empty) {

    private val ERROR_FACES = listOf(
        "(･o･;)",
        "Σ(ಠ_ಠ)",
        "ಥ_ಥ",
        "(˘･_･˘)",
        "(；￣Д￣)",
        "(･Д･。"
    )

    override fun CellEmptyBinding.bind() {
        // A null res falls back to the R.raw.no_data animation, and a null text falls back to the
        // no_data string, read through the root view's context when the cell is bound.
        lottie.setAnimation(res ?: R.raw.no_data)
        textView.text = text ?: root.context.getString(R.string.no_data)
    }

    /**
     * The placeholder spans every column, so it is never squeezed into one grid cell.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
