package com.tornevia.android.bookbox.timelinebookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

class TimelineBookExcerptItemContentType(
    private val items: List<UiBookExcerpt>
) : (Int) -> Any? {

    // All items share the default (null) content type.
    override operator fun invoke(index: Int): Any? {
        // Indexing keeps the same bounds check as the key lookup, though the value is discarded.
        items[index]
        return null
    }
}
