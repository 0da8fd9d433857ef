/*
 * Renders a yearly reading poster and lets the user turn the scrolled poster into a bitmap. The
 * poster has a user header, a year title beside a completed count, a grid of book covers, and a
 * creator strip with a logo. The top-level composable shares one scroll-capture controller between
 * the bottom-bar button and the content. The button calls capture(), and
 * ScrollableCapturableScreen reports the outcome through onCapturedSuccess or onCapturedError,
 * which are passed up to the caller. actionUiState drives a loading dialog and snackbars, and
 * dismissals go back through onDismissSnackbar, while private helpers each draw one part of the
 * poster from plain strings in uiState.
 */
package com.tornevia.android.bookbox.yearposter

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * Keeps no data of its own: everything drawn comes from uiState and actionUiState, and every click
 * or capture outcome leaves through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YearPosterScreen(
    uiState: YearPosterUiState,
    actionUiState: ActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so SnackbarEffect and
    // SnackbarHost share the same queue; a fresh instance on each recomposition would lose the
    // snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }
    // The bottom-bar button and ScrollableCapturableScreen must get this same instance, or
    // capture() would not reach the poster content.
    val captureController = rememberScrollableCaptureController()
    val backgroundColor = remember { Color.White }
    // Opaque white over the top half of the poster column, then a linear fade to transparent. On a
    // 1000 px tall column, rows 0–500 px are fully white and alpha falls to 0 at 1000 px. The top
    // bar uses the same white, so it joins the top of the poster without a seam.
    val backgroundBrush = remember {
        Brush.verticalGradient(0.5f to backgroundColor, 1f to Color.Transparent)
    }

    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = actionUiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    // Drawn in addition to the scaffold whenever actionLoading is true, and dropped on the first
    // recomposition after the flag turns false.
    if (actionUiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onNavigationClick) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = stringResource(
                            id = R.string.back_label))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundColor,
                    navigationIconContentColor = YearResultPosterDefaults.textColor,
                    titleContentColor = YearResultPosterDefaults.textColor
                )
            )
        },
        bottomBar = {
            BottomAppBar {
                // The result of capture() is not read here; the bitmap or error comes back through
                // the callbacks handed to ScrollableCapturableScreen. The top bar, this button and
                // the snackbar host sit outside that composable, so they are not part of the
                // content it is given to capture.
                Button(
                    onClick = {
                        captureController.capture()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(text = stringResource(id = R.string.generate_sharing_image))
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValue ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue),
            controller = captureController,
            onCapturedSuccess = { onCapturedSuccess(it) },
            onCapturedError = { onCapturedError(it) }
        ) {
            // Poster part
            // 1. background
            Column(
                modifier = Modifier.background(backgroundBrush)
            ) {
                // Sections are stacked inside the gradient column, so the white-to-transparent
                // fade spans the user header, the title block and every cover row together.
                UserSection(
                    modifier = Modifier.padding(16.dp),
                    avatar = uiState.userAvatar,
                    username = uiState.username
                )
                HeaderSection(
                    modifier = Modifier.padding(16.dp),
                    yearTitle = uiState.yearTitle,
                    yearSubtitle = uiState.yearSubtitle,
                    completed = uiState.completedValue
                )
                Spacer(modifier = Modifier.height(18.dp))
                // items is a list of rows, each a list of cover URLs, and every inner list becomes
                // one CellRow. A 3×3 list gives three rows of three covers; an empty outer list
                // leaves only the header and spacer above the divider.
                uiState.items.forEach { row ->
                    CellRow(
                        modifier = Modifier.padding(bottom = 8.dp),
                        items = row
                    )
                }
            }
            // Sits outside the gradient column, so it marks where the fading poster body ends and
            // the solid white creator strip begins.
            Divider()
            // 2. Creators
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(vertical = 12.dp, horizontal = 48.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The unweighted icon is measured first, then the leftover width is split 1:2
                    // between this text and the spacer. With 300 dp left, the text gets 100 dp and
                    // the spacer 200 dp, which pushes the logo to the right edge.
                    Text(
                        text = stringResource(id = R.string.yearly_reading_poster_creator),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.weight(2f))
                    Icon(
                        painter = painterResource(id = R.drawable.logo_main_vertical_low),
                        contentDescription = null,
                        tint = Color.Gray,
                        modifier = Modifier.fillMaxHeight(0.6f)
                    )
                }
            }
        }
    }
}

