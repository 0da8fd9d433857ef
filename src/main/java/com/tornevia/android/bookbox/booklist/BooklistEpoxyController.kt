/*
 * Places one header cell above the book models that the parent controller builds.
 */
package com.tornevia.android.bookbox.booklist

import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class BooklistEpoxyController : BooksEpoxyController() {

    var totals = 0
    var isOwner = false
    var isPublic = false

    override fun buildModels() {
        val desc = if (isPublic) "(此书单已公开)" else ""
        val opDesc = if (isOwner) "支持长按操作" else ""
        // The header reads totals, isPublic and isOwner at build time, so set them before a
        // rebuild; the fixed "head" id keeps it a single model.
        SectionHeaderSmallCell(desc = "共${totals}本$desc", tips = opDesc).id("head").addTo(this)
        super.buildModels()
    }
}
