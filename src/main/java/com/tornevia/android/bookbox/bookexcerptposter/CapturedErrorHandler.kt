/*
 * Wraps a Throwable callback as a function object that forwards each error unchanged.
 */
package com.tornevia.android.bookbox.bookexcerptposter

internal class CapturedErrorHandler(
    private val onCapturedError: (Throwable) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = onCapturedError(error)
}
