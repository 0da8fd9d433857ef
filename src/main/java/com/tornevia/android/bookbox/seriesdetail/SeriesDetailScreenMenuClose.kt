/*
 * Dismiss handler for the overflow menu: writes false to the shared expand flag.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.runtime.MutableState

internal class SeriesDetailScreenMenuClose(private val expandMenus: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandMenus.value = false
    }

}
