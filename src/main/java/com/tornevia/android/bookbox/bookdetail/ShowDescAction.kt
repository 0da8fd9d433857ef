/*
 * Click action that sets the held showDesc flag to true.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.runtime.MutableState

private class ShowDescAction(
    private val showDesc: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDesc.value = true
    }
}
