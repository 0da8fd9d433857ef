/*
 * Content type function that returns null for any value it gets.
 */
package com.tornevia.android.bookbox.common.ui

internal object NullContentType : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
