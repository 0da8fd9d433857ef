/*
 * Draws a clickable filter chip, 32 dp tall, with its label centered in the width left over by an
 * optional trailing icon. The selected flag picks one of two color sets, which set the surface
 * fill, its 1 dp border and the label color.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TextCenterFilterChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // A selected chip is filled and its border is transparent. An unselected chip is transparent
    // with an outline border. The border stroke is always drawn; only its color changes.
    val (containerColor, borderColor, textColor) = if (selected) {
        Triple(
            MaterialTheme.colorScheme.secondaryContainer,
            Color.Transparent,
            MaterialTheme.colorScheme.onSecondaryContainer
        )
    } else {
        Triple(
            Color.Transparent,
            MaterialTheme.colorScheme.outline,
            MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
    Surface(
        onClick = onClick,
        modifier = modifier
            .height(32.dp),
        shape = ShapeDefaults.Small,
        color = containerColor,
        border = BorderStroke(1.dp, borderColor),
    ) {
        Box(
            Modifier.fillMaxSize()
        ) {
            Row(
                Modifier.fillMaxSize()
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the label all the width the icon and spacer leave, so it is
                // centered within that space. A long label is cut to one line with an ellipsis.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                // The 2 dp gap is added only when there is an icon, so a chip without one centers
                // its label across the full padded width.
                if (trailingIcon != null) Spacer(Modifier.width(2.dp))
                trailingIcon?.invoke()
            }
        }
    }
}
