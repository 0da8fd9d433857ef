/*
 * Declares thirteen constants with no data or behaviour; declaration order sets each ordinal, so
 * reordering changes ordinal values.
 */
package com.tornevia.android.bookbox.bookdetail

enum class BookDetailAction {
    ShowMetadata,
    ShowDesc,
    ShowPrimaryAction,
    ShowMarkEditor,
    ShowUpdateCategory,
    ShowCollectionSwitcher,
    ShowReadingTimeEditor,
    ShowExcerptEditor,
    ShowReviewEditor,
    ShowBookEditor,
    ShowChapterList,
    ShowDeleteBookPrompt,
    ShowMoreAction
}
