/*
 * Builds the Epoxy list for an author's page from three mutable fields: the author, the book items
 * and the foot-loading state. A caller assigns these fields and then asks the controller to
 * rebuild its models. Each build reads them once, top to bottom: author header, then intro or
 * divider, then one cell per book, then an optional footer. User actions from every cell are sent
 * to the single Listener, which must be assigned before any build that creates a book cell,
 * because reading an unset lateinit throws.
 */
package com.tornevia.android.bookbox.authorbooks.presentation

import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookCellListener
import com.tornevia.android.bookbox.common.presentation.widget.DividerCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellAuthorHeadBinding
import com.tornevia.android.bookbox.databinding.CellAuthorIntroBinding

class AuthorBooksEpoxyController: EpoxyController() {

    /**
     * When null, no header, intro, divider or book cells are built, even if items is not empty,
     * but the footer can still appear.
     */
    var author: Author? = null
    /**
     * Receives the header, intro and retry callbacks, and is passed to every BookCell as its
     * BookCellListener.
     */
    lateinit var listener: Listener
    var items: List<UiBook> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        // An empty state replaces the whole list, so the early return drops the header, the books
        // and the footer.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        author?.apply {
            HeadCell(this) {
                listener.onFollowAuthor()
            }.id("head").addTo(this@AuthorBooksEpoxyController)
            if (intro.isNotBlank()) {
                IntroCell(intro) {
                    listener.onShowMoreIntro()
                }.id("intro").addTo(this@AuthorBooksEpoxyController)
            } else {
                DividerCell().id("divider").addTo(this@AuthorBooksEpoxyController)
            }
            // Each book's own id is its Epoxy model id, so Epoxy can match a book's cell across
            // rebuilds.
            items.forEach {
                BookCell(it, null, listener).id(it.id).addTo(this@AuthorBooksEpoxyController)
            }
        }

        // Reads the field once, so the cell and the add condition below see the same state object.
        val footLoadingState = footLoading
        FootLoadingCell(footLoadingState) {
            listener.onRetry()
        }.id("cell_loading").addIf(footLoadingState.loading || footLoadingState.failure, this)
    }

    /**
     * Extends BookCellListener so that one object can be passed straight to BookCell.
     */
    interface Listener: BookCellListener {
        fun onFollowAuthor()
        fun onShowMoreIntro()
        fun onRetry()
    }

    /**
     * Shows the author's name and avatar and a follow button whose click runs the callback.
     */
    private data class HeadCell(
        private val author: Author,
        private val callback: () -> Unit
    ): ViewBindingKotlinModel<CellAuthorHeadBinding>(R.layout.cell_author_head) {
        override fun CellAuthorHeadBinding.bind() {
            textName.text = author.name
            imageCover.setImage(
                author.avatar,
                root.context.getDrawable(R.drawable.user_avatar_author)
            )
            // The button label and its background and text colors switch on isFollowing, taking
            // the colors from theme attributes of the root view.
            buttonFollow.run {
                if (author.isFollowing) {
                    text = "已关注"
                    setBackgroundColor(
                        MaterialColors.getColor(root, com.google.android.material.R.attr.colorSecondaryContainer)
                    )
                    setTextColor(
                        MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSecondaryContainer)
                    )
                } else {
                    text = "关注"
                    setBackgroundColor(
                        MaterialColors.getColor(root, com.airbnb.lottie.R.attr.colorPrimary)
                    )
                    setTextColor(
                        MaterialColors.getColor(root, com.airbnb.viewmodeladapter.R.attr.colorOnPrimary)
                    )
                }
                setOnClickListener { callback() }
            }
        }
    }

    /**
     * Tapping either the intro text or its button runs the same show-more callback.
     */
    private data class IntroCell(
        private val intro: String,
        private val callback: () -> Unit
    ): ViewBindingKotlinModel<CellAuthorIntroBinding>(R.layout.cell_author_intro) {
        override fun CellAuthorIntroBinding.bind() {
            textIntro.text = intro
            textIntro.setOnClickListener {
                callback()
            }
            button.setOnClickListener {
                callback()
            }
        }
    }

}
