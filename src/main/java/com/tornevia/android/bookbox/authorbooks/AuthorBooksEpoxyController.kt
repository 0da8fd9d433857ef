/*
 * Builds the author page list from top to bottom: a header cell for head, then its intro or a
 * divider, then a count row with a filter toggle, and finally the rows added by
 * BooksEpoxyController.buildModels. Cell callbacks go through listener cast to MyListener, so the
 * listener set on the base class must implement MyListener. totals, head and filterMe are read
 * only when the models are built.
 */
package com.tornevia.android.bookbox.authorbooks

import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.widget.CelebrityHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.CelebrityIntroCell
import com.tornevia.android.bookbox.common.presentation.widget.DividerCell
import com.tornevia.android.bookbox.common.presentation.widget.FilterMeCell

class AuthorBooksEpoxyController: BooksEpoxyController() {
    interface MyListener: Listener {
        fun onCellClickFollow(item: UiCelebrity)
        fun onCellClickOfficialUrl(item: UiCelebrity)
        fun onToggleFilterMe(isChecked: Boolean)
        fun onShowMoreIntro()
    }

    /**
     * The cast runs on each callback and throws if the listener is not a MyListener.
     */
    private val myListener: MyListener get() = listener as MyListener

    var totals = 0
    var head = UiCelebrity()
    var filterMe = false

    override fun buildModels() {
        CelebrityHeadCell(
            celebrity = head,
            onFollow = { myListener.onCellClickFollow(head) },
            onOfficialUrl = { myListener.onCellClickOfficialUrl(head) }
        ).id("head").addTo(this)
        // If the intro is empty or only whitespace, a divider takes its place.
        if (head.intro.isNotBlank()) {
            CelebrityIntroCell(
                content = head.intro,
                onShowMore = { myListener.onShowMoreIntro() },
            ).id("intro").addTo(this)
        } else {
            DividerCell().id("divider").addTo(this)
        }
        FilterMeCell(
            text = "共 $totals",
            checked = filterMe,
            onToggle = { myListener.onToggleFilterMe(it) }
        ).id("filter_me").addTo(this)
        // Called last so the base class's rows come after the filter row.
        super.buildModels()
    }
}
