/*
 * Binds a UiCommonCollection to a half-width grid card with title, subtitle, a public icon shown
 * only for public collections, and up to three avatar thumbnails. The avatar list is read by
 * index, with missing entries turned into empty strings. setupImage then swaps blank URLs for a
 * placeholder drawable.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.widget.ImageView
import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.setDrawable
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCollectionGridBinding

data class CommonCollectionCell(
    private val data: UiCommonCollection,
    private val onClickCard: () -> Unit,
    private val onClickPublicIcon: () -> Unit
) : ViewBindingKotlinModel<CellCollectionGridBinding>(R.layout.cell_collection_grid) {
    override fun CellCollectionGridBinding.bind() {
        textTitle.text = data.title
        textSubtitle.text = data.subtitle
        buttonPublic.isVisible = data.isPublic
        buttonPublic.setOnClickListener {
            onClickPublicIcon()
        }
        root.setOnClickListener {
            onClickCard()
        }
        // The first avatar also serves as the card background
        val backgroundAvatar = data.avatar.getOrNull(0).orEmpty()
        // getOrNull plus orEmpty lets lists shorter than three work: with one avatar, the second
        // and third become empty and both are hidden.
        val thirdAvatar = data.avatar.getOrNull(2).orEmpty()
        val secondAvatar = data.avatar.getOrNull(1).orEmpty()
        if (backgroundAvatar.isNotBlank()) {
            backgroundImage.setImage(backgroundAvatar)
        }
        avatarFirst.setupImage(backgroundAvatar)
        avatarSecond.isVisible = secondAvatar.isNotBlank()
        avatarThird.isVisible = thirdAvatar.isNotBlank()
        // The third slot is filled only together with the second; when the third URL is blank it
        // stays hidden anyway.
        if (secondAvatar.isNotBlank()) {
            avatarSecond.setupImage(secondAvatar)
            avatarThird.setupImage(thirdAvatar)
        }
    }

    private fun ImageView.setupImage(url: String) {
        if (url.isBlank()) {
            setDrawable(R.drawable.image_placholder)
        } else {
            setImage(url)
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Integer halving: 4 spans gives 2 per card, so two cards fit a row; 3 spans gives 1.
        return totalSpanCount / 2
    }
}
