/*
 * Passes each new float rating range, such as 2.0..4.5, straight to the wrapped callback.
 */
package com.tornevia.android.bookbox.resourcefilter

private class RatingRangeChange(
    private val onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit
) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) = onRatingChange(range)
}
