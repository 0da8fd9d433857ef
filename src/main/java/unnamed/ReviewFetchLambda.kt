/*
 * Sends a video review built from the id, value and title to the session. It inserts the review
 * when caseId is 0 and updates it otherwise, then maps the returned ApiVideoReview through
 * reviewMapper into a rich review.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import kotlinx.coroutines.CoroutineScope

class ReviewFetchLambda(
    val delegate: ReviewSyncer,
    val context: Long,
    val value: String,
    val title: String,
    // 0 调用 insertVideoReview，其他调用 updateVideoReview
    val caseId: Int
) : SuspendTask {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = if (caseId == 0) {
            delegate.session.insertVideoReview(
                ReviewBody(
                    context,
                    value,
                    title
                )
            )
        } else {
            delegate.session.updateVideoReview(
                ReviewBody(
                    context,
                    value,
                    title
                )
            )
        }
        // A response without data goes to IllegalStateUtils.fail() and then yields null, so
        // callers must handle a null result.
        return if (result.hasData()) {
            // The cast throws if the payload is not an ApiVideoReview.
            delegate.reviewMapper.toRichReview(result.data as ApiVideoReview)
        } else {
            IllegalStateUtils.fail()
            null
        }
    }
}
