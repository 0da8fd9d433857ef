/*
 * Hosts Compose content in a ScrollView so that the whole scrollable content, not just the visible
 * part, can be drawn into one bitmap. The update lambda reads the controller's readyForCapture
 * flag, so setting that flag leads it to run. The lambda then hands the bitmap or the error to
 * onCaptured and clears the flag through captured().
 */
package com.tornevia.android.bookbox.common.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController

@Composable
fun ScrollableCapturable(
    modifier: Modifier = Modifier,
    controller: ScrollableCaptureController,
    onCaptured: (Bitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit
) {
    val contentAsAndroidView = remember(content) {
        { context: Context ->
            ScrollView(context).also {
                // The ComposeView must be the ScrollView's only child, because
                // loadBitmapFromScrollView takes the full content height from child 0.
                val composeView =
                    ComposeView(context).apply {
                        setContent {
                            content()
                        }
                    }
                it.addView(composeView)
            }
        }
    }

    // Renders the whole scroll content to a bitmap, without scroll bars, once a capture is requested.
    val update = remember(controller, onCaptured) {
        { scrollView: ScrollView ->
            if (controller.readyForCapture) {
                scrollView.isVerticalScrollBarEnabled = false
                scrollView.isHorizontalScrollBarEnabled = false
                try {
                    onCaptured(scrollView.loadBitmapFromScrollView(), null)
                } catch (e: Throwable) {
                    // Any failure reaches the caller, for example createBitmap rejecting a zero
                    // width or height.
                    onCaptured(null, e)
                }
                scrollView.isVerticalScrollBarEnabled = true
                scrollView.isHorizontalScrollBarEnabled = true
                // Clearing the flag stops later updates from capturing again.
                controller.captured()
            }
        }
    }
    AndroidView(
        factory = contentAsAndroidView,
        modifier = modifier,
        update = update
    )
}

/**
 * The bitmap is the view's width by the content's height, at 4 bytes per pixel; 1080 by 5000 takes
 * about 21.6 MB.
 */
private fun ScrollView.loadBitmapFromScrollView(): Bitmap {
    val bitmap = Bitmap.createBitmap(
        this.width,
        getChildAt(0).height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

