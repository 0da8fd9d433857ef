/*
 * Runs ticket and cache work on the injected dispatcher, exposes a per-user ticket stream, and
 * maps API errors to domain exceptions. The suspending entry points switch to the dispatcher with
 * withContext before they build their task objects. observeTicket instead reads the session user
 * when it is called and returns a cold Flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class BookRepository2(
    private val scope: CoroutineDispatcher,
    private val localSource: TicketRepository,
    private val remoteSource: TicketDataSource,
    private val session: UserSession,
    providerHelper: ProviderHelper,
    private val cacheStore: BitmapCache
) {

    /**
     * Tags are cached only after saveTicketEvents returns, so a failing save leaves the cache
     * untouched. Covers ["a", "", null, "a"] become ["a"]: null and blank covers are dropped, and
     * toSet keeps the first-seen order.
     */
    suspend fun syncTags(id: Long, key: String, type: TicketBatch, value: Boolean) {
        remoteSource.saveTicketEvents(id, key, type, value)

        val tags = type.items.mapNotNull { it.cover }.filter { it.isNotBlank() }.toSet().toList()
        cacheStore.putTags(tags)
    }

    suspend fun execute(request: TicketRequest) = withContext(scope) {
        TicketRequestTask(this@BookRepository2, request)
    }

    suspend fun launchSync(request: PagedRequest) {
        withContext(scope) {
            CacheRefreshCoroutine(request, source = this@BookRepository2)
        }
    }

    suspend fun launchRefresh(request: PagedRequest) {
        withContext(scope) {
            CacheRefreshCoroutine(source = this@BookRepository2, request)
        }
    }

    fun currentUserId(): Long {
        val value = session.ensureActiveOrLogin()
        return value
    }

    /**
     * A non-positive id throws before any session or DAO access. The combined flow emits whenever
     * the ticket stream or its activity stream emits. It yields null when the ticket row is absent
     * and skips results equal to the previous one.
     */
    fun observeTicket(id: Long): Flow<TicketDetails?> {
        if (id <= 0L) {
            throw InvalidInputException("id must be positive")
        }

        val uid = currentUserId()
        val dao = remoteSource.ticketDao
        return dao.observe(uid,id)
            .combine(dao.observeActivity(uid,id)) { ticket, activities ->
                ticket?.let { entity ->
                    entity.toDomain(
                        activities = activities.map { it.toDomain() }
                    )
                }
            }
            .distinctUntilChanged()
    }

    suspend fun persistBatch(request: SyncRequest) {
        withContext(scope) {
            MultiStepSuspendBlock(source = this@BookRepository2, request)
        }
    }
}

/**
 * Codes 409 and 422 become ConflictException and InvalidInputException, other codes are rethrown
 * unchanged, and NetworkException becomes ApiRequestException; a null message is passed on as an
 * empty string.
 */
internal suspend fun <T> BookRepository2.callApi(block: suspend () -> T): T = try {
    block()
} catch (exception: ErrorCodeException) {
    when (exception.code) {
        409 -> throw ConflictException(exception.message.orEmpty())
        422 -> throw InvalidInputException(exception.message.orEmpty())
        else -> throw exception
    }
} catch (exception: NetworkException) {
    throw ApiRequestException(exception.message.orEmpty())
}
