/*
 * Builds the Epoxy row list for a video detail screen from state fields that the caller sets
 * before asking for a rebuild. buildModels walks items in order and maps each UiVideoDetail
 * subtype to a cell. Some subtypes get extra rows: a statistics row before the mark cell and an
 * excerpt carousel after it. An error footer comes first when failure is set, and review rows come
 * last. Every click in the cells goes to the single Listener given to the constructor, and private
 * cell classes bind their layouts and attach those click handlers.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import android.view.View
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.chip.Chip
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiResourceStatistics
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.model.UiVideoDetail
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.common.presentation.widget.CrewVerCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.ReviewCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoExcerptCarouselCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceCommentGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceDescGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceLinkGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceMarkGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceReviewGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceSectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceTagGroupCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellBookdetailDataBinding
import com.tornevia.android.bookbox.databinding.CellResourcedetailCollectionBinding
import com.tornevia.android.bookbox.databinding.CellVideodetailBaseBinding
import com.tornevia.android.bookbox.databinding.CellVideodetailCrewBinding

class VideoDetailController(
    val listener: Listener
) : EpoxyController() {
    /**
     * These are plain vars, and setting one does not rebuild the list; the caller must request a
     * model build afterwards, or the screen keeps the rows from the last build.
     */
    var failure = false
    /**
     * When null, the Mark branch adds no statistics row and adds only the mark cell.
     */
    var statistics: UiResourceStatistics? = null
    var items: List<UiVideoDetail> = listOf()
    var reviews: List<UiReview> = listOf()
    /**
     * Read only while handling a Mark item, so excerpts never appear if items holds no Mark.
     */
    var excerpt: List<UiVideoExcerpt> = listOf()

    override fun buildModels() {
        // Added only when failure is true, and it comes before every item row; tapping it calls
        // onRetry.
        FootLoadingCell(
            UiFootLoading(true)
        ) { listener.onRetry() }.id("foot_loading_cell").addIf(failure, this)
        // Each branch of this when yields the model that the trailing addTo adds, so a branch
        // block adds its extra rows itself, before its last expression.
        items.forEach { item ->
            when (item) {
                is UiVideoDetail.Base -> BaseCell(item, listener).id("base")
                is UiVideoDetail.CollectionGroup -> CollectionGroupCell(
                    item,
                    listener
                ).id("collection")
                is UiVideoDetail.CrewGroup -> {
                    // The crew header is added here, so it lands above the carousel that the block
                    // returns and the trailing addTo adds.
                    GrewGroupCell(listener).id("crew_group_head").addTo(this)
                    // Ids include the crew id, so each crew cell keeps a stable identity inside
                    // the carousel between builds.
                    val crewModels = item.crew.map { crew ->
                        CrewVerCell(crew) {
                            listener.onClickCrew(it)
                        }.id("cell_crew_${crew.id}")
                    }
                    CarouselModel_().apply {
                        // About four crew cells are visible at once, and the rest scroll
                        // horizontally.
                        numViewsToShowOnScreen(4f)
                        id("crew_carousel")
                        paddingDp(16)
                        models(crewModels)
                        // The carousel takes the full span count, so in a grid layout it fills the
                        // whole row and does not sit in a single column.
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }
                }
                is UiVideoDetail.Desc -> ResourceDescGroupCell(item.value) {
                    listener.onClickDesc()
                }.id("desc")
                is UiVideoDetail.Mark -> {
                    // The statistics row is added before the mark cell, and only when statistics
                    // is set.
                    statistics?.let {
                        StatisticsCell(
                            it.duration,
                            it.completed,
                            listener
                        ).id("cell_statistics").addTo(this)
                    }
                    ResourceMarkGroupCell(
                        item.rating,
                        item.status,
                        item.progressPercent,
                        item.progress
                    ) {
                        listener.onClickMarkButton()
                    }.id("mark")
                }
                is UiVideoDetail.Review -> ResourceCommentGroupCell(item.value) {
                    listener.onClickMarkButton()
                }.id("comment")
                is UiVideoDetail.TagGroup -> ResourceTagGroupCell(item.items, {
                    listener.onClickTag(it)
                }, {
                    listener.onCreateTag()
                }).id("tag")
                is UiVideoDetail.LinkGroup -> ResourceLinkGroupCell(item.items, true, {
                    listener.onClickLink(it)
                }, {
                    listener.onCreateLink()
                }).id("link")
            }.addTo(this)
            // A second pass over the same item appends rows after the model that the first when
            // added; only Mark gets any, so the excerpt section follows the mark cell directly.
            when (item) {
                is UiVideoDetail.Mark -> {
                    val excerptModels = excerpt.map { excerpt ->
                        VideoExcerptCarouselCell(excerpt) {
                            this.listener.onClickExcerpt(it)
                        }.id("cell_excerpt_${excerpt.id}")
                    }
                    // With no excerpts, neither the header nor the carousel is added, so no empty
                    // section is left behind.
                    if (excerptModels.isNotEmpty()) {
                        ResourceSectionHeadCell("每集说", "全部") {
                            listener.onShowAllExcerpt()
                        }.id("excerpt_group_title").addTo(this)
                        CarouselModel_().apply {
                            // With 1.5 cells on screen, the half-shown cell hints that the list
                            // scrolls.
                            numViewsToShowOnScreen(1.5f)
                            id("excerpt_carousel")
                            paddingDp(16)
                            models(excerptModels)
                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        }.addTo(this)
                    }
                }
            }
        }
        // The review header appears only when there is at least one review; its action opens the
        // full review list.
        ResourceReviewGroupCell {
            listener.onShowAllReviews()
        }.id("cell_review_group").addIf(reviews.isNotEmpty(), this)
        // Review rows use the review id in their Epoxy id, so a row keeps its identity when the
        // list changes.
        reviews.forEach { review ->
            ReviewCell(
                data = review,
            ) {
                listener.onClickReview(it)
            }.id("review_${review.id}").addTo(this)
        }
    }

    /**
     * Receives every user action from this controller's cells; the controller only forwards clicks
     * and holds no screen logic of its own.
     */
    interface Listener {
        fun onClickFollowButton()
        fun onClickStatusData()
        fun onClickWatchingData()
        fun onClickMoreMetadata()
        fun onClickCollection(data: Videolist)
        fun onClickMarkButton()
        fun onShowAllReviews()
        fun onClickReview(data: UiReview)
        fun onClickCrew(crew: VideoCrew)
        fun onClickAllCrew()
        fun onClickTag(tag: String)
        fun onCreateTag()
        fun onClickDesc()
        fun onClickLink(link: Link)
        fun onCreateLink()
        fun onRetry()
        fun onClickExcerpt(data: UiVideoExcerpt)
        fun onShowAllExcerpt()
    }

    /**
     * As a data class, equality covers both data and listener, so a model compares unequal when
     * either one changes.
     */
    private data class BaseCell(
        private val data: UiVideoDetail.Base,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellVideodetailBaseBinding>(R.layout.cell_videodetail_base) {
        override fun CellVideodetailBaseBinding.bind() {
            imageAvatar.setImage(data.avatar)
            textTitle.text = data.title
            textCaption.text = data.caption
            textCaption.setOnClickListener {
                listener.onClickMoreMetadata()
            }
            // The chip is removed from layout (GONE, not INVISIBLE) when the rating's name is
            // blank, but its text is still set below.
            ratingChip.visibility = if (data.platformRating.name.isBlank()) {
                View.GONE
            } else View.VISIBLE
            // The chip shows the whole rating object's toString, not only its name.
            ratingChip.text = data.platformRating.toString()
            // The follow button shows only while the video is not yet marked.
            buttonFollow.visibility = if (data.isMarked) {
                View.GONE
            } else {
                View.VISIBLE
            }
            buttonFollow.setOnClickListener {
                listener.onClickFollowButton()
            }
        }
    }

    /**
     * Binds only the crew section header; its button opens the full crew list through
     * onClickAllCrew.
     */
    private data class GrewGroupCell(
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellVideodetailCrewBinding>(R.layout.cell_videodetail_crew) {
        override fun CellVideodetailCrewBinding.bind() {
            button.setOnClickListener {
                listener.onClickAllCrew()
            }
        }
    }

    private data class CollectionGroupCell(
        private val data: UiVideoDetail.CollectionGroup,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellResourcedetailCollectionBinding>(
        R.layout.cell_resourcedetail_collection
    ) {
        override fun CellResourcedetailCollectionBinding.bind() {
            textLabel.text = "收入的片单"
            // Recycled views keep their old chips, so they are cleared before chips are rebuilt;
            // without this every rebind would append another set.
            chipGroup.removeAllViews()
            data.items.forEach { item ->
                Chip(
                    root.context,
                    null,
                    R.attr.chipCollectionStyle
                ).apply {
                    this.text = item.title
                    setOnClickListener {
                        listener.onClickCollection(item)
                    }
                }.also {
                    chipGroup.addView(it)
                }
            }
        }
    }

    /**
     * This cell reuses the book detail data layout and sets its labels to watching terms, with
     * duration and completed already formatted as strings.
     */
    private data class StatisticsCell(
        val duration: String, val completed: String,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellBookdetailDataBinding>(R.layout.cell_bookdetail_data) {
        override fun CellBookdetailDataBinding.bind() {
            labelReading.text = "观看时长"
            labelStatus.text = "看完"
            textReading.text = duration
            textStatus.text = completed
            // The time value and the completion value open separate screens through
            // onClickWatchingData and onClickStatusData.
            textReading.setOnClickListener {
                listener.onClickWatchingData()
            }
            textStatus.setOnClickListener {
                listener.onClickStatusData()
            }
        }
    }
}
