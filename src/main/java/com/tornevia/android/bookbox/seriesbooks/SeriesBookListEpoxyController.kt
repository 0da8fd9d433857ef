/*
 * Puts a small section header, built from totals and a fixed hint, ahead of the rows that the
 * BooksEpoxyController base builds.
 */
package com.tornevia.android.bookbox.seriesbooks

import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class SeriesBookListEpoxyController : BooksEpoxyController() {

    var totals: Int = 0

    override fun buildModels() {
        SectionHeaderSmallCell("共 $totals", "支持长按操作").id("section_header").addTo(this)
        super.buildModels()
    }

}
