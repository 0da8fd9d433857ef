/*
 * Screen state holding the selected pager position, also readable as a page.
 */
package com.tornevia.android.bookbox.mytag

data class MyTagUiState(
    val currentPosition: Int = 0
) {
    val currentPositionPage: MyTagPage
        get() = MyTagPage.from(currentPosition)
}
