/*
 * Draws a stateless screen for picking crew members from a searchable list: all data comes in
 * through the ui state, and every user action goes back out through a callback. The search text is
 * kept locally and reaches the caller only when the field fires its search action, and the caller
 * is expected to update crewItems, checkedIds and searchLoading in response. Each row's checked
 * state is derived from checkedIds, so tapping a card has no visible effect until the caller
 * passes a new state.
 */
package com.tornevia.android.bookbox.crewselector

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.CommonCheckableCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The caller owns the selection: onCheckedItem passes a single crew id, and onSubmit carries no
 * data, so the caller must read its own checked ids when it fires.
 */
@Composable
fun CrewSelectorScreen(
    uiState: CrewSelectorUiState,
    onSubmit: () -> Unit,
    onNavigationClick: () -> Unit,
    onSearch: (String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckedItem: (Long) -> Unit,
    onClickInsert: () -> Unit
){
    // Remembered so the same host survives recomposition; SnackbarEffect shows
    // uiState.snackbarState on it and is also handed onDismissSnackbar.
    val snackbarHost = remember { SnackbarHostState() }
    // Typing only changes this local query and nothing is sent per keystroke; the text resets if
    // this composable leaves composition.
    var query by remember { mutableStateOf("") }
    SnackbarEffect(snackbarHostState = snackbarHost, state = uiState.snackbarState, onDismiss = onDismissSnackbar)

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择演职员",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                    BbAppBarButton(
                        text = "新建",
                        onClick = onClickInsert
                    )
                }
            )
        },
        bottomBar = {
            BottomAppBar {
                // Disabled while checkedIds is empty, so onSubmit can only fire with at least one
                // selection.
                BbButton(
                    onClick = onSubmit,
                    enabled = uiState.checkedIds.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                ) {
                    // The count follows checkedIds, so three checked ids show 3 in the label.
                    Text("已选中(${uiState.checkedIds.size})")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHost)
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ){
            // The zIndex of 1 draws the bar above the search field, since both are placed at the
            // top start of the Box.
            if (uiState.searchLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            // The search action sends the query as it stands at that moment.
            BbSearchOutlineTextField(
                text = query,
                onTextChange = {
                    query = it
                },
                label = { Text(text = "演职员名字") },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onSearch = { onSearch(query) }
            )
            // The list starts below the search field, which sits at the top of the box
            LazyColumn(
                modifier = Modifier
                    .padding(top = 72.dp)
                    .fillMaxSize()
            ) {
                // With no items, a single placeholder row with a fixed key replaces the list.
                if (uiState.crewItems.isEmpty()) {
                    item(key = "empty"){
                        Text(text = "没有数据")
                    }
                } else {
                    // Keying by id keeps each row's state tied to its crew member when the list
                    // changes, and duplicate ids in crewItems would make the LazyColumn throw.
                    items(uiState.crewItems, key = {it.id}) { crew ->
                        CommonCheckableCard(
                            modifier = Modifier.fillMaxWidth(),
                            checked = uiState.checkedIds.contains(crew.id),
                            title = crew.name,
                            caption = crew.intro,
                            avatar = crew.avatar,
                            onClick = { onCheckedItem(crew.id) }
                        )
                    }
                }
            }
        }

    }
}
