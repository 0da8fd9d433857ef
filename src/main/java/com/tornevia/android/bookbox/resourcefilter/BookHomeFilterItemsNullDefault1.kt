/*
 * Returns null for every item, null included; Nothing? allows no other result.
 */
package com.tornevia.android.bookbox.resourcefilter

private object BookHomeFilterItemsNullDefault1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
