/*
 * Draws a fixed-height outlined card with a two-part title and a subtitle on the left and a cover
 * image on the right. A tap on the card body calls onClick, while the subtitle and the cover have
 * their own click handlers that call onClickParent. The title and titleDesc are joined into one
 * annotated string so that only the first part gets the larger, heavier style.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.CoverImage

@Composable
fun SquareCard(
    modifier: Modifier = Modifier,
    title: String,
    titleDesc: String,
    subtitle: String,
    cover: String,
    onClick: () -> Unit,
    onClickParent: () -> Unit
) {
    BbOutlinedCard(
        onClick = onClick,
        modifier = modifier.height(132.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives this column only the width left after the cover's 70dp and its 16dp
            // end padding, so a long title wraps here instead of pushing the image out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp, start = 16.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the title span gets headlineMedium size and Medium weight, and titleDesc
                // falls back to titleMedium. The two are appended with no separator, so any space
                // between them must already be in the strings.
                val appendText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Medium,
                            fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                        )
                    ) {
                        append(title)
                    }
                    append(titleDesc)
                }
                Text(
                    text = appendText,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable { onClickParent() }
                )
            }
            CoverImage(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .width(70.dp)
                    .height(100.dp)
                    .clickable { onClickParent() },
                cover
            )
        }
    }
}
