/*
 * Interceptor with two behaviours picked by constructor. Built from a ContextBox (kind 0), it adds
 * a client-ID header and, unless the request carries a No-Auth header, a Bearer token fetched by
 * blocking on a TokenProvider coroutine. Built from a ContextHolder (kind 1), it forwards the
 * request only when the active network uses Wi-Fi, cellular or Ethernet transport.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkInterceptor implements Interceptor {
   public final int kind;
   public final Object context;

   public NetworkInterceptor(ContextBox context) {
      this.kind = 0;
      this.context = context;
   }

   public NetworkInterceptor(ContextHolder context) {
      this.kind = 1;
      this.context = context;
   }

   @Override
   public Response2 intercept(InterceptorChain chain) {
      try {
         switch (this.kind) {
            case 0: {
               ApiRequest request = chain.request;
               RequestBuilder builder = request.newBuilder();
               ((Headers) builder.headers).add("X-Client-ID", "YOUR_CLIENT_ID");
               if (request.headers.get("No-Auth") == null) {
                  TokenProvider tokenProvider = new TokenProvider(this, null, 4);
                  // runBlocking holds the calling thread until the token coroutine finishes, so
                  // each authenticated request waits for it.
                  String token = StringUtils.concatTwoStrings("Bearer ",
                        (String) CoroutineLauncher2.runBlocking(EmptyCoroutineContext2.INSTANCE, tokenProvider));
                  ((Headers) builder.headers).add("Authorization", token);
               }
               return chain.proceed(new ApiRequest(builder));
            }
            default: {
               Object systemService = ((ContextHolder) context).context.getSystemService("connectivity");
               ConnectivityManager manager = (ConnectivityManager) systemService;
               Network activeNetwork = manager.getActiveNetwork();
               if (activeNetwork != null) {
                  NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                  // No active network, missing capabilities, or a network with none of these three
                  // transports all fall through to the NetworkException.
                  if (capabilities != null
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                     return chain.proceed(chain.request);
                  }
               }
               throw new NetworkException(" \u7f51\u7edc\u65e0\u8fde\u63a5");
            }
         }
      } catch (Throwable thrown) {
         // Any failure, including checked exceptions from proceed, propagates unchanged rather
         // than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
