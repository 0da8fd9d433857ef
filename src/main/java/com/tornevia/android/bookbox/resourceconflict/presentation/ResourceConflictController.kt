/*
 * Builds the Epoxy list for a resource conflict: a fixed header, a titled section of conflicting
 * resources, and an optional section for the new resource. Callers set conflict and newItem, then
 * request a model build. Each resource cell sends follow and resource clicks to the listener.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell
import com.tornevia.android.bookbox.common.presentation.widget.SourceResourceCell

class ResourceConflictController : EpoxyController() {

    interface Listener {
        fun onClickFollow(item: UiSourceResource)
        fun onClickResource(item: UiSourceResource)
    }

    /**
     * Must be assigned before any cell is clicked, because the click lambdas read it.
     */
    lateinit var listener: Listener

    var conflict: List<UiSourceResource> = emptyList()
    var newItem : UiSourceResource? = null

    override fun buildModels() {
        SectionHeaderSmallCell(textRes = "推荐使用乐记资源，获得更好的数据支持")
            .id("header")
            .addTo(this)
        // Added only when conflict is non-empty, so an empty list shows just the top header.
        SectionHeadCell(textRes = "乐记资源（推荐）")
            .id("head_conflict")
            .addIf(conflict.isNotEmpty(), this)
        conflict.forEach {
            SourceResourceCell(item = it, onClickFollow = { listener.onClickFollow(it) }, onClickResource = { listener.onClickResource(it) })
                .id(it.id)
                .addTo(this)
        }

        // When newItem is null, neither its heading nor its cell is added.
        newItem?.let { item ->
            SectionHeadCell(textRes = "${item.sourceName}资源")
                .id("head_new_item")
                .addTo(this)
            SourceResourceCell(item = item, onClickFollow = { listener.onClickFollow(it) }, onClickResource = { listener.onClickResource(it) })
                .id(item.id)
                .addTo(this)
        }
    }

}
