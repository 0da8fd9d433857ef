/*
 * Runs one prepared SQL statement on the connection passed to invoke, with the behaviour chosen by
 * the variant given at construction. Every branch prepares $sql, binds each element of $args to
 * positional parameters starting at 1, and closes the statement in a finally block. Read branches
 * 0, 1, 3, 4 and 10 resolve column positions by name once, step through all rows and return a new
 * ArrayList of entities. The others step once and return UnitValue.INSTANCE. Branches 4, 7 and 8
 * bind the arguments as text and the rest as long integers, so $args must hold Strings or Numbers
 * to match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An instance is tied to one query: the variant, SQL text and argument list are fixed at
 * construction and reused on every invoke, so calling it twice runs the same statement again with
 * the same bindings.
 */
public final class RoomQueryRunner implements Function1 {
    /**
     * Picks the branch in invoke: 0 builds AuthorEntity rows, 1 CachedBook, 3 CachedVideoCrew, 4
     * CachedPalette with text bindings, 10 CachedVideo; 2, 5, 6, 9 and any other value, negatives
     * included, step once with long bindings; 7 and 8 step once with text bindings.
     */
    public final int variant;
    /**
     * Prepared afresh on each invoke; the arguments fill placeholders 1 through $args.size() in
     * list order.
     */
    public final String $sql;
    /**
     * Bind values in placeholder order: the element at list position i goes to parameter i + 1. An
     * empty list binds nothing.
     */
    public final List $args;

    /**
     * Stores the three values without checks; a null list only fails later, when invoke asks it
     * for an iterator.
     */
    public RoomQueryRunner(int i, String str, List list) {
        this.variant = i;
        this.$sql = str;
        this.$args = list;
    }

