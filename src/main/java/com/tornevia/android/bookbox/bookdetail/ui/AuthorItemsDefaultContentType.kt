/*
 * Content-type function that returns null for any item it is given.
 */
package com.tornevia.android.bookbox.bookdetail.ui

object AuthorItemsDefaultContentType: (Any?) -> Any? {
    override fun invoke(
        item: Any?
    ) = null
}
