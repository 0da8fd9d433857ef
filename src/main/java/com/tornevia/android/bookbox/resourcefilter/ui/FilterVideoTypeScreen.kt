/*
 * Shows radio rows for a video type filter: one for no filter, then one per VideoType entry. It
 * keeps no state; the checked row follows type, so the caller must pass the clicked value back for
 * the check to move.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ui.ActionSheetRadioRow
import com.tornevia.android.bookbox.common.ui.FormLabel

@Composable
fun FilterVideoTypeScreen(
    type: VideoType?,
    onClick: (VideoType?) -> Unit
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormLabel(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            "影片形式",
            MaterialTheme.typography.titleMedium
        )
        ActionSheetRadioRow(
            text = "全部",
            isChecked = type == null
        ) {
            onClick.invoke(null)
        }
        VideoType.entries.forEach {
            // Rows use enum declaration order and the raw constant name as their label.
            ActionSheetRadioRow(text = it.name, isChecked = type == it) {
                onClick.invoke(it)
            }
        }
    }
}
