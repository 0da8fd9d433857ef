/*
 * Renders a collection header as a row: a fixed-size cover mosaic on the left, and to its right
 * the title, a time label and the owner's avatar and name. CollectionHeadCard sets the default
 * content color and builds the row. CoverSection places up to four cover URLs in the corners of a
 * box sized by CollectionHeadCardDefaults, and HeadImage draws each one through CoverImage. A
 * missing cover becomes an empty URL, so four tiles are drawn whatever the list length.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * Only the first four entries of covers are shown. Extra entries are ignored, and an empty list
 * still yields four tiles with empty URLs.
 */
@Composable
fun CollectionHeadCard(
    modifier: Modifier = Modifier,
    covers: List<String>,
    title: String,
    userAvatar: String,
    username: String,
    timeDesc: String
) {
    // Providing onSurface as LocalContentColor gives it to texts without an explicit color, such
    // as the title and username. The time label overrides it with onSurfaceVariant.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CoverSection(
                modifier = Modifier.padding(start = 16.dp),
                covers = covers,
            )
            // weight(1f) gives the text column only the width left after the padded cover section,
            // so a long title wraps within that space instead of pushing the row wider.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = timeDesc,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar is clipped to a circle and passes the default user avatar
                    // drawable as emptyPlaceholder. The cover tiles pass no placeholder.
                    CoverImage(
                        modifier = Modifier.size(24.dp),
                        url = userAvatar,
                        shape = CircleShape,
                        emptyPlaceholder = R.drawable.user_default_avatar,
                    )
                    Text(
                        text = username,
                        modifier = Modifier.padding(start = 4.dp),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}

@Composable
private fun CoverSection(
    modifier: Modifier = Modifier,
    covers: List<String>
) {
    // clip comes before background, so the surfaceContainer fill takes the small rounded shape.
    // With the order reversed, the background would be painted unclipped.
    Box(
        modifier = modifier
            .clip(ShapeDefaults.Small)
            .background(MaterialTheme.colorScheme.surfaceContainer),
        contentAlignment = Alignment.TopStart
    ) {
        // This inner box fixes the mosaic size, and each tile is aligned to one of its corners.
        // Whether tiles leave gaps or overlap depends on CoverWidth and CoverHeight compared with
        // the container size.
        Box(
            modifier = Modifier
                .width(CollectionHeadCardDefaults.CoverContainerWidth)
                .height(CollectionHeadCardDefaults.CoverContainerHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // getOrNull with the elvis fallback turns a missing index into an empty URL instead of
            // throwing. With two covers, the top tiles get URLs and both bottom tiles get "".
            HeadImage(
                modifier = Modifier.align(Alignment.TopStart),
                url = covers.getOrNull(0) ?: ""
            )
            HeadImage(
                modifier = Modifier.align(Alignment.TopEnd),
                url = covers.getOrNull(1) ?: ""
            )
            HeadImage(
                modifier = Modifier.align(Alignment.BottomStart),
                url = covers.getOrNull(2) ?: ""
            )
            HeadImage(
                modifier = Modifier.align(Alignment.BottomEnd),
                url = covers.getOrNull(3) ?: ""
            )
        }
    }
}

/**
 * Tiles use RectangleShape, so only the outer clip rounds the corners of the mosaic.
 */
@Composable
private fun HeadImage(modifier: Modifier = Modifier, url: String) {
    CoverImage(
        modifier = modifier
            .width(CollectionHeadCardDefaults.CoverWidth)
            .height(CollectionHeadCardDefaults.CoverHeight),
        url = url,
        shape = RectangleShape
    )
}

/**
 * Previews the card in the app theme across several screen sizes, with empty cover and avatar
 * URLs.
 */
@PreviewScreenSizes
@Composable
private fun OnPreview() {
    BbTheme {
        CollectionHeadCard(
            covers = listOf("", "", "", ""),
            title = "A book collection",
            userAvatar = "",
            username = "reader",
            timeDesc = "2 hours ago"
        )
    }
}
