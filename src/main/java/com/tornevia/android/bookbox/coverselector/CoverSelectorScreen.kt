/*
 * Shows a picker of cover templates as a three-column grid under a top bar with close and confirm
 * buttons, drawing each cover through a private item composable. The screen keeps no state: it
 * reads the cover list and the checked item from the ui state and reports taps upward through
 * callbacks, so a new checkmark appears only after the caller passes a new state.
 */
package com.tornevia.android.bookbox.coverselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ResourceCardDefaults
import com.tornevia.android.bookbox.common.ui.components.CheckedMask
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun CoverSelectorScreen(
    uiState: CoverSelectorUiState,
    onNavigationClick: () -> Unit,
    onCheck: (String) -> Unit,
    onSubmit: () -> Unit
) {
    // onSubmit takes no argument, so the caller must track the checked cover itself.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择封面模板",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                    BbAppBarButton(
                        text = "确定",
                        onClick = onSubmit,
                    )
                }
            )
        }
    ) { contentPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentPadding = PaddingValues(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each cover string is its own key, and a lazy grid needs unique keys, so the list
            // must not hold duplicates; a checkedItem equal to no cover leaves every cell
            // unchecked.
            items(items = uiState.covers, key = { it }) { uiItem ->
                CoverSelectorItem(
                    cover = uiItem,
                    checked = uiItem == uiState.checkedItem,
                    onClick = { onCheck(uiItem) }
                )
            }
        }
    }
}

/**
 * One cover template of the grid (found nowhere; written from the screen's call): the cover at the
 * app's cover ratio, dimmed and framed while it is the chosen one.
 */
@Composable
private fun CoverSelectorItem(
    cover: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // With 2 dp above and below each cell, rows end up 4 dp apart, matching the 4 dp column
    // spacing, since the grid sets no vertical arrangement.
    Box(
        modifier = Modifier
            .padding(vertical = 2.dp)
            .aspectRatio(ResourceCardDefaults.CoverAspectRatio)
    ) {
        CoverImage(modifier = Modifier.fillMaxSize(), onClick = onClick, url = cover)
        // Drawn after the image, the mask sits on top of it in the Box.
        if (checked) CheckedMask(modifier = Modifier.fillMaxSize())
    }
}
