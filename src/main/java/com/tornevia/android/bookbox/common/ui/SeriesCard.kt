/*
 * Draws a clickable card that stacks a cover image, a horizontal gradient layer and a centered
 * bold white title. Inside the Surface, a Box draws its children in order, so each later child is
 * painted over the earlier ones. The image is added only when the URL is not blank. The preview
 * wraps the card in BbTheme and passes an empty URL, so no image is drawn.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun SeriesCard(
    modifier: Modifier=Modifier,
    coverUrl: String,
    title: String,
    onClick: ()->Unit,
) {
    // remember with no keys builds the brush once and reuses it on every recomposition, since the
    // color stops never change.
    val cardGradient = remember {
        Brush.horizontalGradient(
            colorStops = arrayOf(
                0.0f to Color(0xFF030741),
                1.0f to Color(0x66030741)
            )
        )
    }
    // The clip is applied before clickable, so the click area and ripple follow the medium shape's
    // rounded corners instead of the full rectangle.
    val cardModifier = modifier.clip(ShapeDefaults.Medium)

    Surface(
        modifier = cardModifier.clickable(onClick = onClick),
        tonalElevation = ElevationLevel.level1,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // A blank or whitespace-only URL skips the image, so only the Surface background shows
            // under the gradient.
            if (coverUrl.isNotBlank()) DynamicAsyncImage(
                imageUrl = coverUrl,
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
            // fillMaxSize gives the gradient the same bounds as the image, so it covers the whole
            // card.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(cardGradient), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title, style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold
                    ), color = Color.White
                )
            }
        }
    }
}

@Preview
@Composable
private fun OnPreview() {
    BbTheme {
        // The modifier and title are passed by position, coverUrl is named in its own slot, and
        // the trailing lambda supplies onClick.
        SeriesCard(
            Modifier
                .aspectRatio(1f)
                .padding(8.dp), coverUrl = "", "Test"
        ) {

        }
    }
}
