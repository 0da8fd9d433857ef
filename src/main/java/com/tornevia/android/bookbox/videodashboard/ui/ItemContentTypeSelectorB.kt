/*
 * Looks up items[index] and returns whatever contentType yields for it as that index's type.
 */
package com.tornevia.android.bookbox.videodashboard.ui

class ItemContentTypeSelectorB(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
