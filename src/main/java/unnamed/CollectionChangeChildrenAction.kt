/*
 * Builds one request from a collection id and its child ids and sends it through the repository's
 * API, choosing the add or the remove call by switch value; nothing here catches errors, so a
 * failed call reaches whoever launches this body.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the child ids of a collection to the API; [switchId] 0 uses [CollectionApi.addChildren],
 * any other value [CollectionApi.removeChildren].
 */
class CollectionChangeChildrenAction(
    private val owner: TrackRepository,
    private val collectionId: Long,
    private val childIds: List<Long>,
    private val switchId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                val api = owner.api
                // Child ids go out as one comma-joined string, so [3, 7] is sent as "3,7".
                val body = CollectionChangeChildrenBody(childIds.joinToString(","), collectionId)
                api.addChildren(body)
            }
            else -> {
                val api = owner.api
                val body = CollectionChangeChildrenBody(childIds.joinToString(","), collectionId)
                api.removeChildren(body)
            }
        }
    }
}
