/*
 * Returns an item's key, for use as a lazy list key function.
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem

object ListFeedItemKey: (UiReadingTimeItem) -> Any? {
    override fun invoke(item: UiReadingTimeItem): Any? = item.key
}
