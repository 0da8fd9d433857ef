/*
 * Wraps a callback as a function object that passes each captured Bitmap straight to it.
 */
package com.tornevia.android.bookbox.bookposter

import android.graphics.Bitmap

internal class CapturedSuccessHandler(private val onCapturedSuccess: (Bitmap) -> Unit) :
    (Bitmap) -> Unit {
    override fun invoke(
        it: Bitmap,
    ) {
        onCapturedSuccess(it)
    }

}