    /**
     * Takes the connection as its one argument and returns either a List of entities or
     * UnitValue.INSTANCE, depending on variant. Nothing is caught here: an exception from binding
     * or reading propagates to the caller after the statement is closed. A failure in prepare
     * happens before the try, so there is no statement to close.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object _transaction) {
        int $i$f$findById = this.variant;
        // The shared return value of every branch that only steps once.
        UnitValue unitValue = UnitValue.INSTANCE;
        List list = this.$args;
        String sql = this.$sql;
        // Each case returns from inside its own try, so no branch falls through to the next.
        switch ($i$f$findById) {
            case 0:
                // The argument must be a SqlCancellable; anything else throws ClassCastException
                // here, before any statement exists.
                SqlCancellable _connection = (SqlCancellable) _transaction;
                // Calling getClass() on a null connection throws NullPointerException, so a
                // missing connection fails before prepare is reached.
                _connection.getClass();
                // Prepared outside the try, so the finally only ever closes a statement that was
                // actually created.
                SqlStatement _stmt = _connection.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv = list.iterator();
                    // Indices start at 1 to match SQL positional parameters: with $args = [42, 7],
                    // 42 binds to parameter 1 and 7 to parameter 2.
                    int index$iv = 1;
                    while ($this$forEachIndexed$iv.hasNext()) {
                        Object item$iv = $this$forEachIndexed$iv.next();
                        // The current index is taken before incrementing, so the first element
                        // gets 1, not 2.
                        int value = index$iv;
                        index$iv++;
                        // Each element is cast to Number and converted by longValue: an Integer 5
                        // binds as 5L and a Double 2.9 as 2L. A non-Number throws
                        // ClassCastException, and the finally still closes the statement.
                        _stmt.bindLong(value, ((Number) item$iv).longValue());
                    }
                    // Column positions are looked up by name once, before stepping, so the per-row
                    // loop reads by index whatever order the result set lists its columns in.
                    int _cursorIndexOfAuthorId = AppUiUtils.getColumnIndexOrThrow(_stmt, "authorId");
                    int _cursorIndexOfName = AppUiUtils.getColumnIndexOrThrow(_stmt, "name");
                    int _cursorIndexOfAvatar = AppUiUtils.getColumnIndexOrThrow(_stmt, "avatar");
                    int _cursorIndexOfIntro = AppUiUtils.getColumnIndexOrThrow(_stmt, "intro");
                    int _cursorIndexOfOfficialUrl = AppUiUtils.getColumnIndexOrThrow(_stmt, "officialUrl");
                    // Returned as it is, empty, when the query yields no rows.
                    List _result = new ArrayList();
                    // The loop runs once for each call in which step() returns true; if the first
                    // call returns false, the empty list is returned.
                    while (_stmt.step()) {
                        long _tmpAuthorId = _stmt.getLong(_cursorIndexOfAuthorId);
                        String _tmpName = _stmt.getText(_cursorIndexOfName);
                        String _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar);
                        String _tmpIntro = _stmt.getText(_cursorIndexOfIntro);
                        String _tmpOfficialUrl = _stmt.getText(_cursorIndexOfOfficialUrl);
                        // AuthorEntity takes authorId last, after the four text columns, which
                        // differs from the order in which the columns are read above.
                        _result.add(new AuthorEntity(_tmpName, _tmpAvatar, _tmpIntro, _tmpOfficialUrl, _tmpAuthorId));
                    }
                    // Returned from inside the try, so the finally still closes the statement
                    // before the caller receives the list.
                    return _result;
                } finally {
                    // Runs on both normal return and exception, so the statement prepared in this
                    // call is closed exactly once.
                    _stmt.close();
                }
            // CachedBook branch: 26 columns, with the same connection, prepare and long-binding
            // steps as case 0.
            case 1:
                SqlCancellable _connection2 = (SqlCancellable) _transaction;
                _connection2.getClass();
                SqlStatement _stmt2 = _connection2.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv2 = list.iterator();
                    int index$iv2 = 1;
                    while ($this$forEachIndexed$iv2.hasNext()) {
                        Object item$iv2 = $this$forEachIndexed$iv2.next();
                        int value2 = index$iv2;
                        index$iv2++;
                        _stmt2.bindLong(value2, ((Number) item$iv2).longValue());
                    }
                    // Every column the CachedBook constructor below consumes is resolved here;
                    // renaming a column means changing both this lookup and the matching getter
                    // line.
                    int _cursorIndexOfBookId = AppUiUtils.getColumnIndexOrThrow(_stmt2, "bookId");
                    int _cursorIndexOfTitle = AppUiUtils.getColumnIndexOrThrow(_stmt2, "title");
                    int _cursorIndexOfSubtitle = AppUiUtils.getColumnIndexOrThrow(_stmt2, "subtitle");
                    int _cursorIndexOfAuthor = AppUiUtils.getColumnIndexOrThrow(_stmt2, "author");
                    int _cursorIndexOfAvatar2 = AppUiUtils.getColumnIndexOrThrow(_stmt2, "avatar");
                    int _cursorIndexOfCountry = AppUiUtils.getColumnIndexOrThrow(_stmt2, "country");
                    int _cursorIndexOfPublisher = AppUiUtils.getColumnIndexOrThrow(_stmt2, "publisher");
                    int _cursorIndexOfOriginalName = AppUiUtils.getColumnIndexOrThrow(_stmt2, "originalName");
                    int _cursorIndexOfAlias = AppUiUtils.getColumnIndexOrThrow(_stmt2, "alias");
                    int _cursorIndexOfPresenter = AppUiUtils.getColumnIndexOrThrow(_stmt2, "presenter");
                    int _cursorIndexOfPublishTime = AppUiUtils.getColumnIndexOrThrow(_stmt2, "publishTime");
                    int _cursorIndexOfPages = AppUiUtils.getColumnIndexOrThrow(_stmt2, "pages");
                    int _cursorIndexOfWordCount = AppUiUtils.getColumnIndexOrThrow(_stmt2, "wordCount");
                    int _cursorIndexOfPrice = AppUiUtils.getColumnIndexOrThrow(_stmt2, "price");
                    int _cursorIndexOfPaperback = AppUiUtils.getColumnIndexOrThrow(_stmt2, "paperback");
                    int _cursorIndexOfSeries = AppUiUtils.getColumnIndexOrThrow(_stmt2, "series");
                    int _cursorIndexOfIsbn = AppUiUtils.getColumnIndexOrThrow(_stmt2, "isbn");
                    int _cursorIndexOfDesc = AppUiUtils.getColumnIndexOrThrow(_stmt2, "desc");
                    int _cursorIndexOfChapters = AppUiUtils.getColumnIndexOrThrow(_stmt2, "chapters");
                    int _cursorIndexOfChapterCount = AppUiUtils.getColumnIndexOrThrow(_stmt2, "chapterCount");
                    int _cursorIndexOfSourceUrl = AppUiUtils.getColumnIndexOrThrow(_stmt2, "sourceUrl");
                    int _cursorIndexOfSourceName = AppUiUtils.getColumnIndexOrThrow(_stmt2, "sourceName");
                    int _cursorIndexOfLinks = AppUiUtils.getColumnIndexOrThrow(_stmt2, "links");
                    int _cursorIndexOfPlatformRating = AppUiUtils.getColumnIndexOrThrow(_stmt2, "platformRating");
                    int _cursorIndexOfType = AppUiUtils.getColumnIndexOrThrow(_stmt2, "type");
                    int _cursorIndexOfReleasing = AppUiUtils.getColumnIndexOrThrow(_stmt2, "releasing");
                    List _result2 = new ArrayList();
                    while (_stmt2.step()) {
                        long _tmpBookId = _stmt2.getLong(_cursorIndexOfBookId);
                        String _tmpTitle = _stmt2.getText(_cursorIndexOfTitle);
                        String _tmpSubtitle = _stmt2.getText(_cursorIndexOfSubtitle);
                        String _tmpAuthor = _stmt2.getText(_cursorIndexOfAuthor);
                        String _tmpAvatar2 = _stmt2.getText(_cursorIndexOfAvatar2);
                        String _tmpCountry = _stmt2.getText(_cursorIndexOfCountry);
                        String _tmpPublisher = _stmt2.getText(_cursorIndexOfPublisher);
                        String _tmpOriginalName = _stmt2.getText(_cursorIndexOfOriginalName);
                        String _tmpAlias = _stmt2.getText(_cursorIndexOfAlias);
                        String _tmpPresenter = _stmt2.getText(_cursorIndexOfPresenter);
                        String _tmpPublishTime = _stmt2.getText(_cursorIndexOfPublishTime);
                        // pages, wordCount, chapterCount and type are read as 64-bit integers and
                        // narrowed with (int), which keeps only the low 32 bits: 4294967297
                        // becomes 1.
                        int _tmpPages = (int) _stmt2.getLong(_cursorIndexOfPages);
                        int _tmpWordCount = (int) _stmt2.getLong(_cursorIndexOfWordCount);
                        String _tmpPrice = _stmt2.getText(_cursorIndexOfPrice);
                        String _tmpPaperback = _stmt2.getText(_cursorIndexOfPaperback);
                        String _tmpSeries = _stmt2.getText(_cursorIndexOfSeries);
                        String _tmpIsbn = _stmt2.getText(_cursorIndexOfIsbn);
                        String _tmpDesc = _stmt2.getText(_cursorIndexOfDesc);
                        String _tmpChapters = _stmt2.getText(_cursorIndexOfChapters);
                        int _tmpChapterCount = (int) _stmt2.getLong(_cursorIndexOfChapterCount);
                        String _tmpSourceUrl = _stmt2.getText(_cursorIndexOfSourceUrl);
                        String _tmpSourceName = _stmt2.getText(_cursorIndexOfSourceName);
                        String _tmpLinks = _stmt2.getText(_cursorIndexOfLinks);
                        String _tmpPlatformRating = _stmt2.getText(_cursorIndexOfPlatformRating);
                        int _tmpType = (int) _stmt2.getLong(_cursorIndexOfType);
                        // The value is narrowed to int before the zero test, so only the low 32
                        // bits decide it: 0 gives false, 1 or -1 give true, and 4294967296 also
                        // gives false.
                        boolean _tmpReleasing = ((int) _stmt2.getLong(_cursorIndexOfReleasing)) != 0;
                        // Constructor arguments follow the column lookup order one for one, so a
                        // new column goes at the same position in the lookups, the reads and this
                        // call.
                        _result2.add(new CachedBook(_tmpBookId, _tmpTitle, _tmpSubtitle, _tmpAuthor, _tmpAvatar2, _tmpCountry, _tmpPublisher, _tmpOriginalName, _tmpAlias, _tmpPresenter, _tmpPublishTime, _tmpPages, _tmpWordCount, _tmpPrice, _tmpPaperback, _tmpSeries, _tmpIsbn, _tmpDesc, _tmpChapters, _tmpChapterCount, _tmpSourceUrl, _tmpSourceName, _tmpLinks, _tmpPlatformRating, _tmpType, _tmpReleasing));
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            // Single-step branch: binds longs, calls step() once, ignores whether it reported a
            // row, then returns UnitValue.
            case 2:
                SqlCancellable _connection3 = (SqlCancellable) _transaction;
                _connection3.getClass();
                SqlStatement _stmt3 = _connection3.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv3 = list.iterator();
                    int index$iv3 = 1;
                    while ($this$forEachIndexed$iv3.hasNext()) {
                        Object item$iv3 = $this$forEachIndexed$iv3.next();
                        int value3 = index$iv3;
                        index$iv3++;
                        _stmt3.bindLong(value3, ((Number) item$iv3).longValue());
                    }
                    // The boolean from step() is discarded; if the statement produces rows, only
                    // the first is advanced to and none is read.
                    _stmt3.step();
                    return unitValue;
                } finally {
                    _stmt3.close();
                }
            // CachedVideoCrew branch, six columns with long bindings.
            case 3:
                SqlCancellable _connection4 = (SqlCancellable) _transaction;
                _connection4.getClass();
                SqlStatement _stmt4 = _connection4.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv4 = list.iterator();
                    int index$iv4 = 1;
                    while ($this$forEachIndexed$iv4.hasNext()) {
                        Object item$iv4 = $this$forEachIndexed$iv4.next();
                        int value4 = index$iv4;
                        index$iv4++;
                        _stmt4.bindLong(value4, ((Number) item$iv4).longValue());
                    }
                    int _cursorIndexOfCrewId = AppUiUtils.getColumnIndexOrThrow(_stmt4, "crewId");
                    int _cursorIndexOfName2 = AppUiUtils.getColumnIndexOrThrow(_stmt4, "name");
                    int _cursorIndexOfAvatar3 = AppUiUtils.getColumnIndexOrThrow(_stmt4, "avatar");
                    int _cursorIndexOfIntro2 = AppUiUtils.getColumnIndexOrThrow(_stmt4, "intro");
                    int _cursorIndexOfType2 = AppUiUtils.getColumnIndexOrThrow(_stmt4, "type");
                    int _cursorIndexOfOfficialUrl2 = AppUiUtils.getColumnIndexOrThrow(_stmt4, "officialUrl");
                    List _result3 = new ArrayList();
                    while (_stmt4.step()) {
                        long _tmpCrewId = _stmt4.getLong(_cursorIndexOfCrewId);
                        String _tmpName2 = _stmt4.getText(_cursorIndexOfName2);
                        String _tmpAvatar3 = _stmt4.getText(_cursorIndexOfAvatar3);
                        String _tmpIntro2 = _stmt4.getText(_cursorIndexOfIntro2);
                        // type is narrowed to int like the other integer columns, keeping the low
                        // 32 bits.
                        int _tmpType2 = (int) _stmt4.getLong(_cursorIndexOfType2);
                        String _tmpOfficialUrl2 = _stmt4.getText(_cursorIndexOfOfficialUrl2);
                        // This constructor takes type first and crewId second, unlike the order in
                        // which the columns are read above.
                        _result3.add(new CachedVideoCrew(_tmpType2, _tmpCrewId, _tmpName2, _tmpAvatar3, _tmpIntro2, _tmpOfficialUrl2));
                    }
                    return _result3;
                } finally {
                    _stmt4.close();
                }
            // CachedPalette branch: the only read branch that binds its arguments as text, so each
            // $args element must be a String.
            case 4:
                SqlCancellable _connection5 = (SqlCancellable) _transaction;
                _connection5.getClass();
                SqlStatement _stmt5 = _connection5.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv5 = list.iterator();
                    int index$iv5 = 1;
                    while ($this$forEachIndexed$iv5.hasNext()) {
                        Object item$iv5 = $this$forEachIndexed$iv5.next();
                        int value5 = index$iv5;
                        index$iv5++;
                        // Elements are cast to String; a Number here throws ClassCastException
                        // before any column lookup, and the finally still closes the statement.
                        _stmt5.bindText(value5, (String) item$iv5);
                    }
                    // url is the only text column; the fourteen columns after it are all read as
                    // integers.
                    int _cursorIndexOfUrl = AppUiUtils.getColumnIndexOrThrow(_stmt5, "url");
                    int _cursorIndexOfDominant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "dominant");
                    int _cursorIndexOfAdjustDominant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "adjustDominant");
                    int _cursorIndexOfLightVibrant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "lightVibrant");
                    int _cursorIndexOfAdjustLightVibrant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "adjustLightVibrant");
                    int _cursorIndexOfVibrant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "vibrant");
                    int _cursorIndexOfAdjustVibrant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "adjustVibrant");
                    int _cursorIndexOfDarkVibrant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "darkVibrant");
                    int _cursorIndexOfAdjustDarkVibrant = AppUiUtils.getColumnIndexOrThrow(_stmt5, "adjustDarkVibrant");
                    int _cursorIndexOfLightMuted = AppUiUtils.getColumnIndexOrThrow(_stmt5, "lightMuted");
                    int _cursorIndexOfAdjustLightMuted = AppUiUtils.getColumnIndexOrThrow(_stmt5, "adjustLightMuted");
                    int _cursorIndexOfMuted = AppUiUtils.getColumnIndexOrThrow(_stmt5, "muted");
                    int _cursorIndexOfAdjustMuted = AppUiUtils.getColumnIndexOrThrow(_stmt5, "adjustMuted");
                    int _cursorIndexOfDarkMuted = AppUiUtils.getColumnIndexOrThrow(_stmt5, "darkMuted");
                    int _cursorIndexOfAdjustDarkMuted = AppUiUtils.getColumnIndexOrThrow(_stmt5, "adjustDarkMuted");
                    List _result5 = new ArrayList();
                    while (_stmt5.step()) {
                        String _tmpUrl = _stmt5.getText(_cursorIndexOfUrl);
                        // Each of these values is narrowed from long to int: a stored 4294967295,
                        // with 32 low bits set, comes back as -1.
                        int _tmpDominant = (int) _stmt5.getLong(_cursorIndexOfDominant);
                        int _tmpAdjustDominant = (int) _stmt5.getLong(_cursorIndexOfAdjustDominant);
                        int _tmpLightVibrant = (int) _stmt5.getLong(_cursorIndexOfLightVibrant);
                        int _tmpAdjustLightVibrant = (int) _stmt5.getLong(_cursorIndexOfAdjustLightVibrant);
                        int _tmpVibrant = (int) _stmt5.getLong(_cursorIndexOfVibrant);
                        int _tmpAdjustVibrant = (int) _stmt5.getLong(_cursorIndexOfAdjustVibrant);
                        int _tmpDarkVibrant = (int) _stmt5.getLong(_cursorIndexOfDarkVibrant);
                        int _tmpAdjustDarkVibrant = (int) _stmt5.getLong(_cursorIndexOfAdjustDarkVibrant);
                        int _tmpLightMuted = (int) _stmt5.getLong(_cursorIndexOfLightMuted);
                        int _tmpAdjustLightMuted = (int) _stmt5.getLong(_cursorIndexOfAdjustLightMuted);
                        int _tmpMuted = (int) _stmt5.getLong(_cursorIndexOfMuted);
                        int _tmpAdjustMuted = (int) _stmt5.getLong(_cursorIndexOfAdjustMuted);
                        int _tmpDarkMuted = (int) _stmt5.getLong(_cursorIndexOfDarkMuted);
                        int _tmpAdjustDarkMuted = (int) _stmt5.getLong(_cursorIndexOfAdjustDarkMuted);
                        // Arguments are passed in lookup order: url first, then the fourteen ints
                        // in pairs, each plain value followed by its adjust value.
                        _result5.add(new CachedPalette(_tmpUrl, _tmpDominant, _tmpAdjustDominant, _tmpLightVibrant, _tmpAdjustLightVibrant, _tmpVibrant, _tmpAdjustVibrant, _tmpDarkVibrant, _tmpAdjustDarkVibrant, _tmpLightMuted, _tmpAdjustLightMuted, _tmpMuted, _tmpAdjustMuted, _tmpDarkMuted, _tmpAdjustDarkMuted));
                    }
                    return _result5;
                } finally {
                    _stmt5.close();
                }
            // Single-step branch with long bindings, the same steps as case 2.
            case 5:
                SqlCancellable _connection6 = (SqlCancellable) _transaction;
                _connection6.getClass();
                SqlStatement _stmt6 = _connection6.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv6 = list.iterator();
                    int index$iv6 = 1;
                    while ($this$forEachIndexed$iv6.hasNext()) {
                        Object item$iv6 = $this$forEachIndexed$iv6.next();
                        int value6 = index$iv6;
                        index$iv6++;
                        _stmt6.bindLong(value6, ((Number) item$iv6).longValue());
                    }
                    _stmt6.step();
                    return unitValue;
                } finally {
                    _stmt6.close();
                }
            // Cases 2, 5, 6, 9 and default run identical steps; choosing one of them over another
            // changes nothing in this method.
            case 6:
                SqlCancellable _connection7 = (SqlCancellable) _transaction;
                _connection7.getClass();
                SqlStatement _stmt7 = _connection7.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv7 = list.iterator();
                    int index$iv7 = 1;
                    while ($this$forEachIndexed$iv7.hasNext()) {
                        Object item$iv7 = $this$forEachIndexed$iv7.next();
                        int value7 = index$iv7;
                        index$iv7++;
                        _stmt7.bindLong(value7, ((Number) item$iv7).longValue());
                    }
                    _stmt7.step();
                    return unitValue;
                } finally {
                    _stmt7.close();
                }
            // Single-step branch that binds text instead of longs; case 8 runs the same steps.
            case 7:
                SqlCancellable _connection8 = (SqlCancellable) _transaction;
                _connection8.getClass();
                SqlStatement _stmt8 = _connection8.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv8 = list.iterator();
                    int index$iv8 = 1;
                    while ($this$forEachIndexed$iv8.hasNext()) {
                        Object item$iv8 = $this$forEachIndexed$iv8.next();
                        int value8 = index$iv8;
                        index$iv8++;
                        // Each element must be a String; a Long here throws ClassCastException,
                        // and the finally still closes the statement.
                        _stmt8.bindText(value8, (String) item$iv8);
                    }
                    _stmt8.step();
                    return unitValue;
                } finally {
                    _stmt8.close();
                }
            case 8:
                SqlCancellable _connection9 = (SqlCancellable) _transaction;
                _connection9.getClass();
                SqlStatement _stmt9 = _connection9.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv9 = list.iterator();
                    int index$iv9 = 1;
                    while ($this$forEachIndexed$iv9.hasNext()) {
                        Object item$iv9 = $this$forEachIndexed$iv9.next();
                        int value9 = index$iv9;
                        index$iv9++;
                        _stmt9.bindText(value9, (String) item$iv9);
                    }
                    _stmt9.step();
                    return unitValue;
                } finally {
                    _stmt9.close();
                }
            // Another long-bound single-step branch, the same as cases 2, 5 and 6.
            case 9:
                SqlCancellable _connection12 = (SqlCancellable) _transaction;
                _connection12.getClass();
                SqlStatement _stmt12 = _connection12.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv12 = list.iterator();
                    int index$iv12 = 1;
                    while ($this$forEachIndexed$iv12.hasNext()) {
                        Object item$iv12 = $this$forEachIndexed$iv12.next();
                        int value12 = index$iv12;
                        index$iv12++;
                        _stmt12.bindLong(value12, ((Number) item$iv12).longValue());
                    }
                    _stmt12.step();
                    return unitValue;
                } finally {
                    _stmt12.close();
                }
            // CachedVideo branch: 22 columns, mixing text, full 64-bit longs and ints narrowed
            // from longs.
            case 10:
                SqlCancellable _connection10 = (SqlCancellable) _transaction;
                _connection10.getClass();
                SqlStatement _stmt10 = _connection10.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv10 = list.iterator();
                    int index$iv10 = 1;
                    while ($this$forEachIndexed$iv10.hasNext()) {
                        Object item$iv10 = $this$forEachIndexed$iv10.next();
                        int value10 = index$iv10;
                        index$iv10++;
                        _stmt10.bindLong(value10, ((Number) item$iv10).longValue());
                    }
                    int _cursorIndexOfVideoId = AppUiUtils.getColumnIndexOrThrow(_stmt10, "videoId");
                    int _cursorIndexOfTitle2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "title");
                    int _cursorIndexOfAvatar4 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "avatar");
                    int _cursorIndexOfBackdrop = AppUiUtils.getColumnIndexOrThrow(_stmt10, "backdrop");
                    int _cursorIndexOfOriginalName2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "originalName");
                    int _cursorIndexOfAlias2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "alias");
                    int _cursorIndexOfPublishTime2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "publishTime");
                    int _cursorIndexOfReleaseDate = AppUiUtils.getColumnIndexOrThrow(_stmt10, "releaseDate");
                    int _cursorIndexOfDesc2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "desc");
                    int _cursorIndexOfDuration = AppUiUtils.getColumnIndexOrThrow(_stmt10, "duration");
                    int _cursorIndexOfEpisodes = AppUiUtils.getColumnIndexOrThrow(_stmt10, "episodes");
                    int _cursorIndexOfSeason = AppUiUtils.getColumnIndexOrThrow(_stmt10, "season");
                    int _cursorIndexOfCrewNames = AppUiUtils.getColumnIndexOrThrow(_stmt10, "crewNames");
                    int _cursorIndexOfCountry2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "country");
                    int _cursorIndexOfLanguage = AppUiUtils.getColumnIndexOrThrow(_stmt10, "language");
                    int _cursorIndexOfSourceUrl2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "sourceUrl");
                    int _cursorIndexOfSourceName2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "sourceName");
                    int _cursorIndexOfLinks2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "links");
                    int _cursorIndexOfPlatformRating2 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "platformRating");
                    int _cursorIndexOfType3 = AppUiUtils.getColumnIndexOrThrow(_stmt10, "type");
                    int _cursorIndexOfTmdbId = AppUiUtils.getColumnIndexOrThrow(_stmt10, "tmdbId");
                    int _cursorIndexOfTmdbSeasonNumber = AppUiUtils.getColumnIndexOrThrow(_stmt10, "tmdbSeasonNumber");
                    List _result6 = new ArrayList();
                    while (_stmt10.step()) {
                        long _tmpVideoId = _stmt10.getLong(_cursorIndexOfVideoId);
                        String _tmpTitle2 = _stmt10.getText(_cursorIndexOfTitle2);
                        String _tmpAvatar4 = _stmt10.getText(_cursorIndexOfAvatar4);
                        String _tmpBackdrop = _stmt10.getText(_cursorIndexOfBackdrop);
                        String _tmpOriginalName2 = _stmt10.getText(_cursorIndexOfOriginalName2);
                        String _tmpAlias2 = _stmt10.getText(_cursorIndexOfAlias2);
                        String _tmpPublishTime2 = _stmt10.getText(_cursorIndexOfPublishTime2);
                        // releaseDate is kept as a full long, whereas publishTime above is read as
                        // text.
                        long _tmpReleaseDate = _stmt10.getLong(_cursorIndexOfReleaseDate);
                        String _tmpDesc2 = _stmt10.getText(_cursorIndexOfDesc2);
                        // duration is read as text, not as a number.
                        String _tmpDuration = _stmt10.getText(_cursorIndexOfDuration);
                        // episodes, season, type and tmdbSeasonNumber are narrowed to int, keeping
                        // only the low 32 bits.
                        int _tmpEpisodes = (int) _stmt10.getLong(_cursorIndexOfEpisodes);
                        int _tmpSeason = (int) _stmt10.getLong(_cursorIndexOfSeason);
                        String _tmpCrewNames = _stmt10.getText(_cursorIndexOfCrewNames);
                        String _tmpCountry2 = _stmt10.getText(_cursorIndexOfCountry2);
                        String _tmpLanguage = _stmt10.getText(_cursorIndexOfLanguage);
                        String _tmpSourceUrl2 = _stmt10.getText(_cursorIndexOfSourceUrl2);
                        String _tmpSourceName2 = _stmt10.getText(_cursorIndexOfSourceName2);
                        String _tmpLinks2 = _stmt10.getText(_cursorIndexOfLinks2);
                        String _tmpPlatformRating2 = _stmt10.getText(_cursorIndexOfPlatformRating2);
                        int _tmpType3 = (int) _stmt10.getLong(_cursorIndexOfType3);
                        // tmdbId stays a long, like videoId and releaseDate.
                        long _tmpTmdbId = _stmt10.getLong(_cursorIndexOfTmdbId);
                        int _tmpTmdbSeasonNumber = (int) _stmt10.getLong(_cursorIndexOfTmdbSeasonNumber);
                        // Constructor arguments match the lookup order above one for one.
                        _result6.add(new CachedVideo(_tmpVideoId, _tmpTitle2, _tmpAvatar4, _tmpBackdrop, _tmpOriginalName2, _tmpAlias2, _tmpPublishTime2, _tmpReleaseDate, _tmpDesc2, _tmpDuration, _tmpEpisodes, _tmpSeason, _tmpCrewNames, _tmpCountry2, _tmpLanguage, _tmpSourceUrl2, _tmpSourceName2, _tmpLinks2, _tmpPlatformRating2, _tmpType3, _tmpTmdbId, _tmpTmdbSeasonNumber));
                    }
                    return _result6;
                } finally {
                    _stmt10.close();
                }
            // Catches every variant outside 0 to 10, negatives included, and runs the long-bound
            // single-step path, so an out-of-range variant raises no error and still executes
            // $sql.
            default:
                SqlCancellable _connection13 = (SqlCancellable) _transaction;
                _connection13.getClass();
                SqlStatement _stmt13 = _connection13.prepare(sql);
                try {
                    Iterator $this$forEachIndexed$iv13 = list.iterator();
                    int index$iv13 = 1;
                    while ($this$forEachIndexed$iv13.hasNext()) {
                        Object item$iv13 = $this$forEachIndexed$iv13.next();
                        int value13 = index$iv13;
                        index$iv13++;
                        _stmt13.bindLong(value13, ((Number) item$iv13).longValue());
                    }
                    // As in the other single-step branches, step() runs once and its result is
                    // ignored.
                    _stmt13.step();
                    return unitValue;
                } finally {
                    _stmt13.close();
                }
        }
    }
}
