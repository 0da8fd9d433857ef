/*
 * Binds one video from a source into the same cell_source_book layout and binding as the book
 * cell, with the same field mapping. Only the model type and the button label shown before adding
 * differ.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellSourceBookBinding

data class SourceVideoCell(
    private val video: UiSourceVideo,
    private val callback: (UiSourceVideo) -> Unit,
    private val onClickSource: (UiSourceVideo) -> Unit
) : ViewBindingKotlinModel<CellSourceBookBinding>(R.layout.cell_source_book) {
    override fun CellSourceBookBinding.bind() {
        imageAvatar.setImage(video.avatar)
        textTitle.text = video.title
        textRating.text = video.platformRating.toString()
        // Halved for the rating view: a platformRating of 8 shows as 4, while textRating keeps the
        // full value.
        rating.rating = video.platformRating.div(2)
        textCaption.text = video.caption
        textSource.text = video.sourceName
        textSource.setOnClickListener { onClickSource(video) }
        buttonFollow.apply {
            isEnabled = !video.isAdded
            text = if (video.isAdded) "已加入" else "加入影库"
            // Guarded on isAdded just like the disabled state, so taps after adding skip callback.
            setOnClickListener { if (!video.isAdded) callback(video) }
        }
    }
}
