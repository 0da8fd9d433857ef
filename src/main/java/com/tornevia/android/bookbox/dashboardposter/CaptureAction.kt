/*
 * Lets callers start a capture on the held controller by calling this object as a function.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController

internal class CaptureAction(
    private val controller: ScrollableCaptureController,
) {
    operator fun invoke() {
        controller.capture()
    }
}
