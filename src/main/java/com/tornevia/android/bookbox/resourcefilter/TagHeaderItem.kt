/*
 * Draws the header of the tag section as a lazy grid item, and its action opens the tag dialog.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class TagHeaderItem(private val showTagDialog: MutableState<Boolean>) :
    @Composable
    (LazyGridItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        // Sets the shared dialog state to true. The header never closes the dialog itself.
        HeaderSection("标签") { showTagDialog.value = true }
    }
}
