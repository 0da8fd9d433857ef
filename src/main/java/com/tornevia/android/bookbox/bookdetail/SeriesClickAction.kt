/*
 * Click action that passes the held state's series string to onClickSeries.
 */
package com.tornevia.android.bookbox.bookdetail

private class SeriesClickAction(
    private val onClickSeries: (String) -> Unit,
    private val uiState: BookDetailUiState
) : () -> Unit {
    override fun invoke() = onClickSeries(uiState.data.series)
}
