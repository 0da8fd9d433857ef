/*
 * Builds a poster screen whose scrollable body is rendered inside a capture container so the whole
 * scrolled content can be turned into a Bitmap. Data arrives in DashboardPosterUiState, and user
 * intents leave through the callbacks: back navigation, snackbar dismissal, capture success or
 * error, and list mode toggling. Two pieces of state are shared between parts of the screen. The
 * capture controller goes to both the bottom bar and the capture container, and the sheet's
 * MutableState goes to the bottom bar so the bar can open the sheet, which then closes itself.
 * UserSection, HeaderSection and CellRow are internal layout pieces for poster content.
 */
package com.tornevia.android.bookbox.dashboardposter

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun DashboardPosterScreen(
    uiState: DashboardPosterUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
    onToggleList: () -> Unit
) {
    // Remembered so the same host survives recomposition; SnackbarEffect shows
    // uiState.snackbarState in it and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    // The same controller instance must reach both the bottom bar and ScrollableCapturableScreen,
    // so anything the bar does with it acts on this body.
    val capturableScrollState = rememberScrollableCaptureController()
    // White is both the top bar container colour and the gradient's opening stop, so the bar
    // blends into the top of the content.
    val gradientColor = remember { Color(0xFFFFFFFF) }
    // Solid white from the top to the halfway point, then fading to transparent at the bottom;
    // remembered so the brush is not rebuilt on every recomposition.
    val gradientBrush = remember {
        Brush.verticalGradient(
            colorStops = arrayOf(
                0.5f to gradientColor,
                1.0f to Color.Transparent
            ),
        )
    }

    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() },
    )

    // The MutableState object itself is kept, not just the delegated Boolean, because
    // BottomAppBarContent receives it and can set it to true; the delegate below reads and writes
    // that same state.
    val showModeSheetState = remember { mutableStateOf(false) }
    var showModeSheet by showModeSheetState
    if (showModeSheet) {
        BbModalBottomSheet(
            onDismiss = { showModeSheet = false },
        ) {
            // The pair's first string labels the "all" mode and the second the "done" mode.
            val (allText, doneText) = uiState.resourceType.resourceLabel.first
            // Both menu items call the same onToggleList, only when their mode is not already
            // selected; the check mark shows which mode is current.
            ActionSheetMenuItem(
                text = allText,
                onClick = {
                    if (!uiState.showAll) onToggleList()
                    showModeSheet = false
                },
                icon = if (uiState.showAll) BbIcons.check else null,
            )
            ActionSheetMenuItem(
                text = doneText,
                onClick = {
                    if (uiState.showAll) onToggleList()
                    showModeSheet = false
                },
                icon = if (!uiState.showAll) BbIcons.check else null,
            )
        }
    }

    // innerPadding from the scaffold is applied to the capture container so the content is not
    // laid out under the top or bottom bar.
    BbScaffold(
        topBar = {
            TopAppBar(
                title = { DashboardPosterTitle() },
                navigationIcon = {
                    NavigationIconContent(onNavigationClick = onNavigationClick).Content()
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = gradientColor,
                    titleContentColor = YearResultPosterDefaults.TextColor,
                    navigationIconContentColor = YearResultPosterDefaults.TextColor,
                ),
            )
        },
        bottomBar = {
            BottomAppBar {
                // A new BottomAppBarContent is built on each recomposition of this lambda from the
                // shared controller and sheet state, and its Content is called with it as the
                // receiver.
                with(BottomAppBarContent(capturableScrollState, showModeSheetState)) { Content() }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            controller = capturableScrollState,
            onCapturedSuccess = { onCapturedSuccess(it) },
            onCapturedError = { onCapturedError(it) },
        ) {
            // Everything inside this block is part of the captured bitmap; it receives the
            // gradient brush and the full uiState.
            DashboardPosterContent(
                gradient = gradientBrush,
                uiState = uiState,
            )
        }
    }
}

/**
 * Draws a circular avatar with a 2dp white border on a circular Surface, with the username 8dp
 * below it; user_default_avatar is passed to CoverImage as the empty placeholder.
 */
@Composable
internal fun UserSection(
    modifier: Modifier = Modifier,
    avatar: String,
    username: String,
) {
    Column(
        modifier = modifier
    ) {
        Surface(
            modifier = Modifier,
            tonalElevation = ElevationLevel.level1,
            shape = CircleShape,
            border = BorderStroke(2.dp, Color.White),
        ) {
            CoverImage(
                modifier = Modifier
                    .size(YearResultPosterDefaults.AvatarSize),
                url = avatar,
                emptyPlaceholder = R.drawable.user_default_avatar,
                shape = CircleShape,
                tonalElevation = ElevationLevel.level2,
            )
        }
        Text(
            text = username,
            modifier = Modifier.padding(top = 8.dp),
            color = YearResultPosterDefaults.TextColor,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * IntrinsicSize.Min makes the row only as tall as its children's minimum intrinsic height, so the
 * centred title column, divider and count line up within one compact band.
 */
@Composable
internal fun HeaderSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    count: String,
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            horizontalAlignment = Alignment.End,
            modifier = Modifier.padding(end = 16.dp),
        ) {
            Text(
                text = title,
                color = YearResultPosterDefaults.TextColor,
                style = MaterialTheme.typography.headlineLarge,
            )
            Text(
                text = subtitle,
                color = YearResultPosterDefaults.TextColor,
                style = MaterialTheme.typography.titleMedium.copy(letterSpacing = 2.4.sp),
            )
        }
        // height(57dp) comes before padding(top = 6dp), so the padding sits inside the 57dp and
        // the visible line is 51dp tall.
        VerticalDivider(
            modifier = Modifier
                .height(57.dp)
                .width(1.dp)
                .padding(top = 6.dp),
            color = YearResultPosterDefaults.TextColor
        )
        Text(
            text = count,
            modifier = Modifier.padding(start = 16.dp),
            color = YearResultPosterDefaults.TextColor,
            style = MaterialTheme.typography.displayLarge,
        )
    }
}

/**
 * Each URL gets an equal share of the width through weight(1f), and aspectRatio(0.7f) sets height
 * to width / 0.7. For example, four items in a 360dp row are 90dp wide and about 128.6dp tall. An
 * empty list gives an empty full-width row.
 */
@Composable
internal fun CellRow(
    modifier: Modifier = Modifier,
    items: List<String>,
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        items.forEach { item ->
            CoverImage(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                url = item,
                contentDescription = "",
                shape = RoundedCornerShape(0.dp),
            )
        }
    }
}

/**
 * Renders DashboardPosterPreviewContent inside BbTheme for the Compose preview, in the "zh" locale
 * on a portrait Pixel 5.
 */
@Preview(showBackground = true, locale = "zh", device = "spec:parent=pixel_5,orientation=portrait")
@Composable
private fun OnPreview() {
    BbTheme {
        DashboardPosterPreviewContent()
    }
}
