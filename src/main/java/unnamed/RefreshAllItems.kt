/*
 * Loads the reader's content, runs each action queued in loader.pendingActions against an
 * OnlineQuery built from it, clears the queue and waits for the job. It returns an AsyncResult
 * with the content's hash (0 when null), the reader's counter count and the content.
 */
package unnamed

public class RefreshAllItems(
    public val reader: ContentResolverReader,
    public val loader: BookLoader2
) {
    suspend fun refreshAllItems(): AsyncResult {
        val job: AsyncJob = BookNodeWrapper()
        val done: DoneFlag = DoneFlag()
        val latest: SearchUpdate = SearchUpdate()
        latest.value = ContentResolverReader.load(reader, true).content
        val query: OnlineQuery = OnlineQuery(job, done, latest, reader)
        val actions = loader.pendingActions as List<suspend (OnlineQuery) -> Any?>?
        if (actions != null) {
            for (action in actions) {
                action(query)
            }
        }
        loader.pendingActions = null
        job.join()
        try {
            // The job is cancelled in finally, even if setting done throws.
            done.value = true
        } finally {
            job.cancel(null)
        }
        val content = latest.value
        val hash = content?.hashCode() ?: 0
        val counter = reader.counter()
        val count = counter.count()
        return AsyncResult(hash, count, content)
    }
}
