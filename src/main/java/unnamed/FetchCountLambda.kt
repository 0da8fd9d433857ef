/*
 * Fetches a count from one of two statistics calls, chosen by variant: 0 selects getStatistics and
 * any other value selects getOtherStatistics. It maps the count to a ResourceType, stores it
 * through saveUser and returns it.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.model.ApiResponse

// Holds two coroutine bodies; variant selects which endpoint is queried.
private class FetchCountLambda(
    private val repo: UserRepository,
    private val variant: Int,
) {

    suspend operator fun invoke(): ResourceType {
        val response: ApiResponse<Int> = when (variant) {
            0 -> repo.api.getStatistics()
            else -> repo.api.getOtherStatistics()
        }
        // A null data field counts as 0, so an empty response still yields
        // ResourceType.fromCode(0).
        val count: Int = response.data ?: 0
        val resourceType: ResourceType = ResourceType.fromCode(count)
        repo.saveUser.updateItem(resourceType)
        return resourceType
    }
}
