/*
 * Caches the lists shown on the square pages: categories, statuses, authors, crews, publishers,
 * excerpts and tags. Each kind has a Flow read that re-emits when its table changes, a store that
 * replaces rows with equal keys, and a clear. Some kinds also have deletes by id or by tag.
 * Category and status rows are kept per resource type, so their clear removes only that type; the
 * other kinds are cleared as a whole table.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedCategorySquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedStatusSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SquareDao {

    /**
     * The resourceType argument is compared with the bookType column.
     */
    @Query("SELECT * FROM $BOOK_CATEGORY_SQUARE_TABLE_NAME WHERE bookType=:resourceType")
    abstract fun getCategorySquareList(resourceType: Int): Flow<List<CachedCategorySquare>>

    /**
     * Rows with an existing key are overwritten; the rest are added, and nothing else is removed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeCategorySquareList(items: List<CachedCategorySquare>)

    /**
     * Other resource types keep their categories.
     */
    @Query("DELETE FROM $BOOK_CATEGORY_SQUARE_TABLE_NAME WHERE bookType=:resourceType")
    abstract suspend fun clearCategorySquare(resourceType: Int)

    /**
     * Keeps only rows of the given resource type.
     */
    @Query("SELECT * FROM $VIDEO_STATUS_SQUARE_TABLE_NAME WHERE resourceType=:resourceType")
    abstract fun getStatusSquareList(resourceType: Int): Flow<List<CachedStatusSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeStatusSquareList(items: List<CachedStatusSquare>)

    /**
     * Other resource types keep their statuses.
     */
    @Query("DELETE FROM $VIDEO_STATUS_SQUARE_TABLE_NAME WHERE resourceType=:resourceType")
    abstract suspend fun clearStatusSquare(resourceType: Int)

    /**
     * Lists authors, most followed first.
     */
    @Query("SELECT * FROM $AUTHOR_SQUARE_TABLE_NAME ORDER BY followedCount DESC")
    abstract fun getAuthorSquareList(): Flow<List<CachedAuthorSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeAuthorSquareList(items: List<CachedAuthorSquare>)

    /**
     * Empties the whole author table, while deleteAuthorFromSquare drops only the listed ids.
     */
    @Query("DELETE FROM $AUTHOR_SQUARE_TABLE_NAME")
    abstract suspend fun clearAuthorSquare()

    @Query("DELETE FROM $AUTHOR_SQUARE_TABLE_NAME WHERE $COL_AUTHOR_ID IN (:authorId)")
    abstract suspend fun deleteAuthorFromSquare(authorId: List<Long>)

    /**
     * Lists crews, most followed first.
     */
    @Query("SELECT * FROM $CREW_SQUARE_TABLE_NAME ORDER BY followedCount DESC")
    abstract fun getCrewSquareList(): Flow<List<CachedCrewSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeCrewSquareList(items: List<CachedCrewSquare>)

    @Query("DELETE FROM $CREW_SQUARE_TABLE_NAME")
    abstract suspend fun clearCrewSquare()

    /**
     * Drops only the listed crews.
     */
    @Query("DELETE FROM $CREW_SQUARE_TABLE_NAME WHERE $COL_CREW_ID IN (:crewId)")
    abstract suspend fun deleteCrewFromSquare(crewId: List<Long>)

    /**
     * Orders by ascending score, SQLite's default when no direction is given.
     */
    @Query("SELECT * FROM $PUBLISHER_SQUARE_TABLE_NAME ORDER BY score")
    abstract fun getPublisherSquareList(): Flow<List<CachedPublisherSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storePublisherSquareList(items: List<CachedPublisherSquare>)

    @Query("DELETE FROM $PUBLISHER_SQUARE_TABLE_NAME")
    abstract suspend fun clearPublisherSquare()

    /**
     * Lists book excerpts, most liked first.
     */
    @Query("SELECT * FROM $BOOK_EXCERPT_SQUARE_TABLE_NAME ORDER BY likeCount DESC")
    abstract fun getBookExcerptSquareList(): Flow<List<CachedBookExcerptSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeBookExcerptSquareList(items: List<CachedBookExcerptSquare>)

    @Query("DELETE FROM $BOOK_EXCERPT_SQUARE_TABLE_NAME")
    abstract suspend fun clearBookExcerptSquare()

    /**
     * Lists video excerpts, most liked first.
     */
    @Query("SELECT * FROM $VIDEO_EXCERPT_SQUARE_TABLE_NAME ORDER BY likeCount DESC")
    abstract fun getVideoExcerptSquareList(): Flow<List<CachedVideoExcerptSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeVideoExcerptSquareList(items: List<CachedVideoExcerptSquare>)

    @Query("DELETE FROM $VIDEO_EXCERPT_SQUARE_TABLE_NAME")
    abstract suspend fun clearVideoExcerptSquare()

    /**
     * Lists book tags, newest createdAt first.
     */
    @Query("SELECT * FROM $BOOK_TAG_SQUARE_TABLE_NAME ORDER BY createdAt DESC")
    abstract fun getBookTagSquareList(): Flow<List<CachedBookTagSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeBookTagSquareList(items: List<CachedBookTagSquare>)

    @Query("DELETE FROM $BOOK_TAG_SQUARE_TABLE_NAME")
    abstract suspend fun clearBookTagSquare()

    /**
     * Drops the listed book tags by exact text; other tags stay.
     */
    @Query("DELETE FROM $BOOK_TAG_SQUARE_TABLE_NAME WHERE $COL_TAG IN (:tags)")
    abstract suspend fun deleteBookTags(tags: List<String>)

    /**
     * Lists video tags, newest createdAt first.
     */
    @Query("SELECT * FROM $VIDEO_TAG_SQUARE_TABLE_NAME ORDER BY createdAt DESC")
    abstract fun getVideoTagSquareList(): Flow<List<CachedVideoTagSquare>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun storeVideoTagSquareList(items: List<CachedVideoTagSquare>)

    @Query("DELETE FROM $VIDEO_TAG_SQUARE_TABLE_NAME")
    abstract suspend fun clearVideoTagSquare()

    /**
     * Drops the listed video tags by exact text; other tags stay.
     */
    @Query("DELETE FROM $VIDEO_TAG_SQUARE_TABLE_NAME WHERE $COL_TAG IN (:tags)")
    abstract suspend fun deleteVideoTags(tags: List<String>)
}
