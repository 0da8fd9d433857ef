/*
 * Renders a review as a tappable outlined card above a fixed-height strip for the review's
 * resource. ReviewCard stacks the two in a Column. It passes the title, intro, time and onClick to
 * MainContent, and the avatar, resource title and onClickResource to BottomResourceSection, so the
 * card and the strip each respond to their own tap. The preview shows it inside BbTheme with
 * sample values.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun ReviewCard(
    modifier: Modifier,
    title: String,
    intro: String,
    time: String,
    resourceTitle: String,
    resourceAvatar: String,
    onClick: () -> Unit,
    onClickResource: () -> Unit
) {
    // The caller's modifier comes first, then the column's height is set to its children's minimum
    // intrinsic height so it wraps its content.
    Column(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainContent(
            Modifier.fillMaxWidth(),
            title = title,
            intro = intro,
            time = time,
            onClick = onClick
        )
        // Because clickable comes after padding, the 8 dp gap above the 30 dp strip is not part of
        // the tap target.
        BottomResourceSection(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(30.dp)
                .clickable { onClickResource() },
            avatar = resourceAvatar,
            title = resourceTitle
        )
    }
}

@Composable
private fun MainContent(
    modifier: Modifier,
    title: String,
    intro: String,
    time: String,
    onClick: () -> Unit
) {
    BbOutlinedCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        // The title is held to one line, and with no overflow given a long title is clipped rather
        // than ellipsized.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            text = title,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
        )
        // A blank or whitespace-only intro, such as "  ", drops this row, leaving only the title
        // and time.
        if(intro.isNotBlank()) {
            // Longer intros are cut at two lines and end with an ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp),
                text = intro,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The 16 dp top padding separates the time from the text above, and this row has no end
        // padding, unlike the two rows above it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, bottom = 8.dp),
            text = time,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ReviewCardPreview() {
    BbTheme {
        // Both callbacks are empty, so taps in the preview do nothing.
        ReviewCard(
            modifier = Modifier.padding(horizontal = 16.dp).height(IntrinsicSize.Min),
            title = "Book",
            intro = "Intro",
            time = "5 days ago",
            resourceAvatar = "https://images.example/books-logo.jpg",
            resourceTitle = "from Google Books",
            onClick = {},
            onClickResource = {}
        )
    }
}
