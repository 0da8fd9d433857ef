/*
 * Builds the home filter's lazy grid content: the class is itself a function on LazyGridScope, so
 * whoever owns the grid invokes it once per layout pass to append every cell. Type, genre and
 * country each get a full-width label, an "all" cell and one cell per entry. Rating gets a
 * full-width header and slider, and sort gets a label and one cell per entry. A bottom spacer
 * comes last. Clicks and rating changes go straight to the callbacks passed to the constructor.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import kotlin.enums.EnumEntries
import kotlin.ranges.ClosedFloatingPointRange

// Grid content of the home filter: type, genre, country, rating and sort sections.
internal class BookHomeFilterGridContent(
    private val typeItems: EnumEntries<BookType>,
    private val uiState: HomeFilterUiState,
    private val sortItems: EnumEntries<Sort>,
    private val maxColumn: Int,
    private val onClickType: (BookType?) -> Unit,
    private val dirty: Int,
    private val onClickGenre: (Genre?) -> Unit,
    private val onClickCountry: (String?) -> Unit,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onClickSort: (Sort) -> Unit
) : (LazyGridScope) -> Unit {
    /**
     * The order of the calls below is the order on screen, so moving a block moves its section.
     * Every fixed string key here and every key built by the key helpers must be distinct, because
     * lazy grids reject duplicate keys.
     */
    override fun invoke(gridScope: LazyGridScope) {
        // Spanning maxColumn fills a whole row, so the next cell starts a new row. With maxColumn
        // 3, the label takes all three columns and the "all" cell lands in column one.
        gridScope.item(
            key = "type_label",
            span = { GridItemSpan(maxColumn) },
            content = { typeLabel() }
        )
        // Without a span this cell takes one column, placing it before the type entries on the
        // same row.
        gridScope.item(
            key = "type_all",
            content = { typeAll(uiState, onClickType, dirty) }
        )
        // The key lambda receives an index, so it looks up the entry at that index to build its
        // key.
        gridScope.items(
            count = typeItems.size,
            key = { typeKey(typeItems[it]) },
            itemContent = {
                typeItem(typeItems, uiState, onClickType, dirty, it)
            }
        )
        gridScope.item(
            key = "genre_label",
            span = { GridItemSpan(maxColumn) },
            content = { genreLabel() }
        )
        gridScope.item(
            key = "genre_all",
            content = { genreAll(uiState, onClickGenre, dirty) }
        )
        // The count and the item lookups both read uiState.genreItems, so an empty list shows only
        // the label and the "all" cell.
        gridScope.items(
            count = uiState.genreItems.size,
            key = { genreKey(uiState.genreItems[it]) },
            itemContent = {
                genreItem(uiState.genreItems, uiState, onClickGenre, it)
            }
        )
        gridScope.item(
            key = "country_label",
            span = { GridItemSpan(maxColumn) },
            content = { countryLabel() }
        )
        gridScope.item(
            key = "country_all",
            content = { countryAll(uiState, onClickCountry, dirty) }
        )
        gridScope.items(
            count = uiState.countryItems.size,
            key = { countryKey(uiState.countryItems[it]) },
            itemContent = {
                countryItem(uiState.countryItems, uiState, onClickCountry, dirty, it)
            }
        )
        gridScope.item(
            key = "rating_head",
            span = { GridItemSpan(maxColumn) },
            content = { ratingHead(uiState) }
        )
        // Both rating rows span the full width, so they never share a row with cells from the
        // sections around them.
        gridScope.item(
            key = "rating_slider",
            span = { GridItemSpan(maxColumn) },
            content = { ratingSlider(uiState, onRatingChange, dirty) }
        )
        gridScope.item(
            key = "sort_label",
            span = { GridItemSpan(maxColumn) },
            content = { sortLabel() }
        )
        // Unlike the sections above, sort has no "all" cell; only its entries follow the label.
        gridScope.items(
            count = sortItems.size,
            key = { sortKey(sortItems[it]) },
            itemContent = {
                sortItem(sortItems, uiState, onClickSort, dirty, it)
            }
        )
        // This full-width spacer is added last, so it stays under the sort entries.
        gridScope.item(
            key = "bottom_spacer",
            span = { GridItemSpan(maxColumn) },
            content = { bottomSpacer() }
        )
    }
}
