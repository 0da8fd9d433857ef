/*
 * Draws a tappable tile for a recent item: a cover with an overflow action button on top and a
 * title of at most two lines below it. Taps on the whole column go to onClick, and taps on the
 * action button go to onClickActionBtn, so the two callbacks stay separate. The cover's sizing
 * comes from ResourceCardDefaults.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun RecentCell(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    onClick: () -> Unit,
    onClickActionBtn: () -> Unit,
) {
    // Clipping comes before clickable so the touch ripple stays inside the same small rounded
    // shape as the cover.
    Column(
        modifier = modifier
            .clip(ShapeDefaults.Small)
            .clickable { onClick() },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The cover fills the cell width and takes its height from the 2:3 ratio, so an 80 dp wide
        // cell gets a 120 dp tall cover.
        ResourceCardAvatar(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ResourceCardDefaults.CoverAspectRatio),
            avatar = cover,
            rating = "",
            shape = ShapeDefaults.Small,
            actionIcon = BbIcons.moreVert,
            onClickAction = onClickActionBtn
        )
        // Long titles stop at two lines and end with an ellipsis, so the cell height stays
        // bounded.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 8.dp),
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Preview that renders the cell at avatar width inside the app theme, with no-op callbacks.
 */
@Preview(name = "RecentCell", showBackground = true)
@Composable
private fun OnPreviewRecentCell() {
    BbTheme{
        RecentCell(
            modifier = Modifier
                .padding(16.dp)
                .width(ResourceCardDefaults.AvatarWidth),
            cover = "https://img3.doubanio.com/f/vendor/1da156f1470c4e7dd3ff67228932b5228a9b6488/pics/movie/celebrity-default-small.png",
            onClick = {},
            onClickActionBtn = {},
            title = "Joan della Genesi"
        )
    }
}
