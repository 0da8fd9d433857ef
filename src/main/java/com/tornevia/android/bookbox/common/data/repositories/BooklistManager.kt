package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBooklistBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBooklistMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.cache.BooklistLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BooklistManager @Inject constructor(
    private val api: BookApi,
    private val dataSource: BooklistLocalDataSource,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiBooklistMapper: ApiBooklistMapper,
    private val apiBooklistBookMapper: ApiBooklistBookMapper,
) : BooklistRepository {

    /**
     * Read from preferences on every access rather than cached, so each call picks up whatever uid
     * is stored at that moment.
     */
    private val uid: Long get() = preferences.getUid()

    /**
     * The success flag is not checked here; a null data field yields an empty list instead of an
     * error.
     */
    override suspend fun requestEntire() =
        api.getUserEntireBooklist().data.orEmpty().map { apiBooklistMapper.mapToDomain(it) }

    override fun getUserBooklistListStream(): Flow<List<Booklist>> {
        // uid is evaluated once when the stream is built, so the returned Flow stays bound to that
        // user. distinctUntilChanged runs before mapping, so identical consecutive cache emissions
        // are dropped without being converted again.
        return dataSource.getUserBooklistListStream(uid = uid)
            .distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestUserBooklistList(page: Int, limit: Int): PaginatedItems<Booklist> {
        val response = api.getUserBooklistList(body = PagingBody(page = page, limit = limit))
        // A failed page throws instead of returning an empty page, letting callers tell failure
        // apart from an empty result.
        if (response.success.not()) throw InvalidResponseException()
        return response.body.let {
            PaginatedItems(
                items = it.items?.map { apiBooklistMapper.mapToDomain(it) }.orEmpty(),
                pagination = apiPaginationMapper.mapToDomain(it.paging)
            )
        }
    }

    override suspend fun storeUserBooklistList(
        items: List<Booklist>,
        needReset: Boolean,
        ignore: Boolean
    ) {
        // needReset is passed on as removeOthers, so a reset store also removes cached booklists
        // missing from items.
        dataSource.storeBooklistList(
            items.map { CachedBooklist.fromDomain(it) },
            removeOthers = needReset,
            ignore = ignore
        )
    }

    /**
     * Returns null when the booklist is not in the cache; no network fallback is attempted.
     */
    override suspend fun getBooklist(id: Long): Booklist? = dataSource.getBooklist(id)?.toDomain()

    override suspend fun requestBooklist(id: Long): Booklist {
        val response = api.getBooklist(id = id)
        if (response.success.not()) throw InvalidResponseException()
        return apiBooklistMapper.mapToDomain(response.body)
    }

    override suspend fun requestCreateBooklist(
        title: String,
        intro: String,
        isPublic: Boolean
    ): Booklist {
        val response = api.createBooklist(
            body = CollectionBody(
                id = 0L,
                title = title,
                public = isPublic,
                intro = intro
            )
        )
        if (response.success.not()) throw InvalidResponseException()
        return apiBooklistMapper.mapToDomain(response.body)
    }

    override suspend fun requestDeleteBooklist(id: Long) {
        // The response is discarded and the cache is left alone; deleteBooklist must be called
        // separately to drop the local copy.
        api.deleteBooklist(body = IdBody(id))
    }

    override suspend fun deleteBooklist(id: Long) {
        dataSource.deleteBooklist(listId = id)
    }

    override suspend fun requestUpdateBooklist(
        id: Long,
        title: String,
        intro: String,
        isPublic: Boolean
    ): Booklist {
        val response = api.updateBooklist(
            body = CollectionBody(id = id, title = title, public = isPublic, intro = intro)
        )
        if (response.success.not()) throw InvalidResponseException()
        return apiBooklistMapper.mapToDomain(response.body)
    }

    override suspend fun updateBooklist(data: Booklist) {
        dataSource.updateBooklist(
            data.id,
            data.title,
            data.intro,
            data.public,
            data.modify.toString()
        )
    }

    override fun getBooksFromBooklist(listId: Long): Flow<List<BooklistBook>> {
        // Same pattern as the user booklist stream: the uid is captured at build time, and
        // duplicates are filtered before mapping.
        return dataSource.getBooksFromBooklistStream(uid, listId)
            .distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestBooksFromBooklist(
        listId: Long,
        page: Int,
        limit: Int
    ): PaginatedItems<BooklistBook> {
        val response = api.getBooksOfBooklist(
            body = IdPagingBody(
                id = listId,
                page = page,
                limit = limit
            )
        )
        if (response.success.not()) throw InvalidResponseException()
        return response.body.let {
            PaginatedItems(
                items = it.items?.map { apiBooklistBookMapper.mapToDomain(it) }.orEmpty(),
                pagination = apiPaginationMapper.mapToDomain(it.paging)
            )
        }
    }

    /**
     * Each booklist entry produces both a cached book and a list-to-book cross reference. The two
     * lists share the same order and length, and both go to the data source in one call together
     * with the list id and needReset.
     */
    override suspend fun storeBooksFromBooklist(
        listId: Long,
        items: List<BooklistBook>,
        needReset: Boolean
    ) {
        // Each book is first turned into a book-with-mark before caching, so cached rows come from
        // item.book and not from the list entry itself.
        val books = items.map { CachedBookWithMark.fromDomain(it.book.toBookWithMark()) }
        val crossRefs = items.map { CachedBooklistBookCrossRef.fromDomain(it) }
        dataSource.storeBooklistBooks(listId, books, crossRefs, needReset)
    }

    override suspend fun requestBooklistAddBooks(listId: Long, bookIds: List<Long>) {
        api.booklistAddBooks(
            body = CollectionChangeChildrenBody(
                id = listId,
                childIds = bookIds.joinToString(separator = ",")
            )
        )
    }

    override suspend fun requestDeleteBooksFromBooklist(listId: Long, bookIds: List<Long>) {
        api.booklistRemoveBooks(
            body = CollectionChangeChildrenBody(
                id = listId,
                childIds = bookIds.joinToString(separator = ",")
            )
        )
    }

    override suspend fun deleteBooksFromBooklist(listId: Long, bookIds: List<Long>) {
        // Local counterpart of requestDeleteBooksFromBooklist, removing the same listId and
        // bookIds pairs from the cache.
        dataSource.deleteBooksFromBooklist(listId, bookIds)
    }

    override suspend fun requestBooklistSwitcher(bookIds: List<Long>): List<Booklist> {
        val response = api.getBooklistSwitcher(body = IdsBody(ids = bookIds))
        // No success check; a null data field yields an empty list.
        return response.data.orEmpty().map { apiBooklistMapper.mapToDomain(it) }
    }

    override suspend fun requestBooklistAddRemoveBooks(
        bookIds: List<Long>,
        checked: List<Long>,
        indeterminate: List<Long>
    ) {
        // The remote call takes an indeterminate list, while the local booklistAddRemoveBooks
        // takes an unchecked list, so callers supply different third arguments for each side.
        api.booklistAddRemoveBooks(
            body = ResourceSwitchCollectionBody(
                ids = bookIds,
                checked = checked,
                indeterminate = indeterminate
            )
        )
    }

    override suspend fun booklistAddRemoveBooks(
        bookIds: List<Long>,
        checked: List<Long>,
        unchecked: List<Long>
    ) {
        // Scoped to the current uid read at call time; the other lists are forwarded unchanged.
        dataSource.addRemoveBooks(uid, bookIds, checked, unchecked)
    }

    override suspend fun requestBooklistListOfBook(bookId: Long): List<Booklist> {
        val response = api.getBooklistContainBook(body = IdBody(bookId))
        // A failed response returns an empty list instead of throwing, unlike requestBooklist.
        return if (response.success) {
            response.body.map { apiBooklistMapper.mapToDomain(it) }
        } else {
            emptyList()
        }
    }

    override suspend fun storeBooklistListOfBook(bookId: Long, collections: List<Booklist>) {
        // Booklists are converted to cache rows and stored against bookId in one call.
        dataSource.storeBooklistListOfBook(bookId, collections.map { CachedBooklist.fromDomain(it) })
    }

    override suspend fun storeBookToCollection(bookId: Long, collectionId: List<Long>) {
        // Despite its name, collectionId is a list, so one book can be linked to several
        // collections at once.
        dataSource.storeBookToCollection(bookId, collectionId)
    }

    override suspend fun requestPublicBooklist(page: Int, limit: Int): PaginatedItems<Booklist> {
        // Public booklists are not scoped by uid; failure throws, and null items become an empty
        // page as in the user list.
        val response = api.getPublicBooklist(PagingBody(page = page, limit = limit))
        if (response.success.not()) throw InvalidResponseException()
        return response.body.let {
            PaginatedItems(
                items = it.items?.map { apiBooklistMapper.mapToDomain(it) }.orEmpty(),
                pagination = apiPaginationMapper.mapToDomain(it.paging)
            )
        }
    }

    override suspend fun requestUpdateReview(listId: Long, bookId: Long, review: String) {
        // The API response is not checked, so the cache below is updated even when the server
        // reports failure; only an exception thrown by the call prevents it.
        api.updateBooklistBookReview(
            body = CollectionReviewBody(
                listId = listId,
                id = bookId,
                review = review
            )
        )
        // Runs only after the API call has returned, keeping the cached review in step with the
        // value just sent.
        dataSource.updateReview(listId = listId, bookId = bookId, review = review)
    }

}
