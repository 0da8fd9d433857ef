package com.tornevia.android.bookbox.common.ui

import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Bottom sheet of the home lists' styles (list, grid, compact grid); the current style is checked
 * and a tap hands the chosen style to onChangeStyle.
 */
@Composable
fun ListStyleSheet(
    listStyle: ListStyle,
    onDismiss: () -> Unit,
    onChangeStyle: (ListStyle) -> Unit,
) {
    BbModalBottomSheet(onDismiss = onDismiss) {
        // Menu order is the declaration order of ListStyle. Only the current style carries the
        // check icon, and a tap hands over any style, the current one included.
        ListStyle.entries.forEach { style ->
            ActionSheetMenuItem(
                text = style.getName(),
                icon = if (style == listStyle) BbIcons.check else null
            ) { onChangeStyle(style) }
        }
    }
}
