/*
 * Holds the chapter list's rows and its footer loading indicator, both defaulting to empty or
 * initial values.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class ChaptersListState(
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiChapter> = listOf(),
)
