/*
 * Runs one of two queries on the book_excerpt table for one user, on a connection passed to
 * invoke, and returns the matching rows as a list of BookExcerpt3. The constructor captures the
 * user id, an optional search pattern, the two filter flags and a variant id, and invoke picks the
 * ascending or descending query by that id. Each query method prepares its SQL, binds six
 * parameters in order, looks up column positions by name, reads every row into a BookExcerpt3 and
 * closes the statement in a finally block.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class BookExcerptQuery implements UnaryFunction {
   /**
    * Bound as the first SQL parameter, so only rows with this uid are returned.
    */
   public final long $uid;
   /**
    * Bound to parameters 2, 3 and 4; null turns the text filter off, otherwise it is used as a
    * LIKE pattern as is, with no wildcards added here.
    */
   public final String $query;
   /**
    * When true, rows whose images column is empty or NULL are left out; when false, rows are not
    * filtered on images.
    */
   public final boolean $withImages;
   /**
    * When true, rows whose review column is empty or NULL are left out; when false, rows are not
    * filtered on review.
    */
   public final boolean $withReview;
   /**
    * Set once by the constructor and read only by invoke to choose the query.
    */
   public final int $$id;

   public BookExcerptQuery(long $uid, String $query, boolean $withImages, boolean $withReview, BookExcerptDaoImpl args, int $id) {
      super();
      this.$$id = $id;
      this.$uid = $uid;
      this.$query = $query;
      this.$withImages = $withImages;
      this.$withReview = $withReview;
   }

   // Variant 0 sorts by creation time ascending, any other variant descending.
   @Override
   public final Object invoke(Object connection) {
      // Any throwable from a query, checked or not, leaves invoke unchanged; the throw keyword is
      // there only because sneakyThrow never returns normally.
      try {
         switch (this.$$id) {
            case 0:
               return this.invokeBookExcerptDaoImpl_queryByDateAsc(connection);
            default:
               return this.invokeBookExcerptDaoImpl_queryByDateDesc(connection);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private Object invokeBookExcerptDaoImpl_queryByDateAsc(Object _connection) {
      DbConnection _connection_1 = (DbConnection)_connection;
      // Parameter 2 feeds the IS NULL test and 3 and 4 the LIKE tests, so the same text goes to
      // all three. The flag tests treat 0 as no filter: with withImages false, 0 = 0 is true and
      // every row passes; with true, only rows where images != '' holds remain, which drops both
      // '' and NULL images.
      String _sql = "\n        SELECT * FROM book_excerpt\n        WHERE uid = ? \n        AND (? IS NULL OR excerpt LIKE ? OR review LIKE ?)\n        AND (? = 0 OR images != '')\n        AND (? = 0 OR review != '')\n        ORDER BY created ASC\n    ";
      // Prepared outside the try, so a failing prepare leaves no statement for the finally block
      // to close.
      DbStatement _stmt = _connection_1.prepare(_sql);

      List _result;
      try {
         // Parameter positions start at 1 and follow the order of the ? marks in the SQL above.
         int _argIndex = 1;
         _stmt.bindLong(_argIndex, this.$uid);
         _argIndex = 2;
         // A null query is bound as SQL NULL, so '? IS NULL' is true and the row passes whatever
         // the LIKE tests give.
         if (this.$query == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindText(_argIndex, this.$query);
         }

         _argIndex = 3;
         if (this.$query == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindText(_argIndex, this.$query);
         }

         _argIndex = 4;
         if (this.$query == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindText(_argIndex, this.$query);
         }

         _argIndex = 5;
         _stmt.bindLong(_argIndex, this.$withImages ? 1L : 0L);
         _argIndex = 6;
         _stmt.bindLong(_argIndex, this.$withReview ? 1L : 0L);
         // From here on _argIndex holds the position of the id column, not a parameter index.
         _argIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         // Positions are looked up by name once, before stepping, so the loop does not depend on
         // the column order of SELECT *.
         int _columnIndexOfUid = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         int _columnIndexOfBookId = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookId");
         int _columnIndexOfBookTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookTitle");
         int _columnIndexOfBookAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookAvatar");
         int _columnIndexOfBookAuthor = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookAuthor");
         int _columnIndexOfExcerpt = AppUiUtils.getColumnIndexOrThrow(_stmt, "excerpt");
         int _columnIndexOfReview = AppUiUtils.getColumnIndexOrThrow(_stmt, "review");
         int _columnIndexOfPage = AppUiUtils.getColumnIndexOrThrow(_stmt, "page");
         int _columnIndexOfChapter = AppUiUtils.getColumnIndexOrThrow(_stmt, "chapter");
         int _columnIndexOfChapterIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "chapterIndex");
         int _columnIndexOfImages = AppUiUtils.getColumnIndexOrThrow(_stmt, "images");
         int _columnIndexOfCreated = AppUiUtils.getColumnIndexOrThrow(_stmt, "created");
         // Stays empty when no row matches.
         _result = new ArrayList();

         // Each step moves to the next row; rows come in ORDER BY order and are appended in that
         // order.
         while(_stmt.step()) {
            long _tmpId = _stmt.getLong(_argIndex);
            long _tmpUid = _stmt.getLong(_columnIndexOfUid);
            long _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
            String _tmpBookTitle = _stmt.getText(_columnIndexOfBookTitle);
            String _tmpBookAvatar = _stmt.getText(_columnIndexOfBookAvatar);
            String _tmpBookAuthor = _stmt.getText(_columnIndexOfBookAuthor);
            String _tmpExcerpt = _stmt.getText(_columnIndexOfExcerpt);
            String _tmpReview = _stmt.getText(_columnIndexOfReview);
            // Narrowing cast: a stored value outside int range wraps, e.g. 4294967301 (2^32 + 5)
            // becomes 5.
            int _tmpPage = (int)_stmt.getLong(_columnIndexOfPage);
            String _tmpChapter = _stmt.getText(_columnIndexOfChapter);
            int _tmpChapterIndex = (int)_stmt.getLong(_columnIndexOfChapterIndex);
            String _tmpImages = _stmt.getText(_columnIndexOfImages);
            Long _tmpCreatedMillis;
            // Read as a nullable Long so that a NULL column reaches the conversion as null.
            if (_stmt.isNull(_columnIndexOfCreated)) {
               _tmpCreatedMillis = null;
            } else {
               _tmpCreatedMillis = _stmt.getLong(_columnIndexOfCreated);
            }

            Long _tmp_11 = _tmpCreatedMillis;
            Instant _tmpCreated = ApiModelMapper.millisToInstant(_tmp_11);
            // A null Instant aborts the whole query with this exception and the rows already read
            // are dropped; the finally block still closes the statement.
            if (_tmpCreated == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }

            BookExcerpt3 _item = new BookExcerpt3(_tmpId, _tmpUid, _tmpBookId, _tmpBookTitle, _tmpBookAvatar, _tmpBookAuthor, _tmpExcerpt, _tmpReview, _tmpPage, _tmpChapter, _tmpChapterIndex, _tmpImages, _tmpCreated);
            _result.add(_item);
         }
      } finally {
         // Runs both on success and on any exception, so the statement is closed once per call.
         _stmt.close();
      }

      return _result;
   }

   /**
    * Same binding, column lookup and row mapping as the ascending method; only the ORDER BY clause
    * differs, so the two are kept alike.
    */
   private Object invokeBookExcerptDaoImpl_queryByDateDesc(Object _connection) {
      DbConnection _connection_1 = (DbConnection)_connection;
      String _sql = "\n        SELECT * FROM book_excerpt\n        WHERE uid = ? \n        AND (? IS NULL OR excerpt LIKE ? OR review LIKE ?)\n        AND (? = 0 OR images != '')\n        AND (? = 0 OR review != '')\n        ORDER BY created DESC\n    ";
      DbStatement _stmt = _connection_1.prepare(_sql);

      List _result;
      try {
         int _argIndex = 1;
         _stmt.bindLong(_argIndex, this.$uid);
         _argIndex = 2;
         if (this.$query == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindText(_argIndex, this.$query);
         }

         _argIndex = 3;
         if (this.$query == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindText(_argIndex, this.$query);
         }

         _argIndex = 4;
         if (this.$query == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindText(_argIndex, this.$query);
         }

         _argIndex = 5;
         _stmt.bindLong(_argIndex, this.$withImages ? 1L : 0L);
         _argIndex = 6;
         _stmt.bindLong(_argIndex, this.$withReview ? 1L : 0L);
         _argIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfUid = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         int _columnIndexOfBookId = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookId");
         int _columnIndexOfBookTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookTitle");
         int _columnIndexOfBookAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookAvatar");
         int _columnIndexOfBookAuthor = AppUiUtils.getColumnIndexOrThrow(_stmt, "bookAuthor");
         int _columnIndexOfExcerpt = AppUiUtils.getColumnIndexOrThrow(_stmt, "excerpt");
         int _columnIndexOfReview = AppUiUtils.getColumnIndexOrThrow(_stmt, "review");
         int _columnIndexOfPage = AppUiUtils.getColumnIndexOrThrow(_stmt, "page");
         int _columnIndexOfChapter = AppUiUtils.getColumnIndexOrThrow(_stmt, "chapter");
         int _columnIndexOfChapterIndex = AppUiUtils.getColumnIndexOrThrow(_stmt, "chapterIndex");
         int _columnIndexOfImages = AppUiUtils.getColumnIndexOrThrow(_stmt, "images");
         int _columnIndexOfCreated = AppUiUtils.getColumnIndexOrThrow(_stmt, "created");
         _result = new ArrayList();

         while(_stmt.step()) {
            long _tmpId = _stmt.getLong(_argIndex);
            long _tmpUid = _stmt.getLong(_columnIndexOfUid);
            long _tmpBookId = _stmt.getLong(_columnIndexOfBookId);
            String _tmpBookTitle = _stmt.getText(_columnIndexOfBookTitle);
            String _tmpBookAvatar = _stmt.getText(_columnIndexOfBookAvatar);
            String _tmpBookAuthor = _stmt.getText(_columnIndexOfBookAuthor);
            String _tmpExcerpt = _stmt.getText(_columnIndexOfExcerpt);
            String _tmpReview = _stmt.getText(_columnIndexOfReview);
            int _tmpPage = (int)_stmt.getLong(_columnIndexOfPage);
            String _tmpChapter = _stmt.getText(_columnIndexOfChapter);
            int _tmpChapterIndex = (int)_stmt.getLong(_columnIndexOfChapterIndex);
            String _tmpImages = _stmt.getText(_columnIndexOfImages);
            Long _tmpCreatedMillis;
            if (_stmt.isNull(_columnIndexOfCreated)) {
               _tmpCreatedMillis = null;
            } else {
               _tmpCreatedMillis = _stmt.getLong(_columnIndexOfCreated);
            }

            Long _tmp_11 = _tmpCreatedMillis;
            Instant _tmpCreated = ApiModelMapper.millisToInstant(_tmp_11);
            if (_tmpCreated == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }

            BookExcerpt3 _item = new BookExcerpt3(_tmpId, _tmpUid, _tmpBookId, _tmpBookTitle, _tmpBookAvatar, _tmpBookAuthor, _tmpExcerpt, _tmpReview, _tmpPage, _tmpChapter, _tmpChapterIndex, _tmpImages, _tmpCreated);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   // Rethrows any throwable unchanged, checked or not.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
