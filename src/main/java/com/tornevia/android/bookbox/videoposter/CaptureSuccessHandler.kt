/*
 * Wraps a Bitmap callback and forwards each captured image unchanged to onCapturedSuccess.
 */
package com.tornevia.android.bookbox.videoposter

import android.graphics.Bitmap

private class CaptureSuccessHandler(
    private val onCapturedSuccess: (Bitmap) -> Unit,
) : (Bitmap) -> Unit {
    override fun invoke(image: Bitmap) {
        onCapturedSuccess(image)
    }
}
