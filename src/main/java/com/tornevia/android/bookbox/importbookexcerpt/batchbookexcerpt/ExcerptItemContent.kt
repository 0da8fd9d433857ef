/*
 * Builds the composable for one excerpt row: it reads the excerpt at the given index from the
 * captured list and passes its chapter, text and review to Cell, along with three click handlers.
 * Each handler is remembered under its callback and the excerpt, so it is rebuilt only when one of
 * those changes. The index has to be below items.size, which holds when count is items.size.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

/**
 * The opt-in is needed because animateItemPlacement is marked experimental in Compose foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun ExcerptItemContent(
    items: List<UiBookExcerpt>,
    onEditChapter: (String) -> Unit,
    onClickEdit: (UiBookExcerpt) -> Unit,
    onClickDelete: (UiBookExcerpt) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val excerpt = items[index]
    Cell(
        Modifier.animateItemPlacement(),
        excerpt.chapter,
        excerpt.excerpt,
        excerpt.review,
        remember(onEditChapter, excerpt) { { onEditChapter(excerpt.chapter) } },
        remember(onClickEdit, excerpt) { EditExcerptAction(onClickEdit, excerpt) },
        remember(onClickDelete, excerpt) { DeleteExcerptAction(onClickDelete, excerpt) }
    )
}
