/*
 * Binds one excerpt card for a carousel: page, quote, review and time go straight into text views,
 * and a tap on the card hands the same item back to the callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.databinding.CellBookExcerptCarouselBinding

/**
 * 书摘的轮播小卡片声明
 */
data class BookExcerptCarouselCell(
    private val item: UiBookExcerpt,
    private val callback: (item: UiBookExcerpt) -> Unit
): ViewBindingKotlinModel<CellBookExcerptCarouselBinding>(R.layout.cell_book_excerpt_carousel){
    override fun CellBookExcerptCarouselBinding.bind() {
        textPage.text = item.page
        textQuote.text = item.excerpt
        textReview.text = item.review
        textTime.text = item.time
        // A blank quote hides the divider as INVISIBLE rather than GONE, so the divider still
        // keeps its space in the layout.
        divider.visibility = if (item.excerpt.isBlank())
            View.INVISIBLE
        else
            View.VISIBLE
        root.setOnClickListener {
            callback(item)
        }
    }
}
