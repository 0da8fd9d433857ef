/*
 * Previews one video series card at full width with 16 dp padding on every side, passing an empty
 * avatar string and a click handler that does nothing.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val VideoSeriesCardPreview: @Composable () -> Unit = {
    VideoSeriesCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        title = "Video Series(系列)",
        avatar = "",
        onClick = {}
    )
}
