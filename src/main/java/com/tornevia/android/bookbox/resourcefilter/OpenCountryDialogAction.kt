/*
 * Click action that opens the country dialog by setting the shared flag to true.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.runtime.MutableState

class OpenCountryDialogAction(private val showCountryDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCountryDialog.value = true
    }
}
