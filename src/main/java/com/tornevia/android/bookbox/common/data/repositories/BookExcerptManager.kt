/*
 * Implements the book excerpt repository over a remote book API and a local cache, with the
 * current user id read from preferences. Stream methods read cached rows, skip repeated emissions
 * and map each row to a domain excerpt. The methods named request call the API, map a successful
 * response through the injected mappers and throw InvalidResponseException otherwise. The store,
 * update and delete methods write only to the cache, and the request methods only to the server,
 * so callers keep the two in step themselves, for example by fetching a page and then storing it.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.InsertBatchBookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookExcerptMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.cache.BookLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BookExcerptManager @Inject constructor(
    private val api: BookApi,
    private val cache: BookLocalDataSource,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiBookExcerptMapper: ApiBookExcerptMapper
) : BookExcerptRepository {

    /**
     * A getter rather than a stored value, so each call reads the uid from preferences again and a
     * change of user is seen by the next query or store.
     */
    private val uid get() = preferences.getUid()

    /**
     * get user book excerpt list with book id
     *
     * @param bookId request the excerpts of book have this book id
     */
    override fun getUserExcerptOfBook(
        bookId: Long,
        sort: BookExcerptSort
    ): Flow<List<BookExcerpt>> =
        cache.getUserExcerptOfBook(uid = uid, bookId = bookId, sort = sort.cachedValue)
            .distinctUntilChanged()
            .map { it.map { item -> item.toDomain() } }

    /**
     * request from the remote server to fetch the excerpt list of book
     *
     */
    override suspend fun requestUserExcerptOfBook(
        bookId: Long,
        sort: BookExcerptSort,
        page: Int,
        limit: Int
    ): PaginatedItems<BookExcerpt> {
        // The sort goes to the server as its apiValue, while the cache query above uses its
        // cachedValue, so each sort option has to carry both forms.
        val response = api.getUserExcerptOfBook(
            IdPagingBody(id = bookId, page = page, limit = limit, sort = sort.apiValue)
        )
        // A failed response throws instead of returning an empty page, so callers can tell an
        // error apart from a book with no excerpts.
        if (response.success) {
            val body = response.body
            // A null item list becomes an empty list, so a page with no excerpts still returns its
            // pagination.
            return PaginatedItems(
                items = body.items?.map { apiBookExcerptMapper.mapToDomain(it) }.orEmpty(),
                pagination = apiPaginationMapper.mapToDomain(body.paging)
            )
        } else throw InvalidResponseException()
    }

    /**
     * add excerpt to remote, return new excerpt
     *
     */
    override suspend fun requestInsertBookExcerpt(
        bookId: Long,
        quote: String,
        review: String,
        chapter: String,
        chapterIndex: Int,
        page: Int,
    ): BookExcerpt {
        val created = ""
        // In this body the id field holds the book id, and on success the excerpt the server sends
        // back is mapped and returned, including any fields the server assigned.
        val response = api.insertBookExcerpt(
            BookExcerptBody(
                id = bookId,
                quote = quote,
                review = review,
                page = page,
                chapter = chapter,
                chapterIndex = chapterIndex,
                images = "",
                created = created
            )
        )
        if (response.success) {
            return apiBookExcerptMapper.mapToDomain(response.body)
        } else throw InvalidResponseException()
    }

    /**
     * Uploads several excerpts for one book in a single call, sending the book once as bookId and
     * an empty readingTimes list.
     */
    override suspend fun requestInsertBatchBookExcerpt(bookId: Long, items: List<BookExcerpt>) {
        val body = InsertBatchBookExcerptBody(
            bookId = bookId,
            excerpts = items.map {
                // Each item is sent with id 0 and its created value converted to text with
                // toString, while the other fields are copied from the domain excerpt.
                BookExcerptBody(
                    id = 0,
                    quote = it.excerpt,
                    review = it.review,
                    page = it.page,
                    chapter = it.chapter,
                    chapterIndex = it.chapterIndex,
                    images = "",
                    created = it.created.toString()
                )
            },
            readingTimes = emptyList()
        )
        api.insertBatchBookExcerpt(body)
    }

    /**
     * Unlike the insert, the id field here carries the excerpt id rather than a book id. Nothing
     * is returned and the cache is left untouched.
     */
    override suspend fun requestUpdateBookExcerpt(
        excerptId: Long,
        quote: String,
        review: String,
        chapter: String,
        chapterIndex: Int,
        page: Int
    ) {
        val created = ""
        api.updateBookExcerpt(
            BookExcerptBody(
                id = excerptId,
                quote = quote,
                review = review,
                page = page,
                chapter = chapter,
                chapterIndex = chapterIndex,
                images = "",
                created = created
            )
        )
    }

    override suspend fun updateBookExcerpt(data: BookExcerpt) {
        // Changes only the local copy, converting the excerpt with CachedBookExcerpt.fromDomain.
        cache.updateBookExcerpt(CachedBookExcerpt.fromDomain(data))
    }

    override suspend fun storeBookExcerpt(
        items: List<BookExcerpt>,
        needReset: Boolean
    ) {
        // Rows are stored under the current uid, which is how the user-filtered streams find them
        // again, and needReset is passed through unchanged to the cache.
        cache.storeBookExcerpt(
            uid = this.uid,
            items = items.map { CachedBookExcerpt.fromDomain(it) },
            needReset = needReset
        )
    }

    override suspend fun deleteBookExcerpt(id: Long) {
        // Removes only the cached row. The server copy is deleted by requestDeleteBookExcerpt
        // below.
        cache.deleteBookExcerpt(id)
    }

    override suspend fun requestDeleteBookExcerpt(id: Long) {
        api.deleteBookExcerpt(IdBody(id))
    }

    /**
     * A missing cached row throws NoDataException instead of returning null.
     */
    override suspend fun getBookExcerpt(id: Long) =
        cache.getBookExcerpt(id)?.toDomain() ?: throw NoDataException()

    override fun getUserExcerptListStream(): Flow<List<BookExcerpt>> {
        // Streams every cached excerpt of the current user across all books, with no sort option.
        return cache.getUserExcerptList(uid)
            .distinctUntilChanged()
            .map { it.map { item -> item.toDomain() } }
    }

    override suspend fun requestUserBookExcerptList(
        page: Int,
        limit: Int
    ): PaginatedItems<BookExcerpt> {
        // Same success check and mapping as requestUserExcerptOfBook, but for all of the user's
        // excerpts rather than a single book's.
        val response = api.getUserBookExcerptList(PagingBody(page, limit))
        if (response.success) {
            val body = response.body
            return PaginatedItems(
                items = body.items?.map { apiBookExcerptMapper.mapToDomain(it) }.orEmpty(),
                pagination = apiPaginationMapper.mapToDomain(body.paging)
            )
        } else throw InvalidResponseException()
    }
}
