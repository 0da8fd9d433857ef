/*
 * Adds a header with the totals count ahead of the parent controller's book models.
 */
package com.tornevia.android.bookbox.usertagbooks

import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class UserTagBooksEpoxyController : BooksEpoxyController() {

    /**
     * Read during buildModels, so set it before a rebuild.
     */
    var totals: Int = 0

    override fun buildModels() {
        SectionHeaderSmallCell("共 $totals", "支持长按操作")
            .id("section_header")
            .addTo(this)
        super.buildModels()
    }
}
