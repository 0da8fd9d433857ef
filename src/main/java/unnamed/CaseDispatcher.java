/*
 * Implements many unrelated one-argument functions in one class, choosing one by the caseId given
 * at construction, which stays fixed for the object's life. invoke casts its argument to the type
 * the chosen case expects, so an argument of the wrong type raises ClassCastException. Cases range
 * from constants and single field reads, to reading whole genre tables through a prepared
 * statement, to notifying registered listeners under a shared lock, to rebuilding saved state
 * objects from lists whose entries sit at fixed positions. Every throwable, checked ones included,
 * leaves through sneakyThrow without being wrapped.
 */
package unnamed;

import java.io.File;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

// Single-argument function whose behaviour is selected by caseId.
public final class CaseDispatcher implements UnaryFunction {
  /**
   * Values 0 to 28 select a case; any other value, negative ones included, falls to the default
   * branch, which returns -1.
   */
  public final int caseId;

  public CaseDispatcher(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object invoke(Object p) {
    // Wrapping every case lets checked exceptions, such as the IOException that case 7 can raise,
    // and any cast failure leave through one rethrow path.
    try {
      switch (caseId) {
        case 0: {
          TimeProvider t = (TimeProvider) p;
          return new GridSpan(GridSpans.spanOf(TimeProvider.DEFAULT));
        }
        case 1: {
          MediaId it = (MediaId) p;
          float scale = SizeDefaults.DEFAULT;
          return NoResult.INSTANCE;
        }
        case 2: {
          Marker m = (Marker) p;
          return true;
        }
        case 3: {
          EpisodeEntry it = (EpisodeEntry) p;
          return it.id;
        }
        case 4: {
          Integer points = (Integer) p;
          return points;
        }
        case 5: {
          BookExcerptItem it = (BookExcerptItem) p;
          return it.id;
        }
        case 6: {
          Wrapper i = (Wrapper) p;
          return "[" + i + "]";
        }
        case 7: {
          File it = (File) p;
          // Canonicalizing first resolves relative parts and symbolic links, so two File objects
          // that name the same file give the same path string; it may throw IOException.
          return new SharedMutexRunner(it.getCanonicalFile().getAbsolutePath());
        }
        case 8: {
          DrawUtilsKt.configure((DrawTarget) p, 0);
          return NoResult.INSTANCE;
        }
        case 9: {
          return 300L;
        }
        case 10: {
          Source $this$values = (Source) p;
          return new OptionsHolder.Builder();
        }
        case 11: {
          Connection _connection = (Connection) p;
          String sql = "SELECT * FROM book_genre";
          SqlStatement stmt = _connection.prepare(sql);
          try {
            // Each column index is looked up by name once, before any row is read, so a missing
            // column fails early, and the finally block still closes the statement.
            int _columnIndexOfGenreId = AppUiUtils.getColumnIndexOrThrow(stmt, "genreId");
            int _columnIndexOfName = AppUiUtils.getColumnIndexOrThrow(stmt, "name");
            int _columnIndexOfCategory = AppUiUtils.getColumnIndexOrThrow(stmt, "category");
            int _columnIndexOfMine = AppUiUtils.getColumnIndexOrThrow(stmt, "mine");
            ArrayList<BookGenre> _result = new ArrayList<BookGenre>();
            // Each step advances one row; an empty table gives an empty list, not null.
            while (stmt.step()) {
              BookGenre _item;
              final long _tmpGenreId;
              _tmpGenreId = stmt.getLong(_columnIndexOfGenreId);
              final String _tmpName;
              _tmpName = stmt.getString(_columnIndexOfName);
              final String _tmpCategory;
              _tmpCategory = stmt.getString(_columnIndexOfCategory);
              final boolean _tmpMine;
              final int _tmp;
              // The mine column is stored as an integer, and any nonzero value, for example 2,
              // becomes true.
              _tmp = (int) (stmt.getLong(_columnIndexOfMine));
              _tmpMine = _tmp != 0;
              _item = new BookGenre(_tmpGenreId,_tmpName,_tmpCategory,_tmpMine);
              _result.add(_item);
            }
            return _result;
          } finally {
            stmt.close();
          }
        }
        case 12: {
          Connection _connection = (Connection) p;
          String sql = "SELECT * FROM video_genre";
          SqlStatement stmt = _connection.prepare(sql);
          try {
            int _columnIndexOfGenreId = AppUiUtils.getColumnIndexOrThrow(stmt, "genreId");
            int _columnIndexOfName = AppUiUtils.getColumnIndexOrThrow(stmt, "name");
            int _columnIndexOfCategory = AppUiUtils.getColumnIndexOrThrow(stmt, "category");
            int _columnIndexOfMine = AppUiUtils.getColumnIndexOrThrow(stmt, "mine");
            ArrayList<NoteRef> _result = new ArrayList<NoteRef>();
            // Uses the same row mapping as the book_genre case, but builds NoteRef objects from
            // video_genre rows.
            while (stmt.step()) {
              NoteRef _item;
              final long _tmpGenreId;
              _tmpGenreId = stmt.getLong(_columnIndexOfGenreId);
              final String _tmpName;
              _tmpName = stmt.getString(_columnIndexOfName);
              final String _tmpCategory;
              _tmpCategory = stmt.getString(_columnIndexOfCategory);
              final boolean _tmpMine;
              final int _tmp;
              _tmp = (int) (stmt.getLong(_columnIndexOfMine));
              _tmpMine = _tmp != 0;
              _item = new NoteRef(_tmpGenreId,_tmpName,_tmpCategory,_tmpMine);
              _result.add(_item);
            }
            return _result;
          } finally {
            stmt.close();
          }
        }
        case 13: {
          Genre entityRef = (Genre) p;
          return entityRef.id;
        }
        case 14: {
          TimeProvider t = (TimeProvider) p;
          return new GridSpan(GridSpans.spanOf(TimeProvider.DEFAULT));
        }
        case 15: {
          // The lock is held for the whole pass, so code that uses the same lock cannot change the
          // list while each listener runs.
          synchronized (TimeListeners.lock) {
            List listeners = TimeListeners.listeners;
            // The size is read once, and listeners are called in list order.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
              ((UnaryFunction) listeners.get(i)).invoke(p);
            }
          }
          return NoResult.INSTANCE;
        }
        case 16: {
          List list = (List) p;
          Object saver = CalendarState.saver;
          // Expects at least six entries at fixed positions: three months, a weekday, then the
          // range start and end; a shorter list throws IndexOutOfBoundsException.
          YearMonth firstMonth = (YearMonth) list.get(0);
          YearMonth secondMonth = (YearMonth) list.get(1);
          YearMonth thirdMonth = (YearMonth) list.get(2);
          DayOfWeek dayOfWeek = (DayOfWeek) list.get(3);
          int rangeStart = (Integer) list.get(4);
          int rangeEnd = (Integer) list.get(5);
          IntPair range = new IntPair(rangeStart, rangeEnd);
          return new CalendarState(firstMonth, secondMonth, thirdMonth, dayOfWeek, range);
        }
        case 17: {
          ResultCallback2 it = (ResultCallback2) p;
          return null;
        }
        case 18: {
          ResultCallback2 it = (ResultCallback2) p;
          return 1;
        }
        case 19: {
          ResultCallback2 it = (ResultCallback2) p;
          return 0;
        }
        case 20: {
          ResultCallback2 it = (ResultCallback2) p;
          return 3;
        }
        case 21: {
          DrawUtilsKt.configure((DrawTarget) p, 0);
          return NoResult.INSTANCE;
        }
        case 22: {
          DensityBase m = (DensityBase) p;
          return NoResult.INSTANCE;
        }
        case 23: {
          RowItem entityRef = (RowItem) p;
          return entityRef.resourceId;
        }
        case 24: {
          ItemFlag entityRef = (ItemFlag) p;
          return entityRef.value;
        }
        case 25: {
          List<?> abc = (List<?>) p;
          // An empty list restores a state that holds null rather than an interaction.
          if (abc.isEmpty()) return StateFactory.create(null);
          String str = (String) abc.get(0);
          float x = (Float) abc.get(1);
          float y = (Float) abc.get(2);
          // Packs x into the high and y into the low 32 bits.
          long offset = (Float.floatToIntBits(y) & 0xffffffffL) | ((long) Float.floatToIntBits(x) << 32);
          switch (str) {
            case "Release":
              return StateFactory.create(new Release(offset));
            case "Tap":
              return StateFactory.create(new Tap(offset));
            case "Exit": {
              // Only Exit reads a fourth entry, the ctrl flag.
              boolean ctrl = (Boolean) abc.get(3);
              return StateFactory.create(new Exit(offset, ctrl));
            }
            case "Move":
              return StateFactory.create(new Move(offset));
            case "Zoom":
              return StateFactory.create(new ZoomPoint(offset));
            case "Enter":
              return StateFactory.create(new Enter(offset));
            case "Press":
              return StateFactory.create(new PressAction(offset));
            case "LongPress":
              return StateFactory.create(new LongPress(offset));
            default:
              break;
          }
          // Any name not listed above ends here, including one that differs only in letter case,
          // such as tap.
          throw new IllegalStateException("Unknown Interaction type: ".concat(str));
        }
        case 26: {
          TimeProvider t = (TimeProvider) p;
          return new GridSpan(GridSpans.spanOf(TimeProvider.DEFAULT));
        }
        case 27: {
          List<?> abc = (List<?>) p;
          Object saver = Range.saver;
          // intValue truncates toward zero, so 2.7 becomes 2.
          int left = ((Number) abc.get(0)).intValue();
          int right = ((Number) abc.get(1)).intValue();
          return new Range(left, right);
        }
        case 28: {
          Integer it = (Integer) p;
          IdList emptyList = CollectionIdList.EMPTY;
          return Registry.DEFAULT;
        }
        default: {
          Integer it = (Integer) p;
          IdList emptyList = CollectionIdList.EMPTY;
          return -1;
        }
      }
    } catch (Throwable thrown) {
      // Written as a throw so the compiler sees the branch end here; sneakyThrow itself never
      // returns.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including checked ones, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no check runs and the original throwable
    // propagates as it is.
    throw (T) thrown;
  }
}
