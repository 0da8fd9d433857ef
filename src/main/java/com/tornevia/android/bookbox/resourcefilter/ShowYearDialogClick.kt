/*
 * Click handler that opens the year dialog by setting the shared state to true; it never sets it
 * back to false.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.runtime.MutableState

private class ShowYearDialogClick(private val showYearDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showYearDialog.value = true
    }
}
