/*
 * Extends the shared video list controller by adding a small header cell, built from totals,
 * isPublic and isOwner, before the models the parent builds.
 */
package com.tornevia.android.bookbox.videolist

import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class VideolistEpoxyController : VideosEpoxyController() {
    /**
     * These fields are read only inside buildModels, so a change shows only after the next model
     * build.
     */
    var totals: Int = 0
    var isPublic: Boolean = false
    var isOwner: Boolean = false

    override fun buildModels() {
        val statusText = if (isPublic) "(此影单已公开)" else ""
        SectionHeaderSmallCell(
            headerText = "共${totals}部$statusText",
            trailingText = if (isOwner) "支持长按操作" else "",
        )
            .id("head")
            .addTo(this)
        // Runs after the header is added, so the header comes first.
        super.buildModels()
    }
}
