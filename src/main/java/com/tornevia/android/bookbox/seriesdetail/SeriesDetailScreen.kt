/*
 * Renders the series detail screen from a SeriesDetailUiState and passes clicks, refresh and
 * snackbar dismissal on to the caller's callbacks. Two pieces of local Compose state drive it.
 * expandMenus controls the overflow DropdownMenu: SeriesDetailScreenMenuOpen sets it true, and the
 * close and item handlers set it false. expandIntro decides whether the description sheet is
 * shown. The scaffold holds the top bar, a SnackbarHost bound to the same remembered host state
 * that SnackbarEffect gets, and a pull-to-refresh area whose content SeriesDetailLazyColumnContent
 * builds before it is invoked.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.multiplylinetext.MultipleLineTextSheet

@Composable
fun SeriesDetailScreen(
    uiState: SeriesDetailUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickEdit: () -> Unit,
    onClickLog: () -> Unit,
    onClickFeedback: () -> Unit,
    onRefresh: () -> Unit,
    onClickCell: (UiVideo) -> Unit,
    onClickCellFollowButton: (UiVideo) -> Unit,
    onClickCellActionButton: (UiVideo) -> Unit
) {
    // Remembered so one host instance survives recomposition; SnackbarEffect and the scaffold's
    // SnackbarHost both use it.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    // The top app bar menu expand state
    val expandMenus = remember { mutableStateOf(false) }
    // Shared with the list content; while it is true, the full description sheet below is
    // composed.
    val expandIntro = remember { mutableStateOf(false) }
    if (expandIntro.value) {
        MultipleLineTextSheet(desc = uiState.seriesDesc) {
            // Dismissing the sheet clears the flag, so on the next recomposition the if block no
            // longer composes it.
            expandIntro.value = false
        }
    }

    // The content is padded by the scaffold's paddingValues, and the refresh spinner follows
    // uiState.showRefreshLoading, not local state; the content builder is constructed and then
    // invoked at once.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.seriesName,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick,
                actions = {
                    Box {
                        // remember keeps one SeriesDetailScreenMenuOpen per composition, so
                        // recomposition reuses the same handler object.
                        IconButton(onClick = remember { SeriesDetailScreenMenuOpen(expandMenus) }) {
                            Icon(imageVector = BbIcons.moreVert, contentDescription = null)
                        }
                        // Reads expandMenus.value, so each write by the open, close or item
                        // handlers recomposes the menu.
                        DropdownMenu(
                            expanded = expandMenus.value,
                            onDismissRequest = remember { SeriesDetailScreenMenuClose(expandMenus) }
                        ) {
                            // Each item handler clears expandMenus before calling its callback, so
                            // the menu closes on any choice.
                            DropdownMenuItem(
                                text = { Text(text = stringResource(id = R.string.edit)) },
                                onClick = SeriesDetailScreenMenuEdit(onClickEdit, expandMenus)
                            )
                            DropdownMenuItem(
                                text = { Text(text = stringResource(id = R.string.contribute_log)) },
                                onClick = SeriesDetailScreenMenuLog(onClickLog, expandMenus)
                            )
                            DropdownMenuItem(
                                text = { Text(text = stringResource(id = R.string.feedback)) },
                                onClick = SeriesDetailScreenMenuFeedback(onClickFeedback, expandMenus)
                            )
                        }
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            onRefresh = onRefresh,
            refreshing = uiState.showRefreshLoading,
            content = {
                SeriesDetailLazyColumnContent(
                    uiState = uiState,
                    expandIntro = expandIntro,
                    onClickCell = onClickCell,
                    onClickCellActionButton = onClickCellActionButton,
                    onClickCellFollowButton = onClickCellFollowButton,
                    onRefresh = onRefresh
                )()
            }
        )
    }

}
