/*
 * Renders a full-screen video filter form: section titles and chips for type, genre and country, a
 * rating range slider, and sort chips, laid out in a fixed-column lazy grid. The screen keeps no
 * filter state of its own. Each chip reads its selection from uiState and reports clicks through a
 * callback, so a selection only shows once the caller updates uiState. onCancel is wired to both
 * the top bar's close icon and the bottom bar, while onSubmit is wired only to the bottom bar.
 * Snackbar state from uiState is shown through SnackbarEffect, which reports dismissal back
 * through onDismissSnackbar.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.designsystem.components.BbTopAppBar
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip
import com.tornevia.android.bookbox.resourcefilter.ui.FilterBottomBar

@Composable
fun VideoHomeFilterScreen(
    uiState: HomeFilterUiState,
    onClickType: (VideoType) -> Unit,
    onClickGenre: (Genre) -> Unit,
    onClickCountry: (String?) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickSort: (Sort) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // Kept with remember so the same entry lists are reused across recompositions; every entry of
    // each enum is offered as a chip.
    val typeItems = remember { VideoType.entries }
    val sortItems = remember { Sort.entries }
    // Feeds both GridCells.Fixed and every full-row span, so headers, the slider and the grid stay
    // in step when this value changes.
    val spanCount = 4
    // Remembered so one host instance survives recomposition and SnackbarEffect always shows
    // messages through the same host.
    val snackbarHostState = remember { SnackbarHostState() }

    SnackbarEffect(
        hostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BbTopAppBar(
                title = R.string.filter,
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "Close",
                onNavigationClick = { onCancel() }
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        bottomBar = {
            FilterBottomBar(
                onCancel = onCancel,
                onSubmit = onSubmit
            )
        }
    ) {
        // padding(it) applies the Scaffold's inner padding, so the grid sits between the top and
        // bottom bars instead of under them.
        LazyVerticalGrid(
            modifier = Modifier.padding(it),
            columns = GridCells.Fixed(spanCount),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                item(span = VideoHomeFilterGridItemSpan(spanCount)) {
                    // Each section title spans all columns, so the chips after it always start on
                    // a fresh row.
                    Text(text = "类型")
                }
                items(typeItems) { type ->
                    TextCenterFilterChip(
                        selected = uiState.currentType == type,
                        onClick = { onClickType(type) },
                        title = type.title
                    )
                }
                item(span = VideoHomeFilterGridItemSpan(spanCount)) {
                    // Genre chips come from uiState.genres, so their number varies; an empty list
                    // leaves this title with no chips under it.
                    Text(text = "类别")
                }
                items(uiState.genres) { genre ->
                    TextCenterFilterChip(
                        selected = uiState.currentGenre == genre,
                        onClick = { onClickGenre(genre) },
                        title = genre.name
                    )
                }
                item(span = VideoHomeFilterGridItemSpan(spanCount)) {
                    Text(text = "地区")
                }
                item {
                    // Fills the first cell of the country section, so with 4 columns the first row
                    // holds it plus three countries.
                    VideoHomeFilterCountryChip(
                        uiState = uiState,
                        onClickCountry = onClickCountry
                    )
                }
                items(uiState.countries, key = VideoHomeFilterCountryKey) { country ->
                    TextCenterFilterChip(
                        selected = uiState.currentCountry == country,
                        onClick = { onClickCountry(country) },
                        title = country
                    )
                }
                item(span = VideoHomeFilterGridItemSpan(spanCount)) {
                    // No valueRange is passed, so Material3's default range of 0 to 1 applies, and
                    // the thumbs move only after the caller writes the reported range back into
                    // uiState.rating.
                    RangeSlider(
                        value = uiState.rating,
                        onValueChange = onRatingChange
                    )
                }
                item(span = VideoHomeFilterGridItemSpan(spanCount)) {
                    // Sort chips, like the type chips, mark only the entry equal to the current
                    // value, so at most one is selected.
                    Text(text = "排序")
                }
                items(sortItems) { sort ->
                    TextCenterFilterChip(
                        selected = uiState.currentSort == sort,
                        onClick = { onClickSort(sort) },
                        title = sort.title
                    )
                }
            }
        )
    }
}
