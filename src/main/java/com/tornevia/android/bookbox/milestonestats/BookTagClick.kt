/*
 * Adapts a tag callback into a one-argument handler that always passes ResourceType.BOOK with the
 * value.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType

private class BookTagClick(
    private val onClickTag: (ResourceType, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickTag(ResourceType.BOOK, value)
    }
}
