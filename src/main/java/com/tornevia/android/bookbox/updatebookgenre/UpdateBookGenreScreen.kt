/*
 * Renders the screen for choosing a book's type and genres, drawing everything from the passed
 * UiState and sending every tap back through callbacks, so it keeps no selection state of its own.
 * A four-column grid lays out a full-width header, the type chips, one labelled section of genre
 * chips per entry in uiState.genre, and a closing spacer. Flags in the state drive the loading
 * dialog, the snackbar and a one-off success callback.
 */
package com.tornevia.android.bookbox.updatebookgenre

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.designsystem.components.BbTopAppBar
import com.tornevia.android.bookbox.common.designsystem.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

@Composable
fun UpdateGenreScreen(
    uiState: UpdateBookGenreUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onClickGenre: (Genre) -> Unit,
    onClickType: (BookType) -> Unit,
    onDismissSnackbar: () -> Unit,
    onSuccess: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions, so SnackbarEffect and the
    // Scaffold's SnackbarHost use the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    // The trailing lambda forwards to onDismissSnackbar, so the state holder can clear
    // snackbarState.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }
    // The dialog stays composed only while actionLoading is true and leaves when the flag turns
    // false.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The callback runs once each time actionSuccess becomes true, not on every recomposition.
    LaunchedEffect(uiState.actionSuccess) {
        // The effect also runs on first composition and when the flag goes back to false, so this
        // check keeps onSuccess to the true case.
        if (uiState.actionSuccess) {
            onSuccess()
        }
    }
    // The close icon maps to onNavigationClick and the save action to onSubmit; the grid takes the
    // Scaffold padding so it sits below the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BbTopAppBar(
                titleRes = R.string.update_genre,
                navigationIcon = BbIcons.Close,
                navigationIconContentDescription = "Close",
                actionRes = R.string.save,
                onNavigationClick = { onNavigationClick() },
                onActionClick = { onSubmit() },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padding ->
        LazyVerticalGrid(
            modifier = Modifier.padding(padding),
            columns = GridCells.Fixed(4),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With GridCells.Fixed(4), a span of 4 fills a whole row, so labels and spacers never
            // share a row with chips.
            item(key = "type_head", span = { GridItemSpan(4) }) {
                FormLabel(Modifier.padding(bottom = 4.dp), "书籍类型")
            }
            // Type chips flow four per row, and only the one equal to currentType shows as
            // selected.
            items(
                items = uiState.typeItem,
                key = { it.code },
            ) { type ->
                val selected = type == uiState.currentType
                TextCenterFilterChip(
                    selected = selected,
                    label = type.name,
                    onClick = { onClickType(type) }
                )
            }
            // Each entry adds a spacer, a label and its chips, in the map's iteration order,
            // whatever type is currently selected.
            uiState.genre.forEach { (type, genres) ->
                item(key = "section_spacer_${type.code}", span = { GridItemSpan(4) }) {
                    Spacer(Modifier.height(8.dp))
                }
                item(key = "section_${type.code}", span = { GridItemSpan(4) }) {
                    FormLabel(Modifier.padding(bottom = 4.dp), "${type.name}类型")
                }
                // Selection is a contains check on currentGenre, so several genres can be selected
                // at once, and the type prefix in the key keeps equal genre ids under different
                // types unique in the grid.
                items(
                    items = genres,
                    key = { "${type}_${it.id}" },
                ) { genre ->
                    TextCenterFilterChip(
                        modifier = Modifier.padding(vertical = 4.dp),
                        selected = uiState.currentGenre.contains(genre),
                        label = genre.name,
                        onClick = { onClickGenre(genre) }
                    )
                }
            }
            // The top and bottom padding give 100dp of empty space after the last section.
            item(key = "bottom_spacer", span = { GridItemSpan(4) }) {
                Spacer(Modifier.padding(top = 8.dp, bottom = 92.dp))
            }
        }
    }
}
