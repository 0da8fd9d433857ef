/*
 * Binds one video excerpt to a carousel card: episode, review and time fill three text views, and
 * a tap anywhere on the card hands the same excerpt back through the callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.databinding.CellVideoExcerptCarouselBinding

/**
 * As a data class, equality also compares the callback, and lambdas compare by identity, so two
 * cells built with different lambda instances are never equal.
 */
data class VideoExcerptCarouselCell(
    private val item: UiVideoExcerpt,
    private val callback: (UiVideoExcerpt) -> Unit
)  : ViewBindingKotlinModel<CellVideoExcerptCarouselBinding>(R.layout.cell_video_excerpt_carousel) {

    override fun CellVideoExcerptCarouselBinding.bind() {
        textPage.setText(item.episode)
        textReview.setText(item.review)
        textTime.setText(item.time)
        root.setOnClickListener {
            callback(item)
        }
    }

}
