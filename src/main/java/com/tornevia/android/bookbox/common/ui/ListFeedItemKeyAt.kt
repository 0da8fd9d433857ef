/*
 * Turns an item key function into an index-based one by applying key to items[index].
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem

class ListFeedItemKeyAt(
    private val key:(UiReadingTimeItem)-> Any?,
    private val items: List<UiReadingTimeItem>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
