/*
 * Shows a legend row that explains the marker colours. Each entry is a small rounded-square
 * TimelinePoint followed by a label. The row covers only the excerpt and review markers, not the
 * watching or completed ones.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType

@Composable
fun TimelinePromptSection(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        Item(
            UiTimelineEntityType.BOOK_EXCERPT,
            UiTimelineEntityType.BOOK_EXCERPT.desc
        )
        Item(UiTimelineEntityType.VIDEO_EXCERPT,
            UiTimelineEntityType.VIDEO_EXCERPT.desc
        )
        // BOOK_REVIEW stands for both review types, since TimelinePoint gives VIDEO_REVIEW the
        // same icon and colour. Its label is a fixed string naming both, not the type's desc.
        Item(
            UiTimelineEntityType.BOOK_REVIEW,
            "书评/影评"

        )
    }
}

/**
 * Emits two siblings with no container of its own, so the caller's Row lays them out inline; the
 * 8dp end padding spaces out the entries.
 */
@Composable
private fun Item(type: UiTimelineEntityType, desc: String){
    TimelinePoint(
        modifier = Modifier.size(16.dp),
        type = type,
        shape = ShapeDefaults.ExtraSmall
    )
    Text(
        modifier = Modifier.padding(start = 4.dp, end = 8.dp),
        text = desc,
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
