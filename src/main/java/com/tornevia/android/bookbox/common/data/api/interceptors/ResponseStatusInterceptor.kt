package com.tornevia.android.bookbox.common.data.api.interceptors

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tornevia.android.bookbox.common.data.api.model.ApiErrorResponse
import com.tornevia.android.bookbox.common.domain.ForbiddenException
import com.tornevia.android.bookbox.common.domain.InternalServerException
import com.tornevia.android.bookbox.common.domain.NetworkException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.squareup.moshi.JsonAdapter
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a failed response of the app's own server into the domain exception for its status.
 * The server's error body ({"error": message, "code": ..., "data": ...}) gives the message; when
 * the body can't be read, each exception keeps its default message.
 */
class ResponseStatusInterceptor @Inject constructor() : Interceptor {

    /**
     * This is built from a plain Moshi, not an injected one.
     */
    private val errorAdapter: JsonAdapter<ApiErrorResponse<Any>> = Moshi.Builder().build().adapter(
        Types.newParameterizedType(ApiErrorResponse::class.java, Any::class.java)
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        // use closes the body. A parse failure, a null error or a blank message leaves message
        // null.
        val message = response.body?.use { body ->
            runCatching { errorAdapter.fromJson(body.source())?.error }.getOrNull()
        }?.takeIf { it.isNotBlank() }
        // Throwing means the caller never gets the failed response. For example, 503 becomes
        // InternalServerException, and 418 with no message becomes NetworkException with "418" and
        // the reason phrase.
        throw when (response.code) {
            401 -> message?.let { UnauthorizedException(it) } ?: UnauthorizedException()
            403 -> message?.let { ForbiddenException(it) } ?: ForbiddenException()
            404 -> message?.let { NotFoundException(it) } ?: NotFoundException()
            in 500..599 -> message?.let { InternalServerException(it) } ?: InternalServerException()
            else -> NetworkException(message ?: "${response.code} ${response.message}")
        }
    }
}
