/*
 * Returns null for every item, whatever argument it is given.
 */
package com.tornevia.android.bookbox.resourcefilter

private object NullContentTypeLambda : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
