package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort

import kotlin.enums.EnumEntries
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Fills the video filter grid with its sections: type, genre, tag, month, year,
 * country, rating and sort, followed by a bottom spacer.
 */
class VideoFilterGridContent(
    private val uiState: HomeFilterUiState,
    private val monthItems: EnumEntries<HomeFilterMonth>,
    private val sortItems: EnumEntries<Sort>,
    private val maxColumn: Int,
    private val onResetType: () -> Unit,
    private val videoTypeItems: EnumEntries<VideoType>,
    private val onClickVideoType: (VideoType) -> Unit,
    private val onClickGenre: (Genre) -> Unit,
    private val onExpandGenre: (Boolean) -> Unit,
    private val showTagDialog: MutableState<Boolean>,
    private val onClickTag: (String) -> Unit,
    private val onExpandTag: (Boolean) -> Unit,
    private val onClickMonth: (HomeFilterMonth) -> Unit,
    private val showYearDialog: MutableState<Boolean>,
    private val onClickYear: (Int) -> Unit,
    private val showCountryDialog: MutableState<Boolean>,
    private val onClickCountry: (String) -> Unit,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onClickSort: (Sort) -> Unit,
) : (LazyGridScope) -> Unit
{
    // Items are emitted in the order they appear on screen, so moving a call moves its section.
    // Every key must be unique across the whole grid; a duplicate key makes the lazy grid throw.
    // The fixed string keys must also never collide with a value produced by GenreKey, TagKey,
    // MonthKey, YearKey, CountryKey or SortKey.
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        lazyVerticalGrid.item(
            key = "type_label",
            span = TypeLabelSpan(maxColumn),
        ) {
            TypeLabel()
        }
        lazyVerticalGrid.item(
            key = "type_section",
            span = TypeSectionSpan(maxColumn),
        ) {
            TypeSection(
                uiState,
                onResetType,
                videoTypeItems,
                onClickVideoType,
            )
        }
        // The genre section is only shown when there are genres to pick from.
        if (uiState.genreItems.isNotEmpty()) {
            lazyVerticalGrid.item (
                key = "genre_label",
                span = GenreLabelSpan(maxColumn),
            ) {
                GenreLabel()
            }
            lazyVerticalGrid.item (
                key = "genre_all",
            ) {
                GenreAll(
                    uiState, onClickGenre,
                )
            }
            // Genre items get no span argument, so each takes one cell and the genres wrap across
            // maxColumn columns after the single-cell "all" entry.
            lazyVerticalGrid.items(
                items = uiState.genreItems,
                key = GenreKey,
            ) { item ->
                GenreItem(
                    item = item,
                    uiState = uiState,
                    onClickItem = onClickGenre,
                )
            }
            // A null expandGenreSection hides the expand toggle, and the genre list is then shown
            // as is. A non-null value is passed on as the current expanded state.
            if (uiState.expandGenreSection != null) {
                lazyVerticalGrid.item (
                    key = "expand_genre",
                ) {
                    ExpandGenre(
                        expand = uiState.expandGenreSection,
                        onExpand = { onExpandGenre(it) }
                    )
                }
            }
        }
        // Unlike genre, the tag section is always emitted. With an empty tagItems list it still
        // shows the label and the "all" entry.
        lazyVerticalGrid.item (
            key = "tag_label",
            span = TagLabelSpan(maxColumn),
        ) {
            TagLabel(
                showTagDialog,
            )
        }
        lazyVerticalGrid.item (
            key = "tag_all",
        ) {
            TagAll(
                uiState,
                onClickTag,
            )
        }
        // Tag keys come from TagKey, so two equal tag strings would yield the same key unless
        // TagKey tells them apart.
        lazyVerticalGrid.items(
            items = uiState.tagItems,
            key = TagKey,
        ) { item ->
            TagItem(
                item = item,
                uiState = uiState,
                onClickItem = onClickTag,
            )
        }
        if (uiState.expandTagSection != null) {
            lazyVerticalGrid.item (
                key = "expand_tag",
            ) {
                ExpandTag(
                    expand = uiState.expandTagSection,
                    onExpand = { onExpandTag(it) }
                )
            }
        }
        lazyVerticalGrid.item (
            key = "month_label",
            span = MonthLabelSpan(maxColumn),
        ) {
            MonthLabel()
        }
        lazyVerticalGrid.item (
            key = "month_all",
        ) {
            MonthAll(
                uiState,
                onClickMonth,
            )
        }
        // Months come from the fixed enum entries and not from uiState, so this section always has
        // the same length.
        lazyVerticalGrid.items(
            items = monthItems,
            key = MonthKey,
        ) { item ->
            MonthItem(
                item = item,
                uiState = uiState,
                onClickItem = onClickMonth,
            )
        }
        lazyVerticalGrid.item (
            key = "year_label",
            span = YearLabelSpan(maxColumn),
        ) {
            YearLabel(
                showYearDialog,
            )
        }
        lazyVerticalGrid.item (
            key = "year_all",
        ) {
            YearAll(
                uiState = uiState,
                onClickItem = onClickYear,
            )
        }
        // yearItems is read from uiState on every call, so a new list changes which years appear.
        // The dialog opened from the label is driven by showYearDialog.
        lazyVerticalGrid.items(
            items = uiState.yearItems,
            key = YearKey,
        ) { item ->
            YearItem(
                item = item,
                uiState = uiState,
                onClickItem = onClickYear,
            )
        }
        lazyVerticalGrid.item (
            key = "country_label",
            span = CountryLabelSpan(maxColumn),
        ) {
            CountryLabel(
                showCountryDialog,
            )
        }
        lazyVerticalGrid.item (
            key = "country_all",
        ) {
            CountryAll(
                uiState,
                onClickCountry,
            )
        }
        lazyVerticalGrid.items(
            items = uiState.countryItems,
            key = CountryKey,
        ) { item ->
            CountryItem(
                item = item,
                uiState = uiState,
                onClickItem = onClickCountry,
            )
        }
        lazyVerticalGrid.item (
            key = "rating_head",
            span = RatingHeadSpan(maxColumn),
        ) {
            RatingHead(
                uiState,
            )
        }
        lazyVerticalGrid.item (
            key = "rating_slider",
            span = RatingSliderSpan(maxColumn),
        ) {
            // The callback is wrapped in a new lambda rather than passed directly, so the slider
            // only ever sees a function taking the range.
            RatingSlider(
                uiState = uiState,
                onRatingChange = { onRatingChange(it) },
            )
        }
        lazyVerticalGrid.item(
            key = "sort_label",
            span = SortLabelSpan(maxColumn),
        ) {
            SortLabel()
        }
        lazyVerticalGrid.items(
            items = sortItems,
            key = SortKey,
        ) { item ->
            SortItem(
                item = item,
                uiState = uiState,
                onClickItem = onClickSort,
            )
        }
        // The spacer is added last and spans the full row, so it always ends the grid after the
        // sort items.
        lazyVerticalGrid.item (
            key = "bottom_spacer",
            span = BottomSpacerSpan(maxColumn),
        ) {
            BottomSpacer()
        }
    }

}
