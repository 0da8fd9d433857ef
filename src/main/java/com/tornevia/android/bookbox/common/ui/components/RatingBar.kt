/*
 * Draws star ratings for the app using the shared theme colors. BbRatingBar wraps the library
 * RatingBar with the app's empty and filled star drawables and can add a text label after the
 * stars. BbRatingLabel shows one star icon with the number beside it. Neither composable keeps its
 * own rating: the caller passes the value in, and a new value is shown only when the caller
 * updates its state from onValueChange and recomposes. The preview shows this loop.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.StepSize
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

/**
 * Gives the Float's default text, so 3.5f becomes "3.5" and 4f becomes "4.0".
 */
@Composable
private fun ratingFormat(rating: Float): String {
    return rating.toString()
}

@Composable
fun BbRatingBar(
    modifier: Modifier = Modifier, rating: Float, size: Dp = 16.dp,
    spaceBetween: Dp = 0.dp, isIndicator: Boolean = false, stepSize: StepSize = StepSize.HALF,
    showLabel: Boolean = false, labelTextSize: TextUnit = 12.sp, onValueChange: ((Float) -> Unit)? = null
) {
    Box(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The displayed stars always follow the rating argument. onRatingChanged is a no-op,
            // so onValueChange is the only path that reports a change. remember keyed on
            // onValueChange keeps the same wrapper lambda until the callback itself changes.
            RatingBar(
                value = rating,
                size = size,
                spaceBetween = spaceBetween,
                isIndicator = isIndicator,
                stepSize = stepSize,
                painterEmpty = painterResource(id = R.drawable.rating_empty),
                painterFilled = painterResource(id = R.drawable.rating_filled),
                // Forwards changes only when a callback was given
                onValueChange = remember(onValueChange) { { onValueChange?.invoke(it) } },
                onRatingChanged = {}
            )
            // The label prints rating.toString() unrounded, so 3.5f shows "3.5". Its line height
            // equals its font size, which keeps the text height close to the star row.
            if (showLabel) {
                Text(
                    text = rating.toString(),
                    modifier = Modifier.padding(start = 2.dp),
                    color = LocalExtendedThemeColors.current.ratingStarActive,
                    fontSize = labelTextSize,
                    lineHeight = labelTextSize,
                )
            }
        }
    }
}

/**
 * The star icon always uses ratingStarActive, whatever labelColor is set to. The labelColor
 * default is read from the theme at the call site.
 */
@Composable
fun BbRatingLabel(
    modifier: Modifier = Modifier, rating: Float, size: Dp = 16.dp,
    labelTextSize: TextUnit = 12.sp, labelColor: Color = LocalExtendedThemeColors.current.ratingStarActive,
    labelFontWeight: FontWeight = FontWeight.Normal
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = BbIcons.star,
            contentDescription = "",
            modifier = Modifier.size(size),
            tint = LocalExtendedThemeColors.current.ratingStarActive
        )
        Text(
            text = rating.toString(),
            modifier = Modifier.padding(start = 2.dp),
            color = labelColor,
            fontSize = labelTextSize,
            fontWeight = labelFontWeight,
            lineHeight = labelTextSize,
        )
    }
}


@Preview
@Composable
fun RatingBarPreview() {
    BbTheme{
        // The state here is the single source of the rating. The onValueChange lambda writes into
        // it, which recomposes BbRatingBar with the new value.
        var rating by remember { mutableStateOf(3.5f) }
        BbRatingBar(
            modifier = Modifier,
            rating = rating,
            size = 24.dp,
            spaceBetween = 2.dp,
            isIndicator = false,
            stepSize = StepSize.HALF,
            showLabel = true,
            onValueChange = {
                rating = it
            }
        )
    }
}
