/*
 * invoke prepares the stored SQL on the given Connection and binds its parameters by position. It
 * then reads the result twice through one statement. The first pass collects every cover, the
 * loader fills their color schemes in a single call, and after a reset the second pass builds one
 * VideoExcerpt per row. The statement is closed in every case, and failures pass out unwrapped.
 * Parameter positions only line up when offset and columnOffset match the lists the SQL was built
 * for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Runs the video-excerpt query and pairs each row with the cached color scheme of its cover.
public final class VideoExcerptQuery2 implements Function1 {
  public final String sql;
  public final String keyword;
  public final int startTime;
  public final int endTime;
  public final Integer rating;
  public final String filter;
  public final boolean includeCompleted;
  /**
   * When non-null, each element takes one text parameter starting at 10. When null, parameter 10
   * gets a single null.
   */
  public final List idList;
  /**
   * includeUnwatched is bound at offset+10, so offset must equal the slots used by idList. Three
   * ids at 10–12 need offset 3, and a null list needs 1.
   */
  public final int offset;
  public final boolean includeUnwatched;
  public final List extraIds;
  /**
   * The sort column name goes to offset+11+columnOffset, so columnOffset must equal the slots used
   * by extraIds. A null extraIds list uses one slot.
   */
  public final int columnOffset;
  public final ImageColorSchemeLoader rowMapper;
  public final SortOrder2 sortOrder;

  public VideoExcerptQuery2(String sql, String keyword, int startTime, int endTime, Integer rating, String filter, boolean includeCompleted, List idList, int offset, boolean includeUnwatched, List extraIds, int columnOffset, ImageColorSchemeLoader rowMapper, SortOrder2 sortOrder) {
    this.sql = sql;
    this.keyword = keyword;
    this.startTime = startTime;
    this.endTime = endTime;
    this.rating = rating;
    this.filter = filter;
    this.includeCompleted = includeCompleted;
    this.idList = idList;
    this.offset = offset;
    this.includeUnwatched = includeUnwatched;
    this.extraIds = extraIds;
    this.columnOffset = columnOffset;
    this.rowMapper = rowMapper;
    this.sortOrder = sortOrder;
  }

  @Override
  public final Object invoke(Object connectionObj) {
    try {
      Connection connection = (Connection) connectionObj;
      SqlStatement statement = connection.prepare(sql);
      try {
        String keyword = this.keyword;
        // The same keyword, or null, is bound to both parameters 1 and 2. Rating and filter are
        // paired the same way at 5–6 and 7–8.
        if (keyword == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, keyword);
        }
        if (keyword == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, keyword);
        }
        statement.bindLong(3, startTime);
        statement.bindLong(4, endTime);
        Integer ratingValue = rating;
        if (ratingValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, ratingValue.intValue());
        }
        if (ratingValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, ratingValue.intValue());
        }
        String filter = this.filter;
        if (filter == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, filter);
        }
        if (filter == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, filter);
        }
        // Booleans are bound as 1 or 0.
        statement.bindLong(9, includeCompleted ? 1 : 0);
        int index = 10;
        List idList = this.idList;
        if (idList == null) {
          statement.bindNull(10);
        } else {
          Iterator iterator = idList.iterator();
          while (iterator.hasNext()) {
            statement.bindText(index, (String)iterator.next());
            index++;
          }
        }
        statement.bindLong(offset + 10, includeUnwatched ? 1 : 0);
        // extraIds start right after the includeUnwatched slot. With offset 3 that is 14, two ids
        // fill 14–15, and columnOffset 2 puts the sort name at 16.
        index = offset + 11;
        List extraIds = this.extraIds;
        if (extraIds == null) {
          statement.bindNull(index);
        } else {
          Iterator iterator = extraIds.iterator();
          while (iterator.hasNext()) {
            statement.bindText(index, (String)iterator.next());
            index++;
          }
        }
        statement.bindText(offset + 11 + columnOffset, ImageColorSchemeLoader.columnName(sortOrder));

        // Each lookup throws if the result lacks the named column, before any row is read.
        int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
        int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "videoType");
        int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "cover");
        int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "title");
        int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "caption");
        int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(statement, "rating");
        int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(statement, "completedIndex");
        int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(statement, "date");
        int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(statement, "year");
        int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(statement, "duration");
        HashKeyStore colorSchemes = new HashKeyStore(0);
        while (statement.step()) {
          String coverUrl = statement.getText(columnIndexOrThrow3);
          // Each row's cover text is stored as a key with a null value, which gives the loader the
          // covers to fill.
          colorSchemes.put(coverUrl, null); // placeholder map entry
        }
        // Rewinds the statement so that the second loop reads the same rows again from the start.
        statement.reset();
        // Must run between the two passes: it needs every key collected, and the second pass reads
        // the values it fills in.
        rowMapper.fillColorSchemes(connection, colorSchemes);

        ArrayList result = new ArrayList();
        while (statement.step()) {
          long videoId = statement.getLong(columnIndexOrThrow);
          String type = statement.getText(columnIndexOrThrow2);
          String cover = statement.getText(columnIndexOrThrow3);
          String title = statement.getText(columnIndexOrThrow4);
          String caption = statement.getText(columnIndexOrThrow5);
          // Integer columns are read as long and narrowed to int.
          int rating = (int)statement.getLong(columnIndexOrThrow6);
          int completedIndex = (int)statement.getLong(columnIndexOrThrow7);
          long date = statement.getLong(columnIndexOrThrow8);
          int year = (int)statement.getLong(columnIndexOrThrow9);
          long duration = statement.getLong(columnIndexOrThrow10);
          VideoMilestone milestone = new VideoMilestone(videoId, type, cover, title, caption, rating, completedIndex, date, year, duration);
          // The scheme is looked up by the row's cover text, the same key that was stored in the
          // first pass.
          CachedImageColorScheme colorScheme = (CachedImageColorScheme)colorSchemes.get(statement.getText(columnIndexOrThrow3));
          result.add(new VideoExcerpt(milestone, colorScheme));
        }
        return result;
      } finally {
        // Runs even when binding or reading throws, so the statement never stays open.
        statement.close();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from close() without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
