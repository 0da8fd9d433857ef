package com.tornevia.android.bookbox.videoposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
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
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem
import com.tornevia.android.bookbox.common.ui.ResourceDetailPosterMode
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * This is the poster export screen for a video. Whatever ScrollableCapturableScreen renders is
 * captured, and the resulting Bitmap or failure is handed to the callbacks unchanged.
 */
@Composable
fun VideoPosterScreen(
    uiState: VideoPosterUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The resource type is fixed to VIDEO for this screen and is passed through to the poster
    // content.
    val type = remember { ResourceType.VIDEO }
    var showModeSelector by remember { mutableStateOf(false) }
    // All three poster sections start visible. These flags live only in remember, so they reset
    // whenever the screen leaves composition.
    var showHeatMap by remember { mutableStateOf(true) }
    var showMarker by remember { mutableStateOf(true) }
    var showStatistic by remember { mutableStateOf(true) }
    val captureController = rememberScrollableCaptureController()
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarMessage = uiState.snackbar,
        onDismissSnackbar = onDismissSnackbar
    )
    // Each option toggles its section and closes the selector
    if (showModeSelector) {
        ResourceDetailPosterMode(
            showHeatMap = showHeatMap,
            showStatistic = showStatistic,
            showMarker = showMarker,
            onClickHeatMap = { showModeSelector = false; showHeatMap = !showHeatMap },
            onClickStatistic = { showModeSelector = false; showStatistic = !showStatistic },
            onClickMarker = { showModeSelector = false; showMarker = !showMarker },
            onDismissRequest = { showModeSelector = false }
        )
    }
    // The blocking loading dialog is shown on top of the scaffold for as long as actionLoading is
    // true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "导出海报",
                navigationIcon = BbIcons.close,
                onClickNavigation = onClickNavigation
            )
        },
        bottomBar = {
            BottomAppBar {
                // The bottom bar gets the same controller as ScrollableCapturableScreen, so both
                // act on one capture target. Its share action only toggles the section selector.
                bottomBarContent(
                    controller = captureController,
                    onShareClick = { showModeSelector = !showModeSelector }
                )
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
            // The screen's heat map flag drives showRadar and the statistic flag drives showSpace,
            // so the toggles and parameter names do not match one to one.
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

/**
 * The description section follows the same title spacing as the other detail sections and adds 8dp
 * between the title and the text.
 */
@Composable
private fun DetailDescSection(
    desc: String,
) {
    val sectionVerticalSpace = ResourceDetailDefaults.sectionVerticalSpace
    ResourceDetailSectionTitle(
        modifier = Modifier.padding(top = sectionVerticalSpace, bottom = 8.dp),
        title = "简介",
    )
    // The description is capped at four lines with an ellipsis, so a long text cannot stretch the
    // captured poster.
    Text(
        text = desc,
        modifier = Modifier.padding(horizontal = ResourceDetailDefaults.paddingSpace),
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurface
    )
}

@Composable
private fun CrewSection(items: List<VideoCrew>) {
    ResourceDetailSectionTitle(
        modifier = Modifier.padding(top = ResourceDetailDefaults.sectionVerticalSpace),
        title = stringResource(R.string.videocrew)
    )
    // The 16dp horizontal content padding lets the first and last crew items line up with the page
    // margins while the row still scrolls edge to edge.
    LazyRow(
        modifier = Modifier.padding(top = 8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            items,
            key = { crewKey(it) },
        ) {
            crewItem(item = it)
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
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The metadata items are display only on the poster, so every onClick here is a no-op.
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            name = "上映时间",
            value = publishTime,
            onClick = {}
        )
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            name = "国家",
            value = country,
            onClick = {}
        )
        // A blank episode string drops this item entirely. The remaining items share the row width
        // equally through weight, so the row shows three columns instead of four.
        if (episode.isNotBlank())
            ResourceDetailMetadataItem(
                modifier = Modifier.weight(1f),
                name = "集数",
                value = episode,
                onClick = {}
            )
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            name = "时长",
            value = duration,
            onClick = {}
        )
    }
}
