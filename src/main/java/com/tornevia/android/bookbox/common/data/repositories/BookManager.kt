/*
 * Implements BookRepository by pairing remote calls through BookApi and CommonApi with the local
 * BookLocalDataSource. Most operations come in three kinds. request methods call the api, check
 * success where they need a body, and map api models to domain objects through the injected
 * mappers. store methods convert domain objects to cached entities and write them, usually with a
 * needReset flag from the caller. get methods read the cache, mostly as Flows that pass through
 * distinctUntilChanged and then map to domain. Only requestBatchUpdateTag writes to the cache
 * itself; elsewhere a caller pairs a request with the matching store.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.body.BatchUpdateTagBody
import com.tornevia.android.bookbox.common.data.api.body.BookPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndStatusBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdChapterBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiAuthorMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookMarkMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonSquareGroupMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPublisherMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiReadingTimeMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiRecommendBookMapper
import com.tornevia.android.bookbox.common.data.cache.BookLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.ParseBookLinkResult
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.ReadingTimeEditData
import com.tornevia.android.bookbox.common.domain.model.RecommendBook
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookPublicData
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.utils.toLocalDate

import java.time.Instant
import java.time.temporal.ChronoField

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Every dependency is constructor-injected. The mappers are used only to turn api models into
 * domain objects. apiTagMapper serves mark tags, batch tag results and the tag square alike.
 * apiPaginationMapper backs every paginated result.
 */
