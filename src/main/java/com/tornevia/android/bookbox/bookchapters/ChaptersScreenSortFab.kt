/*
 * Draws the extended floating button that starts sorting. Its label comes from the UI state and
 * its icon is the one passed in. A click calls the sort callback directly.
 */
package com.tornevia.android.bookbox.bookchapters

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

import com.tornevia.android.bookbox.common.ui.components.ElevationLevel

@Composable
internal fun ChaptersScreenSortFab(
    onClickSort: () -> Unit,
    uiState: ChapterUiState,
    icon: ImageVector
) {
    ExtendedFloatingActionButton(
        text = { ChaptersScreenSortFabText(uiState) },
        icon = { ChaptersScreenSortFabIcon(icon) },
        onClick = onClickSort,
        elevation = FloatingActionButtonDefaults.elevation(
            defaultElevation = ElevationLevel.level0,
            pressedElevation = ElevationLevel.level0,
            focusedElevation = ElevationLevel.level0,
            hoveredElevation = ElevationLevel.level1
        )
    )
}
