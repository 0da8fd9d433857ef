/*
 * Draws a fixed-height, clickable tag tile with the count in a square badge on the left and the
 * tag name beside it. The caller passes both strings already formatted, along with the click
 * handlers. The card keeps no state, so the isChecked flag alone decides whether the overlay is
 * drawn on each recomposition.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ui.components.CheckedMask
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * count is a String, so its formatting is up to the caller; leaving onLongClick null means long
 * presses are not handled.
 */
@Composable
fun TagCard(
    modifier: Modifier = Modifier,
    name: String,
    count: String,
    isChecked: Boolean = false,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null
) {
    // The 72dp height sets the card's size, and the count badge takes its width from it.
    Surface(
        modifier = modifier
            .height(72.dp)
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick
            ),
        shape = ShapeDefaults.Medium,
        color = MaterialTheme.colorScheme.surfaceContainer
    ) {
        // zIndex 1 draws the mask above the Row even though it is declared first, and the same
        // medium shape keeps its corners matching the Surface.
        if (isChecked) CheckedMask(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(1f),
            shape = ShapeDefaults.Medium
        )
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight followed by aspectRatio(1f, true) makes the badge a square sized by
            // the card height, so it is 72 by 72dp.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f, true)
                    .clip(ShapeDefaults.Medium)
                    .background(color = MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = count,
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
            // The horizontal padding keeps the name 8dp away from the badge; no maxLines is set
            // here.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                text = name,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Previews the unchecked default with a sample name and count of 4.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTagCard() =
    BbTheme { TagCard(name = "定义:概念、命题和推理", count = "4", onClick = {}) }
