/*
 * Room DAO implementation for book categories, working on two tables: bookcategory, which holds
 * categoryId, categoryUid, categoryTitle and children, and bookcategory_book, which links a
 * categoryId to a bookId. The constructor prepares the insert and delete adapters and the reusable
 * shared statements once. Each suspend write then runs through CoroutinesRoom.execute inside its
 * own explicit transaction. The reads return Flows that re-run their query whenever a watched
 * table changes. getBooks joins the link table with user_followed_book to list a category's books
 * filtered by follow status.
 */
package com.tornevia.android.bookbox.common.data.cache.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook;
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedBookCategory;
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedBookCategoryBookCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookCategoryDao_Impl extends BookCategoryDao {
  // This database backs every adapter and shared statement, and it supplies the begin/end
  // transaction pair that wraps each write.
  private final RoomDatabase __db;

  // The insert uses INSERT OR IGNORE. A row that violates a constraint of the table is skipped
  // without error, and the stored row keeps its old title and children.
  private final EntityInsertionAdapter<CachedBookCategory> __insertionAdapterOfCachedBookCategory;

  private final EntityInsertionAdapter<CachedBookCategoryBookCrossRef> __insertionAdapterOfCachedBookCategoryBookCrossRef;

  // Deletes the one link row that matches both bookId and categoryId. bookId is bound first to
  // match the order of the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<CachedBookCategoryBookCrossRef> __deletionAdapterOfCachedBookCategoryBookCrossRef;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire(). Every
  // acquire() must be paired with release() so the cached statement can be reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Removes every bookcategory row that has the given categoryUid. This statement does not touch
  // bookcategory_book.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  // Removes all links of one category and leaves the category row itself in place.
  private final SharedSQLiteStatement __preparedStmtOfClearCategory;

  // Removes every category link of one book, whatever the category.
  private final SharedSQLiteStatement __preparedStmtOfClearBook;

  public BookCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedBookCategory = new EntityInsertionAdapter<CachedBookCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `bookcategory` (`categoryId`,`categoryUid`,`categoryTitle`,`children`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedBookCategory value) {
        // Values bind in the order of the INSERT column list. A null title is stored as SQL NULL,
        // and the three numeric fields are always bound as longs.
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getCategoryUid());
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryTitle());
        }
        stmt.bindLong(4, value.getChildren());
      }
    };
    this.__insertionAdapterOfCachedBookCategoryBookCrossRef = new EntityInsertionAdapter<CachedBookCategoryBookCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `bookcategory_book` (`categoryId`,`bookId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedBookCategoryBookCrossRef value) {
        // categoryId goes to placeholder 1 and bookId to placeholder 2, matching the column list
        // above.
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getBookId());
      }
    };
    this.__deletionAdapterOfCachedBookCategoryBookCrossRef = new EntityDeletionOrUpdateAdapter<CachedBookCategoryBookCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookcategory_book` WHERE `bookId` = ? AND `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedBookCategoryBookCrossRef value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getCategoryId());
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookcategory WHERE categoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookcategory WHERE categoryUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bookcategory SET categoryTitle = ? WHERE categoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookcategory_book WHERE categoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookcategory_book WHERE bookId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertItems(final List<CachedBookCategory> items,
      final Continuation<? super Unit> continuation) {
    // The explicit transaction wraps the whole list. If insertion throws partway, the rows already
    // inserted by this call roll back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One compiled statement is rebound for each element, so an empty list runs no insert.
          __insertionAdapterOfCachedBookCategory.insert(items);
          // The transaction commits only because success is marked before endTransaction. If an
          // exception skips this line, endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBooks(final List<CachedBookCategoryBookCrossRef> books,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each link uses INSERT OR IGNORE, so a constraint conflict skips that link instead of
          // failing the batch.
          __insertionAdapterOfCachedBookCategoryBookCrossRef.insert(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBooksByCross(final List<CachedBookCategoryBookCrossRef> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the bookId/categoryId DELETE once for each element. A pair with no
          // stored link deletes nothing and raises no error.
          __deletionAdapterOfCachedBookCategoryBookCrossRef.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItem(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. It is released in
        // finally after endTransaction, so it goes back to the shared slot even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        int _argIndex = 1;
        // Only the bookcategory row with this categoryId is deleted. Links in bookcategory_book
        // need clearCategory or deleteBooks.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final long uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        // Example: clear(7) deletes every category row whose categoryUid is 7, however many there
        // are. It deletes nothing if there are none.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTitle(final long id, final String title, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
        int _argIndex = 1;
        // The title fills placeholder 1 and the id fills placeholder 2, matching SET before WHERE.
        // A null title writes SQL NULL into categoryTitle.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // If no row has this id, the update changes nothing and the call still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTitle.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearCategory(final long categoryId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategory.acquire();
        int _argIndex = 1;
        // Example: clearCategory(4) deletes every bookcategory_book row with categoryId 4, while
        // both the category and its books remain.
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearBook(final long bookId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBook.acquire();
        int _argIndex = 1;
        // Example: clearBook(12) unlinks book 12 from all categories in one statement.
        _stmt.bindLong(_argIndex, bookId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearBook.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CachedBookCategory>> getListStream(final long uid) {
    // The query and its uid argument are bound once, when the Flow is created. Every later
    // emission re-runs this same bound statement.
    final String _sql = "SELECT * FROM bookcategory WHERE categoryUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // false means this read runs without a transaction. Only changes to bookcategory re-trigger
    // the query, so edits to other tables never refresh this stream.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bookcategory"}, new Callable<List<CachedBookCategory>>() {
      @Override
      public List<CachedBookCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter. A missing column throws here.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUid");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final List<CachedBookCategory> _result = new ArrayList<CachedBookCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedBookCategory _item;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpCategoryUid;
            _tmpCategoryUid = _cursor.getLong(_cursorIndexOfCategoryUid);
            final String _tmpCategoryTitle;
            // Only the title is null-checked. The id, uid and children columns are read as
            // non-null primitives.
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final int _tmpChildren;
            _tmpChildren = _cursor.getInt(_cursorIndexOfChildren);
            _item = new CachedBookCategory(_tmpCategoryId,_tmpCategoryUid,_tmpCategoryTitle,_tmpChildren);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The RoomSQLiteQuery stays alive for the next
          // emission and is released only when the callable is finalized.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The SQL is built per call because the status IN list needs one placeholder for each element of
  // status. Example: status [1,2], categoryId 9, sort 1 produces "... c.status IN (?,?) AND
  // b.categoryId = ? ORDER BY CASE WHEN ? = 1 THEN c.rating END DESC)" with arguments 1→1, 2→2,
  // 3→9, 4→1. The CASE yields c.rating when sort is 1 and NULL for any other sort value.
  @Override
  public Flow<List<CachedBook>> getBooks(final long categoryId, final List<Integer> status,
      final int sort) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.bookId, a.uid, a.title, a.subtitle, a.avatar, a.author,a.publisher, a.originalName, a.alias, a.presenter, a.translator, a.publishTime, a.pages, a.price, a.paperback, a.series, a.isbn, a.`desc`, a.chapters, a.chapterCount,a.sourceName, a.sourceUrl, a.created, a.links, a.platformRating, a.category, a.dataIsReady ");
    _stringBuilder.append(" FROM book AS a ");
    _stringBuilder.append("WHERE a.bookId IN ");
    _stringBuilder.append(" (SELECT b.bookId FROM user_followed_book AS c INNER JOIN bookcategory_book AS b ON c.markBookId = b.bookId WHERE c.status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND b.categoryId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN c.rating END DESC)");
    final String _sql = _stringBuilder.toString();
    // The argument count is the number of statuses plus one for categoryId and one for sort. For
    // example, three statuses give 5 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : status) {
      _statement.bindLong(_argIndex, _item);
      _argIndex += 1;
    }
    // Indexes are recomputed from _inputSize rather than continued from the loop. This keeps
    // categoryId directly after the status values and sort last.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, sort);
    // true makes the read transactional, and call() begins that transaction. Listing all three
    // tables makes the Flow re-emit when books, follow records or category links change.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"book","user_followed_book","bookcategory_book"}, new Callable<List<CachedBook>>() {
      @Override
      public List<CachedBook> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<CachedBook> _result = new ArrayList<CachedBook>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedBook _item;
              final long _tmpBookId;
              // Columns are read by position, which depends on the fixed SELECT list order: 0 is
              // bookId, 12 is pages, 19 is chapterCount and 26 is dataIsReady. Any change to that
              // list must shift these indexes.
              _tmpBookId = _cursor.getLong(0);
              final long _tmpUid;
              _tmpUid = _cursor.getLong(1);
              final String _tmpTitle;
              if (_cursor.isNull(2)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(2);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(3)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(3);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(4)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(4);
              }
              final String _tmpAuthor;
              if (_cursor.isNull(5)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(5);
              }
              final String _tmpPublisher;
              if (_cursor.isNull(6)) {
                _tmpPublisher = null;
              } else {
                _tmpPublisher = _cursor.getString(6);
              }
              final String _tmpOriginalName;
              if (_cursor.isNull(7)) {
                _tmpOriginalName = null;
              } else {
                _tmpOriginalName = _cursor.getString(7);
              }
              final String _tmpAlias;
              if (_cursor.isNull(8)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(8);
              }
              final String _tmpPresenter;
              if (_cursor.isNull(9)) {
                _tmpPresenter = null;
              } else {
                _tmpPresenter = _cursor.getString(9);
              }
              final String _tmpTranslator;
              if (_cursor.isNull(10)) {
                _tmpTranslator = null;
              } else {
                _tmpTranslator = _cursor.getString(10);
              }
              final String _tmpPublishTime;
              if (_cursor.isNull(11)) {
                _tmpPublishTime = null;
              } else {
                _tmpPublishTime = _cursor.getString(11);
              }
              final int _tmpPages;
              // pages and chapterCount are read as ints without a null check. Every other text
              // column below becomes null when SQL NULL.
              _tmpPages = _cursor.getInt(12);
              final String _tmpPrice;
              if (_cursor.isNull(13)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(13);
              }
              final String _tmpPaperback;
              if (_cursor.isNull(14)) {
                _tmpPaperback = null;
              } else {
                _tmpPaperback = _cursor.getString(14);
              }
              final String _tmpSeries;
              if (_cursor.isNull(15)) {
                _tmpSeries = null;
              } else {
                _tmpSeries = _cursor.getString(15);
              }
              final String _tmpIsbn;
              if (_cursor.isNull(16)) {
                _tmpIsbn = null;
              } else {
                _tmpIsbn = _cursor.getString(16);
              }
              final String _tmpDesc;
              if (_cursor.isNull(17)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(17);
              }
              final String _tmpChapters;
              if (_cursor.isNull(18)) {
                _tmpChapters = null;
              } else {
                _tmpChapters = _cursor.getString(18);
              }
              final int _tmpChapterCount;
              _tmpChapterCount = _cursor.getInt(19);
              final String _tmpSourceName;
              if (_cursor.isNull(20)) {
                _tmpSourceName = null;
              } else {
                _tmpSourceName = _cursor.getString(20);
              }
              final String _tmpSourceUrl;
              if (_cursor.isNull(21)) {
                _tmpSourceUrl = null;
              } else {
                _tmpSourceUrl = _cursor.getString(21);
              }
              final String _tmpCreated;
              if (_cursor.isNull(22)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(22);
              }
              final String _tmpLinks;
              if (_cursor.isNull(23)) {
                _tmpLinks = null;
              } else {
                _tmpLinks = _cursor.getString(23);
              }
              final String _tmpPlatformRating;
              if (_cursor.isNull(24)) {
                _tmpPlatformRating = null;
              } else {
                _tmpPlatformRating = _cursor.getString(24);
              }
              final String _tmpCategory;
              if (_cursor.isNull(25)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(25);
              }
              final boolean _tmpDataIsReady;
              final int _tmp;
              // dataIsReady is stored as an integer, and any non-zero value reads as true.
              _tmp = _cursor.getInt(26);
              _tmpDataIsReady = _tmp != 0;
              // The arguments follow the CachedBook constructor order, which differs from the
              // SELECT order in three pairs: author/avatar, sourceUrl/sourceName and
              // links/created. Check both orders when adding or moving a column.
              _item = new CachedBook(_tmpBookId,_tmpUid,_tmpTitle,_tmpSubtitle,_tmpAuthor,_tmpAvatar,_tmpPublisher,_tmpOriginalName,_tmpAlias,_tmpPresenter,_tmpTranslator,_tmpPublishTime,_tmpPages,_tmpPrice,_tmpPaperback,_tmpSeries,_tmpIsbn,_tmpDesc,_tmpChapters,_tmpChapterCount,_tmpSourceUrl,_tmpSourceName,_tmpLinks,_tmpCreated,_tmpPlatformRating,_tmpCategory,_tmpDataIsReady);
              _result.add(_item);
            }
            // The transaction commits only after the full list is built, so all rows come from one
            // consistent read of the joined tables.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The SQL is built inside the callable because the IN list size depends on booksIds, and the
  // statement is compiled fresh on each call. Example: categoryId 4 and booksIds [10,11] give "...
  // WHERE categoryId = ? AND bookId IN (?,?)" with bindings 1→4, 2→10, 3→11.
  @Override
  public Object deleteBooks(final long categoryId, final List<Long> booksIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bookcategory_book WHERE categoryId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND bookId IN (");
        final int _inputSize = booksIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        // categoryId always takes placeholder 1, so the book ids start at 2 and advance one per
        // element.
        _argIndex = 2;
        for (Long _item : booksIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex += 1;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are registered because every column here maps directly to a long, an int or
  // a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
