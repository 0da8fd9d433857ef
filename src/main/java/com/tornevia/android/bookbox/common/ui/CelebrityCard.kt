/*
 * Draws a fixed-height outlined card for one celebrity: a circular cover, a name and caption
 * stacked beside it, and a follow button at the end. Tapping the card calls onClick and the button
 * calls onClickFollow. The card holds no state, so the caller must update following after handling
 * the tap.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedButton
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun CelebrityCard(
    modifier: Modifier = Modifier,
    cover: String,
    name: String,
    caption: String,
    following: Boolean,
    onClick: () ->Unit,
    onClickFollow: () ->Unit
) {
    // The fixed 92dp height minus 16dp padding top and bottom leaves 60dp for the row, matching
    // the cover size.
    BbOutlinedCard(
        onClick = onClick,
        modifier = modifier.height(92.dp)
    ){
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoverImage(
                url = cover,
                shape = CircleShape,
                modifier = Modifier
                    .size(60.dp)
            )
            // weight(1f) gives the text column only the width left after the cover and button are
            // measured, so long text shrinks while the button keeps its full size.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // maxLines is 1 with the default clip overflow, so an overlong name is cut off
                // without the ellipsis the caption gets.
                Text(
                    text = name,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = caption,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Both branches call the same onClickFollow, so that callback must handle both
            // following and unfollowing. Only the filled or outlined style, the icon and the label
            // change.
            if (following) {
                BbOutlinedButton(onClick = onClickFollow) {
                    // The icon has no description because the text label beside it already names
                    // the action.
                    Icon(imageVector = BbIcons.check, contentDescription = null)
                    Text(text = "已关注")
                }
            } else {
                BbButton(onClick = onClickFollow) {
                    Icon(imageVector = BbIcons.add, contentDescription = null)
                    Text(text = "关注")
                }
            }
        }
    }
}
