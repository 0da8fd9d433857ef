/*
 * Binds one video as a full-width row: avatar, title, caption, an optional platform-rating chip,
 * review text and star rating, plus progress text, progress bar and a mark card that appear only
 * for marked videos. The follow button shows only for unmarked videos. Clicks on the row, the
 * action button and the follow button each pass the whole UiVideo to their own handler, and a long
 * press goes to an optional handler.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellVideoBinding

data class VideoCell(
    private val video: UiVideo,
    private val isChecked: Boolean = false,
    private val onClick: (UiVideo) -> Unit,
    private val onClickAction: (UiVideo) -> Unit,
    private val onClickFollow: (UiVideo) -> Unit,
    private val onLongClick: ((UiVideo) -> Unit)? = null
): ViewBindingKotlinModel<CellVideoBinding>(R.layout.cell_video) {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    override fun CellVideoBinding.bind() {
        layoutMask.isVisible = isChecked
        imageAvatar.setImage(video.avatar)
        textTitle.text = video.title
        textCaption.text = video.caption
        // The chip hides when the platform rating is empty or only whitespace.
        ratingChip.isVisible = video.platformRating.isNotBlank()
        ratingChip.text = video.platformRating

        // marked
        textProgress.text = video.progressDesc
        textProgress.isVisible = video.marked
        progressIndicator.setProgress(video.progressPercent)
        progressIndicator.isVisible = video.marked
        cardMark.isVisible = video.marked
        textStatus.text = video.review
        rating.rating = video.rating

        // actions
        buttonAction.setOnClickListener { onClickAction(video) }
        buttonFollow.isGone = video.marked
        buttonFollow.setOnClickListener { onClickFollow(video) }
        root.setOnClickListener { onClick(video) }
        root.setOnLongClickListener {
            // Consumes the long press only when a handler is set.
            onLongClick?.let { it(video); true } ?: false
        }
    }
}
