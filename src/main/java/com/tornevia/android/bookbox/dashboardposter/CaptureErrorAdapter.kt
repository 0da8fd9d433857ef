/*
 * Forwards each capture error unchanged to the callback given at construction.
 */
package com.tornevia.android.bookbox.dashboardposter

internal class CaptureErrorAdapter(
    private val onCapturedError: (Throwable) -> Unit,
) {
    operator fun invoke(error: Throwable) {
        onCapturedError(error)
    }
}
