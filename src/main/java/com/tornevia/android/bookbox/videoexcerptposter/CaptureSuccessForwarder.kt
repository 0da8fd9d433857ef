/*
 * Wraps a Bitmap callback as a function object that passes each bitmap on unchanged.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import android.graphics.Bitmap

private class CaptureSuccessForwarder(
    private val onCapturedSuccess: (Bitmap) -> Unit,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        onCapturedSuccess(bitmap)
    }
}
