/*
 * Draws one image tile in a lazy list: a clickable square Surface with extra-small rounded
 * corners, holding an asynchronously loaded image drawn over the theme's image background colour.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

@Composable
internal fun LazyItemScope.VideoImageItem(image: String, onClick: () -> Unit) {
    run {
        // The width is 33% of the parent list's max width, and the height equals it; for example,
        // a 360dp parent gives a tile about 118.8dp square.
        val columnWidth = Modifier.fillParentMaxWidth(0.33f).aspectRatio(1f)
        // clickable is chained after the size modifiers, so the whole square takes taps.
        Surface(
            modifier = columnWidth.clickable(onClick = onClick),
            shape = ShapeDefaults.ExtraSmall
        ) {
            DynamicAsyncImage(
                image,
                "",
                Modifier
                    .fillMaxSize()
                    .background(LocalExtendedThemeColors.current.imageBackground)
            )
        }
    }
}
