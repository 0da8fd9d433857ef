/*
 * Adapts a review-id callback into a no-argument action that passes uiState.reviewId.
 */
package com.tornevia.android.bookbox.videodetail

internal class ReviewClickAction(
    private val onClickReview: (reviewId: Long) -> Unit,
    private val uiState: VideoDetailUiState,
) : () -> Unit {
    override fun invoke() = onClickReview(uiState.reviewId)
}
