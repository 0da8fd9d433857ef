package com.tornevia.android.bookbox.common.data.api.interceptors

import com.squareup.moshi.Moshi
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbErrorResponseJsonAdapter
import com.tornevia.android.bookbox.common.domain.ForbiddenException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a failed TMDB response into an exception. 401, 403 and 404 give the domain exceptions with
 * their own messages; any other status gives "status_code - status_message" read from TMDB's error
 * body ({"success": false, "status_code": n, "status_message": text}).
 */
class TmdbResponseStatusInterceptor @Inject constructor() : Interceptor {

    // Built on the first failed response only.
    private val errorAdapter by lazy { ApiTmdbErrorResponseJsonAdapter(Moshi.Builder().build()) }

    /**
     * Only a successful response is returned; every other status ends in a throw, so callers never
     * receive an error Response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        // The body can only be read once; a failed read ends the call with a generic error.
        val text = try {
            // A null body throws here as well, and the catch turns it into the same IOException.
            response.body!!.string()
        } catch (e: Exception) {
            throw IOException("无法读取服务器响应")
        }
        // The code stays -1 when the body is blank, can't be parsed or has no status_code.
        val (statusCode, message) = if (text.isBlank()) {
            -1 to ""
        } else {
            try {
                // A JSON null body makes fromJson return null, which also leaves the code at -1
                // and the message empty.
                val error = errorAdapter.fromJson(text)
                (error?.statusCode ?: -1) to (error?.statusMessage ?: "")
            } catch (e: Exception) {
                -1 to ""
            }
        }
        // The HTTP status is checked first, so 401, 403 and 404 ignore the body text.
        when (response.code) {
            401 -> throw UnauthorizedException("请先登录")
            403 -> throw ForbiddenException("无权进行此项操作")
            404 -> throw NotFoundException("资源不存在或已被删除")
        }
        // For example, status_code 34 with message "x" gives "34 - x"; a blank 500 body gives "-1
        // - " followed by the fallback text.
        throw IOException("$statusCode - ${message.ifBlank { "服务器开了个小差，请稍后重试" }}")
    }
}
