/*
 * Composable lambda that lays out three sample RecentCell items side by side in a full-width row,
 * each with placeholder text and no-op navigate and delete callbacks, so it can serve as fixed
 * preview content.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val recentCellLambda1: @Composable () -> Unit = {
    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.0.dp),
      horizontalArrangement = Arrangement.spacedBy(16.0.dp),
      verticalAlignment = Alignment.Top
    ) {
      // Equal weights of 0.3 split the width evenly: after two 16dp gaps, each cell gets (width −
      // 32dp) × 0.3/0.9, which is one third.
      RecentCell(
        modifier = Modifier.weight(0.3f),
        imageUrl = "",
        text = "book 1",
        onNavigate = {},
        onDelete = {}
      )
      RecentCell(
        modifier = Modifier.weight(0.3f),
        imageUrl = "",
        text = "book 2",
        onNavigate = {},
        onDelete = {}
      )
      RecentCell(
        modifier = Modifier.weight(0.3f),
        imageUrl = "",
        text = "book 2",
        onNavigate = {},
        onDelete = {}
      )
    }
}
