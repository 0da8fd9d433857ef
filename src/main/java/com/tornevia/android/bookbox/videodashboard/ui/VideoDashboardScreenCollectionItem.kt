/*
 * Renders one dashboard grid cell as a card whose label is the video list string, and runs the
 * stored onClickCollection callback when the card is clicked.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.DashboardItemCard

internal class VideoDashboardScreenCollectionItem(val onClickCollection: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // stringResource looks up the label during composition, so the text follows the current
        // locale, and the 8dp padding keeps this card apart from neighbouring cells.
        DashboardItemCard(
            modifier = Modifier.padding(8.dp),
            label = stringResource(id = R.string.videolist),
            onClick = onClickCollection
        )
    }
}
