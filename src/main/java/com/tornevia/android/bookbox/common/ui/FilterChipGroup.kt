/*
 * Shows the active resource filter as a horizontally scrolling row of Material 3 filter chips, all
 * drawn as selected and all calling the same onClick. Status, category and sort chips always
 * appear. Title and rating chips appear only when those criteria are set.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun FilterChipGroup(
    modifier: Modifier = Modifier,
    uiState: ResourceFilter,
    onClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // One 8 dp value spaces the chips and pads the first chip's start and the last chip's end, so
    // the scrolled row has equal edge gutters.
    val spaceSize = 8
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(spaceSize.dp),
    ) {
        // Every chip stays selected; tapping one only calls onClick and never toggles it.
        FilterChip(
            onClick = onClick,
            label = {
                Text("进度: ${uiState.statusText}")
            },
            selected = true,
            modifier = Modifier.padding(start = (spaceSize).dp)
        )
        FilterChip(
            onClick = onClick,
            label = {
                Text("类型: ${uiState.category.ifBlank { "全部" }}")
            },
            selected = true,
        )
        if (uiState.resourceTitle.isNotBlank()) {
            FilterChip(
                onClick = onClick,
                label = {
                    Text("名称: ${uiState.resourceTitle}")
                },
                selected = true,
            )
        }
        if (uiState.rating.isNotEmpty()) {
            // The list is non-empty here, so the zero fallbacks are not reached.
            val max = uiState.rating.maxOrNull() ?: 0
            val min = uiState.rating.minOrNull() ?: 0
            // Ratings [3,3] show "3分", [2,4] show "2~4分", and [0,5] span the whole range and show
            // "全部".
            FilterChip(
                onClick = onClick,
                label = {
                    Text(
                        "评分: ${
                            if (max == min) "${max}分" else {
                                if (max >= 5f && min <= 0f) "全部"
                                else "$min~${max}分"
                            }
                        }"
                    )
                },
                selected = true,
            )
        }
        // The sort label prints the sort value's name as it is.
        FilterChip(
            onClick = onClick,
            label = {
                Text("排序: ${uiState.sort.name}")
            },
            selected = true,
            modifier = Modifier.padding(end = (spaceSize).dp)
        )
    }
}
