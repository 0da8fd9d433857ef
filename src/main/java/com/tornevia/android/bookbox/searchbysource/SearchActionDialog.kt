/*
 * A sealed set of three singleton dialog kinds, which the ParseResource event's callback receives.
 */
package com.tornevia.android.bookbox.searchbysource

sealed interface SearchActionDialog {
    data object MarkDialog : SearchActionDialog
    data object ConflictDialog : SearchActionDialog
    data object TmdbTvDialog : SearchActionDialog
}
