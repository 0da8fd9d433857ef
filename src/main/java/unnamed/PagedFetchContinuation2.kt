/*
 * Fetches one page of 15 videolists, using the public listing for variant 0 and listVideolists
 * otherwise. Each API item is mapped to a videolist and paired with page info. A response without
 * data goes to IllegalStateUtils.fail().
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems

internal suspend fun PagedFetchContinuation2(
    repository: TrackRepository,
    page: Int,
    variant: Int,
): PagedResult<Any?> {
    val body = PagingBody(page, 15)
    val response = if (variant == 0) {
        repository.api.listPublicVideolists(body)
    } else {
        repository.api.listVideolists(body)
    }

    if (!response.hasData()) IllegalStateUtils.fail()

    val items = (response.data as ApiPaginatedItems).items
    val paging = (response.data as ApiPaginatedItems).paging
    // A page whose items are null yields an empty list instead of failing, and the paging info is
    // still returned.
    val list: List<Any?> = if (items != null) {
        items.map { TextLayoutHelper.videolistFromApi(it) }
    } else {
        CollectionIdList.EMPTY_LIST
    }

    return PagedResult(list, ApiMappers.toPageInfo(paging))
}
