/*
 * Renders a filter form without holding filter values itself: everything shown comes from uiState,
 * and every user action goes to a callback from the caller. Three local flags control text-entry
 * dialogs for year, country and tag. Confirming a dialog closes it and sends the typed text to the
 * matching callback. Snackbar messages in uiState are shown through SnackbarEffect, and
 * onDismissSnackbar reports when one is dismissed. The grid body is built by filterGridItems,
 * which receives the state, item lists, column count, dialog flags and callbacks.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.TextFieldDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.resourcefilter.ui.FilterBottomBar

/**
 * The screen changes only when the caller updates uiState in response to these callbacks; only
 * dialog visibility is kept locally. The top bar close button and the bottom bar cancel button
 * both call onCancel.
 */
@Composable
fun VideoFilterScreen(
    uiState: HomeFilterUiState,
    onClickVideoType: (item: VideoType) -> Unit,
    onResetType: () -> Unit,
    onExpandGenre: (isExpanded: Boolean) -> Unit,
    onClickGenre: (item: Genre?) -> Unit,
    onClickTag: (tag: String) -> Unit,
    onExpandTag: (isExpanded: Boolean) -> Unit,
    onClickYear: (year: Int) -> Unit,
    onClickMonth: (month: HomeFilterMonth?) -> Unit,
    onClickCountry: (country: String) -> Unit,
    onRatingChange: (voteRange: ClosedFloatingPointRange<Float>) -> Unit,
    onClickSort: (sort: Sort) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    onReset: () -> Unit,
    onDismissSnackbar: () -> Unit
) {
    // Enum entries are remembered so the same list instances reach filterGridItems on every
    // recomposition.
    val videoTypeItems = remember { VideoType.entries }
    val monthItems = remember { HomeFilterMonth.entries }
    val sortItems = remember { Sort.entries }
    // One remembered host state is shared by SnackbarEffect and the scaffold's SnackbarHost, so
    // messages it queues are shown there and survive recomposition.
    val state = remember { SnackbarHostState() }
    with (uiState) {
        // Inside with(uiState), snackbarState resolves to the ui state's property.
        SnackbarEffect(state, snackbarState, onDismissSnackbar)
    }
    // Visibility lives here, not in uiState. The MutableState object itself goes to
    // filterGridItems, so grid items can open the dialog.
    val showYearDialog = remember { mutableStateOf(false) }
    if (showYearDialog.value) {
        val numberKeyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )
        // Input that does not parse as an Int, including empty text or out-of-range digits, is
        // sent as 0. For example, "42" gives 42 and "12a" gives 0.
        TextFieldDialog(
            title = "年份",
            label = "年份",
            keyboardOptions = numberKeyboardOptions,
            onDismiss = { showYearDialog.value = false },
            onConfirm = {
                showYearDialog.value = false
                onClickYear(it.toIntOrNull() ?: 0)
            }
        )
    }
    // The entered text is forwarded unchanged, with no trimming, so empty input arrives as an
    // empty string.
    val showCountryDialog = remember { mutableStateOf(false) }
    if (showCountryDialog.value) {
        TextFieldDialog(
            title = "地区",
            label = "地区",
            onDismiss = { showCountryDialog.value = false },
            onConfirm = {
                showCountryDialog.value = false
                onClickCountry(it)
            }
        )
    }

    // Confirm passes raw text to onClickTag, the same callback the grid also receives.
    val showTagDialog = remember { mutableStateOf(false) }
    if (showTagDialog.value) {
        TextFieldDialog(
            title = "标签",
            label = "标签",
            onDismiss = { showTagDialog.value = false },
            onConfirm = {
                showTagDialog.value = false
                onClickTag(it)
            }
        )
    }
    // This one value sets GridCells.Fixed and is also passed to filterGridItems, so changing it
    // here keeps both in step.
    val maxColumn = 4
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.filter),
                navigationIcon = BbIcons.close,
                onNavigationClick = onCancel,
                actionText = "重置",
                onActionClick = onReset
            )
        },
        bottomBar = {
            FilterBottomBar(
                onCancel = onCancel,
                onSubmit = onSubmit
            )
        },
        snackbarHost = { SnackbarHost(state) },
        content = {
            LazyVerticalGrid(
                modifier = Modifier.padding(it),
                columns = GridCells.Fixed(maxColumn),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Arguments are positional, so their order must match filterGridItems' parameters.
                // Swapping two callbacks of the same function type would still compile.
                filterGridItems(
                    uiState,
                    monthItems,
                    sortItems,
                    maxColumn,
                    onResetType,
                    videoTypeItems,
                    onClickVideoType,
                    onClickGenre,
                    onExpandGenre,
                    showTagDialog,
                    onClickTag,
                    onExpandTag,
                    onClickMonth,
                    showYearDialog,
                    onClickYear,
                    showCountryDialog,
                    onClickCountry,
                    onRatingChange,
                    onClickSort
                )
            }
        }
    )
}
