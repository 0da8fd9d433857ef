package com.tornevia.android.bookbox.resourcefilter

/**
 * Returning null for every item puts them all in one shared content type.
 */
private object NoContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
