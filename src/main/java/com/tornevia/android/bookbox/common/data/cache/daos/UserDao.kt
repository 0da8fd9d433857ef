/*
 * Room access to the cached user and the per-user tables around it: yearly completion rows,
 * recently viewed resources, milestone data, relevant subjects and support sites. Reads return
 * Flows that Room re-runs when their table changes, and writes suspend except the two support-site
 * methods. Inserts without a conflict strategy use Room's default ABORT, so storing rows whose
 * keys are already present fails unless the matching clear method removed them first.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.data.cache.model.CachedRecentResource
import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * This is an abstract class rather than an interface, so getUserFlow and the two clear overloads
 * can have bodies that Room's generated subclass inherits.
 */
@Dao
abstract class UserDao {

    /**
     * REPLACE deletes the row with the conflicting key and then inserts the new one, so a
     * refreshed user overwrites the cached profile.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUsers(items: List<CachedUser>)

    /**
     * The flow re-emits whenever cachedUser changes; while no row has this id, nothing is
     * emitted.
     */
    @Transaction
    @Query("SELECT * FROM cachedUser WHERE id = :id")
    protected abstract fun getUserFlowOrNull(id: Long): Flow<CachedUser?>

    /**
     * filterNotNull drops the nulls the protected query emits while the row is missing, so
     * collectors of this public flow only ever receive a user.
     */
    fun getUserFlow(id: Long): Flow<CachedUser> = getUserFlowOrNull(id).filterNotNull()

    // CachedYearCompleted

    @Insert
    abstract suspend fun insertYearCompleted(items: List<CachedYearCompleted>)

    /**
     * The two deletes below take no uid, so clearing a year or a type removes those rows for every
     * user, not only the one read here.
     */
    @Query("SELECT * FROM cached_year_completed WHERE uid = :uid AND year = :year AND type = :type")
    abstract fun getYearCompleted(uid: Long, year: Int, type: Int): Flow<List<CachedYearCompleted>>

    @Transaction
    @Query("SELECT * FROM cached_year_completed WHERE uid = :uid AND type = :type")
    abstract fun getAllCompleted(uid: Long, type: Int): Flow<List<CachedYearCompleted>>

    @Query("DELETE FROM cached_year_completed WHERE year = :year AND type = :type")
    abstract suspend fun clearYearCompleted(year: Int, type: Int)

    @Query("DELETE FROM cached_year_completed WHERE type = :type")
    abstract suspend fun clearAllCompleted(type: Int)

    // CachedRecentResource

    /**
     * A resource seen again replaces its row (same type and id), with its new time.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeRecentResource(items: List<CachedRecentResource>)

    /**
     * Only rows of the given type are returned.
     */
    @Transaction
    @Query("SELECT * FROM CachedRecentResource WHERE type = :type")
    abstract fun getRecentResourceList(type: Int): Flow<List<CachedRecentResource>>

    /**
     * Every recent resource of every type is deleted.
     */
    @Transaction
    @Query("DELETE FROM CachedRecentResource")
    abstract suspend fun clearRecentResourceList()

    /**
     * Forwards to clearRecentResourceListOfType; the overload with no argument empties the whole
     * table instead.
     */
    suspend fun clearRecentResourceList(type: Int) = clearRecentResourceListOfType(type)

    /**
     * Only the rows of the given type are deleted.
     */
    @Transaction
    @Query("DELETE FROM CachedRecentResource WHERE type = :type")
    abstract suspend fun clearRecentResourceListOfType(type: Int)

    /**
     * Ids are matched within one type only, so an id that is also stored under another type keeps
     * that row.
     */
    @Query("DELETE FROM CachedRecentResource WHERE networkId IN (:ids) AND type = :type")
    abstract suspend fun deleteRecentResource(type: Int, ids: List<Long>)

    @Transaction
    @Query("SELECT * FROM CachedMilestoneData")
    abstract fun getMilestoneDataList(): Flow<List<CachedMilestoneData>>

    @Insert
    abstract suspend fun storeMilestoneData(items: List<CachedMilestoneData>)

    @Query("DELETE FROM CachedMilestoneData")
    abstract suspend fun clearMilestoneData()

    suspend fun clearMilestoneData(type: Int) = clearMilestoneData()

    /**
     * Only the rows of one resource type are emptied: the book and video lists are stored by
     * separate requests.
     */
    @Query("DELETE FROM CachedMilestoneData WHERE resourceType = :type")
    abstract suspend fun clearMilestoneDataOfType(type: Int)

    // CachedRelevantSubject

    @Insert
    abstract suspend fun insertRelevantSubject(items: List<CachedRelevantSubject>)

    /**
     * parentId binds to the subjectId column. getRelevantSubjectList reads by the same pair of
     * columns, while deleteRelevantSubject removes single rows by their own id.
     */
    @Query("DELETE FROM CachedRelevantSubject WHERE subjectId = :parentId AND subjectType = :resourceType")
    abstract suspend fun clearRelevantSubject(parentId: Long, resourceType: Int)

    @Query("DELETE FROM CachedRelevantSubject WHERE id IN (:ids)")
    abstract suspend fun deleteRelevantSubject(ids: List<Long>)

    @Query("SELECT * FROM CachedRelevantSubject WHERE subjectId = :id AND subjectType = :resourceType")
    abstract fun getRelevantSubjectList(id: Long, resourceType: Int): Flow<List<CachedRelevantSubject>>

    //CachedSupportSite

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSupportSiteList(items: List<CachedSupportSite>)

    /**
     * Returns at most nine rows and has no ORDER BY, so when more are stored, SQLite decides which
     * nine come back.
     */
    @Query("SELECT * FROM CachedSupportSite LIMIT 9")
    abstract fun getSupportSiteList(): Flow<List<CachedSupportSite>>

    /**
     * Like insertSupportSiteList, this is not suspend and blocks the calling thread; Room by
     * default rejects such calls on the main thread.
     */
    @Query("DELETE FROM CachedSupportSite")
    abstract fun deleteAllSupportSiteList()
}
