/*
 * Draws a clickable card for a group of books: a tinted 90dp banner with the first image under a
 * dark overlay, up to three overlapping cover thumbnails, a title and a subtitle. CommonGroupCard
 * stacks CoverSection and then CardContent in one 190dp Box, so the content paints over the
 * banner. Both read the same avatar list, and its first entry is used as both the banner image and
 * the first thumbnail. The whole Box area takes the click.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * The caller's modifier goes on the Surface, but the inner Box is fixed at 190dp tall whatever the
 * title or subtitle length.
 */
@Composable
fun CommonGroupCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    avatar: List<String>,
    onClick: () -> Unit
) {
    Surface(modifier = modifier
        .fillMaxWidth(),
        shape = ShapeDefaults.Medium,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(190.dp)
                .clickable { onClick() }
        ) {
            // An empty avatar list gives an empty path, so CoverSection shows only its tinted
            // background.
            CoverSection(avatar.firstOrNull() ?: "")
            // This comes after CoverSection, so the thumbnails and text draw on top of the banner.
            CardContent(title, subtitle, avatar)
        }
    }
}

@Composable
private fun CardContent(title: String, subtitle: String, avatar: List<String>) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp)
    ) {
        val (cover1, cover2, cover3, titleRef, subtitleRef) = createRefs()
        // The first thumbnail is placed even when its path is empty, because the title is anchored
        // to it.
        val cover1Path = avatar.getOrNull(0).orEmpty()
        CoverImage(
            modifier = Modifier
                .width(70.dp)
                .aspectRatio(0.7f)
                .zIndex(3f)
                .constrainAs(cover1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            url = cover1Path,
            contentDescription = "cover"
        )
        val cover2Path = avatar.getOrNull(1).orEmpty()
        // The third cover is only checked inside this branch, so a list such as first, blank,
        // third shows just the first thumbnail.
        if (cover2Path.isNotBlank()) {
            CoverImage(
                modifier = Modifier
                    .width(65.dp)
                    .aspectRatio(0.7f)
                    .zIndex(2f)
                    .constrainAs(cover2) {
                        // Each cover keeps aspect ratio 0.7, so widths 70, 65 and 60dp give
                        // heights of 100, about 92.9 and about 85.7dp. With all bottoms aligned to
                        // cover1, the smaller covers sit lower at the top, each shifted 20dp
                        // right, and zIndex 3, 2, 1 keeps the larger ones in front.
                        bottom.linkTo(cover1.bottom)
                        start.linkTo(cover1.start, margin = 20.dp)
                    },
                url = cover2Path,
                contentDescription = "cover"
            )

            val cover3Path = avatar.getOrNull(2).orEmpty()
            if (cover3Path.isNotBlank()) {
                CoverImage(
                    modifier = Modifier
                        .width(60.dp)
                        .aspectRatio(0.7f)
                        .zIndex(1f)
                        .constrainAs(cover3) {
                            bottom.linkTo(cover1.bottom)
                            // Chained to cover2 rather than cover1, so cover3 starts 40dp from
                            // cover1's start.
                            start.linkTo(cover2.start, margin = 20.dp)
                        },
                    url = cover3Path,
                    contentDescription = "cover"
                )
            }
        }

        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.constrainAs(titleRef) {
                // The title links only to cover1, which is always placed, so its position does not
                // depend on how many covers are shown.
                top.linkTo(cover1.bottom, margin = 4.dp)
                start.linkTo(cover1.start)
            }
        )
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.constrainAs(subtitleRef) {
                // The subtitle is pinned to the bottom padding edge on its own, not below the
                // title, so a tall title could overlap it.
                bottom.linkTo(parent.bottom)
                start.linkTo(titleRef.start)
            }
        )
    }
}

@Composable
private fun CoverSection(imagePath: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
            )
    ) {
        // A blank path skips both the image and the dark mask, leaving the half-alpha primary
        // tint.
        if (imagePath.isNotBlank()) {
            DynamicAsyncImage(
                imageUrl = imagePath,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopStart
            )
            // mask
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.Black.copy(alpha = 0.4f)
                    )
            )
        }
    }
}

/**
 * The blank third entry means the preview shows two thumbnails, and the empty trailing lambda is
 * onClick.
 */
@Preview
@Composable
private fun CommonGroupCardPreview() {
    BbTheme {
        CommonGroupCard(
            title = "小黄书之歌",
            subtitle = "共计9本",
            avatar = listOf(
                "https://images.example/covers/cover-one.jpg",
                "https://images.example/covers/cover-two.jpg",
                ""
            )
        ) {

        }
    }
}
