/*
 * Builds the video list with a small section header placed ahead of the models the parent
 * controller builds.
 */
package com.tornevia.android.bookbox.usertagvideos

import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class UserTagVideosEpoxyController : VideosEpoxyController() {
    /**
     * The header reads this during buildModels, so a new value appears only on the next model
     * build.
     */
    var totals : Int = 0

    override fun buildModels() {
        SectionHeaderSmallCell("共 $totals", "支持长按操作")
            .id("section_header")
            .addTo(this)
        super.buildModels()
    }
}
