/*
 * Draws five star icons in a row, colored by an integer rating, with optional tap handlers for the
 * whole row and for each star.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.designsystem.theme.LocalBbThemeColors

@Composable
fun RatingBar(
    rating: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onRatingClick: ((Int) -> Unit)? = null
) {
    // The row is clickable even when onClick is null, in which case a tap does nothing; the
    // caller's modifier is not applied here.
    Row(
        modifier = Modifier.clickable(onClick = { onClick?.invoke() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Star i is active when rating >= i, so a rating of 3 lights stars 1 to 3, a rating of 0
        // lights none, and a rating above 5 lights all.
        for (i in 1..5) {
            // Each icon gets the caller's modifier and a click that is enabled only when
            // onRatingClick is set, which receives the star number.
            Icon(
                imageVector = BbIcons.Star,
                contentDescription = i.toString(),
                modifier = modifier.clickable(
                    enabled = onRatingClick != null,
                    onClick = { onRatingClick?.invoke(i) }
                ),
                tint = if (rating >= i) {
                    LocalBbThemeColors.current.ratingStarActive
                } else {
                    LocalBbThemeColors.current.ratingStarInactive
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable fun RatingBarPreview() {
    BbTheme {
        // Shows three active stars, each clickable through an empty handler.
        RatingBar(
            rating = 3,
            onRatingClick = {}
        )
    }
}
