/*
 * Builds the rows of a crew member's video page for a LazyColumn, plus the actions for its top
 * bar. CrewVideosLazyColumnContent holds the page's CrewVideosUiState and callbacks. When invoked
 * on a LazyListScope, it adds header rows, one card per video, then a footer chosen by the loading
 * state. The private composables below draw each header row. Nothing here changes uiState: clicks
 * go out through the callbacks, and only the two MutableState flags, expandIntro and expandMenus,
 * are written here.
 */
package com.tornevia.android.bookbox.crewvideos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedButton
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

/**
 * Implements Function1<LazyListScope, Unit>, the same type as a LazyListScope.() -> Unit content
 * lambda, so an instance can be passed straight in as LazyColumn content. It keeps no state of its
 * own, so a new uiState needs a new instance, and each invoke rebuilds the whole row list from it.
 */
internal class CrewVideosLazyColumnContent(
    private val uiState: CrewVideosUiState,
    private val onClickFollowBtn: () -> Unit,
    private val expandIntro: MutableState<Boolean>,
    private val onClickToggle: (Boolean) -> Unit,
    private val onClickCell: (UiVideo) -> Unit,
    private val onLongClickCell: (UiVideo) -> Unit,
    private val onClickCellActionButton: (UiVideo) -> Unit,
    private val onClickCellFollowButton: (UiVideo) -> Unit,
    private val onRetry: () -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Row order is fixed: cover, name, follow button, optional intro, divider, filter row, the
     * videos, then at most one footer row. Every key in one lazy list must be unique, so a video
     * id equal to one of the fixed string keys here would clash with that row.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(key = "author_cover") {
            authorCover(uiState = uiState)
        }
        lazyColumn.item(key = "author_name") {
            authorName(uiState = uiState)
        }
        lazyColumn.item(key = "follow_btn") {
            followButton(uiState = uiState, onClickFollowBtn = onClickFollowBtn)
        }
        // A blank intro (empty or whitespace only) adds no row at all, so the list then has no
        // author_intro key at all rather than an empty text.
        if (uiState.celebrity.intro.isNotBlank()) {
            lazyColumn.item(key = "author_intro") {
                authorIntro(uiState = uiState, expandIntro = expandIntro)
            }
        }
        lazyColumn.item(key = "divider") {
            crewVideosDivider()
        }
        lazyColumn.item(key = "head") {
            head(
                uiState = uiState,
                onClickToggle = onClickToggle,
            )
        }
        // Each card is keyed by item.id, so it keeps its place and state when items are added or
        // reordered; ids must not repeat. The checked look is worked out per item from
        // uiState.checkedIds. onClick and onLongClick are remembered per callback and item, so the
        // same lambda is reused until either changes.
        lazyColumn.items(
            items = uiState.items,
            key = { item -> item.id },
        ) { item ->
            ResourceHoriCard(
                modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp),
                cover = item.avatar,
                title = item.title,
                caption = item.caption,
                marked = item.marked,
                ratingValue = item.rating,
                statusDesc = item.statusTimeAndProgress,
                progressPercent = item.progressValue,
                platformRating = item.platformRating,
                isChecked = uiState.checkedIds.contains(item.id),
                onClick = remember(onClickCell, item) { { onClickCell(item) } },
                // while items are checked, button clicks toggle the cell instead
                onClickAction = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        onClickCell(item)
                    } else onClickCellActionButton(item)
                },
                onClickFollow = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        onClickCell(item)
                    } else onClickCellFollowButton(item)
                },
                onLongClick = remember(onLongClickCell, item) { { onLongClickCell(item) } },
            )
        }
        // loading
        if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
            // Loading and Error share one row. LoadingCard gets the state itself along with
            // onRetry, so it can draw either case. The row sits below any cards already loaded:
            // for example, an Error while 20 items are shown keeps all 20 above it.
            lazyColumn.item(key = "loading_cell") {
                LoadingCard(
                    loadingState = uiState.loadingState,
                    onRetry = onRetry,
                )
            }
        }

        // Only a successful load picks an end row: no items gives the empty card, otherwise a
        // spacer closes the list. Any state other than Loading, Error or Success adds no footer at
        // all.
        if (uiState.loadingState is LoadingState.Success) {
            if (uiState.items.isEmpty()) {
                lazyColumn.item(key = "empty_card") {
                    emptyCard()
                }
            } else {
                lazyColumn.item(key = "end_spacer") {
                    endSpacer()
                }
            }
        }
    }
}

