/*
 * Builds the author page in Compose: a scrolling list with the author's header and books, and the
 * top bar's action icons and menu. AuthorBooksContent creates an AuthorBooksLazyListContent from
 * the current state and callbacks and hands it to LazyColumn as the list content. When Compose
 * invokes it, it adds keyed rows in a fixed order: cover, name, follow button, optional intro,
 * divider, header, one card per book, then one trailing row picked from loadingState. Nothing here
 * holds state: selection, intro expansion and menu visibility all come from callers, and every tap
 * goes back out through a callback.
 */
package com.tornevia.android.bookbox.authorbooks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

/**
 * Implements (LazyListScope) -> Unit so an instance can be passed straight to LazyColumn's content
 * parameter. AuthorBooksContent builds a new one on each recomposition, so the captured uiState
 * and flags are always the current ones.
 */
internal class AuthorBooksLazyListContent(
    private val uiState: AuthorBookListUiState,
    private val onClickFollowBtn: () -> Unit,
    private val expandIntro: Boolean,
    private val onClickExpandIntro: (Boolean) -> Unit,
    private val onClickToggle: (Boolean) -> Unit,
    private val onClickCell: (UiBook) -> Unit,
    private val onLongClickCell: (UiBook) -> Unit,
    private val onClickCellActionButton: (UiBook) -> Unit,
    private val onClickCellFollowButton: (UiBook) -> Unit,
    private val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * The order of these calls is the order of the rows on screen. Book keys are ids, so ids must
     * be unique and must differ from the fixed string keys used here, because LazyColumn rejects
     * duplicate keys.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item("author_cover", content = authorCoverItem(uiState))
        lazyColumn.item("author_name", content = authorNameItem(uiState))
        lazyColumn.item("follow_btn", content = followButtonItem(uiState, onClickFollowBtn))
        // Uses isNotBlank, so an intro of only whitespace also drops the row and its
        // "author_intro" key.
        if (uiState.author.intro.isNotBlank()) {
            lazyColumn.item("author_intro", content = authorIntroItem(uiState, expandIntro, onClickExpandIntro))
        }
        lazyColumn.item("divider", content = dividerContent())
        lazyColumn.item("head", content = headItem(uiState, onClickToggle))
        // isChecked is worked out per book from checkedIds. A card is marked as selected only when
        // its id is in that set.
        lazyColumn.items(
            uiState.items,
            key = bookKeyFunction,
        ) { book ->
            val isChecked = uiState.checkedIds.contains(book.id)
            ResourceHoriCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp),
                cover = book.avatar,
                title = book.title,
                caption = book.caption,
                marked = book.marked,
                ratingValue = book.rating,
                statusDesc = book.statusAndTimeAndProgress,
                progressPercent = book.progressValue,
                platformRating = book.platformRating,
                isChecked = isChecked,
                onClick = { onClickCell(book) },
                onClickAction = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        // Whenever any book is checked, the card's action and follow buttons call
                        // onClickCell instead of their own callbacks. In that mode they act like a
                        // tap on the card body.
                        onClickCell(book)
                    } else {
                        onClickCellActionButton(book)
                    }
                },
                onClickFollow = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        onClickCell(book)
                    } else {
                        onClickCellFollowButton(book)
                    }
                },
                onLongClick = { onLongClickCell(book) }
            )
        }
        // Loading and Error both show LoadingCard, which gets onRetry. The books stay listed above
        // it.
        if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
            lazyColumn.item("loading_cell") {
                LoadingCard(
                    loadingState = uiState.loadingState,
                    onRetry = onRetry
                )
            }
        }
        // With Success and no items the list ends in EmptyCard. For example, an author with no
        // books gives cover, name, follow, (intro), divider, head, empty_cell. With Success and
        // some books it ends in a 16dp spacer. Any other loadingState adds no trailing row.
        if (uiState.loadingState is LoadingState.Success) {
            if (uiState.items.isEmpty()) {
                lazyColumn.item("empty_cell", content = emptyCellContent())
            } else {
                lazyColumn.item("end_spacer", content = endSpacerContent())
            }
        }
    }

}

/**
 * A single top-level lambda that maps each book to its id, so the same key function instance is
 * passed on every invocation.
 */
private val bookKeyFunction: (UiBook) -> Any = { it.id }

/**
 * Each builder returns a composable lambda that captures its arguments when invoke runs. The row
 * shows the state from that moment until the list content is built again.
 */
private fun authorCoverItem(uiState: AuthorBookListUiState): @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(top = 16.dp), contentAlignment = Alignment.Center) {
        CoverImage(url = uiState.author.avatar, shape = CircleShape, modifier = Modifier.size(90.dp))
    }
}

