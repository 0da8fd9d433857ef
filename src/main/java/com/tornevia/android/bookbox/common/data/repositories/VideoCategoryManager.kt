/*
 * Implements the video category repository by pairing a local data source with a remote VideoApi,
 * using injected mappers to turn API models into domain objects. Streams read cached rows for the
 * user id taken from preferences and drop consecutive duplicates. Request methods return remote
 * data without writing it locally, so streams change only once a matching store or local update
 * method runs. Insert and paged video fetches throw InvalidResponseException when success is
 * false, while list fetches return an empty list when data is null.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.CategoryBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonCategoryMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.cache.VideoCategoryLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedVideoCategory
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class VideoCategoryManager @Inject constructor(
    private val api: VideoApi,
    private val preferences: Preferences,
    private val dataSource: VideoCategoryLocalDataSource,
    private val apiCategoryMapper: ApiCommonCategoryMapper,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
) : VideoCategoryRepository {
    /**
     * Read from preferences on every access, so each stream or update uses the user id current at
     * call time, not at construction.
     */
    private val uid: Long get() = preferences.getUid()

    override fun getVideoCategoryListStream(): Flow<List<CommonCategory>> {
        // distinctUntilChanged runs before mapping, so an unchanged cached list is neither
        // converted again nor re-emitted to collectors.
        return dataSource.getListStream(uid)
            .distinctUntilChanged()
            .map { it.map(CachedVideoCategory::toDomain) }
    }

    override fun getVideoCategoryIds(): Flow<List<Long>> {
        return flow { }
    }

    override suspend fun setVideoCategoryIds(ids: List<Long>) {
    }

    override suspend fun storeVideoCategoryList(items: List<CommonCategory>, needReset: Boolean) {
        val newList = items.map { CachedVideoCategory.fromDomain(it) }
        // needReset goes to the data source unchanged; whether existing rows are cleared first is
        // decided there.
        dataSource.storeItems(newList, needReset)
    }

    override suspend fun updateVideoCategoryTitle(id: Long, title: String) {
        dataSource.updateTitle(id, title)
    }

    override suspend fun deleteVideoCategory(id:Long) {
        dataSource.deleteItem(id)
    }

    override suspend fun requestVideoCategoryList(): List<CommonCategory> {
        // A null data field becomes an empty list, so callers cannot tell a missing payload from a
        // user with no categories.
        return api.getUserVideoCategoryList().data?.map {
            apiCategoryMapper.mapToDomain(it)
        } ?: emptyList()
    }

    override suspend fun requestVideoCategoryListWithChildren(status: Status): List<CommonCategory> {
        return api.getVideoCategoryWithChildren(
            status.code
        ).data?.map { apiCategoryMapper.mapToDomain(it) } ?: emptyList()
    }


    override suspend fun requestDeleteVideoCategory(id: Long) {
        // The response is discarded; removing the cached row is a separate call to
        // deleteVideoCategory.
        api.deleteVideoCategory(
            IdBody(id)
        )
    }

    override suspend fun requestUpdateVideoCategory(id: Long, title: String) {
        api.updateVideoCategory(
            CategoryBody(id,title)
        )
    }

    override suspend fun requestInsertVideoCategory(title: String): CommonCategory {
        // A new category goes out with id 0 and the title; the stored category is built from the
        // response body, and only when success is true.
        val response = api.insertVideoCategory(
            CategoryBody(0, title)
        )
        if (response.success) {
            return apiCategoryMapper.mapToDomain(response.body)
        } else throw InvalidResponseException()
    }

    override fun getVideosFromCategoryStream(
        categoryId:Long,
        status: Status,
        sort: Sort
    ): Flow<List<VideoWithMark>> {
        return dataSource.getVideosFromCategoryStream(
            uid,
            categoryId,
            status,
            sort
        ).distinctUntilChanged()
            .map{it.map(CachedVideoWithMark::toVideoWithMark)}
    }

    override suspend fun requestVideosFromCategory(
        categoryId:Long,
        status: Status,
        sort: Sort,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        // Sort and status are converted to their API forms through getApiValue and code before the
        // paging body is built.
        val response = api.getVideosFromCategory(
            IdPagingBody(
                categoryId,
                page,
                limit,
                sort.getApiValue(),
                status.code
            )
        )
        if (response.success) {
            // Destructures the body into items and pagination; a null items list still yields a
            // result with mapped pagination and empty items.
            val (items, pagination) = response.body
            return PaginatedItems(
                items = items?.map {
                    // Each API video is mapped to a domain video first, then wrapped as a
                    // VideoWithMark.
                    apiVideoMapper.mapToDomain(it).toVideoWithMark()
                } ?: emptyList(),
                pagination = apiPaginationMapper.mapToDomain(pagination)
            )
        } else throw InvalidResponseException()
    }

    override suspend fun storeVideosFromCategory(
        categoryId: Long,
        items: List<VideoWithMark>,
        needReset: Boolean
    ) {
        dataSource.storeVideosFromCategory(
            categoryId,
            items.map { CachedVideoWithMark.fromDomain(it) },
            needReset
        )
    }

    override suspend fun requestVideoCategorySwitcher(videoIds: List<Long>): List<CommonCategory> {
        return api.getVideoCategorySwitcher(
            IdsBody(videoIds)
        ).data?.map { apiCategoryMapper.mapToDomain(it) } ?: emptyList()
    }

    /**
     * The remote call's third list holds indeterminate categories, whereas the local
     * videoCategoryAddRemoveVideos takes unchecked ones, so the two lists are not interchangeable.
     */
    override suspend fun requestVideoCategoryAddRemoveVideos(
        videoIds: List<Long>,
        checkedCategory: List<Long>,
        indeterminateCategory: List<Long>
    ) {
        api.videoCategoryAddRemoveVideos(
            ResourceSwitchCollectionBody(
                videoIds,
                checkedCategory,
                indeterminateCategory
            )
        )
    }

    override suspend fun videoCategoryAddRemoveVideos(
        videoIds: List<Long>,
        checkedCategory: List<Long>,
        uncheckedCategory: List<Long>
    ) {
        // Applies the category change to the cache for the current uid, adding the videos to
        // checked categories and removing them from unchecked ones.
        dataSource.categoryAddRemoveVideo(uid, videoIds, checkedCategory, uncheckedCategory)
    }
}
