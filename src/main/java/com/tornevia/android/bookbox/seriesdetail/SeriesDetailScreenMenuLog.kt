/*
 * Log menu handler: sets the shared expand flag false, closing the menu, then invokes onClickLog.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.runtime.MutableState

internal class SeriesDetailScreenMenuLog(private val onClickLog: () -> Unit, private val expandMenus: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandMenus.value = false
        onClickLog()
    }

}
