/*
 * Renders a full-width bottom bar with two equal-width text buttons split by a short vertical
 * divider, the left calling onCancel and the right onSubmit. The bar holds no state; the caller
 * owns both actions.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbTextButton

@Composable
fun FilterBottomBar(
    cancelText: String = "取消",
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
) {
    BottomAppBar(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Both buttons use weight(1f), from the RowScope that BottomAppBar gives its content, so
        // they share the width left after the divider's fixed 1dp and 16dp padding.
        BbTextButton(
            modifier = Modifier.weight(1f),
            onClick = onCancel
        ) {
            // Only the cancel label is tinted onSurface; the confirm label keeps whatever color
            // the button supplies.
            Text(
                text = cancelText,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(1.dp)
                .height(16.dp)
        )
        BbTextButton(
            modifier = Modifier.weight(1f),
            onClick = onSubmit
        ) {
            // Unlike cancelText, the confirm label is fixed and cannot be overridden by callers.
            Text("确定")
        }
    }
}
