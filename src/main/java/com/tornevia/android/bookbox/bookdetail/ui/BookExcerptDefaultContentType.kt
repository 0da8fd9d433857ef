/*
 * Content-type function that ignores its argument and always yields null.
 */
package com.tornevia.android.bookbox.bookdetail.ui

object BookExcerptDefaultContentType : (Any?) -> Any? {
    override fun invoke(
        item: Any?
    ) = null
}
