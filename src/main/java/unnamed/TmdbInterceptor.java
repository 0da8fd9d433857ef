/*
 * OkHttp interceptor with two behaviours, picked by the constructor through mode. The types stored
 * in source and userAgent depend on that mode. With no arguments, it holds a map from host
 * suffixes to Referer values and a browser User-Agent, and adds both headers to requests for
 * matching hosts. Built with Moshi, it holds a lazily created adapter for TMDB error bodies. In
 * that mode successful responses pass through untouched, and failed ones become exceptions chosen
 * by HTTP code, using the body's status code and message only in the general case.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbErrorResponse;
import com.tornevia.android.bookbox.common.domain.ForbiddenException;
import com.tornevia.android.bookbox.common.domain.NotFoundException;
import com.tornevia.android.bookbox.common.domain.UnauthorizedException;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TmdbInterceptor implements Interceptor {
    public final int mode;
    public final Object source;
    public final Serializable userAgent;

    public TmdbInterceptor() {
        // Keys are host suffixes checked in intercept; several keys can share one Referer.
        Map referers = MapsKt.mapOf(new Pair("doubanio.com", "https://m.douban.com"), new Pair("webtoons.com", "https://www.webtoons.com/"), new Pair("pstatic.net", "https://www.webtoons.com/"), new Pair("vendor.example", "https://app.vendor.example"), new Pair("mirror.example", "https://app.vendor.example"));
        this.mode = 0;
        this.source = referers;
        this.userAgent = "Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36";
    }

    public TmdbInterceptor(Moshi moshi) {
        this.mode = 1;
        this.source = moshi;
        // The adapter is only created the first time a failed response with a non-blank body needs
        // parsing.
        this.userAgent = (Serializable) LazyKt.lazy(() -> moshi.adapter(ApiTmdbErrorResponse.class));
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Pair pair;
        switch (this.mode) {
            case 0:
                // Sets a browser User-Agent and the matching Referer for known hosts
                Request request = chain.request();
                String host = request.url().host();
                Map map = (Map) this.source;
                Object match = null;
                // A key matches the whole host or a dot-bounded suffix of it, and case counts.
                // "img.doubanio.com" matches "doubanio.com", but "xdoubanio.com" does not. The
                // first match in the map's iteration order wins.
                for (Object next : map.keySet()) {
                    String suffix = (String) next;
                    if (host.equals(suffix) || StringsKt.endsWith(host, "." + suffix, false)) {
                        match = next;
                        break;
                    }
                }
                String matchedSuffix = (String) match;
                // Requests to unmatched hosts are sent unchanged.
                if (matchedSuffix == null) {
                    return chain.proceed(request);
                }
                Request.Builder newBuilder = request.newBuilder();
                // header() replaces any existing value for these names rather than adding a second
                // one.
                newBuilder.header("User-Agent", (String) this.userAgent);
                newBuilder.header("Referer", (String) map.get(matchedSuffix));
                return chain.proceed(newBuilder.build());
            default:
                // Turns unsuccessful responses into exceptions
                Response response = chain.proceed(chain.request());
                if (!response.isSuccessful()) {
                    String body = "";
                    try {
                        // This consumes the whole body. Any failure to read it becomes an
                        // IOException with a fixed message.
                        body = response.body().string();
                    } catch (Exception unused) {
                        throw new IOException("无法读取服务器响应");
                    }
                    // -1 stays as the code when the body is blank, has no status code, or cannot
                    // be parsed.
                    Integer parsedStatusCode = -1;
                    if (StringsKt.isBlank(body)) {
                        pair = new Pair(parsedStatusCode, "");
                    } else {
                        try {
                            Object errorAdapter = ((kotlin.Lazy) this.userAgent).getValue();
                            ApiTmdbErrorResponse apiTmdbErrorResponse = (ApiTmdbErrorResponse) ((JsonAdapter) errorAdapter).fromJson(body);
                            if (apiTmdbErrorResponse != null) {
                                Integer num = apiTmdbErrorResponse.getStatusCode();
                                if (num != null) {
                                    parsedStatusCode = num;
                                }
                            }
                            String parsedMessage = apiTmdbErrorResponse != null ? apiTmdbErrorResponse.getStatusMessage() : null;
                            pair = new Pair(parsedStatusCode, parsedMessage == null ? "" : parsedMessage);
                        } catch (Exception unused2) {
                            // Any parse failure discards partial results and falls back to code -1
                            // with an empty message.
                            pair = new Pair(-1, "");
                        }
                    }
                    int statusCode = ((Number) pair.getFirst()).intValue();
                    String statusMessage = (String) pair.getSecond();
                    int httpCode = response.code();
                    // 401, 403 and 404 are decided by HTTP code alone, so their body content is
                    // ignored. Any other failure, for example a 500 whose body has status 34 and
                    // message "x", throws IOException("34 - x").
                    if (httpCode == 401) {
                        throw new UnauthorizedException("请先登录");
                    }
                    if (httpCode != 403) {
                        if (httpCode == 404) {
                            throw new NotFoundException("资源不存在或已被删除");
                        }
                        // A blank or missing message is swapped for a generic retry text, giving
                        // for example "-1 - " followed by that text.
                        if (StringsKt.isBlank(statusMessage)) {
                            statusMessage = "服务器开了个小差，请稍后重试";
                        }
                        throw new IOException(statusCode + " - " + statusMessage);
                    }
                    throw new ForbiddenException("无权进行此项操作");
                }
                return response;
        }
    }
}
