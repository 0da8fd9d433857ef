/*
 * Runs one of twenty-one fixed operations picked by taskId, always with the single long uid as
 * input. Each SQL branch casts the argument of i() to a Connection, prepares its statement, binds
 * uid to the one placeholder, then either steps through rows into model objects or steps once to
 * run a DELETE, closing the statement in finally. Reads return a List, empty when nothing matches,
 * or a single object or null; deletes return UnitValue.INSTANCE. Case 19 instead takes a v93
 * argument and paints twice with colors derived from uid. Any taskId outside 0 to 19 runs the
 * workspec query in default.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class VideoQueries implements h44 {
  // selects which query runs in i(); uid is the single bound argument
  public final int taskId;

  /**
   * Value bound to the placeholder; the branch decides which column it is matched against: uid,
   * rankId, videoId, id, reviewId, videolistId or dateAt, a lower bound on last_enqueue_time, or a
   * packed color in case 19.
   */
  public final long uid;

  /**
   * Fixes taskId to 8, so i() runs the single video_excerpt lookup by id with uid holding that id.
   */
  public VideoQueries(long uid, VideoExcerptDao dao) {
    this.taskId = 8;
    this.uid = uid;
  }

  /**
   * taskId is not range-checked, so any value outside 0 to 19 selects the default workspec query
   * rather than failing.
   */
  public VideoQueries(int taskId, long uid) {
    this.taskId = taskId;
    this.uid = uid;
  }

  /**
   * Casts param1 to the type the branch needs, a Connection for every SQL branch and a v93 for
   * case 19; passing the other type fails with ClassCastException, which is rethrown unchanged.
   */
  @Override
  public final Object i(Object param1) {
    // Any Throwable from the branches, checked or not, leaves through sneakyThrow unchanged, so
    // i() needs no throws clause and callers see the original exception type.
    try {
      switch (taskId) {
        case 0: {
          final Connection _connection = (Connection) param1;
          // Ordered by year ascending, then by good descending, so within one year rows with a
          // higher good value, 1 before 0, come first.
          final String _sql = "SELECT * FROM videorank WHERE uid = ? ORDER BY year ASC, good DESC";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            // Placeholders are numbered from 1, so the only ? takes index 1.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            // Column positions are resolved by name once, before stepping, so the loop reads each
            // row by index whatever order SELECT * returns the columns in.
            final int _columnIndexOfId = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUid = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfUsername = AppUiUtils.getColumnIndexOrThrow(_stmt, "username");
            final int _columnIndexOfUserAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "userAvatar");
            final int _columnIndexOfYear = AppUiUtils.getColumnIndexOrThrow(_stmt, "year");
            final int _columnIndexOfGood = AppUiUtils.getColumnIndexOrThrow(_stmt, "good");
            // covers is kept as one string; nothing here splits it into separate entries.
            final int _columnIndexOfCovers = AppUiUtils.getColumnIndexOrThrow(_stmt, "covers");
            final int _columnIndexOfAIsPublic = AppUiUtils.getColumnIndexOrThrow(_stmt, "public");
            final List<ReviewSlotAlt> _result = new ArrayList<ReviewSlotAlt>();
            // Each step() moves to the next row and returns false after the last, so a uid with no
            // rows gives an empty list rather than null.
            while (_stmt.step()) {
              final ReviewSlotAlt _item;
              final long _tmpId;
              _tmpId = _stmt.getLong(_columnIndexOfId);
              final long _tmpUid;
              _tmpUid = _stmt.getLong(_columnIndexOfUid);
              final String _tmpUsername;
              _tmpUsername = _stmt.getString(_columnIndexOfUsername);
              final String _tmpUserAvatar;
              _tmpUserAvatar = _stmt.getString(_columnIndexOfUserAvatar);
              final int _tmpYear;
              // The cast keeps the low 32 bits of the stored long; a year such as 2023 passes
              // unchanged, but values beyond int range would wrap.
              _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
              final boolean _tmpGood;
              final int _tmp;
              // Booleans are stored as integers; any non-zero value, not just 1, reads as true.
              _tmp = (int) (_stmt.getLong(_columnIndexOfGood));
              _tmpGood = _tmp != 0;
              final String _tmpCovers;
              _tmpCovers = _stmt.getString(_columnIndexOfCovers);
              final boolean _tmpIsPublic;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAIsPublic));
              _tmpIsPublic = _tmp_1 != 0;
              // Arguments here follow the table's column order; other entity types below take
              // theirs in a different order, so check each constructor when columns change.
              _item = new ReviewSlotAlt(_tmpId,_tmpUid,_tmpUsername,_tmpUserAvatar,_tmpYear,_tmpGood,_tmpCovers,_tmpIsPublic);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in finally releases the statement on every path, including the return above
            // and any exception from a read or a constructor.
            _stmt.close();
          }
        }

        case 1: {
          final Connection _connection = (Connection) param1;
          // Removes all videorank rows for this uid; UnitValue is returned whether zero or many
          // rows were deleted, since the affected count is never read.
          final String _sql = "DELETE FROM videorank WHERE uid = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            // One step executes the DELETE; there is no row to read.
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 2: {
          final Connection _connection = (Connection) param1;
          // Here uid is bound as rankId, so the same field carries whatever key the statement
          // filters on; the caller must pass the rank id for this branch.
          final String _sql = "DELETE FROM videorank_item WHERE rankId = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 3: {
          final Connection _connection = (Connection) param1;
          // uid is used as the videoId whose image rows are removed.
          final String _sql = "DELETE FROM video_images WHERE videoId = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 4: {
          final Connection _connection = (Connection) param1;
          // Reads all image rows for the video in uid; with no ORDER BY, the list follows whatever
          // order the database returns.
          final String _sql = "SELECT * FROM video_images WHERE videoId = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            final int _columnIndexOfId = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfVideoId = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoId");
            final int _columnIndexOfUrl = AppUiUtils.getColumnIndexOrThrow(_stmt, "url");
            final int _columnIndexOfWidth = AppUiUtils.getColumnIndexOrThrow(_stmt, "width");
            final int _columnIndexOfHeight = AppUiUtils.getColumnIndexOrThrow(_stmt, "height");
            final List<ReadingEntry> _result = new ArrayList<ReadingEntry>();
            while (_stmt.step()) {
              final ReadingEntry _item;
              final long _tmpId;
              _tmpId = _stmt.getLong(_columnIndexOfId);
              final long _tmpVideoId;
              _tmpVideoId = _stmt.getLong(_columnIndexOfVideoId);
              final String _tmpUrl;
              _tmpUrl = _stmt.getString(_columnIndexOfUrl);
              final int _tmpWidth;
              // Width and height are narrowed to int the same way as year in case 0.
              _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
              final int _tmpHeight;
              _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
              // ReadingEntry takes width and height first and the ids and url after, unlike the
              // column order read above.
              _item = new ReadingEntry(_tmpWidth,_tmpHeight,_tmpId,_tmpVideoId,_tmpUrl);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        case 5: {
          final Connection _connection = (Connection) param1;
          // Same episode query as case 7 except for the sort: highest epNumber first here, lowest
          // first in case 7.
          final String _sql = "SELECT * FROM video_episode WHERE videoId = ? ORDER BY epNumber DESC";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            final int _columnIndexOfId = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfVideoId = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoId");
            final int _columnIndexOfVideoTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoTitle");
            final int _columnIndexOfVideoCaption = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoCaption");
            final int _columnIndexOfVideoAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoAvatar");
            final int _columnIndexOfEpTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "epTitle");
            final int _columnIndexOfEpNumber = AppUiUtils.getColumnIndexOrThrow(_stmt, "epNumber");
            final int _columnIndexOfAirDate = AppUiUtils.getColumnIndexOrThrow(_stmt, "airDate");
            final List<CachedVideoEpisode> _result = new ArrayList<CachedVideoEpisode>();
            while (_stmt.step()) {
              final CachedVideoEpisode _item;
              final long _tmpId;
              _tmpId = _stmt.getLong(_columnIndexOfId);
              final long _tmpVideoId;
              _tmpVideoId = _stmt.getLong(_columnIndexOfVideoId);
              final String _tmpVideoTitle;
              _tmpVideoTitle = _stmt.getString(_columnIndexOfVideoTitle);
              final String _tmpVideoCaption;
              _tmpVideoCaption = _stmt.getString(_columnIndexOfVideoCaption);
              final String _tmpVideoAvatar;
              _tmpVideoAvatar = _stmt.getString(_columnIndexOfVideoAvatar);
              final String _tmpEpTitle;
              _tmpEpTitle = _stmt.getString(_columnIndexOfEpTitle);
              final int _tmpEpNumber;
              _tmpEpNumber = (int) (_stmt.getLong(_columnIndexOfEpNumber));
              final long _tmpAirDate;
              // airDate stays a raw long; no conversion to a time type happens here, unlike
              // created in case 8.
              _tmpAirDate = _stmt.getLong(_columnIndexOfAirDate);
              _item = new CachedVideoEpisode(_tmpId,_tmpVideoId,_tmpVideoTitle,_tmpVideoCaption,_tmpVideoAvatar,_tmpEpTitle,_tmpEpNumber,_tmpAirDate);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        case 6: {
          final Connection _connection = (Connection) param1;
          // Deletes every episode row of the video in uid.
          final String _sql = "DELETE FROM video_episode WHERE videoId = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 7: {
          final Connection _connection = (Connection) param1;
          // Ascending counterpart of case 5; the row mapping is identical.
          final String _sql = "SELECT * FROM video_episode WHERE videoId = ? ORDER BY epNumber ASC";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            final int _columnIndexOfId = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfVideoId = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoId");
            final int _columnIndexOfVideoTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoTitle");
            final int _columnIndexOfVideoCaption = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoCaption");
            final int _columnIndexOfVideoAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoAvatar");
            final int _columnIndexOfEpTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "epTitle");
            final int _columnIndexOfEpNumber = AppUiUtils.getColumnIndexOrThrow(_stmt, "epNumber");
            final int _columnIndexOfAirDate = AppUiUtils.getColumnIndexOrThrow(_stmt, "airDate");
            final List<CachedVideoEpisode> _result = new ArrayList<CachedVideoEpisode>();
            while (_stmt.step()) {
              final CachedVideoEpisode _item;
              final long _tmpId;
              _tmpId = _stmt.getLong(_columnIndexOfId);
              final long _tmpVideoId;
              _tmpVideoId = _stmt.getLong(_columnIndexOfVideoId);
              final String _tmpVideoTitle;
              _tmpVideoTitle = _stmt.getString(_columnIndexOfVideoTitle);
              final String _tmpVideoCaption;
              _tmpVideoCaption = _stmt.getString(_columnIndexOfVideoCaption);
              final String _tmpVideoAvatar;
              _tmpVideoAvatar = _stmt.getString(_columnIndexOfVideoAvatar);
              final String _tmpEpTitle;
              _tmpEpTitle = _stmt.getString(_columnIndexOfEpTitle);
              final int _tmpEpNumber;
              _tmpEpNumber = (int) (_stmt.getLong(_columnIndexOfEpNumber));
              final long _tmpAirDate;
              _tmpAirDate = _stmt.getLong(_columnIndexOfAirDate);
              _item = new CachedVideoEpisode(_tmpId,_tmpVideoId,_tmpVideoTitle,_tmpVideoCaption,_tmpVideoAvatar,_tmpEpTitle,_tmpEpNumber,_tmpAirDate);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        case 8: {
          final Connection _connection = (Connection) param1;
          // Looks up an excerpt by its id, with uid holding that id; this is the branch the
          // two-argument constructor selects.
          final String _sql = "SELECT * FROM video_excerpt WHERE id = ? ";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            final int _columnIndexOfId = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUid = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfVideoId = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoId");
            final int _columnIndexOfVideoTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoTitle");
            final int _columnIndexOfVideoAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoAvatar");
            final int _columnIndexOfVideoCaption = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoCaption");
            final int _columnIndexOfReview = AppUiUtils.getColumnIndexOrThrow(_stmt, "review");
            final int _columnIndexOfRating = AppUiUtils.getColumnIndexOrThrow(_stmt, "rating");
            final int _columnIndexOfEpisode = AppUiUtils.getColumnIndexOrThrow(_stmt, "episode");
            final int _columnIndexOfImages = AppUiUtils.getColumnIndexOrThrow(_stmt, "images");
            final int _columnIndexOfCreated = AppUiUtils.getColumnIndexOrThrow(_stmt, "created");
            final CachedVideoExcerpt _result;
            // Only the first row is mapped: a second row with the same id would be ignored, and no
            // row gives null instead of an exception.
            if (_stmt.step()) {
              final long _tmpId;
              _tmpId = _stmt.getLong(_columnIndexOfId);
              final long _tmpUid;
              _tmpUid = _stmt.getLong(_columnIndexOfUid);
              final long _tmpVideoId;
              _tmpVideoId = _stmt.getLong(_columnIndexOfVideoId);
              final String _tmpVideoTitle;
              _tmpVideoTitle = _stmt.getString(_columnIndexOfVideoTitle);
              final String _tmpVideoAvatar;
              _tmpVideoAvatar = _stmt.getString(_columnIndexOfVideoAvatar);
              final String _tmpVideoCaption;
              _tmpVideoCaption = _stmt.getString(_columnIndexOfVideoCaption);
              final String _tmpReview;
              _tmpReview = _stmt.getString(_columnIndexOfReview);
              final int _tmpRating;
              // rating and episode are narrowed from long to int like the other integer columns.
              _tmpRating = (int) (_stmt.getLong(_columnIndexOfRating));
              final int _tmpEpisode;
              _tmpEpisode = (int) (_stmt.getLong(_columnIndexOfEpisode));
              final String _tmpImages;
              _tmpImages = _stmt.getString(_columnIndexOfImages);
              final Instant _tmpCreated;
              // created is read as a nullable Long, so the isNull check turns a NULL column into
              // null instead of a number.
              final Long _tmp;
              if (_stmt.isNull(_columnIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getLong(_columnIndexOfCreated);
              }
              // whenever millisToInstant yields null, the whole lookup throws
              // IllegalStateException rather than returning an excerpt without a creation time.
              final Instant _tmp_1 = ApiModelMapper.millisToInstant(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              } else {
                _tmpCreated = _tmp_1;
              }
              _result = new CachedVideoExcerpt(_tmpId,_tmpUid,_tmpVideoId,_tmpVideoTitle,_tmpVideoAvatar,_tmpVideoCaption,_tmpReview,_tmpRating,_tmpEpisode,_tmpImages,_tmpCreated);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        case 9: {
          final Connection _connection = (Connection) param1;
          // Removes every excerpt with this uid, whereas case 10 removes a single excerpt by its
          // id.
          final String _sql = "DELETE FROM video_excerpt WHERE uid = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 10: {
          final Connection _connection = (Connection) param1;
          // uid carries the id of the one excerpt row to remove.
          final String _sql = "DELETE FROM video_excerpt WHERE id = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 11: {
          final Connection _connection = (Connection) param1;
          // Reads followed-video rows for this uid; no ORDER BY is given, so row order is up to
          // the database.
          final String _sql = "SELECT * FROM user_followed_video WHERE uid = ? ";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            final int _columnIndexOfUid = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfVideoId = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoId");
            final int _columnIndexOfStatus = AppUiUtils.getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfRating = AppUiUtils.getColumnIndexOrThrow(_stmt, "rating");
            final int _columnIndexOfReview = AppUiUtils.getColumnIndexOrThrow(_stmt, "review");
            final int _columnIndexOfProgressDesc = AppUiUtils.getColumnIndexOrThrow(_stmt, "progressDesc");
            final int _columnIndexOfProgressValue = AppUiUtils.getColumnIndexOrThrow(_stmt, "progressValue");
            final int _columnIndexOfStatusTime = AppUiUtils.getColumnIndexOrThrow(_stmt, "statusTime");
            final int _columnIndexOfMarkCreated = AppUiUtils.getColumnIndexOrThrow(_stmt, "markCreated");
            // The flag column is named isPublic here, whereas videorank in case 0 names it public.
            final int _columnIndexOfAIsPublic = AppUiUtils.getColumnIndexOrThrow(_stmt, "isPublic");
            final List<ReviewDraftText> _result = new ArrayList<ReviewDraftText>();
            while (_stmt.step()) {
              final ReviewDraftText _item;
              final long _tmpUid;
              _tmpUid = _stmt.getLong(_columnIndexOfUid);
              final long _tmpVideoId;
              _tmpVideoId = _stmt.getLong(_columnIndexOfVideoId);
              final int _tmpStatus;
              // status is kept as the raw int; no mapping to an enum happens in this branch.
              _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
              final int _tmpRating;
              _tmpRating = (int) (_stmt.getLong(_columnIndexOfRating));
              final String _tmpReview;
              _tmpReview = _stmt.getString(_columnIndexOfReview);
              final String _tmpProgressDesc;
              _tmpProgressDesc = _stmt.getString(_columnIndexOfProgressDesc);
              final int _tmpProgressValue;
              _tmpProgressValue = (int) (_stmt.getLong(_columnIndexOfProgressValue));
              // statusTime and markCreated are read as plain strings, with no parsing.
              final String _tmpStatusTime;
              _tmpStatusTime = _stmt.getString(_columnIndexOfStatusTime);
              final String _tmpMarkCreated;
              _tmpMarkCreated = _stmt.getString(_columnIndexOfMarkCreated);
              final boolean _tmpIsPublic;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfAIsPublic));
              _tmpIsPublic = _tmp != 0;
              _item = new ReviewDraftText(_tmpUid,_tmpVideoId,_tmpStatus,_tmpRating,_tmpReview,_tmpProgressDesc,_tmpProgressValue,_tmpStatusTime,_tmpMarkCreated,_tmpIsPublic);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        case 12: {
          final Connection _connection = (Connection) param1;
          // uid is bound as reviewId to delete one review by its key; case 13 deletes by uid
          // instead.
          final String _sql = "DELETE FROM video_review WHERE reviewId = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 13: {
          final Connection _connection = (Connection) param1;
          // Removes every review row stored under this uid.
          final String _sql = "DELETE FROM video_review WHERE uid = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 14: {
          final Connection _connection = (Connection) param1;
          // uid carries the videolistId of the list row to delete.
          final String _sql = "DELETE FROM videolist WHERE videolistId = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 15: {
          final Connection _connection = (Connection) param1;
          // Single-list lookup by videolistId; as in case 8, only the first row is mapped and no
          // match returns null.
          final String _sql = "SELECT * FROM videolist WHERE videolistId = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            final int _columnIndexOfVideolistId = AppUiUtils.getColumnIndexOrThrow(_stmt, "videolistId");
            final int _columnIndexOfUid = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "avatar");
            final int _columnIndexOfIntro = AppUiUtils.getColumnIndexOrThrow(_stmt, "intro");
            final int _columnIndexOfIsPublic = AppUiUtils.getColumnIndexOrThrow(_stmt, "isPublic");
            final int _columnIndexOfCreated = AppUiUtils.getColumnIndexOrThrow(_stmt, "created");
            final int _columnIndexOfModify = AppUiUtils.getColumnIndexOrThrow(_stmt, "modify");
            final int _columnIndexOfVideoCount = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoCount");
            final VideoList _result;
            if (_stmt.step()) {
              final long _tmpVideolistId;
              _tmpVideolistId = _stmt.getLong(_columnIndexOfVideolistId);
              final long _tmpUid;
              _tmpUid = _stmt.getLong(_columnIndexOfUid);
              final String _tmpTitle;
              _tmpTitle = _stmt.getString(_columnIndexOfTitle);
              final String _tmpAvatar;
              _tmpAvatar = _stmt.getString(_columnIndexOfAvatar);
              final String _tmpIntro;
              _tmpIntro = _stmt.getString(_columnIndexOfIntro);
              final boolean _tmpIsPublic;
              final int _tmp;
              // isPublic follows the same rule as the other flags: any non-zero value is true.
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsPublic));
              _tmpIsPublic = _tmp != 0;
              // created and modify are kept as strings, not converted to a time type.
              final String _tmpCreated;
              _tmpCreated = _stmt.getString(_columnIndexOfCreated);
              final String _tmpModify;
              _tmpModify = _stmt.getString(_columnIndexOfModify);
              final int _tmpVideoCount;
              // videoCount is read from the stored column, not counted from any other table.
              _tmpVideoCount = (int) (_stmt.getLong(_columnIndexOfVideoCount));
              _result = new VideoList(_tmpVideolistId,_tmpUid,_tmpTitle,_tmpAvatar,_tmpIntro,_tmpIsPublic,_tmpCreated,_tmpModify,_tmpVideoCount);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        case 16: {
          final Connection _connection = (Connection) param1;
          // All lists of this uid, largest created value first; the row mapping matches case 15
          // but every row is collected.
          final String _sql = "SELECT * FROM videolist WHERE uid = ? ORDER BY created DESC";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            final int _columnIndexOfVideolistId = AppUiUtils.getColumnIndexOrThrow(_stmt, "videolistId");
            final int _columnIndexOfUid = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfTitle = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "avatar");
            final int _columnIndexOfIntro = AppUiUtils.getColumnIndexOrThrow(_stmt, "intro");
            final int _columnIndexOfIsPublic = AppUiUtils.getColumnIndexOrThrow(_stmt, "isPublic");
            final int _columnIndexOfCreated = AppUiUtils.getColumnIndexOrThrow(_stmt, "created");
            final int _columnIndexOfModify = AppUiUtils.getColumnIndexOrThrow(_stmt, "modify");
            final int _columnIndexOfVideoCount = AppUiUtils.getColumnIndexOrThrow(_stmt, "videoCount");
            final List<VideoList> _result = new ArrayList<VideoList>();
            while (_stmt.step()) {
              final VideoList _item;
              final long _tmpVideolistId;
              _tmpVideolistId = _stmt.getLong(_columnIndexOfVideolistId);
              final long _tmpUid;
              _tmpUid = _stmt.getLong(_columnIndexOfUid);
              final String _tmpTitle;
              _tmpTitle = _stmt.getString(_columnIndexOfTitle);
              final String _tmpAvatar;
              _tmpAvatar = _stmt.getString(_columnIndexOfAvatar);
              final String _tmpIntro;
              _tmpIntro = _stmt.getString(_columnIndexOfIntro);
              final boolean _tmpIsPublic;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsPublic));
              _tmpIsPublic = _tmp != 0;
              final String _tmpCreated;
              _tmpCreated = _stmt.getString(_columnIndexOfCreated);
              final String _tmpModify;
              _tmpModify = _stmt.getString(_columnIndexOfModify);
              final int _tmpVideoCount;
              _tmpVideoCount = (int) (_stmt.getLong(_columnIndexOfVideoCount));
              _item = new VideoList(_tmpVideolistId,_tmpUid,_tmpTitle,_tmpAvatar,_tmpIntro,_tmpIsPublic,_tmpCreated,_tmpModify,_tmpVideoCount);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }

        case 17: {
          final Connection _connection = (Connection) param1;
          // uid is the id of the watching_time row to delete.
          final String _sql = "DELETE FROM watching_time WHERE id = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 18: {
          final Connection _connection = (Connection) param1;
          // uid is bound as the dateAt value, removing every watching_time row with exactly that
          // value.
          final String _sql = "DELETE FROM watching_time WHERE dateAt = ?";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            _stmt.step();
            return UnitValue.INSTANCE;
          } finally {
            _stmt.close();
          }
        }

        case 19: {
          // This branch draws rather than queries: param1 must be a v93, and no Connection or
          // statement is involved.
          final v93 drawScope = (v93) param1;
          // uid holds a packed color here; the size from e() is packed as width (high 32 bits) and height (low 32 bits)
          final long firstColor = x32.b(0.6F, k4c.A(x32.b(0.7F, x32.e), uid));
          // endColor closes both stop lists, so the two paints share their final color.
          final long endColor = x32.j;
          final List firstStops = ina.T(new x32[]{new x32(firstColor), new x32(endColor)});
          // For a 100 by 50 size, firstX = 100 × 1.2 = 120 and firstY = -(50 × 0.2) = -10; the
          // last argument of to.y becomes 100 × 0.8 = 80.
          float firstX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 1.2F;
          float firstY = -Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.2F;
          // The point is packed like the size, x in the high 32 bits; masking y with 0xffffffffL
          // matters because a negative y such as -10 has its sign bit set and would otherwise
          // sign-extend, filling x's bits with ones.
          v93.E(drawScope, to.y(firstStops,
              Float.floatToRawIntBits(firstY) & 0xffffffffL | (long) Float.floatToRawIntBits(firstX) << 32,
              Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.8F));

          // The second color comes from a fixed value through k4c.h with 0.7 applied, so unlike
          // the first it does not depend on uid.
          final long secondColor = x32.b(0.7F, k4c.h(4293916415L));
          final List secondStops = ina.T(new x32[]{new x32(secondColor), new x32(endColor)});
          // With the same 100 by 50 size, secondX = -20, secondY = 55, and the last argument of
          // to.y is 100 × 0.6 = 60.
          float secondX = -Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.2F;
          float secondY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 1.1F;
          v93.E(drawScope, to.y(secondStops,
              Float.floatToRawIntBits(secondY) & 0xffffffffL | (long) Float.floatToRawIntBits(secondX) << 32,
              Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.6F));
          // Returns UnitValue like the DELETE branches, since there is no data to hand back.
          return UnitValue.INSTANCE;
        }

        default: {
          final Connection _connection = (Connection) param1;
          // Reached for any taskId outside 0 to 19: uid is the lower bound on last_enqueue_time,
          // only state codes 2, 3 and 5 pass, and rows come largest last_enqueue_time first.
          final String _sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
          final SqlStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, uid);
            // All 33 column positions are resolved before the loop; the last nine feed the
            // constraints object rather than t4c directly.
            final int _columnIndexOfId = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfState = AppUiUtils.getColumnIndexOrThrow(_stmt, "state");
            final int _columnIndexOfWorkerClassName = AppUiUtils.getColumnIndexOrThrow(_stmt, "worker_class_name");
            final int _columnIndexOfInputMergerClassName = AppUiUtils.getColumnIndexOrThrow(_stmt, "input_merger_class_name");
            final int _columnIndexOfInput = AppUiUtils.getColumnIndexOrThrow(_stmt, "input");
            final int _columnIndexOfOutput = AppUiUtils.getColumnIndexOrThrow(_stmt, "output");
            final int _columnIndexOfInitialDelay = AppUiUtils.getColumnIndexOrThrow(_stmt, "initial_delay");
            final int _columnIndexOfIntervalDuration = AppUiUtils.getColumnIndexOrThrow(_stmt, "interval_duration");
            final int _columnIndexOfFlexDuration = AppUiUtils.getColumnIndexOrThrow(_stmt, "flex_duration");
            final int _columnIndexOfRunAttemptCount = AppUiUtils.getColumnIndexOrThrow(_stmt, "run_attempt_count");
            final int _columnIndexOfBackoffPolicy = AppUiUtils.getColumnIndexOrThrow(_stmt, "backoff_policy");
            final int _columnIndexOfBackoffDelayDuration = AppUiUtils.getColumnIndexOrThrow(_stmt, "backoff_delay_duration");
            final int _columnIndexOfLastEnqueueTime = AppUiUtils.getColumnIndexOrThrow(_stmt, "last_enqueue_time");
            final int _columnIndexOfMinimumRetentionDuration = AppUiUtils.getColumnIndexOrThrow(_stmt, "minimum_retention_duration");
            final int _columnIndexOfScheduleRequestedAt = AppUiUtils.getColumnIndexOrThrow(_stmt, "schedule_requested_at");
            final int _columnIndexOfRunInForeground = AppUiUtils.getColumnIndexOrThrow(_stmt, "run_in_foreground");
            final int _columnIndexOfOutOfQuotaPolicy = AppUiUtils.getColumnIndexOrThrow(_stmt, "out_of_quota_policy");
            final int _columnIndexOfPeriodCount = AppUiUtils.getColumnIndexOrThrow(_stmt, "period_count");
            final int _columnIndexOfGeneration = AppUiUtils.getColumnIndexOrThrow(_stmt, "generation");
            final int _columnIndexOfNextScheduleTimeOverride = AppUiUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override");
            final int _columnIndexOfNextScheduleTimeOverrideGeneration = AppUiUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation");
            final int _columnIndexOfStopReason = AppUiUtils.getColumnIndexOrThrow(_stmt, "stop_reason");
            final int _columnIndexOfTraceTag = AppUiUtils.getColumnIndexOrThrow(_stmt, "trace_tag");
            final int _columnIndexOfBackoffOnSystemInterruptions = AppUiUtils.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions");
            final int _columnIndexOfRequiredNetworkType = AppUiUtils.getColumnIndexOrThrow(_stmt, "required_network_type");
            final int _columnIndexOfRequiredNetworkRequest = AppUiUtils.getColumnIndexOrThrow(_stmt, "required_network_request");
            final int _columnIndexOfRequiresCharging = AppUiUtils.getColumnIndexOrThrow(_stmt, "requires_charging");
            final int _columnIndexOfRequiresDeviceIdle = AppUiUtils.getColumnIndexOrThrow(_stmt, "requires_device_idle");
            final int _columnIndexOfRequiresBatteryNotLow = AppUiUtils.getColumnIndexOrThrow(_stmt, "requires_battery_not_low");
            final int _columnIndexOfRequiresStorageNotLow = AppUiUtils.getColumnIndexOrThrow(_stmt, "requires_storage_not_low");
            final int _columnIndexOfTriggerContentUpdateDelay = AppUiUtils.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay");
            final int _columnIndexOfTriggerMaxContentDelay = AppUiUtils.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay");
            final int _columnIndexOfContentUriTriggers = AppUiUtils.getColumnIndexOrThrow(_stmt, "content_uri_triggers");
            final List<t4c> _result = new ArrayList<t4c>();
            // Each row becomes one t4c; no match gives an empty list.
            while (_stmt.step()) {
              final t4c _item;
              final String _tmpId;
              // The id is read as a String, unlike the numeric ids of the other tables in this
              // class.
              _tmpId = _stmt.getString(_columnIndexOfId);
              final WorkState _tmpState;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfState));
              // Stored integer codes for state, backoff policy, out-of-quota policy and network
              // type are converted by WorkSpecUtils; what an unknown code yields depends on those
              // converters.
              _tmpState = WorkSpecUtils.toWorkState(_tmp);
              final String _tmpWorkerClassName;
              _tmpWorkerClassName = _stmt.getString(_columnIndexOfWorkerClassName);
              final String _tmpInputMergerClassName;
              _tmpInputMergerClassName = _stmt.getString(_columnIndexOfInputMergerClassName);
              final ByteString2 _tmpInput;
              final byte[] _tmp_1;
              // The input and output blobs are wrapped by ByteStringUtil into ByteString2 values.
              _tmp_1 = _stmt.getBlob(_columnIndexOfInput);
              _tmpInput = ByteStringUtil.toByteString(_tmp_1);
              final ByteString2 _tmpOutput;
              final byte[] _tmp_2;
              _tmp_2 = _stmt.getBlob(_columnIndexOfOutput);
              _tmpOutput = ByteStringUtil.toByteString(_tmp_2);
              final long _tmpInitialDelay;
              _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
              final long _tmpIntervalDuration;
              _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
              final long _tmpFlexDuration;
              _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
              final int _tmpRunAttemptCount;
              _tmpRunAttemptCount = (int) (_stmt.getLong(_columnIndexOfRunAttemptCount));
              final t50 _tmpBackoffPolicy;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfBackoffPolicy));
              _tmpBackoffPolicy = WorkSpecUtils.toBackoffPolicy(_tmp_3);
              final long _tmpBackoffDelayDuration;
              _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
              final long _tmpLastEnqueueTime;
              _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
              final long _tmpMinimumRetentionDuration;
              _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
              final long _tmpScheduleRequestedAt;
              _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
              final boolean _tmpRunInForeground;
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfRunInForeground));
              _tmpRunInForeground = _tmp_4 != 0;
              final j07 _tmpOutOfQuotaPolicy;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
              _tmpOutOfQuotaPolicy = WorkSpecUtils.toOutOfQuotaPolicy(_tmp_5);
              final int _tmpPeriodCount;
              _tmpPeriodCount = (int) (_stmt.getLong(_columnIndexOfPeriodCount));
              final int _tmpGeneration;
              _tmpGeneration = (int) (_stmt.getLong(_columnIndexOfGeneration));
              final long _tmpNextScheduleTimeOverride;
              // next_schedule_time_override is read as a raw long with no null check, unlike
              // trace_tag below.
              _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
              final int _tmpNextScheduleTimeOverrideGeneration;
              _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration));
              final int _tmpStopReason;
              _tmpStopReason = (int) (_stmt.getLong(_columnIndexOfStopReason));
              final String _tmpTraceTag;
              // trace_tag is nullable: the isNull check keeps NULL as null rather than reading it
              // as a string.
              if (_stmt.isNull(_columnIndexOfTraceTag)) {
                _tmpTraceTag = null;
              } else {
                _tmpTraceTag = _stmt.getString(_columnIndexOfTraceTag);
              }
              final Boolean _tmpBackoffOnSystemInterruptions;
              final Integer _tmp_6;
              // backoff_on_system_interruptions is three-valued: NULL stays null, 0 gives false,
              // and any other value gives true.
              if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions));
              }
              final Integer _tmp_7 = _tmp_6;
              _tmpBackoffOnSystemInterruptions = _tmp_7 == null ? null : _tmp_7 != 0;
              final xs6 _tmpRequiredNetworkType;
              final int _tmp_8;
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfRequiredNetworkType));
              _tmpRequiredNetworkType = WorkSpecUtils.toNetworkType(_tmp_8);
              final NetworkRequest2 _tmpRequiredNetworkRequest;
              final byte[] _tmp_9;
              // The network request blob is converted to a NetworkRequest2 by WorkSpecUtils.
              _tmp_9 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest);
              _tmpRequiredNetworkRequest = WorkSpecUtils.serializeNetworkRequest(_tmp_9);
              final boolean _tmpRequiresCharging;
              final int _tmp_10;
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfRequiresCharging));
              _tmpRequiresCharging = _tmp_10 != 0;
              final boolean _tmpRequiresDeviceIdle;
              final int _tmp_11;
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfRequiresDeviceIdle));
              _tmpRequiresDeviceIdle = _tmp_11 != 0;
              final boolean _tmpRequiresBatteryNotLow;
              final int _tmp_12;
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfRequiresBatteryNotLow));
              _tmpRequiresBatteryNotLow = _tmp_12 != 0;
              final boolean _tmpRequiresStorageNotLow;
              final int _tmp_13;
              _tmp_13 = (int) (_stmt.getLong(_columnIndexOfRequiresStorageNotLow));
              _tmpRequiresStorageNotLow = _tmp_13 != 0;
              final long _tmpTriggerContentUpdateDelay;
              _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
              final long _tmpTriggerMaxContentDelay;
              _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
              final LinkedHashSet _tmpContentUriTriggers;
              final byte[] _tmp_14;
              // content_uri_triggers is a blob decoded into a LinkedHashSet, which keeps the
              // decoded order.
              _tmp_14 = _stmt.getBlob(_columnIndexOfContentUriTriggers);
              _tmpContentUriTriggers = WorkSpecUtils.deserializeUriSet(_tmp_14);
              final ce2 _tmpConstraints;
              // The nine constraint fields are bundled into one ce2 object, which t4c receives as
              // a single argument right after flex duration.
              _tmpConstraints = new ce2(_tmpRequiredNetworkRequest,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers);
              _item = new t4c(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
      }
    } catch (Throwable throwable) {
    	// The catch covers the whole switch, so a failure in prepare, a read or a model
    	// constructor reaches the caller as the original Throwable.
    	throw sneakyThrow(throwable);
	}
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as is;
    // the RuntimeException return type only lets callers write throw sneakyThrow(...) so the
    // compiler treats that path as ending.
    throw (T) thrown;
  }
}
