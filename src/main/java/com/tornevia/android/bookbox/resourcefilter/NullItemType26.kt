/*
 * Always answers null, whatever item is passed in, as content type.
 */
package com.tornevia.android.bookbox.resourcefilter

internal object NullItemType26 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
