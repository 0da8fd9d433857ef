/*
 * Adapts a per-excerpt content-type function to an index-based one; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

class BookExcerptContentType(
    private val contentType: (UiBookExcerpt) -> Any?,
    private val items: List<UiBookExcerpt>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(
        items[index]
    )
}
