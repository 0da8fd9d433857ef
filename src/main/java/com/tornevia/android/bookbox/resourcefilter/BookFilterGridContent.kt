/*
 * Builds the book filter sheet as a series of lazy grid items, added in screen order.
 * bookFilterGrid wraps its arguments in a BookFilterGridContent and invokes it on the receiving
 * grid. invoke adds the type, publisher and author blocks, then hands the rest to filterSections,
 * which the book and video grids share. Every label, row, slider and spacer spans maxColumn cells,
 * and every chip takes one cell. Header clicks only set a MutableState flag to true; opening and
 * closing the dialogs happens wherever those flags are read. All selection changes go back through
 * the callbacks and return as a new uiState, so no selection state is kept here.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip
import com.tornevia.android.bookbox.common.ui.BbExpandChip
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.resourcefilter.ui.FilterRatingHead
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import kotlin.enums.EnumEntries
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds one snapshot of uiState plus every callback, and is typed as a (LazyGridScope) -> Unit, so
 * a grid can call it like a function. A new instance is built on each bookFilterGrid call, so the
 * items always reflect the uiState passed in at that point.
 */
internal class BookFilterGridContent(
    private val uiState: HomeFilterUiState,
    private val monthItems: EnumEntries<HomeFilterMonth>,
    private val sortItems: EnumEntries<Sort>,
    private val maxColumn: Int,
    private val onResetType: () -> Unit,
    private val bookTypeItems: EnumEntries<BookType>,
    private val onClickBookType: (BookType) -> Unit,
    private val showPublisherDialog: MutableState<Boolean>,
    private val onClickPublisher: (String) -> Unit,
    private val onClickRemovePublisher: (String) -> Unit,
    private val showAuthorDialog: MutableState<Boolean>,
    private val onClickAuthor: (String) -> Unit,
    private val onClickRemoveAuthor: (String) -> Unit,
    private val onClickGenre: (Genre?) -> Unit,
    private val onExpandGenre: (Boolean) -> Unit,
    private val showTagDialog: MutableState<Boolean>,
    private val onClickTag: (String) -> Unit,
    private val onExpandTag: (Boolean) -> Unit,
    private val onClickMonth: (HomeFilterMonth?) -> Unit,
    private val showYearDialog: MutableState<Boolean>,
    private val onClickYear: (Int) -> Unit,
    private val showCountryDialog: MutableState<Boolean>,
    private val onClickCountry: (String) -> Unit,
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onClickSort: (Sort) -> Unit,
) : (LazyGridScope) -> Unit {
  /**
   * The order of the item calls below is the order on screen. Moving a block moves it visually,
   * but keys do not need to change as long as they stay unique.
   */
  override operator fun invoke(lazyGrid: LazyGridScope) {
    // Example: with maxColumn = 4, this label fills a whole row by spanning all 4 cells. Chips
    // added without a span fill rows four at a time.
    lazyGrid.item(
      key = "type_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        HeaderSection(label = "类型")
      },
    )
    // Inside content, this is the item's own scope. The type row is built fresh and invoked with
    // that scope, so the whole type selector sits in one full-width cell.
    lazyGrid.item(
      key = "type_section",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterTypeRow(uiState, onResetType, bookTypeItems, onClickBookType).invoke(this)
      },
    )
    // Clicking the publisher header only flips showPublisherDialog to true. Nothing here sets it
    // back to false.
    lazyGrid.item(
      key = "publisher_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        HeaderSection("出版社") { showPublisherDialog.value = true }
      },
    )
    // The publisher chips go in one full-width cell as a horizontal row, not as grid cells. A long
    // publisher list therefore scrolls sideways instead of adding grid rows.
    lazyGrid.item(
      key = "publisher_section",
      span = { GridItemSpan(maxColumn) },
      content = {
        FilterChipRow(uiState.publisher, uiState.publisherItems, onClickPublisher, onClickRemovePublisher)
      },
    )
    // Same pattern as the publisher header, but driving showAuthorDialog.
    lazyGrid.item(
      key = "author_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        HeaderSection("作者") { showAuthorDialog.value = true }
      },
    )
    // An empty author string selects the row's "全部" chip, and the remove icon on a chip reports
    // that author to onClickRemoveAuthor.
    lazyGrid.item(
      key = "author_section",
      span = { GridItemSpan(maxColumn) },
      content = {
        FilterChipRow(uiState.author, uiState.authorItems, onClickAuthor, onClickRemoveAuthor)
      },
    )
    // The shared sections follow the author row. The book grid passes its own year header text
    // here; the rest of the arguments are forwarded unchanged.
    lazyGrid.filterSections(
      uiState, maxColumn, monthItems, sortItems, onClickGenre, onExpandGenre, showTagDialog, onClickTag, onExpandTag,
      onClickMonth, "出版时间", showYearDialog, onClickYear, showCountryDialog, onClickCountry, onRatingChange, onClickSort,
    )
  }
}

/**
 * The sections the book and video filter grids share, in screen order: genre, tag, month, year,
 * country, rating, sort and the bottom spacer. Keys must stay unique across the whole grid.
 */
