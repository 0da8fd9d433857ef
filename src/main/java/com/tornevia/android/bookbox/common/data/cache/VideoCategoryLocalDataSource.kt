/*
 * Declares the cache operations for video categories: streaming a user's categories, storing,
 * renaming and deleting them, and reading or changing which videos belong to a category.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedVideoCategory
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import kotlinx.coroutines.flow.Flow

interface VideoCategoryLocalDataSource {
	fun getListStream(uid: Long): Flow<List<CachedVideoCategory>>

	suspend fun storeItems(items: List<CachedVideoCategory>, needReset: Boolean)

	suspend fun deleteItem(id: Long)

	suspend fun updateTitle(id: Long, title: String)

	/**
	 * Streams one category's videos for the given status and sort, each paired with the user's
	 * mark as CachedVideoWithMark.
	 */
	fun getVideosFromCategoryStream(uid: Long, categoryId: Long, status: Status, sort: Sort): Flow<List<CachedVideoWithMark>>

	suspend fun storeVideosFromCategory(categoryId: Long, items: List<CachedVideoWithMark>, needReset: Boolean)

	suspend fun deleteVideosFromCategory(categoryId: Long, videoIds: List<Long>)

	suspend fun storeCategoryVideosCrossRef(categoryId: Long, videoIds: List<Long>)

	/**
	 * videoIds are the selected videos; checked lists the categories to link them to, and
	 * unchecked lists the categories to unlink them from.
	 */
	suspend fun categoryAddRemoveVideo(
		uid: Long,
		videoIds: List<Long>,
		checked: List<Long>,
		unchecked: List<Long>
	)

}