// The head rows of the crew page (written from the calls above; the crew member's cover, name,
// follow button, intro and the filter row, as the author page draws them).

@Composable
private fun authorCover(uiState: CrewVideosUiState) {
    // Centers a 90 dp circular cover across the full width, 16 dp below the top of the list.
    Box(Modifier.fillMaxWidth().padding(top = 16.dp), contentAlignment = Alignment.Center) {
        CoverImage(url = uiState.celebrity.avatar, shape = CircleShape, modifier = Modifier.size(90.dp))
    }
}

@Composable
private fun authorName(uiState: CrewVideosUiState) {
    Text(
        text = uiState.celebrity.name,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
}

@Composable
private fun followButton(uiState: CrewVideosUiState, onClickFollowBtn: () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // When following, this shows the outlined button with a check icon; otherwise it shows the
        // filled button with a plus. Both call the same no-argument onClickFollowBtn, so the click
        // carries no follow/unfollow flag and the handler has to read the state itself.
        if (uiState.celebrity.isFollowing) {
            BbOutlinedButton(onClick = onClickFollowBtn) {
                Icon(imageVector = BbIcons.check, contentDescription = null)
                Text(text = "已关注")
            }
        } else {
            BbButton(onClick = onClickFollowBtn) {
                Icon(imageVector = BbIcons.add, contentDescription = null)
                Text(text = "关注")
            }
        }
    }
}

@Composable
private fun authorIntro(uiState: CrewVideosUiState, expandIntro: MutableState<Boolean>) {
    // The intro is capped at 3 lines with an ellipsis. A click anywhere in the padded row flips
    // the expandIntro flag owned by the caller.
    Text(
        text = uiState.celebrity.intro,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expandIntro.value = !expandIntro.value }
            .padding(16.dp)
    )
}

@Composable
private fun crewVideosDivider() {
    HorizontalDivider(Modifier.padding(16.dp))
}

@Composable
private fun head(uiState: CrewVideosUiState, onClickToggle: (Boolean) -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        // The label's weight(1f) takes all the leftover width, pushing the switch and its caption
        // to the end of the row. totals is shown as given.
        FormLabel(text = "共 ${uiState.totals}", modifier = Modifier.weight(1f))
        // The switch is hoisted: it shows uiState.filterMe and only reports the requested value to
        // onClickToggle. It does not move until a new uiState arrives with filterMe changed.
        Switch(checked = uiState.filterMe, onCheckedChange = onClickToggle)
        Text(
            "显示我的",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

@Composable
private fun emptyCard() = EmptyCard()

/**
 * Adds 16 dp of bottom space after the last card, only when the load succeeded with items.
 */
@Composable
private fun endSpacer() = Spacer(Modifier.height(16.dp))

/** The top bar's menu: the official site (when there is one), edit, contribution log, feedback. */
@Composable
internal fun CrewVideosMenuContent(
    uiState: CrewVideosUiState,
    expandMenus: MutableState<Boolean>,
    onClickOfficialUrl: () -> Unit,
    onClickEdit: () -> Unit,
    onClickLog: () -> Unit,
    onClickFeedback: () -> Unit,
) {
    // The link button appears only when officialUrl is non-blank, while the overflow button is
    // always shown.
    if (uiState.celebrity.officialUrl.isNotBlank()) {
        IconButton(onClick = onClickOfficialUrl) { Icon(BbIcons.link, contentDescription = null) }
    }
    Box {
        IconButton(onClick = { expandMenus.value = true }) { Icon(BbIcons.moreVert, contentDescription = null) }
        // expandMenus is the sole open/closed state for the menu. The more button sets it to true,
        // and a tap outside or a tap on any item sets it to false.
        DropdownMenu(expanded = expandMenus.value, onDismissRequest = { expandMenus.value = false }) {
            // Each item closes the menu before calling its callback, so the flag is already false
            // when the callback runs, even if that callback navigates away or opens a dialog.
            DropdownMenuItem(text = { Text(stringResource(R.string.edit)) }, onClick = { expandMenus.value = false; onClickEdit() })
            DropdownMenuItem(text = { Text(stringResource(R.string.contribute_log)) }, onClick = { expandMenus.value = false; onClickLog() })
            DropdownMenuItem(text = { Text(stringResource(R.string.feedback)) }, onClick = { expandMenus.value = false; onClickFeedback() })
        }
    }
}
