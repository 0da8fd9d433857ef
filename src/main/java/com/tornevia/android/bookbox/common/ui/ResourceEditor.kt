/*
 * Shows an image loaded from a URL beside a column of buttons, and passes button clicks to the
 * caller's callbacks. The first button is always shown, and the second only when onSelectTemplate
 * is non-null. The composable keeps no state of its own, so the caller must recompose it with a
 * new url to change the image.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.components.BbOutlinedButton
import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

@Composable
fun ResourceEditorAvatarSection(
    modifier: Modifier = Modifier,
    url: String,
    onSelectAvatar: () -> Unit,
    onSelectTemplate: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A fixed 80dp width with aspect ratio 0.7 gives a height of 80 / 0.7 ≈ 114dp, so the
        // image area is always taller than it is wide.
        Surface(
            modifier = Modifier
                .width(80.dp)
                .aspectRatio(0.7f),
            shape = ShapeDefaults.Small,
            color = LocalExtendedThemeColors.current.imageBackground,
            tonalElevation = 0.dp,
            shadowElevation = 1.dp
        ) {
            DynamicAsyncImage(
                imageUrl = url,
                contentDescription = "cover",
                modifier = Modifier.fillMaxSize()
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The start padding keeps each button 8dp away from the image.
            BbOutlinedButton(
                modifier = Modifier.padding(start = 8.dp),
                onClick = onSelectAvatar
            ) {
                Text("选择")
            }
            // A null callback leaves the button out entirely instead of showing it disabled.
            onSelectTemplate?.let {
                BbOutlinedButton(
                    modifier = Modifier.padding(start = 8.dp),
                    onClick = it
                ) {
                    Text("创建")
                }
            }
        }
    }
}
