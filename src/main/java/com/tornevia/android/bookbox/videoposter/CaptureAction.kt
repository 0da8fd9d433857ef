/*
 * Turns capture into a no-argument click callback: each invocation calls
 * captureController.capture() once.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController

internal class CaptureAction(
    private val captureController: ScrollableCaptureController,
) : () -> Unit {
    override fun invoke() {
        captureController.capture()
    }
}
