/*
 * Turns an item-based content-type function into an index-based one over a fixed list.
 */
package com.tornevia.android.bookbox.airdate

import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<UiVideoEpisode>
) {
    operator fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside items.
        return contentType(items[index])
    }
}
