/*
 * Returns null as the content type for any item passed in.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

object NullContentTypeSecond : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
