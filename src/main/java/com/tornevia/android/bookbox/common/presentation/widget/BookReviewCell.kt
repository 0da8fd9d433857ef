/*
 * Renders one review row showing title, intro and formatted date, and hands the whole UiBookReview
 * to the listener when the row is tapped.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBookReview
import com.tornevia.android.bookbox.databinding.CellBookReviewBinding

data class BookReviewCell(
    private val item: UiBookReview,
    private val listener: (item: UiBookReview) -> Unit
): ViewBindingKotlinModel<CellBookReviewBinding>(R.layout.cell_book_review) {
    override fun CellBookReviewBinding.bind() {
        textTitle.text = item.title
        // An empty title hides its view; a title of only spaces is not empty and still shows.
        textTitle.isVisible = item.title.isNotEmpty()
        textIntro.text = item.intro
        textTime.text = item.created
        root.setOnClickListener { listener(item) }
    }
}
