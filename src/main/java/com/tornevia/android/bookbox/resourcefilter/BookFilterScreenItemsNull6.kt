/*
 * One shared function that ignores its argument and returns null.
 */
package com.tornevia.android.bookbox.resourcefilter

@Suppress("NOTHING_TO_INLINE")
object BookFilterScreenItemsNull6 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
