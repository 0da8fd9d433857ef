/*
 * Implements the book review repository by combining remote BookApi calls with the local
 * BookLocalDataSource. Each remote request method builds a request body, calls the API and maps a
 * successful response to a domain RichReview with ApiBookReviewMapper. Stream methods read the
 * cache for the current uid, drop repeated emissions and map cached rows to the domain. No method
 * here writes API results into the cache, so callers must pass fetched reviews to storeBookReviews
 * before the streams show them.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookReviewMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.cache.BookLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BookReviewManager @Inject constructor(
    private val api: BookApi,
    private val cache: BookLocalDataSource,
    private val preferences: Preferences,
    private val apiBookReviewMapper: ApiBookReviewMapper,
    private val apiPagingMapper: ApiPaginationMapper
) : BookReviewRepository {

    /**
     * Read from preferences on every access, so each method sees whichever uid is stored at the
     * moment it is called.
     */
    private val uid: Long
        get() = preferences.getUid()

    /**
     * 创建书评:
     * success: 返回书评
     * failure: 抛出异常
     */
    override suspend fun requestCreateBookReview(
        bookId: Long,
        title: String,
        content: String
    ): RichReview {
        // The same ReviewBody is used for updates, where its first argument is the review id
        // instead of the book id.
        val body = ReviewBody(bookId, title, content)
        val resp = api.createBookReview(body)
        // resp.body is only mapped once success is true; a failed response never reaches the
        // mapper.
        if (resp.success)
            return apiBookReviewMapper.mapToDomain(resp.body)
        else throw InvalidResponseException()
    }

    /**
     * 修改书评:
     * success: 返回书评
     * failure: 抛出异常
     */
    override suspend fun requestUpdateBookReview(
        id: Long,
        title: String,
        content: String
    ): RichReview {
        val body = ReviewBody(id, title, content)
        val resp = api.updateBookReview(body)
        if (resp.success)
            return apiBookReviewMapper.mapToDomain(resp.body)
        else throw InvalidResponseException()

    }

    /**
     * 查看书评
     * success: 返回书评
     * failure: 抛出异常
     */
    override suspend fun requestBookReview(id: Long): RichReview {
        val resp = api.getBookReview(id)
        if(resp.success)
            return apiBookReviewMapper.mapToDomain(resp.body)
        else throw InvalidResponseException()
    }

    /**
     * Observes user's review of a book in stream:
     * Subscribe changes in DB
     */
    override fun getUserReviewOfBook(bookId: Long): Flow<RichReview?> {
        // The uid is read once, when the flow is built, so a flow already being collected keeps
        // the user it was created for.
        return cache.getUserReviewOfBookStream(uid, bookId)
            .distinctUntilChanged()
            .map { it?.toDomain() }
    }

    /**
     * Fetch user's review of book
     * success: 返回书评
     * failure: 返回null
     */
    override suspend fun requestUserReviewOfBook(bookId: Long): RichReview? {
        val body = IdBody(bookId)
        val resp = api.getUserReviewOfBook(body)
        // A failed response gives null instead of throwing, unlike the other request methods.
        return if(resp.success)
            apiBookReviewMapper.mapToDomain(resp.body)
        else null
    }

    /**
     * Stores the reviews in the cache for the current user
     * @see [CachedBookReview]
     */
    override suspend fun storeBookReviews(bookReviews: List<RichReview>, needReset: Boolean) {
        val uid = this.uid
        // Each domain review is converted to its cached form before the uid and list are handed to
        // the cache.
        val mapToCached = bookReviews.map{CachedBookReview.fromDomain(it)}
        // needReset goes to the cache unchanged, and the cache decides what a reset does.
        cache.storeBookReviews(uid, mapToCached, needReset)
    }

    /**
     * Delete review from db
     */
    override suspend fun deleteBookReview(id: Long) {
        // Affects only the local database; removing the review on the server needs
        // requestDeleteBookReview as well.
        cache.deleteBookReview(id)
    }

    /**
     * 删除书评
     */
    override suspend fun requestDeleteBookReview(id: Long) {
        val body = IdBody(id)
        // The response is not inspected, so this method does not throw InvalidResponseException
        // when the request fails.
        api.deleteBookReview(body)
    }

    /**
     * Observes current user's review list in stream:
     * Subscribe the changes in DB
     */
    override fun getUserReviewListStream(): Flow<List<RichReview>> {
        return cache.getUserReviewList(uid)
            .distinctUntilChanged()
            .map{ books -> books.map{ it.toDomain() }}
    }

    /**
     * get user paginated reviews
     * @param limit = 每页条数
     * success: 返回书评列表
     * failure: 抛出异常
     */
    override suspend fun requestUserBookReviewList(
        page: Int,
        limit: Int
    ): PaginatedItems<RichReview> {
        val body = PagingBody(page, limit)
        val resp = api.getUserBookReviewList(body)
        if(resp.success) {
            val data = resp.body
            // A null item list becomes an empty list while paging is still mapped, so a page with
            // no items still yields PaginatedItems(emptyList, paging).
            val items = data.items?.map{ apiBookReviewMapper.mapToDomain(it) } ?: listOf()
            val paging = apiPagingMapper.mapToDomain(data.paging)
            return PaginatedItems(items, paging)
        }
        else throw InvalidResponseException()
    }

    override suspend fun updateBookReviewTitleAndIntro(id: Long, title: String, intro: String) {
        // Changes only the cached row; the server copy is edited separately through
        // requestUpdateBookReview.
        cache.updateBookReviewTitleAndIntro(id, title, intro)
    }


}
