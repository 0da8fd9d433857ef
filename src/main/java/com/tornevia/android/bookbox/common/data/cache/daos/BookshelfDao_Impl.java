/*
 * Keeps a local SQLite copy of a user's bookshelves and of the links between bookshelves and
 * books, using the Room library on the database passed to the constructor. Writes are suspend
 * calls that run as Room coroutine work inside a transaction. Some of them use reusable statements
 * built once in the constructor; deleteBooks builds its SQL on each call. The list reads are Flows
 * that run their query again whenever Room reports a change to the tables they watch. getBooks
 * joins books with their shelf links and the user's optional reading mark.
 */
package com.tornevia.android.bookbox.common.data.cache.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook;
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark;
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook;
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf;
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelfBookCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract BookshelfDao on top of a single RoomDatabase. Each reusable statement or
 * adapter is built once here and kept for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookshelfDao_Impl extends BookshelfDao {
  // The database that every query, transaction and shared statement in this class runs against.
  private final RoomDatabase __db;

  // Writes bookshelf rows, replacing any row whose key already exists, so inserting a list again
  // refreshes it rather than failing.
  private final EntityInsertionAdapter<CachedBookshelf> __insertionAdapterOfCachedBookshelf;

  // Writes bookshelf-to-book link rows with the same replace-on-conflict rule.
  private final EntityInsertionAdapter<CachedBookshelfBookCrossRef> __insertionAdapterOfCachedBookshelfBookCrossRef;

  // Reusable delete of every bookshelf owned by one uid. It is acquired and released around each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfClearUserBookshelves;

  // Reusable delete of every book link of one bookshelf. Book rows and the bookshelf row itself
  // are left untouched.
  private final SharedSQLiteStatement __preparedStmtOfClearBookshelfBooks;

  // Reusable delete of a single bookshelf row by id. Link rows in bookshelf_book are not touched
  // by this statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookshelf;

  // Reusable update of only title and isPublic. Avatar, created and bookCount keep their stored
  // values.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookshelf;

  // Reusable delete of one book's links from every bookshelf, whatever shelf it sits on.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookFromAllBookshelf;

  // Only builds the statement objects; no SQL runs until a method below is called.
  public BookshelfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Turns a CachedBookshelf into an insert whose seven placeholders follow the column list in
    // createQuery.
    this.__insertionAdapterOfCachedBookshelf = new EntityInsertionAdapter<CachedBookshelf>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out the whole row on a key conflict, so a field left null in the new
        // value also overwrites a stored value.
        return "INSERT OR REPLACE INTO `bookshelf` (`bookshelfId`,`uid`,`title`,`avatar`,`isPublic`,`created`,`bookCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedBookshelf value) {
        // Bind indexes are 1-based and must stay in step with the column order in createQuery.
        // Moving a column there means renumbering here.
        stmt.bindLong(1, value.getBookshelfId());
        stmt.bindLong(2, value.getUid());
        // Nullable strings are bound as SQL NULL; binding null with bindString would not be
        // accepted.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // SQLite has no boolean type, so isPublic is stored as 1 for true and 0 for false. The
        // readers below map any nonzero value back to true.
        final int _tmp = value.isPublic() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated());
        }
        stmt.bindLong(7, value.getBookCount());
      }
    };
    // Link rows carry only the two ids, so a duplicate pair simply replaces itself.
    this.__insertionAdapterOfCachedBookshelfBookCrossRef = new EntityInsertionAdapter<CachedBookshelfBookCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookshelf_book` (`bookshelfId`,`bookId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedBookshelfBookCrossRef value) {
        stmt.bindLong(1, value.getBookshelfId());
        stmt.bindLong(2, value.getBookId());
      }
    };
    // The SQL text is supplied lazily; Room compiles it when the statement is first acquired.
    this.__preparedStmtOfClearUserBookshelves = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookshelf WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookshelfBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookshelf_book WHERE bookshelfId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookshelf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookshelf WHERE bookshelfId = ?";
        return _query;
      }
    };
    // Placeholder order is title, isPublic, then bookshelfId, and updateBookshelf binds them in
    // that order.
    this.__preparedStmtOfUpdateBookshelf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bookshelf SET title = ?, isPublic = ? WHERE bookshelfId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookFromAllBookshelf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookshelf_book WHERE bookId = ?";
        return _query;
      }
    };
  }

  // Inserts all given bookshelves in one transaction, so either all rows land or none do. An empty
  // list commits a transaction that writes nothing.
  @Override
  public Object insertBookshelves(final List<CachedBookshelf> bookshelves,
      Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction executor. The method returns
    // the suspend result through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedBookshelf.insert(bookshelves);
          // Marking success before endTransaction is what commits; if insert throws, this line is
          // skipped and the finally rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Adds bookshelf-to-book links in one transaction. A pair that already exists is replaced rather
  // than duplicated.
  @Override
  public Object insertBooks(final List<CachedBookshelfBookCrossRef> books,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedBookshelfBookCrossRef.insert(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every bookshelf row whose uid matches. Zero matching rows is not an error.
  @Override
  public Object clearUserBookshelves(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, and the finally block must release it
        // so later calls can use it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserBookshelves.acquire();
        // The uid is bound before the transaction opens; binding does not touch the database.
        _stmt.bindLong(1, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released, and both run even when the
          // delete throws.
          __db.endTransaction();
          __preparedStmtOfClearUserBookshelves.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties one bookshelf by removing its link rows. The book rows and the bookshelf row stay.
  @Override
  public Object clearBookshelfBooks(final long bookshelfId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookshelfBooks.acquire();
        _stmt.bindLong(1, bookshelfId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearBookshelfBooks.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the bookshelf row only. Any of its rows in bookshelf_book are left for
  // clearBookshelfBooks to remove.
  @Override
  public Object deleteBookshelf(final long bookshelfId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookshelf.acquire();
        _stmt.bindLong(1, bookshelfId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBookshelf.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes the title and visibility of one bookshelf. A null title is written as SQL NULL. An id
  // with no row changes nothing.
  @Override
  public Object updateBookshelf(final long bookshelfId, final String title,
      final boolean isPublic, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookshelf.acquire();
        // The index is set explicitly to 1, 2 and 3 to match title, isPublic and bookshelfId in
        // the UPDATE text.
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        // Same 1/0 encoding as the insert adapter, so a later read maps the value back correctly.
        final int _tmp = isPublic ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, bookshelfId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBookshelf.release(_stmt);
        }
      }
    }, $completion);
  }

  // Detaches one book from every bookshelf in a single statement, for example when a book leaves
  // the cache.
  @Override
  public Object deleteBookFromAllBookshelf(final long bookId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookFromAllBookshelf.acquire();
        _stmt.bindLong(1, bookId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBookFromAllBookshelf.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the user's bookshelves ordered by created. It emits again whenever Room sees a write to
  // the bookshelf table. With no matching rows it emits an empty list, not null.
  @Override
  public Flow<List<CachedBookshelf>> getUserBookshelves(final long uid) {
    final String _sql = "SELECT * FROM bookshelf WHERE uid = ? ORDER BY created";
    // Takes a pooled query holding one bind slot. It is bound once here and reused each time the
    // flow runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The false flag means the read runs without a transaction. The array names the tables whose
    // changes make the flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bookshelf"}, new Callable<List<CachedBookshelf>>() {
      @Override
      public List<CachedBookshelf> call() throws Exception {
        // Each emission opens a fresh cursor on the shared statement, and the finally closes it
        // even if mapping a row fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * gives no fixed order; a
          // missing column throws.
          final int _cursorIndexOfBookshelfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookshelfId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
          // getCount presizes the list, which is exactly the number of rows the loop adds.
          final List<CachedBookshelf> _result = new ArrayList<CachedBookshelf>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedBookshelf _item;
            final long _tmpBookshelfId;
            _tmpBookshelfId = _cursor.getLong(_cursorIndexOfBookshelfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final boolean _tmpIsPublic;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpIsPublic = _tmp != 0;
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final int _tmpBookCount;
            // getInt returns 0 for a NULL bookCount.
            _tmpBookCount = _cursor.getInt(_cursorIndexOfBookCount);
            _item = new CachedBookshelf(_tmpBookshelfId,_tmpUid,_tmpTitle,_tmpAvatar,_tmpIsPublic,_tmpCreated,_tmpBookCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because the flow
      // may run the query many times while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup of a bookshelf by id. It resumes with the row, or with null when no row has
  // that id.
  @Override
  public Object getBookshelf(final long bookshelfId,
      final Continuation<? super CachedBookshelf> $completion) {
    final String _sql = "SELECT * FROM bookshelf WHERE bookshelfId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookshelfId);
    // Room passes this signal to the query so that cancelling the coroutine can stop a query that
    // is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedBookshelf>() {
      @Override
      public CachedBookshelf call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookshelfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookshelfId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCount");
          final CachedBookshelf _result;
          // Only the first row is read; bookshelfId is matched with equality, and any extra rows
          // would be ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpBookshelfId;
            _tmpBookshelfId = _cursor.getLong(_cursorIndexOfBookshelfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final boolean _tmpIsPublic;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp != 0;
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final int _tmpBookCount;
            _tmpBookCount = _cursor.getInt(_cursorIndexOfBookCount);
            _result = new CachedBookshelf(_tmpBookshelfId,_tmpUid,_tmpTitle,_tmpAvatar,_tmpIsPublic,_tmpCreated,_tmpBookCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flows, this query runs once, so the pooled statement goes back as soon as
          // the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits every book linked to the shelf, each paired with a reading mark when one exists, newest
  // book first by created.
  @Override
  public Flow<List<CachedBookWithMark>> getBooks(final long bookshelfId) {
    // The inner join keeps only books linked to this shelf. The left join fills the twelve mark
    // columns with NULL when a book has no followed-book row. The join matches on markBookId
    // alone, so a book with two such rows appears twice.
    final String _sql = "SELECT a.bookId, a.uid, a.title, a.subtitle, a.avatar, a.author,a.publisher, a.originalName, a.alias, a.presenter, a.translator, a.publishTime, a.pages, a.price, a.paperback, a.series, a.isbn, a.`desc`, a.chapters, a.chapterCount,a.sourceName, a.sourceUrl, a.created, a.links, a.platformRating ,c.markUid, c.markBookId, c.status, c.rating,c.review, c.progressTotalPages, c.progressType, c.progressCustom, c.progressCustomPercent, c.progressPage, c.statusTime, c.markCreated  "
            + " FROM book AS a INNER JOIN bookshelf_book AS b ON a.bookId = b.bookId LEFT JOIN user_followed_book AS c ON a.bookId = c.markBookId "
            + " WHERE b.bookshelfId = ? ORDER BY a.created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookshelfId);
    // The flow watches all three joined tables, so a change to a book, a link or a mark sends a
    // fresh list. The true flag runs the read inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"book","bookshelf_book","user_followed_book"}, new Callable<List<CachedBookWithMark>>() {
      @Override
      public List<CachedBookWithMark> call() throws Exception {
        // The transaction makes the read consistent across the joined tables. It commits after the
        // list is built, and on failure the finally ends it without committing.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are read by fixed position: 0 to 24 are the book, 25 to 36 the mark, in the
            // order of the SELECT list. Editing that list means renumbering every index below.
            final List<CachedBookWithMark> _result = new ArrayList<CachedBookWithMark>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedBookWithMark _item;
              final CachedBook _tmpBook;
              // The book is treated as absent only when all 25 book columns are NULL; if any one
              // has a value, a CachedBook is built.
              if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24))) {
                final long _tmpBookId;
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
                // pages, like the other integer columns, reads as 0 when stored as NULL.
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
                // The constructor order differs from the column order: author comes before avatar,
                // sourceUrl before sourceName, and links before created. The named locals keep
                // each value in its right place.
                _tmpBook = new CachedBook(_tmpBookId,_tmpUid,_tmpTitle,_tmpSubtitle,_tmpAuthor,_tmpAvatar,_tmpPublisher,_tmpOriginalName,_tmpAlias,_tmpPresenter,_tmpTranslator,_tmpPublishTime,_tmpPages,_tmpPrice,_tmpPaperback,_tmpSeries,_tmpIsbn,_tmpDesc,_tmpChapters,_tmpChapterCount,_tmpSourceUrl,_tmpSourceName,_tmpLinks,_tmpCreated,_tmpPlatformRating);
              }  else  {
                _tmpBook = null;
              }
              final CachedUserFollowedBook _tmpMark;
              // All twelve mark columns are NULL exactly when the left join found no followed-book
              // row. In that case the mark is null instead of a mark full of zeros.
              if (! (_cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36))) {
                final long _tmpMarkUid;
                _tmpMarkUid = _cursor.getLong(25);
                final long _tmpMarkBookId;
                _tmpMarkBookId = _cursor.getLong(26);
                final int _tmpStatus;
                // status and rating are integers, so a NULL in either reads as 0 whenever the mark
                // itself is present.
                _tmpStatus = _cursor.getInt(27);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(28);
                final String _tmpReview;
                if (_cursor.isNull(29)) {
                  _tmpReview = null;
                } else {
                  _tmpReview = _cursor.getString(29);
                }
                final int _tmpProgressTotalPages;
                _tmpProgressTotalPages = _cursor.getInt(30);
                final int _tmpProgressType;
                _tmpProgressType = _cursor.getInt(31);
                final String _tmpProgressCustom;
                if (_cursor.isNull(32)) {
                  _tmpProgressCustom = null;
                } else {
                  _tmpProgressCustom = _cursor.getString(32);
                }
                final int _tmpProgressCustomPercent;
                _tmpProgressCustomPercent = _cursor.getInt(33);
                final int _tmpProgressPage;
                _tmpProgressPage = _cursor.getInt(34);
                final String _tmpStatusTime;
                if (_cursor.isNull(35)) {
                  _tmpStatusTime = null;
                } else {
                  _tmpStatusTime = _cursor.getString(35);
                }
                final String _tmpMarkCreated;
                if (_cursor.isNull(36)) {
                  _tmpMarkCreated = null;
                } else {
                  _tmpMarkCreated = _cursor.getString(36);
                }
                // Again the argument order differs from the SELECT: progressType comes before
                // progressTotalPages, and progressPage before progressCustom.
                _tmpMark = new CachedUserFollowedBook(_tmpMarkUid,_tmpMarkBookId,_tmpStatus,_tmpRating,_tmpReview,_tmpProgressType,_tmpProgressTotalPages,_tmpProgressPage,_tmpProgressCustom,_tmpProgressCustomPercent,_tmpStatusTime,_tmpMarkCreated);
              }  else  {
                _tmpMark = null;
              }
              // Each row gives one item, even when the book or the mark is null.
              _item = new CachedBookWithMark(_tmpBook,_tmpMark);
              _result.add(_item);
            }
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
        // As in getUserBookshelves, the pooled statement is returned only when the flow's callable
        // is garbage-collected.
        _statement.release();
      }
    });
  }

  // Removes the given books from one shelf in a single statement. The SQL is built on each call,
  // because the IN list needs one placeholder per id.
  @Override
  public Object deleteBooks(final long bookshelfId, final List<Long> booksIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Worked example: bookshelfId 7 with ids [3, 9, 12] builds "... bookshelfId = ? AND bookId
        // IN (?,?,?)" and binds 7 at index 1, then 3, 9 and 12 at indexes 2 to 4.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bookshelf_book WHERE bookshelfId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND bookId IN (");
        final int _inputSize = booksIds.size();
        // Appends one comma-separated placeholder per id. An empty list appends none, which leaves
        // the SQL ending in "IN ()".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled directly rather than shared, since its text varies with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookshelfId);
        _argIndex = 2;
        for (Long _item : booksIds) {
          // A null id is bound as SQL NULL. NULL is never equal to a bookId in IN, so that entry
          // removes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          // The index moves on for null entries too, so the bind positions stay lined up with the
          // placeholders.
          _argIndex++;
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
    }, $completion);
  }

  // No type converters are needed, because every column maps to a long, int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
