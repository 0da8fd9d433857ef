/*
 * Stateless singleton that ignores its argument and always returns null.
 */
package com.tornevia.android.bookbox.resourcefilter

object NullItemLambda1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
