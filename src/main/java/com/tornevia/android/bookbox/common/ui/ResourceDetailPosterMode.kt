package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sections a resource poster (book or video) may leave out: the heat map of its times, the
 * statistics and the user's mark. Each row shows whether its section is drawn and toggles it.
 */
@Composable
fun ResourceDetailPosterMode(
    isShowHeatMap: Boolean,
    isShowHistogram: Boolean,
    isShowMarker: Boolean,
    onClickHeatMap: () -> Unit,
    onClickHistogram: () -> Unit,
    onClickMarker: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog keeps no state of its own. Each row calls back and the caller flips the flag; the
    // confirm button only dismisses.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("选择导出模块") },
        text = {
            Column {
                PosterModeRow("热力图", isShowHeatMap, onClickHeatMap)
                PosterModeRow("统计", isShowHistogram, onClickHistogram)
                PosterModeRow("我的标记", isShowMarker, onClickMarker)
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("完成") } },
    )
}

@Composable
private fun PosterModeRow(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box ignores its new value and calls onClick, so a tap on the box or the row toggles
        // exactly once.
        Checkbox(checked = checked, onCheckedChange = { onClick() })
        Text(label)
    }
}