class BookManager @Inject constructor(
    private val api: BookApi,
    private val commonApi: CommonApi,
    private val cache: BookLocalDataSource,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiBookMapper: ApiBookMapper,
    private val apiBookMarkMapper: ApiBookMarkMapper,
    private val apiAuthorMapper: ApiAuthorMapper,
    private val apiPublisherMapper: ApiPublisherMapper,
    private val apiTagMapper: ApiCommonTagMapper,
    private val apiReadingTimeMapper: ApiReadingTimeMapper,
    private val apiCommonSquareGroupMapper: ApiCommonSquareGroupMapper,
    private val apiRecommendBookMapper: ApiRecommendBookMapper,
) : BookRepository {

    /**
     * Read from preferences on each access rather than held, so later calls see a changed user id.
     * A Flow built by a get method keeps the uid read when it was created, because the getter runs
     * once while the cache query is built.
     */
    private val uid: Long get() = preferences.getUid()

    override suspend fun requestCheckBookExist(title: String, sourceUrl: String): Long {
        // success is not checked. A null data field becomes 0, which is returned as a normal
        // result rather than raising an error.
        return api.checkBookExist(title, sourceUrl).data ?: 0
    }

    override suspend fun parseBookLink(link: String, collectionId: List<Long>): ParseBookLinkResult {
        // An unsuccessful reply throws before body is touched, so the mapping below only runs on a
        // successful parse.
        val remoteRet = api.parseBookLink(ParseLinkBody(link = link, collectionIds = collectionId)).also {
            if (!it.success) throw InvalidResponseException()
        }
        // Each of the three parts is optional on the wire. A missing newItem or insertItem maps to
        // null and a missing conflictItems to an empty list, so a successful parse may return no book
        // at all.
        return ParseBookLinkResult(
            newItem = remoteRet.body.newItem?.let {
                // newItem keeps the mapper's full result. conflictItems and insertItem are reduced
                // to BookWithMark below.
                apiBookMapper.mapToDomain(it)
            },
            conflictItems = remoteRet.body.conflictItems?.map {
                // Each conflicting book is mapped and then narrowed with toBookWithMark, in the
                // order the server sent them.
                apiBookMapper.mapToDomain(it).toBookWithMark()
            }.orEmpty(),
            insertItem = remoteRet.body.insertItem?.let {
                apiBookMapper.mapToDomain(it).toBookWithMark()
            }
        )
    }

    /**
     * success is not checked. A null data field is reported as false.
     */
    override suspend fun requestResetParseBook(id: Long): Boolean {
        return api.resetParseBook(IdBody(id)).data ?: false
    }

    /**
     * Besides the rules noted inside, wordCount is always sent as 0, whatever the editor holds.
     * Each genre becomes an ApiGenre with a null third field. The author list comes from the
     * separate parameter, not from the book, and is converted with toApiAuthor.
     */
    override suspend fun insertBook(book: EditorBook, author: List<Author>): BookWithMark {
        // id = 0 marks a new book. Unlike updateBook, the book's collection ids are sent here as
        // collectionId so the new book joins those collections on creation.
        val ret = api.createBook(
            CreateBookBody(
                id = 0,
                title = book.title,
                subtitle = book.subtitle,
                avatar = book.avatar,
                country = book.country,
                publisher = book.publisher,
                originalName = book.originalName,
                alias = book.alias,
                presenter = book.presenter,
                publishTime = book.publishTime,
                pages = book.pages,
                wordCount = 0,
                price = book.price,
                paperback = book.paperback,
                series = book.series,
                isbn = book.isbn,
                desc = book.desc,
                sourceName = book.sourceName,
                sourceUrl = book.sourceUrl,
                type = book.type.code,
                genre = book.genre.map { ApiGenre(it.id, it.name, null) },
                collectionId = book.collectionId,
                author = author.map { it.toApiAuthor() },
                isManual = book.isManual,
                releasing = book.releasing,
            )
        )
        // Nothing is mapped or returned on failure; the caller gets InvalidResponseException
        // instead.
        if (!ret.success) throw InvalidResponseException()
        // The result is built from the server's response body, not from the editor input, so any
        // field the server fills in appears in the returned book.
        return apiBookMapper.mapToDomain(ret.body).toBookWithMark()
    }

    override suspend fun updateBook(book: EditorBook, author: List<Author>): Long {
        // Sends the same body shape as insertBook but with the existing id. collectionId is
        // always empty, so collection membership is never changed through this path.
        val ret = api.updateBook(
            CreateBookBody(
                    id = book.id,
                    title = book.title,
                    subtitle = book.subtitle,
                    avatar = book.avatar,
                    country = book.country,
                    publisher = book.publisher,
                    originalName = book.originalName,
                    alias = book.alias,
                    presenter = book.presenter,
                    publishTime = book.publishTime,
                    pages = book.pages,
                    wordCount = 0,
                    price = book.price,
                    paperback = book.paperback,
                    series = book.series,
                    isbn = book.isbn,
                    desc = book.desc,
                    sourceName = book.sourceName,
                    sourceUrl = book.sourceUrl,
                    type = book.type.code,
                    genre = book.genre.map { ApiGenre(it.id, it.name, null) },
                    author = author.map { it.toApiAuthor() },
                    collectionId = emptyList(),
                    isManual = book.isManual,
                    releasing = book.releasing,
                )
        )
        // On failure this throws rather than returning a sentinel id.
        if (!ret.success) throw InvalidResponseException()
        // The response body is returned as the Long result without further checks.
        return ret.body
    }

    override suspend fun updateBookPublicData(data: BookPublicData) {
        // The response is discarded, and unlike insertBook and updateBook there is no success
        // check. The body renames fields: releasing goes out as inReleasing, genre as genres and
        // author as authors. Fields such as publisher, isbn and price are not part of this body.
        api.updateBookPublicData(
            BookPublicDataBody(
                id = data.id,
                avatar = data.avatar,
                title = data.title,
                subtitle = data.subtitle,
                alias = data.alias,
                series = data.series,
                publishTime = data.publishTime,
                desc = data.desc,
                pages = data.pages,
                country = data.country,
                inReleasing = data.releasing,
                type = data.type.code,
                genres = data.genre.map { ApiGenre(it.id, it.name, null) },
                authors = data.author.map { it.toApiAuthor() },
            )
        )
    }

    override suspend fun storeBookList(books: List<BookWithMark>) {
        // Unlike the list stores below, which take needReset from their caller, storeBooks always
        // gets a fixed false here.
        cache.storeBooks(books.map { CachedBookWithMark.fromDomain(it) }, false)
    }

    override suspend fun storeSeriesBookList(series: String, books: List<BookWithMark>, needReset: Boolean) {
        // The series name keys the cached list. needReset is passed through so the caller decides
        // whether earlier pages for this series are replaced or appended to.
        cache.storeBookListOfSeries(series, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun requestSearchUserFollowedBook(target: MySearchTarget, query: String, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // The search target is sent as its code, together with the query text and paging.
        val ret = api.searchUserFollowedBooks(
            QueryMineBody(target = target.code, query = query, page = page, limit = limit)
        )
        if (!ret.success) {
            throw InvalidResponseException()
        }
        // The items and paging are mapped through mapPaginatedBook, so a missing item list yields
        // an empty page.
        return mapPaginatedBook(ret.body.items, ret.body.paging)
    }

    override suspend fun requestSearchAuthor(query: String): List<Author> {
        val ret = api.searchAuthor(
            QueryBody(query = query)
        )
        // success is not checked. A null data field gives an empty author list.
        return ret.data.orEmpty().map { apiAuthorMapper.mapToDomain(it) }
    }

    override fun getUserMarkedBookList(filter: BookFilter): Flow<List<BookWithMark>> {
        // distinctUntilChanged runs before the mapping, so a cache emission equal to the previous
        // one is dropped without converting each row to BookWithMark again.
        return cache.getBookListOfUserMarked(uid, filter).distinctUntilChanged()
            .map { list -> list.map { it.toBookWithMark() } }
    }

    override suspend fun requestUserMarkedBookList(filter: BookFilter, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // The filter is flattened into the request body. A null type is sent as -1, and the sort
        // goes out as its api value.
        val ret = api.getUserFollowedBooks(
            StatusListBody(
                status = filter.status.code,
                sort = filter.sort.getApiValue(),
                rating = listOf(filter.minRating/10, filter.maxRating/10),
                type = filter.type?.code ?: -1,
                genreId = filter.genreId,
                country = filter.country,
                tag = filter.tag,
                publishYear = filter.publishYear,
                monthRange = filter.monthRange,
                publisher = filter.publisher,
                author = filter.author,
                page = page,
                limit = limit,
            )
        )
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return mapPaginatedBook(ret.body.items, ret.body.paging)
    }

    override suspend fun storeUserMarkedBookList(status: Status, books: List<BookWithMark>, needReset: Boolean) {
        // The list is stored under the current uid and the given status. needReset lets the first
        // page replace what is already cached for that status.
        return cache.storeUserBookMarkList(uid, status, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun deleteBookMarks(bookIds: List<Long>) {
        // This only removes the current user's cached marks for these book ids; the server is not
        // told. requestUserDeleteBookMark is the remote counterpart.
        return cache.deleteBookMark(uid, bookIds)
    }

    override suspend fun requestMarkBook(bookId: Long, follow: Boolean, collectionId: List<Long>): BookMark {
        // The collection ids travel in FollowBody's series field. The follow flag decides whether
        // the book is marked or unmarked.
        val ret = api.followBook(FollowBody(bookId, follow, series = collectionId))
        if (!ret.success) {
            throw InvalidResponseException()
        }
        // The returned mark is the server's version, mapped to domain. It is not written to the
        // cache here.
        return apiBookMarkMapper.mapToDomain(ret.body)
    }

    override suspend fun requestUpdateBookMarkStatus(bookId: Long, status: Status): String {
        // The status is sent as its code. The String body of a successful reply is returned
        // unchanged.
        val ret = api.updateBookMarkStatus(IdAndStatusBody(bookId, status.code))
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return ret.body
    }

    override suspend fun requestUpdateBookMark(mark: BookMark, tags: List<String>): MutableList<CommonTag> {
        // success is not checked. statusTime is reduced with toLocalDate and sent as
        // LocalDate.toString text, which is year-month-day only, so the time of day is dropped.
        val ret = api.updateBookMark(
            CommonMarkBody(
                id = mark.bookId,
                fullRating = mark.rating,
                review = mark.review,
                status = mark.status.code,
                tags = tags,
                statusTime = mark.statusTime.toLocalDate().toString(),
                isPublic = mark.isPublic
            )
        )
        // The tags come back from the server. A null data field gives an empty list, and the list
        // is mutable so the caller can edit it in place.
        return ret.data.orEmpty().map { apiTagMapper.mapToDomain(it) }.toMutableList()
    }

    override suspend fun requestGetBookMark(bookId: Long): Pair<BookMark?, List<CommonTag>> {
        // The mark is null when either data or its mark is missing. Tags default to an empty list
        // independently, so tags can come back without a mark.
        val ret = api.getBookMark(bookId)
        return Pair(ret.data?.mark?.let { apiBookMarkMapper.mapToDomain(it) },
            ret.data?.tags.orEmpty().map { apiTagMapper.mapToDomain(it) })
    }

    /**
     * Keeps the local copy in line after a remote update. It first stores the mark, then replaces
     * this user's cached tags for the book with the given list.
     */
    override suspend fun updateBookMark(mark: BookMark, tags: List<CommonTag>) {
        storeBookMark(mark)
        cache.updateUserBookTags(uid, mark.bookId, tags.map { CachedBookTag.fromDomain(it) })
    }

    override suspend fun storeBookMark(data: BookMark) {
        // The mark is written as a CachedUserFollowedBook entity built from the domain mark.
        cache.storeBookMark(CachedUserFollowedBook.fromDomain(data))
    }

    override fun getBookMarkStream(bookId: Long): Flow<BookMark?> {
        // The stream is scoped to the current uid. It emits null while no mark for this book is
        // cached.
        return cache.getBookMarkStream(uid, bookId).map { it?.toDomain() }
    }

    override suspend fun getBookMark(bookId: Long): BookMark? {
        // Gives a one-shot read of the same user-scoped mark, and null when nothing is cached.
        return cache.getBookMark(uid, bookId)?.toDomain()
    }

    override suspend fun requestUserDeleteBookMark(bookIds: List<Long>) {
        // The response is not inspected, and the cache is left alone; deleteBookMarks handles the
        // local side.
        api.userDeleteBookMark(IdsBody(bookIds))
    }

    override suspend fun getBook(id: Long): BookWithDetails? {
        // Returns null when no detail for this id is cached.
        return cache.getBookDetail(id)?.toBookDetail()
    }

    override suspend fun storeBookDetail(data: BookWithDetails) {
        // The book aggregate and its authors are handed to the cache in one call, both converted
        // from the same domain object.
        cache.storeBookDetail(
            CachedBookAggregate.fromDomain(data),
            data.author.map { CachedBookAuthor.fromDomain(it) }
        )
    }

    override suspend fun getTagListFromBook(bookId: List<Long>): List<CommonTag> {
        // Tags are read for the current uid across all the given book ids.
        return cache.getUserTagsFromBook(uid, bookId).map { it.toDomain() }
    }

    override suspend fun requestBookDetail(id: Long): BookWithDetails {
        // Maps the body only on success. Any other reply throws InvalidResponseException.
        return api.getBookDetail(id).run {
            if (success) apiBookMapper.mapToDomain(body)
            else throw InvalidResponseException()
        }
    }

    override suspend fun requestBookSimpleDetail(id: Long): BookWithDetails {
        // Takes the same success check and mapping path as requestBookDetail, but against the
        // simple-detail endpoint.
        val ret = api.getBookSimpleDetail(id)
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            return apiBookMapper.mapToDomain(ret.body)
        }
    }

    override suspend fun storeBookSimpleDetail(data: BookWithDetails) {
        // Only the authors of the book are written, keyed by the book id. The rest of the
        // BookWithDetails is not cached by this method.
        cache.storeBookAuthors(data.book.id, data.author.map { CachedBookAuthor.fromDomain(it) })
    }

    override suspend fun getAuthorOfBook(id: Long): List<Author> {
        return cache.getAuthorOfBook(id).map { it.toDomain() }
    }

    override suspend fun requestBookChapters(bookId: Long): List<String> {
        val ret = api.getBookChapters(bookId)
        // success is not checked. A null data field yields no chapters.
        return ret.data.orEmpty()
    }

    override suspend fun getBookChapters(bookId: Long): List<String> {
        // A missing cached value is treated as an empty string before DataHelper.resumeChapters
        // decodes it. storeChapters is the matching encoder.
        return DataHelper.resumeChapters(cache.getBookChapters(bookId) ?: "")
    }

    override suspend fun getBookChaptersStream(bookId: Long): Flow<List<String>> {
        // The cache already emits chapter lists, so only distinctUntilChanged is applied, with no
        // mapping.
        return cache.getBookChaptersStream(bookId).distinctUntilChanged()
    }

    override suspend fun storeBookChapters(bookId: Long, chapters: List<String>) {
        // Chapters are encoded with DataHelper.storeChapters. The list size is stored alongside as
        // the chapter count.
        cache.storeBookChapters(bookId, DataHelper.storeChapters(chapters), chapters.size)
    }

    override suspend fun requestResetBookChapter(bookId: Long): List<String> {
        val ret = api.resetBookChapters(IdBody(bookId))
        // A failed reset returns an empty list instead of throwing, so callers cannot tell a
        // failure from a book with no chapters.
        return if (ret.success) ret.body else emptyList()
    }

    override suspend fun requestUpdateBookChapter(bookId: Long, chapters: List<String>) {
        // The chapter list goes to the server in the same DataHelper.storeChapters encoding used
        // for the cache. The response is not inspected.
        api.updateBookChapters(IdChapterBody(bookId, DataHelper.storeChapters(chapters)))
    }

    override fun getBookListOfTag(tag: String, sort: Sort): Flow<List<BookWithMark>> {
        // Status.ALL is passed so the tag's book list is not narrowed by mark status; only uid,
        // tag and sort apply.
        return cache.getBookListFromUserTag(uid, tag, Status.ALL, sort).distinctUntilChanged()
            .map { list -> list.map { it.toBookWithMark() } }
    }

    override suspend fun requestBookListOfTag(tag: String, sort: Sort, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // The tag is sent as the query, with page, limit and the sort's api value, by position.
        val ret = api.getUserTagBooks(
            QueryPagingBody(tag, page, limit, sort.getApiValue())
        )
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return mapPaginatedBook(ret.body.items, ret.body.paging)
    }

    override suspend fun storeBookListOfTag(tag: String, books: List<BookWithMark>, needReset: Boolean) {
        // The cached list is keyed by the current uid and the tag, with needReset deciding replace
        // or append.
        cache.storeBookListFromTag(uid, tag, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun requestDeleteTagsOfUser(tag: List<String>) {
        // Removes the tags remotely with a fixed false second field. The response is not
        // inspected; deleteTagsOfUser does the local removal.
        api.deleteUserBookTags(DeleteTagBody(tag, false))
    }

    override suspend fun deleteTagsOfUser(tag: List<String>) {
        // Removes the given tag names from the current user's cache only.
        cache.deleteTagsFromUser(uid, tag)
    }

    override suspend fun requestBatchUpdateTag(bookId: List<Long>, tag: List<String>) {
        // Goes through commonApi rather than BookApi. The resource type is sent as
        // ResourceType.BOOK's api code, while the cache calls below use its plain code.
        val ret = commonApi.batchUpdateTag(BatchUpdateTagBody(
            tag = tag,
            id = bookId,
            type = ResourceType.BOOK.getApiCode(),
        ))
        // The tags the server returns are mapped to domain and then to cached entities. A null
        // data field yields an empty list, which is still written.
        val tagList = ret.data.orEmpty().map { CachedBookTag.fromDomain(apiTagMapper.mapToDomain(it)) }
        // The same tag list is applied to every book id in the request for the current uid.
        // success is not checked first.
        cache.batchUpdateBookTag(uid, bookId, tagList)
    }

    override suspend fun getUserTagOfBooks(bookId: List<Long>): List<CommonTag> {
        // Runs the same cache query as getTagListFromBook, with the same result.
        return cache.getUserTagsFromBook(uid, bookId).map { it.toDomain() }
    }

    override suspend fun requestUserBookTagSquare(page: Int, limit: Int): PaginatedItems<CommonTag> {
        // Starts the tag, author, publisher and excerpt square requests, which all follow one
        // pattern. Each throws on failure, maps a possibly missing item list to empty, and maps
        // paging with apiPaginationMapper.
        val ret = api.getUserBookTagSquare(PagingBody(page = page, limit = limit))
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return PaginatedItems(
            items = ret.body.items.orEmpty().map { apiTagMapper.mapToDomain(it) },
            pagination = apiPaginationMapper.mapToDomain(ret.body.paging)
        )
    }

    override suspend fun storeUserBookTagSquare(items: List<CommonTag>, needReset: Boolean) {
        // needReset decides whether this page replaces the cached tag square or is appended to it.
        cache.storeTagSquareList(items.map { CachedBookTagSquare.fromDomain(it) }, needReset)
    }

    override fun getTagSquareList(): Flow<List<CommonTag>> {
        return cache.getTagSquareList().distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestUserAuthorSquare(page: Int, limit: Int): PaginatedItems<Author> {
        // Has the same shape as requestUserBookTagSquare, with authors mapped by apiAuthorMapper.
        val ret = api.getUserAuthorSquare(PagingBody(page = page, limit = limit))
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return PaginatedItems(
            items = ret.body.items.orEmpty().map { apiAuthorMapper.mapToDomain(it) },
            pagination = apiPaginationMapper.mapToDomain(ret.body.paging)
        )
    }

    override suspend fun storeUserAuthorSquare(items: List<Author>, needReset: Boolean) {
        // Stores square authors; deleteUserAuthorFromSquare removes them by id.
        cache.storeAuthorSquareList(items.map { CachedAuthorSquare.fromDomain(it) }, needReset)
    }

    override suspend fun deleteUserAuthorFromSquare(authorId: List<Long>) {
        // Removes authors from the cached square by id only. No user id or server call is
        // involved.
        cache.deleteAuthorFromSquare(authorId)
    }

    override fun getAuthorSquare(): Flow<List<Author>> {
        return cache.getAuthorSquareList().distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestUserPublisherSquare(page: Int, limit: Int): PaginatedItems<BookPublisher> {
        // Has the same shape as the other square requests, with publishers mapped by
        // apiPublisherMapper.
        val ret = api.getUserPublisherSquare(PagingBody(page = page, limit = limit))
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return PaginatedItems(
            items = ret.body.items.orEmpty().map { apiPublisherMapper.mapToDomain(it) },
            pagination = apiPaginationMapper.mapToDomain(ret.body.paging)
        )
    }

    override suspend fun storeUserPublisherSquare(items: List<BookPublisher>, needReset: Boolean) {
        cache.storePublisherSquareList(items.map { CachedPublisherSquare.fromDomain(it) }, needReset)
    }

    override fun getPublisherSquare(): Flow<List<BookPublisher>> {
        return cache.getPublisherSquareList().distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override fun getBookExcerptSquareList(): Flow<List<CommonSquareGroup>> {
        return cache.getBookExcerptSquareList().distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestBookExcerptSquareList(page: Int, limit: Int): PaginatedItems<CommonSquareGroup> {
        // Has the same shape as the other square requests. Each group is mapped by
        // apiCommonSquareGroupMapper.
        val ret = api.getUserBookExcerptSquare(PagingBody(page = page, limit = limit))
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return PaginatedItems(
            items = ret.body.items.orEmpty().map { apiCommonSquareGroupMapper.mapToDomain(it) },
            pagination = apiPaginationMapper.mapToDomain(ret.body.paging)
        )
    }

    override suspend fun storeBookExcerptSquare(items: List<CommonSquareGroup>, needReset: Boolean) {
        cache.storeBookExcerptSquareList(items.map { CachedBookExcerptSquare.fromDomain(it) }, needReset)
    }

    override suspend fun requestAuthorDetail(authorId: Long): Author {
        // The author id is wrapped in IdBody. A failed reply throws instead of returning a partial
        // author.
        val ret = api.getAuthorDetail(IdBody(authorId))
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return apiAuthorMapper.mapToDomain(ret.body)
    }

    override suspend fun requestUpdateAuthor(authorId: Long, avatar: String, intro: String, officialUrl: String): Author {
        // The update body carries no name, so only avatar, intro and official url are sent for an
        // existing author.
        val ret = api.updateAuthor(
            UpdateCelebrityBody(
                id = authorId,
                avatar = avatar,
                intro = intro,
                officialUrl = officialUrl,
            )
        )
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return apiAuthorMapper.mapToDomain(ret.body)
    }

    override suspend fun requestInsertAuthor(authorName: String, avatar: String, intro: String, officialUrl: String): Author {
        // id 0 and a name mark this as a new author, mirroring how insertBook uses id 0. The
        // returned Author comes from the server's response.
        val ret = api.insertAuthor(
            UpdateCelebrityBody(
                id = 0,
                avatar = avatar,
                intro = intro,
                officialUrl = officialUrl,
                name = authorName,
            )
        )
        if (!ret.success) {
            throw InvalidResponseException()
        }
        return apiAuthorMapper.mapToDomain(ret.body)
    }

    override suspend fun requestFollowAuthor(authorId: Long, follow: Boolean) {
        // Reuses FollowBody with an empty series list. The response is not inspected.
        api.followAuthor(
            FollowBody(
                subjectId = authorId,
                follow = follow,
                series = emptyList(),
            )
        )
    }

    override suspend fun requestBookListOfAuthor(authorId: Long, filterMe: Boolean, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // filterMe is forwarded to the server inside IdPagingBody with the author id and paging.
        val ret = api.getAuthorBooks(IdPagingBody(authorId, page, limit, filterMe = filterMe))
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            return mapPaginatedBook(ret.body.items, ret.body.paging)
        }
    }

    override fun getBookListOfAuthor(authorId: Long, filterMe: Boolean): Flow<List<BookWithMark>> {
        // The cached read takes uid and filterMe, while storeBookListOfAuthor keys its writes by
        // author id only.
        return cache.getBookListOfAuthor(uid, authorId, filterMe).distinctUntilChanged()
            .map { list -> list.map { it.toBookWithMark() } }
    }

    override suspend fun storeBookListOfAuthor(authorId: Long, books: List<BookWithMark>, needReset: Boolean) {
        cache.storeBookListOfAuthor(authorId, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun requestListOfPublisher(name: String, filterMe: Boolean, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // The publisher name is sent as the query text, with filterMe as a named field.
        val ret = api.getBookListOfPublisher(QueryPagingBody(
            query = name,
            page = page,
            limit = limit,
            filterMe = filterMe,
        ))
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            return mapPaginatedBook(ret.body.items, ret.body.paging)
        }
    }

    override fun getBookListOfPublisher(name: String, filterMe: Boolean): Flow<List<BookWithMark>> {
        // Like the author list, the read applies uid and filterMe, and the store keys only by
        // publisher name.
        return cache.getBookListOfPublisher(uid, name, filterMe).distinctUntilChanged()
            .map { list -> list.map { it.toBookWithMark() } }
    }

    override suspend fun storeBookListOfPublisher(name: String, books: List<BookWithMark>, needReset: Boolean) {
        cache.storeBookListOfPublisher(name, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override fun getReadingTimeList(bookId: Long): Flow<List<ReadingTime>> {
        // Reading-time records are scoped to the current uid and the book.
        return cache.getReadingTimeList(uid, bookId).distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestReadingTimeList(bookId: Long): List<ReadingTime> {
        val ret = api.getReadingTimeList(IdBody(bookId))
        // A failed reply yields an empty list rather than an exception.
        return if (ret.success) ret.body.map {
            apiReadingTimeMapper.mapToDomain(it)
        } else emptyList()
    }

    override suspend fun requestDeleteReadingTime(id: Long, bookId: Long): BookMark {
        // Sends the record id and the book id. The server's updated mark for the book is returned,
        // since deleting a record can change it.
        val ret = api.deleteReadingTime(IdAndResourceIdBody(id, bookId))
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            return apiBookMarkMapper.mapToDomain(ret.body)
        }
    }

    override suspend fun deleteReadingTime(id: Long) {
        // Removes the record from the cache by its id only.
        return cache.deleteReadingTime(id)
    }

    override suspend fun requestInsertReadingTime(data: ReadingTimeEditData): Pair<ReadingTime, BookMark?> {
        // Dates are sent as their toString text. Start and end times are sent as minutes since
        // midnight, so 09:30 becomes 570. completed picks Status.COMPLETED, and anything else
        // picks Status.WATCHING.
        val ret = api.insertReadingTime(ReadingTimeBody(
            id = data.id,
            bookId = data.bookId,
            startDateAt = data.startDateAt.toString(),
            endDateAt = data.endDateAt.toString(),
            startTime = data.startTime.get(ChronoField.MINUTE_OF_DAY),
            endTime = data.endTime.get(ChronoField.MINUTE_OF_DAY),
            progressPage = data.progressPage,
            progressTotalPages = data.progressTotalPages,
            progressCustom = data.progressCustom,
            progressCustomPercent = data.progressCustomPercent,
            status = if (data.completed) Status.COMPLETED.code else Status.WATCHING.code,
            review = data.review,
            sync = data.sync,
        ))
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            // Even a successful reply throws when the record is missing, since a ReadingTime is
            // required. The mark half of the pair may still be null.
            return ret.body.record?.let {
                apiReadingTimeMapper.mapToDomain(it)
            }.let {
                if (it == null) throw InvalidResponseException()
                else it
            } to ret.body.mark?.let { apiBookMarkMapper.mapToDomain(it) }
        }
    }

    override suspend fun storeReadingTimeList(bookId: Long, items: List<ReadingTime>, needReset: Boolean) {
        // The cached list is keyed by uid and book id, with needReset deciding replace or append.
        cache.storeReadingTimeListOfBook(uid, bookId, items.map { CachedReadingTime.fromDomain(it) }, needReset)
    }

    override suspend fun requestLatestReadingTimeRecord(bookId: Long): ReadingTime? {
        val ret = api.getLatestReadingTimeRecord(bookId)
        // A failed reply yields null, the same result as having no latest record.
        return if (ret.success) apiReadingTimeMapper.mapToDomain(ret.body) else null
    }

    override suspend fun updateBookMarkStatusAndTime(bookId: Long, status: Status, time: Instant) {
        // The Instant is stored as its ISO-8601 text from toString.
        cache.updateBookMarkStatusAndTime(uid, bookId, status.code, time.toString())
    }

    override suspend fun requestBookSummarize(year: Int, month: Int): List<ReadingTime> {
        val ret = api.getBookDashboardSummarize(year, month)
        // success is not checked. A null data field gives an empty list.
        return ret.data?.map { apiReadingTimeMapper.mapToDomain(it) }.orEmpty()
    }

    override suspend fun requestCompletedBookListOfUser(page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // PagingBody is built by position here, page then limit.
        val ret = api.getCompletedBooksOfUser(PagingBody(page, limit))
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            return mapPaginatedBook(ret.body.items, ret.body.paging)
        }
    }

    override fun getCompletedBookListOfUser(): Flow<List<BookWithMark>> {
        // ResourceType.BOOK's plain code scopes the completed list in the cache, alongside the
        // uid.
        return cache.getCompletedBookListOfUser(uid, ResourceType.BOOK.code).distinctUntilChanged()
            .map { list -> list.map { it.toBookWithMark() } }
    }

    override suspend fun storeCompletedBookListOfUser(items: List<BookWithMark>, needReset: Boolean) {
        // Written under the same uid and resource code that getCompletedBookListOfUser reads.
        cache.storeCompletedItems(uid, ResourceType.BOOK.code, items.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun storeCompletedBookId(bookId: Long, date: Instant) {
        // Records the completed book id with the date's Instant text, under the current uid and
        // BOOK code.
        cache.storeYearCompletedId(uid, ResourceType.BOOK.code, bookId, date.toString())
    }

    override suspend fun requestBookListOfSeries(series: String, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // Unlike the author, publisher and genre lists, no filterMe is sent for a series.
        val ret = api.getBookListOfSeries(QueryPagingBody(
            query = series,
            page = page,
            limit = limit
        ))
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            return mapPaginatedBook(ret.body.items, ret.body.paging)
        }
    }

    override fun getBookListOfSeries(series: String): Flow<List<BookWithMark>> {
        // The read is user-scoped, while storeSeriesBookList keys its writes by series name only.
        return cache.getBookListOfSeries(uid, series).distinctUntilChanged()
            .map { list -> list.map { it.toBookWithMark() } }
    }

    override suspend fun requestBookListOfGenre(genreId: Long, filterMe: Boolean, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        // The genre id goes in the id field of IdPagingBody, with filterMe forwarded.
        val ret = api.getBookListOfGenre(IdPagingBody(
            id = genreId,
            page = page,
            limit = limit,
            filterMe = filterMe,
        ))
        if (!ret.success) {
            throw InvalidResponseException()
        } else {
            return mapPaginatedBook(ret.body.items, ret.body.paging)
        }
    }

    override suspend fun storeBookListOfGenre(genreId: Long, books: List<BookWithMark>, needReset: Boolean) {
        // Keyed by genre id alone; uid and filterMe only enter on the read below.
        cache.storeBookListOfGenre(genreId, books.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    override fun getBookListOfGenre(genreId: Long, filterMe: Boolean): Flow<List<BookWithMark>> {
        return cache.getBookListOfGenre(uid, genreId, filterMe).distinctUntilChanged()
            .map { list -> list.map { it.toBookWithMark() } }
    }

    override suspend fun requestRecommendBookList(type: BookType, page: Int, pageSize: Int): PaginatedItems<RecommendBook> {
        // This endpoint takes type code, page and page size as separate arguments rather than a
        // body.
        val ret = api.getRecommendBookList(type.code, page, pageSize)
        if (!ret.success) {
            // A failed reply here throws NoDataException, unlike most requests, which throw
            // InvalidResponseException.
            throw NoDataException()
        }
        return PaginatedItems(
            items = ret.body.items.orEmpty().map { apiRecommendBookMapper.mapToDomain(it) },
            pagination = apiPaginationMapper.mapToDomain(ret.body.paging)
        )
    }

    override suspend fun getBookListOfUserMark(bookIds: List<Long>): List<BookWithMark> {
        // Gives a one-shot, non-Flow lookup of the current user's cached marked books, limited to
        // the given ids.
        return cache.getBookListOfUserMarked(uid, bookIds).map { it.toBookWithMark() }
    }

    override suspend fun requestSearchBooks(query: String, page: Int, limit: Int): PaginatedItems<BookWithMark> {
        val ret = api.searchBooks(QueryPagingBody(
            query = query,
            page = page,
            limit = limit,
        ))
        if (!ret.success) {
            // Like the recommend list, a failed search throws NoDataException.
            throw NoDataException()
        }
        return mapPaginatedBook(ret.body.items, ret.body.paging)
    }

    /**
     * Shared by every request that returns books. A null item list becomes an empty page, and each
     * ApiBook is mapped in full and then narrowed with toBookWithMark. The nullable paging goes
     * straight to apiPaginationMapper.
     */
    private fun mapPaginatedBook(apiBooks: List<ApiBook>?, apiPagination: ApiPagination?): PaginatedItems<BookWithMark> {
        return PaginatedItems(
            items = apiBooks.orEmpty().map { apiBookMapper.mapToDomain(it).toBookWithMark() },
            pagination = apiPaginationMapper.mapToDomain(apiPagination)
        )
    }
}
