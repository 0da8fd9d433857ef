/*
 * Fills a lazy list for the collection detail screen from one CollectionDetailUiState snapshot.
 * The class implements Function1 over LazyListScope, so an instance can stand in as the content
 * lambda of a lazy list. Each call emits rows in a fixed order, and every row has a stable key.
 * The row callbacks are wrapped in remember so cards get the same handler instances across
 * recompositions. The expand, current-item and edit-action state holders are owned outside this
 * class and only passed through.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem
import com.tornevia.android.bookbox.common.ui.CollectionItemCard
import com.tornevia.android.bookbox.common.ui.EmptyCard
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.unit.dp

/**
 * Builds the lazy list of the collection detail screen: loading header, head, intro,
 * divider, subhead, the item cards and the trailing loading, empty or spacer cell.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class CollectionDetailLazyListContent(
    private val uiState: CollectionDetailUiState,
    private val onRetry: () -> Unit,
    private val expandIntroState: MutableState<Boolean>,
    private val onClickItemMark: (UiCollectionItem) -> Unit,
    private val onLongClickItem: (UiCollectionItem) -> Unit,
    private val onClickItem: (UiCollectionItem) -> Unit,
    private val onCheckItem: (UiCollectionItem) -> Unit,
    private val currentItemIdState: MutableLongState,
    private val showEditActionsState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {

    /**
     * Row order in the list follows the order of these calls, so moving a block moves its rows on
     * screen.
     */
    override fun invoke(scope: LazyListScope) {
        // Any state other than Success shows the header, so both loading and error get it, along
        // with retry.
        if (uiState.detailLoadingState !is LoadingState.Success) {
            scope.item(key = "detail_loading") {
                CollectionDetailLoadingItem(uiState = uiState, onRetry = onRetry)
            }
        }

        scope.item(key = "head") {
            CollectionDetailHeadItem(uiState = uiState)
        }

        // A blank intro, such as one made only of spaces, emits no intro row at all.
        if (uiState.intro.isNotBlank()) {
            scope.item(key = "intro") {
                CollectionDetailIntroItem(uiState = uiState, expandIntro = expandIntroState)
            }
        }

        scope.item(key = "divider") {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }

        // The count subhead appears only when there is at least one item.
        if (uiState.items.isNotEmpty()) {
            scope.item(key = "subhead") {
                CollectionDetailCountItem(uiState = uiState)
            }
        }

        // Keys must be unique in a lazy list, so two items that map to the same key make Compose
        // throw. contentType is null, so every card shares one type.
        scope.items(
            count = uiState.items.size,
            key = { index -> CollectionDetailIdSelector(uiState.items[index]) },
            contentType = { null },
        ) { index ->
            val item = uiState.items[index]
            // animateItemPlacement relies on the stable keys above. onClick is built fresh on each
            // recomposition, while the other three handlers are remembered.
            CollectionItemCard(
                modifier = Modifier.animateItemPlacement(),
                item = item,
                isChecked = uiState.checkedIds.contains(item.id),
                onClick = CollectionDetailItemClick(
                    uiState = uiState,
                    onClickItem = onClickItem,
                    onCheckItem = onCheckItem,
                    item = item,
                ),
                onClickMark = remember(onClickItemMark, item) {
                    // This handler is rebuilt when either the item or the mark callback changes.
                    CollectionDetailItemMarkClick(
                        onClickItemMark = onClickItemMark,
                        item = item,
                    )
                },
                onClickEdit = remember(item) {
                    // This handler is keyed only on the item.
                    CollectionDetailItemEditClick(
                        currentItemId = currentItemIdState,
                        showEditActions = showEditActionsState,
                        item = item,
                    )
                },
                onLongClick = remember(onLongClickItem, item) {
                    CollectionDetailItemLongClick(
                        onLongClickItem = onLongClickItem,
                        item = item,
                    )
                },
            )
        }

        // The footer follows loadingState, which is separate from detailLoadingState, and offers
        // retry on error.
        if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
            scope.item(key = "loading_cell") {
                CollectionDetailLoadingFooter(uiState = uiState, onRetry = onRetry)
            }
        }

        // The footer requires Loading or Error, so at most one of the footer and this block is
        // emitted. For example, Success with 0 items shows the empty card, and Success with 3
        // items adds the 80dp spacer.
        if (uiState.loadingState is LoadingState.Success) {
            if (uiState.items.isEmpty()) {
                scope.item(key = "empty_card") { EmptyCard() }
            } else {
                scope.item(key = "end_spacer") {
                    Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
                }
            }
        }
    }
}
