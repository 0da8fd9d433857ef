/*
 * Builds a screen that lays out a video's details as a scrollable poster and hands the captured
 * bitmap back to the caller. VideoPosterScreen keeps the on/off toggles for the heat map,
 * statistic and marker sections and shows a selector that flips them. It wraps videoPosterContent
 * in a capture screen whose controller it shares with the bottom bar. Data flows one way: uiState
 * feeds the content, and capture results, navigation and snackbar dismissal leave through the
 * callback parameters.
 */
package com.tornevia.android.bookbox.videoposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeatMapCalendar
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailStatisticSection
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem
import com.tornevia.android.bookbox.common.ui.ResourceDetailPosterMode
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun VideoPosterScreen(
    uiState: VideoPosterUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
) {
    // The host is remembered so queued snackbars survive recomposition, and the same instance is
    // given both to SnackbarEffect and to the scaffold's SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    val type = remember { ResourceType.VIDEO }
    // The MutableState object is kept separately, not only delegated, so that the same instance
    // can be passed to BottomAppBarContent below; any write it makes is read by showModeSelector
    // here.
    val modeSelector = remember { mutableStateOf(false) }
    var showModeSelector by modeSelector
    // All three sections start visible. These are plain remember values, not rememberSaveable, so
    // they reset if the composition is recreated, for example on a configuration change.
    var showHeatMap by remember { mutableStateOf(true) }
    var showMarker by remember { mutableStateOf(true) }
    var showStatistic by remember { mutableStateOf(true) }
    val captureController = rememberScrollableCaptureController()
    // Feeds uiState.snackbar into the host shown by the scaffold and reports dismissal through
    // onDismissSnackbar, so the caller clears the message from its own state.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbar,
        onDismiss = onDismissSnackbar
    )
    // Each option toggles its section and closes the selector
    if (showModeSelector) {
        // The selector's flags come straight from the current toggles, so it always reflects what
        // the poster shows now. Dismissing it without choosing changes nothing.
        ResourceDetailPosterMode(
            isShowHeatMap = showHeatMap,
            isShowHistogram = showStatistic,
            isShowMarker = showMarker,
            onClickHeatMap = { showModeSelector = false; showHeatMap = !showHeatMap },
            onClickHistogram = { showModeSelector = false; showStatistic = !showStatistic },
            onClickMarker = { showModeSelector = false; showMarker = !showMarker },
            onDismiss = { showModeSelector = false }
        )
    }
    // Drawn outside the scaffold whenever uiState.actionLoading is true; nothing here clears it,
    // so the caller must reset the flag.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The top bar's navigation icon only calls onClickNavigation; closing the screen is left to
    // the caller.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "导出海报",
                navigationIcon = BbIcons.close,
                onNavigationClick = onClickNavigation
            )
        },
        bottomBar = {
            BottomAppBar {
                // The bar content is remembered with captureController as its only key, so it is
                // rebuilt only when the controller changes. modeSelector needs no key because it
                // is itself a remembered, stable object. invoke() is then called on that instance.
                with(remember(captureController) { BottomAppBarContent(captureController, modeSelector) }) { invoke() }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            controller = captureController,
            onCapturedSuccess = { onCapturedSuccess(it) },
            onCapturedError = { onCapturedError(it) },
        ) {
            // The sections are drawn inside the capture area, so whatever the toggles hide here is
            // also absent from the captured bitmap. showHeatMap is passed as showRadar and
            // showStatistic as showSpace.
            videoPosterContent(
                uiState = uiState,
                resourceType = type,
                showRadar = showHeatMap,
                showSpace = showStatistic,
                showMarker = showMarker,
            )
        }
    }
}

@Composable
private fun DetailDescSection(
    desc: String,
) {
    // The title gets the shared section spacing above it and 8 dp below, matching the gap
    // CrewSection puts before its row.
    val sectionVerticalSpace = ResourceDetailDefaults.SectionVerticalSpace
    ResourceDetailSectionTitle(
        modifier = Modifier.padding(top = sectionVerticalSpace, bottom = 8.dp),
        title = "简介",
    )
    // The description is cut to four lines with an ellipsis, so a long text cannot stretch the
    // poster.
    Text(
        text = desc,
        modifier = Modifier.padding(horizontal = ResourceDetailDefaults.PaddingSpace),
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurface
    )
}

