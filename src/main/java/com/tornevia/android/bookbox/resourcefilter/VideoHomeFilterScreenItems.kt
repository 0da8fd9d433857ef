/*
 * Builds the body of a lazy grid for the video filter screen and hands it back as a LazyGridScope
 * lambda. The grid shows five sections in a fixed order: type, genre, country, rating and sort,
 * with a spacer at the end. The type, genre and country sections each start with a label whose
 * span is worked out from maxColumn. Next comes an "all" cell, then one cell per entry. Type and
 * sort entries come from the enum entries passed in, while genre and country entries come from
 * uiState. Rating has a head and a slider instead of a list.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import kotlin.enums.EnumEntries
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The lambda emits items in the order they appear on screen, so reordering these calls reorders
 * the sections. All items share one grid, so the fixed string keys and the keys built by typeKey,
 * genreKey, countryKey and sortKey must all stay distinct. The lazy grid rejects duplicate keys.
 */
internal fun videoHomeFilterItems(
    typeItems: EnumEntries<VideoType>,
    uiState: HomeFilterUiState,
    sortItems: EnumEntries<Sort>,
    maxColumn: Int,
    onClickType: (VideoType?) -> Unit,
    onClickGenre: (Genre?) -> Unit,
    onClickCountry: (String?) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickSort: (Sort) -> Unit
): LazyGridScope.() -> Unit = {
    item(
        key = "type_label",
        span = typeLabelSpan(maxColumn),
        content = typeLabelContent()
    )
    item(
        key = "type_all",
        content = typeAllContent(uiState = uiState, onClick = onClickType)
    )
    items(
        count = typeItems.size,
        key = typeKey(typeItems),
        itemContent = typeItemContent(
            items = typeItems,
            uiState = uiState,
            onClick = onClickType
        )
    )
    item(
        key = "genre_label",
        span = genreLabelSpan(maxColumn),
        content = genreLabelContent()
    )
    item(
        key = "genre_all",
        content = genreAllContent(uiState = uiState, onClick = onClickGenre)
    )
    items(
        count = uiState.genreItems.size,
        key = genreKey(uiState.genreItems),
        itemContent = genreItemContent(
            items = uiState.genreItems,
            uiState = uiState,
            onClick = onClickGenre
        )
    )
    item(
        key = "country_label",
        span = countryLabelSpan(maxColumn),
        content = countryLabelContent()
    )
    item(
        key = "country_all",
        content = countryAllContent(uiState = uiState, onClick = onClickCountry)
    )
    items(
        count = uiState.countryItems.size,
        key = countryKey(uiState.countryItems),
        itemContent = countryItemContent(
            items = uiState.countryItems,
            uiState = uiState,
            onClick = onClickCountry
        )
    )
    item(
        key = "rating_head",
        span = ratingHeadSpan(maxColumn),
        content = ratingHeadContent(uiState = uiState)
    )
    item(
        key = "rating_slider",
        span = ratingSliderSpan(maxColumn),
        content = ratingSliderContent(uiState = uiState, onRatingChange = onRatingChange)
    )
    item(
        key = "sort_label",
        span = sortLabelSpan(maxColumn),
        content = sortLabelContent()
    )
    items(
        count = sortItems.size,
        key = sortKey(sortItems),
        itemContent = sortItemContent(
            items = sortItems,
            uiState = uiState,
            onClick = onClickSort
        )
    )
    item(
        key = "bottom_spacer",
        span = bottomSpacerSpan(maxColumn),
        content = bottomSpacerContent()
    )
}
