/*
 * Epoxy controller for a genre's video list that puts a header cell with the total count and a
 * filter toggle before the inherited video rows, and sends each toggle to the listener.
 */
package com.tornevia.android.bookbox.genrevideos

import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.FilterMeCell

class GenreVideoListEpoxyController : VideosEpoxyController() {
    var totals = 0
    var filterMe = false

    /**
     * The listener must implement MyListener; the cast runs every time the toggle fires.
     */
    private val myListener: MyListener
        get() = listener as MyListener

    override fun buildModels() {
        FilterMeCell("共 ${totals.toString()}", filterMe, { isChecked -> myListener.onToggleFilterMe(isChecked) })
            .id("filter_me")
            .addTo(this)
        super.buildModels()
    }

    interface MyListener : VideosEpoxyController.Listener {
        fun onToggleFilterMe(isChecked: Boolean)
    }
}
