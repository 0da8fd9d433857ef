/*
 * Runs the API request on the IO dispatcher and wraps either its string result or any exception it
 * throws in a Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class RequestExecutor(private val api: ApiService) {
    private val json by lazy { Json { ignoreUnknownKeys = true } }

    suspend fun execute(): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching { api.request() }
        }
}
