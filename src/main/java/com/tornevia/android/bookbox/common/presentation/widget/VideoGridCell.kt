/*
 * Binds one video into a grid cell. It shows a mask while checked, then the image, title, review,
 * rating, an optional platform-rating chip and the progress. Taps on the card and the button, and
 * long presses, are passed to the caller's callbacks along with the video.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellResourceGridBinding

data class VideoGridCell(
    private val video: UiVideo,
    private val isChecked: Boolean = false,
    private val onClick: (UiVideo) -> Unit,
    private val onClickAction: (UiVideo) -> Unit,
    private val onLongClick: ((UiVideo) -> Unit)? = null
) : ViewBindingKotlinModel<CellResourceGridBinding>(R.layout.cell_resource_grid) {

    override fun CellResourceGridBinding.bind() {
        // isChecked only toggles the mask and does not change any listener.
        layoutMask.isVisible = isChecked
        imageAvatar.setImage(video.avatar)
        textTitle.text = video.title
        textCaption.text = video.review
        rating.rating = video.rating
        // The chip is hidden when the platform rating is blank, such as "" or "  ", but its text
        // is still set either way.
        ratingChip.isVisible = video.platformRating.isNotBlank()
        ratingChip.text = video.platformRating
        textProgress.text = video.progressDesc
        progressIndicator.progress = video.progressPercent
        button.setOnClickListener {
            onClickAction(video)
        }
        root.setOnClickListener {
            onClick(video)
        }
        // The return value tells the system whether the long press was consumed. With no
        // onLongClick the listener returns false, so the press is reported as unhandled.
        root.setOnLongClickListener {
            onLongClick?.invoke(video)
            onLongClick != null
        }
    }
}
