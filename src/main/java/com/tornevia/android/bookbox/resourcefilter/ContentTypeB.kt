/*
 * Same lookup: contentType of items[index]; an out-of-range index throws.
 */
package com.tornevia.android.bookbox.resourcefilter

private class ContentTypeB(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any>{
    override fun invoke(index: Int): Any = contentType(items[index])
}
