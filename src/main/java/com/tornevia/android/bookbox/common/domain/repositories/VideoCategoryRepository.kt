package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.data.api.model.mappers.MappingException
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.Flow

/**
 * Video categories, mirroring the book repository but returning PaginatedItems of VideoWithMark
 * from requestVideosFromCategory. Methods named with request use the network, while the rest work
 * on local data and streams. needReset decides whether local categories or category videos are
 * cleared before new items are stored, or added to existing ones. videoCategoryAddRemoveVideos
 * edits local membership from checked and unchecked ids. requestVideoCategoryAddRemoveVideos sends
 * checked and indeterminate ids to the network, so the two calls do not share one argument shape.
 * MappingException is declared by the category list, switcher and children requests when responses
 * cannot be mapped. requestVideosFromCategory declares InvalidResponseException.
 * getVideoCategoryIds and setVideoCategoryIds keep a locally stored id list apart from the
 * category records themselves.
 */
interface VideoCategoryRepository {

    /**
     * Store categories
     */
    suspend fun storeVideoCategoryList(items: List<CommonCategory>, needReset: Boolean)

    /**
     * get all categories
     */
    fun getVideoCategoryListStream(): Flow<List<CommonCategory>>

    /**
     * get all categories
     */
    @Throws(MappingException::class)
    suspend fun requestVideoCategoryList(): List<CommonCategory>

    /**
     * add a new category
     */
    suspend fun requestInsertVideoCategory(title: String): CommonCategory

    /**
     * update a category
     */
    suspend fun requestUpdateVideoCategory(id: Long, title: String)

    /**
     * delete a category
     */
    suspend fun requestDeleteVideoCategory(id: Long)

    /**
     * add and remove category between checked and unchecked list
     */
    suspend fun videoCategoryAddRemoveVideos(
        videoIds: List<Long>,
        checkedCategory: List<Long>,
        uncheckedCategory: List<Long>
    )

    /**
     * delete a category locally
     */
    suspend fun deleteVideoCategory(id: Long)

    /**
     * update a category locally
     */
    suspend fun updateVideoCategoryTitle(id: Long, title: String)

    /**
     * fetch videos from network
     */
    @Throws(InvalidResponseException::class)
    suspend fun requestVideosFromCategory(
        categoryId: Long,
        status: Status,
        sort: Sort,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark>

    /**
     * get videos stream from local
     */
    fun getVideosFromCategoryStream(
        categoryId: Long,
        status: Status,
        sort: Sort
    ): Flow<List<VideoWithMark>>

    /**
     * store videos into local
     */
    suspend fun storeVideosFromCategory(
        categoryId: Long,
        items: List<VideoWithMark>,
        needReset: Boolean
    )

    /**
     * get video category ids from local
     */
    fun getVideoCategoryIds(): Flow<List<Long>>

    /**
     * store video category ids into local
     */
    suspend fun setVideoCategoryIds(ids: List<Long>)

    /**
     * get switcher list from repository
     */
    @Throws(MappingException::class)
    suspend fun requestVideoCategorySwitcher(videoIds: List<Long>): List<CommonCategory>

    /**
     * add or remove videos into categories
     */
    suspend fun requestVideoCategoryAddRemoveVideos(
        videoIds: List<Long>,
        checkedCategory: List<Long>,
        indeterminateCategory: List<Long>
    )

    /**
     * fetch categories with their children for a status
     */
    @Throws(MappingException::class)
    suspend fun requestVideoCategoryListWithChildren(status: Status): List<CommonCategory>
}
