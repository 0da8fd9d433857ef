/*
 * Renders a list of label/value string pairs as Epoxy cells, and rebuilds the models whenever the
 * list is replaced.
 */
package com.tornevia.android.bookbox.metadatadialog

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.MetadataItemCell

class MetadataController : EpoxyController() {
    
    var items: List<Pair<String, String>> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    
    override fun buildModels() {
        // Ids come from list position (cell_0, cell_1, …), so equal pairs still get distinct ids.
        items.forEachIndexed { index, item ->
            MetadataItemCell(item.first, item.second).id("cell_$index").addTo(this)
        }
    }
}
