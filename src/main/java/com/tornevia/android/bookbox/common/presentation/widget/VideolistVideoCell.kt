/*
 * Fills a video list card from a UiVideo and sends its four tap targets (card, status button,
 * follow button and delete button) to one VideolistVideoCellListener, with each call passing the
 * bound video.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellVideolistVideoBinding

data class VideolistVideoCell(
    private val video: UiVideo,
    private val showDelete: Boolean,
    private val listener: VideolistVideoCellListener,
) : ViewBindingKotlinModel<CellVideolistVideoBinding>(R.layout.cell_videolist_video) {

    override fun CellVideolistVideoBinding.bind() {
        imageAvatar.setImage(video.avatar)
        textTitle.setText(video.title)
        textCaption.setText(video.caption)
        // 进度
        textProgress.setText(video.progressDesc)
        progressIndicator.progress = video.progressPercent
        // A progress of 0 hides the bar, so only videos with some progress show one.
        progressIndicator.isVisible = video.progressPercent > 0

        rating.rating = video.rating

        // 状态“看/已看”
        textStatus.setText(video.review)
        // marked switches between the status card and the follow button, so exactly one of the two
        // is visible for any video.
        cardStatus.isVisible = video.marked
        buttonStatus.setOnClickListener {
            listener.onClickVideoCellActionButton(video)
        }

        // 关注
        buttonFollow.isVisible = !video.marked
        buttonFollow.setOnClickListener {
            listener.onClickVideoCellFollowButton(video)
        }

        // 删除
        buttonDelete.isVisible = showDelete
        // Listeners are attached even while a button is hidden, so visibility alone decides
        // whether its callback can fire.
        buttonDelete.setOnClickListener {
            listener.onClickVideoCellDeleteButton(video)
        }

        // 卡片
        root.setOnClickListener {
            listener.onClickVideoCell(video)
        }
    }
}
