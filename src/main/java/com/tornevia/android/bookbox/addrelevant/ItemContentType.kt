package com.tornevia.android.bookbox.addrelevant

// Maps a lazy list index to the content type of the item at that position.
class ItemContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) :
    (index: Int) -> Any? {
    /**
     * Index must be valid for items; an out-of-range index throws rather than returning a null
     * type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])

}
