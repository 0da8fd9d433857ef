/*
 * Returns null for any item; the argument is never read.
 */
package com.tornevia.android.bookbox.resourcefilter

private object NullKeyLambdaB : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
