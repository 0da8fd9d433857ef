/*
 * Content-type function that ignores the item and always returns null.
 */
package com.tornevia.android.bookbox.resourcefilter

internal object NullItemType11 : Function1<Any?, Nothing?> {
    operator override fun invoke(item: Any?): Nothing? {
        return null
    }
}
