package unnamed

import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.domain.model.RichReview
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReviewSyncer @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val session: VideoAppSession,
    private val repository: BookBoxRepository,
    private val timeProvider: TimeProvider,
    private val mapper: EntityMapper,
    private val writer: ApiMappers,
) {
    /**
     * Only suspends for millis on the injected dispatcher and does no other work.
     */
    suspend fun syncAfter(millis: Long) {
        withContext(dispatcher) {
            delay(millis)
        }
    }

    suspend fun syncReviews(
        entities: List<RichReview>,
        replace: Boolean
    ) {
        // Read once before mapping, so every review in this batch is written with the same
        // timestamp.
        val now = timeProvider.currentTimeMillis()
        // Fields are passed by position, so this order must match ReviewEntity's constructor
        // parameters one for one.
        val mapped = entities.map { review ->
            ReviewEntity(
                review.id,
                review.bookId,
                review.userId,
                review.content,
                review.rating,
                review.status,
                review.isPrivate,
                review.createdAt,
                review.updatedAt
            )
        }
        // The Room transaction makes the whole replace or insert commit or roll back together.
        repository.database.withTransaction {
            // replace picks replaceVideoReviews over insertVideoReviews; what each does with
            // existing rows is decided by the repository.
            if (replace) {
                repository.replaceVideoReviews(mapped, now)
            } else {
                repository.insertVideoReviews(mapped, now)
            }
        }
    }
}
