/*
 * Draws a stateless row for a milestone page that shows an item count and a filter button. The
 * caller supplies the count, the click handler and whether a filter is active.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/** The head of a milestone page: how many items it shows, and the filter button (tinted while a filter is set). */
@Composable
internal fun MilestoneHeader(
    itemCount: Int,
    onClickFilter: () -> Unit,
    isFilter: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the count take all the width the button leaves. For example, an
        // itemCount of 12 reads 共12项.
        Text(text = "共${itemCount}项", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        // Only the tint shows the filter state: primary while isFilter is true, onSurfaceVariant
        // otherwise.
        BbAppBarButton(
            imageVector = BbIcons.filterListBorder,
            onClick = onClickFilter,
            tint = if (isFilter) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
