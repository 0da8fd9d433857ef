/*
 * Sends a review for an item in a collection to a remote API, then stores the same review text
 * locally through a database action. Case 0 uses a CollectionReviewRepository and its
 * updateCollectionReview call, while case 1 uses a ReviewRepository and submitReview. Both cases
 * build the same body and differ only in the local action code. The local write runs only after
 * the remote call has returned without throwing, because an exception from the API leaves s before
 * the write is reached.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody

class SubmitCollectionReviewContinuation(
    val repository: Any,
    val collectionId: Long,
    val itemId: Long,
    val review: String,
    completion: ng2,
    val caseIndex: Int,
) : kn9(2, completion), l44 {
    var label = 0

    override fun m(completion: ng2, value: Any?): ng2 {
        return when (caseIndex) {
            0 -> SubmitCollectionReviewContinuation(repository, collectionId, itemId, review, completion, 0)
            else -> SubmitCollectionReviewContinuation(repository, collectionId, itemId, review, completion, 1)
        }
    }

    override fun o(scope: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> (m(completion as ng2, scope) as SubmitCollectionReviewContinuation).s(nra.a)
            else -> (m(completion as ng2, scope) as SubmitCollectionReviewContinuation).s(nra.a)
        }
    }

    override fun s(result: Any?): Any? {
        if (caseIndex == 0) {
            val repo = repository as CollectionReviewRepository
            val suspended = zi2.COROUTINE_SUSPENDED
            // label 0 calls the API, 1 means the API call has resumed, and 2 means the local write
            // has resumed and the run is done.
            when (label) {
                0 -> {
                    co3.J(result)
                    val api = repo.api
                    val body = CollectionReviewBody(collectionId, itemId, review)
                    label = 1
                    if (api.updateCollectionReview(body, this) === suspended) {
                        return suspended
                    }
                }
                1 -> co3.J(result)
                2 -> {
                    co3.J(result)
                    return nra.a
                }
                else -> {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val local = repo.local
            // Set before the write, so a resumed run returns instead of repeating the write.
            label = 2
            val saved = a95.O(this, local.dao.db, false, true, ReviewUpdate(review, collectionId, itemId, 1))
            if ((if (saved !== suspended) nra.a else saved) === suspended) {
                return suspended
            }
            return nra.a
        } else {
            val repo = repository as ReviewRepository
            val suspended = zi2.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    co3.J(result)
                    val api = repo.api
                    val body = CollectionReviewBody(collectionId, itemId, review)
                    label = 1
                    if (api.submitReview(body, this) === suspended) {
                        return suspended
                    }
                }
                1 -> co3.J(result)
                2 -> {
                    co3.J(result)
                    return nra.a
                }
                else -> {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val local = repo.local
            label = 2
            val saved = a95.O(this, local.dao.db, false, true, ReviewUpdate(review, collectionId, itemId, 3))
            if ((if (saved !== suspended) nra.a else saved) === suspended) {
                return suspended
            }
            return nra.a
        }
    }
}
