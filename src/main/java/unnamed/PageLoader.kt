/*
 * Fetches two MediaQuery lists for one type and book, saves them together as one row list with the
 * given timestamp, and then returns both lists separately. The Lazy repository is resolved on the
 * first load.
 */
package unnamed

internal class PageLoader(
    private val repository: Lazy<SeasonRepository>,
    private val type: VideoType,
    private val bookId: Long,
    private val timestamp: Long,
) {
    suspend fun load(): Pair<List<MediaQuery>, List<MediaQuery>> {
        val (first, second) = repository.value.getPage(type, bookId)
        repository.value.updateRows(
            rows = first + second,
            timestamp = timestamp,
        )
        return Pair(first, second)
    }
}
