/*
 * Click handler that clears the shared floating-action flag, closing the menu, then runs the
 * add-video callback.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.runtime.MutableState

internal class AddVideoFabClick(
    private val onClickAddVideo: () -> Unit,
    private val showFloatingAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFloatingAction.value = false
        onClickAddVideo()
    }
}
