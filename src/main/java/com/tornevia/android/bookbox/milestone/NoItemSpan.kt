/*
 * Content-type function that returns null for any input.
 */
package com.tornevia.android.bookbox.milestone

private object NoItemSpan : (Any?) -> Nothing? {
    override fun invoke(type: Any?): Nothing? = null
}
