/*
 * Wraps a (Throwable) -> Unit callback and passes every error through unchanged.
 */
package com.tornevia.android.bookbox.videoposter

private class CaptureErrorHandler(
    private val onCapturedError: (Throwable) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        onCapturedError(cause)
    }
}
