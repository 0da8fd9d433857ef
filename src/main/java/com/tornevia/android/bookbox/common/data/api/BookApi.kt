package com.tornevia.android.bookbox.common.data.api

import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.BookPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody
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
import com.tornevia.android.bookbox.common.data.api.body.InsertBatchBookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMarkAndTag
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklistBook
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiParseBookLinkResult
import com.tornevia.android.bookbox.common.data.api.model.ApiPublisher
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTimeOperationResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendBook
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * ==================== 书籍相关 ====================
 */
interface BookApi {

    /**
     * 查询图书
     */
    @POST("search/books")
    suspend fun searchBooks(@Body body: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 获取图书详情
     */
    @GET("book/detail")
    suspend fun getBookDetail(@Query("id") id: Long): ApiResponse<ApiBook>

    /**
     * 获取图书简单详情
     */
    @GET("book/detail_simple")
    suspend fun getBookSimpleDetail(@Query("id") id: Long): ApiResponse<ApiBook>

    /**
     * 通过题目与来源检查图书是否存在
     */
    @GET("user/check/book")
    suspend fun checkBookExist(
        @Query("title") title: String,
        @Query("source") source: String
    ): ApiResponse<Long>

    /**
     * 更新图书编目信息
     */
    @POST("book/update")
    suspend fun updateBook(@Body body: CreateBookBody): ApiResponse<Long>

    /**
     * 更新图书公共信息
     */
    @POST("book/publicupdate")
    suspend fun updateBookPublicData(@Body body: BookPublicDataBody)

    /**
     * 创建图书
     */
    @POST("book/insert")
    suspend fun createBook(@Body body: CreateBookBody): ApiResponse<ApiBook>

    /**
     * 获取推荐图书列表
     */
    @GET("recommend/books")
    suspend fun getRecommendBookList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<ApiPaginatedItems<ApiRecommendBook>>

    /**
     * 获取当前用户关注的图书列表
     */
    @POST("user/followed/book")
    suspend fun getUserFollowedBooks(@Body body: StatusListBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 获取当前用户已完成图书列表
     */
    @POST("user/completed_book")
    suspend fun getCompletedBooksOfUser(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 搜索当前用户关注的图书
     */
    @POST("user/search/followed_book")
    suspend fun searchUserFollowedBooks(@Body body: QueryMineBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 获取系列下的图书列表
     */
    @POST("series/book")
    suspend fun getBookListOfSeries(@Body body: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 关注图书
     */
    @POST("book/follow")
    suspend fun followBook(@Body body: FollowBody): ApiResponse<ApiBookMark>

    /**
     * 获取标签下的书籍
     */
    @POST("user/tag/books")
    suspend fun getUserTagBooks(@Body body: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 获取当前用户的出版商广场
     */
    @POST("user/square/publisher")
    suspend fun getUserPublisherSquare(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiPublisher>>

    /**
     * 获取流派下的书籍列表
     */
    @POST("genre/books")
    suspend fun getBookListOfGenre(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 获取当前用户对图书的书评
     */
    @POST("user/book/review")
    suspend fun getUserReviewOfBook(@Body body: IdBody): ApiResponse<ApiBookReview>

    /**
     * 修改图书标记
     */
    @POST("user/book/update_mark")
    suspend fun updateBookMark(@Body body: CommonMarkBody): ApiResponse<List<ApiCommonTag>>

    /**
     * 修改书阅读状态
     */
    @POST("user/book/update_status")
    suspend fun updateBookMarkStatus(@Body body: IdAndStatusBody): ApiResponse<String>

    /**
     * 获取当前用户的作者广场
     */
    @POST("user/square/author")
    suspend fun getUserAuthorSquare(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiAuthor>>

    /**
     * 删除图书标记
     */
    @POST("user/books/delete_mark")
    suspend fun userDeleteBookMark(@Body body: IdsBody)

    /**
     * 删除图书标签
     */
    @POST("user/book_tag/delete")
    suspend fun deleteUserBookTags(@Body body: DeleteTagBody)

    /**
     * 获取作者详情
     */
    @POST("search/author")
    suspend fun searchAuthor(@Body body: QueryBody): ApiResponse<List<ApiAuthor>?>

    @POST("author/follow")
    suspend fun followAuthor(@Body body: FollowBody)

    @GET("user/book/mark")
    suspend fun getBookMark(@Query("id") bookId: Long): ApiResponse<ApiBookMarkAndTag?>

    @POST("author/detail")
    suspend fun getAuthorDetail(@Body body: IdBody): ApiResponse<ApiAuthor>

    /**
     * 获取作者的书籍
     */
    @POST("author/books")
    suspend fun getAuthorBooks(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 更新人物
     */
    @POST("author/update")
    suspend fun updateAuthor(@Body body: UpdateCelebrityBody): ApiResponse<ApiAuthor>

    /**
     * 创建人物
     */
    @POST("author/insert")
    suspend fun insertAuthor(@Body body: UpdateCelebrityBody): ApiResponse<ApiAuthor>

    /**
     * 获取出版商下的书籍列表
     */
    @POST("publisher/books")
    suspend fun getBookListOfPublisher(@Body body: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * 解析图书链接
     */
    @POST("parse/book")
    suspend fun parseBookLink(@Body body: ParseLinkBody): ApiResponse<ApiParseBookLinkResult>

    /**
     * 获取图书章节
     */
    @GET("book/chapters")
    suspend fun getBookChapters(@Query("id") id: Long): ApiResponse<List<String>>

    /**
     * 重置图书章节
     */
    @POST("book/chapters_reset")
    suspend fun resetBookChapters(@Body body: IdBody): ApiResponse<List<String>>

    /**
     * 更新图书章节
     */
    @POST("book/chapters_update")
    suspend fun updateBookChapters(@Body body: IdChapterBody)

    /**
     * 获取评论荐书
     */
    @POST("book/recommend_comment")
    suspend fun getRecommendCommentListOfBook(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiRecommendBook>>

    /**
     * 获取我的书单列表
     */
    @POST("user/booklist/list")
    suspend fun getUserBooklistList(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiBooklist>>

    /**
     * 创建书单
     */
    @POST("booklist/insert")
    suspend fun createBooklist(@Body body: CollectionBody): ApiResponse<ApiBooklist>

    /**
     * 更新书单信息
     */
    @POST("booklist/update")
    suspend fun updateBooklist(@Body body: CollectionBody): ApiResponse<ApiBooklist>

    /**
     * 删除书单
     */
    @POST("booklist/delete")
    suspend fun deleteBooklist(@Body body: IdBody)

    /**
     * 获取书单列表
     */
    @POST("public/booklist")
    suspend fun getPublicBooklist(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiBooklist>>

    /**
     * 获取书单详细信息
     */
    @GET("booklist/detail")
    suspend fun getBooklist(@Query("id") id: Long): ApiResponse<ApiBooklist>

    /**
     * 获取书单下的图书
     */
    @POST("booklist/books")
    suspend fun getBooksOfBooklist(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiBooklistBook>>

    /**
     * 更新书单书评
     */
    @POST("user/booklist/review")
    suspend fun updateBooklistBookReview(@Body body: CollectionReviewBody)

    /**
     * 获取图书包含的书单
     */
    @POST("book/booklist")
    suspend fun getBooklistContainBook(@Body body: IdBody): ApiResponse<List<ApiBooklist>>

    /**
     * 获取调出书籍到书单的书单列表
     */
    @POST("user/booklist/switcher")
    suspend fun getBooklistSwitcher(@Body body: IdsBody): ApiResponse<List<ApiBooklist>>

    /**
     * 获取所有我的书单
     */
    @POST("user/booklist/entire")
    suspend fun getUserEntireBooklist(): ApiResponse<List<ApiBooklist>>

    /**
     * 调出书籍到书单
     */
    @POST("user/booklist/add_remove_books")
    suspend fun booklistAddRemoveBooks(@Body body: ResourceSwitchCollectionBody)

    /**
     * 逐出书籍从书单中
     */
    @POST("booklist/remove_books")
    suspend fun booklistRemoveBooks(@Body body: CollectionChangeChildrenBody)

    /**
     * 添加书籍到书单中
     */
    @POST("booklist/add_books")
    suspend fun booklistAddBooks(@Body body: CollectionChangeChildrenBody)

    /**
     * 创建书评
     */
    @POST("bookreview/insert")
    suspend fun createBookReview(@Body body: ReviewBody): ApiResponse<ApiBookReview>

    /**
     * 获取书评详情
     */
    @GET("bookreview/detail")
    suspend fun getBookReview(@Query("id") id: Long): ApiResponse<ApiBookReview>

    /**
     * 获取当前用户下的所有书评列表
     */
    @POST("user/book_reviews")
    suspend fun getUserBookReviewList(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiBookReview>>

    /**
     *  更新书评
     */
    @POST("bookreview/update")
    suspend fun updateBookReview(@Body body: ReviewBody): ApiResponse<ApiBookReview>

    /**
     *  删除书评
     */
    @POST("bookreview/delete")
    suspend fun deleteBookReview(@Body body: IdBody): Any?

    /**
     * 获取书籍的阅读时长记录
     */
    @POST("readingtime/list")
    suspend fun getReadingTimeList(@Body body: IdBody): ApiResponse<List<ApiReadingTime>>

    /**
     * 插入阅读时长记录
     */
    @POST("readingtime/insert")
    suspend fun insertReadingTime(@Body body: ReadingTimeBody): ApiResponse<ApiReadingTimeOperationResponse>

    /**
     * 删除阅读时长记录并返回最新的书籍标记
     */
    @POST("readingtime/delete")
    suspend fun deleteReadingTime(@Body body: IdAndResourceIdBody): ApiResponse<ApiBookMark>

    /**
     * 获取书籍最新的阅读时长记录
     */
    @GET("readingtime/latest_item")
    suspend fun getLatestReadingTimeRecord(@Query("bid") bookId: Long): ApiResponse<ApiReadingTime>

    /**
     * 获取仪表盘的阅读概要信息
     */
    @GET("dashboard/book_summarize")
    suspend fun getBookDashboardSummarize(
        @Query("year") year: Int,
        @Query("month") month: Int
    ): ApiResponse<List<ApiReadingTime>>

    /**
     * 插入摘录记录
     */
    @POST("bookexcerpt/insert")
    suspend fun insertBookExcerpt(@Body body: BookExcerptBody): ApiResponse<ApiBookExcerpt>

    /**
     * 删除摘录记录
     */
    @POST("bookexcerpt/delete")
    suspend fun deleteBookExcerpt(@Body body: IdBody)

    /**
     * 更新摘录记录
     */
    @POST("bookexcerpt/update")
    suspend fun updateBookExcerpt(@Body body: BookExcerptBody)

    /**
     * 通过图书ID获取它的摘录列表
     */
    @POST("user/book/excerpt")
    suspend fun getUserExcerptOfBook(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiBookExcerpt>>

    /**
     * 获取用户下的摘录列表
     */
    @POST("user/book_excerpts")
    suspend fun getUserBookExcerptList(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiBookExcerpt>>

    /**
     * 获取当前用户下的摘录广场
     */
    @POST("user/square/book_excerpt")
    suspend fun getUserBookExcerptSquare(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiCommonSquareGroup>>

    /**
     * 获取当前用户下的标签广场
     */
    @POST("user/square/book_tag")
    suspend fun getUserBookTagSquare(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiCommonTag>>

    /**
     * 批量插入摘录
     */
    @POST("bookexcerpt/batch_insert")
    suspend fun insertBatchBookExcerpt(@Body body: InsertBatchBookExcerptBody)

    /**
     * 重置解析图书信息
     */
    @POST("reset/book")
    suspend fun resetParseBook(@Body body: IdBody): ApiResponse<Boolean>
}
