/*
 * Shows a close-able screen with a scrollable list of video excerpt cards under a count header,
 * plus a detail sheet for one excerpt. Tapping a card stores that excerpt in local state and
 * raises the sheet. The sheet's video and share actions close it first, then pass the stored
 * excerpt to the caller's callbacks. The list opens scrolled to the entry given by
 * uiState.scrollTo.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.VideoExcerptDetailSheet
import com.tornevia.android.bookbox.common.ui.VideoExcerptCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
internal fun TimelineVideoExcerptScreen(
    uiState: TimelineVideoExcerptUiState,
    onNavigationClick: () -> Unit,
    onClickVideo: (UiVideoExcerpt) -> Unit,
    onClickShare: (UiVideoExcerpt) -> Unit
) {
    // The +1 skips the header item at list index 0, so scrollTo 3 opens at the fourth excerpt,
    // list index 4; the value is read only when the state is first created, so later scrollTo
    // changes do not scroll.
    val scrollState = rememberLazyListState(uiState.scrollTo + 1)
    // Held with remember, not rememberSaveable, so the selected excerpt and the sheet's visibility
    // are lost on recreation such as rotation.
    val currentItem = remember { mutableStateOf<UiVideoExcerpt?>(null) }
    val showDetailSheet = remember { mutableStateOf(false) }
    // The selection is never cleared after dismissal, so the sheet reopens only when a card sets
    // the flag again.
    if (showDetailSheet.value && currentItem.value != null) {
        VideoExcerptDetailSheet(
            title = currentItem.value!!.title,
            rating = currentItem.value!!.rating,
            review = currentItem.value!!.review,
            datetime = currentItem.value!!.time,
            videoImage = currentItem.value!!.videoAvatar,
            videoTitle = currentItem.value!!.videoTitle,
            onClickVideo = {
                showDetailSheet.value = false
                onClickVideo(currentItem.value!!)
            },
            onClickShare = {
                showDetailSheet.value = false
                onClickShare(currentItem.value!!)
            },
            onClickDismiss = { showDetailSheet.value = false }
        )
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
            )
        }
    ) { paddings ->
        LazyColumn(
            modifier = Modifier
                .padding(paddings)
                .fillMaxWidth(),
            state = scrollState
        ) {
            // Total count header
            item {
                FormLabel(
                    text = "\u5171 " + uiState.items.size,
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp)
                )
            }
            // Keys come from excerpt ids, which must be unique within the list, because LazyColumn
            // rejects duplicate keys.
            items(uiState.items, key = { it.id }) { excerpt ->
                VideoExcerptCard(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                    title = excerpt.title,
                    rating = excerpt.rating,
                    review = excerpt.review,
                    time = excerpt.time,
                    onClick = {
                        currentItem.value = excerpt
                        showDetailSheet.value = true
                    }
                )
            }
        }
    }
}
