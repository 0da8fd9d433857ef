package com.tornevia.android.bookbox.resourcefilter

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
 * This is a LazyGridScope builder that adds every filter section in a fixed order. Full-width rows
 * use maxColumn as their span. Cells given no span take one column, so they flow maxColumn per
 * row.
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
) : (LazyGridScope) -> Unit {
  /**
   * Keys must stay unique across the whole grid, so each section prefixes its item keys ("genre_",
   * "tag_", "year_", and so on). Two items with the same key make LazyGrid throw at runtime.
   */
  override operator fun invoke(lazyGrid: LazyGridScope) {
    lazyGrid.item(
      key = "type_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "类型")
      },
    )
    lazyGrid.item(
      key = "type_section",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterBookType(
          bookTypes = uiState.bookTypeItems,
          onReset = onResetType,
          allTypesEnum = bookTypeItems,
          onClickBookType = onClickBookType
        )
      },
    )
    // Sections with a "more" action only set a dialog flag here. Showing the dialog and resetting
    // the flag are left to the owner of the MutableState.
    lazyGrid.item(
      key = "publisher_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "出版社", onClickMore = {
            showPublisherDialog.value = true
        })
      },
    )
    lazyGrid.item(
      key = "publisher_section",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterPublisherList(selected = uiState.selectedValues,
            possible = uiState.publisherItems, onClickPublisher = onClickPublisher,
            onClickRemove = onClickRemovePublisher)
      },
    )
    lazyGrid.item(
      key = "author_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "作者", onClickMore = {
            showAuthorDialog.value = true
        })
      },
    )
    lazyGrid.item(
      key = "author_section",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterAuthorList(selected = uiState.selectedValues,
            possible = uiState.authorItems, onClickAuthor = onClickAuthor,
            onClickRemove = onClickRemoveAuthor)
      },
    )
    // The genre block is only shown when there is at least one genre
    if (uiState.genreItems.isNotEmpty()) {
      lazyGrid.item(
        key = "genre_label",
        span = { GridItemSpan(maxColumn) },
        content = {
          BookFilterSectionLabel(label = "题材")
        },
      )
      // The "All" genre cell is added before the listed genres, so it always sits in the first
      // cell of the genre block.
      lazyGrid.item(
        key = "genre_all",
        content = {
          GenreItem(modifier = Modifier, genre = Genre.All, selected =
              uiState.selectedValues.contains(Genre.All.value), onClick = { it: Genre ->
                onClickGenre(it)
              })
        },
      )
      // Genre keys use genre.value, and selection is matched on that same value. Two genres
      // sharing a value would collide on both the key and the highlight.
      lazyGrid.items(uiState.genreItems, key = { "genre_${it.value}" }) { genre ->
        GenreItem(modifier = Modifier, genre = genre, selected =
            uiState.selectedValues.contains(genre.value), onClick = { it: Genre ->
              onClickGenre(it)
            })
      }
      // The expand bar appears only when expandGenreSection is non-null. Null means the section
      // has nothing to collapse or expand, and then no bar is drawn.
      if (uiState.expandGenreSection != null) {
        lazyGrid.item(
          key = "expand_genre",
          content = {
            ExpandSectionBar(collapseHeader = "↑ 收缩所有题材",
                    expandHeader = "展开所有题材…", section = uiState.expandGenreSection, onExpandClick =
                onExpandGenre)
          },
        )
      }
    }
    lazyGrid.item(
      key = "tag_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "标签", onClickMore = {
            showTagDialog.value = true
        })
      },
    )
    // Tag, year and country cells all test selectedValues for the same "ALL" string, so selecting
    // "ALL" in one of these sections highlights the "ALL" cell in the other two.
    lazyGrid.item(
      key = "tag_all",
      content = {
        TagItem(name = "ALL", selected = uiState.selectedValues.contains("ALL"), onClick =
            onClickTag)
      },
    )
    lazyGrid.items(uiState.tagItems, key = { "tag_$it" }) { tag ->
      TagItem(name = tag, selected = uiState.selectedValues.contains(tag),
          onClick = onClickTag)
    }
    // The tag expand bar follows the same rule as the genre bar. It sits outside any emptiness
    // check, so it can show even when tagItems is empty.
    if (uiState.expandTagSection != null) {
      lazyGrid.item(
        key = "expand_tag",
        content = {
          ExpandSectionBar(collapseHeader = "↑ 收缩所有标签", expandHeader =
              "展开所有标签…", section = uiState.expandTagSection, onExpandClick = onExpandTag)
        },
      )
    }
    lazyGrid.item(
      key = "month_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "月份")
      },
    )
    // Months are matched against selectedValues by enum name, including HomeFilterMonth.All. This
    // means renaming an enum entry changes which stored values it selects.
    lazyGrid.item(
      key = "month_all",
      content = {
        MonthItem(item = HomeFilterMonth.All, selected =
            uiState.selectedValues.contains(HomeFilterMonth.All.name), onClick = { it: HomeFilterMonth ->
              onClickMonth(it)
            })
      },
    )
    // monthItems is expected to hold every HomeFilterMonth entry. If it includes All, the key
    // "month_All" is added twice, because the All cell above already uses that key.
    lazyGrid.items(monthItems, key = { "month_${it.name}" }) { month ->
      MonthItem(item = month, selected =
          uiState.selectedValues.contains(month.name), onClick = { it: HomeFilterMonth ->
            onClickMonth(it)
          })
    }
    lazyGrid.item(
      key = "year_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "最近阅读年份", onClickMore = {
            showYearDialog.value = true
        })
      },
    )
    // The "ALL" cell reports 0 to onClickYear, not a year. Its subName is the last entry of
    // yearItems, and it is null when yearItems is empty.
    lazyGrid.item(
      key = "year_all",
      content = {
        val subName = uiState.yearItems.lastOrNull()?.toString()
        ResourceItem(name = "ALL", subName = subName, selected =
            uiState.selectedValues.contains("ALL"), onClick = { onClickYear(0) })
      },
    )
    lazyGrid.items(uiState.yearItems, key = { "year_$it" }) { year ->
      ResourceItem(name = year.toString(), subName = null,
          selected = uiState.selectedValues.contains(year.toString()), onClick =
          { onClickYear(year) })
    }
    lazyGrid.item(
      key = "country_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "国家或地区", onClickMore = {
            showCountryDialog.value = true
        })
      },
    )
    lazyGrid.item(
      key = "country_all",
      content = {
        ResourceItem(name = "ALL", subName = null, selected =
            uiState.selectedValues.contains("ALL"), onClick = { onClickCountry("ALL") })
      },
    )
    lazyGrid.items(uiState.countryItems, key = { "country_$it" }) { country ->
      ResourceItem(name = country, subName = null, selected =
          uiState.selectedValues.contains(country), onClick = { onClickCountry(country) })
    }
    lazyGrid.item(
      key = "rating_head",
      span = { GridItemSpan(maxColumn) },
      content = {
        RatingHead(isLoading = uiState.isLoading, isEmpty = uiState.isEmpty)
      },
    )
    lazyGrid.item(
      key = "rating_slider",
      span = { GridItemSpan(maxColumn) },
      content = {
        Rating(rating = uiState.selectedRating, enabled =
            uiState.ratingSliderEnabled, onRatingChange = onRatingChange)
      },
    )
    lazyGrid.item(
      key = "sort_label",
      span = { GridItemSpan(maxColumn) },
      content = {
        BookFilterSectionLabel(label = "排序")
      },
    )
    // Sort options have no "ALL" cell. Selection is matched by Sort.name.
    lazyGrid.items(sortItems, key = { "sort_${it.name}" }) { sort ->
      SortItem(item = sort, selected =
          uiState.selectedValues.contains(sort.name), onClick = { it: Sort ->
            onClickSort(it)
          })
    }
    // This full-width spacer is the last item, so the final row can scroll clear of the navigation
    // bar.
    lazyGrid.item(
      key = "bottom_spacer",
      span = { GridItemSpan(maxColumn) },
      content = {
        Spacer(modifier = Modifier.navigationBarsPadding())
      },
    )
  }
}
