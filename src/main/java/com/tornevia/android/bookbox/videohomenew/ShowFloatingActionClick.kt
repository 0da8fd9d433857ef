/*
 * Click handler that opens the floating action menu by setting the shared flag that the FAB click
 * handlers clear.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.runtime.MutableState

internal class ShowFloatingActionClick(
    private val showFloatingAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFloatingAction.value = true
    }
}
