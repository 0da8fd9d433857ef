/*
 * Wraps Material 3 icon buttons in app-level composables that each draw one ImageVector icon,
 * passing the click handler, modifier, enabled flag and content description straight through. The
 * three plain variants tint the icon through the IconButtonDefaults content color, and two of them
 * fix the button and icon to smaller dp sizes. The outlined variant supplies its color through
 * LocalContentColor instead. The filled and tonal variants take no color and keep Material
 * defaults.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The default color is read from MaterialTheme, so it follows the surrounding theme at
 * composition. Only contentColor is overridden, so container and disabled colors stay at Material
 * defaults.
 */
@Composable
fun BbIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = color
        )
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription
        )
    }
}

/**
 * Fixes the button at 30.dp and the icon at 24.dp, which leaves 3.dp on each side. The size is
 * appended after the caller's modifier, so a size set earlier by the caller constrains it first.
 */
@Composable
fun BbIconButtonSmall(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) = IconButton(
        onClick = onClick,
        modifier = modifier.size(30.dp),
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = color
        )
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp)
        )
    }

/**
 * Uses a 24.dp button with a 16.dp icon, which leaves 4.dp on each side. Sizing otherwise matches
 * the small variant.
 */
@Composable
fun BbIconButtonExtraSmall(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) = IconButton(
        onClick = onClick,
        modifier = modifier.size(24.dp),
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = color
        )
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp)
        )
    }

/**
 * Has no color parameter, so container and content colors come from the FilledTonalIconButton
 * defaults.
 */
@Composable
fun BbFilledTonalIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    FilledTonalIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription
        )
    }
}

@Composable
fun BbOutlinedIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primary,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    // Sets LocalContentColor for everything composed in this block, including the outlined button
    // and its icon, rather than passing a colors argument to the button.
    CompositionLocalProvider(LocalContentColor provides color) {
        OutlinedIconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled
        ) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription
            )
        }
    }
}

@Composable
fun BbFilledIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    // Takes no color parameter, so the filled container and icon colors come entirely from
    // Material defaults.
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription
        )
    }
}
