/*
 * Draws a single row made of a 4 dp primary-coloured bar, an optional square cover image, and a
 * one-line title that takes the rest of the width. The row's height comes from the caller's
 * modifier, and the bar and image both size themselves from that height. A private preview renders
 * three such rows.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun BottomResourceSection(
    modifier: Modifier,
    avatar: String,
    title: String
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background fills the 4 dp width with the primary colour, and fillMaxHeight stretches
        // the bar to the row's full height.
        VerticalDivider(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.primary)
                .width(4.dp)
                .fillMaxHeight()
        )
        // A blank avatar string skips the image, which lets the title sit right after the bar;
        // every preview row passes an empty avatar.
        if (avatar.isNotBlank()) {
            // fillMaxHeight followed by aspectRatio(1f) makes the image a square as tall as the
            // row, so a 32 dp row gives a 32 dp image plus 8 dp start padding, 40 dp in all.
            CoverImage(
                url = avatar,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxHeight()
                    .aspectRatio(1f),
                shape = ShapeDefaults.ExtraSmall
            )
        }
        // weight(1f) gives the title whatever width is left after the bar and image, and longer
        // text is cut to one line ending in an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Preview
@Composable
private fun MetadataPreview(){
    BbTheme {
        Column {
            BottomResourceSection(
                modifier = Modifier
                    .padding(8.dp)
                    .height(32.dp)
                    .fillMaxWidth(),
                avatar = "",
                title = "Averyverylongbooktitle"
            )
            BottomResourceSection(
                modifier = Modifier
                    .padding(8.dp)
                    .height(32.dp)
                    .fillMaxWidth(),
                avatar = "",
                title = "Averyverylongbooktitle"
            )
            // Same long title at 52 dp high, for comparison with the two 32 dp rows above.
            BottomResourceSection(
                modifier = Modifier
                    .padding(8.dp)
                    .height(52.dp)
                    .fillMaxWidth(),
                avatar = "",
                title = "Averyverylongbooktitle"
            )
        }
    }
}
