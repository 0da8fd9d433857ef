package com.tornevia.android.bookbox.common.data.api.interceptors

import com.squareup.moshi.Moshi
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbErrorResponse
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbErrorResponseJsonAdapter
import com.tornevia.android.bookbox.common.domain.ForbiddenException
import com.tornevia.android.bookbox.common.domain.InternalServerException
import com.tornevia.android.bookbox.common.domain.NetworkException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a failed TMDB response into the domain exception for its status; TMDB's error body
 * ({"success": false, "status_code": n, "status_message": text}) gives the message.
 */
class TmdbResponseStatusInterceptor @Inject constructor() : Interceptor {

    private val errorAdapter = ApiTmdbErrorResponseJsonAdapter(Moshi.Builder().build())

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        val error: ApiTmdbErrorResponse? = response.body?.use { body ->
            runCatching { errorAdapter.fromJson(body.source()) }.getOrNull()
        }
        val message = error?.statusMessage?.takeIf { it.isNotBlank() }
        throw when (response.code) {
            401 -> message?.let { UnauthorizedException(it) } ?: UnauthorizedException()
            403 -> message?.let { ForbiddenException(it) } ?: ForbiddenException()
            404 -> message?.let { NotFoundException(it) } ?: NotFoundException()
            in 500..599 -> message?.let { InternalServerException(it) } ?: InternalServerException()
            else -> NetworkException(message ?: "${response.code} ${response.message}")
        }
    }
}
