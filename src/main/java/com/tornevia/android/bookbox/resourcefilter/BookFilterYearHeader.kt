/*
 * Grid header item for the 出版时间 section, whose add button opens the year dialog by setting shared
 * state.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class BookFilterYearHeader(
    private val showYearDialog: MutableState<Boolean>,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        HeaderSection(
            headerText = "出版时间",
            onAddButtonClicked = remember { { showYearDialog.value = true } },
        )
    }
}
