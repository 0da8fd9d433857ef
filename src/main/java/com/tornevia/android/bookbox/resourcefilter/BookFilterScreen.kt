/*
 * Renders the book filter form. A scaffold's top-bar close and reset actions and bottom-bar cancel
 * and submit actions go straight to the caller's callbacks, and a four-column lazy grid is filled
 * by bookFilterGrid from the given HomeFilterUiState. Free-text entry for year, country, tag,
 * publisher and author uses five dialogs, each shown while its remembered boolean flag is true.
 * The flags are handed to bookFilterGrid along with the callbacks, and each dialog clears its own
 * flag before forwarding the entered text. Filter values are never held here; HeaderSection draws
 * a section title with an optional custom-entry action.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.TextFieldDialog
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.resourcefilter.ui.FilterBottomBar

/**
 * Stateless with respect to the filter: every selection, removal, expansion and rating change is
 * passed out unchanged, so the caller must feed the updated uiState back for the screen to reflect
 * it.
 */
@Composable
internal fun BookFilterScreen(
    uiState: HomeFilterUiState,
    onClickBookType: (BookType) -> Unit,
    onResetType: () -> Unit,
    onExpandGenre: (Boolean) -> Unit,
    onClickGenre: (Genre?) -> Unit,
    onClickTag: (tag: String) -> Unit,
    onExpandTag: (Boolean) -> Unit,
    onClickYear: (Int) -> Unit,
    onClickMonth: (HomeFilterMonth?) -> Unit,
    onClickCountry: (String) -> Unit,
    onClickPublisher: (String) -> Unit,
    onClickRemovePublisher: (String) -> Unit,
    onClickAuthor: (String) -> Unit,
    onClickRemoveAuthor: (String) -> Unit,
    onRatingChange: (ratingRange: ClosedFloatingPointRange<Float>) -> Unit,
    onClickSort: (Sort) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    onReset: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // The enum entry lists and dialog flags are remembered so they survive recomposition; the
    // flags reset to false only when this composable leaves the composition.
    val typeItems = remember { BookType.entries }
    val showYearDialog = remember { mutableStateOf(false) }
    val showCountryDialog = remember { mutableStateOf(false) }
    val showTagDialog = remember { mutableStateOf(false) }
    val showPublisherDialog = remember { mutableStateOf(false) }
    val showAuthorDialog = remember { mutableStateOf(false) }
    val monthItems = remember { HomeFilterMonth.entries }
    val sortItems = remember { Sort.entries }
    val snackbarHostState = remember { SnackbarHostState() }
    // The snackbar host state is shared with the scaffold's SnackbarHost below, and the lambda
    // reports dismissal back so the caller can clear snackbarState.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }

    // Input that does not parse as an Int becomes 0, so "2021" yields onClickYear(2021) while ""
    // or "abc" yields onClickYear(0); any range check on the year is left to the callback.
    if (showYearDialog.value) {
        TextFieldDialog(
            title = "年份",
            label = "年份",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            onDismiss = { showYearDialog.value = false },
            onConfirm = {
                showYearDialog.value = false
                onClickYear(it.toIntOrNull() ?: 0)
            }
        )
    }
    // Unlike the year dialog, the country, tag, publisher and author dialogs forward the raw
    // string with no parsing, so empty or blank text reaches the callback as is.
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
    // The tag dialog calls the same onClickTag used by the grid, so a custom tag and a preset tag
    // take one path.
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
    // Publisher and author entries share their add callbacks with the grid, and removal goes
    // through the separate onClickRemove callbacks.
    if (showPublisherDialog.value) {
        TextFieldDialog(
            title = "出版社",
            label = "出版社",
            onDismiss = { showPublisherDialog.value = false },
            onConfirm = {
                showPublisherDialog.value = false
                onClickPublisher(it)
            }
        )
    }
    if (showAuthorDialog.value) {
        TextFieldDialog(
            title = "作者",
            label = "作者",
            onDismiss = { showAuthorDialog.value = false },
            onConfirm = {
                showAuthorDialog.value = false
                onClickAuthor(it)
            }
        )
    }
    // One value feeds both GridCells.Fixed and bookFilterGrid, so any full-width spans the grid
    // builder computes stay in step with the actual column count.
    val columnCount = 4
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.filter),
                navigationIcon = BbIcons.close,
                actionText = "重置",
                onNavigationClick = onCancel,
                onActionClick = onReset
            )
        },
        bottomBar = {
            FilterBottomBar(
                onCancel = onCancel,
                onSubmit = onSubmit
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { scaffoldPadding ->
        LazyVerticalGrid(
            modifier = Modifier.padding(scaffoldPadding),
            columns = GridCells.Fixed(columnCount),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The remembered MutableState objects themselves are passed, not their values, so the
            // grid content can change a flag and trigger the matching dialog above on the next
            // recomposition.
            bookFilterGrid(
                uiState = uiState,
                monthItems = monthItems,
                sortItems = sortItems,
                columnCount = columnCount,
                onResetType = onResetType,
                typeItems = typeItems,
                onClickBookType = onClickBookType,
                showPublisherDialog = showPublisherDialog,
                onClickPublisher = onClickPublisher,
                onClickRemovePublisher = onClickRemovePublisher,
                showAuthorDialog = showAuthorDialog,
                onClickAuthor = onClickAuthor,
                onClickRemoveAuthor = onClickRemoveAuthor,
                onClickGenre = onClickGenre,
                onExpandGenre = onExpandGenre,
                showTagDialog = showTagDialog,
                onClickTag = onClickTag,
                onExpandTag = onExpandTag,
                onClickMonth = onClickMonth,
                showYearDialog = showYearDialog,
                onClickYear = onClickYear,
                showCountryDialog = showCountryDialog,
                onClickCountry = onClickCountry,
                onRatingChange = onRatingChange,
                onClickSort = onClickSort
            )
        }
    }
}

/**
 * With onClick null only the label is drawn; passing a lambda adds a tappable "+ 自定义" action at
 * the row's end.
 */
@Composable
fun HeaderSection(
    label: String,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take all remaining width, which pushes the optional action to
        // the right edge.
        FormLabel(label, modifier = Modifier.weight(1f))
        if (onClick != null) {
            // The fixed 32.dp height with centered content gives the text a taller click area than
            // the text alone.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+ 自定义",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
