/*
 * Implements one single-argument callback that does one of thirty unrelated jobs, chosen by the
 * integer tag fixed at construction, using two stored operands plus the argument passed to i.
 * Database cases take a connection as the argument and insert, upsert or read stats and ticket
 * rows through adapters held by the first operand. Drawing cases take a draw scope and paint or
 * clip, and the remaining cases build lazy-list items, semantics, disposable-effect results, event
 * mappings or fling animators. Case 7 creates a case-8 instance, so the two run as a pair. Any
 * throwable from a case reaches the caller unwrapped through sneakyThrow.
 */
package unnamed;

import android.database.SQLException;

import com.tornevia.android.bookbox.common.domain.model.stats.CelebritySpotlightItem;
import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The operand types are never checked up front, so each tag must be built with operands of the
 * types its case casts to, or i fails with a ClassCastException.
 */
public final class ReplaceAction implements h44 {
    /**
     * Selects the branch in i; tags 0 to 28 have their own cases, and any other value, including
     * 29, runs the default tips-list branch.
     */
    public final int tag;
    /**
     * First operand; its meaning and type depend on tag, for example a repository, a callback or a
     * list of keyed callbacks.
     */
    public final Object first;
    /**
     * Second operand, typed per tag like first; in the database cases it is usually the entity
     * being written.
     */
    public final Object second;

    /**
     * Always builds a tag-15 instance; the parameters arrive in (second, first) order, so the
     * first argument becomes the list of fixed values and the second the list of keyed callbacks.
     */
    public ReplaceAction(ArrayList second, ArrayList first) {
        this.tag = 15;
        this.second = second;
        this.first = first;
    }

