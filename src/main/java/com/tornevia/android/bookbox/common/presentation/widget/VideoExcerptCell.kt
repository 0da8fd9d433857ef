/*
 * Binds one video excerpt into a cell layout. Title, time and rating are copied straight in. The
 * review area shows either a highlighted summary that can be expanded or the full review,
 * depending on whether a summary exists. Taps on the card, the share button, the action button and
 * the review text each go to their own caller-supplied callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.text.SpannableStringBuilder
import androidx.core.text.color
import com.google.android.material.color.MaterialColors
import com.google.android.material.R as MaterialR
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.databinding.CellVideoExcerptBinding

data class VideoExcerptCell(
    private val item: UiVideoExcerpt,
    private val onClickCard: () -> Unit,
    private val onClickShareButton: () -> Unit,
    private val onClickActionButton: () -> Unit,
    private val onClickExpandReview: () -> Unit
) : ViewBindingKotlinModel<CellVideoExcerptBinding>(R.layout.cell_video_excerpt) {

    /**
     * Resolved from the root view's theme on first use inside bind, so the colour lookup runs once
     * per cell instance rather than on every bind.
     */
    private val expandButtonTextColor by lazy {
        MaterialColors.getColor(viewBinding.root, MaterialR.attr.colorPrimary)
    }

    override fun CellVideoExcerptBinding.bind() {
        textTitle.text = item.title
        textTime.text = item.time
        rating.rating = item.rating
        // A non-blank summary is shown with an expand suffix in the theme's primary colour, and
        // tapping the text calls onClickExpandReview; a blank or whitespace-only summary falls
        // through to the full review.
        if ( item.reviewSummary.isNotBlank() ) {
            textReview.text = SpannableStringBuilder()
                .append(item.reviewSummary)
                .color(expandButtonTextColor) {
                    append("...展开")
                }
            textReview.setOnClickListener {
                onClickExpandReview()
            }
        } else {
            textReview.text = item.review
            // The listener is cleared so that a view bound earlier with a summary, if reused, does
            // not keep its expand handler.
            textReview.setOnClickListener(null)
        }

        buttonAction.setOnClickListener {
            onClickActionButton()
        }

        buttonShare.setOnClickListener {
            onClickShareButton()
        }

        root.setOnClickListener {
            onClickCard()
        }
    }
}
