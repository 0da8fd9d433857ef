/*
 * Click handler bound to one video, which passes that item to the shared cell callback when
 * invoked.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

internal class VideoClick(
    private val onClickCell: (UiVideo) -> Unit,
    private val uiItem: UiVideo
) : () -> Unit {
    override fun invoke() {
        onClickCell(uiItem)
    }
}
