/*
 * Turns the current items and loadingState into Epoxy models for a list of video results: a lone
 * empty cell when loading succeeded with nothing, otherwise one VideoCell per item plus a footer
 * cell while loading or after an error. VideoCell binds a UiVideo to the cell_video layout and
 * forwards row and follow-button taps to the Listener, which also gets retry requests from the
 * footer.
 */
package com.tornevia.android.bookbox.search.searchvideos

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellVideoBinding

class SearchVideoController : EpoxyController() {

    /**
     * Must be set before a build that has items, because each VideoCell reads it at creation; the
     * empty-only path never touches it.
     */
    lateinit var listener: Listener
    var items: List<UiVideo> = emptyList()
    /**
     * Starts as an empty success, so a build before any results arrive shows only the empty cell.
     */
    var loadingState: LoadingState = LoadingState.Success(isEmpty = true)

    override fun buildModels() {
        // The cast is needed because a mutable property cannot be smart-cast; returning here skips
        // items and footer even if items is non-empty.
        if (loadingState is LoadingState.Success && (loadingState as LoadingState.Success).isEmpty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach {
            // Ids must be unique within items so Epoxy can match rows across rebuilds.
            VideoCell(it, listener).id(it.id).addTo(this)
        }
        // A Success with content adds no footer.
        LoadingCell(loadingState, { listener.onRetry() })
            .id("foot_loading_cell")
            .addIf(
                (loadingState is LoadingState.Loading || loadingState is LoadingState.Error),
                this
            )
    }

    private data class VideoCell(private val video: UiVideo, private val listener: Listener) :
        ViewBindingKotlinModel<CellVideoBinding>(R.layout.cell_video) {
        override fun CellVideoBinding.bind() {
            layoutMask.isVisible = false
            imageAvatar.setImage(video.avatar)
            textTitle.text = video.title
            textCaption.text = video.caption
            // A blank rating hides the chip.
            ratingChip.isVisible = video.platformRating.isNotBlank()
            ratingChip.text = video.platformRating
            textProgress.text = video.progressDesc
            textProgress.isVisible = video.marked
            progressIndicator.progress = video.progressPercent
            progressIndicator.isVisible = video.marked
            rating.rating = video.rating
            textStatus.text = video.review
            cardMark.isVisible = video.marked
            // The action button keeps its space but is never shown, and the follow button is
            // offered only for unmarked videos.
            buttonAction.isInvisible = true
            buttonFollow.isGone = video.marked
            buttonFollow.setOnClickListener {
                listener.onClickVideoCellFollowButton(video)
            }
            root.setOnClickListener {
                listener.onClickVideoCell(video)
            }
        }
    }

    interface Listener {
        fun onRetry()
        fun onClickVideoCell(video: UiVideo)
        fun onClickVideoCellFollowButton(video: UiVideo)
    }
}
