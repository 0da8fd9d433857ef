/*
 * Declares the backend's HTTP endpoints as suspend functions for Retrofit, which builds the
 * implementation, encodes each body object into the request and decodes the reply into the
 * declared type. Lookups by id are GET requests with an id query parameter, while list, search and
 * write calls are POST requests whose filters and paging data travel in a body class. Most results
 * come wrapped in ApiResponse, and paged lists mostly arrive as ApiPaginatedItems. Every method
 * must be called from a coroutine.
 */
package com.tornevia.android.bookbox.common.data.api

import com.tornevia.android.bookbox.common.data.api.body.AuthorBooksBody
import com.tornevia.android.bookbox.common.data.api.body.BookReviewsOfBookBody
import com.tornevia.android.bookbox.common.data.api.body.BookshelfBooksBody
import com.tornevia.android.bookbox.common.data.api.body.BookshelfListBody
import com.tornevia.android.bookbox.common.data.api.body.BookshelfToggleBooksBody
import com.tornevia.android.bookbox.common.data.api.body.CreateAlipayOrderBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookReviewBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookshelfBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteBookBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteBookReviewBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteBookshelfBody
import com.tornevia.android.bookbox.common.data.api.body.GetBookshelvesOfBookBody
import com.tornevia.android.bookbox.common.data.api.body.GetValidBooksToBookshelfBody
import com.tornevia.android.bookbox.common.data.api.body.LoginBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.PublisherBooksBody
import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.RenameBookshelfBody
import com.tornevia.android.bookbox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.bookbox.common.data.api.body.SearchBooksBody
import com.tornevia.android.bookbox.common.data.api.body.SendCodeBody
import com.tornevia.android.bookbox.common.data.api.body.SquareBody
import com.tornevia.android.bookbox.common.data.api.body.StatusBooksBody
import com.tornevia.android.bookbox.common.data.api.body.TagBooksBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateBookBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateBookMarkBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateBookReviewBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateBookshelvesOfBookBody
import com.tornevia.android.bookbox.common.data.api.body.UseCouponBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAppInfo
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthorWithCount
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.data.api.model.ApiBookshelf
import com.tornevia.android.bookbox.common.data.api.model.ApiBookshelfWithBook
import com.tornevia.android.bookbox.common.data.api.model.ApiDashboard
import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedBooks
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiPublisherWithCount
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiSupportSite
import com.tornevia.android.bookbox.common.data.api.model.ApiTagWithCount
import com.tornevia.android.bookbox.common.data.api.model.ApiUploadedImage
import com.tornevia.android.bookbox.common.data.api.model.ApiUser
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL's path instead
 * of replacing that path.
 */
interface BookBoxApi {

    // app
    @GET("app")
    suspend fun getAppInfo(): ApiResponse<ApiAppInfo>

    // user
    @Headers("No-Auth: true")
    @POST("sendcode")
    suspend fun sendCode(
        @Body reqBody: SendCodeBody
    )

    /**
     * sendcode, register, login and resetpwd are the only endpoints here that send the No-Auth:
     * true header.
     */
    @Headers("No-Auth: true")
    @POST("register")
    suspend fun register(
        @Body reqBody: RegisterBody
    ): ApiResponse<ApiUser>

    /**
     * Login returns ApiUser, the same type as register and resetpwd, not the ApiMe type that the
     * me endpoint returns.
     */
    @Headers("No-Auth: true")
    @POST("login")
    suspend fun login(
        @Body reqBody: LoginBody
    ): ApiResponse<ApiUser>

    /**
     * Sends no id or body and lacks the No-Auth header, so no argument here chooses which account
     * comes back.
     */
    @GET("me")
    suspend fun getMe(): ApiResponse<ApiMe>

    @Headers("No-Auth: true")
    @POST("resetpwd")
    suspend fun resetPassword(
        @Body reqBody: ResetPasswordBody
    ): ApiResponse<ApiUser>

    /**
     * With no return type Retrofit discards the reply body, and in a suspend call a non-2xx status
     * is thrown as an HttpException instead of being returned.
     */
    @POST("account/delete")
    suspend fun deleteAccount()

    @POST("logout")
    suspend fun logout()

    /**
     * Returns a plain list, not a page, so the whole set arrives in one reply.
     */
    @GET("support_sites")
    suspend fun getSupportSiteList(): ApiResponse<List<ApiSupportSite>>

    /**
     * Search terms and paging go in SearchBooksBody, and the results come back one page of ApiBook
     * at a time.
     */
    @POST("search/books")
    suspend fun searchBooks(
        @Body reqBody: SearchBooksBody
    ): ApiResponse<ApiPaginatedItems<ApiBook>>

    @GET("dashboard")
    suspend fun getDashboard(): ApiResponse<ApiDashboard>

    /**
     * The author, publisher and tag squares all take SquareBody and so page the same way; only the
     * item type differs.
     */
    @POST("author_square")
    suspend fun getAuthorSquare(
        @Body reqBody: SquareBody
    ): ApiResponse<ApiPaginatedItems<ApiAuthorWithCount>>

    /**
     * Each square has a matching books endpoint that takes its own body type and returns pages of
     * ApiBook.
     */
    @POST("author/books")
    suspend fun getAuthorBooks(
        @Body reqBody: AuthorBooksBody
    ): ApiResponse<ApiPaginatedItems<ApiBook>>

    @POST("publisher_square")
    suspend fun getPublisherSquare(
        @Body reqBody: SquareBody
    ): ApiResponse<ApiPaginatedItems<ApiPublisherWithCount>>

    @POST("publisher/books")
    suspend fun getPublisherBooks(
        @Body reqBody: PublisherBooksBody
    ): ApiResponse<ApiPaginatedItems<ApiBook>>

