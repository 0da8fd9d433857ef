/*
 * Looks up items[index] and returns the result of key on that entry.
 */
package com.tornevia.android.bookbox.videodashboard.ui

class ItemKeySelectorB (
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
