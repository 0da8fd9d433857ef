/*
 * Grid header item for the publisher section, with fixed header text; the action passed to
 * HeaderSection sets the shared MutableState flag to true, which recomposes any reader of that
 * state.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class BookFilterScreenPublisherHeader(private val showPublisherDialog: MutableState<Boolean>) :
    @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        HeaderSection("出版社") {
            showPublisherDialog.value = true
        }
    }
}
