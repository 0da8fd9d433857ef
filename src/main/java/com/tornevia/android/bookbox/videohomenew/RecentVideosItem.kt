/*
 * Draws the recent videos from the shared UI state as a horizontal row of fixed-width cells inside
 * one lazy grid item. Tapping a cell passes its video to onClickRecent. Tapping its action button
 * instead writes the video into currentItem and raises showRecentCellActionSheet, which are state
 * objects the caller owns.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.RecentCell

@OptIn(ExperimentalFoundationApi::class)
internal class RecentVideosItem(
    private val uiState: VideoHomeUiState,
    private val onClickRecent: (uiVideo: UiVideo) -> Unit,
    private val currentItem: MutableState<UiVideo?>,
    private val showRecentCellActionSheet: MutableState<Boolean>,
){
    @Composable
    fun Content(item: LazyGridItemScope){
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ){
            // Count, key and itemContent all index this one list reference.
            val items = uiState.recentItems
            // Keys are video ids, so ids must be unique within the list; they also let
            // animateItemPlacement move cells when the list reorders.
            items(
                count = items.size,
                key = {
                    items[it].id
                },
                itemContent = {
                    val item = items[it]
                    RecentCell(
                        modifier = Modifier.width(100.dp).animateItemPlacement(),
                        cover = item.avatar,
                        title = item.title,
                        onClick = remember(onClickRecent, item) {
                            { onClickRecent(item) }
                        },
                        onClickActionBtn = remember(item){
                            {
                                // The video is stored before the flag flips, so currentItem
                                // already names the chosen video once the sheet flag is true.
                                currentItem.value = item
                                showRecentCellActionSheet.value = true
                            }
                        }
                    )
                }
            )
        }
    }
}
