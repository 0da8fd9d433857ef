/*
 * Returns the key for the string at an index by applying the supplied key function.
 */
package com.tornevia.android.bookbox.milestone

private class ItemKeyAt(
    private val key: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