internal fun LazyGridScope.filterSections(
  uiState: HomeFilterUiState,
  maxColumn: Int,
  monthItems: EnumEntries<HomeFilterMonth>,
  sortItems: EnumEntries<Sort>,
  onClickGenre: (Genre?) -> Unit,
  onExpandGenre: (Boolean) -> Unit,
  showTagDialog: MutableState<Boolean>,
  onClickTag: (String) -> Unit,
  onExpandTag: (Boolean) -> Unit,
  onClickMonth: (HomeFilterMonth?) -> Unit,
  yearLabel: String,
  showYearDialog: MutableState<Boolean>,
  onClickYear: (Int) -> Unit,
  showCountryDialog: MutableState<Boolean>,
  onClickCountry: (String) -> Unit,
  onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
  onClickSort: (Sort) -> Unit,
) {
  // The genre block is only shown when there is at least one genre
  if (uiState.genreItems.isNotEmpty()) {
    // If genreItems is empty, the header, the "全部" chip and the expand chip are all left out, not
    // just the list.
    item(
      key = "genre_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        HeaderSection(label = "题材")
      },
    )
    // The "All" genre cell is added before the listed genres, so it always sits in the first
    // cell of the genre block. Any genreId of zero or below counts as no genre chosen.
    item(
      key = "genre_all",
      content = {
        BbCenterFilterChip(selected = uiState.genreId <= 0L, label = "全部", onClick = { onClickGenre(null) })
      },
    )
    // Keys are built from genre.id, so two genres with the same id would collide. A chip is
    // selected only when its id equals uiState.genreId exactly.
    items(uiState.genreItems, key = { "genre_${it.id}" }) { genre ->
      BbCenterFilterChip(selected = uiState.genreId == genre.id, label = genre.name, onClick = { onClickGenre(genre) })
    }
    // The expand chip appears only when expandGenreSection is non-null. Null means the section
    // has nothing to collapse or expand; the chip asks for the opposite of the current state.
    uiState.expandGenreSection?.let { expanded ->
      item(
        key = "expand_genre",
        content = {
          BbExpandChip(expanded = expanded, onClick = { onExpandGenre(!expanded) })
        },
      )
    }
  }
  // Unlike the genre block, the tag block is always added, even with no tagItems. In that case it
  // shows just the header and the "全部" chip.
  item(
    key = "tag_label",
    span = { GridItemSpan(maxColumn) },
    content = {
      HeaderSection("标签") { showTagDialog.value = true }
    },
  )
  // A blank tag, including whitespace-only, counts as no tag. Clicking "全部" sends an empty string.
  item(
    key = "tag_all",
    content = {
      BbCenterFilterChip(selected = uiState.tag.isBlank(), label = "全部", onClick = { onClickTag("") })
    },
  )
  // Each tag string is part of its key, so tagItems must hold distinct values.
  items(uiState.tagItems, key = { "tag_$it" }) { tag ->
    BbCenterFilterChip(selected = tag == uiState.tag, label = tag, onClick = { onClickTag(tag) })
  }
  // Same rule as the genre expand chip. Null hides the chip, and a click asks for the opposite
  // state.
  uiState.expandTagSection?.let { expanded ->
    item(
      key = "expand_tag",
      content = {
        BbExpandChip(expanded = expanded, onClick = { onExpandTag(!expanded) })
      },
    )
  }
  // The month block is always present because monthItems is a fixed enum list, not loaded data.
  item(
    key = "month_label",
    span = { GridItemSpan(maxColumn) },
    content = {
      HeaderSection(label = "月份")
    },
  )
  // A null monthRange means no month is chosen. Clicking "全部" sends null to clear it.
  item(
    key = "month_all",
    content = {
      BbCenterFilterChip(selected = uiState.monthRange == null, label = "全部", onClick = { onClickMonth(null) })
    },
  )
  // Keys come from the enum names, so they are unique without any extra check. The chip label
  // comes from getDesc(), not from the enum name.
  items(monthItems, key = { "month_${it.name}" }) { month ->
    BbCenterFilterChip(selected = month == uiState.monthRange, label = month.getDesc(), onClick = { onClickMonth(month) })
  }
  // The header text comes from the yearLabel parameter, so each grid can title this block
  // differently. Clicking it raises showYearDialog.
  item(
    key = "year_label",
    span = { GridItemSpan(maxColumn) },
    content = {
      HeaderSection(yearLabel) { showYearDialog.value = true }
    },
  )
  // A currentYear of 0 means no year filter, so the "全部" chip shows as selected; clicking it
  // sends 0, which clears the year filter.
  item(
    key = "year_all",
    content = {
      BbCenterFilterChip(selected = uiState.currentYear == 0, label = "全部", onClick = { onClickYear(0) })
    },
  )
  // The year chips are built from uiState.yearItems and use the same onClickYear callback as the
  // "全部" chip. Both paths therefore report through one handler.
  YearChipItem(uiState.yearItems, uiState, onClickYear)
  // Clicking the country header only sets showCountryDialog to true.
  item(
    key = "country_label",
    span = { GridItemSpan(maxColumn) },
    content = {
      HeaderSection("地区") { showCountryDialog.value = true }
    },
  )
  // A blank country counts as no country chosen. The click goes through AllCountryClickAction,
  // which wraps onClickCountry.
  item(
    key = "country_all",
    content = {
      BbCenterFilterChip(selected = uiState.country.isBlank(), label = "全部", onClick = AllCountryClickAction(onClickCountry))
    },
  )
  // Country strings are used as keys, so countryItems must not repeat a value.
  items(uiState.countryItems, key = { "country_$it" }) { country ->
    BbCenterFilterChip(selected = uiState.country == country, label = country, onClick = { onClickCountry(country) })
  }
  // The head reads uiState.rating, the same value the slider below shows. Both are redrawn
  // whenever onRatingChange leads to a new uiState.
  item(
    key = "rating_head",
    span = { GridItemSpan(maxColumn) },
    content = {
      FilterRatingHead(modifier = Modifier.padding(top = 24.dp), value = uiState.rating)
    },
  )
  // The slider does not keep the dragged value itself. If onRatingChange does not update
  // uiState.rating, the thumbs snap back.
  item(
    key = "rating_slider",
    span = { GridItemSpan(maxColumn) },
    content = {
      // With valueRange 0..5 and steps = 4, the thumbs snap to whole ratings.
      RangeSlider(
        value = uiState.rating,
        onValueChange = onRatingChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        valueRange = 0f..5f,
        steps = 4,
      )
    },
  )
  // The sort block has no "全部" chip, unlike the sections above, so some sort is always expected to
  // be chosen.
  item(
    key = "sort_label",
    span = { GridItemSpan(maxColumn) },
    content = {
      HeaderSection(label = "排序")
    },
  )
  // The sort chips are built from sortItems and the current uiState, and selections are reported
  // through onClickSort.
  SortChipItem(sortItems, uiState, onClickSort)
  // The spacer's height comes only from the navigation bar insets. It keeps the last sort row from
  // sitting under the system bar, and is zero tall when there are no insets.
  item(
    key = "bottom_spacer",
    span = { GridItemSpan(maxColumn) },
    content = {
      Spacer(modifier = Modifier.navigationBarsPadding())
    },
  )
}

