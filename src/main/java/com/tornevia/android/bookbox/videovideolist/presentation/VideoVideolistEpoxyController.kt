/*
 * Builds the Epoxy list for choosing videolists: when footLoading is empty it shows only an empty
 * cell; otherwise it shows one checkbox cell per item, then a loading or retry footer. Each
 * checkbox change writes into the item and is reported through listener.
 */
package com.tornevia.android.bookbox.videovideolist.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideolistWithVideo
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.databinding.CellVideolistWithVideoBinding

class VideoVideolistEpoxyController : EpoxyController() {

    /**
     * Read only inside click callbacks, so it must be assigned before a cell is toggled or retry
     * is tapped, or access throws.
     */
    lateinit var listener: Listener
    var totals = 0

    var items: List<UiVideolistWithVideo> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        // The empty state replaces everything, so neither items nor the footer are added.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { item ->
            VideolistWithVideoCell(item) {
                listener.onSelectVideolist(it)
            }.id(item.id).addTo(this)
        }

        FootLoadingCell(footLoading) {
            listener.onRetry()
        }.id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)
    }

    private data class VideolistWithVideoCell(
        private val item: UiVideolistWithVideo,
        private val listener: (UiVideolistWithVideo) -> Unit
    ) : ViewBindingKotlinModel<CellVideolistWithVideoBinding>(R.layout.cell_videolist_with_video) {
        override fun CellVideolistWithVideoBinding.bind() {
            textName.text = item.title
            // Detaching first stops setting isChecked on a recycled view from firing the previous
            // item's callback.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.isChecked
            checkbox.setOnCheckedChangeListener { _, b ->
                item.isChecked = b
                listener.invoke(item)
            }
            root.setOnClickListener {
                // Flipping the checkbox fires the change listener above, so a row tap is reported
                // like a checkbox tap.
                checkbox.isChecked = !checkbox.isChecked
            }
        }
    }

    interface Listener {
        fun onRetry()
        fun onSelectVideolist(item: UiVideolistWithVideo)
    }
}
