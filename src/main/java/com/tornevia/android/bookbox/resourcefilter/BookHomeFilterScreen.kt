/*
 * Builds a stateless filter screen that draws every selection from HomeFilterUiState and reports
 * each tap through a callback, so a change shows only once the caller updates uiState. A Scaffold
 * holds the close bar on top and the cancel/submit bar below. Between them, one lazy grid stacks
 * the type, genre, country, rating and sort sections. Snackbar messages come from
 * uiState.snackbarState, and their dismissal is reported back through onDismissSnackbar.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.designsystem.components.BbTopAppBar
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip
import com.tornevia.android.bookbox.resourcefilter.ui.FilterBottomBar

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds no filter state of its own. The rating range, the current sort and the current country are
 * all read from uiState on each recomposition.
 */
@Composable
fun BookHomeFilterScreen(
    uiState: HomeFilterUiState,
    onClickType: (BookType) -> Unit,
    onClickGenre: (Genre) -> Unit,
    onClickCountry: (String?) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickSort: (Sort) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // The close icon calls onCancel, the same callback as the bottom bar's cancel button, so both
    // exits end up in one handler.
    val topAppBar = @Composable {
        BbTopAppBar(
            title = R.string.filter,
            navigationIcon = BbIcons.close,
            navigationIconContentDescription = "Close",
            onClickNavigation = { onCancel() },
        )
    }
    // Cancel and submit are passed through unchanged, so applying or dropping the chosen filters
    // is entirely up to the caller.
    val bottomBar = @Composable {
        FilterBottomBar(
            onCancel = onCancel,
            onSubmit = onSubmit
        )
    }
    // Both enum entry lists are remembered, so the radio groups get the same list instance on
    // every recomposition.
    val bookTypes = remember { BookType.entries }
    val sorts = remember { Sort.entries }
    // Remembered so the host state, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // Runs with the current snackbarState on every recomposition and reports dismissal through
    // onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )
    // The padding the Scaffold supplies for its top and bottom bars is applied to the grid, so no
    // section is drawn under either bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = topAppBar,
        bottomBar = bottomBar,
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValue ->
        val maxColumn = 4
        // Every section except the country chips spans all maxColumn cells, so each takes a full
        // row. Only the chips share rows, four per row; for example, "全部" plus five countries
        // makes six chips, laid out as a row of four and a row of two.
        LazyVerticalGrid(
            modifier = Modifier.padding(paddingValue),
            columns = GridCells.Fixed(maxColumn),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                horizontal = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            //类型
            item(
                key = "typeKey",
                contentType = "typeContentType",
                span = { GridItemSpan(maxColumn) },
                content = { BookTypeRadioGroup(uiState, bookTypes) { onClickType(it) } }
            )
            //题材
            item(
                key = "genreKey",
                contentType = "genreKeyType",
                span = { GridItemSpan(maxColumn) },
                content = { GenreCheckboxGroup(uiState) { onClickGenre(it) } }
            )
            //地区
            item(
                key = "countryTag",
                contentType = "countryTagType",
                span = { GridItemSpan(maxColumn) },
                content = {
                    Text(
                        text = "地区",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                    )
                }
            )
            //地区选择
            item(
                key = "allCountryKey",
                contentType = "allCountryContentType",
            ) {
                // Selected exactly when currentCountry is null, and tapping it sends null. Here
                // null stands for no country restriction.
                TextCenterFilterChip(
                    selected = uiState.currentCountry == null,
                    label = "全部",
                    onClick = { onClickCountry(null) }
                )
            }
            // Each key is built from the country string, so countryFilters must not repeat a
            // value, because a lazy grid needs its keys to be unique. The "country_" prefix keeps
            // these keys apart from the fixed section keys.
            items(
                items = uiState.countryFilters,
                key = { "country_$it" },
                contentType = { "countryContentType" }
            ) {
                // Selection is plain string equality with currentCountry, so at most one country
                // chip is selected, and none when "全部" is.
                TextCenterFilterChip(
                    selected = uiState.currentCountry == it,
                    label = it,
                    onClick = { onClickCountry(it) }
                )
            }
            //评分
            item(
                key = "ratingKey",
                contentType = "ratingContentType",
                span = { GridItemSpan(maxColumn) },
                content = {
                    RatingRangeSlider(
                        start = uiState.ratingFrom,
                        end = uiState.ratingTo,
                        onRatingChange = onRatingChange,
                    )
                }
            )
            //排序
            item(
                key = "sortKey",
                contentType = "sortContentType",
                span = { GridItemSpan(maxColumn) },
                content = {
                    SortRadioGroup(
                        current = uiState.currentSort,
                        list = sorts,
                        onClick = { onClickSort(it) }
                    )
                }
            )
        }
    }
}
