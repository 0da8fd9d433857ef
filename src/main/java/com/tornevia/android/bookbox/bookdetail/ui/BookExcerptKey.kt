/*
 * Adapts a per-excerpt key function to an index-based one by looking up items[index] first.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

class BookExcerptKey(
    private val key: (UiBookExcerpt) -> Any?,
    private val items: List<UiBookExcerpt>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(
        items[index]
    )
}
