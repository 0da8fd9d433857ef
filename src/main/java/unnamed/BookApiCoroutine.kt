/*
 * Runs one of several book-related network calls, chosen by caseIndex, and turns the API response
 * into a domain value or null. Each branch reads a response from repository.api and checks
 * hasData() before it dereferences data. It then maps the data through repository.apiBookMapper,
 * ModelMapper or PagingSnapshot. Most failures are reported through IllegalStateUtils and return
 * null. The reading-time list returns an empty list instead, and the series detail throws
 * DataException when its series is missing. The result is typed Any?, so callers must cast it
 * according to the index they passed.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiBookSeries

class BookApiCoroutine(
    private val repository: BookRepository,
    private val bookId: Long,
    private val caseIndex: Int
) {
    /**
     * The index picks both the endpoint and the runtime type of the result; any index outside 0..5
     * falls through to getBookSeries.
     */
    suspend fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> {
                val response = repository.api.getBookChapterInfo(bookId)
                if (response.hasData()) {
                    // The !! relies on hasData() having just confirmed that data is present.
                    val data = response.data!!
                    val info = data
                    val id = info.bookId
                    // Without a bookId no ChapterInfo can be built, so the case is reported as
                    // invalid and returns null instead of throwing.
                    if (id != null) {
                        // Missing chapters parse as an empty string and missing flags default to
                        // false, so bookId is the only required field.
                        val list = ImageUrls.parseList(info.chapters ?: "")
                        val releasing = info.releasing ?: false
                        val url = info.url ?: ""
                        val parseDom = info.parseDom ?: false
                        ChapterInfo(id, list, releasing, url, parseDom)
                    } else {
                        IllegalStateUtils.reportInvalid("ApiBookChapterInfo_bookId is invalid")
                        null
                    }
                } else {
                    IllegalStateUtils.reportFailure()
                    null
                }
            }
            1 -> {
                val response = repository.api.getBookSimple(bookId)
                if (response.hasData()) {
                    val data = response.data!!
                    repository.apiBookMapper.toDomain(data)
                } else {
                    IllegalStateUtils.reportFailure()
                    null
                }
            }
            2 -> {
                val response = repository.api.getBookDetail(bookId)
                if (response.hasData()) {
                    val data = response.data!!
                    repository.apiBookMapper.toDomain(data)
                } else {
                    IllegalStateUtils.reportFailure()
                    null
                }
            }
            3 -> {
                // Unlike cases 0 to 2 and 5, an empty reading-time response returns null without
                // reporting a failure.
                val response = repository.api.getLatestReadingTime(bookId)
                if (response.hasData()) {
                    val data = response.data!!
                    ModelMapper.toReadingTime(data)
                } else null
            }
            4 -> {
                val response = repository.api.getReadingTimeList(IdBody(bookId))
                if (response.hasData()) {
                    val data = response.data!!
                    // Each entry is converted on its own; an empty response gives an empty list
                    // rather than null, so callers can iterate without a null check.
                    data.map { ModelMapper.toReadingTime(it) }
                } else emptyList<Any?>()
            }
            5 -> {
                val response = repository.api.getBookSeriesDetail(bookId)
                if (response.hasData()) {
                    val data = response.data!!
                    // A detail without a series throws DataException(0), while missing items only
                    // give an empty book list.
                    val series: ApiBookSeries = data.series ?: throw DataException(0)
                    val items: List<ApiBook>? = data.items
                    val seriesModel = PagingSnapshot.toBookSeries(series)
                    val itemList = items ?: emptyList()
                    val apiBooks = itemList.map { repository.apiBookMapper.toDomain(it) }
                    // Books are first mapped to domain objects and then turned into list items
                    // with toItem().
                    val bookList = apiBooks.map { it.toItem() }
                    SeriesDetail(seriesModel, bookList)
                } else {
                    IllegalStateUtils.reportFailure()
                    null
                }
            }
            else -> {
                val response = repository.api.getBookSeries(bookId)
                // This branch checks data directly instead of calling hasData(), and reports
                // nothing when data is missing.
                val data = response.data
                if (data != null) {
                    PagingSnapshot.toBookSeries(data)
                } else null
            }
        }
    }
}
