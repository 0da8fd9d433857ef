/*
 * Supplies a grid item with one full-width row of filter chips. The row shows one chip per
 * BookType entry when targetType is BOOK and one per VideoType entry otherwise. A chip is drawn as
 * selected when its entry equals the current bookType or videoType. Clicking a chip passes that
 * entry to the matching change callback. The row only shows the values it was given, so a caller
 * must pass new ones to move the selection.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType

import kotlin.enums.EnumEntries

internal class TypeChipRow(
    private val targetType: ResourceType,
    private val bookTypeItems: EnumEntries<BookType>,
    private val videoTypeItems: EnumEntries<VideoType>,
    private val bookType: BookType,
    private val onBookTypeChange: (BookType) -> Unit,
    private val videoType: VideoType,
    private val onVideoTypeChange: (VideoType) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Every value other than BOOK falls through to the video chips.
            if (targetType == ResourceType.BOOK) {
                // weight(1f) gives every chip an equal share of the row, so three entries each
                // take a third of the width minus the 8.dp gaps. Each click action is remembered
                // per callback and type and is rebuilt only when one of them changes.
                bookTypeItems.forEach { type ->
                    BbCenterFilterChip(
                        modifier = Modifier.weight(1f),
                        selected = bookType == type,
                        label = type.displayName,
                        onClick = remember(onBookTypeChange, type) { BookTypeSelectAction(onBookTypeChange, type) },
                    )
                }
            } else {
                videoTypeItems.forEach { type ->
                    BbCenterFilterChip(
                        modifier = Modifier.weight(1f),
                        selected = videoType == type,
                        label = type.displayName,
                        onClick = remember(onVideoTypeChange, type) { VideoTypeSelectAction(onVideoTypeChange, type) },
                    )
                }
            }
        }
    }

}
