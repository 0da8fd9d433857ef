/*
 * Turns the book detail screen's state into an ordered list of Epoxy models, one section per entry
 * in `items`, with loading, excerpt and review sections placed around them. Callers set the public
 * state fields and then ask Epoxy for a model build; `buildModels` reads all of them on every
 * build, so a change to a field shows only after the next build. The private cell classes bind
 * layouts through view binding and report every tap to the `Listener`. No navigation or data logic
 * lives here: each click is forwarded as-is.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.chip.Chip
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBookDetail
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiResourceStatistics
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.widget.AuthorCell
import com.tornevia.android.bookbox.common.presentation.widget.BookExcerptCarouselCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.ReviewCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceCommentGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceDescGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceLinkGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceMarkGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourcePublisherGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceReviewGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceSectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.resourcedetail.ResourceTagGroupCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.common.utils.visibleOrGone
import com.tornevia.android.bookbox.databinding.CellBookdetailBaseBinding
import com.tornevia.android.bookbox.databinding.CellBookdetailChaptersBinding
import com.tornevia.android.bookbox.databinding.CellBookdetailDataBinding
import com.tornevia.android.bookbox.databinding.CellResourcedetailCollectionBinding

/**
 * The `listener` is shared by every cell built here, so all taps on this screen arrive at one
 * object.
 */
