/*
 * Wraps an error callback as a function object that passes each Throwable straight through.
 */
package com.tornevia.android.bookbox.videoexcerptposter

private class CaptureErrorForwarder(
    private val onCapturedError: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onCapturedError(error)
    }
}
