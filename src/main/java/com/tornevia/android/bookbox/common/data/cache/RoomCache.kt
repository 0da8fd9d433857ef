/*
 * Implements the Cache interface on top of a Room database, handing each read straight to a DAO
 * and running each multi-step write inside withTransaction so its steps commit or roll back
 * together. Replace-style writes clear the old rows first and then insert the new ones. The genre
 * writes also change the book's or video's type code in the same transaction. Recent-resource
 * writes first read the cached book or video rows, then build display rows with a caption and a
 * timestamp from them.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.cache.daos.BookDao
import com.tornevia.android.bookbox.common.data.cache.daos.GenreDao
import com.tornevia.android.bookbox.common.data.cache.daos.UserDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoDao
import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.data.cache.model.CachedRecentResource
import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenreCrossRef

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The database object is used only to open transactions. Every query and insert goes through the
 * four DAOs.
 */
class RoomCache @Inject constructor(
    private val bookBoxDatabase: BookBoxDatabase,
    private val userDao: UserDao,
    private val genreDao: GenreDao,
    private val bookDao: BookDao,
    private val videoDao: VideoDao,
) : Cache {
    override fun getUser(id: Long): Flow<CachedUser?> = userDao.getUserFlow(id)
    override suspend fun storeUsers(items: List<CachedUser>) = userDao.insertUsers(items)
    override fun getSupportSiteList(): Flow<List<CachedSupportSite>> =
        userDao.getSupportSiteList()

    /**
     * Replaces the whole support-site list. Because the delete runs in the same transaction as the
     * insert, a failing insert also undoes the delete, so the old list stays. An empty list leaves
     * the table empty.
     */
    override suspend fun storeSupportSiteList(items: List<CachedSupportSite>) {
        bookBoxDatabase.withTransaction {
            userDao.deleteAllSupportSiteList()
            userDao.insertSupportSiteList(items)
        }
    }

    override suspend fun getBookGenreItems(): List<CachedBookGenre> = genreDao.getBookGenreItems()
    override suspend fun storeGenre(
        bookGenre: List<CachedBookGenre>,
        videoGenre: List<CachedVideoGenre>,
    ) {
        // Both genre lists are written together. Nothing is cleared first, so genres already
        // stored remain alongside the new ones.
        bookBoxDatabase.withTransaction {
            genreDao.insertBookGenre(bookGenre)
            genreDao.insertVideoGenre(videoGenre)
        }
    }

    /**
     * Replaces the genre links of one book and sets its type. For example, bookId 7 with genres
     * whose genreId values are 3 and 5 leaves exactly the cross-ref rows (7, 3) and (7, 5). An
     * empty genre list removes every link but still updates the type.
     */
    override suspend fun updateBookGenre(bookId: Long, genre: List<CachedBookGenre>, type: BookType) {
        bookBoxDatabase.withTransaction {
            genreDao.clearGenreOfBook(bookId)
            genreDao.insertBookGenreCrossRef(
                genre.map { CachedBookGenreCrossRef(bookId, it.genreId) }
            )
            bookDao.updateBookType(listOf(bookId), type.code)
        }
    }

    override suspend fun getVideoGenreItems(): List<CachedVideoGenre> = genreDao.getVideoGenreItems()
    /**
     * Works the same way as updateBookGenre, but for a video, its genre cross-refs and its video
     * type code.
     */
    override suspend fun updateVideoGenre(videoId: Long, genre: List<CachedVideoGenre>, type: VideoType) {
        bookBoxDatabase.withTransaction {
            genreDao.clearGenreOfVideo(videoId)
            genreDao.insertVideoGenreCrossRef(genre.map { CachedVideoGenreCrossRef(videoId, it.genreId) })
            videoDao.updateVideoType(listOf(videoId), type.code)
        }
    }

    override fun getRelevantSubjectList(
        parentId: Long,
        parentType: Int,
    ): Flow<List<CachedRelevantSubject>?> = userDao.getRelevantSubjectList(parentId, parentType)

    override suspend fun deleteRelevantSubject(ids: List<Long>) {
        userDao.deleteRelevantSubject(ids)
    }

    override suspend fun storeRelevantSubjectList(
        parentId: Long,
        parentType: Int,
        items: List<CachedRelevantSubject>,
        updateTotal: Boolean,
    ) {
        // With updateTotal false, items are only added to the existing rows for the parent. With it
        // true, the parent's old rows are cleared first, atomically with the insert.
        bookBoxDatabase.withTransaction {
            if (updateTotal) {
                userDao.clearRelevantSubject(parentId, parentType)
            }
            userDao.insertRelevantSubject(items)
        }
    }

    override fun getMilestoneDataList(): Flow<List<CachedMilestoneData>?> =
        userDao.getMilestoneDataList()

    override suspend fun storeMilestoneDataList(
        resourceType: ResourceType,
        items: List<CachedMilestoneData>,
    ) {
        // Only rows whose type matches resourceType.code are cleared, so milestone data of other
        // types survives this call.
        bookBoxDatabase.withTransaction {
            userDao.clearMilestoneDataOfType(resourceType.code)
            userDao.storeMilestoneData(items)
        }
    }

    override fun getRecentResourceList(type: ResourceType): Flow<List<CachedRecentResource>> =
        userDao.getRecentResourceList(type.code)

    /**
     * The cached rows are read and the recent-resource rows are inserted in one transaction, so
     * the inserted rows reflect the book or video data as it was at that moment.
     */
    override suspend fun storeRecentResourceList(type: ResourceType, ids: List<Long>) {
        bookBoxDatabase.withTransaction {
            val needToAdd = when (type) {
                ResourceType.BOOK -> {
                    // Each book maps to one recent row. Its caption joins the non-empty author,
                    // with commas turned into spaces, and the publisher with " / ". For example,
                    // author "A,B" and publisher "P" give "A B / P". If both are empty, the
                    // caption is empty.
                    bookDao.getBookList(ids).map {
                        val tips = mutableListOf<String>()
                        if (it.author.isNotEmpty()) tips.add(it.author.replace(",", " "))
                        if (it.publisher.isNotEmpty()) tips.add(it.publisher)
                        CachedRecentResource(
                            resourceType = ResourceType.BOOK.code,
                            resourceId = it.bookId,
                            cover = it.avatar,
                            title = it.title,
                            caption = tips.joinToString(" / "),
                            timestamp = Instant.now().epochSecond
                        )
                    }
                }
                ResourceType.VIDEO -> {
                    videoDao.getVideoList(ids).map {
                        val tips = mutableListOf<String>()
                        // A country that is only whitespace is left out. For example, country
                        // "US", director "X,Y" and empty cast give the caption "US / X Y".
                        if (it.country.isNotBlank()) tips.add(it.country.replace(",", " "))
                        if (it.director.isNotEmpty()) tips.add(it.director.replace(",", " "))
                        if (it.cast.isNotEmpty()) tips.add(it.cast.replace(",", " "))
                        CachedRecentResource(
                            resourceType = ResourceType.VIDEO.code,
                            resourceId = it.videoId,
                            cover = it.avatar,
                            title = it.title,
                            caption = tips.joinToString(" / "),
                            timestamp = Instant.now().epochSecond
                        )
                    }
                }
            }
            // Only inserts. Rows already stored for this type are not cleared here.
            userDao.storeRecentResource(needToAdd)
        }
    }

    /**
     * Removes every recent row of the given type, whereas deleteRecentResource removes only the
     * listed ids within that type.
     */
    override suspend fun clearRecentResource(type: ResourceType) {
        userDao.clearRecentResourceList(type.code)
    }

    override suspend fun deleteRecentResource(
        type: ResourceType,
        ids: List<Long>,
    ) {
        userDao.deleteRecentResource(type.code, ids)
    }
}
