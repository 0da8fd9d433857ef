/*
 * Draws a book cover in three variants: plain, clickable, and clickable with a dimmed overlay
 * showing an add-photo icon. Each variant draws a container (a Surface, or a clipped Box around
 * one) and hands the actual content to the private ImageContent. ImageContent loads the URL
 * through DynamicAsyncImage when the URL is not blank. Otherwise it shows a drawable placeholder,
 * or nothing at all. The caller's modifier sets the size, and the image fills it.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

/**
 * Non-clickable variant; unlike the other two, its default background comes from the Material
 * color scheme rather than the extended theme's imageBackground.
 */
@Composable
fun CoverImage(
    modifier: Modifier = Modifier,
    url: String,
    emptyPlaceholder: Int? = null,
    contentDescription: String = "",
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = ShapeDefaults.Small,
    shadowElevation: Dp = 0.dp,
    tonalElevation: Dp = 0.dp,
    background: Color = MaterialTheme.colorScheme.surfaceContainerHighest,
    allowHardware: Boolean = true,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = background,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation
    ) {
        ImageContent(url, contentDescription, emptyPlaceholder, contentScale, allowHardware)
    }
}

/**
 * Surface's onClick overload handles the click, so clicks follow the Surface's shape without extra
 * clip or clickable modifiers.
 */
@Composable
fun CoverImage(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    url: String,
    emptyPlaceholder: Int? = null,
    contentDescription: String = "",
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = ShapeDefaults.Small,
    shadowElevation: Dp = 0.dp,
    tonalElevation: Dp = 0.dp,
    background: Color = LocalExtendedThemeColors.current.imageBackground,
    allowHardware: Boolean = true,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = background,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        ImageContent(url, contentDescription, emptyPlaceholder, contentScale, allowHardware)
    }
}

/**
 * Clipping to the shape before adding clickable keeps the click area inside the shape. The inner
 * Surface gets no shape of its own, so the Box clip does the rounding. allowHardware is not
 * exposed here, so ImageContent falls back to its default of true.
 */
@Composable
fun CoverImageWithEntry(
    modifier: Modifier = Modifier,
    url: String,
    emptyPlaceholder: Int? = null,
    contentDescription: String = "",
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = ShapeDefaults.Small,
    shadowElevation: Dp = 0.dp,
    tonalElevation: Dp = 0.dp,
    background: Color = LocalExtendedThemeColors.current.imageBackground,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
    ) {
        // image
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = background,
            tonalElevation = tonalElevation,
            shadowElevation = shadowElevation,
        ) {
            ImageContent(url, contentDescription, emptyPlaceholder, contentScale)
        }
        // entry
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = BbIcons.addAPhoto,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Chooses what fills the container: a remote image, a resource placeholder, or nothing.
 */
@Composable
private fun ImageContent(
    url: String,
    contentDescription: String = "",
    emptyPlaceholder: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
    allowHardware: Boolean = true,
) {
    // isNotBlank treats an empty or whitespace-only URL as missing, so " " takes the placeholder
    // path.
    if (url.isNotBlank()) {
        DynamicAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalExtendedThemeColors.current.imageBackground),
            imageUrl = url,
            contentDescription = contentDescription,
            allowHardware = allowHardware,
            contentScale = contentScale,
        )
        // The early return keeps the placeholder from being drawn on top of a real image.
        return
    }
    // With a blank URL and no placeholder, nothing is drawn and only the container's background
    // color shows.
    if (emptyPlaceholder != null) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = emptyPlaceholder),
            contentDescription = "placeholder",
        )
    }
}
