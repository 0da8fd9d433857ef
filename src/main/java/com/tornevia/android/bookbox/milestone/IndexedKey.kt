/*
 * Resolves a list position to an item key by applying the key function to the item there.
 */
package com.tornevia.android.bookbox.milestone

internal class IndexedKey(
    private val key: (Int) -> Any,
    private val items: List<Int>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

fun <T> IndexedKey(key: (T) -> Any, items: List<T>, index: Int): Any = key(items[index])
