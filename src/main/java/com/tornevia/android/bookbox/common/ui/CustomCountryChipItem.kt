/*
 * Supplies a grid item showing a "+ 自定义" chip that is never drawn as selected. Clicking it sets
 * the shared showCountryDialog state to true, so whatever reads that state can open the country
 * dialog.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class CustomCountryChipItem(
    private val showCountryDialog: MutableState<Boolean>,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // remember has no keys, so the action built on first composition is reused and keeps the
        // state object it was first given.
        BbCenterFilterChip(
            label = "+ 自定义",
            selected = false,
            containerColor = MaterialTheme.colorScheme.primary,
            selectedColor = Color.Transparent,
            onClick = remember { ShowCountryDialogAction(showCountryDialog) },
        )
    }

}

// Opens the dialog for entering a custom country.
private class ShowCountryDialogAction(
    private val showCountryDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCountryDialog.value = true
    }
}
