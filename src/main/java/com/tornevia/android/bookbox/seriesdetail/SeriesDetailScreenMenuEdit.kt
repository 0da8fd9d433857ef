/*
 * Edit menu handler: closes the overflow menu by clearing the shared flag, then calls onClickEdit.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.runtime.MutableState

internal class SeriesDetailScreenMenuEdit(private val onClickEdit: () -> Unit, private val expandMenus: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandMenus.value = false
        onClickEdit()
    }

}
