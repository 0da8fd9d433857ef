/*
 * Content-type callback that returns null for every item it receives.
 */
package com.tornevia.android.bookbox.milestone

internal object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
