package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SearchRequester @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val prefs: SearchPreferences,
    private val client: SearchClient,
    private val cache: SessionOrigin,
) {
    /**
     * Preferences are loaded at construction, before any submitQuery can update them.
     */
    init {
        prefs.load()
    }

    suspend fun submitQuery(query: String, button: Boolean) {
        // Inside the update block, put records button keyed by the query string.
        prefs.update { put(query, button) }
    }

}
