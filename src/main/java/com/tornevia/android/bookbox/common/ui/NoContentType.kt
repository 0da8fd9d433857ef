/*
 * Content-type function that returns null for every item string.
 */
package com.tornevia.android.bookbox.common.ui

object NoContentType: (String) -> Nothing? {
    override fun invoke(item: String): Nothing? {
        return null
    }
}
