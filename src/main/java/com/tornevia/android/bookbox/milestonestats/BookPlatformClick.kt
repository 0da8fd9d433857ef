/*
 * Adapts a two-argument platform callback into a one-argument click handler that always passes
 * ResourceType.BOOK.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType

private class BookPlatformClick(
    private val onClickPlatform: (ResourceType, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickPlatform(ResourceType.BOOK, value)
    }
}
