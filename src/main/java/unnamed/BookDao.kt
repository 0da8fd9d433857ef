/*
 * Loads related rows for a batch of book IDs into a keyed map, and runs transactional writes,
 * deletes and ID lookups on books. The author and genre loaders append rows to a list stored under
 * each bookId, while the followed-book loader replaces the value stored under that key. Each
 * loader binds the map's keys in index order to 1-based parameters, and hands maps of more than
 * 999 keys back to itself in chunks. mergeBookDetails reads current rows through queryBooksByIds,
 * overlays them on the incoming books and passes the result to runWriteTransaction.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// 书籍数据访问：批量加载关联数据（作者/类型/追踪），并提供合并、删除与按 ID 查询等批处理方法
class BookDao(val database: Holder2) {

    val insertAdapter = TableInsertAdapter(3)

    val upsertAdapter = TableUpsertAdapter(13, TableInsertAdapter(4), TableUpdateAdapter(3))

    // ── 批量关联数据填充 ─────────────────────────────────────────────────
    fun loadAuthors(connection: SQLiteConnection, map: Target) {
        // An empty map returns before any statement is prepared, so no query with an empty IN list
        // is ever built.
        if (map.isEmpty()) return
        // 键数量超过 SQLite 参数上限时分批加载
        if (map.size() > 999) {
            // Each chunk re-enters loadAuthors and passes the size check again. This loader and
            // loadGenres pass true, while loadFollowedBooks passes false.
            recursiveFetchLongSparseArray(map, true) { loadAuthors(connection, it) }
            return
        }
        // The loop below binds exactly one long per map key, so the IN list built from the map
        // must hold map.size() placeholders before the closing ")".
        val statement = BundleFactory2.prepareKeyQuery(
            map, StringBuilder("SELECT `baCrossrefId`,`bookId`,`authorId`,`authorName`,`authorAvatar`,`role`,`sort` " +
               "FROM `book_author_crossref` WHERE `bookId` IN ("), ")", connection
        )
        val size = map.size()
        var i = 1
        // SQLite parameter indexes start at 1, so the keys at map indexes 0, 1 and 2 are bound to
        // parameters 1, 2 and 3.
        for (k in 0 until size) { statement.bindLong(i, map.getKeyAt(k)); i++ }
        try {
            // If the bookId column is not found, the method returns without reading any rows, and
            // the finally block still closes the statement.
            val kc = getColumnIndex(statement, "bookId")
            if (kc == -1) return
            while (statement.step()) {
                // The safe call skips a row whose key has no list in the map. Each matching row is
                // appended, so one book gathers all its author rows, read by fixed positions 0–6
                // in SELECT order.
                val key = statement.getLong(kc)
                (map.get(key) as MutableList<BookAuthorCrossRef>?)?.add(
                    BookAuthorCrossRef(statement.getLong(0), statement.getLong(1), statement.getLong(2), statement.getText(3), statement.getText(4), statement.getText(5), statement.getLong(6).toInt())
                )
            }
        } finally {
            statement.close()
        }
    }

    fun loadGenres(connection: SQLiteConnection, map: Target) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadGenres(connection, it) }
            return
        }
        val statement = BundleFactory2.prepareKeyQuery(
            map, StringBuilder("SELECT `book_genre`.`genreId` AS `genreId`,`book_genre`.`name` AS `name`," +
               "`book_genre`.`category` AS `category`,`book_genre`.`mine` AS `mine`,_junction.`bookId` " +
               "FROM `book_genre_crossref` AS _junction INNER JOIN `book_genre` ON (_junction.`genreId` = `book_genre`.`genreId`)" +
               " WHERE _junction.`bookId` IN ("), ")", connection
        )
        val size = map.size()
        var i = 1
        for (k in 0 until size) { statement.bindLong(i, map.getKeyAt(k)); i++ }
        try {
            while (statement.step()) {
                // The key is read from position 4, the junction bookId that comes last in the
                // SELECT, rather than looked up by name. Any nonzero mine value becomes true.
                val key = statement.getLong(4)
                (map.get(key) as MutableList<BookGenre>?)?.add(
                    BookGenre(statement.getLong(0), statement.getText(1), statement.getText(2), statement.getLong(3).toInt() != 0)
                )
            }
        } finally {
            statement.close()
        }
    }

    fun loadFollowedBooks(connection: SQLiteConnection, map: Target) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { loadFollowedBooks(connection, it) }
            return
        }
        val statement = BundleFactory2.prepareKeyQuery(
            map, StringBuilder("SELECT `uid`,`bookId`,`status`,`rating`,`review`,`progressDesc`,`progressValue`," +
               "`statusTime`,`markCreated`,`isPublic` FROM `user_followed_book` WHERE `bookId` IN ("), ")", connection
        )
        val size = map.size()
        var i = 1
        for (k in 0 until size) { statement.bindLong(i, map.getKeyAt(k)); i++ }
        try {
            val kc = getColumnIndex(statement, "bookId")
            if (kc == -1) return
            while (statement.step()) {
                val bookId = statement.getLong(kc)
                // Keys that are not in the map are ignored. An existing key has its value
                // replaced, so when several rows share a bookId, the last row stepped wins.
                if (map.containsKey(bookId)) {
                    map.put(bookId, UserFollowedBook(
                        statement.getLong(0), statement.getLong(1), statement.getLong(2).toInt(), statement.getLong(3).toInt(),
                        statement.getText(4), statement.getText(5), statement.getLong(6).toInt(), statement.getText(7), statement.getText(8), statement.getLong(9).toInt() != 0
                    ))
                }
            }
        } finally {
            statement.close()
        }
    }

    // ── 高级业务方法 ──────────────────────────────────────────────────────

    /**
     * 删除指定路径下属于给定书籍列表的记录
     */
    suspend fun deleteBookPaths(path: String, list: List<Long>) {
        val builder = StringBuilder("DELETE FROM book_path WHERE path = ? AND bookId IN (")
        // The path placeholder comes first in the SQL text, and the id placeholders appended here
        // follow it, one for each element of list.
        appendPlaceholders(list.size, builder)
        val queryText = builder.append(")").toString()
        performSuspendingTransaction(database, false, true, BookPathDeletion(queryText, path, list, 0))
    }


    /**
     * 响应式查询指定 bookId 集合的书籍列表
     */
    fun queryBooksByIds(list: List<Long>): Flow<List<CachedBook>> {
        val builder = StringBuilder("SELECT * FROM book WHERE bookId IN (")
        appendPlaceholders(list.size, builder)
        // ORDER BY returns rows sorted by bookId whatever the order of list, and a repeated id
        // still matches its row only once.
        val queryText = builder.append(") ORDER BY bookId").toString()
        // The flow is built from the query text and the ids, and it is tied to the book table
        // through the table-name array.
        return createFlow(database, false, arrayOf("book"), BookQuery(1, queryText, list))
    }

    /**
     * 将传入的书籍与数据库中已有的记录合并，并批量写入数据库
     */
    suspend fun mergeBookDetails(books: ArrayList<CachedBook>) {
        // 查询数据库中已有的同 ID 书籍，与传入条目合并
        val list = books.map { it.bookId }
        // An empty input returns before querying, so nothing is read and nothing is written.
        if (list.isEmpty()) return
        // first() takes only the current result of the query flow and then stops collecting.
        val list2 = queryBooksByIds(list).first()
        val arrayList = ArrayList<CachedBook>()
        val iterator = books.iterator()
        while (iterator.hasNext()) {
            val book = iterator.next()
            // A linear search runs for each incoming book, so the cost grows with books × stored
            // rows. A book with no stored row is written unchanged. When one exists, the listed
            // fields come from the stored row and all other fields come from the incoming book.
            val nextOrNull = list2.firstOrNull { it.bookId == book.bookId }
            // 部分字段取数据库中已有记录的值，其余保留传入条目的值
            val element = if (nextOrNull == null) book else book.copy(
                bookId = nextOrNull.bookId,
                name = nextOrNull.name, isbn = nextOrNull.isbn, publisher = nextOrNull.publisher,
                authorName = nextOrNull.authorName, tag = nextOrNull.tag, score = nextOrNull.score,
                returnPub = nextOrNull.returnPub, publishTime = nextOrNull.publishTime, priceStr = nextOrNull.priceStr,
                actualPriceStr = nextOrNull.actualPriceStr, collectionsCount = nextOrNull.collectionsCount,
                pictorialStatus = nextOrNull.pictorialStatus, salesCount = nextOrNull.salesCount
            )
            // The merged list keeps the order of the incoming books.
            arrayList.add(element)
        }
        runWriteTransaction(arrayList)
    }

    /**
     * 在事务中批量写入书籍
     */
    suspend fun runWriteTransaction(list: List<CachedBook>) {
        // The write runs inside performSuspendingTransaction on database, with this DAO and the
        // list passed to the task.
        performSuspendingTransaction(database, false, true, DaoTask(17, this, list))
    }
}
