package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode

/**
 * The year chip and month chips share selectValue, so the caller decides how one value marks
 * either.
 */
@Composable
private fun ChipSection(
    modifier: Modifier = Modifier,
    ultraUiMode: UltraUiMode,
    resourceType: ResourceType,
    yearText: String,
    maxMonthValue: Int,
    selectValue: Int,
    state: LazyListState = rememberLazyListState(),
    onSelectMonth: (Int) -> Unit,
    onSelectYear: () -> Unit,
    onClickType: (ResourceType) -> Unit
) {
    Row(modifier = modifier.background(MaterialTheme.colorScheme.surface), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
        // Type chips appear only in BOOK_VIDEO mode; in other modes the row holds just the year
        // and month chips.
        if (ultraUiMode == UltraUiMode.BOOK_VIDEO){
            ResourceType.entries.forEach {
                // The chip for the current resourceType takes the primary color, every other chip
                // onSurface; clicking passes that entry back without changing selection here.
                Surface(onClick = { onClickType.invoke(it) }, modifier = Modifier
                    .padding(start = 8.dp)
                    .height(40.dp), shape = ShapeDefaults.Medium, contentColor = if (it == resourceType) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface) {
                    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxHeight()) {
                        Text(text = it.displayName, modifier = Modifier.padding(horizontal = 8.dp), fontSize = 14.sp)
                    }
                }
            }
        }
        // weight(1f) gives the scrolling chips whatever width the type chips leave, so the type
        // chips are never pushed off screen.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart){
            LazyRow(modifier = Modifier.fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Stable keys let the LazyRow keep scroll position and item state when
                // maxMonthValue changes; month keys stay unique because each i appears once.
                item(key = "year") {
                    ChipSectionYear(selectValue = selectValue, onSelectYear = onSelectYear, yearText = yearText)
                }
                // An empty range when maxMonthValue is below 1, so only the year chip shows; 12
                // gives month_1 through month_12.
                for (i in 1..maxMonthValue){
                    item(key = "month_$i") {
                        ChipSectionMonth(selectValue = selectValue, value = i, onSelectMonth = onSelectMonth)
                    }
                }
            }
        }
    }
}
