/*
 * Click handler that opens the list style sheet by setting its shared visibility flag to true.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.runtime.MutableState

internal class ShowListStyleSheetClick(
    private val showListStyleSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showListStyleSheet.value = true
    }
}
