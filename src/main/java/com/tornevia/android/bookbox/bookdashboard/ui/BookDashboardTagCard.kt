/*
 * Draws the dashboard's tag entry as a grid cell, handing DashboardItemCard an 8 dp padding, the
 * localized tag label and the click action supplied at construction.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.DashboardItemCard

internal class BookDashboardTagCard(
    private val onClickTag: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The callback goes through unchanged, so a tap invokes exactly the onClickTag this
        // instance was built with.
        DashboardItemCard(
            Modifier.padding(8.dp),
            stringResource(R.string.tag),
            onClickTag
        )
    }
}
