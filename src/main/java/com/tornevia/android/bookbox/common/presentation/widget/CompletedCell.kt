/*
 * Shows one UiCompletedResource as a row with an avatar, title, caption, star rating and an
 * optional platform-rating chip. A tap on the row passes that same item back through callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isGone
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiCompletedResource
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCompletedItemBinding
import kotlin.text.isBlank

data class CompletedCell(
    private val item: UiCompletedResource,
    private val callback: (UiCompletedResource) -> Unit,
) : ViewBindingKotlinModel<CellCompletedItemBinding>(R.layout.cell_completed_item) {
    override fun CellCompletedItemBinding.bind() {
        imageAvatar.setImage(item.avatar)
        textTitle.text = item.title
        textCaption.text = item.caption
        rating.rating = item.rating
        // The chip is gone, taking no space, when platformRating is empty or only whitespace, such
        // as "  ". Its text is still assigned on the next line either way.
        ratingChip.isGone = item.platformRating.isBlank()
        ratingChip.text = item.platformRating
        root.setOnClickListener { callback(item) }
    }
}
