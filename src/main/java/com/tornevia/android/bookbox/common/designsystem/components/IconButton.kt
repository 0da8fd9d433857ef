/*
 * Wraps Material 3 icon buttons in three composables that take the same inputs: a click callback,
 * an enabled flag, a vector icon and an optional content description. The two plain variants tint
 * the icon through iconButtonColors' contentColor, which defaults to the theme's primary color.
 * The small variant fixes the button at 30dp and the icon at 24dp. The tonal variant takes no
 * color and keeps FilledTonalIconButton's default colors.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier is passed on unchanged, so sizing is left to IconButton.
 */
@Composable
fun BbIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) =
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(contentColor = color)
    ) {
        // A null contentDescription gives the icon no spoken label for accessibility.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription
        )
    }


@Composable
fun BbIconButtonSmall(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) =
    IconButton(
        onClick = onClick,
        modifier = modifier.size(30.dp),
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(contentColor = color)
    ) {
        // A 24dp icon inside the 30dp button leaves 3dp of space on each side.
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = imageVector,
            contentDescription = contentDescription
        )
    }

@Composable
fun BbFilledTonalIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) =
    FilledTonalIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        // No tint is set, so the icon takes the content color that the tonal button provides.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription
        )
    }
