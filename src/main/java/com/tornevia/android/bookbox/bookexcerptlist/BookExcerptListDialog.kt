/*
 * Enumerates the dialogs the excerpt list can show: an action in progress, a sort choice, or a
 * review's text.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort

sealed interface BookExcerptListDialog {
    data object ActionLoading: BookExcerptListDialog
    data class Sort(val sort: BookExcerptSort): BookExcerptListDialog
    data class Review(val review: String) : BookExcerptListDialog
}
