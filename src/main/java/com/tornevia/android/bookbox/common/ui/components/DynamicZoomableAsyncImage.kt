/*
 * Wraps DynamicAsyncImage with pinch zoom and pan. scale and offset are remembered state written
 * by the transform gesture detector and applied through graphicsLayer, so the image is drawn
 * scaled and shifted without a new layout. A tap and a long press go to combinedClickable, which
 * comes ahead of the gesture detector in the modifier chain.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale

/**
 * DynamicAsyncImage that pinches to zoom (1x to 5x) and pans while zoomed; a tap and a long press
 * go to [onClick] and [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DynamicZoomableAsyncImage(
    imageUrl: String?,
    description: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) {
    // This is the current zoom factor, held between 1 and 5 by the gesture handler.
    var scale by remember { mutableFloatStateOf(1f) }
    // This is the translation in pixels, forced back to zero whenever scale returns to 1.
    var offset by remember { mutableStateOf(Offset.Zero) }
    DynamicAsyncImage(
        imageUrl = imageUrl,
        contentDescription = description,
        contentScale = contentScale,
        alignment = alignment,
        modifier = modifier
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .pointerInput(Unit) {
                // pointerInput(Unit) starts the detector once and keeps it for the composable's
                // lifetime. It reads and writes the state directly, so it needs no restart key.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 5f)
                    // Example: a zoom of 0.5 at scale 1.5 gives 0.75, which is clamped to 1, so
                    // the offset resets and the image snaps back to center. At scale 2, each pan
                    // adds to the offset.
                    offset = if (scale == 1f) Offset.Zero else offset + pan
                }
            }
            .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y)
    )
}
