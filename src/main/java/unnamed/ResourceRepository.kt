/*
 * Exposes read flows built over the state provider's getState() and the review repository, and
 * turns each write into a query object handed to dataSource.runInScope. The list-based delete
 * methods share one pattern: drop blank strings, trim the rest, and send nothing when the result
 * is empty. Only replaceResources, deleteRecentResources and awaitResourceCount go to
 * rankRepository instead.
 */
package unnamed

class ResourceRepository(
    private val dataSource: StateProvider,
    private val rankRepository: ReviewRepository
) {

    /**
     * Keyed by mediaType.typeId(), whereas supportSiteFlow passes the MediaType itself to
     * rankRepository.
     */
    fun recentResourceFlow(mediaType: MediaType): CommentContentLambda {
        return CommentContentLambda(
            rankRepository.recentResourceFlow(mediaType.typeId()).shareLazily(),
            22
        )
    }

    // Combines the stored support sites with the current state for this media type
    fun supportSiteFlow(mediaType: MediaType): SearchConfig {
        return CombinedFlow(
            rankRepository.supportSiteFlow(mediaType),
            MediaStateFlow(27, dataSource.getState(), mediaType),
            SupportSiteTransform(3, 2, null),
            2
        ).shareLazily()
    }

    /**
     * Each property below wraps its own getState() call with a different integer; only recentState
     * is shared lazily.
     */
    val stateFlow =
        CommentContentLambda(dataSource.getState(), 23)
    val recentState =
        CommentContentLambda(dataSource.getState(), 24).shareLazily()
    val latestFlow =
        CommentContentLambda(dataSource.getState(), 25)
    val pendingFlow =
        CommentContentLambda(dataSource.getState(), 26)
    val historyFlow =
        CommentContentLambda(dataSource.getState(), 27)

    val cacheFlow =
        CommentContentLambda(dataSource.getState(), 28)
    val statusFlow =
        CommentContentLambda(dataSource.getState(), 29)

    /**
     * markTypeOne to markTypeSix differ only in the integer 1 to 6 given to StringQuery; unlike
     * removeIfPresent, they send blank names through unchecked.
     */
    suspend fun markTypeOne(name: String) {
        dataSource.runInScope(StringQuery(name, 1, null))
    }

    suspend fun markTypeTwo(name: String) {
        dataSource.runInScope(StringQuery(name, 2, null))
    }

    suspend fun markTypeThree(name: String) {
        dataSource.runInScope(StringQuery(name, 3, null))
    }

    suspend fun markTypeFour(name: String) {
        dataSource.runInScope(StringQuery(name, 4, null))
    }

    suspend fun markTypeFive(name: String) {
        dataSource.runInScope(StringQuery(name, 5, null))
    }

    suspend fun markTypeSix(name: String) {
        dataSource.runInScope(StringQuery(name, 6, null))
    }

    /**
     * removeRecent and removeSupport build the same MediaRemoval except for the last argument, 0
     * here and 1 there.
     */
    suspend fun removeRecent(mediaType: MediaType) {
        dataSource.runInScope(MediaRemoval(mediaType, null, 0))
    }

    suspend fun removeSupport(mediaType: MediaType) {
        dataSource.runInScope(MediaRemoval(mediaType, null, 1))
    }

    suspend fun replaceResources(mediaType: MediaType, urls: List<String>) {
        rankRepository.setRecentResources(mediaType, urls)
    }

    suspend fun updateTimestamp(mediaType: MediaType, timestamp: Long) {
        dataSource.runInScope(
            TimestampUpdate(
                mediaType,
                timestamp,
                null
            )
        )
    }

    suspend fun insertEntries(mediaType: MediaType, entries: ArrayList<MediaEntry>) {
        dataSource.runInScope(SuspendWork(mediaType, entries, null, 8))
    }

    /**
     * Blank or whitespace-only urls are skipped, but a kept url is sent untrimmed, unlike the list
     * methods below.
     */
    suspend fun removeIfPresent(url: String) {
        if (url.isNotBlank()) {
            dataSource.runInScope(StringQuery(url, 0, null))
        }
    }

    suspend fun removeNonBlankNames(names: List<String>) {
        // Filtering runs before trimming, so every kept string is non-empty after trim; for
        // example ["  a ", "", " "] becomes ["a"], and an all-blank list sends no query.
        val filtered = names.filter { it.isNotBlank() }.map { it.trim() }
        if (filtered.isNotEmpty()) {
            dataSource.runInScope(ResourceQuery(filtered, null, 3))
        }
    }

    suspend fun deleteNonBlankIds(ids: List<String>) {
        val filtered = ids.filter { it.isNotBlank() }.map { it.trim() }
        if (filtered.isNotEmpty()) {
            dataSource.runInScope(ResourceQuery(filtered, null, 1))
        }
    }

    suspend fun deleteNonBlankKeys(keys: List<String>) {
        val filtered = keys.filter { it.isNotBlank() }.map { it.trim() }
        if (filtered.isNotEmpty()) {
            dataSource.runInScope(ResourceQuery(filtered, null, 2))
        }
    }

    /**
     * Same filtering as deleteNonBlankIds, with the enabled flag carried in ResourceFlagQuery.
     */
    suspend fun deleteNonBlankIdsFlagged(ids: List<String>, enabled: Boolean) {
        val filtered = ids.filter { it.isNotBlank() }.map { it.trim() }
        if (filtered.isNotEmpty()) {
            dataSource.runInScope(ResourceFlagQuery(filtered, enabled, null, 1))
        }
    }

    suspend fun removeNonBlankTags(tags: List<String>) {
        val filtered = tags.filter { it.isNotBlank() }.map { it.trim() }
        if (filtered.isNotEmpty()) {
            dataSource.runInScope(ResourceQuery(filtered, null, 4))
        }
    }

    suspend fun deleteRecentResources(mediaType: MediaType, ids: List<String>) {
        rankRepository.removeRecentResources(mediaType, ids)
    }

    /**
     * The count from rankRepository is not returned; the caller only waits for it.
     */
    suspend fun awaitResourceCount(mediaType: MediaType) {
        rankRepository.resourceCount(mediaType)
    }

    /**
     * Takes no media type, so the query is not scoped to one.
     */
    suspend fun clearCache() {
        dataSource.runInScope(ClearCacheQuery(2, 6, null))
    }

    /**
     * historyFlow is one of the non-shared wrappers; a non-empty first value ends the call at
     * once.
     */
    suspend fun ensureLoaded() {
        if (historyFlow.firstValue().isNotEmpty()) return
        deleteNonBlankKeys(emptyList())
    }
}