class BookDetailController(
    val listener: Listener
) : EpoxyController() {

    /**
     * When null, the reading and status statistics row is skipped even if a Mark item is present.
     */
    var statistics: UiResourceStatistics? = null
    /**
     * When true, a loading/retry footer cell is put at the very top of the list, ahead of all
     * other sections.
     */
    var failure: Boolean = false
    /**
     * Section order on screen follows the order of this list, because `buildModels` walks it front
     * to back.
     */
    var items: List<UiBookDetail> = emptyList()
    /**
     * An empty list hides both the review group header and the individual review cells.
     */
    var reviews: List<UiReview> = emptyList()
    /**
     * Excerpts are drawn only right after a Mark item, so they never appear if `items` holds no
     * Mark.
     */
    var excerpt: List<UiBookExcerpt> = emptyList()

    /**
     * Each method matches one tap target in the cells below; several cells may route to the same
     * method.
     */
    interface Listener {
        fun onRetry()
        fun onClickFollowButton()
        fun onClickReadingData()
        fun onClickStatusData()
        fun onClickMarkButton()
        fun onClickMoreMetadata()
        fun onClickAuthor(author: Author)
        fun onClickPublisher(name: String)
        fun onClickDesc()
        fun onClickChapters()
        fun onClickTag(tag: String)
        fun onCreateTag()
        fun onClickBookshelf(data: Bookshelf)
        fun onShowAllReviews()
        fun onShowAllExcerpt()
        fun onClickReview(data: UiReview)
        fun onClickExcerpt(data: UiBookExcerpt)
        fun onClickLink(link: Link)
        fun onCreateLink()
    }

    /**
     * Being a data class, equality depends on both `data` and `listener`, which Epoxy uses to
     * decide whether a rebind is needed.
     */
    private data class BaseCell(
        private val data: UiBookDetail.Base,
        private val listener: Listener,
    ) : ViewBindingKotlinModel<CellBookdetailBaseBinding>(R.layout.cell_bookdetail_base) {
        override fun CellBookdetailBaseBinding.bind() {
            imageAvatar.setImage(data.avatar)
            textTitle.text = data.title
            textSubtitle.text = data.subtitle
            // The subtitle view collapses when the text is empty or whitespace, so no blank gap
            // remains under the title.
            textSubtitle.visibleOrGone { data.subtitle.isNotBlank() }
            // Visibility depends on the rating's `name`, while the shown text comes from its
            // `toString()`.
            ratingChip.visibleOrGone { data.platformRating.name.isNotBlank() }
            ratingChip.text = data.platformRating.toString()
            textCaption.text = data.caption
            textCaption.setOnClickListener { listener.onClickMoreMetadata() }
            // The follow button is shown only while the book is not yet marked.
            buttonFollow.visibleOrGone { !data.isMarked }
            buttonFollow.setOnClickListener { listener.onClickFollowButton() }
        }
    }

    /**
     * Holds plain strings copied out of `statistics` rather than the statistics object.
     */
    private data class StatisticsCell(
        val duration: String,
        val completed: String,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellBookdetailDataBinding>(R.layout.cell_bookdetail_data) {
        override fun CellBookdetailDataBinding.bind() {
            textReading.text = duration
            textStatus.text = completed
            textReading.setOnClickListener { listener.onClickReadingData() }
            textStatus.setOnClickListener { listener.onClickStatusData() }
        }
    }

    /**
     * Shows one chip per bookshelf that contains the book; tapping a chip passes that bookshelf to
     * the listener.
     */
    private data class BookShelfGroupCell(
        private val data: UiBookDetail.BookshelfGroup,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellResourcedetailCollectionBinding>(R.layout.cell_resourcedetail_collection) {
        override fun CellResourcedetailCollectionBinding.bind() {
            // The label is a hard-coded string, not a string resource.
            textLabel.text = "收入的书单"
            // The bound view can be recycled from an earlier bind, so old chips must be cleared or
            // they would pile up next to the new ones.
            chipGroup.removeAllViews()
            data.items.forEach { bookshelf ->
                chipGroup.addView(
                    Chip(root.context, null, R.attr.chipCollectionStyle).apply {
                        text = bookshelf.title
                        setOnClickListener {
                            listener.onClickBookshelf(bookshelf)
                        }
                    }
                )
            }
        }
    }

    private data class ChapterCell(
        private val chapterCount: String,
        private val chapters: List<String>,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellBookdetailChaptersBinding>(R.layout.cell_bookdetail_chapters) {
        override fun CellBookdetailChaptersBinding.bind() {
            // An empty chapter list hides the whole card.
            card.visibleOrGone { chapters.isNotEmpty() }
            val allText = chapters
                .joinToString(separator = "\n")
                .let {
                    // A trailing "view all" line is appended after one blank line only when the
                    // joined text is not blank. For example, ["Ch1", "Ch2"] becomes
                    // "Ch1\nCh2\n\n查看全部目录". [""] joins to "", so it gets no suffix, yet the card
                    // stays visible because the list is not empty.
                    if (it.isNotBlank()) "$it\n\n查看全部目录" else it
                }
            textChapter.text = allText
            card.setOnClickListener { listener.onClickChapters() }
        }
    }

    override fun buildModels() {
        // The cell is built with loading set to true, but `addIf` adds it only when `failure` is
        // set; its retry tap goes to `onRetry`.
        FootLoadingCell(
            data = UiFootLoading(true),
            onRetry = { listener.onRetry() }
        ).id("cell_loading")
            .addIf(failure, this)
        // Each item variant is given a fixed model id, so `items` is expected to hold at most one
        // entry of each kind.
        items.forEach { item ->
            when (item) {
                is UiBookDetail.Base -> {
                    BaseCell(
                        data = item,
                        listener,
                    ).id("base")
                        .addTo(this)
                }
                is UiBookDetail.Mark -> {
                    // Statistics, when present, go directly above the mark group, tied to the Mark
                    // item rather than to a list entry of their own.
                    statistics?.let { data ->
                        StatisticsCell(
                            duration = data.duration,
                            completed = data.completed,
                            listener,
                        ).id("cell_statistics")
                            .addTo(this)
                    }
                    // Tapping the mark group's button calls the same `onClickMarkButton` as the
                    // comment cell below.
                    ResourceMarkGroupCell(
                        score = item.rating,
                        status = item.status,
                        progressPercent = item.progressPercent,
                        progressText = item.progress,
                        onClickButton = {
                            listener.onClickMarkButton()
                        }
                    ).id("mark")
                        .addTo(this)
                }
                is UiBookDetail.Review -> {
                    // The user's own comment is shown here, and its button also leads to the mark
                    // action.
                    ResourceCommentGroupCell(
                        data = item.value,
                        onClickButton = {
                            listener.onClickMarkButton()
                        }
                    ).id("comment")
                        .addTo(this)
                }
                is UiBookDetail.BookshelfGroup -> {
                    BookShelfGroupCell(
                        data = item,
                        listener
                    ).id("bookshelf")
                        .addTo(this)
                }
                is UiBookDetail.TagGroup -> {
                    ResourceTagGroupCell(
                        data = item.items,
                        onTagClick = {
                            listener.onClickTag(it)
                        },
                        onAddTag = {
                            listener.onCreateTag()
                        }
                    ).id("tag")
                        .addTo(this)
                }
                is UiBookDetail.Desc -> {
                    ResourceDescGroupCell(
                        desc = item.value,
                        onClickButton = {
                            listener.onClickDesc()
                        }
                    ).id("desc")
                        .addTo(this)
                }
                is UiBookDetail.AuthorGroup -> {
                    // An empty action title gives the author header no action button text.
                    ResourceSectionHeadCell(
                        title = "作者",
                        actionTitle = ""
                    ).id("author_group_title")
                        .addTo(this)
                    // Author model ids come from list position, so reordering authors changes
                    // which id each author gets.
                    item.authors.mapIndexed { index, author ->
                        AuthorCell(
                            data = author,
                            onClick = { listener.onClickAuthor(it) }
                        ).id("cell_author_$index")
                    }.let {
                        // Showing 1.1 views per screen lets the next author card peek in, hinting
                        // that the row scrolls. Returning `totalSpanSize` makes the carousel fill
                        // a whole row in a grid layout.
                        CarouselModel_()
                            .numViewsToShowOnScreen(1.1f)
                            .id("author_carousel")
                            .paddingDp(16)
                            .models(it)
                            .spanSizeOverride { totalSpanSize, _, _ ->
                                totalSpanSize
                            }
                            .addTo(this)
                    }
                }
                is UiBookDetail.PublisherGroup -> {
                    ResourcePublisherGroupCell(
                        data = item.publisher,
                        onClick = { listener.onClickPublisher(it) }
                    ).id("publisher")
                        .addTo(this)
                }
                is UiBookDetail.Chapter -> {
                    ChapterCell(
                        chapterCount = item.chapterCount,
                        chapters = item.chapters,
                        listener
                    ).id("chapter")
                        .addTo(this)
                }
                is UiBookDetail.LinkGroup -> {
                    ResourceLinkGroupCell(
                        data = item.items,
                        canCreate = item.isOwner,
                        onClickLink = { listener.onClickLink(it) },
                        onClickCreate = { listener.onCreateLink() }
                    ).id("link")
                        .addTo(this)
                }
            }
            // The excerpt header and carousel are inserted right after the Mark item's cells, not
            // at a fixed place in `items`.
            if (item is UiBookDetail.Mark && excerpt.isNotEmpty()) {
                ResourceSectionHeadCell(
                    title = "书摘",
                    actionTitle = "全部",
                    onClickButton = {
                        listener.onShowAllExcerpt()
                    }
                ).id("excerpt_group_title")
                    .addTo(this)
                // Excerpt model ids use each excerpt's own id, which stays stable when excerpts
                // are reordered.
                excerpt.map {
                    BookExcerptCarouselCell(
                        data = it,
                        onClick = { listener.onClickExcerpt(it) },
                    ).id("cell_excerpt_${it.id}")
                }.let {
                    // At 1.5 views per screen, one full excerpt card and half of the next one are
                    // visible.
                    CarouselModel_()
                        .numViewsToShowOnScreen(1.5F)
                        .id("excerpt_carousel")
                        .paddingDp(16)
                        .models(it)
                        .spanSizeOverride { totalSpanSize, _, _ ->
                            totalSpanSize
                        }
                        .addTo(this)
                }
            }
        }
        // The review header always comes after every `items` section and is added only when there
        // is at least one review.
        ResourceReviewGroupCell(
            onClickButton = {
                listener.onShowAllReviews()
            },
        ).id("cell_review_group")
            .addIf(reviews.isNotEmpty(), this)

        // One cell per review, each with an id built from the review's id; the tapped review is
        // passed back to the listener.
        reviews.forEach {
            ReviewCell(
                data = it,
                onClick = { review -> listener.onClickReview(review) }
            ).id("review_${it.id}")
                .addTo(this)
        }
    }
}
