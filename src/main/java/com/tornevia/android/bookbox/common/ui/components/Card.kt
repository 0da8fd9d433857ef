/*
 * Wraps Material 3 OutlinedCard in two overloads: a static card taking a modifier and shape, and a
 * clickable one that also forwards an onClick handler and a border.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun BbOutlinedCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.outlinedShape,
    content: @Composable () -> Unit
) {
    OutlinedCard(modifier = modifier, shape = shape) { content() }
}

@Composable
fun BbOutlinedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.outlinedShape,
    border: BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    content: @Composable () -> Unit
) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = border
    ) { content() }
}
