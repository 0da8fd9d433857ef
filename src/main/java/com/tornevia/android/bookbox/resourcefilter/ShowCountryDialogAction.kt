/*
 * No-argument click handler that opens the country dialog by setting the shared state to true.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.runtime.MutableState

internal class ShowCountryDialogAction(
    private val showCountryDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCountryDialog.value = true
    }
}
