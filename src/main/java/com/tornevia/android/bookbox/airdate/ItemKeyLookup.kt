/*
 * Turns an item-based key function into an index-based one over a fixed list.
 */
package com.tornevia.android.bookbox.airdate

import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<UiVideoEpisode>
) {
    operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
