/*
 * A key function that gives null for every item, whatever is passed in.
 */
package com.tornevia.android.bookbox.videodashboard.ui

object NullKeyFunction : (Any?) -> Nothing?{
    override fun invoke(item: Any?): Nothing? = null
}
