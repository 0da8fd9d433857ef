package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Genre

/** Selectable items of the resource editors and filters: one chip-like button each. */

/** One button that shows [value] through [valueTransform]; [enableWeights] and [shadowsEnable] give it weight and elevation. */
@Composable
fun <T> ItemButton(
    modifier: Modifier = Modifier,
    value: T,
    valueTransform: (T) -> String,
    onClick: () -> Unit,
    selected: Boolean,
    enableWeights: Float = 0f,
    shadowsEnable: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // A null elevation draws the chip flat. The label keeps to one line whatever valueTransform
    // returns.
    FilterChip(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        label = { Text(valueTransform(value), maxLines = 1) },
        leadingIcon = leadingIcon,
        elevation = if (shadowsEnable) FilterChipDefaults.filterChipElevation(elevation = 1.dp) else null,
    )
}

/** A genre as a chip, checked when [selected]. */
@Composable
fun GenreChip(
    genre: Genre,
    onClick: () -> Unit,
    selected: Boolean,
    shadowsEnable: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The chip's label is the genre's name.
    ItemButton(modifier, genre, { it.name }, onClick, selected, shadowsEnable = shadowsEnable)
}

/** Rows of [items], at most [maxItemPerRow] a row, one of them selected: a tap selects it and reports it. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> MxxItemSingleSelectRow(
    items: List<T>,
    defaultSelected: T,
    itemLabelTransform: (T) -> String,
    onSelect: (T) -> Unit,
    maxItemPerRow: Int,
    fillRemaining: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // maxItemsInEachRow wraps after that many items even when width remains. spacedBy sets only
    // the horizontal gap, so rows touch vertically.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = maxItemPerRow,
    ) {
        items.forEach { item ->
            ItemButton(
                modifier = if (fillRemaining) Modifier.weight(1f) else Modifier,
                value = item,
                valueTransform = itemLabelTransform,
                onClick = { onSelect(item) },
                selected = item == defaultSelected,
            )
        }
    }
}

/** Rows of [items], each checked on its own: a tap turns it on or off and reports it; the icon shows which. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> MxxItemMultiSelectIconRow(
    items: List<T>,
    defaultSelected: List<T>,
    selectedIcon: @Composable () -> Unit,
    unselectedIcon: @Composable () -> Unit,
    onSelect: (T) -> Unit,
    maxItemPerRow: Int,
    fillRemaining: Boolean = false,
    itemLabelTransform: (T) -> String = { it.toString() },
    modifier: Modifier = Modifier,
) {
    // This local copy lets a toggle show at once. An unequal defaultSelected resets it, and
    // duplicates in the list collapse.
    val selected = remember(defaultSelected) { mutableStateOf(defaultSelected.toSet()) }
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = maxItemPerRow,
    ) {
        items.forEach { item ->
            val isSelected = item in selected.value
            // onSelect gets only the item, not whether it is now on or off, so the caller must
            // toggle its own copy to stay in step.
            ItemButton(
                modifier = if (fillRemaining) Modifier.weight(1f) else Modifier,
                value = item,
                valueTransform = itemLabelTransform,
                onClick = {
                    selected.value = if (isSelected) selected.value - item else selected.value + item
                    onSelect(item)
                },
                selected = isSelected,
                leadingIcon = if (isSelected) selectedIcon else unselectedIcon,
            )
        }
    }
}
