/*
 * Suspend block that runs source.fetch() when launched, ignoring the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchCoroutine(
    val source: Fetcher,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.fetch()
    }
}
