/*
 * STAND-IN SERVER (stubs/server, test code). A small working replacement of the app's own server
 * (https://api.readinghub.example/v2/: CommonApi, BookApi, VideoApi) and of TMDB
 * (https://api.themoviedb.org/3/: TmdbApi), which can't be had here. It runs on localhost on a free
 * port, keeps everything in memory and speaks the app's own wire format: replies are the app's
 * models (ApiResponse, ApiMe, ApiBook, ...) written by their checked-in Moshi adapters, and
 * requests are read with the app's body classes. Failures come back with an HTTP error status and
 * the body {"error": message, "code": status}, the form ResponseStatusInterceptor reads (TMDB:
 * {"success": false, "status_code": n, "status_message": text}, read by
 * TmdbResponseStatusInterceptor).
 *
 * Start it with StandInServer().start(), point the app at it with apply() (the system properties
 * "bookbox.api.baseUrl" and "bookbox.tmdb.baseUrl", read by ApiModule), stop it with close().
 * Verification codes are not mailed: sentCode(passport) is the outbox.
 */
package com.tornevia.android.bookbox.stubserver

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class StandInServer : Closeable {

    /** A failed request: the status and the message the app shows. */
    class Failure(val status: Int, message: String) : Exception(message)

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: String,
        val uid: Long?,
        /** The body as sent, and its media type (a multipart upload: the media type names its boundary). */
        val bytes: ByteArray = body.toByteArray(Charsets.UTF_8),
        val contentType: String? = null,
    ) {
        fun user(): Long = uid ?: throw Failure(401, "请先登录")
        fun int(name: String): Int = query[name]?.toIntOrNull() ?: throw Failure(400, "缺少参数 $name")
        fun long(name: String): Long = query[name]?.toLongOrNull() ?: throw Failure(400, "缺少参数 $name")
        fun string(name: String): String = query[name] ?: throw Failure(400, "缺少参数 $name")
    }

    /** A reply: its Java type picks the app's adapter that writes it. */
    class Reply(val type: Type, val value: Any?, val status: Int = 200)

    val moshi: Moshi = Moshi.Builder().build()
    val store = Store()
    private val app = AppRoutes(this)
    val tmdb = TmdbRoutes(this)
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: error("not started")
    val baseUrl: String get() = "http://localhost:$port/v2/"
    val tmdbBaseUrl: String get() = "http://localhost:$port/3/"

    fun start(port: Int = 0): StandInServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    /** Points ApiModule's base URLs at this server. */
    fun apply(): StandInServer {
        System.setProperty("bookbox.api.baseUrl", baseUrl)
        System.setProperty("bookbox.tmdb.baseUrl", tmdbBaseUrl)
        return this
    }

    override fun close() {
        System.clearProperty("bookbox.api.baseUrl")
        System.clearProperty("bookbox.tmdb.baseUrl")
        server?.stop(0)
        server = null
    }

    /** The last verification code "sent" to a passport. */
    fun sentCode(passport: String): String? = synchronized(store) { store.codes[passport] }

    fun <T> read(request: Request, type: Class<T>): T =
        try {
            moshi.adapter(type).fromJson(request.body) ?: throw Failure(400, "请求体为空")
        } catch (e: Failure) {
            throw e
        } catch (e: Exception) {
            throw Failure(400, "请求体无效: ${e.message}")
        }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val bytes = exchange.requestBody.readBytes()
        val body = bytes.toString(Charsets.UTF_8)
        val path = uri.path
        val (status, json) = try {
            val reply = synchronized(store) {
                when {
                    path.startsWith("/v2/") -> {
                        val token = exchange.requestHeaders.getFirst("Authorization")
                            ?.removePrefix("Bearer")?.trim()
                        val request = Request(exchange.requestMethod, path.removePrefix("/v2/"), query, body,
                            store.tokens[token], bytes, exchange.requestHeaders.getFirst("Content-Type"))
                        app.route(request)
                    }
                    path.startsWith("/3/") -> {
                        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
                        // Any non-empty bearer token counts as signed in here, and always as uid
                        // 0, unlike TMDB, which checks the token itself and answers an invalid one
                        // with status 401.
                        tmdb.route(Request(exchange.requestMethod, path.removePrefix("/3/"), query, body,
                            if (token.isNullOrEmpty()) null else 0L))
                    }
                    else -> throw Failure(404, "资源不存在或已被删除")
                }
            }
            reply.status to when {
                reply.value is ByteArray -> reply.value
                reply.value == null && reply.type == Unit::class.java -> ""
                else -> moshi.adapter<Any?>(reply.type).toJson(reply.value)
            }
        } catch (e: Failure) {
            e.status to if (path.startsWith("/3/")) tmdb.error(e) else
                moshi.adapter(Map::class.java).toJson(mapOf("error" to e.message, "code" to e.status))
        } catch (e: Exception) {
            500 to moshi.adapter(Map::class.java).toJson(mapOf("error" to "服务器遇到了点问题: $e", "code" to 500))
        }
        // An uploaded image goes back as it was sent; everything else is JSON.
        val out = if (json is ByteArray) json else json.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (json is ByteArray) "application/octet-stream" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
        if (out.isNotEmpty()) exchange.responseBody.use { it.write(out) } else exchange.close()
    }

    companion object {
        fun listOf(element: Type): Type = Types.newParameterizedType(List::class.java, element)
        fun generic(raw: Class<*>, vararg args: Type): Type = Types.newParameterizedType(raw, *args)
    }
}

/**
 * Runs the stand-in server until the process is stopped, on the port given as the first argument
 * (default: a free one), and prints the base URLs to point the app at.
 */
fun main(args: Array<String>) {
    val server = StandInServer().start(args.firstOrNull()?.toInt() ?: 0)
    println("stand-in server: -Dbookbox.api.baseUrl=${server.baseUrl} -Dbookbox.tmdb.baseUrl=${server.tmdbBaseUrl}")
    Thread.currentThread().join()
}
