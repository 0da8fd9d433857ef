/*
 * Renders one book excerpt card and forwards each tap to the lambda passed in for it. The quote
 * and the review each show their summary plus a colored expand marker when that summary is
 * non-blank, and the full text otherwise.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.text.SpannableStringBuilder

import androidx.core.text.color
import androidx.core.view.isGone
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.databinding.CellBookExcerptBinding

data class BookExcerptCell(
    private val data: UiBookExcerpt,
    private val onClickCard: () -> Unit,
    private val onClickShareButton: () -> Unit,
    private val onClickActionButton: () -> Unit,
    private val onClickExpandExcerpt: () -> Unit,
    private val onClickExpandReview: () -> Unit,
) : ViewBindingKotlinModel<CellBookExcerptBinding>(R.layout.cell_book_excerpt) {
    override fun CellBookExcerptBinding.bind() {
        root.setOnClickListener {
            onClickCard.invoke()
        }
        // A blank review hides the whole section, but the review text is still bound below either
        // way.
        reviewSection.isGone = data.review.isBlank()
        if(data.excerptSummary.isNotBlank()) {
            // A summary of "Once upon" becomes "Once upon...展开", with only the appended marker
            // tinted.
            textQuote.text = SpannableStringBuilder()
                .append(data.excerptSummary)
                .color(expandButtonTextColor) { append("...展开") }
            textQuote.setOnClickListener {
                onClickExpandExcerpt.invoke()
            }
        } else {
            textQuote.text = data.excerpt
            // The full text is shown, and any expand listener left by an earlier bind of this view
            // is removed.
            textQuote.setOnClickListener(null)
        }
        if(data.reviewSummary.isNotBlank()) {
            textReview.text = SpannableStringBuilder()
                .append(data.reviewSummary)
                .color(expandButtonTextColor) { append("...展开") }
            textReview.setOnClickListener {
                onClickExpandReview.invoke()
            }
        } else {
            textReview.text = data.review
            textReview.setOnClickListener(null)
        }
        textPage.text = data.page
        textTime.text = data.time
        buttonAction.setOnClickListener {
            onClickActionButton()
        }
        buttonShare.setOnClickListener {
            onClickShareButton.invoke()
        }
    }

    /**
     * Looked up once, on first use inside bind, from the theme's colorPrimary on the bound root,
     * then kept for this model instance.
     */
    private val expandButtonTextColor by lazy {
        MaterialColors.getColor(
            viewBinding.root,
            com.google.android.material.R.attr.colorPrimary
        )
    }
}
