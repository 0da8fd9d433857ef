package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.BookMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.SetResourceLinkBody
import com.tornevia.android.bookbox.common.data.api.body.SetResourceTagBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.StatusTimelineBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateBookBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiLink
import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiAuthorMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookMarkMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookTagMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookWithTotalsMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookshelfMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiDashboardMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPublisherMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiReadingTimeMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiResourceStatisticsMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiStatusTimelineMapper
import com.tornevia.android.bookbox.common.data.cache.BookCache
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.Dashboard
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import com.tornevia.android.bookbox.common.domain.model.book.BookTag
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithTotals
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own. Everything it works with comes from the injected API, cache,
 * preferences and one mapper per API model type, all supplied through the constructor.
 */
class BookRepositoryImpl @Inject constructor(
    private val api: BookApi,
    private val cache: BookCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiBookMapper: ApiBookMapper,
    private val apiBookMarkMapper: ApiBookMarkMapper,
    private val apiBookshelfMapper: ApiBookshelfMapper,
    private val apiAuthorMapper: ApiAuthorMapper,
    private val apiPublisherMapper: ApiPublisherMapper,
    private val apiBookTagMapper: ApiBookTagMapper,
    private val apiReadingTimeMapper: ApiReadingTimeMapper,
    private val apiResourceStatisticsMapper: ApiResourceStatisticsMapper,
    private val apiStatusTimelineMapper: ApiStatusTimelineMapper,
    private val apiDashboardMapper: ApiDashboardMapper,
    private val apiBookWithTotalsMapper: ApiBookWithTotalsMapper
) : BookRepository {

    /**
     * A getter rather than a stored value, so each use reads Preferences again. A Flow-returning
     * method, however, hands the cache the uid it saw at call time, so a Flow that is already
     * being collected keeps following that user.
     */
    private val uid get() = preferences.uid

    /**
     * Asks the server to parse a link into a book. Unlike the other request methods, this call is
     * not wrapped in try and handleApiError, so an UnauthorizedException leaves the stored token
     * and login flag as they are. A reply without success raises InvalidResponseException.
     */
    override suspend fun parseBookLink(link: String): BookWithMark {
        return api.parseBookLink(ParseLinkBody(link)).let {
            if (it.success) {
                apiBookMapper.mapToDomain(it.body).toBookWithMark()
            } else {
                throw InvalidResponseException()
            }
        }
    }

    /**
     * Sends the editor's fields as a new book and maps the returned body to a BookWithMark. An
     * unsuccessful reply throws InvalidResponseException inside the try, and handleApiError passes
     * it back unchanged.
     */
    override suspend fun createBook(book: EditorBook): BookWithMark {
        return try {
            // The author field is one slash-separated string. "A/B//" becomes ["A", "B"] because
            // blank pieces are dropped, while " A / B" becomes [" A ", " B"] because the pieces
            // are not trimmed.
            api.createBook(
                CreateBookBody(
                title = book.title,
                subtitle = book.subtitle,
                avatar = book.avatar,
                authors = book.author.split("/").filter { it.isNotBlank() },
                publisher = book.publisher,
                originalName = book.originalName,
                alias = book.alias,
                translator = book.translator,
                presenter = book.presenter,
                publishTime = book.publishTime,
                pages = book.pages,
                price = book.price,
                paperback = book.paperback,
                series = book.series,
                isbn = book.isbn,
                desc = book.desc,
                sourceName = book.sourceName,
                sourceUrl = book.sourceUrl,
            )
            ).let {
                if (it.success) {
                    apiBookMapper.mapToDomain(it.body).toBookWithMark()
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Sends the same fields as createBook plus the book id, and returns the server's reply body as
     * a Long instead of a mapped book.
     */
    override suspend fun updateBook(book: EditorBook): Long {
        return try {
            api.updateBook(
                UpdateBookBody(
                    bookId = book.id,
                    title = book.title,
                    subtitle = book.subtitle,
                    avatar = book.avatar,
                    authors = book.author.split("/").filter { it.isNotBlank() },
                    publisher = book.publisher,
                    originalName = book.originalName,
                    alias = book.alias,
                    translator = book.translator,
                    presenter = book.presenter,
                    publishTime = book.publishTime,
                    pages = book.pages,
                    price = book.price,
                    paperback = book.paperback,
                    series = book.series,
                    isbn = book.isbn,
                    desc = book.desc,
                    sourceName = book.sourceName,
                    sourceUrl = book.sourceUrl,
                )
            ).let {
                // The cast needs the body to be a Number; any other type raises
                // ClassCastException, which the catch below rethrows unchanged. A reply of 42 or
                // 42.0 returns 42L, and 42.9 is truncated to 42.
                if (it.success) {
                    (it.body as Number).toLong()
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Searches the current user's followed books on the server. The query, page and limit are sent
     * without a sort value.
     */
    override suspend fun requestSearchUserFollowedBook(
        query: String,
        page: Int,
        limit: Int
    ): PaginatedBook {
        return try {
            api.searchUserFollowedBooks(
                QueryPagingBody(
                    query = query,
                    page = page,
                    limit = limit,
                )
            ).let {
                if (it.success) {
                    // The body destructures into a nullable book list and pagination data, and
                    // both are handed to mapPaginatedBook.
                    val (books, pagination) = it.body
                    mapPaginatedBook(books, pagination)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Observes the current user's cached followed books for one status and sort.
     * distinctUntilChanged drops repeated equal lists before the mapping step, so domain
     * conversion runs only when the cached rows actually change.
     */
    override fun getUserFollowedBook(status: Status, sort: Sort): Flow<List<BookWithMark>> {
        return cache.getUserFollowedBooks(uid, status, sort)
            .distinctUntilChanged()
            .map { books -> books.map { it.toDomain() } }
    }

    /**
     * Server-side counterpart of getUserFollowedBook, with status and sort sent as their code and
     * apiValue. Nothing here writes to the cache; storeUserFollowedBooks does that when a caller
     * passes the books on.
     */
    override suspend fun requestUserFollowedBook(
        status: Status,
        sort: Sort,
        page: Int,
        limit: Int
    ): PaginatedBook {
        return try {
            api.getUserFollowedBooks(
                StatusListBody(
                    status = status.code,
                    page = page,
                    limit = limit,
                    sort = sort.apiValue
                )
            ).let {
                if (it.success) {
                    val (books, pagination) = it.body
                    mapPaginatedBook(books, pagination)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * needReset is passed straight through, and the cache decides what it clears. Unlike
     * storeUserTagBooks, no uid is handed to the cache here.
     */
    override suspend fun storeUserFollowedBooks(books: List<BookWithMark>, needReset: Boolean) {
        cache.storeUserFollowedBooks(books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    /**
     * Removes only the current user's local bookmark for this book; the server is not contacted.
     */
    override suspend fun deleteBookMark(bookId: Long) {
        cache.deleteBookMark(uid, bookId)
    }

    /**
     * A follow value of true asks to add the book to the user's followed list, and false asks to
     * remove it. The returned mark is whatever the server sends back after the change.
     */
    override suspend fun requestFollowBook(bookId: Long, follow: Boolean): BookMark {
        return try {
            api.followBook(
                FollowBody(id = bookId, add = follow)
            ).let {
                if (it.success) {
                    apiBookMarkMapper.mapToDomain(it.body)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Status and progress type go out as their codes. The reply is not inspected, so only a thrown
     * exception tells the caller the update failed, and the cache is updated separately through
     * storeBookMark.
     */
    override suspend fun requestUpdateBookMark(data: BookMark) {
        try {
            api.updateBookMark(
                BookMarkBody(
                    bookId = data.bookId,
                    status = data.status.code,
                    rating = data.rating,
                    review = data.review,
                    progressTotalPages = data.progressTotalPages,
                    progressPage = data.progressPage,
                    progressCustom = data.progressCustom,
                    progressCustomPercent = data.progressCustomPercent,
                    progressType = data.progressType.code
                )
            )
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun storeBookMark(data: BookMark) {
        cache.storeBookMark(CachedUserFollowedBook.fromDomain(data))
    }

    /**
     * Has no distinctUntilChanged, so every emission of the cached row is converted, even when it
     * is equal to the previous one.
     */
    override fun getBookMark(bookId: Long): Flow<BookMark> {
        return cache.getBookMark(uid, bookId).map { it.toDomain() }
    }

    /**
     * Sends the whole tag list for the book and ignores the reply. updateUserBookTags updates the
     * cache separately.
     */
    override suspend fun requestSetBookTag(bookId: Long, tags: List<String>) {
        try {
            api.setBookTag(
                SetResourceTagBody(
                    bookId = bookId,
                    tags = tags
                )
            )
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Each domain Link is copied into an ApiLink with the same name and url. As with tags, only an
     * exception signals failure.
     */
    override suspend fun requestSetBookLink(bookId: Long, links: List<Link>) {
        try {
            api.setBookLink(
                SetResourceLinkBody(
                    bookId = bookId,
                    links = links.map { ApiLink(name = it.name, url = it.url) }
                )
            )
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Returns null when the cache holds no detail for the id, so callers can tell a cache miss
     * from a stored book.
     */
    override suspend fun getBook(id: Long): BookWithDetails? {
        return cache.getBookDetail(id)?.toBookDetail()
    }

    override suspend fun storeBookDetail(data: BookWithDetails) {
        cache.storeBookDetail(CachedBookAggregate.fromDomain(data))
    }

    /**
     * Builds one CachedBookTag per tag string, each tied to both the book and the current uid, so
     * cached tags are kept per user.
     */
    override suspend fun updateUserBookTags(bookId: Long, tags: List<String>) {
        cache.updateUserBookTags(
            uid,
            bookId,
            tags.map { CachedBookTag(0, bookId = bookId, userId = uid, tag = it) })
    }

    /**
     * The links are converted by DataHelper.storeLinks before the cache keeps them for this book.
     * Unlike tags, they are not tied to a uid.
     */
    override suspend fun updateBookLinks(bookId: Long, links: List<Link>) {
        cache.updateBookLinks(bookId, DataHelper.storeLinks(links))
    }

    /**
     * This method and requestBookSimpleDetail share the same mapper and both throw
     * InvalidResponseException on an unsuccessful reply. They differ only in the API call they
     * make.
     */
    override suspend fun requestBookDetail(id: Long): BookWithDetails {
        return try {
            api.getBookDetail(id).let {
                if (it.success) {
                    apiBookMapper.mapToDomain(it.body)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun requestBookSimpleDetail(id: Long): BookWithDetails {
        return try {
            api.getBookSimpleDetail(id).let {
                if (it.success) {
                    apiBookMapper.mapToDomain(it.body)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Deletes the book on the server and ignores the reply; deleteBook removes the local copy.
     */
    override suspend fun requestDeleteBook(id: Long) {
        try {
            api.deleteBook(
                IdBody(
                    id = id
                )
            )
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Local removal is scoped to the current uid as well as the book id.
     */
    override suspend fun deleteBook(id: Long) {
        cache.deleteBook(uid, id)
    }

    /**
     * An unsuccessful reply yields an empty list rather than an exception, so a failed lookup and
     * a book that is in no collection look the same to the caller. Only thrown errors reach
     * handleApiError.
     */
    override suspend fun requestCollectionsContainBook(bookId: Long): List<Bookshelf> {
        return try {
            api.getBookshelfContainBook(
                IdBody(bookId)
            ).let {
                if (it.success) {
                    it.body.map { bookshelf -> apiBookshelfMapper.mapToDomain(bookshelf) }
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Each collection is converted with CachedBookshelf.fromDomain and stored against the book id.
     */
    override suspend fun storeCollectionsContainBook(bookId: Long, collections: List<Bookshelf>) {
        cache.storeCollectionsContainBook(bookId, collections.map { CachedBookshelf.fromDomain(it) })
    }

    /**
     * As in requestCollectionsContainBook, an unsuccessful reply becomes an empty list instead of
     * an error.
     */
    override suspend fun requestBookChapters(bookId: Long): List<String> {
        return try {
            api.getBookChapters(bookId).let {
                if (it.success) {
                    it.body
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Reads back what storeBookChapters wrote, passing it through DataHelper.resumeChapters.
     */
    override suspend fun getBookChapters(bookId: Long): List<String> {
        return DataHelper.resumeChapters(cache.getBookChapters(bookId))
    }

    /**
     * The chapter count is stored alongside the converted chapters and is taken from the list
     * before conversion.
     */
    override suspend fun storeBookChapters(bookId: Long, chapters: List<String>) {
        cache.storeBookChapters(bookId, DataHelper.storeChapters(chapters), chapters.size)
    }

    /**
     * Asks the server to reset the book's chapters and returns the list it sends back, or an empty
     * list when the reply is unsuccessful.
     */
    override suspend fun requestResetBookChapter(bookId: Long): List<String> {
        return try {
            api.resetBookChapters(IdBody(bookId)).let {
                if (it.success) {
                    it.body
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Follows the same pattern as getUserFollowedBook, narrowed to the books the current user
     * tagged with tag.
     */
    override fun getUserTagBooks(tag: String, status: Status, sort: Sort): Flow<List<BookWithMark>> {
        return cache.getUserTagBooks(uid, tag, status, sort)
            .distinctUntilChanged()
            .map { books -> books.map { it.toDomain() } }
    }

    /**
     * The tag travels in the query field of QueryPagingBody. No status is sent, whereas
     * getUserTagBooks also filters the cache by status.
     */
    override suspend fun requestUserTagBooks(
        tag: String,
        sort: Sort,
        page: Int,
        limit: Int
    ): PaginatedBook {
        return try {
            api.getUserTagBooks(
                QueryPagingBody(
                    query = tag,
                    page = page,
                    limit = limit,
                    sort = sort.apiValue
                )
            ).let {
                if (it.success) {
                    val (books, pagination) = it.body
                    mapPaginatedBook(books, pagination)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * The books are stored under both the uid and the tag, the same keys getUserTagBooks reads
     * with.
     */
    override suspend fun storeUserTagBooks(tag: String, books: List<BookWithMark>, needReset: Boolean) {
        cache.storeUserTagBooks(uid, tag, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    /**
     * A null tag list in the body becomes an empty data list, while the pagination part is mapped
     * as given.
     */
    override suspend fun requestUserBookTagSquare(page: Int, limit: Int): PaginatedItems<BookTag> {
        return try {
            api.getUserBookTagSquare(
                PagingBody(page = page, limit = limit)
            ).let {
                if (it.success) {
                    val (tags, pagination) = it.body
                    PaginatedItems(
                        data = tags?.map { apiTag -> apiBookTagMapper.mapToDomain(apiTag) } ?: emptyList(),
                        pagination = apiPaginationMapper.mapToDomain(pagination)
                    )
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Same shape as requestUserBookTagSquare, with authors in place of tags: a null author list
     * becomes empty.
     */
    override suspend fun requestUserFollowedAuthor(page: Int, limit: Int): PaginatedItems<Author> {
        return try {
            api.getUserFollowedAuthor(PagingBody(page = page, limit = limit)).let {
                if (it.success) {
                    val (authors, pagination) = it.body
                    PaginatedItems(
                        data = authors?.map { ao -> apiAuthorMapper.mapToDomain(ao) } ?: emptyList(),
                        pagination = apiPaginationMapper.mapToDomain(pagination)
                    )
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Same shape again, for the user's followed publishers.
     */
    override suspend fun requestUserFollowedPublisher(
        page: Int,
        limit: Int
    ): PaginatedItems<BookPublisher> {
        return try {
            api.getUserFollowedPublisher(PagingBody(page = page, limit = limit)).let {
                if (it.success) {
                    val (publishers, pagination) = it.body
                    PaginatedItems(
                        data = publishers?.map { p -> apiPublisherMapper.mapToDomain(p) } ?: emptyList(),
                        pagination = apiPaginationMapper.mapToDomain(pagination)
                    )
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Fetches one author by id; an unsuccessful reply throws InvalidResponseException.
     */
    override suspend fun requestAuthorDetail(authorId: Long): Author {
        return try {
            api.getAuthorDetail(IdBody(id = authorId)).let {
                if (it.success) {
                    apiAuthorMapper.mapToDomain(it.body)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Returns the requested follow value, not anything from the reply. If the call does not throw,
     * the caller sees true after following and false after unfollowing.
     */
    override suspend fun requestFollowAuthor(authorId: Long, follow: Boolean): Boolean {
        return try {
            api.followAuthor(FollowBody(id = authorId, add = follow))
            follow
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Pages through one author's books. The results are cached per author id by storeAuthorBooks
     * and observed through getAuthorBooks, and neither of those uses the uid.
     */
    override suspend fun requestAuthorBooks(
        authorId: Long,
        page: Int,
        limit: Int
    ): PaginatedBook {
        return try {
            api.getAuthorBooks(IdPagingBody(id = authorId, page = page, limit = limit)).let {
                if (it.success) {
                    val (books, pagination) = it.body
                    mapPaginatedBook(books, pagination)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun storeAuthorBooks(
        authorId: Long,
        books: List<BookWithMark>,
        needReset: Boolean
    ) {
        cache.storeAuthorBooks(authorId, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override fun getAuthorBooks(authorId: Long): Flow<List<BookWithMark>> {
        return cache.getAuthorBooks(authorId).distinctUntilChanged().map { books -> books.map { it.toDomain() } }
    }

    /**
     * A publisher is identified by its name, which is sent in the query field. The same name is
     * the cache key in storePublisherBooks and getPublisherBooks.
     */
    override suspend fun requestPublisherBooks(
        name: String,
        page: Int,
        limit: Int
    ): PaginatedBook {
        return try {
            api.getPublisherBooks(QueryPagingBody(query = name, page = page, limit = limit)).let {
                if (it.success) {
                    val (books, pagination) = it.body
                    mapPaginatedBook(books, pagination)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override fun getPublisherBooks(name: String): Flow<List<BookWithMark>> {
        return cache.getPublisherBooks(name).distinctUntilChanged().map { books -> books.map { it.toDomain() } }
    }

    override suspend fun storePublisherBooks(
        name: String,
        books: List<BookWithMark>,
        needReset: Boolean
    ) {
        cache.storePublisherBooks(name, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    /**
     * An unsuccessful reply gives an empty list; otherwise each entry is mapped through
     * apiReadingTimeMapper.
     */
    override suspend fun requestReadingTimeList(bookId: Long): List<ReadingTime> {
        return try {
            api.getReadingTimeList(IdBody(bookId)).let {
                if (it.success) {
                    it.body.map { apiBook -> apiReadingTimeMapper.mapToDomain(apiBook) }
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Takes the reading-time entry's own id, not the book id, and ignores the reply.
     */
    override suspend fun requestDeleteReadingTime(id: Long) {
        try {
            api.deleteReadingTime(IdBody(id))
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Start and end times are sent as minutes since midnight, so 09:30 becomes 570 and 23:59
     * becomes 1439, and any seconds are dropped. dateAt is sent in its toString form, and the
     * server's copy comes back mapped to ReadingTime.
     */
    override suspend fun requestInsertReadingTime(data: ReadingTime): ReadingTime {
        return try {
            api.insertReadingTime(
                ReadingTimeBody(
                    bookId = data.bookId,
                    dateAt = data.dateAt.toString(),
                    startTime = data.startTime.get(ChronoField.MINUTE_OF_DAY),
                    endTime = data.endTime.get(ChronoField.MINUTE_OF_DAY)
                )
            ).let {
                if (it.success) {
                    apiReadingTimeMapper.mapToDomain(it.body)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Throws InvalidResponseException on an unsuccessful reply rather than returning default
     * statistics.
     */
    override suspend fun requestBookStatistics(bookId: Long): ResourceStatistics {
        return try {
            api.getBookStatistics(IdBody(bookId)).let {
                if (it.success) {
                    apiResourceStatisticsMapper.mapToDomain(it.body)
                } else {
                   throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Like the reading-time list, an unsuccessful reply yields an empty list.
     */
    override suspend fun requestBookStatusTimelineList(bookId: Long): List<StatusTimeline> {
        return try {
            api.getBookStatusTimelineList(IdBody(bookId)).let {
                if (it.success) {
                    it.body.map { timeline -> apiStatusTimelineMapper.mapToDomain(timeline) }
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Takes the timeline entry's own id and ignores the reply.
     */
    override suspend fun requestDeleteBookStatusTimeline(id: Long) {
        try {
            api.deleteBookStatusTimeline(IdBody(id))
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * created is read as a wall-clock time in the device's default zone and sent as a UTC instant.
     * For example, 10:00 in a zone two hours ahead of UTC goes out as 08:00 with a trailing Z.
     * sync is passed through unchanged.
     */
    override suspend fun requestInsertBookStatusTimeline(
        bookId: Long,
        status: Status,
        created: LocalDateTime,
        sync: Boolean
    ): StatusTimeline {
        return try {
            api.insertBookStatusTimeline(
                StatusTimelineBody(
                    bookId = bookId,
                    status = status.code,
                    created = created.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_INSTANT),
                    sync = sync
                )
            ).let {
                if (it.success) {
                    apiStatusTimelineMapper.mapToDomain(it.body)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Unlike requestInsertBookStatusTimeline, the time is stored through LocalDateTime.toString,
     * which carries no zone or offset, so the cached value stays in local wall-clock form.
     */
    override suspend fun updateBookMarkStatusAndTime(bookId: Long, status: Status, time: LocalDateTime) {
        cache.updateBookMarkStatusAndTime(
            uid,
            bookId,
            status.code,
            time.toString()
        )
    }

    /**
     * Maps the whole dashboard body in one step; an unsuccessful reply throws.
     */
    override suspend fun requestBookDashboard(): Dashboard {
        return try {
            api.getBookDashboard().let {
                if (it.success) {
                    apiDashboardMapper.mapToDomain(it.body)
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * The body destructures into two nullable lists, and each null becomes an empty list. The pair
     * therefore always holds two non-null lists, in the order the server sent them.
     */
    override suspend fun requestBookDashboardRank(): Pair<List<BookWithTotals>, List<BookWithTotals>> {
        return try {
            api.getBookDashboardRank().let {
                if (it.success) {
                    it.body.let { (first, second) ->
                        (first?.map { b -> apiBookWithTotalsMapper.mapToDomain(b) } ?: emptyList()) to
                        (second?.map { b -> apiBookWithTotalsMapper.mapToDomain(b) } ?: emptyList())
                    }
                } else {
                    throw InvalidResponseException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Writes the rating string into the cached book, keyed by book id only.
     */
    override suspend fun updateBookPlatformRating(id: Long, rating: String) {
        cache.updateBookPlatformRating(id, rating)
    }

    /**
     * Passes query, page and limit to QueryPagingBody by position, so their order there must
     * match. An unsuccessful reply throws NoDataException here, not InvalidResponseException as in
     * the other paged searches.
     */
    override suspend fun requestSearchBooks(query: String, page: Int, limit: Int): PaginatedBook {
        return try {
            api.searchBooks(QueryPagingBody(query, page, limit)).let {
                if (it.success) {
                    val (books, pagination) = it.body
                    mapPaginatedBook(books, pagination)
                } else {
                    throw NoDataException()
                }
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    // An unauthorized response clears the stored token and asks for a new login.
    private suspend fun Exception.handleApiError(): Exception {
        // Both branches return the same exception, so callers always rethrow what they caught. The
        // only difference is the side effect on Preferences, where the token is overwritten with
        // an empty string and the login flag is set to true. Because it is an extension on
        // Exception, every catch block above calls it as throw e.handleApiError().
        if (this is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
            return this
        } else {
            return this
        }
    }

    /**
     * Shared by every paged book request. A null book list becomes an empty data list, and each
     * ApiBook is mapped to its domain form and narrowed with toBookWithMark, the same path
     * parseBookLink and createBook use.
     */
    private fun mapPaginatedBook(apiBooks: List<ApiBook>?, apiPagination: ApiPagination) = PaginatedBook(
        data = apiBooks?.map { apiBookMapper.mapToDomain(it).toBookWithMark() } ?: emptyList(),
        pagination = apiPaginationMapper.mapToDomain(apiPagination)
    )
}
