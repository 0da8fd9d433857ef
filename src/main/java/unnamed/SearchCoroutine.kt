/*
 * Suspend block that runs a search in two suspending steps and returns the fetched page. It first
 * runs a FetchBlock with the query, page and cache flag on the dispatcher's source context. It
 * then passes the fetched items, with a formatted query, to fetchRecent, and finally returns the
 * PagedResult from the first step. Between the steps the page is kept in the result field, and
 * label records which step a resume belongs to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SearchCoroutine(
    private val repository: BookRepository,
    private val query: String,
    private val useCache: Boolean,
    private val page: Int,
    private val allowEmpty: Boolean,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Keeps the fetched page across the fetchRecent suspension, because label 2 discards the value
     * that call resumes with.
     */
    private var result: PagedResult? = null
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchCoroutine(repository, query, useCache, page, allowEmpty, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SearchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        return when (label) {
            0 -> {
                result.getOrThrow()
                val dispatcher = repository.dispatcher
                // Set before the fetch so that a suspended fetch resumes at label 1, which
                // continues with the resumed value.
                label = 1
                val fetched = Coroutines.withContext(
                    dispatcher.source,
                    FetchBlock(dispatcher, query, page, useCache, null, 1),
                    this
                )
                if (fetched == suspended) {
                    suspended
                } else {
                    // The fetch finished without suspending, so the second step runs in this same
                    // call.
                    continueWith(fetched, suspended)
                }
            }

            1 -> {
                continueWith(result.getOrThrow(), suspended)
            }

            2 -> {
                val pending = this.result
                result.getOrThrow()
                // fetchRecent's own value is dropped; a failure is still rethrown before the
                // stored page is returned.
                pending
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Shared by the direct path and the label 1 resume, so both reach fetchRecent in the same way.
     */
    private fun continueWith(value: Any?, suspended: Any): Any? {
        val fetched = value as PagedResult
        val dispatcher = repository.dispatcher
        val formattedQuery = repository.formatQuery(query, useCache)
        val list = fetched.items

        // The page is stored and label set to 2 before the call, so a suspended fetchRecent can
        // resume and still return this page.
        this.result = fetched
        label = 2

        // Whether or not fetchRecent suspends, the final result is the fetched page, returned
        // either now or at label 2.
        return if (dispatcher.fetchRecent(formattedQuery, "", list, allowEmpty, this) == suspended) {
            suspended
        } else {
            fetched
        }
    }
}
