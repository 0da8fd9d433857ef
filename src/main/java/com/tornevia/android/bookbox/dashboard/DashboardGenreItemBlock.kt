/*
 * Wraps the genre chips in a SectionContainer as one lazy grid item, headed by a right-arrow icon
 * with no content description, so accessibility services treat it as decorative.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tornevia.android.bookbox.R

@Composable
internal fun LazyGridItemScope.DashboardGenreItemBlock(
    uiState: DashboardUiState,
    onClickGenre: (Long, String) -> Unit,
) = SectionContainer(
    head = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
        )
    }
) {
    DashboardGenreFlowContent(uiState = uiState, onClickGenre = onClickGenre)
}
