package unnamed

import com.tornevia.android.bookbox.common.data.api.body.BatchInsertReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.BookExcerptFilterBody
import com.tornevia.android.bookbox.common.data.api.body.BookPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.ChapterResetBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteMarkBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdChapterBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.InsertBatchBookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.ResetResourceBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesAddItemBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesDeleteItemBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiBookChapterInfo
import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMarkWithTag
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.data.api.model.ApiBookSeries
import com.tornevia.android.bookbox.common.data.api.model.ApiBookSeriesDetail
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklistBook
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiGroupedChapterIndex
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiParseBookLinkResult
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTimeOperationResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendBook
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoint contract for book, booklist, series, excerpt, author and reading-time calls.
 * Every method suspends, so it must be called from a coroutine. Paths are relative to the base URL
 * configured on the Retrofit instance. Methods with no declared return type decode and discard the
 * response body, and a non-2xx status is raised as an exception rather than returned.
 */
interface BookApi {

    @POST("user/followed/book")//get followed book list
    suspend fun getFollowedBooks(@Body body: StatusListBody):ApiResponse<ApiPaginatedItems<ApiBook>>
    @POST("user/books/delete_mark")//delete book mark
    suspend fun deleteBookMarks(@Body body: DeleteMarkBody)
    @POST("user/book_tag/delete")//delete book tag
    suspend fun deleteBookTag(@Body body: DeleteTagBody)
    @POST("user/booklist/switcher")//get user booklist switcher data
    suspend fun getBooklistSwitcher(@Body body: IdsBody):ApiResponse<List<ApiBooklist>>
    /**
     * Returns Any, so the response body is decoded without a fixed shape and callers get nothing
     * typed back. Changing this to Unit or ApiResponse changes what callers receive.
     */
    @POST("bookreview/delete")//delete book review
    suspend fun deleteBookReview(@Body body: IdBody): Any
    @POST("booklist/remove_books")//remove books from booklist
    suspend fun removeBooklistBooks(@Body body: CollectionChangeChildrenBody)
    @POST("user/search/followed_book")//search followed book list
    suspend fun searchFollowedBooks(@Body body: QueryMineBody):ApiResponse<ApiPaginatedItems<ApiBook>>
    @POST("user/book_reviews")//search book reviews
    suspend fun getBookReviews(@Body body: QueryPagingBody):ApiResponse<ApiPaginatedItems<ApiBookReview>>

