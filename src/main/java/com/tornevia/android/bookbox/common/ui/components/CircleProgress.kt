/*
 * Draws a ring showing how far a task has got, with the percentage printed in its middle. The box
 * stacks the indicator, stretched to fill it, under a centred label, so the caller's modifier sets
 * the size of both.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun CircleProgress(
    modifier: Modifier = Modifier,
    percent: Int,
    color: Color = ProgressIndicatorDefaults.circularColor,
    trackColor: Color = MaterialTheme.colorScheme.surfaceContainerHighest,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    fontSize: TextUnit = 14.sp,
    textColor: Color = MaterialTheme.colorScheme.primary,
) {
    Box(modifier = modifier) {
        // The ring is drawn first so the label is painted on top of it; 45 gives a ring filled to
        // 0.45.
        CircularProgressIndicator(
            progress = { percent / 100f }, // percent mapped to a 0f..1f fraction
            modifier = Modifier.fillMaxSize(),
            color = color,
            strokeWidth = strokeWidth,
            trackColor = trackColor,
            strokeCap = StrokeCap.Round,
        )
        // The label prints the integer as passed, without clamping, so 45 reads "45%".
        Text(
            text = "${percent}%",
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            fontSize = fontSize,
        )
    }
}
