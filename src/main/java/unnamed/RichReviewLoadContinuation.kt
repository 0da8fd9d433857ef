/*
 * Runs one of three review-screen jobs for a ReviewViewModel, chosen by caseId: collecting the
 * rank flow, loading the book or video under a loading flag, or loading the review into item
 * state. Each branch reads its repositories and state from owner and reports failures as UiMessage
 * on owner.itemChannel, and invokeSuspend returns Unit once the chosen job ends.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.RichReview
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

class RichReviewLoadContinuation(
    private val caseId: Int,
    private val owner: ReviewViewModel,
) {
    suspend fun invokeSuspend(): Any? {
        // 0 and 1 select the first two jobs; every other value, negative ones included, loads the
        // review.
        return when (caseId) {
            0 -> {
                observeRank(owner)
                Unit
            }

            1 -> {
                loadWithState(owner)
                Unit
            }

            else -> {
                loadReview(owner)
                Unit
            }
        }
    }

    private suspend fun observeRank(owner: ReviewViewModel) {
        FlowTransform(20, FlowAdapter(owner.rankFlow, 9))
            .distinctUntilChanged()
            .collect(ReviewCollector(19, owner))
    }

    private suspend fun loadWithState(owner: ReviewViewModel) {
        val loadingState = owner.loadingState
        try {
            try {
                when (owner.typeInfo) {
                    MediaType.BOOK -> owner.repository.loadBook(owner.bvId)
                    MediaType.VIDEO -> owner.reviewSource.loadVideo(owner.bvId)
                }
            } catch (e: Exception) {
                // A null exception message is sent as an empty string.
                owner.itemChannel.send(UiMessage(e.message ?: ""))
            }
        } finally {
            // The finally block clears the flag even when sending the message fails or the
            // coroutine is cancelled.
            loadingState.update { false }
        }
    }

    private suspend fun loadReview(owner: ReviewViewModel) {
        val itemState = owner.itemState
        try {
            val review: RichReview = when (owner.typeInfo) {
                MediaType.BOOK -> owner.bookReviewRepository.loadReview(owner.reviewId)
                MediaType.VIDEO -> owner.videoReviewRepository.loadReview(owner.reviewId)
            }
            // Links to the old media host are moved to the current one.
            val content = review.content.replace(
                "static.legacy-media.example",
                "static.media-host.example"
            )
            // Success replaces the whole state; the time shows month and day without leading zeros
            // and uses a 24-hour clock.
            itemState.update {
                ReviewUiState(
                    title = review.title,
                    html = content,
                    time = review.created.toJavaZonedLocal()
                        .format(DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")),
                    sessionState = SessionState
                )
            }
        } catch (e: Exception) {
            val message = e.message ?: ""
            itemState.update {
                // Failure keeps the existing state and only swaps in an ErrorState carrying the
                // message.
                it.withLoadingState(ErrorState(message, !e.isFatal()))
            }
            owner.itemChannel.send(UiMessage(e.message ?: ""))
        }
    }
}
