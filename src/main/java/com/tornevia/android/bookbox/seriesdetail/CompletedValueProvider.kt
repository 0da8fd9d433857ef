/*
 * Returns the state's completedValue afresh on every call, never cached.
 */
package com.tornevia.android.bookbox.seriesdetail

internal class CompletedValueProvider(private val uiState: SeriesDetailUiState) : () -> Float {
    override fun invoke(): Float {
        return uiState.completedValue
    }
}