/**
 * One horizontally scrolling row of chips: "全部" (an empty value) and each item, whose close icon
 * removes it; clicking a chip body selects it.
 */
@Composable
private fun FilterChipRow(
  selected: String,
  items: List<String>,
  onClick: (String) -> Unit,
  onClickRemove: (String) -> Unit,
) {
  // The row lives inside one grid cell and has its own lazy list. Its keys are separate from the
  // grid's keys, which is why a plain "all" key is allowed here.
  LazyRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    // An empty selection means no filter. Clicking this chip sends an empty string back through
    // the same onClick that the named chips use.
    item(key = "all") {
      FilterChip(selected = selected.isBlank(), onClick = { onClick("") }, label = { Text("全部") })
    }
    // Each string is its own key, so the list must hold no duplicates.
    items(items = items, key = { it }) { item ->
      FilterChip(
        selected = item == selected,
        onClick = { onClick(item) },
        label = { Text(item) },
        trailingIcon = {
          Icon(imageVector = BbIcons.close, contentDescription = "", modifier = Modifier.clickable { onClickRemove(item) })
        }
      )
    }
  }
}

/** Adds the book filter's sections to the grid (BookFilterScreen's LazyVerticalGrid). */
internal fun LazyGridScope.bookFilterGrid(
  uiState: HomeFilterUiState,
  monthItems: EnumEntries<HomeFilterMonth>,
  sortItems: EnumEntries<Sort>,
  columnCount: Int,
  onResetType: () -> Unit,
  typeItems: EnumEntries<BookType>,
  onClickBookType: (BookType) -> Unit,
  showPublisherDialog: MutableState<Boolean>,
  onClickPublisher: (String) -> Unit,
  onClickRemovePublisher: (String) -> Unit,
  showAuthorDialog: MutableState<Boolean>,
  onClickAuthor: (String) -> Unit,
  onClickRemoveAuthor: (String) -> Unit,
  onClickGenre: (Genre?) -> Unit,
  onExpandGenre: (Boolean) -> Unit,
  showTagDialog: MutableState<Boolean>,
  onClickTag: (String) -> Unit,
  onExpandTag: (Boolean) -> Unit,
  onClickMonth: (HomeFilterMonth?) -> Unit,
  showYearDialog: MutableState<Boolean>,
  onClickYear: (Int) -> Unit,
  showCountryDialog: MutableState<Boolean>,
  onClickCountry: (String) -> Unit,
  onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
  onClickSort: (Sort) -> Unit,
) = BookFilterGridContent(
  uiState, monthItems, sortItems, columnCount, onResetType, typeItems, onClickBookType, showPublisherDialog,
  onClickPublisher, onClickRemovePublisher, showAuthorDialog, onClickAuthor, onClickRemoveAuthor, onClickGenre,
  onExpandGenre, showTagDialog, onClickTag, onExpandTag, onClickMonth, showYearDialog, onClickYear, showCountryDialog,
  onClickCountry, onRatingChange, onClickSort,
)(this)
