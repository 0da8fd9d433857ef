/*
 * Returns a composable slot that shows a review string in the theme's bodyMedium style with fixed
 * padding.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The review is fixed when the lambda is built, so showing different text takes a new lambda.
 */
internal fun ReviewTextContent(
    review: String
): @Composable () -> Unit = {
    Text(
        text = review,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 12.dp
        ),
        style = MaterialTheme.typography.bodyMedium
    )
}
