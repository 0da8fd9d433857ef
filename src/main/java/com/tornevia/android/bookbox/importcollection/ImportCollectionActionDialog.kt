/*
 * Closed set of action dialogs, so a when over it needs no else branch.
 */
package com.tornevia.android.bookbox.importcollection

sealed interface ImportCollectionActionDialog {
    data object ConflictDialog : ImportCollectionActionDialog
    data object MarkDialog : ImportCollectionActionDialog
}
