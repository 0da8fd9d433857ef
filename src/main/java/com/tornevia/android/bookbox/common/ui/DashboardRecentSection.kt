/*
 * Shows a horizontally scrolling row of recent resources as small cards, and reports taps back to
 * the caller. DashboardRecentSection turns each UiRecentResource into one ResourceCard. Each card
 * is a Box that stacks a fixed-width column (an avatar image above a one-line title) under a small
 * circular action button. Both the card tap and the button tap go to separate callbacks that
 * receive the item. A preview renders one card in light and dark themes.
 */
package com.tornevia.android.bookbox.common.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource

/**
 * Both lambdas receive the tapped item itself, so the caller needs no index lookup to know which
 * resource was chosen.
 */
@Composable
fun DashboardRecentSection(
    modifier: Modifier = Modifier,
    items: List<UiRecentResource>,
    onClick: (UiRecentResource) -> Unit,
    onClickActionButton: (UiRecentResource) -> Unit,
) {
    // The row's 8dp horizontal padding adds to each card's own 8dp start padding. The first card's
    // image begins 16dp from the edge, neighbouring cards sit 8dp apart, and the last card ends
    // 8dp before the end.
    LazyRow(modifier = modifier, contentPadding = PaddingValues(horizontal = 8.dp)) {
        // Ids serve as item keys, so they must be unique within the list; LazyRow rejects a key
        // that is used twice.
        items(items, key = { it.id }) {
            ResourceCard(
                title = it.title,
                avatar = it.avatar,
                onClick = { onClick(it) },
                onClickActionButton = { onClickActionButton(it) }
            )
        }
    }
}

@Composable
internal fun ResourceCard(
    title: String,
    avatar: String,
    onClick: () -> Unit,
    onClickActionButton: () -> Unit,
) {
    // The padding is applied before clip and clickable, so the 8dp gap stays outside the rounded,
    // tappable area.
    val commonModifier = Modifier.padding(start = 8.dp)
    Box(
        modifier = commonModifier
            .clip(ShapeDefaults.ExtraSmall)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The fixed 90dp width with aspectRatio 0.7 makes the image 90 / 0.7 ≈ 128.6dp tall.
        Column(modifier = Modifier.width(90.dp)) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7f),
                shape = ShapeDefaults.ExtraSmall
            ) {
                AvatarImage(
                    modifier = Modifier.fillMaxSize(),
                    url = avatar,
                    emptyPlaceholder = R.drawable.celebrity_default_medium,
                    contentDescription = "avatar",
                    background = Color.Transparent
                )
            }
            // maxLines = 1 keeps every card the same height no matter how long the title is.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
            )
        }

        // Action button in the top-end corner of the card
        Surface(
            modifier = Modifier
                .padding(end = 2.dp, top = 2.dp)
                .align(Alignment.TopEnd)
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.White)
                .clickable(onClick = onClickActionButton),
            color = Color.Transparent,
        ) {
        }
    }
}


/**
 * Two Preview annotations render the same card once in light mode and once in night mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ResourceCardPreview() {
    BbTheme {
        Surface {
            // The 90 × 128dp box roughly matches the card's width and image height, so the preview
            // crops little around it.
            Column(modifier = Modifier.size(90.dp, 128.dp)) {
                ResourceCard(
                    title = "the title",
                    avatar = "unknown",
                    onClick = {},
                    onClickActionButton = {}
                )
            }
        }
    }
}