    /**
     * The first parameter is accepted but never stored.
     */
    public ReplaceAction(Object unused, Object first, Object second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    public ReplaceAction(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object obj) {
        // checked exceptions from the callees are passed on unchanged
        try {
            switch (this.tag) {
                case 0:
                    // Inserts every entity in the list in one adapter call on the caller's
                    // connection; an empty list reaches insertAll unchanged.
                    Object obj2 = this.second;
                    List list = (List) obj2;
                    mh8 _connection = (mh8) obj;
                    ((GenreStatsRepository) this.first).insertAdapter.insertAll(_connection, list);
                    return UnitValue.INSTANCE;
                case 1:
                    // Cases 1 to 4 share one shape: the first operand holds a separate insert
                    // adapter per entity kind, and the matching adapter writes the second operand
                    // on the given connection.
                    ScopeConfig scopeConfig = (ScopeConfig) this.first;
                    Object obj3 = this.second;
                    CachedTotalStats cachedTotalStats = (CachedTotalStats) obj3;
                    mh8 _connection2 = (mh8) obj;
                    scopeConfig.totalStatsInsertAdapter.insert(_connection2, cachedTotalStats);
                    return UnitValue.INSTANCE;
                case 2:
                    ScopeConfig scopeConfig2 = (ScopeConfig) this.first;
                    Object obj4 = this.second;
                    CachedYearStats cachedYearStats = (CachedYearStats) obj4;
                    mh8 _connection3 = (mh8) obj;
                    scopeConfig2.yearStatsInsertAdapter.insert(_connection3, cachedYearStats);
                    return UnitValue.INSTANCE;
                case 3:
                    ScopeConfig scopeConfig3 = (ScopeConfig) this.first;
                    Object obj5 = this.second;
                    CachedWeekStats cachedWeekStats = (CachedWeekStats) obj5;
                    mh8 _connection4 = (mh8) obj;
                    scopeConfig3.weekStatsInsertAdapter.insert(_connection4, cachedWeekStats);
                    return UnitValue.INSTANCE;
                case 4:
                    ScopeConfig scopeConfig4 = (ScopeConfig) this.first;
                    Object obj6 = this.second;
                    CachedStatsEntity cachedStatsEntity = (CachedStatsEntity) obj6;
                    mh8 _connection5 = (mh8) obj;
                    scopeConfig4.cachedStatsInsertAdapter.insert(_connection5, cachedStatsEntity);
                    return UnitValue.INSTANCE;
                case 5:
                    // Reads at most one total_stats row for the given type and returns it as a
                    // CachedTotalStats, or null when no row matches.
                    String type = (String) this.first;
                    Object obj7 = this.second;
                    ScopeConfig scopeConfig5 = (ScopeConfig) obj7;
                    mh8 _connection6 = (mh8) obj;
                    String sql = "SELECT * FROM total_stats WHERE type = ?";
                    // The statement must be closed on every path, so all work sits in the try
                    // whose finally closes it after a normal return as well as after a throw.
                    SqlStatement statement = _connection6.prepare(sql);
                    try {
                        statement.bindText(1, type);
                        // Columns are looked up by name, so the row maps correctly whatever the
                        // physical column order; a missing column makes getColumnIndexOrThrow
                        // throw before any row is read.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(statement, "type");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(statement, "totalMinutes");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(statement, "avgDailyMinutes");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(statement, "activityDays");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(statement, "longestStreak");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(statement, "completedCount");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(statement, "totalCount");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(statement, "excerptCount");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(statement, "reviewCount");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(statement, "yearStats");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(statement, "bestPicks");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(statement, "yearPicks");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(statement, "peekHour");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(statement, "periodStats");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(statement, "periodBadge");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(statement, "periodTip");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(statement, "tag");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(statement, "genre");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(statement, "celebrities");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(statement, "highlightStats");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(statement, "ratingStats");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(statement, "ratingBadge");
                        CachedTotalStats cachedTotalStats2 = null;
                        // Only one step is taken, so if several rows share the type only the first
                        // one is used.
                        if (statement.step()) {
                            String typeName = statement.isNull(columnIndexOrThrow) ? null : statement.getString(columnIndexOrThrow);
                            // The stored type text must match a known media type; a null column or
                            // an unknown name both end in the IllegalStateException below.
                            MediaType mediaType = ProviderHelper.findByName(typeName);
                            if (mediaType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
                            }
                            // Integer columns are read as long and narrowed with an int cast, so a
                            // stored value above Integer.MAX_VALUE would wrap rather than fail;
                            // totalMinutes alone keeps the full long.
                            long totalMinutes = statement.getLong(columnIndexOrThrow2);
                            int avgDailyMinutes = (int) statement.getLong(columnIndexOrThrow3);
                            int activityDays = (int) statement.getLong(columnIndexOrThrow4);
                            int longestStreak = (int) statement.getLong(columnIndexOrThrow5);
                            int completedCount = (int) statement.getLong(columnIndexOrThrow6);
                            int totalCount = (int) statement.getLong(columnIndexOrThrow7);
                            int excerptCount = (int) statement.getLong(columnIndexOrThrow8);
                            int reviewCount = (int) statement.getLong(columnIndexOrThrow9);
                            String str = statement.isNull(columnIndexOrThrow10) ? null : statement.getString(columnIndexOrThrow10);
                            // Each JSON column is decoded with its own adapter from the converter
                            // set; a SQL NULL skips decoding and becomes null, and for list-typed
                            // fields that null is turned into an IllegalStateException.
                            StatsTypeAdapters adapters = scopeConfig5.converters();
                            List list2 = str != null ? (List) adapters.yearStatsAdapter.fromJson(str) : null;
                            if (list2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.YearStat>', but it was NULL.");
                            }
                            String str2 = statement.isNull(columnIndexOrThrow11) ? null : statement.getString(columnIndexOrThrow11);
                            StatsTypeAdapters adapters2 = scopeConfig5.converters();
                            List list3 = str2 != null ? (List) adapters2.statsBvAdapter.fromJson(str2) : null;
                            if (list3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.StatsBV>', but it was NULL.");
                            }
                            String str3 = statement.isNull(columnIndexOrThrow12) ? null : statement.getString(columnIndexOrThrow12);
                            StatsTypeAdapters adapters3 = scopeConfig5.converters();
                            List list4 = str3 != null ? (List) adapters3.yearPickAdapter.fromJson(str3) : null;
                            if (list4 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.YearPickItem>', but it was NULL.");
                            }
                            int peekHour = (int) statement.getLong(columnIndexOrThrow13);
                            String str4 = statement.isNull(columnIndexOrThrow14) ? null : statement.getString(columnIndexOrThrow14);
                            StatsTypeAdapters adapters4 = scopeConfig5.converters();
                            List list5 = str4 != null ? (List) adapters4.periodStatsAdapter.fromJson(str4) : null;
                            if (list5 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.PeriodStat>', but it was NULL.");
                            }
                            // periodBadge and periodTip are read with getString directly, without
                            // the isNull test used for the JSON columns.
                            String string = statement.getString(columnIndexOrThrow15);
                            String string2 = statement.getString(columnIndexOrThrow16);
                            String str5 = statement.isNull(columnIndexOrThrow17) ? null : statement.getString(columnIndexOrThrow17);
                            StatsTypeAdapters adapters5 = scopeConfig5.converters();
                            // tag and genre are the only decoded fields allowed to stay null; a
                            // NULL column passes straight through to the constructor.
                            TagStatsResponse tagStatsResponse = str5 != null ? (TagStatsResponse) adapters5.tagStatsAdapter.fromJson(str5) : null;
                            String str6 = statement.isNull(columnIndexOrThrow18) ? null : statement.getString(columnIndexOrThrow18);
                            StatsTypeAdapters adapters6 = scopeConfig5.converters();
                            GenreStatsResponse genreStatsResponse = str6 != null ? (GenreStatsResponse) adapters6.genreStatsAdapter.fromJson(str6) : null;
                            String str7 = statement.isNull(columnIndexOrThrow19) ? null : statement.getString(columnIndexOrThrow19);
                            StatsTypeAdapters adapters7 = scopeConfig5.converters();
                            List list6 = str7 != null ? (List) adapters7.celebritySpotlightAdapter.fromJson(str7) : null;
                            if (list6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.CelebritySpotlightItem>', but it was NULL.");
                            }
                            String str8 = statement.isNull(columnIndexOrThrow20) ? null : statement.getString(columnIndexOrThrow20);
                            StatsTypeAdapters adapters8 = scopeConfig5.converters();
                            List list7 = str8 != null ? (List) adapters8.highlightStatsAdapter.fromJson(str8) : null;
                            if (list7 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat>', but it was NULL.");
                            }
                            String str9 = statement.isNull(columnIndexOrThrow21) ? null : statement.getString(columnIndexOrThrow21);
                            StatsTypeAdapters adapters9 = scopeConfig5.converters();
                            List list8 = str9 != null ? (List) adapters9.ratingStatsAdapter.fromJson(str9) : null;
                            if (list8 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.RatingStat>', but it was NULL.");
                            }
                            // The constructor arguments follow the order of the column lookups
                            // above, so adding a column means changing the lookup, the read and
                            // this call together.
                            String string3 = statement.getString(columnIndexOrThrow22);
                            cachedTotalStats2 = new CachedTotalStats(mediaType, totalMinutes, avgDailyMinutes, activityDays, longestStreak, completedCount, totalCount, excerptCount, reviewCount, list2, list3, list4, peekHour, list5, string, string2, tagStatsResponse, genreStatsResponse, list6, list7, list8, string3);
                        }
                        return cachedTotalStats2;
                    } finally {
                        statement.close();
                    }
                case 6:
                    Object obj8 = this.second;
                    ServiceHolder serviceHolder = (ServiceHolder) this.first;
                    oo9 systemIdInfo = (oo9) obj8;
                    mh8 _connection7 = (mh8) obj;
                    // Writes the system-id record through the holder's insert adapter on the
                    // caller's connection.
                    serviceHolder.insertAdapter.insert(_connection7, systemIdInfo);
                    return UnitValue.INSTANCE;
                case 7:
                    DrawData drawData = (DrawData) this.first;
                    StateOffsetHolder stateOffsetHolder = (StateOffsetHolder) this.second;
                    sc1 contentDrawScope = (sc1) obj;
                    // The painter is created from the current canvas size and layout direction, so
                    // a new one is built each time this case runs.
                    rm3 painter = drawData.create(contentDrawScope.canvasScope.getSize(), contentDrawScope.canvasScope.getLayoutDirection(), contentDrawScope);
                    // Wraps the painter and offset holder in a tag-8 instance, which the
                    // draw-behind callback runs later to do the actual painting.
                    ReplaceAction replaceAction = new ReplaceAction(8, painter, stateOffsetHolder);
                    return contentDrawScope.drawBehind(new DrawCallback(17, replaceAction));
                case 8:
                    // Draws the painter prepared by case 7 at the offset returned by getTimestamp
                    // on the holder, read when this draw happens rather than when case 7 ran.
                    TraceUtil.drawPainterAtOffset((v93) obj, (rm3) this.first, ((StateOffsetHolder) this.second).getTimestamp());
                    return UnitValue.INSTANCE;
                case 9:
                    ActionCallback2 scaleCallback = (ActionCallback2) this.first;
                    mm6 sizeState = (mm6) this.second;
                    Size2 measuredSize = (Size2) obj;
                    // The scale factor is fetched from the callback on every measure, so a change
                    // in it takes effect on the next size report.
                    float scaleFactor = ((Number) scaleCallback.invoke()).floatValue();
                    // Size2 packs width into the high 32 bits and height into the low 32 bits as
                    // raw float bits; shifting or masking and then intBitsToFloat recovers each
                    // one.
                    float scaledWidth = Float.intBitsToFloat((int) (measuredSize.packedValue >> 32)) * scaleFactor;
                    float scaledHeight = Float.intBitsToFloat((int) (measuredSize.packedValue & 0xffffffffL)) * scaleFactor;
                    // The state is written only when the scaled size differs from the stored one,
                    // so repeated measures of the same size cause no state change; for example
                    // 100x50 with factor 2 stores 200x100 once and skips later identical reports.
                    if (Float.intBitsToFloat((int) (((Size2) sizeState.getValue()).packedValue >> 32)) != scaledWidth
                            || Float.intBitsToFloat((int) (((Size2) sizeState.getValue()).packedValue & 0xffffffffL)) != scaledHeight) {
                        long widthBits = Float.floatToRawIntBits(scaledWidth);
                        // Masking the height bits with 0xffffffffL stops sign extension, which for
                        // a negative height would otherwise fill the high half and corrupt the
                        // width.
                        long packedSize = Float.floatToRawIntBits(scaledHeight) & 0xffffffffL | widthBits << 32;
                        sizeState.setValue(new Size2(packedSize));
                    }
                    return UnitValue.INSTANCE;
                case 10:
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.first;
                    SuspendListRunner suspendListRunner = (SuspendListRunner) this.second;
                    ActiveState activeState = (ActiveState) obj;
                    // A retry job is launched only while the state reports capturing; otherwise
                    // the call does nothing.
                    if (activeState.isCapturing()) {
                        CoroutineLauncher2.launch(coroutineScope3, null, null, new DelayedRetryJob(suspendListRunner, null, 0), 3);
                    }
                    return UnitValue.INSTANCE;
                case 11:
                    mm6 mutableState = (mm6) this.first;
                    ViewModelHolder viewModelHolder = (ViewModelHolder) this.second;
                    Scope3 effectScope = (Scope3) obj;
                    // The argument is not used; the result is a tag-4 SwitchAction holding the
                    // mutable state and view-model holder, handed back as the effect's result.
                    return new SwitchAction(4, mutableState, viewModelHolder);
                case 12:
                    ActionCallback2 dialogCallback = (ActionCallback2) this.first;
                    ActionCallback2 actionCallback2 = (ActionCallback2) this.second;
                    Closeable2 dialog = (Closeable2) obj;
                    Boolean bool = Boolean.TRUE;
                    // The first callback always runs before the decision to close.
                    dialogCallback.invoke();
                    // A null second callback counts as TRUE, so the dialog closes; when it is
                    // present its Boolean result decides, and false leaves the dialog open.
                    if ((actionCallback2 != null ? (Boolean) actionCallback2.invoke() : bool).booleanValue()) {
                        dialog.close();
                    }
                    return UnitValue.INSTANCE;
                case 13:
                    ym range = (ym) this.first;
                    DateSource dateSource = ((Locale2) this.second).dateSource;
                    Holder holder = (Holder) obj;
                    // Builds one style from layers: the resolved base style, then the flag-1,
                    // flag-2 and flag-4 styles, each included only when its bit is set in the date
                    // source flags.
                    Lookup lookup = (Lookup) range.item;
                    Resolved resolved = lookup.resolve();
                    md9 style = resolved != null ? resolved.style : null;
                    Resolved resolved2;
                    md9 merged;
                    // resolve is called again for each flag layer; a null result or a cleared bit
                    // leaves that layer null.
                    if ((dateSource.getFlags() & 1) != 0 && (resolved2 = lookup.resolve()) != null) {
                        merged = resolved2.flag1Style;
                    } else {
                        merged = null;
                    }
                    // With no base style, merged is simply the flag-1 style or null; otherwise
                    // that layer is merged onto the base.
                    if (style != null) {
                        merged = style.merge(merged);
                    }
                    Resolved resolved3;
                    md9 merged2;
                    // Same pattern for bit 2, merged onto the result so far; for flags 6 the bit-1
                    // layer is skipped and bits 2 and 4 both apply.
                    if ((dateSource.getFlags() & 2) != 0 && (resolved3 = lookup.resolve()) != null) {
                        merged2 = resolved3.flag2Style;
                    } else {
                        merged2 = null;
                    }
                    if (merged != null) {
                        merged2 = merged.merge(merged2);
                    }
                    md9 flag4Style = null;
                    if ((dateSource.getFlags() & 4) != 0) {
                        Resolved resolved4 = lookup.resolve();
                        if (resolved4 != null) {
                            flag4Style = resolved4.flag4Style;
                        }
                    }
                    // When no earlier layer produced a style, the flag-4 style is used on its own,
                    // which may itself be null.
                    md9 mergedStyle = merged2 != null ? merged2.merge(flag4Style) : flag4Style;
                    i18 handlerState = new i18();
                    // Registers a handler for this range and style with the owner and stores the
                    // returned handle on the holder, replacing any earlier one.
                    holder.handle = holder.owner.register(new ActionHandler2(handlerState, range, mergedStyle, 15));
                    return UnitValue.INSTANCE;
                case 14:
                    Bounds2 bounds = (Bounds2) this.first;
                    ym selectionRange = (ym) this.second;
                    Canvas2 canvas2 = (Canvas2) obj;
                    // Clipping only happens when the current layout was built for the same text as
                    // the bounds; a stale or missing layout leaves paint2 null.
                    AnnotatedText annotatedText = bounds.text;
                    MutableValueHolder mutableValueHolder = bounds.layoutState;
                    PlayerState playerState = (PlayerState) mutableValueHolder.getValue();
                    Frame frame;
                    AnnotatedText frameText;
                    if (playerState != null && (frame = playerState.frame) != null) {
                        frameText = frame.text;
                    } else {
                        frameText = null;
                    }
                    Paint2 paint2 = null;
                    if (ComposeUtils.safeEquals(annotatedText, frameText)) {
                        PlayerState currentState = (PlayerState) mutableValueHolder.getValue();
                        if (currentState != null) {
                            Paragraphs paragraphs = currentState.paragraphs;
                            // clipRange narrows the selection to what the layout covers; null
                            // means nothing visible and no clip.
                            ym visibleRange = Bounds2.clipRange(selectionRange, currentState);
                            if (visibleRange != null) {
                                int rangeEnd = visibleRange.end;
                                int rangeStart = visibleRange.start;
                                paint2 = currentState.getPath(rangeStart, rangeEnd);
                                TextRect startRect = currentState.getBoundingBox(rangeStart);
                                // rangeEnd is exclusive, so the last covered character is at
                                // rangeEnd - 1.
                                int lastIndex = rangeEnd - 1;
                                TextRect lastRect = currentState.getBoundingBox(lastIndex);
                                float left = paragraphs.lineForOffset(rangeStart) == paragraphs.lineForOffset(lastIndex) ? Math.min(lastRect.left, startRect.left) : 0.0f;
                                float top = startRect.top;
                                // moves the path by (-left, -top)
                                paint2.translate(((long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            }
                        }
                    }
                    // With a path, the canvas gets it as its outline shape and clipping is turned
                    // on; without one the canvas is left as it was.
                    if (paint2 != null) {
                        n0a outline = new n0a(paint2);
                        canvas2.setShape(outline);
                        canvas2.setClip(true);
                    }
                    return UnitValue.INSTANCE;
                case 15:
                    DensityBase densityBase = (DensityBase) obj;
                    List list9 = (List) this.second;
                    // Fixed values are put first; a null list is skipped.
                    if (list9 != null) {
                        int size = list9.size();
                        for (int i = 0; i < size; i++) {
                            k47 pair = (k47) list9.get(i);
                            DensityBase.put(densityBase, (Key) pair.left, ((x05) pair.right).packedValue);
                        }
                    }
                    // Entries from the callback list are put after those from the fixed list; a
                    // pair with a null callback puts 0L for its key.
                    List list10 = (List) this.first;
                    if (list10 != null) {
                        int size2 = list10.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            k47 pair2 = (k47) list10.get(i2);
                            Key key = (Key) pair2.left;
                            ActionCallback2 actionCallback22 = (ActionCallback2) pair2.right;
                            DensityBase.put(densityBase, key, actionCallback22 != null ? ((x05) actionCallback22.invoke()).packedValue : 0L);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 16:
                    PlayerStateFlows playerStateFlows = (PlayerStateFlows) this.first;
                    Object obj9 = this.second;
                    CachedTicketQueryEntity cachedTicketQueryEntity = (CachedTicketQueryEntity) obj9;
                    mh8 connection = (mh8) obj;
                    // Cases 16 and 17 upsert: the insert is tried first, and only on an
                    // SQLException does it fall back to an update.
                    UpsertHelper ticketQueryUpsert = playerStateFlows.ticketQueryUpsert;
                    try {
                        ((InsertAdapter) ticketQueryUpsert.insertAdapter).insert(connection, cachedTicketQueryEntity);
                    } catch (SQLException insertException) {
                        // The update runs only when checkUniqueConstraint returns normally for
                        // this exception.
                        UpsertHelper.checkUniqueConstraint(insertException);
                        ((UpdateAdapter) ticketQueryUpsert.updateAdapter).update(connection, cachedTicketQueryEntity);
                    }
                    return UnitValue.INSTANCE;
                case 17:
                    PlayerStateFlows playerStateFlows2 = (PlayerStateFlows) this.first;
                    Object obj10 = this.second;
                    CachedTicket cachedTicket = (CachedTicket) obj10;
                    mh8 connection2 = (mh8) obj;
                    UpsertHelper ticketUpsert = playerStateFlows2.ticketUpsert;
                    try {
                        ((InsertAdapter) ticketUpsert.insertAdapter).insert(connection2, cachedTicket);
                    } catch (SQLException insertException2) {
                        UpsertHelper.checkUniqueConstraint(insertException2);
                        ((UpdateAdapter) ticketUpsert.updateAdapter).update(connection2, cachedTicket);
                    }
                    return UnitValue.INSTANCE;
                case 18:
                    TrackSink trackSink = (TrackSink) this.first;
                    Color2 color2 = (Color2) this.second;
                    el5 drawContext = (el5) obj;
                    // The thumb centre offset is converted to pixels and packed as two float bit
                    // patterns, x high and y low, in the same layout as Size2.
                    float f = drawContext.toPx(p73.getX(PreferenceFooter.offsetOf(trackSink)));
                    float f2 = drawContext.toPx(p73.getY(PreferenceFooter.offsetOf(trackSink)));
                    long t = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
                    // The radius is half the thumb size scaled by the ratio of the scale value to
                    // the reference size; for example a 24 px thumb with that ratio at 0.5 gives
                    // 12 * 0.5 = 6.
                    float halfThumb = drawContext.toPx(SliderDimens.thumbSize) / 2.0f;
                    float scale = trackSink.getScale();
                    CanvasScope canvasScope = drawContext.canvasScope;
                    float o = halfThumb * canvasScope.toPx(scale) / canvasScope.toPx(SliderDimens.referenceSize);
                    long j = color2.activeColor;
                    // Drawing order matters: backdrop circle, then the content, then the
                    // active-colour circle over it, the angle line, the centre dot and finally the
                    // overlay circle on top.
                    v93.drawCircleDefault(drawContext, BaseColors.backdrop, o, t, null, 0, 56);
                    drawContext.drawContent();
                    v93.drawCircleDefault(drawContext, j, o, t, null, 11, 56);
                    float f3 = drawContext.toPx(SliderDimens.lineWidth);
                    // The angle value is treated as radians; cos and sin times the radius give a
                    // point on the circle's edge relative to its centre.
                    float cos = ((float) Math.cos(((Number) trackSink.angle.getValue()).floatValue())) * o;
                    float sin = ((float) Math.sin(((Number) trackSink.angle.getValue()).floatValue())) * o;
                    long lineEnd = OffsetMath.plus(t,
                            (long) Float.floatToRawIntBits(cos) << 32 | Float.floatToRawIntBits(sin) & 0xffffffffL);
                    // The line runs from the canvas centre to that edge point, not from the thumb
                    // centre.
                    v93.drawLineDefault(drawContext, j, InsertAdapter.centerOf(canvasScope.getSize()), lineEnd, f3, 0, null, 240);
                    v93.drawCircleDefault(drawContext, j, drawContext.toPx(SliderDimens.centerSize) / 2.0f, InsertAdapter.centerOf(canvasScope.getSize()), null, 0, 120);
                    v93.drawCircleDefault(drawContext, color2.overlayColor, o, t, null, 4, 56);
                    return UnitValue.INSTANCE;
                case 19:
                    ActionCallback2 clickCallback = (ActionCallback2) this.first;
                    ListState listState = (ListState) this.second;
                    SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                    // The click action wraps the callback and is published with a null label, and
                    // the toggle state is taken from the list state's current Boolean value.
                    CallbackAction callbackAction = new CallbackAction(10, clickCallback);
                    StateScope[] modifierStateArr = DrawUtilsKt.properties;
                    semanticsReceiver.set(ActionKeys.click, new LabeledAction(null, callbackAction));
                    DrawUtilsKt.setToggleState(semanticsReceiver, (Boolean) listState.getValue());
                    return UnitValue.INSTANCE;
                case 20:
                    ListState listState2 = (ListState) this.first;
                    Style style2 = (Style) this.second;
                    vq5 LazyRow = (vq5) obj;
                    // A single header item is added before the chapter items.
                    StateContent headerContent = new StateContent(listState2, 18);
                    vq5.addItem(LazyRow, "header", new ComposableLambda9(-2120558700, true, headerContent), 2);
                    ChapterList chapterList = ((ChapterState) listState2.getValue()).chapters;
                    IndexKeyFactory indexKeyFactory = new IndexKeyFactory(29);
                    // The chapter count drives how many items are added; the key mapper and
                    // content-type mapper look each item up in the same chapter list by index.
                    int a12 = chapterList.getCount();
                    ItemKeyMapper keyMapper = new ItemKeyMapper(9, indexKeyFactory, chapterList);
                    ContentTypeMapper contentTypeMapper = new ContentTypeMapper(27, chapterList);
                    ItemContent itemContent = new ItemContent(chapterList, style2, 10);
                    LazyRow.addItems(a12, keyMapper, contentTypeMapper, new ComposableLambda9(802480018, true, itemContent));
                    return UnitValue.INSTANCE;
                case 21:
                    BinaryFunction binaryFunction = (BinaryFunction) this.first;
                    CrewRole crewRole = (CrewRole) this.second;
                    CelebritySpotlightItem item = (CelebritySpotlightItem) obj;
                    // Passes the role together with the clicked item's id; the item itself is not
                    // forwarded.
                    binaryFunction.invoke(crewRole, item.getId());
                    return UnitValue.INSTANCE;
                case 22:
                    CoroutineScope3 coroutineScope = (CoroutineScope3) this.first;
                    Settings settings = (Settings) this.second;
                    Scope3 DisposableEffect = (Scope3) obj;
                    // The observer job is launched with the UNDISPATCHED start option, and a
                    // DisposeHandle is returned as the effect result.
                    CoroutineLauncher2.launch(coroutineScope, null, cj2.UNDISPATCHED, new SettingsObserverJob(settings, null), 1);
                    return new DisposeHandle(2);
                case 23:
                    Settings settings2 = (Settings) this.first;
                    Settings childSettings = (Settings) this.second;
                    Scope3 DisposableEffect2 = (Scope3) obj;
                    // The child is added to the parent's children when the effect starts; the
                    // returned tag-6 SwitchAction holds both so the pair stays together.
                    settings2.children.add(childSettings);
                    return new SwitchAction(6, settings2, childSettings);
                case 24:
                    Settings settings3 = (Settings) this.first;
                    SettingsObserver settingsObserver = (SettingsObserver) this.second;
                    Scope3 DisposableEffect3 = (Scope3) obj;
                    // Unlike cases 23 and 25, nothing is registered here; only the tag-7
                    // SwitchAction holding both is returned.
                    return new SwitchAction(7, settings3, settingsObserver);
                case 25:
                    Settings settings4 = (Settings) this.first;
                    SettingsCallback settingsCallback = (SettingsCallback) this.second;
                    Scope3 DisposableEffect4 = (Scope3) obj;
                    // The callback is added when the effect starts, and the tag-8 SwitchAction
                    // holding both is returned.
                    settings4.callbacks.add(settingsCallback);
                    return new SwitchAction(8, settings4, settingsCallback);
                case 26:
                    ZeroAnimation zeroAnimation = (ZeroAnimation) this.first;
                    h44 function12 = (h44) this.second;
                    ((Long) obj).longValue();
                    float f4 = zeroAnimation.pendingDelta;
                    // pendingDelta is cleared before the callback runs, so a delta added during
                    // the callback is kept for the next call; for example 12.5 pending is passed
                    // as 12.5 and the field reads 0 while it runs.
                    zeroAnimation.pendingDelta = 0.0f;
                    function12.i(f4);
                    return UnitValue.INSTANCE;
                case 27:
                    ColorSpec colorSpec = (ColorSpec) this.first;
                    ColorSpec colorSpec2 = (ColorSpec) this.second;
                    Event event = (Event) obj;
                    // Navigate events pass through unchanged.
                    if (event instanceof Navigate) {
                        return (Navigate) event;
                    }
                    if (event instanceof Pop) {
                        Pop pop = (Pop) event;
                        PopTarget popTarget = pop.target;
                        // A pop whose destination is a PrimaryDestination gets the first colour
                        // spec, any other pop the second; if the chosen spec is null the original
                        // pop is returned.
                        if (popTarget.destination instanceof PrimaryDestination) {
                            if (colorSpec != null) {
                                return new Pop(colorSpec, popTarget);
                            }
                        } else if (colorSpec2 != null) {
                            return new Pop(colorSpec2, popTarget);
                        }
                        return pop;
                    }
                    // Events of any other kind are returned as they are.
                    return event;
                case 28:
                    k47 flingArgs = (k47) obj;
                    // The pair carries the fling velocity on the left and a Boolean flag on the
                    // right; both go into a new animator built with the two stored operands.
                    float velocity = ((Number) flingArgs.left).floatValue();
                    boolean booleanValue = (Boolean) flingArgs.right;
                    return new FlingAnimator((Input) this.first, (DialogCallback) this.second, velocity, booleanValue);
                default:
                    // Handles tag 29 and any unmatched value: a tips header, one item per tip, and
                    // a trailing new-item entry only while a pending item exists.
                    ListState listState3 = (ListState) this.first;
                    ScreenViewModel screenViewModel = (ScreenViewModel) this.second;
                    vq5 LazyRow2 = (vq5) obj;
                    vq5.addItem(LazyRow2, "tips", TipsComposables.tipsHeader, 2);
                    List list11 = ((TipsState) listState3.getValue()).items;
                    TipKeyFactory tipKeyFactory = new TipKeyFactory(2);
                    // The tip count is read once, so the key mapper, content-type lookup and item
                    // content all index the same list snapshot.
                    int size3 = list11.size();
                    ItemKeyMapper keyMapper2 = new ItemKeyMapper(17, tipKeyFactory, list11);
                    ContentTypeLookup contentTypeLookup = new ContentTypeLookup(3, list11);
                    ItemContent itemContent2 = new ItemContent(list11, screenViewModel, 11);
                    LazyRow2.addItems(size3, keyMapper2, contentTypeLookup, new ComposableLambda9(802480018, true, itemContent2));
                    // The state value is read again here, so the trailing entry follows the
                    // pending item in the state at that moment.
                    if (((TipsState) listState3.getValue()).pendingItem != null) {
                        NewItemContent newItemContent = new NewItemContent(25, screenViewModel, listState3);
                        vq5.addItem(LazyRow2, "new_item", new ComposableLambda9(354379597, true, newItemContent), 2);
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is thrown again as it is, never wrapped;
            // sneakyThrow's return type lets this line read as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
