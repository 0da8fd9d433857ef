/*
 * Maps any item, including null, to a null key.
 */
package com.tornevia.android.bookbox.milestonestats

object NullKeyLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
