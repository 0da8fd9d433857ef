/*
 * Turns a grid index into an item key by applying the given selector to the excerpt at that index.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

class TimelineBookExcerptItemKey(
    private val key: (UiBookExcerpt) -> Any,
    private val items: List<UiBookExcerpt>
) : (Int) -> Any {

    override operator fun invoke(index: Int) = key(items[index])
}
