/*
 * A no-argument action that sets showDesc to true; nothing here sets it back.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.runtime.MutableState

internal class ShowDescAction(
    private val showDesc: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDesc.value = true
    }
}
