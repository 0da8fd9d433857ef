/*
 * Passes each captured bitmap unchanged to the success callback given at construction.
 */
package com.tornevia.android.bookbox.dashboardposter

import android.graphics.Bitmap

internal class CaptureSuccessAdapter(
    private val onCapturedSuccess: (Bitmap) -> Unit,
) {
    operator fun invoke(bitmap: Bitmap) {
        onCapturedSuccess(bitmap)
    }
}
