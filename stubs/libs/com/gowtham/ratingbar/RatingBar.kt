/*
 * Stand-in for compose-ratingbar (com.github.a914-gowtham:compose-ratingbar), which no registry
 * here serves: only the members the app calls, written from its one caller (common.ui BbRatingBar).
 */
package com.gowtham.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

/**
 * Draws a row of stars filled up to a value, clipping the filled image for a partial star, and
 * turns a tap into a whole or half star count passed to both callbacks; only taps are handled
 * here, while the library's bar also follows drags.
 */
enum class StepSize { ONE, HALF }

/**
 * Draws [numOfStars] stars, filled up to [value]; a tap (unless [isIndicator]) sets the value to
 * the tapped star, or to its half with [StepSize.HALF], and reports it through [onValueChange]
 * and [onRatingChanged].
 */
@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp = 26.dp,
    spaceBetween: Dp = 6.dp,
    isIndicator: Boolean = false,
    stepSize: StepSize = StepSize.ONE,
    painterEmpty: Painter,
    painterFilled: Painter,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    val step = size + spaceBetween
    val tapModifier = if (isIndicator) Modifier else Modifier.pointerInput(numOfStars, stepSize, step) {
        detectTapGestures { offset ->
            val stepPx = step.toPx()
            val raw = (offset.x / stepPx).coerceIn(0f, numOfStars.toFloat())
            val picked = when (stepSize) {
                StepSize.ONE -> ceil(raw)
                StepSize.HALF -> ceil(raw * 2f) / 2f
            }.coerceIn(0f, numOfStars.toFloat())
            onValueChange(picked)
            onRatingChanged(picked)
        }
    }
    Row(modifier = modifier.then(tapModifier), horizontalArrangement = Arrangement.spacedBy(spaceBetween)) {
        for (i in 1..numOfStars) {
            val fill = (value - (i - 1)).coerceIn(0f, 1f)
            Box(modifier = Modifier.size(size)) {
                Image(painter = painterEmpty, contentDescription = null, modifier = Modifier.size(size))
                if (fill > 0f) {
                    Box(modifier = Modifier.width(size * fill).fillMaxHeight().clipToBounds()) {
                        Image(
                            painter = painterFilled,
                            contentDescription = null,
                            modifier = Modifier.size(size),
                            contentScale = ContentScale.None
                        )
                    }
                }
            }
        }
    }
}
