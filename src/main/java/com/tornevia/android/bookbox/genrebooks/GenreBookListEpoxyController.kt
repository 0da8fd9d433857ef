/*
 * Adds a filter toggle cell showing the totals and the filterMe flag ahead of the inherited book
 * models, forwarding toggle changes to the listener.
 */
package com.tornevia.android.bookbox.genrebooks

import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.FilterMeCell

class GenreBookListEpoxyController : BooksEpoxyController() {

    var totals : Int = 0
    var filterMe : Boolean = false
    override fun buildModels() {
        FilterMeCell(
            totalsText = "共 $totals",
            filterMe = filterMe,
            filterMeCheckedChange = { myListener.onToggleFilterMe(it) }
        ).id("filter_me").addTo(this)
        super.buildModels()
    }

    interface MyListener: Listener {
        fun onToggleFilterMe(isChecked: Boolean)
    }

    /**
     * The listener assigned must implement MyListener, or the cast fails when the toggle changes.
     */
    private val myListener: MyListener
        get() = listener as MyListener
}
