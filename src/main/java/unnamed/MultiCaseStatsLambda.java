/*
 * One-argument callback whose kind selects one of eight behaviors over two stored objects and an
 * int. The behaviors are: filling a lazy list, forwarding a toggle, mapping a touch to a half or
 * whole step, pruning stale entries from a slot table, placing scrolled content, loading one
 * year_stats row, running a statement with bound ids, and laying out scrolled text. The
 * constructors differ only in argument order, and the first one fixes kind 6. Any exception,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse;

import java.util.List;

public final class MultiCaseStatsLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own cases, and every other value
     * takes the text layout branch.
     */
    public final int kind;
    /**
     * Meaning depends on the branch: an item parameter, a callback argument, a step value, a scope
     * id, a scroll limit, a year, or the first bound SQL value.
     */
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * Kind 6 form: sql is the statement text, number binds as parameter 1, and ids fill the
     * following parameters in list order.
     */
    public MultiCaseStatsLambda(int number, String sql, List ids) {
        this.kind = 6;
        this.second = sql;
        this.number = number;
        this.first = ids;
    }

    /**
     * General form with number placed between first and second. kind is stored as given.
     */
    public MultiCaseStatsLambda(Object first, int number, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    /**
     * Same as the previous constructor, except that number comes after second.
     */
    public MultiCaseStatsLambda(Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                // Adds list.size() items to the lazy scope. The key mapper, content-type provider
                // and renderer all read from the same list, and the renderer also receives number
                // and onItem.
                case 0: {
                    List list = (List) this.first;
                    Function1 onItem = (Function1) this.second;
                    LazyListScope scope = (LazyListScope) obj;
                    scope.getClass();
                    ItemKeyProvider keyProvider = new ItemKeyProvider(14);
                    int size = list.size();
                    IndexedListMapper keyMapper = new IndexedListMapper(5, keyProvider, list);
                    ItemTypeProvider typeProvider = new ItemTypeProvider(4, list);
                    ItemRenderer renderer = new ItemRenderer(this.number, onItem, list);
                    scope.items(size, keyMapper, typeProvider, new ComposableLambda9(802480018, true, renderer));
                    return unit;
                }
                case 1: {
                    ComposeLambda10 callback = (ComposeLambda10) this.first;
                    ScopeHolder scope = (ScopeHolder) this.second;
                    Boolean checked = (Boolean) obj;
                    // Unboxing throws NullPointerException on a null value before the callback is
                    // called.
                    checked.booleanValue();
                    callback.invoke(scope, this.number, checked);
                    return unit;
                }
                // The pointer x is stored as float bits in the high 32 bits of position.value. The
                // width is the high 32 bits of the consumer's packed range.
                case 2: {
                    Consumer consumer = (Consumer) this.first;
                    Function1 onChange = (Function1) this.second;
                    MediaId position = (MediaId) obj;
                    int width = (int) (((PackedRange) consumer).packed >> 32);
                    // A touch left of the midpoint yields number - 0.5, otherwise number. width /
                    // 2 is integer division, so width 101 puts the midpoint at 50. Example: width
                    // 100, number 3 and x 30.0 give 2.5, while x 60.0 gives 3.0.
                    onChange.invoke(Float.intBitsToFloat((int) (position.value >> 32)) < width / 2 ? this.number - 0.5F : (float) this.number);
                    return unit;
                }
                case 3: {
                    ScopeRecomposeHandle scopeRecomposeHandle = (ScopeRecomposeHandle) this.first;
                    SlotTable slotTable = (SlotTable) this.second;
                    ApplierBase applier = (ApplierBase) obj;
                    // The scan runs only when the handle's id equals number, the table equals the
                    // handle's key, and the applier is an ApplierImpl. In every other case nothing
                    // changes.
                    if (scopeRecomposeHandle.id == this.number && Intrinsics.areEqual(slotTable, scopeRecomposeHandle.key) && applier instanceof ApplierImpl) {
                        long[] control = slotTable.control;
                        // The control array is read one long per group of eight slots. lastGroup
                        // is the last group index visited, and an array shorter than two words is
                        // not scanned.
                        int lastGroup = control.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                // skip groups whose slots are all empty or deleted
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotsInGroup is 8 for each group before lastGroup and 7 at
                                    // lastGroup, because ~(group - lastGroup) >>> 31 is 1 only
                                    // when the two are equal.
                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // A low control byte below 128 marks an occupied slot. The
                                        // word shifts right one byte per slot to bring the next
                                        // byte down.
                                        if ((0xffL & word) < 128L) {
                                            // group * 8 + slot indexes the parallel keys and ids
                                            // arrays. Example: group 2, slot 3 gives index 19.
                                            int index = (group << 3) + slot;
                                            Object key = slotTable.keys[index];
                                            // An entry is stale when its stored id differs from
                                            // number. A stale key is recorded against the handle
                                            // in the applier's tracker and then removed from the
                                            // table.
                                            boolean stale = slotTable.ids[index] != this.number;
                                            if (stale) {
                                                ApplierImpl applierImpl = (ApplierImpl) applier;
                                                DependencyTracker tracker = applierImpl.tracker;
                                                EntityInsertionAdapter.track(tracker, key, scopeRecomposeHandle);
                                                // A LazyValue key that the tracker does not yet
                                                // contain is queued in the applier's pending set.
                                                // The handle's parent, if there is one, is told it
                                                // read the key.
                                                if (key instanceof LazyValue) {
                                                    LazyValue lazyValue = (LazyValue) key;
                                                    if (!tracker.contains(lazyValue)) {
                                                        EntityInsertionAdapter.insert(applierImpl.pending, lazyValue);
                                                    }
                                                    DependencyTracker parent = scopeRecomposeHandle.parent;
                                                    if (parent != null) {
                                                        parent.onRead(key);
                                                    }
                                                }
                                            }
                                            if (stale) {
                                                slotTable.remove(index);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than eight slots, so reaching
                                    // here with a short group ends the scan.
                                    if (slotsInGroup != 8) {
                                        return unit;
                                    }
                                }
                                if (group == lastGroup) {
                                    return unit;
                                }
                                group++;
                            }
                        }
                    }
                    return unit;
                }
                // Places content shifted back by the scroll amount, limited to the available
                // range.
                case 4: {
                    ScrollContext scrollContext = (ScrollContext) this.first;
                    Key key = (Key) this.second;
                    DensityBase place = (DensityBase) obj;
                    int scrollRange = scrollContext.state.layout.getScrollRange();
                    if (scrollRange < 0) {
                        scrollRange = 0;
                    }
                    // The offset is -min(range, number). Example: range 500 and number 120 give
                    // -120, and number 900 gives -500.
                    int offset = -(scrollRange <= this.number ? scrollRange : this.number);
                    boolean reverse = scrollContext.reverse;
                    // In reverse mode the offset moves content along y and x stays 0. Otherwise it
                    // moves content along x and y stays 0.
                    int x = reverse ? 0 : offset;
                    int y = reverse ? offset : 0;
                    // measuring is true only for the duration of applyLayout and is reset right
                    // after.
                    place.measuring = true;
                    DensityBase.applyLayout(place, key, x, y, null, 12);
                    place.measuring = false;
                    return unit;
                }
                // Loads the cached stats row whose type equals first and whose year equals number.
                // Returns null when no row matches.
                case 5: {
                    String str = (String) this.first;
                    ScopeConfig scopeConfig = (ScopeConfig) this.second;
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    // The year is bound to the second placeholder, which the query compares
                    // against the year column.
                    SqlStatement statement = connection.prepare("SELECT * FROM year_stats WHERE type = ? AND ? = year");
                    CachedYearStats cachedYearStats;
                    try {
                        statement.bindText(1, str);
                        statement.bindLong(2, this.number);
                        // Each column index is looked up by name before any row is read.
                        int typeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "type");
                        int yearIndex = AppUiUtils.getColumnIndexOrThrow(statement, "year");
                        int bvCountIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bvCount");
                        int totalMinutesIndex = AppUiUtils.getColumnIndexOrThrow(statement, "totalMinutes");
                        int activityDaysIndex = AppUiUtils.getColumnIndexOrThrow(statement, "activityDays");
                        int avgDailyMinutesIndex = AppUiUtils.getColumnIndexOrThrow(statement, "avgDailyMinutes");
                        int growthRateIndex = AppUiUtils.getColumnIndexOrThrow(statement, "growthRate");
                        int monthPickIndex = AppUiUtils.getColumnIndexOrThrow(statement, "monthPick");
                        int monthStatsIndex = AppUiUtils.getColumnIndexOrThrow(statement, "monthStats");
                        int heatMapItemsIndex = AppUiUtils.getColumnIndexOrThrow(statement, "heatMapItems");
                        int ratingStatsIndex = AppUiUtils.getColumnIndexOrThrow(statement, "ratingStats");
                        int ratingBadgeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "ratingBadge");
                        int hourStatsIndex = AppUiUtils.getColumnIndexOrThrow(statement, "hourStats");
                        int periodStatsIndex = AppUiUtils.getColumnIndexOrThrow(statement, "periodStats");
                        int periodBadgeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "periodBadge");
                        int periodTipIndex = AppUiUtils.getColumnIndexOrThrow(statement, "periodTip");
                        int highlightStatsIndex = AppUiUtils.getColumnIndexOrThrow(statement, "highlightStats");
                        int bvsIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bvs");
                        int tagIndex = AppUiUtils.getColumnIndexOrThrow(statement, "tag");
                        int genreIndex = AppUiUtils.getColumnIndexOrThrow(statement, "genre");
                        // At most one row is read. When step finds no row, the result is null.
                        if (statement.step()) {
                            // The type text is turned into a MediaType by name. When that gives
                            // null, an IllegalStateException is thrown.
                            MediaType findByName = ProviderHelper.findByName(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                            if (findByName == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
                            }
                            // Integer columns are read as long and cast to int, so values outside
                            // int range wrap. totalMinutes alone stays long.
                            int year = (int) statement.getLong(yearIndex);
                            int bvCount = (int) statement.getLong(bvCountIndex);
                            long totalMinutes = statement.getLong(totalMinutesIndex);
                            int activityDays = (int) statement.getLong(activityDaysIndex);
                            int avgDailyMinutes = (int) statement.getLong(avgDailyMinutesIndex);
                            int growthRate = (int) statement.getLong(growthRateIndex);

                            // Each list column holds text decoded by its own adapter from the
                            // scope's StatsConverters. A NULL column, or a null decode result,
                            // throws IllegalStateException.
                            String monthPickJson = statement.isNull(monthPickIndex) ? null : statement.getText(monthPickIndex);
                            StatsConverters converters = scopeConfig.getAdapters();
                            List monthPicks;
                            if (monthPickJson != null) {
                                monthPicks = (List) converters.monthPickAdapter.decode(monthPickJson);
                            } else {
                                // On the NULL path the converters object is only checked for null,
                                // and nothing is decoded.
                                converters.getClass();
                                monthPicks = null;
                            }
                            if (monthPicks == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.MonthPick>', but it was NULL.");
                            }

                            String monthStatsJson = statement.isNull(monthStatsIndex) ? null : statement.getText(monthStatsIndex);
                            StatsConverters converters1 = scopeConfig.getAdapters();
                            List monthStats;
                            if (monthStatsJson != null) {
                                monthStats = (List) converters1.monthStatsAdapter.decode(monthStatsJson);
                            } else {
                                converters1.getClass();
                                monthStats = null;
                            }
                            if (monthStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.MonthStat>', but it was NULL.");
                            }

                            String heatMapItemsJson = statement.isNull(heatMapItemsIndex) ? null : statement.getText(heatMapItemsIndex);
                            StatsConverters converters2 = scopeConfig.getAdapters();
                            List heatMapItems;
                            if (heatMapItemsJson != null) {
                                heatMapItems = (List) converters2.heatMapItemsAdapter.decode(heatMapItemsJson);
                            } else {
                                converters2.getClass();
                                heatMapItems = null;
                            }
                            if (heatMapItems == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HeatMapItem>', but it was NULL.");
                            }

                            String ratingStatsJson = statement.isNull(ratingStatsIndex) ? null : statement.getText(ratingStatsIndex);
                            StatsConverters converters3 = scopeConfig.getAdapters();
                            List ratingStats;
                            if (ratingStatsJson != null) {
                                ratingStats = (List) converters3.ratingStatsAdapter.decode(ratingStatsJson);
                            } else {
                                converters3.getClass();
                                ratingStats = null;
                            }
                            if (ratingStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.RatingStat>', but it was NULL.");
                            }

                            // The badge and tip columns are read directly as text, without a NULL
                            // check or adapter.
                            String ratingBadge = statement.getText(ratingBadgeIndex);

                            String hourStatsJson = statement.isNull(hourStatsIndex) ? null : statement.getText(hourStatsIndex);
                            StatsConverters converters4 = scopeConfig.getAdapters();
                            List hourStats;
                            if (hourStatsJson != null) {
                                hourStats = (List) converters4.hourStatsAdapter.decode(hourStatsJson);
                            } else {
                                converters4.getClass();
                                hourStats = null;
                            }
                            if (hourStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HourStat>', but it was NULL.");
                            }

                            String periodStatsJson = statement.isNull(periodStatsIndex) ? null : statement.getText(periodStatsIndex);
                            StatsConverters converters5 = scopeConfig.getAdapters();
                            List periodStats;
                            if (periodStatsJson != null) {
                                periodStats = (List) converters5.periodStatsAdapter.decode(periodStatsJson);
                            } else {
                                converters5.getClass();
                                periodStats = null;
                            }
                            if (periodStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.PeriodStat>', but it was NULL.");
                            }

                            String periodBadge = statement.getText(periodBadgeIndex);
                            String periodTip = statement.getText(periodTipIndex);

                            String highlightStatsJson = statement.isNull(highlightStatsIndex) ? null : statement.getText(highlightStatsIndex);
                            StatsConverters converters6 = scopeConfig.getAdapters();
                            List highlightStats;
                            if (highlightStatsJson != null) {
                                highlightStats = (List) converters6.highlightStatsAdapter.decode(highlightStatsJson);
                            } else {
                                converters6.getClass();
                                highlightStats = null;
                            }
                            if (highlightStats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat>', but it was NULL.");
                            }

                            String bvsJson = statement.isNull(bvsIndex) ? null : statement.getText(bvsIndex);
                            StatsConverters converters7 = scopeConfig.getAdapters();
                            List bvs;
                            if (bvsJson != null) {
                                bvs = (List) converters7.bvsAdapter.decode(bvsJson);
                            } else {
                                converters7.getClass();
                                bvs = null;
                            }
                            if (bvs == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.tornevia.android.bookbox.common.domain.model.stats.StatsBV>', but it was NULL.");
                            }

                            String tagJson = statement.isNull(tagIndex) ? null : statement.getText(tagIndex);
                            StatsConverters converters8 = scopeConfig.getAdapters();
                            TagStatsResponse tag;
                            // Unlike the list columns, tag and genre may remain null when their
                            // column is NULL.
                            if (tagJson != null) {
                                tag = (TagStatsResponse) converters8.tagAdapter.decode(tagJson);
                            } else {
                                converters8.getClass();
                                tag = null;
                            }

                            String genreJson = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                            StatsConverters converters9 = scopeConfig.getAdapters();
                            GenreStatsResponse genre;
                            if (genreJson != null) {
                                genre = (GenreStatsResponse) converters9.genreAdapter.decode(genreJson);
                            } else {
                                converters9.getClass();
                                genre = null;
                            }
                            // The constructor arguments follow the same order as the column
                            // lookups above.
                            cachedYearStats = new CachedYearStats(findByName, year, bvCount, totalMinutes, activityDays, avgDailyMinutes, growthRate, monthPicks, monthStats, heatMapItems, ratingStats, ratingBadge, hourStats, periodStats, periodBadge, periodTip, highlightStats, bvs, tag, genre);
                        } else {
                            cachedYearStats = null;
                        }
                    } finally {
                        // The statement is closed on every path: a built row, a null result, or an
                        // exception.
                        statement.close();
                    }
                    return cachedYearStats;
                }
                // Executes sql once. number binds as parameter 1 and each id binds in list order
                // from parameter 2. Example: number 5 and ids [7, 9] bind 5, 7 and 9 to parameters
                // 1 to 3.
                case 6: {
                    String sql = (String) this.second;
                    List ids = (List) this.first;
                    Connection connection = (Connection) obj;
                    connection.getClass();
                    SqlStatement statement = connection.prepare(sql);
                    long value = this.number;
                    try {
                        statement.bindLong(1, value);
                        int index = 2;
                        // Every element must be a Number, or the loop fails with
                        // ClassCastException.
                        for (Number id : (List<Number>) ids) {
                            statement.bindLong(index, id.longValue());
                            index++;
                        }
                        // A single step runs the statement. Its result is ignored and Unit is
                        // returned.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Lays out text content. Bounds are computed for the measured text, the vertical
                // scroll is updated with number and the key's offset, and the content is placed
                // shifted up by the current scroll offset.
                default: {
                    ContentSpec contentSpec = (ContentSpec) this.first;
                    Key key = (Key) this.second;
                    DensityBase onMeasured = (DensityBase) obj;
                    int lineCount = contentSpec.lineCount;
                    ScrollPosition scroll = contentSpec.scroll;
                    DisplayText text = contentSpec.text;
                    // The mapper reference may be empty, in which case computeBounds receives a
                    // null config.
                    ViewportMapper mapper = (ViewportMapper) contentSpec.mapper.get();
                    FrameSample computeBounds = TraceUtil.computeBounds(onMeasured, lineCount, text, mapper != null ? mapper.config : null, false, key.anchor);
                    scroll.layout(Orientation.Vertical, computeBounds, this.number, key.offset);
                    // The scroll offset is negated and rounded. Example: offset 12.6 places the
                    // content at y = -13.
                    DensityBase.place(onMeasured, key, 0, Math.round(-scroll.offsetState.getFloatValue()));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so it never fails and the original
        // exception propagates.
        throw (T) thrown;
    }
}
