/*
 * Draws a short text on a colored, fully rounded surface, with the caller choosing the color and
 * text size.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A small rounded badge holding a short text, such as a tab's count.
 */
@Composable
fun Pill(
    text: String,
    color: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    // The 4.dp start padding is applied before Surface draws, so it leaves a gap outside the
    // colored shape. On this wide, short box, CircleShape rounds both ends into half circles.
    Surface(modifier = modifier.padding(start = 4.dp), shape = CircleShape, color = color) {
        Text(text = text, fontSize = textSize, modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp))
    }
}
