/*
 * Shows one UiReview in the cell_review layout. It hides the title and intro views when their text
 * is blank, and it shows the linked-resource section only when the review's showChip flag is set.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellReviewBinding

data class ReviewCell(
    private val item: UiReview,
    private val onClickCell: (UiReview) -> Unit,
    private val onClickResource: ((UiReview) -> Unit)? = null,
) : ViewBindingKotlinModel<CellReviewBinding>(R.layout.cell_review) {


    override fun CellReviewBinding.bind() {
        textTitle.text = item.title
        textTitle.isVisible = item.title.isNotBlank()
        textIntro.text = item.intro
        textIntro.isVisible = item.intro.isNotBlank()
        textDate.text = item.created

        parentSection.isVisible = item.showChip
        // When no onClickResource is given, the section still gets a listener, but a tap does
        // nothing because the null callback is skipped.
        parentSection.setOnClickListener { onClickResource?.invoke(item) }
        imageAvatar.setImage(item.resourceAvatar)
        textResourceTitle.text = item.resourceTitle

        // Row taps pass the whole review to onClickCell.
        root.setOnClickListener { onClickCell(item) }
    }
}
