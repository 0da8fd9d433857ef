package com.tornevia.android.bookbox.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

// Read and write helpers for the screen's remembered boolean and text state.
private fun readFlag2(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag3(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag5(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag6(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag8(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag9(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag11(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag12(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readText14(state: MutableState<String>): String = state.value

@Composable
private fun MoreActionSheet(
    onDismiss: () -> Unit,
    onClickActionCompare: () -> Unit,
    onClickActionRefresh: () -> Unit,
) {
    // Both actions are passed straight through; the sheet does not dismiss itself, so closing it
    // is up to the callers.
    BbModalBottomSheet(onDismissRequest = onDismiss,) {
        ActionSheetMenuItem(title = "时长统计", icon = BbIcons.barChart, onClick = onClickActionCompare)
        ActionSheetMenuItem(title = "刷新", icon = BbIcons.refresh, onClick = onClickActionRefresh)
    }
}

@Composable
private fun SortActionSheet(
    sort: ResourceSort,
    showDateOption: Boolean = true,
    onDismiss: () -> Unit,
    onClick: (ResourceSort) -> Unit,
) {
    // Each option shows the check icon only when it equals the current sort; every other row gets
    // a null icon.
    BbModalBottomSheet(onDismissRequest = onDismiss,) {
        // remember(onClick) keeps one lambda per option across recompositions, so the menu item
        // sees a stable onClick and is rebuilt only when the caller passes a new onClick.
        ActionSheetMenuItem(title = "按评分", icon = if(sort == ResourceSort.RATING) BbIcons.check else null, onClick = remember(onClick) { { onClick(ResourceSort.RATING) } })
        ActionSheetMenuItem(title = "按时长", icon = if(sort == ResourceSort.DURATION) BbIcons.check else null, onClick = remember(onClick) { { onClick(ResourceSort.DURATION) } })
        // The date option is left out entirely when showDateOption is false, so DATE can still be
        // the current sort while no row shows its check mark.
        if (showDateOption) {
            ActionSheetMenuItem(title = "按时间", icon = if(sort == ResourceSort.DATE) BbIcons.check else null, onClick = remember(onClick) { { onClick(ResourceSort.DATE) } })
        }
    }
}