@Composable
private fun CrewSection(items: List<VideoCrew>) {
    ResourceDetailSectionTitle(
        modifier = Modifier.padding(top = ResourceDetailDefaults.SectionVerticalSpace),
        title = stringResource(R.string.videocrew)
    )
    // Horizontal 16 dp content padding lets the first and last crew items sit inset while the row
    // itself still scrolls edge to edge.
    LazyRow(
        modifier = Modifier.padding(top = 8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are addressed by index. Each crew entry must yield a distinct key through
        // CrewIdKey, because a lazy list rejects duplicate keys at runtime.
        items(
            items.size,
            key = { CrewIdKey(items[it]) },
        ) {
            // CrewItem(items) returns something that is invoked with this item scope and the
            // index, so it must index the same list passed to items.
            CrewItem(items)(this, it)
        }
    }
}

@Composable
private fun MetadataSection(
    modifier: Modifier = Modifier,
    publishTime: String,
    country: String,
    episode: String,
    duration: String
) {
    // Every item takes weight 1f, so the row splits evenly among whichever items are present.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            label = "上映时间",
            value = publishTime,
            onClick = {}
        )
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            label = "国家",
            value = country,
            onClick = {}
        )
        // A blank episode drops this item, leaving three items at a third of the width each
        // instead of four at a quarter.
        if (episode.isNotBlank())
            ResourceDetailMetadataItem(
                modifier = Modifier.weight(1f),
                label = "集数",
                value = episode,
                onClick = {}
            )
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            label = "时长",
            value = duration,
            onClick = {}
        )
    }
}

/**
 * What the poster shows, top to bottom: the cover and title, the metadata row, the heat map of
 * watching times (showRadar), the counts (showSpace), the user's mark (showMarker, only when the
 * video is marked), the description and the crew.
 */
@Composable
private fun ColumnScope.videoPosterContent(
    uiState: VideoPosterUiState,
    resourceType: ResourceType,
    showRadar: Boolean,
    showSpace: Boolean,
    showMarker: Boolean,
) {
    // Every field below is read from data without null checks, so the caller must supply non-null
    // strings and lists.
    val data = uiState.data
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ResourceDetailDefaults.PaddingSpace)
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The cover has a fixed size of 100 by 140 dp, so the row height does not depend on the
        // image.
        CoverImage(
            modifier = Modifier
                .width(100.dp)
                .height(140.dp),
            url = data.avatar,
        )
        // The title is capped at two lines with an ellipsis, keeping the header beside the fixed
        // cover compact.
        Text(
            text = data.title,
            style = MaterialTheme.typography.titleLarge,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
    MetadataSection(
        modifier = Modifier.padding(horizontal = ResourceDetailDefaults.PaddingSpace, vertical = 16.dp),
        publishTime = data.publishTime,
        country = data.country,
        episode = data.episodeCount,
        duration = data.duration,
    )
    if (showRadar) {
        // Every click callback in these sections is a no-op, so the poster only displays data.
        ResourceDetailHeatMapCalendar(
            startDate = uiState.heatMapStartDate,
            endDate = uiState.heatMapEndDate,
            firstVisibleMonth = uiState.heatMapFirstVisibleMonth,
            items = uiState.heatMapItems,
            onClickItem = { _, _ -> },
        )
    }
    if (showSpace) {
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
    // The card needs both the toggle and uiState.marked; when the video is unmarked, the toggle
    // has no effect.
    if (showMarker && uiState.marked) {
        ResourceDetailMarkedCard(
            statusAndTime = data.statusAndTime,
            rating = data.rating,
            progressLabel = data.progressLabel,
            progressValue = data.progressValue,
            comment = data.comment,
            onClickCard = {},
        )
    }
    // A blank description or an empty crew list leaves out its whole section, title included.
    if (data.desc.isNotBlank()) DetailDescSection(desc = data.desc)
    if (data.crew.isNotEmpty()) CrewSection(items = data.crew)
}
