/*
 * Renders one video row of the series list. It looks up the UiVideo at the given index and copies
 * its display fields. It binds each click callback to that video as a no-argument lambda and
 * passes everything to ResourceHoriCard.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

internal class VideoItemContent(
    private val items: List<UiVideo>,
    private val onClickCell: (UiVideo) -> Unit,
    private val onClickCellActionButton: (UiVideo) -> Unit,
    private val onClickCellFollowButton: (UiVideo) -> Unit
) {
    @Composable
    fun Item(index: Int) {
        // Index must be in 0 until items.size, or this throws. The caller only passes indices
        // below the list's size.
        val item = items[index]

        /* Style Related */
        val modifierItem = Modifier
            .padding(horizontal = 16.dp)
            .padding(
                bottom = 24.dp
            )

        val cover = item.avatar
        val title = item.title
        val caption = item.caption
        val marked = item.marked
        val rating = item.rating
        val statusTimeAndProgress = item.statusTimeAndProgress
        val progressRatio = item.progressValue
        val platformRating = item.platformRating

        // The bound lambda is remembered with the callback and the item as keys. It is reused
        // across recompositions until either key stops comparing equal, and is then rebuilt for
        // the new value.
        val onCelClick = remember(onClickCell, item) { { onClickCell(item) } }
        val onActionButtonClick =
            remember(onClickCellActionButton, item) { { onClickCellActionButton(item) } }
        val onFollowButtonClick =
            remember(onClickCellFollowButton, item) { { onClickCellFollowButton(item) } }

        // The card is always shown unchecked, and a long press does nothing.
        ResourceHoriCard(
            modifier = modifierItem,
            cover = cover,
            title = title,
            caption = caption,
            marked = marked,
            ratingValue = rating,
            statusDesc = statusTimeAndProgress,
            progressPercent = progressRatio,
            platformRating = platformRating,
            isChecked = false,
            onClick = onCelClick,
            onClickAction = onActionButtonClick,
            onClickFollow = onFollowButtonClick,
            onLongClick = {}
        )
    }
}
