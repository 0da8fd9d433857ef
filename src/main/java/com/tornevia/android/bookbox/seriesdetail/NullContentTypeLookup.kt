package com.tornevia.android.bookbox.seriesdetail

/**
 * Default content type: none for every item
 */
private object NullContentTypeLookup : (item: Any?) -> Nothing? {
    /**
     * Every item gets a null content type, so all items share one type.
     */
    override fun invoke(item: Any?) = null
}
