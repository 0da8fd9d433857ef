/*
 * Draws an avatar inside a shaped, optionally shadowed surface: a remote image when a URL is
 * given, otherwise an optional drawable placeholder, otherwise only the background colour.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.designsystem.theme.LocalBbThemeColors

@Composable
fun AvatarImage(
    modifier: Modifier = Modifier,
    url: String,
    @DrawableRes
    emptyPlaceholder: Int? = null,
    contentDescription: String = "",
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = ShapeDefaults.Small,
    shadowElevation: Dp = 0.dp,
    background: Color = LocalBbThemeColors.current.imageDefaultBackground,
    allowHardware: Boolean = true,
) {
    // The Surface applies the shape, colour and shadow, so the children just fill it.
    Surface(
        modifier = modifier,
        shape = shape,
        color = background,
        shadowElevation = shadowElevation
    ) {
        // isNotBlank treats a whitespace-only URL such as " " as empty, so it falls through to the
        // placeholder branch.
        if (url.isNotBlank()) {
            // The image layer paints the theme's default image background itself, so within the
            // filled area this colour shows rather than the background parameter.
            DynamicAsyncImage(
                imageUrl = url,
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalBbThemeColors.current.imageDefaultBackground),
                contentScale = contentScale,
                allowHardware = allowHardware
            )
        } else if (emptyPlaceholder != null) {
            // This branch runs only for a blank URL; if emptyPlaceholder is also null, nothing is
            // drawn and only the surface colour shows.
            Image(
                painter = painterResource(id = emptyPlaceholder),
                contentDescription = "placeholder",
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
