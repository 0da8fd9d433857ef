/*
 * Supplies a content-type lambda that yields null for every item, whatever its argument.
 */
package com.tornevia.android.bookbox.resourcefilter

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
