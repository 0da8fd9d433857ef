/*
 * Content-type function that returns null for every item, whatever its type.
 */
package com.tornevia.android.bookbox.bookdetail

private object AuthorItemsDefaultContentType: (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
