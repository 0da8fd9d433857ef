/*
 * Renders a series picker with a search field, a list of video series cards and a confirmation
 * dialog. The search text stays local and reaches onSearch only when the field's search action
 * fires. Tapping a card stores its id, and confirming the dialog passes that id to onSubmit and
 * then clears it. List loading, error and empty states come from uiState.listLoadingState,
 * actionLoading shows a blocking loading dialog, and success triggers onSuccess.
 */
package com.tornevia.android.bookbox.searchvideoseries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.VideoSeriesCard
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The list data and loading flags all come from uiState and every user action leaves through a
 * callback; only the query text and the selected id are held here.
 */
@Composable
fun SearchSeriesScreen(
    uiState: SearchSeriesUiState,
    onSuccess: () -> Unit,
    onNavigationClick: () -> Unit,
    onSearch: (String)->Unit,
    onRetry: () -> Unit,
    onSubmit: (seriesId:Long) -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickHelper: () -> Unit,
    onClickCreate: () -> Unit,
) {
    // Remembered so the same host survives recomposition; it is shared by SnackbarEffect, which
    // shows messages, and the SnackbarHost in the scaffold, which draws them.
    val snackbarHostState = remember { SnackbarHostState() }
    // Held with remember rather than rememberSaveable, so the typed text is not kept across a
    // configuration change.
    var query by remember { mutableStateOf("") }
    // 0 means nothing selected; a positive id shows the confirmation dialog
    var checkedSeriesId by remember { mutableLongStateOf(0) }

    // Drawn independently of the confirmation dialog, so both can be on screen if actionLoading
    // becomes true while an id is selected.
    if (uiState.actionLoading) DialogBoxLoading()
    // Every exit resets the id to 0, whether by tapping outside, cancelling or confirming. Confirm
    // calls onSubmit before the reset, so tapping a card with id 42 and then confirming calls
    // onSubmit(42) and closes the dialog.
    if(checkedSeriesId>0) AlertDialog(
        onDismissRequest = { checkedSeriesId=0 },
        confirmButton ={
            TextButton(onClick = { onSubmit(checkedSeriesId); checkedSeriesId=0 }) {
                Text(text = "确定")
            }
        },
        dismissButton = {
            TextButton(onClick = { checkedSeriesId=0 }) {
                Text(text = "取消")
            }
        },
        title = {
            Text(text = "提示")
        },
        text = {
            Text(text = "确定选择这个系列吗？")
        }
    )
    // onSuccess is called from an effect keyed on uiState.success, so it runs once each time
    // success becomes true rather than on every recomposition.
    LaunchedEffect(uiState.success) { if(uiState.success) onSuccess() }
    // The trailing lambda forwards to onDismissSnackbar, letting the owner of uiState clear
    // snackbarState.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择系列",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                    BbTextButton(text = "帮助", onClick = onClickHelper)
                    BbTextButton(text = "新系列", onClick = onClickCreate)
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) {
        // Applying the scaffold's innerPadding to the Box keeps the search field and list below
        // the top app bar.
        innerPadding ->
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // zIndex(1f) draws the bar above its siblings in the Box, over the top edge of the
            // search field.
            if(uiState.listLoadingState is LoadingState.Loading){
                LinearProgressIndicator(Modifier.fillMaxWidth().zIndex(1f))
            }
            // Typing only updates the local query; nothing is sent until the search action fires,
            // which then passes the current text to onSearch.
            BbSearchOutlineTextField(
                placeholder = {
                    Text(text = "搜索系列")
                },
                text = query,
                onTextChange = {
                    query =it
                                 },
                onSearch = {
                    onSearch(query)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp)
            )
            // The Box overlaps its children rather than stacking them, so the 72dp top padding is
            // what keeps the list from starting under the search field.
            LazyColumn(
                modifier = Modifier
                    .padding(top=72.dp)
                    .fillMaxSize(),
                content = {
                    if(uiState.listLoadingState is LoadingState.Error){
                        // String keys cannot clash with the Long series ids used as keys below.
                        item(key="failure") {
                            LoadingCard(modifier = Modifier, loadingState = uiState.listLoadingState, onRetry = onRetry)
                        }
                    }
                    if(uiState.listLoadingState is LoadingState.Success && uiState.items.isEmpty()){
                        // This entry has an empty body, so a successful search with no results
                        // shows no visible content in the list.
                        item(key="empty") {

                        }
                    }
                    items(uiState.items, key={ it.id }) { series ->
                        VideoSeriesCard(
                            title = series.displayName, avatar = series.avatar,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            onClick = { checkedSeriesId = series.id }
                        )
                    }
                })


        }
    }
}
