/*
 * Gives the key of the item string found at an index.
 */
package com.tornevia.android.bookbox.common.ui

class ItemKeyLookup(
    private val key: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
