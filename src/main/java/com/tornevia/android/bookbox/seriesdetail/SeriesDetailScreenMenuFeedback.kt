/*
 * Feedback menu handler: clears the shared expand flag first, closing the menu, then calls
 * onClickFeedback.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.runtime.MutableState

internal class SeriesDetailScreenMenuFeedback(private val onClickFeedback: () -> Unit, private val expandMenus: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandMenus.value = false
        onClickFeedback()
    }

}
