/*
 * Wraps a callback as a function object that passes each capture error to it unchanged.
 */
package com.tornevia.android.bookbox.bookposter

internal class CapturedErrorHandler(private val onCapturedError: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(
        it: Throwable,
    ) {
        onCapturedError(it)
    }
}
