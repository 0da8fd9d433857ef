/*
 * Shows a caller-supplied string as read-only text in a modal bottom sheet, passing the dismiss
 * callback through to the shared sheet wrapper so the caller decides what closing does. Text
 * taller than the sheet scrolls inside a vertical column.
 */
package com.tornevia.android.bookbox.multiplylinetext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet

@Composable
fun MultipleLineTextSheet(desc: String, onDismiss: () -> Unit) {
    // Setting skipPartiallyExpanded to true removes the half-open stop, so the sheet moves only
    // between fully expanded and hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    BbModalBottomSheet(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition while the
        // sheet stays shown.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // text
            Text(
                text = desc,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