    @POST("genre/books")//get genre books
    suspend fun getGenreBooks(@Body body: IdPagingBody):ApiResponse<ApiPaginatedItems<ApiBook>>
    @POST("author/books")//get books with the author
    suspend fun getAuthorBooks(@Body body: IdPagingBody):ApiResponse<ApiPaginatedItems<ApiBook>>
    @POST("booklist/books")//get books in booklist
    suspend fun getBooklistBooks(@Body body: IdPagingBody):ApiResponse<ApiPaginatedItems<ApiBooklistBook>>
    @POST("publisher/books")//get books published by the publisher
    suspend fun getPublisherBooks(@Body body: QueryPagingBody):ApiResponse<ApiPaginatedItems<ApiBook>>
    @POST("user/tag/books")//search books with the tag
    suspend fun getTagBooks(@Body body: QueryPagingBody):ApiResponse<ApiPaginatedItems<ApiBook>>
    @POST("search/books")//search books
    suspend fun searchBooks(@Body body: QueryPagingBody):ApiResponse<ApiPaginatedItems<ApiBook>>
    @POST("user/booklist/review")//review book list
    suspend fun reviewBooklist(@Body body: CollectionReviewBody)
    @POST("user/booklist/add_remove_books")//add or remove books from booklist
    suspend fun addOrRemoveBooklistBooks(@Body body: ResourceSwitchCollectionBody)
    @POST("bookseries/book/add")//add book to series
    suspend fun addBookSeriesItem(@Body body: SeriesAddItemBody)
    @POST("user/square/book_excerpt")//search book excerpt square board
    suspend fun getSquareBookExcerpts(@Body body: PagingBody):ApiResponse<ApiPaginatedItems<ApiCommonSquareGroup>>
    @POST("public/booklist")//get public book list
    suspend fun getPublicBooklists(@Body body: PagingBody):ApiResponse<ApiPaginatedItems<ApiBooklist>>
    @POST("user/square/book_tag")//search book tag square board
    suspend fun searchSquareBookTags(@Body body: QueryPagingBody):ApiResponse<ApiPaginatedItems<ApiCommonTag>>
    @POST("user/square/author")//search author square board
    suspend fun getSquareAuthors(@Body body: QueryPagingBody):ApiResponse<ApiPaginatedItems<ApiAuthor>>
    @POST("booklist/delete")//delete book list
    suspend fun deleteBooklist(@Body body: IdBody)
    @POST("author/insert")//insert author
    suspend fun insertAuthor(@Body body: UpdateCelebrityBody):ApiResponse<ApiAuthor>
    @POST("search/author")//search author data
    suspend fun searchAuthors(@Body body: QueryBody):ApiResponse<List<ApiAuthor>>
    @POST("bookreview/insert")//insert new book review
    suspend fun insertBookReview(@Body body: ReviewBody):ApiResponse<ApiBookReview>
    @POST("bookreview/update")//update book review
    suspend fun updateBookReview(@Body body: ReviewBody):ApiResponse<ApiBookReview>
    @POST("bookexcerpt/insert")//insert book excerpt
    suspend fun insertBookExcerpt(@Body body: BookExcerptBody):ApiResponse<ApiBookExcerpt>
    @POST("bookseries/update")//update book series data
    suspend fun updateBookSeries(@Body body: SeriesBody):ApiResponse<ApiBookSeries>
    @POST("bookexcerpt/delete")//delete book excerpt
    suspend fun deleteBookExcerpt(@Body body: IdBody)
    /**
     * Unlike insertBook, which returns the whole ApiBook, this returns only a Long from the
     * server. Callers that need the updated book must fetch it separately.
     */
    @POST("book/update")//update book data
    suspend fun updateBook(@Body body: CreateBookBody):ApiResponse<Long>
    @POST("booklist/add_books")//add book to book list
    suspend fun addBooklistBooks(@Body body: CollectionChangeChildrenBody)
    @POST("readingtime/delete")//delete reading time record
    suspend fun deleteReadingTime(@Body body: IdAndResourceIdBody):ApiResponse<ApiBookMark>
    @POST("user/book/update_mark")//update book mark
    suspend fun updateBookMark(@Body body: CommonMarkBody):ApiResponse<List<ApiCommonTag>>
    @POST("booklist/insert")//insert book list data
    suspend fun insertBooklist(@Body body: CollectionBody):ApiResponse<ApiBooklist>
    @POST("bookseries/book/delete")//delete book series item
    suspend fun deleteSeriesBook(@Body body: SeriesDeleteItemBody)
    /**
     * The path ends in "2" and is kept exactly, since the server routes on the literal string.
     */
    @POST("parse/book2")//parse book data from link
    suspend fun parseBookLink(@Body body: ParseLinkBody):ApiResponse<ApiParseBookLinkResult>
    @POST("bookexcerpt/batch_insert")//batch insert book excerpt
    suspend fun batchInsertBookExcerpts(@Body body: InsertBatchBookExcerptBody)
    @POST("author/update")//update author information
    suspend fun updateAuthor(@Body body: UpdateCelebrityBody):ApiResponse<ApiAuthor>
    @POST("user/booklist/list")//get one page of collections
    suspend fun getBooklistList(@Body body: PagingBody):ApiResponse<ApiPaginatedItems<ApiBooklist>>
    @POST("reset/book")//reset book info
    suspend fun resetBook(@Body body: ResetResourceBody):ApiResponse<Boolean>
    @POST("booklist/update")//update book list data
    suspend fun updateBooklist(@Body body: CollectionBody):ApiResponse<ApiBooklist>
    @POST("bookexcerpt/update")//update book excerpt data
    suspend fun updateBookExcerpt(@Body body: BookExcerptBody)
    @POST("user/book/excerpt")//search book excerpts with filters
    suspend fun getUserBookExcerpts(@Body body: BookExcerptFilterBody):ApiResponse<ApiPaginatedItems<ApiBookExcerpt>>
    @POST("bookchapters/update")//update book chapters data
    suspend fun updateBookChapters(@Body body: IdChapterBody)
    @POST("bookseries/insert")//insert book series data
    suspend fun insertBookSeries(@Body body: SeriesBody):ApiResponse<ApiBookSeries>
    /**
     * insertBook and insertBookV2 take the same CreateBookBody and return the same type but post
     * to different paths. Which server route handles the insert is chosen only by the method that
     * is called.
     */
    @POST("book/insert")//insert book information
    suspend fun insertBook(@Body body: CreateBookBody):ApiResponse<ApiBook>
    @POST("book/insert2")//insert book information
    suspend fun insertBookV2(@Body body: CreateBookBody):ApiResponse<ApiBook>
    @POST("readingtime/insertnew")//insert new reading time
    suspend fun insertReadingTime(@Body body: ReadingTimeBody):ApiResponse<ApiReadingTimeOperationResponse>
    @POST("author/detail")//get author detail data
    suspend fun getAuthorDetail(@Body body: IdBody):ApiResponse<ApiAuthor>

