/*
 * A content-type function that ignores its item and always returns null.
 */
package com.tornevia.android.bookbox.videodashboard.ui

object NullContentTypeFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
