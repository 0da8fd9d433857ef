/*
 * Declares the shared local store for data that is not tied to books or videos alone: related
 * subjects, genres, users, support sites, recent resources and milestone data. Members returning
 * Flow stream cached rows, and suspend members perform one-shot reads or writes. Recent resources
 * and milestone data are grouped by ResourceType, while related subjects are grouped by parentId
 * together with the Int type.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.data.cache.model.CachedRecentResource
import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenre

import kotlinx.coroutines.flow.Flow

interface Cache {
    /**
     * updateTotal decides whether entries under parentId and type that are not in items are
     * dropped.
     */
    suspend fun storeRelevantSubjectList(
        parentId: Long,
        type: Int,
        items: List<CachedRelevantSubject>,
        updateTotal: Boolean
    )

    /**
     * The emitted list is nullable, so collectors must handle null as well as an empty list.
     */
    fun getRelevantSubjectList(
        parentId: Long,
        type: Int
    ): Flow<List<CachedRelevantSubject>?>

    suspend fun getVideoGenreItems(): List<CachedVideoGenre>
    suspend fun getBookGenreItems(): List<CachedBookGenre>
    fun getUser(id: Long): Flow<CachedUser?>
    suspend fun storeUsers(users: List<CachedUser>)
    suspend fun storeSupportSiteList(items: List<CachedSupportSite>)
    fun getSupportSiteList(): Flow<List<CachedSupportSite>>
    /**
     * The genre rows for one book are written under the given BookType; updateVideoGenre does the
     * same for videos with VideoType.
     */
    suspend fun updateBookGenre(
        bookId: Long,
        cached: List<CachedBookGenre>,
        type: BookType
    )

    suspend fun updateVideoGenre(
        videoId: Long,
        cached: List<CachedVideoGenre>,
        type: VideoType
    )

    /**
     * Takes both genre kinds in one call; pass an empty list for a kind that has nothing new.
     */
    suspend fun storeGenre(
        bookGenre: List<CachedBookGenre>,
        videoGenre: List<CachedVideoGenre>
    )

    fun getRecentResourceList(type: ResourceType): Flow<List<CachedRecentResource>>
    suspend fun clearRecentResource(type: ResourceType)
    /**
     * Removes only the given ids within one type; clearRecentResource removes the whole type.
     */
    suspend fun deleteRecentResource(
        type: ResourceType,
        ids: List<Long>
    )

    suspend fun deleteRelevantSubject(ids: List<Long>)
    /**
     * Only ids are stored per type, not full rows.
     */
    suspend fun storeRecentResourceList(type: ResourceType, ids: List<Long>)
    /**
     * The stream emits a nullable list covering all types, while storing is done one type at a
     * time.
     */
    fun getMilestoneDataList(): Flow<List<CachedMilestoneData>?>
    /**
     * Milestone data is stored per resource type.
     */
    suspend fun storeMilestoneDataList(
        type: ResourceType,
        items: List<CachedMilestoneData>
    )
}
