/*
 * Draws a small one-line rating label on a surface colored by the extended theme's douban color,
 * with text in the matching onDouban color. The preview renders a sample rating under the theme
 * previews.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tornevia.android.bookbox.common.designsystem.components.ThemePreviews
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

@Composable
fun DouBanRatingTag(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape = ShapeDefaults.ExtraSmall,
    paddingValues: PaddingValues = PaddingValues(2.dp),
) {
    // Both colors come from the extended theme's composition local, so the tag follows whichever
    // theme provides it.
    Surface(modifier = modifier, shape = shape, color = LocalExtendedThemeColors.current.douban) {
        // Padding goes on the text, not the surface, so the caller's modifier sizes the outer tag.
        // paddingValues spaces the label from its edge.
        Text(
            text = text,
            modifier = Modifier.padding(paddingValues),
            color = LocalExtendedThemeColors.current.onDouban,
            fontSize = 11.sp,
            maxLines = 1,
        )
    }
}

@ThemePreviews
@Composable
private fun DouBanRatingTagPreview() {
    DouBanRatingTag(text = "豆瓣:9.0")
}
