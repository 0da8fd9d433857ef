/*
 * Builds an IdPagingBody from the list id, the page, a fixed limit of 15 and the sort key, then
 * calls the booklist or videolist API according to variant. Both branches take the same steps:
 * cast the repository, send the request, check success, map each row to a domain entry, then pair
 * the list with the converted pagination in PagedItems. Failures are reported through
 * ResponseErrors before null is returned.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import java.time.Instant

/**
 * Loads one page of a list: variant 0 reads booklist books, any other variant videolist videos.
 * Returns null when the response carries no usable data.
 */
class PagedListFetcher(
    private val repository: Any,
    private val listId: Long,
    private val page: Int,
    private val options: SortOptions,
    private val variant: Int,
) {
    public suspend fun run(): Any? {
        when (variant) {
            0 -> {
                // Throws ClassCastException when the repository passed in does not match variant
                // 0.
                val booklistRepository = repository as BooklistRepository
                val body = IdPagingBody(
                    id = listId,
                    page = page,
                    limit = 15,
                    sort = options.sort.key(),
                )
                val response = booklistRepository.api.getBooklistBooks(body)
                if (!response.isSuccessful()) {
                    ResponseErrors.requestFailed()
                    return null
                }
                // A successful response is expected to carry data; a null body here throws
                // NullPointerException.
                val items = response.data!!
                val rows = items.items
                val pagination = items.pagination
                // A null rows list makes bookList null, which PagedItems below turns into an empty
                // list.
                val bookList = rows?.map { row ->
                    val apiBook = row.book
                    if (apiBook == null) {
                        ResponseErrors.nullField("ApiBooklistBook_book is null")
                        // map is inline, so this return exits run itself: one row without a book
                        // discards the whole page, e.g. 14 good rows and 1 bad row give null, not
                        // 14 entries.
                        return null
                    }
                    val bookWithStatus = booklistRepository.bookMapper.mapper.toDomain(apiBook)
                    // A missing createdAt becomes "", which Instant.parse rejects, so missing and
                    // malformed timestamps both fall back to Instant.EPOCH.
                    val createdAt = try {
                        Instant.parse(row.createdAt ?: "")
                    } catch (e: Exception) {
                        Instant.EPOCH
                    }
                    // An absent itemId defaults to 0L and an absent note to an empty string.
                    BooklistBook(
                        bookWithStatus.book,
                        bookWithStatus.status,
                        row.itemId ?: 0L,
                        row.note ?: "",
                        createdAt,
                    )
                }
                return PagedItems(
                    bookList ?: emptyList(),
                    booklistRepository.paginationMapper.toDomain(pagination),
                )
            }

            else -> {
                // Any variant other than 0, such as 1 or -1, lands here.
                val videolistRepository = repository as VideolistRepository
                val body = IdPagingBody(
                    id = listId,
                    page = page,
                    limit = 15,
                    sort = options.sort.key(),
                )
                val response = videolistRepository.api.getVideolistVideos(body)
                if (!response.isSuccessful()) {
                    ResponseErrors.requestFailed()
                    return null
                }
                val items = response.data!!
                val rows = items.items
                val pagination = items.pagination
                val videoList = rows?.map { row ->
                    val apiVideo = row.video
                    if (apiVideo == null) {
                        ResponseErrors.nullField("ApiVideolistVideo_video is null")
                        // As in the booklist branch, one row without a video makes run return null
                        // for the whole page.
                        return null
                    }
                    val videoWithStatus = videolistRepository.videoMapper.mapper.toDomain(apiVideo)
                    val createdAt = try {
                        Instant.parse(row.createdAt ?: "")
                    } catch (e: Exception) {
                        Instant.EPOCH
                    }
                    VideolistVideo(
                        videoWithStatus.video,
                        videoWithStatus.status,
                        row.itemId ?: 0L,
                        row.note ?: "",
                        createdAt,
                    )
                }
                return PagedItems(
                    videoList ?: emptyList(),
                    videolistRepository.paginationMapper.toDomain(pagination),
                )
            }
        }
    }
}
