/*
 * Shows a clickable card with a fixed 120dp height. A cover image loaded from the avatar URL fills
 * the card. A half-transparent black layer sits above the image, and the title is centred on it in
 * white, up to two lines. The Surface passes clicks to the caller's onClick and clips its content
 * to the medium shape. The private preview shows the card inside the app theme.
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.designsystem.components.ThemePreviews
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun VideoSeriesCard(
    modifier: Modifier = Modifier,
    title: String,
    avatar: String,
    onClick: () -> Unit
) {
    // Surface stacks its children on top of each other, so the image and the overlay cover the
    // same area. The 120dp height is chained after the caller's modifier, so a height the caller
    // sets earlier in the chain limits it.
    Surface(
        onClick = onClick,
        modifier = modifier.height(120.dp),
        shape = ShapeDefaults.Medium
    ) {
        // The image is emitted first, and the overlay has zIndex 1, so the image is always drawn
        // beneath the overlay.
        DynamicAsyncImage(
            imageUrl = avatar,
            contentDescription = "series cover",
            modifier = Modifier.fillMaxSize()
        )
        // Dimmed overlay above the cover so the title stays readable
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black.copy(alpha = 0.5f))
                .zIndex(1f),
            contentAlignment = Alignment.Center
        ) {
            // Titles longer than two lines are cut off, because no overflow style is given.
            Text(
                text = title,
                color = Color.White,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}

@ThemePreviews
@Composable
private fun OnPreview() =
    BbTheme {
        VideoSeriesCard(title = "恐怖片", avatar = "", onClick = {})
    }