@Composable
private fun OnPreview() {
    BbTheme {
        // Fixed sample values, a 3×3 cover grid and no-op callbacks let the screen render in
        // isolation.
        YearPosterScreen(
            uiState = YearPosterUiState(
                username = "sample_reader",
                userAvatar = "https://images.unsplash.com/photo-1607746882042-944635dfe10e?w=900&auto=format&fit=crop&q=60",
                yearTitle = "我的2024阅读年报",
                yearSubtitle = "希望阅读改变你的未来",
                completedValue = "11",
                items = List(3) { List(3) { "https://images.unsplash.com/photo-1680760607091-30c82b22b63f?w=900&auto=format&fit=crop&q=60" } }
            ),
            actionUiState = ActionUiState(),
            onNavigationClick = {},
            onDismissSnackbar = {},
            onCapturedSuccess = {},
            onCapturedError = {}
        )
    }
}

@Composable
private fun UserSection(
    modifier: Modifier = Modifier,
    avatar: String,
    username: String
) {
    // The circular Surface clips the avatar and draws a 2 dp white ring around it. The default
    // avatar drawable is passed to CoverImage as emptyPlaceholder.
    Column(modifier = modifier) {
        Surface(
            shape = CircleShape,
            tonalElevation = ElevationLevel.level1,
            border = BorderStroke(2.dp, Color.White),
        ) {
            CoverImage(
                modifier = Modifier.size(YearResultPosterDefaults.avatarSize),
                url = avatar,
                emptyPlaceholder = R.drawable.user_default_avatar,
                shape = CircleShape,
                tonalElevation = ElevationLevel.level2
            )
        }
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = username,
            color = YearResultPosterDefaults.textColor,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    yearTitle: String,
    yearSubtitle: String,
    completed: String
) {
    // IntrinsicSize.Min sizes the row to the tallest child's minimum intrinsic height, so the
    // smaller title column is centred against the large completed number. The divider box is a
    // fixed 57 dp with 6 dp top padding, so the visible line is 51 dp and sits 3 dp below the
    // row's centre line.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Header Left
        Column(
            modifier = Modifier.padding(end = 16.dp)
        ) {
            // The 16 dp end padding here and the 16 dp start padding on the number give equal gaps
            // on both sides of the 1 dp divider.
            Text(
                text = yearTitle,
                color = YearResultPosterDefaults.textColor,
                style = MaterialTheme.typography.headlineLarge
            )
            Text(
                text = yearSubtitle,
                color = YearResultPosterDefaults.textColor,
                style = MaterialTheme.typography.titleMedium.copy(letterSpacing = 2.4.sp)
            )
        }
        // Header Middle
        VerticalDivider(
            modifier = Modifier
                .height(57.dp)
                .width(1.dp)
                .padding(top = 6.dp),
            color = YearResultPosterDefaults.textColor
        )
        // Header Right
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = completed,
            color = YearResultPosterDefaults.textColor,
            style = MaterialTheme.typography.displayLarge
        )
    }
}

/**
 * Each cover gets weight 1, so a row's width is split equally among its items, whatever their
 * count. aspectRatio(0.7f) sets height from width: a 100 dp wide cell is about 143 dp tall. A row
 * of two items has half-width cells, and an empty list produces a row with no cells. Top alignment
 * keeps the cells' top edges in line.
 */
@Composable
private fun CellRow(
    modifier: Modifier = Modifier,
    items: List<String>,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        items.forEach {
            CoverImage(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                url = it,
                contentDescription = "",
                shape = RoundedCornerShape(0.dp)
            )
        }
    }
}
