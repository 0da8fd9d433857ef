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

    /**
     * Mode 0: maps host suffixes to the Referer sent for them, and keeps a fixed mobile browser
     * User-Agent string.
     */
    public TmdbInterceptor() {
        Map mapOf = MapsKt.mapOf(new Pair("doubanio.com", "https://m.douban.com"), new Pair("webtoons.com", "https://www.webtoons.com/"), new Pair("pstatic.net", "https://www.webtoons.com/"), new Pair("vendor.example", "https://app.vendor.example"), new Pair("mirror.example", "https://app.vendor.example"));
        this.mode = 0;
        this.source = mapOf;
        this.userAgent = "Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36";
    }

    /**
     * Mode 1: maps error bodies with Moshi; the adapter is built lazily and only on the first
     * failed response.
     */
    public TmdbInterceptor(Moshi moshi) {
        this.mode = 1;
        this.source = moshi;
        this.userAgent = (Serializable) LazyKt.lazy(() -> moshi.adapter(ApiTmdbErrorResponse.class));
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Pair pair;
        int i = this.mode;
        Object obj = this.userAgent;
        switch (i) {
            case 0:
                // Sets a browser User-Agent and the matching Referer for known hosts
                Request request = chain.request();
                String str = request.url().host();
                Map map = (Map) this.source;
                Object match = null;
                // Iteration order of the map decides which entry wins when several suffixes match;
                // the first key equal to the host or ending the host after a dot is used.
                for (Object next : map.keySet()) {
                    String str2 = (String) next;
                    // The leading dot keeps "notdoubanio.com" from matching "doubanio.com", while
                    // "img.doubanio.com" still matches.
                    if (str.equals(str2) || StringsKt.endsWith(str, "." + str2, false)) {
                        match = next;
                        break;
                    }
                }
                String str3 = (String) match;
                // Hosts with no entry go out unchanged, with no User-Agent or Referer added.
                if (str3 == null) {
                    return chain.proceed(request);
                }
                Request.Builder newBuilder = request.newBuilder();
                newBuilder.header("User-Agent", (String) obj);
                Object obj2 = map.get(str3);
                newBuilder.header("Referer", (String) obj2);
                return chain.proceed(newBuilder.build());
            default:
                // Turns unsuccessful responses into exceptions
                Response proceed = chain.proceed(chain.request());
                if (!proceed.isSuccessful()) {
                    String s = "";
                    try {
                        // The body can only be read once; a failed read ends the call with a
                        // generic error.
                        s = proceed.body().string();
                    } catch (Exception unused) {
                        throw new IOException("无法读取服务器响应");
                    }
                    // Stays -1 when the body is blank, cannot be parsed, or has no statusCode, so
                    // the message then reads "-1 - ...".
                    Integer value2 = -1;
                    if (StringsKt.isBlank(s)) {
                        pair = new Pair(value2, "");
                    } else {
                        try {
                            Object value3 = ((kotlin.Lazy) obj).getValue();
                            ApiTmdbErrorResponse apiTmdbErrorResponse = (ApiTmdbErrorResponse) ((JsonAdapter) value3).fromJson(s);
                            if (apiTmdbErrorResponse != null) {
                                Integer num = apiTmdbErrorResponse.getStatusCode();
                                if (num != null) {
                                    value2 = num;
                                }
                            }
                            String str4 = apiTmdbErrorResponse != null ? apiTmdbErrorResponse.getStatusMessage() : null;
                            pair = new Pair(value2, str4 == null ? "" : str4);
                        } catch (Exception unused2) {
                            pair = new Pair(-1, "");
                        }
                    }
                    int intValue = ((Number) pair.getFirst()).intValue();
                    String str5 = (String) pair.getSecond();
                    int i2 = proceed.code();
                    // The status code is checked before the parsed message, so 401, 403 and 404
                    // ignore the body text.
                    if (i2 == 401) {
                        throw new UnauthorizedException("请先登录");
                    }
                    if (i2 != 403) {
                        if (i2 == 404) {
                            throw new NotFoundException("资源不存在或已被删除");
                        }
                        if (StringsKt.isBlank(str5)) {
                            str5 = "服务器开了个小差，请稍后重试";
                        }
                        // Example: statusCode 34 with message "Not found" gives "34 - Not found".
                        throw new IOException(intValue + " - " + str5);
                    }
                    throw new ForbiddenException("无权进行此项操作");
                }
                return proceed;
        }
    }
}
