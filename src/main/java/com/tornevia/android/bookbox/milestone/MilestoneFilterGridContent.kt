package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Acts as the content lambda for a lazy grid, rebuilding all filter sections from one uiState
 * snapshot and routing chip taps to the matching callbacks.
 */
internal class MilestoneFilterGridContent(
    private val uiState: MilestoneFilterUiState,
    private val maxSpan: Int,
    private val onClickType: (String) -> Unit,
    private val onClickYear: (Int?) -> Unit,
    private val onClickCountry: (String?) -> Unit,
    private val onClickPublisher: (String?) -> Unit,
    private val onClickTag: (String?) -> Unit,
    private val onClickGenre: (String?) -> Unit,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onClickSort: (MilestoneSort) -> Unit,
) : (LazyGridScope) -> Unit {
    /**
     * Items are emitted in display order, each label immediately before its section; every key
     * must stay unique within the grid, and the span objects receive maxSpan so each row can claim
     * the grid's full width.
     */
    override fun invoke(gridScope: LazyGridScope) {
        gridScope.item(key = "type_label", span = TypeLabelSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.typeLabel)
        gridScope.item(key = "type_section", span = TypeSectionSpan(this.maxSpan), content = TypeSectionContent(this.uiState, this.onClickType))
        gridScope.item(key = "year_label", span = YearLabelSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.yearLabel)
        gridScope.item(key = "year_section", span = YearSectionSpan(this.maxSpan), content = YearSectionContent(this.uiState, this.onClickYear))
        gridScope.item(key = "country_label", span = CountryLabelSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.countryLabel)
        gridScope.item(key = "country_section", span = CountrySectionSpan(this.maxSpan), content = CountrySectionContent(
            this.uiState,
            this.onClickCountry
        ))
        // Publisher label and section are emitted only when there are publisher items, so an empty
        // list leaves no orphaned heading; their keys then vanish from the grid, which is why
        // every item carries a stable string key.
        if (this.uiState.publisherItems.isNotEmpty()) {
            gridScope.item(key = "publisher_label", span = PublisherLabelSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.publisherLabel)
            gridScope.item(
                key = "publisher_section",
                span = PublisherSectionSpan(this.maxSpan),
                content = PublisherSectionContent(this.uiState, this.onClickPublisher)
            )
        }
        gridScope.item(key = "tag_label", span = TagLabelSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.tagLabel)
        gridScope.item(key = "tag_section", span = TagSectionSpan(this.maxSpan), content = TagSectionContent(this.uiState, this.onClickTag))
        gridScope.item(key = "genre_label", span = GenreLabelSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.genreLabel)
        gridScope.item(key = "genre_section", span = GenreSectionSpan(this.maxSpan), content = GenreSectionContent(this.uiState, this.onClickGenre))
        gridScope.item(
            key = "rating_head",
            span = RatingHeadSpan(this.maxSpan),
            content = RatingHeadContent(this.uiState)
        )
        gridScope.item(
            key = "rating_slider",
            span = RatingSliderSpan(this.maxSpan),
            content = RatingSliderContent(this.uiState, this.onRatingChange)
        )
        gridScope.item(key = "sort_label", span = SortLabelSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.sortLabel)
        gridScope.item(key = "sort_section", span = SortSectionSpan(this.maxSpan), content = SortSectionContent(this.uiState, this.onClickSort))
        gridScope.item(key = "end_spacer", span = EndSpacerSpan(this.maxSpan), content = ComposableSingletonsMilestoneFilterScreenKt.endSpacer)
    }
}

// Horizontal row of country chips: an "all" entry followed by one chip per country.
@OptIn(ExperimentalMaterial3Api::class)
private fun CountrySectionContent(
    uiState: MilestoneFilterUiState,
    onClickCountry: (String?) -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The "all" chip is keyed apart from the per-country items, which are keyed by the country
        // string itself; a country literally named "country_all" would collide with it, and
        // duplicate country strings in countryItems would break LazyRow's unique-key rule.
        item(key = "country_all", content = CountryAllContent(uiState, onClickCountry))
        items(uiState.countryItems, key = { it }) { country ->
            val selected = country == uiState.country
            // Remembering the lambda per country and callback keeps the same onClick instance
            // across recompositions, so FilterChip is not handed a new lambda every time selection
            // changes.
            val onClick = remember(onClickCountry, country) { { onClickCountry(country) } }
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = { Text(text = country) },
            )
        }
    }
}
