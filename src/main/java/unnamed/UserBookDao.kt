/*
 * Room DAO for book records, their tags, and followed-book rows. saveBookWithTags writes the book,
 * deletes its stored tags, then upserts the given ones. The two loaders fill a keyed map from a
 * bookId IN query: followed books put one record per key, while tags are appended to per-key lists
 * that already exist. Maps with more than 999 keys go through fetchInChunks instead.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Upsert

@Dao
abstract class UserBookDao(val _db: ScopedJob) {
    @Insert(onConflict = 1)
    abstract suspend fun insertBooks(obj: List<ReviewDraftRecord?>)

    suspend fun saveBookWithTags(
        book: ReviewDraftRecord, tags: List<BookTag?>
    ) {
        // Deleting before the upsert replaces the book's tags; without it, tags left out of the
        // new list would remain stored.
        insertBooks(listOf(book))
        deleteBookTags(listOf(book.bookId))
        insertBookTags(tags)
    }

    /**
     * Only bookId is matched, so tag rows for these books are removed for every uid.
     */
    @Query(value = "DELETE FROM book_tag WHERE bookId IN (:bookIds)")
    abstract suspend fun deleteBookTags(bookIds: List<Long?>)

    @Upsert
    protected abstract suspend fun insertBookTags(obj: List<BookTag?>)

    @Query(value = "DELETE FROM user_followed_book WHERE bookId IN (:bookIds) AND uid = :uid")
    abstract suspend fun deleteFollowedBooks(uid: Long, bookIds: List<Long?>)

    fun loadFollowedBooks(
        connection: SqlConnection,
        bookIds: Target<ReviewDraftRecord?>
    ) {
        if (bookIds.isEmpty()) {
            return
        }
        // 999 is SQLite's classic bind-parameter limit, so larger maps are split rather than bound
        // in one statement.
        if (bookIds.size() > 999) {
            BundleRetriever2.fetchInChunks(bookIds, false,
                PagedListData(this, connection, 1)
            )
            return
        }
        val _stmt: SqlStatement = prepareInQuery(bookIds,
            newStringBuilder("SELECT `uid`,`bookId`,`status`,`rating`,`review`,`progressDesc`,`progressValue`,`statusTime`,`markCreated`,`isPublic` FROM `user_followed_book` WHERE `bookId` IN ("),
            ")", connection)
        val _inputSize: Int = bookIds.size()
        var _argIndex = 1
        for (_index in 0 until _inputSize) {
            // Each map key is bound in turn, starting from parameter 1, and the returned index is
            // threaded into the next call.
            _argIndex = bindKey(bookIds, _index, _stmt, _argIndex, _argIndex, 1)
        }
        try {
            // _cursorIndexOfBookId: SQL column 'bookId'
            val _cursorIndexOfBookId: Int = getColumnIndex(_stmt, "bookId")
            // Without a bookId column the map is left unchanged; the finally block still closes
            // the statement.
            if (_cursorIndexOfBookId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_cursorIndexOfBookId)
                // The query does not filter by uid, so when several rows share a bookId, the last
                // row read overwrites the earlier ones for that key.
                if (bookIds.containsKey(_tmpKey)) {
                    val uid: Long
                    // Columns are read by position 0 to 9 in SELECT order; the looked-up bookId
                    // index is used only as the map key.
                    uid = _stmt.getLong(0)
                    val bookId: Long
                    bookId = _stmt.getLong(1)
                    val status: Int
                    status = _stmt.getLong(2).toInt()
                    val rating: Int
                    rating = _stmt.getLong(3).toInt()
                    var review: String?
                    review = _stmt.getString(4)
                    var progressDesc: String?
                    progressDesc = _stmt.getString(5)
                    val progressValue: Int
                    progressValue = _stmt.getLong(6).toInt()
                    var statusTime: String?
                    statusTime = _stmt.getString(7)
                    var markCreated: String?
                    markCreated = _stmt.getString(8)
                    val isPublic: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(9).toInt()
                    // The flag is stored as an integer: 1 gives true, 0 gives false, and any other
                    // nonzero value also gives true.
                    isPublic = _tmp != 0
                    val _item_1: ReviewDraftRecord = ReviewDraftRecord(
                        uid, bookId, status, rating,
                        review, progressDesc, progressValue, statusTime,
                        markCreated, isPublic
                    )
                    bookIds.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    fun loadBookTags(
        connection: SqlConnection,
        bookIds: Target<MutableList<BookTag>>
    ) {
        if (bookIds.isEmpty()) {
            return
        }
        if (bookIds.size() > 999) {
            // This loader passes true here where the followed-book loader passes false, and its
            // PagedListData mode is 0 instead of 1.
            BundleRetriever2.fetchInChunks(bookIds, true,
                PagedListData(this, connection, 0)
            )
            return
        }
        val _stmt: SqlStatement = prepareInQuery(bookIds,
            newStringBuilder("SELECT `tagId`,`uid`,`bookId`,`name` FROM `book_tag` WHERE `bookId` IN ("),
            ")", connection)
        val _inputSize: Int = bookIds.size()
        var _argIndex = 1
        for (_index in 0 until _inputSize) {
            _argIndex = bindKey(bookIds, _index, _stmt, _argIndex, _argIndex, 1)
        }
        try {
            // _cursorIndexOfBookId: SQL column 'bookId'
            val _cursorIndexOfBookId: Int = getColumnIndex(_stmt, "bookId")
            if (_cursorIndexOfBookId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_cursorIndexOfBookId)
                // Rows whose bookId has no list in the map are skipped, so callers must pre-create
                // an empty list for each key.
                val _collectionItem: MutableList<BookTag>? = bookIds.get(_tmpKey)
                if (_collectionItem != null) {
                    // Values come from positions 0 to 3 in the order tagId, uid, bookId, name.
                    val _item_1: BookTag = BookTag(
                        _stmt.getLong(0),
                        _stmt.getLong(1),
                        _stmt.getLong(2),
                        _stmt.getString(3)
                    )
                    _collectionItem.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
