/*
 * Renders one dashboard grid cell as a card labelled with the video excerpt string, and passes
 * each click on to onClickExcerpt.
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

internal class VideoDashboardScreenExcerptItem(val onClickExcerpt: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The label is read through stringResource during composition, so a configuration change
        // shows the new text, and the 8dp padding matches the other dashboard cards.
        DashboardItemCard(
            modifier = Modifier.padding(8.dp),
            label = stringResource(id = R.string.video_excerpt),
            onClick = onClickExcerpt
        )
    }
}