    @POST("tag_square")
    suspend fun getTagSquare(
        @Body reqBody: SquareBody
    ): ApiResponse<ApiPaginatedItems<ApiTagWithCount>>

    @POST("tag/books")
    suspend fun getTagBooks(
        @Body reqBody: TagBooksBody
    ): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * The id is sent in the URL as the id query parameter, not in a body, and Retrofit formats the
     * Long with toString.
     */
    @GET("book/detail")
    suspend fun getBookDetail(
        @Query("id") bookId: Long
    ): ApiResponse<ApiBook>

    @POST("book/bookshelves")
    @JvmSuppressWildcards
    suspend fun getBookshelvesOfBook(
        @Body reqBody: GetBookshelvesOfBookBody
    ): ApiResponse<ApiPaginatedItems<ApiBookshelfWithBook>>

    /**
     * Writes the book's shelf membership in one call and returns nothing beyond success or
     * failure.
     */
    @POST("book/update_bookshelves")
    suspend fun updateBookshelvesOfBook(
        @Body reqBody: UpdateBookshelvesOfBookBody
    )

    /**
     * Yields only a Long inside ApiResponse, not a full ApiBook; parse and book/update reply the
     * same way.
     */
    @POST("book/insert")
    suspend fun createBook(
        @Body reqBody: CreateBookBody
    ): ApiResponse<Long>

    @POST("parse")
    suspend fun parseLink(
        @Body reqBody: ParseLinkBody
    ): ApiResponse<Long>

    @POST("book/update")
    suspend fun updateBook(
        @Body reqBody: UpdateBookBody
    ): ApiResponse<Long>

    @POST("book/delete")
    suspend fun deleteBook(
        @Body reqBody: DeleteBookBody
    )

    @GET("bookshelf/detail")
    suspend fun getBookshelf(
        @Query("id") bookshelfId: Long
    ): ApiResponse<ApiBookshelf>

    @POST("bookshelf/list")
    suspend fun getBookshelfList(
        @Body reqBody: BookshelfListBody
    ): ApiResponse<ApiPaginatedItems<ApiBookshelf>>

    @POST("bookshelf/books")
    suspend fun getBookshelfBooks(
        @Body reqBody: BookshelfBooksBody
    ): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * Unlike book/insert, creating a shelf returns the whole ApiBookshelf record.
     */
    @POST("bookshelf/insert")
    suspend fun createBookshelf(
        @Body reqBody: CreateBookshelfBody
    ): ApiResponse<ApiBookshelf>

    @POST("bookshelf/rename")
    suspend fun renameBookshelf(
        @Body reqBody: RenameBookshelfBody
    )

    @POST("bookshelf/delete")
    suspend fun deleteBookshelf(
        @Body reqBody: DeleteBookshelfBody
    )

    /**
     * Adding and removing books share BookshelfToggleBooksBody, so only the path decides which way
     * membership changes.
     */
    @POST("bookshelf/add_books")
    suspend fun bookshelfAddBooks(
        @Body reqBody: BookshelfToggleBooksBody
    )

    @POST("bookshelf/remove_books")
    suspend fun bookshelfRemoveBooks(
        @Body reqBody: BookshelfToggleBooksBody
    )

    /**
     * Returns pages of ApiBook matching the GetValidBooksToBookshelfBody filters.
     */
    @POST("bookshelf/valid_books")
    suspend fun getValidBooksToBookshelf(
        @Body reqBody: GetValidBooksToBookshelfBody
    ): ApiResponse<ApiPaginatedItems<ApiBook>>

    /**
     * The only paged endpoint here that returns ApiPaginatedBooks instead of ApiPaginatedItems.
     */
    @POST("book/list")
    suspend fun getBooksByStatus(
        @Body reqBody: StatusBooksBody
    ): ApiResponse<ApiPaginatedBooks>

    @POST("book/update_mark")
    suspend fun updateBookMark(
        @Body reqBody: UpdateBookMarkBody
    )

    /**
     * Creating and updating a review both return the full ApiBookReview, unlike book/insert and
     * book/update.
     */
    @POST("bookreview/insert")
    suspend fun createBookReview(
        @Body reqBody: CreateBookReviewBody
    ): ApiResponse<ApiBookReview>

    /**
     * Takes only the generic PagingBody, while per-book reviews go through BookReviewsOfBookBody.
     */
    @POST("bookreviews")
    suspend fun getAllReviews(
        @Body reqBody: PagingBody
    ): ApiResponse<ApiPaginatedItems<ApiBookReview>>

    @GET("bookreview/detail")
    suspend fun getBookReview(
        @Query("id") bookReviewId: Long
    ): ApiResponse<ApiBookReview>

    @POST("book/bookreviews")
    suspend fun getBookReviewsOfBook(
        @Body reqBody: BookReviewsOfBookBody
    ): ApiResponse<ApiPaginatedItems<ApiBookReview>>

    @POST("bookreview/update")
    suspend fun updateBookReview(
        @Body reqBody: UpdateBookReviewBody
    ): ApiResponse<ApiBookReview>

    @POST("bookreview/delete")
    suspend fun deleteBookReview(
        @Body reqBody: DeleteBookReviewBody
    )

    /**
     * Returns no value, so success shows only as the call finishing without an exception.
     */
    @POST("coupon")
    suspend fun useCoupon(
        @Body reqBody: UseCouponBody
    )

    /**
     * The order result arrives as a plain String inside ApiResponse, not as a typed model.
     */
    @POST("alipay/order")
    suspend fun createAlipayOrder(
        @Body reqBody: CreateAlipayOrderBody
    ): ApiResponse<String>

    @Multipart
    @POST("upload")
    suspend fun uploadImage(
        @Part imageFile: MultipartBody.Part
    ): ApiResponse<ApiUploadedImage>

}
