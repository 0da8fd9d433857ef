/*
 * Builds the poster body from top to bottom out of a BookPosterUiState: cover, title, author line,
 * metadata, then three optional sections and finally the description. The caller owns the three
 * MutableState flags, and this function reads them, so toggling any flag recomposes the column
 * with that section added or removed. Every section's click handler is empty, so nothing on the
 * poster responds to taps.
 */
package com.tornevia.android.bookbox.bookposter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeatMapCalendar
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailStatisticSection

@Composable
internal fun ColumnScope.BookPosterContent(
    uiState: BookPosterUiState,
    resourceType: ResourceType,
    showHeatMap: MutableState<Boolean>,
    showStatistic: MutableState<Boolean>,
    showMarker: MutableState<Boolean>,
) {
    // The cover is fixed at 140x200 dp and is centred with ColumnScope.align, which needs this
    // function's ColumnScope receiver.
    CoverImage(
        modifier = Modifier.padding(top = 24.dp).width(140.dp).height(200.dp).align(Alignment.CenterHorizontally),
        url = uiState.data.avatar,
    )
    Text(
        text = uiState.data.title,
        modifier = Modifier.fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
    // This check looks at the whole list, not the filtered one. Two entries with other roles still
    // render a Text with an empty string. One writer "A" plus one other entry renders "A 著".
    if (!uiState.author.isEmpty()) {
        // Only entries credited in the writer role are listed
        Text(
            text = uiState.author.filter { it.role == "作者" }
                .joinToString(" / ") { it.name + " 著" },
            modifier = Modifier.fillMaxWidth()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    MetadataSection(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 8.dp),
        publisher = uiState.data.publisher,
        publishTime = uiState.data.publishTime,
        chapterCount = uiState.data.chapterCount,
        pageCount = uiState.data.pageCount,
    )
    // The calendar needs the start, end and first visible month all present, and if any is null
    // the section is skipped even with the flag on. These checks also let Kotlin smart-cast the
    // values to non-null below.
    if (showHeatMap.value && uiState.heatMapStartDate != null && uiState.heatMapEndDate != null && uiState.heatMapFirstVisibleMonth != null) {
        // Item clicks are ignored by an empty two-argument lambda.
        ResourceDetailHeatMapCalendar(
            startDate = uiState.heatMapStartDate,
            endDate = uiState.heatMapEndDate,
            firstVisibleMonth = uiState.heatMapFirstVisibleMonth,
            items = uiState.heatMapItems,
            onClickItem = { _, _ -> },
        )
    }
    // The statistics feed completedCount into watchingCount and totalDuration into watchingTime.
    if (showStatistic.value) {
        ResourceDetailStatisticSection(
            resourceType = resourceType,
            watchingCount = uiState.completedCount,
            excerptCount = uiState.excerptCount,
            reviewCount = uiState.reviewCount,
            watchingTime = uiState.totalDuration,
            onClickWatchingTime = {},
            onClickAllExcerpt = {},
            onClickReview = {},
        )
    }
    // The card needs both the flag and a marked book, so turning the flag on does nothing for an
    // unmarked book.
    if (showMarker.value && uiState.marked) {
        ResourceDetailMarkedCard(
            statusAndTime = uiState.data.statusAndTime,
            rating = uiState.data.rating,
            progressLabel = uiState.data.progressLabel,
            progressValue = uiState.data.progressValue,
            comment = uiState.data.comment,
            onClickCard = { },
        )
    }
    // The description is always shown last, whatever the flags say.
    DetailDescSection(
        desc = uiState.data.desc,
    )
}
