/*
 * Holds two coroutine bodies for VideoRepository2 that fetch one page from owner.api and map it
 * into a PagedResult, taking page info from ApiMappers.toPageInfo. Case 0 calls recommendVideos
 * with page and 20, then turns each ApiRecommendVideo into a RecommendVideo, filling most missing
 * fields with empty strings, zero or false. Case 1 sends a PagingBody built from page and 15 to
 * squareGroups and converts each group with IdentifierSdkBridge.toSquareGroup. A response without
 * data, or a video lacking id or videoId, goes to IllegalStateUtils, and the body returns null.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import java.time.Instant
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * page is captured in the constructor and copied by m, so every run of an instance asks for the
 * same page.
 */
class RecommendPageLambda(val owner: VideoRepository2, val page: Int, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), BinaryFunction<CoroutineScope3, Continuation<Any?>?, Any?> {
    var label = 0

    override fun m(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        return when (caseIndex) {
            0 -> RecommendPageLambda(owner, page, completion as Continuation<Any?>?, 0)
            else -> RecommendPageLambda(owner, page, completion as Continuation<Any?>?, 1)
        }
    }

    override fun invoke(scope: CoroutineScope3?, completion: Continuation<Any?>?): Any? {
        return when (caseIndex) {
            0 -> (m(completion, scope) as RecommendPageLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> (m(completion, scope) as RecommendPageLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any): Any? {
        // Starts as an empty iterable, so a null items list maps to an empty page rather than
        // failing.
        var items: Iterable<*> = CollectionsHolder.EMPTY
        if (caseIndex == 0) {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            if (label == 0) {
                ResultKt.throwOnFailure(result)
                val videoRepository = owner.api
                label = 1
                // label is set to 1 first so that a suspended call resumes into the label == 1
                // branch with the response as result.
                value = videoRepository.recommendVideos(page, 20, this)
                if (value === suspended) {
                    return suspended
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(result)
                value = result
            } else {
                Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val response = value as ApiResponse<*>
            // Only a response reporting data is mapped; otherwise failResponse is called and null
            // returned.
            if (response.hasData()) {
                val paginatedItems = response.data as ApiPaginatedItems<*>
                val list = paginatedItems.items
                val paging = paginatedItems.paging
                if (list != null) {
                    items = list
                }
                val arrayList = ArrayList<Any?>(CollectionHelper.collectionSizeOrDefault(items, 10))
                for (video in items as Iterable<ApiRecommendVideo>) {
                    // id and videoId are required: a null one calls IllegalStateUtils.fail and
                    // returns null from invokeSuspend, dropping the whole page, not just that
                    // item.
                    val id = video.id ?: run {
                        IllegalStateUtils.fail("ApiRecommendVideo_id is null")
                        return null
                    }

                    val uid = video.uid
                    // A missing uid maps to 0L.
                    val uid2 = uid?.toLong() ?: 0L
                    val username = video.username ?: ""
                    val userAvatar = video.userAvatar ?: ""
                    val rating = video.fullRating ?: 0
                    val comment = video.comment ?: ""
                    val videoId = video.videoId ?: run {
                        IllegalStateUtils.fail("ApiRecommendVideo_videoId is null")
                        return null
                    }

                    val avatar = video.avatar ?: ""
                    val title = video.title ?: ""
                    val caption = video.caption ?: ""
                    val desc = video.desc ?: ""
                    val platformRating = video.platformRating ?: ""
                    // A missing platformRating is passed to ImageUrls.parse as an empty string
                    // rather than skipped.
                    val parsedRating = ImageUrls.parse(platformRating)
                    val created = video.created ?: ""
                    // an unparsable date falls back to the epoch
                    val createdAt = try {
                        Instant.parse(created)
                    } catch (e: Exception) {
                        Instant.EPOCH
                    }
                    // A missing type becomes 0 before MediaType.fromValue maps it.
                    val type = video.type ?: 0
                    val mediaType = MediaType.fromValue(type)
                    val upCount = video.upCount ?: 0
                    val isUp = video.isUp ?: false
                    val reviewCount = video.reviewCount ?: 0
                    // The arguments are positional, so their order must match the RecommendVideo
                    // constructor.
                    arrayList.add(
                        RecommendVideo(
                            id,
                            uid2,
                            username,
                            userAvatar,
                            rating,
                            comment,
                            videoId,
                            avatar,
                            title,
                            caption,
                            desc,
                            parsedRating,
                            createdAt,
                            mediaType,
                            upCount,
                            isUp,
                            reviewCount
                        )
                    )
                }
                // paging is passed to toPageInfo as read, with no null check here.
                return PagedResult(arrayList, ApiMappers.toPageInfo(paging))
            } else {
                IllegalStateUtils.failResponse()
                return null
            }
        } else {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            if (label == 0) {
                ResultKt.throwOnFailure(result)
                val videoRepository2 = owner.api
                // Unlike case 0, this case wraps page and 15 in a PagingBody instead of passing
                // two separate arguments.
                val body = PagingBody(page, 15)
                label = 1
                value = videoRepository2.squareGroups(body, this)
                if (value === suspended) {
                    return suspended
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(result)
                value = result
            } else {
                Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val response2 = value as ApiResponse<*>
            if (response2.hasData()) {
                val paginatedItems2 = response2.data as ApiPaginatedItems<*>
                val list2 = paginatedItems2.items
                val paging2 = paginatedItems2.paging
                if (list2 != null) {
                    items = list2
                }
                val arrayList2 = ArrayList<Any?>(CollectionHelper.collectionSizeOrDefault(items, 10))
                // No field checks are made here; each group is handed whole to toSquareGroup.
                for (group in items as Iterable<ApiCommonSquareGroup>) {
                    arrayList2.add(IdentifierSdkBridge.toSquareGroup(group))
                }
                return PagedResult(arrayList2, ApiMappers.toPageInfo(paging2))
            }
            // Without data, failResponse is called and null returned, as in case 0.
            IllegalStateUtils.failResponse()
            return null
        }
    }
}