    @POST("bookchapters/reset")//reset book chapters
    suspend fun resetBookChapters(@Body body: ChapterResetBody):ApiResponse<List<String>>
    @POST("book/publicupdate")//update book public data
    suspend fun updateBookPublicData(@Body body: BookPublicDataBody)
    @POST("readingtime/batchinsert")//batch insert reading time
    suspend fun batchInsertReadingTime(@Body body: BatchInsertReadingTimeBody)
    

    /**
     * The comment above means "get a book by ID". The id travels as a query parameter, so this
     * call carries no JSON body.
     */
    @GET("book/detail")//获取根据ID获取书籍
    suspend fun getBookDetail(@Query("id") id: Long):ApiResponse<ApiBook>
    @GET("bookseries/detail")//get book series detail information
    suspend fun getBookSeriesDetail(@Query("id") id: Long):ApiResponse<ApiBookSeriesDetail>
    @GET("bookchapters/info")//get book chapter information
    suspend fun getBookChapterInfo(@Query("id") id: Long):ApiResponse<ApiBookChapterInfo>
    @GET("bookexcerpt/latest")//get the latest book excerpt
    suspend fun getLatestBookExcerpt(@Query("id") id: Long):ApiResponse<ApiBookExcerpt>
    @GET("book/bookseries")//get book series
    suspend fun getBookSeries(@Query("id") id: Long):ApiResponse<ApiBookSeries>
    @GET("book/detail_simple")//get book simple data
    suspend fun getBookSimple(@Query("id") id: Long):ApiResponse<ApiBook>
    @GET("user/bookexcerpt/chapters")//get excerpt chapters of book
    suspend fun getBookExcerptChapters(@Query("id") id: Long):ApiResponse<List<ApiGroupedChapterIndex>>
    /**
     * This is a GET that changes server state. Both values go in the URL query as "id" and "sync",
     * and sync is an Int rather than a Boolean. Nothing is returned to the caller.
     */
    @GET("readingtime/update_progress")//update reading progress
    suspend fun updateReadingProgress(@Query("id") bookId: Long, @Query("sync") sync: Int)
    @GET("booklist/detail")//get book list detail
    suspend fun getBooklistDetail(@Query("id") id: Long):ApiResponse<ApiBooklist>
    /**
     * Paging here is sent as the query parameters page and page_size, whereas the POST listings
     * carry paging inside their body objects.
     */
    @GET("recommend/books")//get recommend books
    suspend fun getRecommendBooks(@Query("type") type: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int):ApiResponse<ApiPaginatedItems<ApiRecommendBook>>
    @GET("bookseries/valid_book")//get valid books for book series
    suspend fun searchValidBookSeriesBooks(@Query("query") query: String):ApiResponse<List<ApiBook>>
    @GET("user/book/reviewlist")//get book review list
    suspend fun getBookReviewList(@Query("id") id: Long):ApiResponse<List<ApiBookReview>>
    /**
     * The query key is "bid", not "id" as in the other GET calls. Renaming it would silently send
     * a parameter the server does not read.
     */
    @GET("readingtime/latest_item")//get latest reading record
    suspend fun getLatestReadingTime(@Query("bid") bookId: Long):ApiResponse<ApiReadingTime>
    @GET("user/book/mark")//get book mark with tags for user
    suspend fun getBookMarkWithTag(@Query("id") id: Long):ApiResponse<ApiBookMarkWithTag>
    @GET("bookreview/detail")//get book review detail
    suspend fun getBookReviewDetail(@Query("id") id: Long):ApiResponse<ApiBookReview>


    @POST("readingtime/list")//获取阅读记录列表
    suspend fun getReadingTimeList(@Body body: IdBody):ApiResponse<List<ApiReadingTime>>
    @POST("user/booklist/entire")//get user entire booklist list
    suspend fun getEntireBooklists():ApiResponse<List<ApiBooklist>>
    /**
     * getBookExcerptsFiltered and getUserBookExcerpts take the same filter body and return the
     * same type but post to different paths. They are not interchangeable.
     */
    @POST("user/book_excerpts")//search book excerpts with filters
    suspend fun getBookExcerptsFiltered(@Body body: BookExcerptFilterBody):ApiResponse<ApiPaginatedItems<ApiBookExcerpt>>
    @POST("search/bookseries")//search book series data
    suspend fun searchBookSeries(@Body body: QueryBody):ApiResponse<List<ApiBookSeries>>

}
