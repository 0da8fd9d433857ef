package com.tornevia.android.bookbox.resourcefilter

// Content type lookup that gives no content type for any item.
object NullContentTypeLookup : Function1<Any?, Void?> {
    /**
     * Every item gets null, so all items share one content type.
     */
    override operator fun invoke(item: Any?): Void? {
        return null
    }
}