private fun authorNameItem(uiState: AuthorBookListUiState): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = uiState.author.name,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
}

private fun followButtonItem(uiState: AuthorBookListUiState, onClickFollowBtn: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Following shows an outlined button with a check icon, and not following shows a filled
        // button with an add icon. Both call the same onClickFollowBtn, which gets no hint of the
        // current state.
        if (uiState.author.isFollowing) {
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

/**
 * A tap sends the negation of expandIntro back to the caller. For example, when expandIntro is
 * false the tap calls onClickExpandIntro(true). The flag is only toggled through that callback and
 * never changed here.
 */
private fun authorIntroItem(
    uiState: AuthorBookListUiState,
    expandIntro: Boolean,
    onClickExpandIntro: (Boolean) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = uiState.author.intro,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickExpandIntro(!expandIntro) }
            .padding(16.dp)
    )
}

private fun dividerContent(): @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(Modifier.padding(16.dp))
}

private fun headItem(uiState: AuthorBookListUiState, onClickToggle: (Boolean) -> Unit): @Composable LazyItemScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        // The count comes from uiState.totals and is not counted from the items list. weight(1f)
        // lets the label take the leftover width, which pushes the switch and its label to the end
        // of the row.
        FormLabel(text = "共 ${uiState.totals}", modifier = Modifier.weight(1f))
        // The switch shows filterMe, and onClickToggle gets the new checked value. The switch does
        // not filter the list itself.
        Switch(checked = uiState.filterMe, onCheckedChange = onClickToggle)
        Text(
            "显示我的",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

private fun emptyCellContent(): @Composable LazyItemScope.() -> Unit = { EmptyCard() }

private fun endSpacerContent(): @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

/** The author page's list: the author's head rows, then the books, in one scrolling column. */
@Composable
internal fun AuthorBooksContent(
    actionUiState: AuthorBookListActionUiState,
    listState: LazyListState,
    uiState: AuthorBookListUiState,
    onClickFollowBtn: () -> Unit,
    expandIntro: Boolean,
    onClickExpandIntro: (Boolean) -> Unit,
    onClickToggle: (Boolean) -> Unit,
    onClickCell: (UiBook) -> Unit,
    onLongClickCell: (UiBook) -> Unit,
    onClickCellActionButton: (UiBook) -> Unit,
    onClickCellFollowButton: (UiBook) -> Unit,
    onRetry: () -> Unit,
) {
    // The bar and the LazyColumn are emitted as siblings with no wrapping layout, so the caller's
    // layout decides where the bar goes. The bar shows only while actionLoading is true.
    if (actionUiState.actionLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
    LazyColumn(
        state = listState,
        content = AuthorBooksLazyListContent(
            uiState, onClickFollowBtn, expandIntro, onClickExpandIntro, onClickToggle, onClickCell,
            onLongClickCell, onClickCellActionButton, onClickCellFollowButton, onRetry
        )
    )
}

/** The top bar's menu: the official site (when there is one), edit, contribution log, feedback. */
@Composable
internal fun AuthorMenuContent(
    uiState: AuthorBookListUiState,
    onClickOfficialUrl: () -> Unit,
    showMenu: Boolean,
    onShowMenu: () -> Unit,
    onDismissMenu: () -> Unit,
    onClickEditAuthor: () -> Unit,
    onClickEditLog: () -> Unit,
    onClickFeedback: () -> Unit,
) {
    // The link icon is added only when officialUrl is not blank, so the menu icon may be the only
    // one shown.
    if (uiState.author.officialUrl.isNotBlank()) {
        IconButton(onClick = onClickOfficialUrl) { Icon(BbIcons.link, contentDescription = null) }
    }
    // The Box anchors the DropdownMenu to the overflow icon, so the menu opens next to it.
    Box {
        IconButton(onClick = onShowMenu) { Icon(BbIcons.moreVert, contentDescription = null) }
        DropdownMenu(expanded = showMenu, onDismissRequest = onDismissMenu) {
            // Each entry calls onDismissMenu first and then its action. showMenu is owned by the
            // caller, so the menu closes only through that callback.
            DropdownMenuItem(text = { Text(stringResource(R.string.edit)) }, onClick = { onDismissMenu(); onClickEditAuthor() })
            DropdownMenuItem(text = { Text(stringResource(R.string.contribute_log)) }, onClick = { onDismissMenu(); onClickEditLog() })
            DropdownMenuItem(text = { Text(stringResource(R.string.feedback)) }, onClick = { onDismissMenu(); onClickFeedback() })
        }
    }
}
