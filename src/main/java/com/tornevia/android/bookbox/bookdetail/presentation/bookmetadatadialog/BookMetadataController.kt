/*
 * Epoxy controller that turns label/value pairs into MetadataItemCell rows in list order.
 * Assigning items rebuilds the models.
 */
package com.tornevia.android.bookbox.bookdetail.presentation.bookmetadatadialog

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.MetadataItemCell

class BookMetadataController : EpoxyController() {

    var items: List<Pair<String, String>> = emptyList()
        set(value) {
            field = value
            // Every assignment, including an equal list, schedules a new model build.
            requestModelBuild()
        }

    override fun buildModels() {
        // Ids come from position, so the third pair always gets "cell_2".
        items.forEachIndexed { i, item ->
            MetadataItemCell(
                item.first,
                item.second,
            )
                .id("cell_$i")
                .addTo(this)
        }
    }
}
