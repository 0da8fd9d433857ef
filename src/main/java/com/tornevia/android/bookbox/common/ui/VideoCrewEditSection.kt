/*
 * Shows a vertical list of crew members that can be reordered by dragging, with a fixed header
 * above it and an add button below it. One lazy list state drives both the column and the reorder
 * state. A drag reports the moved pair of crew ids through onReorder. Each row passes edit and
 * delete taps back with its own VideoCrew.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedButton

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyColumnState

@Composable
fun VideoCrewEditSection(
    crew: List<VideoCrew>,
    canAddCrew: Boolean,
    onClickInsert: () -> Unit,
    onClickEdit: (VideoCrew) -> Unit,
    onClickRemove: (VideoCrew) -> Unit,
    onReorder: (Long, Long) -> Unit,
) {
    // The same state object is given to the reorder state and to the LazyColumn, so drag tracking
    // follows the list's real scroll position.
    val lazyListState = rememberLazyListState()
    // Item keys are the crew ids, so the moved entries are reported by id
    val reorderableState = rememberReorderableLazyColumnState(
        lazyListState, onMove = { from, to -> onReorder(from.key as Long, to.key as Long) }
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // The fixed rows use String keys, which cannot clash with the Long crew ids.
        item(key = "header") {
            Text(text = "参演人员（可拖动排序）")
        }
        // The ReorderableItem key must equal this lazy item key (the crew id), or the drag cannot
        // be matched to its row.
        items(crew, key = { it.id }) { videoCrew ->
            ReorderableItem(
                reorderableState, key = videoCrew.id
            ) { isDragging ->
                CelebrityEditableCell(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    this,
                    isDragging,
                    cover = videoCrew.avatar,
                    name = videoCrew.name,
                    role = videoCrew.roleDesc,
                    onClickEdit = { onClickEdit(videoCrew) },
                    onClickDelete = { onClickRemove(videoCrew) })
            }
        }
        // This row always sits after the last crew row, and the button is disabled whenever
        // canAddCrew is false.
        item(key = "insert_btn") {
            BbOutlinedButton(
                onClick = onClickInsert,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                enabled = canAddCrew
            ) {
                Text(text = "添加参演成员")
            }
        }
    }
}
