/*
 * Builds the excerpt list's cells: either a lone empty cell, or one cell per item followed by an
 * optional loading or retry footer. Item clicks and footer retries go to the listener.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoExcerptCell

class ExcerptController : EpoxyController() {
    interface Listener {
        fun onClickExcerpt(item: UiVideoExcerpt)
        fun onRetry()
    }
    /**
     * While null, item clicks and retries are silently dropped.
     */
    var listener: Listener? = null

    var totals: Int = 0
    var items: List<UiVideoExcerpt> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    @SuppressLint("CheckResult")
    override fun buildModels() {
        // When empty is set, both the items and the footer are skipped, even if items is not
        // empty.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        // Each model's id is the item's id, so an item keeps the same model id across rebuilds.
        items.forEach { item: UiVideoExcerpt ->
            VideoExcerptCell(item) {
                listener?.onClickExcerpt(it)
            }.id(item.id).addTo(this)
        }
        // Footer is shown only while loading or after a failure
        FootLoadingCell(footLoading) {
            listener?.onRetry()
        }.id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)
    }
}
