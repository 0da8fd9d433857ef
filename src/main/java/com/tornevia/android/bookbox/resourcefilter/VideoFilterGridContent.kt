/*
 * Builds the top of the video filter grid and hands the remaining sections to filterSections.
 * VideoFilterGridContent holds the UI state, the entry lists and every callback, and acts as a
 * function of LazyGridScope. Its invoke appends a full-width "type" header, then a row of type
 * chips, then whatever filterSections adds. filterGridItems builds one of these from its own
 * arguments and immediately invokes it on its receiver grid. The MutableState dialog flags are not
 * read here; they are passed on so the sections further down can show or hide their dialogs.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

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
) : (LazyGridScope) -> Unit
{
    // Items are appended in call order, so the type header and chips always come before anything
    // filterSections adds. Each call reads uiState when the chip content composes, so chip
    // selection follows the state passed in.
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // The span of maxColumn makes the item take a whole grid row. The keys "type_label" and
        // "type_section" must not be reused by filterSections, because a lazy grid rejects
        // duplicate keys.
        lazyVerticalGrid.item(
            key = "type_label",
            span = { GridItemSpan(maxColumn) },
            content = { HeaderSection(label = "类型") },
        )
        // One row of equal-width chips: an "all" chip that clears the video type, then one chip
        // per entry in videoTypeItems.
        lazyVerticalGrid.item(
            key = "type_section",
            span = { GridItemSpan(maxColumn) },
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // This chip is selected only while no video type is set, so it and at most one
                    // type chip are highlighted at a time.
                    BbCenterFilterChip(
                        modifier = Modifier.weight(1f),
                        selected = uiState.currentVideoType == null,
                        label = "全部",
                        onClick = onResetType,
                    )
                    // Every chip gets weight 1f, so N entries split the row into N + 1 equal parts
                    // after the 8.dp gaps. For example, 3 entries give 4 chips, each a quarter of
                    // the width left after 3 gaps of 8.dp.
                    videoTypeItems.forEach { type ->
                        BbCenterFilterChip(
                            modifier = Modifier.weight(1f),
                            selected = uiState.currentVideoType == type,
                            label = type.displayName,
                            onClick = { onClickVideoType(type) },
                        )
                    }
                }
            },
        )
        // The arguments are positional, so their order must match filterSections' parameter list
        // exactly. "上映时间" sits between the month callback and the year dialog flag.
        lazyVerticalGrid.filterSections(
            uiState, maxColumn, monthItems, sortItems, onClickGenre, onExpandGenre, showTagDialog, onClickTag, onExpandTag,
            onClickMonth, "上映时间", showYearDialog, onClickYear, showCountryDialog, onClickCountry, onRatingChange, onClickSort,
        )
    }
}

/** Adds the video filter's sections to the grid (VideoFilterScreen's LazyVerticalGrid). */
internal fun LazyGridScope.filterGridItems(
    uiState: HomeFilterUiState,
    monthItems: EnumEntries<HomeFilterMonth>,
    sortItems: EnumEntries<Sort>,
    maxColumn: Int,
    onResetType: () -> Unit,
    videoTypeItems: EnumEntries<VideoType>,
    onClickVideoType: (VideoType) -> Unit,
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
) = VideoFilterGridContent(
    uiState, monthItems, sortItems, maxColumn, onResetType, videoTypeItems, onClickVideoType, onClickGenre, onExpandGenre,
    showTagDialog, onClickTag, onExpandTag, onClickMonth, showYearDialog, onClickYear, showCountryDialog, onClickCountry,
    onRatingChange, onClickSort,
)(this)
