/*
 * Adds the video detail page's rows to a lazy list, each as a keyed item and in screen order, from
 * the loading row at the top to the contribution-log button at the end. The function keeps no
 * state of its own. Content is read from uiState, the expand flags showMetadata and showDesc are
 * caller-owned MutableState handed on to their sections, and every tap leaves through one of the
 * callbacks. The marked card, tags, crew, images, series and relevant sections are only added when
 * their data is present. The other rows are added in every state.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import java.time.LocalDate

/**
 * The items of the video detail page, top to bottom: the loading state, the head (cover, title,
 * mark and list buttons, genres), the metadata row, the heat map of watching times, the counts,
 * the user's mark and its tags, the description, crew, images, series, relevant subjects and the
 * contribution log.
 */
internal fun LazyListScope.videoDetailItems(
    uiState: VideoDetailUiState,
    paddingTop: Dp,
    onRetry: () -> Unit,
    onClickAvatar: () -> Unit,
    onClickMark: () -> Unit,
    onClickCollection: () -> Unit,
    onClickWatchingTime: () -> Unit,
    onClickGenre: (Genre) -> Unit,
    showMetadata: MutableState<Boolean>,
    onClickLink: (site: String, url: String) -> Unit,
    onClickHeatMapItem: (date: LocalDate, HeatMapDayItem) -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: (Long) -> Unit,
    onClickTag: (String) -> Unit,
    showDesc: MutableState<Boolean>,
    onClickCrew: (VideoCrew) -> Unit,
    onClickAllCrew: () -> Unit,
    onClickImage: (String) -> Unit,
    onClickAllImages: () -> Unit,
    onClickSeries: (Series) -> Unit,
    onClickRelevantSubject: (RelevantSubject) -> Unit,
    onClickAllRelevantSubject: () -> Unit,
    onClickContributeLog: () -> Unit,
) {
    // Added in every state, so deciding what to show while loading or after a failure is left to
    // LoadingItem, which gets the whole uiState and onRetry.
    item(key = "loading") {
        LoadingItem(topPadding = paddingTop, uiState = uiState, onRetry = onRetry)
    }
    // The head also starts at paddingTop, plus 8 dp, so it sits below the same top offset the
    // loading row uses.
    item(key = "head") {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ResourceDetailDefaults.PaddingSpace)
                .padding(top = paddingTop + 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The cover is fixed at 100 by 140 dp, and a tap on it goes to onClickAvatar.
            CoverImage(
                modifier = Modifier
                    .width(100.dp)
                    .height(140.dp)
                    .clickable(onClick = onClickAvatar),
                url = uiState.data.avatar,
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Long titles stop at two lines and end in an ellipsis.
                Text(
                    text = uiState.data.title,
                    style = MaterialTheme.typography.titleLarge,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // This is a plain Row, not a LazyRow, so every genre chip is composed at once and
                // the row does not scroll.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    uiState.data.genre.forEach { genre ->
                        AssistChip(onClick = { onClickGenre(genre) }, label = { Text(genre.name) })
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both label states call the same onClickMark, so the caller decides whether
                    // this opens a new mark or edits an existing one.
                    OutlinedButton(onClick = onClickMark) { Text(if (uiState.marked) "已标记" else "标记") }
                    OutlinedButton(onClick = onClickCollection) { Text("影单") }
                }
            }
        }
    }
    // Receives the caller-owned showMetadata flag and passes link taps out as onClickLink(site,
    // url).
    item(key = "metadata") {
        MetadataSectionContent(uiState = uiState, showMetadata = showMetadata, onClickLink = onClickLink)
    }
    // The heat map and the statistic row are added whether or not the video is marked.
    item(key = "heatmap") {
            HeatMapContent(uiState = uiState, onClickHeatMapItem = onClickHeatMapItem)
        }
        // The watching-time, excerpt and review taps in this row are routed back through the
        // callbacks given here.
        item(key = "statistic") {
            StatisticContent(
                uiState = uiState,
                onClickWatchingTime = onClickWatchingTime,
                onClickAllExcerpt = onClickAllExcerpt,
                onClickReview = onClickReview,
            )
        }
    // The card and the tags belong to the user's own mark, so neither appears unless
    // uiState.marked is true.
    if (uiState.marked) {
        item(key = "marked_card") {
            ResourceDetailMarkedCard(
                statusAndTime = uiState.data.statusAndTime,
                rating = uiState.data.rating,
                progressLabel = uiState.data.progressLabel,
                progressValue = uiState.data.progressValue,
                comment = uiState.data.comment,
                onClickCard = onClickMark,
            )
        }
        // With no tags the row is left out entirely rather than shown empty.
        if (uiState.data.tags.isNotEmpty()) {
            item(key = "tags") {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = ResourceDetailDefaults.PaddingSpace),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The tag text itself is the item key, so the tags in this row must be
                    // distinct.
                    items(uiState.data.tags, key = { it }) { tag ->
                        AssistChip(onClick = { onClickTag(tag) }, label = { Text(tag) })
                    }
                }
            }
        }
    }
    // The description item is always added and gets the caller-owned showDesc flag.
    item(key = "desc") {
        DescContent(uiState = uiState, showDesc = showDesc)
    }
    // Crew is read from uiState.data, while images, series and relevant subjects further down are
    // read from uiState directly.
    if (uiState.data.crew.isNotEmpty()) {
        item(key = "crew") {
            CrewItems(uiState = uiState, onClickCrew = onClickCrew, onClickAllCrew = onClickAllCrew)
        }
    }
    // The images section is skipped when uiState.images is empty.
    if (uiState.images.isNotEmpty()) {
        item(key = "images") {
            ImagesItems(uiState = uiState, onClickImage = onClickImage, onClickAllImages = onClickAllImages)
        }
    }
    // The series section appears only when uiState.series is not null.
    if (uiState.series != null) {
        item(key = "series") {
            SeriesItems(uiState = uiState, onClickSeries = onClickSeries)
        }
    }
    // The section title and its horizontal row share one item, so they scroll in and out together.
    if (uiState.relevant.isNotEmpty()) {
        item(key = "relevant") {
            ResourceDetailSectionTitle(
                modifier = Modifier.padding(top = ResourceDetailDefaults.SectionVerticalSpace),
                title = "相关",
                allText = "全部",
                onClickAll = onClickAllRelevantSubject,
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = ResourceDetailDefaults.PaddingSpace),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Subjects are keyed by id, so ids must be unique in this row. Each cell is
                // CelebrityCoverWidth wide, with a 112 dp cover and a one-line title.
                items(uiState.relevant, key = { it.id }) { subject ->
                    Column(
                        modifier = Modifier
                            .width(ResourceDetailDefaults.CelebrityCoverWidth)
                            .clickable { onClickRelevantSubject(subject) },
                    ) {
                        CoverImage(
                            modifier = Modifier
                                .width(ResourceDetailDefaults.CelebrityCoverWidth)
                                .height(112.dp),
                            url = subject.childAvatar,
                        )
                        // A title too long for the cell width is cut to a single line ending in an
                        // ellipsis.
                        Text(text = subject.childTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
    // Always the last item, whatever the state of the sections above it.
    item(key = "contribute_log") {
        TextButton(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            onClick = onClickContributeLog,
        ) { Text("贡献记录") }
        // Leaves 80 dp of empty space after the button at the very end of the list.
        Spacer(modifier = Modifier.height(80.dp))
    }
}
