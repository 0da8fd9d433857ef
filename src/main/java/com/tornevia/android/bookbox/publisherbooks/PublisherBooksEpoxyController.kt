/*
 * Adds a filter cell to the BooksEpoxyController, built before the models of the parent class; it
 * shows totals and the filterMe state, and forwards each toggle to the listener.
 */
package com.tornevia.android.bookbox.publisherbooks

import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.FilterMeCell

class PublisherBooksEpoxyController : BooksEpoxyController() {

    /**
     * The cast throws if listener is not a PublisherBooksListener, so the listener must implement
     * that interface before a toggle arrives.
     */
    private val myListener get() = (listener as PublisherBooksListener)
    var totals : Int = 0
    var filterMe : Boolean = false


    override fun buildModels() {
        FilterMeCell(
            details = "共 $totals",
            initialCheckedState = filterMe,
            onFilterStateChanged = { myListener.onToggleFilterMe(it) }
        ).id("filter_me").addTo(this)

        super.buildModels()
    }

    interface PublisherBooksListener : Listener {
        fun onToggleFilterMe (isChecked : Boolean)
    }
}
