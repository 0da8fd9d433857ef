/*
 * Content-type function that returns null for every item, whatever its value.
 */
package com.tornevia.android.bookbox.resourcefilter

private object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
