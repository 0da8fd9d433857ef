/*
 * Renders the author section header in a lazy grid, where tapping see-all sets the shared dialog
 * flag.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Author 头部
 */
private class AuthorHeaderItem(
    private val showAuthorDialog: MutableState<Boolean>
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // This item only ever sets the flag to true, never back to false.
        HeaderSection(
            title = "作者",
            onClickSeeAll = {
                showAuthorDialog.value = true
            },
        )
    }
}
