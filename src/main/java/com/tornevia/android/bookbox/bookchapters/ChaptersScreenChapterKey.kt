/*
 * Keys each chapter row by its id, so rows keep their identity when the list changes.
 */
package com.tornevia.android.bookbox.bookchapters

import com.tornevia.android.bookbox.common.presentation.model.UiChapter

internal val ChaptersScreenChapterKey: (item: UiChapter) -> Any = { it.id }
