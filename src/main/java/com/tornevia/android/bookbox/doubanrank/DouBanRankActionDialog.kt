/*
 * Names the two dialogs a rank action can ask the screen to show.
 */
package com.tornevia.android.bookbox.doubanrank

sealed interface DouBanRankActionDialog {
    data object ConflictDialog : DouBanRankActionDialog
    data object MarkDialog : DouBanRankActionDialog
}
