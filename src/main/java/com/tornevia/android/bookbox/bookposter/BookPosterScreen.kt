/*
 * Composables for a book poster export screen. BookPosterScreen keeps three display toggles (heat
 * map, statistic, marker) as local state and passes them to BookPosterContent, which is drawn
 * inside ScrollableCapturableScreen. The same capture controller also goes to the bottom bar, so
 * the bar can start a capture. Captured bitmaps or errors go out through the two capture
 * callbacks. Snackbar and loading state come from uiState, and DetailDescSection and
 * MetadataSection render the description and metadata blocks.
 */
package com.tornevia.android.bookbox.bookposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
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

@Composable
internal fun BookPosterScreen(
    uiState: BookPosterUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit
) {
    // The resource type is fixed to BOOK, and remember keeps this same value across
    // recompositions.
    val sectionType =
        remember { ResourceType.BOOK }
    val snackbarHostState =
        remember { SnackbarHostState() }

    // These toggles live only in this composable, not in uiState, so they reset if the screen
    // leaves composition. At start the selector is hidden and all three layers are shown.
    val showModeSelector =
        remember { mutableStateOf(false) }
    val showHeatMap =
        remember { mutableStateOf(true) }
    val showMarker =
        remember { mutableStateOf(true) }
    val showStatistic =
        remember { mutableStateOf(true) }
    // One controller instance is shared by the bottom bar and the capturable screen. This is how a
    // tap in the bar reaches the content being captured.
    val scrollableCaptureController =
        rememberScrollableCaptureController()

    // Shows uiState.snackbar through snackbarHostState. Dismissal goes back out through
    // onDismissSnackbar, so the state owner decides when the message is cleared.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbar,
        onDismiss = onDismissSnackbar
    )

    // Each option closes the selector and flips one flag. For example, with the heat map shown,
    // tapping it hides the heat map and closes the dialog. Dismissing only closes the dialog and
    // changes no flag.
    if (showModeSelector.value){
        ResourceDetailPosterMode(
            isShowHeatMap = showHeatMap.value,
            isShowHistogram = showStatistic.value,
            isShowMarker = showMarker.value,
            onClickHeatMap = {
                showModeSelector.value = false
                showHeatMap.value =
                    !showHeatMap.value
            },
            onClickHistogram = {
                showModeSelector.value = false
                showStatistic.value =
                    !showStatistic.value
            },
            onClickMarker = {
                showModeSelector.value = false
                showMarker.value =
                    !showMarker.value
            },
            onDismiss = {showModeSelector.value = false}
        )
    }

    // The loading dialog is drawn alongside the scaffold for as long as uiState.actionLoading is
    // true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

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
                // The bottom bar gets the MutableState itself, not a callback, so it opens the
                // selector by writing true to it.
                BookPosterBottomBarContent(
                    captureController = scrollableCaptureController,
                    showModeSelector = showModeSelector
                )
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { paddingValues ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            controller = scrollableCaptureController,
            onCapturedSuccess = onCapturedSuccess,
            onCapturedError = onCapturedError
        ) {
            // The toggles are passed as State objects rather than plain values. The content reads
            // them, so it recomposes whenever a flag is flipped in the selector.
            BookPosterContent(
                uiState = uiState,
                resourceType = sectionType,
                showHeatMap = showHeatMap,
                showStatistic = showStatistic,
                showMarker = showMarker,
            )
        }
    }
}

/**
 * Draws a section title followed by the description. The text is limited to four lines and cut off
 * with an ellipsis, which keeps the poster height bounded.
 */
@Composable
internal fun DetailDescSection(
    desc: String
){
    ResourceDetailSectionTitle(
        title = "简介",
        modifier = Modifier.padding(
            top = ResourceDetailDefaults.SectionVerticalSpace,
            bottom = 8.dp
        )
    )
    Text(
        text = desc,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurface,
        maxLines = 4,
        modifier = Modifier.padding(
            horizontal = ResourceDetailDefaults.PaddingSpace
        ),
    )
}

/**
 * Four items with weight(1f) share the row width equally, so each takes a quarter. Their onClick
 * handlers are empty, so tapping does nothing. All values arrive as already formatted strings.
 */
@Composable
internal fun MetadataSection(
    modifier: Modifier = Modifier,
    publisher: String,
    publishTime: String,
    chapterCount: String,
    pageCount: String,
){
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.publisher),
            value = publisher,
            onClick = {},
        )
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            label = "发布时间",
            value = publishTime,
            onClick = {},
        )
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            label = "章节",
            value = chapterCount,
            onClick = {},
        )
        ResourceDetailMetadataItem(
            modifier = Modifier.weight(1f),
            label = "页数",
            value = pageCount,
            onClick = {},
        )
    }
}
