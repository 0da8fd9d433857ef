/*
 * Draws a full-width, compact card row holding a text label, a read-only rating bar and, only when
 * a click callback is given, a trailing "more" icon button pushed to the right edge. All values
 * come from the caller and nothing is remembered between recompositions.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbIconButtonSmall
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun CellMarkedSection(
    modifier: Modifier = Modifier,
    markDesc: String,
    rating: Float,
    onClickButton: (() -> Unit)? = null,
) {
    // Container uses surfaceVariant while the label and button use onSurfaceVariant, so the
    // content colours are paired with this background.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = ShapeDefaults.ExtraSmall,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
        )
    ) {
        // The 36dp height includes the 2dp top and bottom padding, leaving 32dp for the content.
        Row(
            Modifier.fillMaxWidth().height(36.dp).padding(start = 6.dp, top = 2.dp, end=2.dp, bottom=2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label starts 14dp from the card edge: 6dp of row padding plus 8dp here.
            Text(
                text = markDesc,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // Display-only rating; changes are ignored
            BbRatingBar(
                rating = rating,
                isIndicator = true,
                onValueChange = {},
            )
            // Without a callback there is no spacer or button, so the row ends after the rating
            // bar.
            if (onClickButton != null) {
                // A weight of 1 takes all the width left over, which places the button at the end
                // of the row.
                Spacer(Modifier.weight(1.0f))
                BbIconButtonSmall(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    imageVector = BbIcons.moreHoriz,
                    onClick = onClickButton,
                )
            }
        }
    }
}
