/*
 * Wraps Material 3's ModalBottomSheet so its content uses the theme's onSurface color, respects
 * caller-chosen window insets (status bars by default), and can end with a fixed 40 dp gap.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * onDismiss is handed to the sheet as its dismiss request, so the caller decides what closing
 * means; passing null for dragHandle shows the sheet with no handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BbModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    windowInsets: WindowInsets = WindowInsets.statusBars,
    showEndSpace: Boolean = true,
    onDismiss: () -> Unit,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit
) {
    // Text and icons inside content that don't set their own color pick up onSurface from this
    // provider.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurface,
    ) {
        ModalBottomSheet(
            modifier = modifier,
            sheetState = sheetState,
            dragHandle = dragHandle,
            onDismissRequest = onDismiss,
            contentWindowInsets = { windowInsets },
        ) {
            content()
            // With the default true, the content's last child never sits flush against the sheet's
            // bottom edge.
            if(showEndSpace) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp))
            }
        }
    }
}
