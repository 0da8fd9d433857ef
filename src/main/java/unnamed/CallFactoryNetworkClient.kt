/*
 * Sends a NetworkRequest through an OkHttp Call.Factory and suspends until the response arrives.
 * The Call is enqueued, so a failure resumes the caller with an IOException, and cancelling the
 * coroutine cancels the Call.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import unnamed.Response

/** Executes network requests through a [Call.Factory]. */
@JvmInline
public value class CallFactoryNetworkClient(
  public val callFactory: Call.Factory,
) {
  public suspend fun <T> execute(
    request: NetworkRequest,
    onResponse: suspend (TagSquareResponse) -> T,
  ): T {
    val call = callFactory.newCall(request.toOkHttpRequest())
    // use closes the response after onResponse returns or throws, so onResponse must read the body
    // before it returns.
    return call.executeAsync().use { response ->
      onResponse(response.toTagSquareResponse())
    }
  }

  public companion object {
    /** Enqueues the call and suspends until it completes. Cancellation cancels the call. */
    private suspend fun Call.executeAsync(): Response {
      return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
          // Cancels the underlying Call when the waiting coroutine is cancelled.
          cancel()
        }
        enqueue(
          object : Callback {
            override fun onResponse(call: Call, response: Response) {
              continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
              continuation.resumeWithException(e)
            }
          }
        )
      }
    }
  }
}
