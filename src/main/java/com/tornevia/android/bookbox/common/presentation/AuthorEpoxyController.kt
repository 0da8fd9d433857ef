/*
 * Turns totals, authors and foot-loading state into Epoxy models: a lone empty cell when the foot
 * state is empty, otherwise a count header, one card per author and an optional loading footer.
 * Epoxy reads these fields in buildModels, and each cell forwards its clicks, follow toggles and
 * retries to the listener.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.AuthorCardCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class AuthorEpoxyController : EpoxyController() {

    interface Listener {
        fun onClickAuthor(author: Author)
        fun onFollowAuthor(author: Author, follow: Boolean)
        fun onRetry()
    }

    /**
     * Read only when a cell callback runs, so it must be assigned before any click, or Kotlin
     * throws on the uninitialized property.
     */
    lateinit var listener: Listener

    var totals: Int = 0
    var items: List<Author> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        // render zero state
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        // render items
        SectionHeaderSmallCell("共 $totals").id("section_header").addTo(this)
        items.forEach {
            // Author ids also serve as Epoxy model ids, so they should be unique within items.
            AuthorCardCell(it, {
                listener.onClickAuthor(it)
            }, { author, isCheck ->
                listener.onFollowAuthor(author, isCheck)
            }).id(it.id).addTo(this)
        }
        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)
    }
}
