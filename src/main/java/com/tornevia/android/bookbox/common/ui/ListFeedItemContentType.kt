/*
 * Returns an item's contentType, matching the (UiReadingTimeItem) -> Any? shape of a lazy list
 * contentType lambda.
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem

object ListFeedItemContentType: (UiReadingTimeItem) -> Any? {
    override fun invoke(item: UiReadingTimeItem): Any? = item.contentType
}
