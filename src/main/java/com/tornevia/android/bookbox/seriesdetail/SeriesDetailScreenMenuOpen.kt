/*
 * Overflow button handler: writes true to the shared flag, which expands the DropdownMenu.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.runtime.MutableState

internal class SeriesDetailScreenMenuOpen(private val expandMenus: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandMenus.value = true
    }

}
