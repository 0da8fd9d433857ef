/*
 * Builds the milestone filter form as a fixed sequence of items in a lazy grid: type, year,
 * country, optional publisher, tag, genre, rating, sort, then a bottom spacer.
 * MilestoneFilterGridContent is itself a function on LazyGridScope, so milestoneFilterItems only
 * constructs it and invokes it on the receiver grid. The code holds no state of its own. Chip
 * selection and the slider position are read from uiState, and every user action goes out through
 * the matching callback, so the form changes only when the caller passes a new uiState.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds everything a single pass of invoke needs. Build a new instance whenever uiState or a
 * callback changes, because its fields are read-only.
 */
internal class MilestoneFilterGridContent(
    private val uiState: MilestoneFilterUiState,
    private val maxSpan: Int,
    private val onClickType: (String) -> Unit,
    private val onClickYear: (Int) -> Unit,
    private val onClickCountry: (String) -> Unit,
    private val onClickPublisher: (String) -> Unit,
    private val onClickTag: (String) -> Unit,
    private val onClickGenre: (String) -> Unit,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onClickSort: (MilestoneSort) -> Unit,
) : (LazyGridScope) -> Unit {
    /**
     * Every item key must be unique within the grid, because the lazy grid rejects duplicate keys.
     * The keys also keep each section's identity stable when the optional publisher items appear
     * or disappear.
     */
    override fun invoke(gridScope: LazyGridScope) {
        // Created once and shared by every item that uses the same span rule.
        val span = MaxSpanItemSpan(this.maxSpan)
        gridScope.item(key = "type_label", span = span) { FilterSectionLabel("类型") }
        // The row object is built and then immediately invoked with the item scope as its
        // receiver.
        gridScope.item(key = "type_section", span = span) { MilestoneTypeRow(uiState, onClickType)(this) }
        gridScope.item(key = "year_label", span = span) { FilterSectionLabel("年份") }
        gridScope.item(key = "year_section", span = span) { YearSection(uiState, onClickYear) }
        gridScope.item(key = "country_label", span = span) { FilterSectionLabel("国家/地区") }
        // CountrySectionContent returns the item's content lambda instead of emitting UI, so it is
        // passed as content rather than called inside a trailing lambda.
        gridScope.item(key = "country_section", span = span, content = CountrySectionContent(
            this.uiState,
            this.onClickCountry
        ))
        // When publisherItems is empty, both the label and the row are left out, not just the row.
        if (this.uiState.publisherItems.isNotEmpty()) {
            gridScope.item(key = "publisher_label", span = span) { FilterSectionLabel("出版社") }
            gridScope.item(key = "publisher_section", span = span) { PublisherFilterRow(uiState, onClickPublisher)(this) }
        }
        gridScope.item(key = "tag_label", span = span) { FilterSectionLabel("标签") }
        gridScope.item(key = "tag_section", span = span) { TagRow(uiState, onClickTag) }
        gridScope.item(key = "genre_label", span = span) { FilterSectionLabel("类别") }
        gridScope.item(key = "genre_section", span = span) { GenreRow(uiState, onClickGenre) }
        // The rating header and slider each get their own span object derived from maxSpan, unlike
        // the shared span used elsewhere.
        gridScope.item(key = "rating_head", span = RatingHeadSpan(this.maxSpan)) { RatingHeadItem(uiState)(this) }
        gridScope.item(key = "rating_slider", span = RatingSliderSpan(this.maxSpan)) {
            // With valueRange 0f..5f and steps = 4, there are 4 stops between the ends, so the
            // thumbs snap to 0, 1, 2, 3, 4 and 5.
            RangeSlider(
                value = uiState.rating,
                onValueChange = onRatingChange,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                valueRange = 0f..5f,
                steps = 4
            )
        }
        gridScope.item(key = "sort_label", span = span) { FilterSectionLabel("排序") }
        gridScope.item(key = "sort_section", span = span) { MilestoneSortChipRow(uiState, onClickSort)(this) }
        gridScope.item(key = "end_spacer", span = span) { Spacer(Modifier.height(16.dp)) }
    }
}

/** The filter form's items, in display order (see MilestoneFilterGridContent). */
internal fun LazyGridScope.milestoneFilterItems(
    uiState: MilestoneFilterUiState,
    maxSpan: Int,
    onClickType: (String) -> Unit,
    onClickYear: (Int) -> Unit,
    onClickCountry: (String) -> Unit,
    onClickPublisher: (String) -> Unit,
    onClickTag: (String) -> Unit,
    onClickGenre: (String) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickSort: (MilestoneSort) -> Unit,
) = MilestoneFilterGridContent(uiState, maxSpan, onClickType, onClickYear, onClickCountry, onClickPublisher,
    onClickTag, onClickGenre, onRatingChange, onClickSort).invoke(this)

/**
 * The top padding of 16.dp is what separates one section from the previous one.
 */
@Composable
private fun FilterSectionLabel(text: String) {
    Text(text = text, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
}

// The "all years" chip, then one chip per year.
@Composable
private fun YearSection(uiState: MilestoneFilterUiState, onClickYear: (Int) -> Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item(key = "year_all") { YearChipItem(uiState, onClickYear)(this) }
        // A year chip shows as selected only when it equals uiState.year.
        items(uiState.yearItems, key = YearKey) { year ->
            FilterChip(
                selected = year == uiState.year,
                onClick = { onClickYear(year) },
                label = { YearLabel(year)() },
            )
        }
    }
}

// Horizontal row of country chips: an "all" entry followed by one chip per country.
@OptIn(ExperimentalMaterial3Api::class)
private fun CountrySectionContent(
    uiState: MilestoneFilterUiState,
    onClickCountry: (String) -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // CountryAllChip supplies a ready-made item content lambda, just as CountrySectionContent
        // does for the grid.
        item(key = "country_all", content = CountryAllChip(uiState, onClickCountry))
        // Each country string is its own key, so a repeated country in countryItems would be a
        // duplicate key.
        items(uiState.countryItems, key = { it }) { country ->
            val selected = country == uiState.country
            // Keyed on the callback and the country, so each chip keeps the same click lambda
            // across recompositions until one of them changes.
            val onClick = remember(onClickCountry, country) { { onClickCountry(country) } }
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = { Text(text = country) },
            )
        }
    }
}
