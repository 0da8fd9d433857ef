/*
 * Renders a full-screen form for changing a video's type and genres. It is driven entirely by
 * UpdateVideoGenreUiState and only reports user actions through callbacks, never changing state
 * itself. The top bar's close and save actions map to onNavigationClick and onSubmit. Below it, a
 * four-column grid shows type chips, where the one equal to currentType is selected, followed by
 * genre chips, where every member of currentGenre is selected. Loading, snackbar and success all
 * come from the same state object, so the caller must update it after each callback for the screen
 * to change.
 */
package com.tornevia.android.bookbox.updatevideogenre

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

@Composable
fun UpdateVideoGenreScreen(
    uiState : UpdateVideoGenreUiState,
    onNavigationClick : () -> Unit,
    onSubmit : () -> Unit,
    onClickGenre : (Genre) -> Unit,
    onClickType : (VideoType) -> Unit,
    onDismissSnackbar : () -> Unit,
    onSuccess : () -> Unit
){
    // The host state is remembered so it survives recomposition, and the lambda given to
    // SnackbarEffect forwards to onDismissSnackbar.
    val snackbarState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarState, uiState.snackbarState) { onDismissSnackbar() }

    // The loading dialog is composed alongside the Scaffold, not in place of it, and leaves as
    // soon as actionLoading turns false.
    if (uiState.actionLoading){
        DialogBoxLoading()
    }
    // The callback runs once each time actionSuccess becomes true, not on every recomposition.
    LaunchedEffect(uiState.actionSuccess) {
        if (uiState.actionSuccess) {
            onSuccess()
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.update_genre),
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "Close",
                actionText = stringResource(R.string.save),
                onNavigationClick = onNavigationClick,
                onActionClick = onSubmit
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarState)},
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // Every header and spacer spans all 4 columns, so each section starts on a new row. With 6
        // types, for example, the chips fill one row and two cells of the next before the spacer
        // forces a break.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.padding(it),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(
                key = "type_head",
                span = { GridItemSpan(4) }
            ) {
                Text(
                    text = "类型",
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // Keys are the type codes, so codes must be unique within typeItem and must not equal
            // any of the string keys used here, or the lazy grid rejects the duplicate key.
            items(
                key = { uiState.typeItem[it].code },
                count = uiState.typeItem.size
            ){
                // Selection is decided by equality with currentType, so if currentType matches no
                // item, no type chip is shown selected.
                val select = uiState.typeItem[it] == uiState.currentType
                val type = uiState.typeItem[it]
                TextCenterFilterChip(
                    selected = select,
                    label = type.name,
                    onClick = remember(onClickType, type) { { onClickType(type) } }
                )
            }
            item(
                key = "section_spacer",
                span = { GridItemSpan(4) }
            ) {
                Spacer(modifier = Modifier.height(24.dp))
            }
            item(
                key = "genre_head",
                span = { GridItemSpan(4) }
            ) {
                Text(
                    text = "分类",
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // Genre
            items(
                key = { uiState.genre[it].id },
                count = uiState.genre.size,
            ) {
                // Genre ids serve as keys and must be unique. Because selection is membership in
                // currentGenre, it relies on Genre's equality, and any number of chips can be
                // selected at once.
                val genre = uiState.genre[it]
                TextCenterFilterChip(
                    modifier = Modifier.padding(vertical = 4.dp),
                    selected = uiState.currentGenre.contains(genre),
                    label = genre.name,
                    onClick = { onClickGenre(genre) }
                )
            }
            item(
                key = "bottom_spacer",
                span = { GridItemSpan(4) }
            ) {
                // Adds 64 dp of empty space after the last genre row, at the end of the scrollable
                // content.
                Spacer(modifier = Modifier.height(64.dp))
            }
        }
    }
}
