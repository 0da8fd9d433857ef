/*
 * Builds the screen for editing an existing series from a single uiState plus callbacks. Until the
 * detail load succeeds it shows a loading card with retry. After that it shows a vertical tab
 * column beside a two-page vertical pager: page 0 edits the series fields and the other page lists
 * its videos. Dialog visibility is split between local flags (image source choice, link entry) and
 * uiState fields (delete prompt, action loading), and the uiState fields change only through the
 * callbacks. Cover images go through the image-entry dialog to the camera or gallery callback, or
 * through the link dialog to onChangeCover.
 */
package com.tornevia.android.bookbox.serieseditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.serieseditor.ui.SeriesEditorMainPage
import com.tornevia.android.bookbox.serieseditor.ui.SeriesEditorVideoPage

import kotlinx.coroutines.launch

/**
 * Holds no editing state of its own apart from two dialog flags; every field edit, save, delete
 * and navigation goes out through the callbacks.
 */
@Composable
fun SeriesEditorUpdateScreen(
    uiState: SeriesEditorUiState,
    onSuccess: (Series) -> Unit,
    // navigation
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    // snackbar
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    //Image
    onChangeCover: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    // series main
    onNameChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onTypeChange: (VideoType) -> Unit,
    // video manage
    onDeleteItem: () -> Unit,
    onToggleDeletePrompt: (Long) -> Unit,
    onClickNewVideo: () -> Unit,
    // helper
    onClickHelper: () -> Unit
) {
    // The host is remembered so it survives recomposition; SnackbarEffect shows
    // uiState.snackbarState on it and calls onDismissSnackbar when dismissed.
    val snackBarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState = snackBarHostState, state = uiState.snackbarState, onDismiss = onDismissSnackbar)
    val scope = rememberCoroutineScope()
    // Order matters: the pager draws index 0 as the main page and any other index as the video
    // page, and tab clicks map a label back to its page through indexOf on this list.
    val pages  = remember {
        listOf("基本信息", "影片列表")
    }
    // The page count comes from the list, so it is 2 here.
    val pagerState = rememberPagerState { pages.size }
    // Plain remember, not saveable, so an open link dialog is closed again after a configuration
    // change.
    var showLinkDialog by remember { mutableStateOf(false) }
    if (showLinkDialog) {
        LinkDialog(
            onDismiss = { showLinkDialog = false },
            onConfirm = {
                showLinkDialog = false
                onChangeCover(it)
            }
        )
    }
    // Each choice closes the entry dialog first. The link choice then opens the link dialog, whose
    // confirm passes the entered string to onChangeCover.
    var showImageEntry by remember { mutableStateOf(false) }
    if (showImageEntry) {
        ImageEntryDialog(
            onDismiss = { showImageEntry = false },
            onClickGallery = {
                showImageEntry = false
                onChooseImageByGallery()
            },
            onClickCamera = {
                showImageEntry = false
                onChooseImageByCamera()
            },
            onClickLink = {
                showImageEntry = false
                showLinkDialog = true
            }
        )
    }
    // Closing passes 0 instead of an item id. Confirm takes no id, so only the earlier
    // onToggleDeletePrompt(item.id) call from the video page tells which item is meant.
    if (uiState.showDeletePrompt) {
        DeletePromptDialog(
            onDismiss = { onToggleDeletePrompt(0) },
            onConfirm = onDeleteItem
        )
    }
    // Drawn over the whole screen while a save or delete runs.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // Runs during composition, so onSuccess is called again on each recomposition while
    // uiState.series stays non-null.
    uiState.series?.let { onSuccess(it) }
    BbScaffold(
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) },
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                onNavigationClick = onNavigationClick,
                navigationIcon = BbIcons.close,
                actions = {
                    BbAppBarButton(
                        text = "帮助",
                        onClick = onClickHelper
                    )
                    if (uiState.isSuccess) {
                        // The save action appears only when uiState.isSuccess is true, so the user
                        // cannot submit before that state is reached.
                        BbAppBarButton(
                            text = "保存",
                            onClick = onSubmit
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        if (uiState.detailLoadingState is LoadingState.Success) {
            // The editor content is built only for LoadingState.Success; every other loading state
            // goes to the LoadingCard branch.
            Row(
                modifier = Modifier.padding(innerPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The selected tab is read from the pager's current page, so swiping the pager
                // also moves the tab highlight.
                BbVerticalTabRow(
                    modifier = Modifier
                        .width(80.dp)
                        .fillMaxHeight(),
                    tabs = pages,
                    selectedTab = pages[pagerState.currentPage],
                    onTabSelected = {
                        scope.launch {
                            // The click gives back a label, which is turned into a page index;
                            // labels must stay unique, because indexOf returns the first match.
                            pagerState.animateScrollToPage(pages.indexOf(it))
                        }
                    }
                )
                VerticalDivider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                )
                // weight(1f) lets the pager take the width left after the 80dp tab column and the
                // 1dp divider.
                VerticalPager(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    state = pagerState,
                    pageContent = { pageIndex ->
                        when (pageIndex) {
                            // Choosing the avatar only opens the local image-entry dialog; the
                            // picked image reaches the caller through the image callbacks.
                            0 -> SeriesEditorMainPage(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                uiState = uiState,
                                onSelectAvatar = {
                                    showImageEntry = true
                                },
                                onNameChange = onNameChange,
                                onDescChange = onDescChange,
                                onTypeChange = onTypeChange
                            )

                            else -> SeriesEditorVideoPage(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                items = uiState.videos,
                                onDeleteItem = { item ->
                                    onToggleDeletePrompt(item.id)
                                },
                                onClickNew = onClickNewVideo,
                            )
                        }
                    }
                )
            }
        } else {
            // Shows the non-success loading state and wires its retry to onRetry.
            LoadingCard(
                modifier = Modifier.fillMaxSize(),
                loadingState = uiState.detailLoadingState,
                onRetry = onRetry
            )
        }
    }
}

// region ============= dialog ====================
@Composable
private fun DeletePromptDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Neither button closes the dialog by itself. It stays visible until uiState.showDeletePrompt
    // turns false, and tapping outside behaves like cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm() }) {
                Text(text = "确定")
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("取消")
            }
        },
        title = { Text(text = "提示") },
        text = { Text(text = "确定要删除吗？") }
    )
}
// endregion
