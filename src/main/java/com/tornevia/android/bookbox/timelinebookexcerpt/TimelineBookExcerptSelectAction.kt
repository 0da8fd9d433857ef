/*
 * Click handler for one grid card: it stores the tapped excerpt as the current item, then raises
 * the flag that makes the screen show the detail sheet.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import androidx.compose.runtime.MutableState

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

class TimelineBookExcerptSelectAction(
    private val uiItem: UiBookExcerpt,
    private val currentItem: MutableState<UiBookExcerpt?>,
    private val showDetailSheet: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        currentItem.value = uiItem
        showDetailSheet.value = true
    }
}
