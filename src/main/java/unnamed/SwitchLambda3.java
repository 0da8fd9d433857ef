/*
 * Packs many small callbacks into one function object. The constructor stores a kind number and
 * two captured values, and invoke switches on kind, casts those values and its single argument to
 * the types that branch expects, and runs that branch's work. Branches build list or grid items,
 * draw over or under node content, run database work on a passed connection, update state holders
 * and forward events to view models. Most branches return UnitValue.INSTANCE; kinds 28, 27, 26,
 * 25, 23 and 18 return a computed value instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchLambda3 implements UnaryFunction {
    /**
     * Selects the branch in invoke; any value without its own case, negatives and values above 28
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * First captured value; its runtime type depends on kind, and a mismatch surfaces as a
     * ClassCastException when invoke casts it.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first; for kind 6 it holds the date whose rows are
     * deleted.
     */
    public final Object second;

    @Override
    public final Object invoke(Object object) {
        // Every branch runs inside this try, so any throwable, checked or not, reaches the single
        // catch below and is rethrown as is.
        try {
            // Loop counter shared by kind 25 and the default branch; only one branch runs per
            // call, so both can start from this 0.
            int i = 0;
            final UnitValue unit = UnitValue.INSTANCE;
            switch (this.kind) {
                // Builds a fresh ProvidedValueCache from the captured source and key plus the map
                // passed in.
                case 28: {
                    final ValueSource valueSource = (ValueSource) this.first;
                    final ValueKey valueKey = (ValueKey) this.second;
                    final Map map = (Map) object;
                    return new ProvidedValueCache(valueSource, map, valueKey);
                }
                // Tracks the second value on the cache's tracker first, then returns a
                // SwitchAction of kind 2 over the same cache and value; the argument is only
                // checked to be a Scope3 by the cast.
                case 27: {
                    final ProvidedValueCache providedValueCache = (ProvidedValueCache) this.first;
                    final Scope3 scope3 = (Scope3) object;
                    providedValueCache.tracker.track(this.second);
                    return new SwitchAction(2, providedValueCache, this.second);
                }
                // The argument is an item index. Its span count comes from the grid, the span is
                // measured from offset 0 across that many spans, and createPlaceable receives the
                // index, 0, the span count, the policy's count and that measure.
                case 26: {
                    final SpanProvider spanProvider = (SpanProvider) this.first;
                    final ConstraintMeasurePolicy constraintMeasurePolicy = (ConstraintMeasurePolicy) this.second;
                    final int intValue = (Integer) object;
                    final GridState grid = spanProvider.grid;
                    final int indexOffset = grid.indexOffset;
                    final int spanCount = grid.spanCount(intValue);
                    final long measure = spanProvider.measure(0, spanCount);
                    return constraintMeasurePolicy.createPlaceable(intValue, 0, spanCount, constraintMeasurePolicy.count, measure);
                }
                // Turns one grid row into (index, SpanSize) pairs, one per span. The index starts
                // at the row's start and rises by one per span, while the measuring offset adds up
                // the spans seen so far. For start 4 and spans 2 and 1, the result is (4,
                // measure(0, 2)) then (5, measure(2, 1)); a row with no spans gives an empty list.
                case 25: {
                    final GridState gridState = (GridState) this.first;
                    final SpanProvider key = (SpanProvider) this.second;
                    final RowLookup rowLookup = gridState.lookupRow((Integer) object);
                    int start = rowLookup.start;
                    final List spans = rowLookup.spans;
                    final ArrayList list = new ArrayList<>(spans.size());
                    final int size = spans.size();
                    int offset = 0;
                    for (; i < size; i++) {
                        final int span = (int) ((GridSpan) spans.get(i)).value;
                        final Integer row = start;
                        final long measure2 = key.measure(offset, span);
                        list.add(new ValuePair(row, new SpanSize(measure2)));
                        start++;
                        offset += span;
                    }
                    return list;
                }
                // Adds one item per element of the captured list, with no key function, a
                // TypeProvider over the list for content types, and an ItemRenderer over the list
                // and factory as the composable body.
                case 24: {
                    final ArrayList list2 = (ArrayList) this.first;
                    final ItemFactory itemFactory = (ItemFactory) this.second;
                    final GroupedListScope groupedListScope = (GroupedListScope) object;
                    groupedListScope.getClass();
                    groupedListScope.items(list2.size(), null, new TypeProvider(0, list2), new ComposableLambda9(-1117249557, true, new ItemRenderer(list2, itemFactory, 6)));
                    return unit;
                }
                // Puts the registration in the registry before the holder's flag turns TRUE, then
                // returns a SwitchAction of kind 1 over the holder and registration.
                case 23: {
                    final SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.first;
                    final Registration registration = (Registration) this.second;
                    final Scope3 scope3 = (Scope3) object;
                    subscriptionHolder.registry.register(registration);
                    subscriptionHolder.flag.setValue(Boolean.TRUE);
                    return new SwitchAction(1, subscriptionHolder, registration);
                }
                // Draws the node's own content first and then the path on top, filled with the
                // solid color the animated runner holds at that moment; the color is read on every
                // draw, so the fill follows the animation.
                case 22: {
                    final Paint2 paint = (Paint2) this.first;
                    final BrushHolder brushHolder = (BrushHolder) this.second;
                    final NodeDrawScope drawContext = (NodeDrawScope) object;
                    drawContext.drawContent();
                    final AnimatedValue runner = brushHolder.runner;
                    runner.getClass();
                    final long color = ((Color2) runner.currentValue()).value;
                    CanvasDrawer.drawPathDefault(drawContext, paint, new SolidFill(color), 0.0f, null, null, 60);
                    return unit;
                }
                // A null uri does nothing. Otherwise a persistable grant with flag 1, the
                // read-permission bit of Intent, is taken on the uri before the fetcher gets a
                // source built from the same resolver and uri.
                case 21: {
                    final Context context = (Context) this.first;
                    final Fetcher fetcher = (Fetcher) this.second;
                    final Uri uri = (Uri) object;
                    if (uri != null) {
                        final ContentResolver contentResolver = context.getContentResolver();
                        contentResolver.takePersistableUriPermission(uri, 1);
                        fetcher.fetch(new ResolverSource(contentResolver, uri));
                    }
                    return unit;
                }
                // Binds the captured list through the source's binder on the connection passed in;
                // getClass rejects a null connection.
                case 20: {
                    final ThumbnailSource thumbnailSource = (ThumbnailSource) this.first;
                    final List list3 = (List) this.second;
                    final DbConnection connection = (DbConnection) object;
                    connection.getClass();
                    thumbnailSource.binder.bind(connection, list3);
                    return unit;
                }
                // Forwards the argument date and the captured selection to the two-argument
                // function; its result is discarded.
                case 19: {
                    final BinaryFunction binaryFunction = (BinaryFunction) this.first;
                    final DateSelection dateSelection = (DateSelection) this.second;
                    final LocalDate localDate = (LocalDate) object;
                    localDate.getClass();
                    binaryFunction.invoke(localDate, dateSelection);
                    return unit;
                }
                // Accumulates a range over repeated calls. The first value is set only while it
                // still holds -1, so it keeps the start of the first event, while the second is
                // overwritten with end + 1 each time. Ranges 3..5 then 8..9 leave 3 and 10.
                // Returns an empty string, not UnitValue.
                case 18: {
                    final MutableIndex mutableInt = (MutableIndex) this.first;
                    final MutableIndex mutableInt2 = (MutableIndex) this.second;
                    final EventResult eventResult = (EventResult) object;
                    if (mutableInt.value == -1) {
                        mutableInt.value = eventResult.range().start;
                    }
                    mutableInt2.value = eventResult.range().end + 1;
                    return "";
                }
                // Removes the captured callback from the handler's queue, so a posted run of it no
                // longer happens.
                case 17: {
                    final HandlerHolder handlerHolder = (HandlerHolder) this.first;
                    final PendingCallback pendingCallback = (PendingCallback) this.second;
                    final Throwable t = (Throwable) object;
                    handlerHolder.handler.removeCallbacks(pendingCallback);
                    return unit;
                }
                // Emits sections in the order entries() yields them. Each header is keyed
                // "section_" plus the section name, and each entry's key comes from a
                // SectionKeyFunction built on that name.
                case 16: {
                    final ColorSchemeMap colorSchemeMap = (ColorSchemeMap) this.first;
                    final UnaryFunction function1 = (UnaryFunction) this.second;
                    final GroupedListScope groupedListScope2 = (GroupedListScope) object;
                    groupedListScope2.getClass();
                    // One header item per section, followed by the section's entries
                    for (Map.Entry entry : (Set<Map.Entry>) ((EntryMap) colorSchemeMap).entries()) {
                        final String s = (String) entry.getKey();
                        final List list4 = (List) entry.getValue();
                        final String string = StringUtils.concatTwoStrings("section_", s);
                        final SwitchLambda2 function2 = new SwitchLambda2(14);
                        final LambdaBody function3 = new LambdaBody(s, 6);
                        GroupedListScope.item(groupedListScope2, string, function2, new ComposableLambda9(697941905, true, function3), 4);
                        final SectionKeyFunction keyFunction = new SectionKeyFunction(s, 15);
                        final int size = list4.size();
                        final DispatchingFunction dispatchingFunction = new DispatchingFunction(9, keyFunction, list4);
                        final ContentTypeMapper contentTypeMapper = new ContentTypeMapper(0, list4);
                        final ComposableItemLambda itemLambda = new ComposableItemLambda(9, function1, list4);
                        groupedListScope2.items(size, dispatchingFunction, contentTypeMapper, new ComposableLambda9(-1117249557, true, itemLambda));
                    }
                    return unit;
                }
                case 15: {
                    final ViewModelHolder viewModelHolder = (ViewModelHolder) this.first;
                    final Delegate2 delegate2 = (Delegate2) this.second;
                    final Throwable t = (Throwable) object;
                    viewModelHolder.attach(delegate2);
                    return unit;
                }
                // Wraps the captured function and the new boolean in a ToggleAction and passes
                // that to update, instead of calling the function here.
                case 14: {
                    final ItemContent2 itemContent2 = (ItemContent2) this.first;
                    final UnaryFunction function4 = (UnaryFunction) this.second;
                    final boolean booleanValue = (Boolean) object;
                    itemContent2.update(new ToggleAction(function4, booleanValue, 1));
                    return unit;
                }
                // Rejects a null query and sets the state to FALSE before the view model receives
                // the QueryIntent.
                case 13: {
                    final DetailViewModel detailViewModel = (DetailViewModel) this.first;
                    final StateHolder mutableState = (StateHolder) this.second;
                    final String query = (String) object;
                    query.getClass();
                    mutableState.setValue(Boolean.FALSE);
                    detailViewModel.handleIntent(new QueryIntent(query));
                    return unit;
                }
                // Scales the packed velocity by -1 while the node is flinging and by 1 otherwise,
                // then hands one axis component, read back as a float, to the listener.
                case 12: {
                    final FlingHolder flingHolder = (FlingHolder) this.first;
                    final ScrollNode scrollNode = (ScrollNode) this.second;
                    final long packedValue = ((VelocityValue) object).packedValue;
                    final long scaled = MediaId.scale(scrollNode.flinging ? -1.0f : 1.0f, packedValue);
                    final ScrollAxis axis = scrollNode.layoutContext;
                    final ScrollConfig defaultConfig = ScrollDefaults.DEFAULT_CONFIG;
                    // Vertical scrolling takes the low (y) half, otherwise the high (x) half
                    final float velocity = Float.intBitsToFloat((int) (axis == ScrollAxis.Vertical ? scaled & 0xffffffffL
                            : scaled >> 32));
                    flingHolder.listener.onFling(velocity);
                    return unit;
                }
                // Follows the same order as kind 13: it rejects a null date and sets the state to
                // FALSE before sending DateSelected to the view model.
                case 11: {
                    final CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.first;
                    final StateHolder mutableState2 = (StateHolder) this.second;
                    final LocalDate date = (LocalDate) object;
                    date.getClass();
                    mutableState2.setValue(Boolean.FALSE);
                    calendarViewModel2.handleEvent(new DateSelected(date));
                    return unit;
                }
                // Saves the captured pair through the holder's scheduler on the connection passed
                // in.
                case 10: {
                    final SchedulerHolder schedulerHolder = (SchedulerHolder) this.first;
                    final StringPair stringPair = (StringPair) this.second;
                    final DbConnection connection2 = (DbConnection) object;
                    connection2.getClass();
                    schedulerHolder.scheduler.save(connection2, stringPair);
                    return unit;
                }
                // Draws a selection band over a seven-column grid of 48-unit cells. Each cell
                // value packs the column in its high 32 bits and the row in its low 32 bits. X
                // comes from column times (cell width + gap), and y comes from row times row
                // height. The band is split into a first-row stroke, full-width middle strokes and
                // a last-row stroke.
                case 9: {
                    final SegmentLayout segments = (SegmentLayout) this.first;
                    final SelectionInfo selectionInfo = (SelectionInfo) this.second;
                    final NodeDrawScope drawContext2 = (NodeDrawScope) object;
                    final long color = selectionInfo.packed;
                    final ColorValue defaultColor = ColorDefaults.DEFAULT;
                    final float cellWidth = drawContext2.toPx(48.0f);
                    final float rowHeight = drawContext2.toPx(48.0f);
                    final float lineHeight = drawContext2.toPx(DimensionDefaults.SIZE);
                    // Centers the stroke inside its row; for example, a 48 px row and a 16 px line
                    // give an inset of 16.
                    final float verticalInset = (rowHeight - lineHeight) / 2.0f;
                    final CanvasDrawer drawer = drawContext2.drawer;
                    // Seven columns with equal gaps across the full width
                    final float gap = (Float.intBitsToFloat((int) (drawer.getSize() >> 32)) - 7.0f * cellWidth) / 7.0f;
                    final long startCell = segments.startCell;
                    final int startRow = (int) (startCell & 0xffffffffL);
                    final long endCell = segments.endCell;
                    final int endColumn = (int) (endCell >> 32);
                    final int endRow = (int) (endCell & 0xffffffffL);
                    // One column step; with a 400 px width and 48 px cells, the gap is (400 - 336)
                    // / 7 ≈ 9.14 and the stride is ≈ 57.14.
                    final float cellStride = cellWidth + gap;
                    final float startColumnX = (int) (startCell >> 32) * cellStride;
                    final float startShift = segments.startsAtHalf ? cellWidth / 2.0f : 0.0f;
                    final float halfGap = gap / 2.0f;
                    // The start edge sits half a gap into its column, plus half a cell when the
                    // band starts mid-cell; column 2 with no shift gives 2 × 57.14 + 4.57 ≈
                    // 118.86.
                    float startX = startColumnX + startShift + halfGap;
                    final float startY = startRow * rowHeight + verticalInset;
                    // The end edge reaches the middle of the end cell when endsAtHalf is set and
                    // its far side otherwise, again plus half a gap.
                    float endX = endColumn * cellStride + (segments.endsAtHalf ? cellWidth / 2.0f : cellWidth) + halfGap;
                    final float endY = endRow * rowHeight + verticalInset;
                    int rtl;
                    if (drawContext2.getLayoutDirection() == LayoutDir.Rtl) {
                        rtl = 1;
                    } else {
                        rtl = 0;
                    }
                    // Right-to-left layout mirrors both x edges across the width, so the same
                    // cells are counted from the right.
                    if (rtl != 0) {
                        startX = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) - startX;
                        endX = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) - endX;
                    }
                    // Packs x in the high 32 bits and y in the low 32 bits. The first stroke's
                    // second packed pair carries its horizontal extent and lineHeight. In
                    // right-to-left layout, the extent -startX is negative and runs from the
                    // mirrored start back to x 0.
                    final long startOffset = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    // First row: from the start cell to the end cell or to the row's edge
                    CanvasDrawer.drawLineDefault(drawContext2, color, startOffset,
                            (long) Float.floatToRawIntBits(startRow == endRow ? endX - startX
                            : rtl != 0 ? -startX : Float.intBitsToFloat((int) (drawer.getSize() >> 32)) - startX) << 32
                            | Float.floatToRawIntBits(lineHeight) & 0xffffffffL, 0.0f, 120);
                    // When start and end rows match, the first stroke already spans startX to
                    // endX. Otherwise, the last stroke starts at x 0 in left-to-right layout and
                    // at the width otherwise, with extent endX or the negative endX - width.
                    if (startRow != endRow) {
                        // Full-width rows in between
                        for (int row = endRow - startRow - 1; row > 0; row--) {
                            // The loop runs endRow - startRow - 1 times with row counting down, so
                            // each stroke lands row rows below the start row; from row 1 to row 4
                            // it draws rows 3 and 2 across the full width.
                            CanvasDrawer.drawLineDefault(drawContext2, color,
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                    | Float.floatToRawIntBits(row * rowHeight + startY) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawer.getSize() >> 32))) << 32
                                    | Float.floatToRawIntBits(lineHeight) & 0xffffffffL, 0.0f, 120);
                        }
                        // Last row: from the row's edge to the end cell
                        CanvasDrawer.drawLineDefault(drawContext2, color,
                                (long) Float.floatToRawIntBits(drawContext2.getLayoutDirection() == LayoutDir.Ltr ? 0.0f
                                : Float.intBitsToFloat((int) (drawer.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(endY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(rtl != 0
                                ? endX - Float.intBitsToFloat((int) (drawer.getSize() >> 32)) : endX) << 32
                                | Float.floatToRawIntBits(lineHeight) & 0xffffffffL, 0.0f, 120);
                    }
                    // Content is drawn after the strokes, so it covers the band.
                    drawContext2.drawContent();
                    return unit;
                }
                // Stores the chosen media type in the state before launching a SuspendWorker for
                // the same type in the view model's scope, so the state already holds the new type
                // when the work begins.
                case 8: {
                    final StateFlowViewModel stateFlowViewModel = (StateFlowViewModel) this.first;
                    final StateHolder mutableState3 = (StateHolder) this.second;
                    final MediaType mediaType = (MediaType) object;
                    mediaType.getClass();
                    mutableState3.setValue(mediaType);
                    stateFlowViewModel.getClass();
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(stateFlowViewModel), null, null, new SuspendWorker(stateFlowViewModel, mediaType, null, 4), 3);
                    return unit;
                }
                // Saves the cached recall through the manager's scheduler on the connection passed
                // in.
                case 7: {
                    final DaoManager daoManager = (DaoManager) this.first;
                    final CachedDailyRecall cachedDailyRecall = (CachedDailyRecall) this.second;
                    final DbConnection connection3 = (DbConnection) object;
                    connection3.getClass();
                    daoManager.scheduler.save(connection3, cachedDailyRecall);
                    return unit;
                }
                // Deletes the rows for one media type and day. Parameter 1 takes the type's name,
                // or SQL NULL if name() returns null, and parameter 2 takes the date as an
                // epoch-day count; bind indices start at 1.
                case 6: {
                    final MediaType mediaType2 = (MediaType) this.first;
                    final LocalDate localDate2 = (LocalDate) this.second;
                    final DbConnection connection4 = (DbConnection) object;
                    connection4.getClass();
                    final SqlStatement prepare = connection4.prepare("\n        DELETE FROM daily_recall\n        WHERE resourceType = ? AND recallDate = ?\n        ");
                    // The finally closes the prepared statement even when a bind or the step
                    // throws.
                    try {
                        final String name = mediaType2.name();
                        if (name == null) {
                            prepare.bindNull(1);
                        } else {
                            prepare.bindText(1, name);
                        }
                        prepare.bindLong(2, localDate2.toEpochDay());
                        prepare.step();
                    } finally {
                        prepare.close();
                    }
                    return unit;
                }
                // With an empty list, shows one item keyed "empty". Otherwise it adds one item per
                // element, with keys from a KeyFactory, content types from a ListTypeMapper and an
                // ItemRenderer tied to the crew view model.
                case 5: {
                    final ListState list5 = (ListState) this.first;
                    final CrewSelectorViewModel crewSelectorViewModel = (CrewSelectorViewModel) this.second;
                    final ListContentScope listScope4 = (ListContentScope) object;
                    listScope4.getClass();
                    if (((List) list5.getValue()).isEmpty()) {
                        ListContentScope.item(listScope4, "empty", CrewListContent.emptyItem, 2);
                    } else {
                        final List value = (List) list5.getValue();
                        final KeyFactory keyFactory = new KeyFactory(10);
                        final int size = value.size();
                        final DispatchingFunction dispatchingFunction = new DispatchingFunction(2, keyFactory, value);
                        final ListTypeMapper listTypeMapper = new ListTypeMapper(22, value);
                        final ItemRenderer itemRenderer = new ItemRenderer(value, crewSelectorViewModel, 3);
                        listScope4.items(size, dispatchingFunction, listTypeMapper, new ComposableLambda9(802480018, true, itemRenderer));
                    }
                    return unit;
                }
                // Applies the writer to the captured connection and the target passed in; getClass
                // rejects a null target.
                case 4: {
                    final EntityWriter writer = (EntityWriter) this.first;
                    final DbConnection connection6 = (DbConnection) this.second;
                    final Target target = (Target) object;
                    target.getClass();
                    writer.apply(connection6, target);
                    return unit;
                }
                // Binds the captured items through the writer's binder on the connection passed
                // in.
                case 3: {
                    final EntityWriter writer2 = (EntityWriter) this.first;
                    final ArrayList items = (ArrayList) this.second;
                    final DbConnection connection5 = (DbConnection) object;
                    connection5.getClass();
                    writer2.binder.bind(connection5, items);
                    return unit;
                }
                // Draws content first, then draws the tint rectangle over it while the player is
                // loading or has failed; with neither flag set, the content stays uncovered.
                case 2: {
                    final PlayerState2 playerState2 = (PlayerState2) this.first;
                    final Tint tint = (Tint) this.second;
                    final NodeDrawScope drawContext3 = (NodeDrawScope) object;
                    drawContext3.drawContent();
                    if ((Boolean) playerState2.loading.getValue() || (Boolean) playerState2.failed.getValue()) {
                        CanvasDrawer.drawRectDefault(drawContext3, tint, 0L, 0L, 0.0f, null, null, 126);
                    }
                    return unit;
                }
                // Adds two items with fixed keys 1 and 2: a selection header built from the state
                // and selection, then a loading indicator.
                case 1: {
                    final StateHolder mutableState4 = (StateHolder) this.first;
                    final SelectionState selectionState = (SelectionState) this.second;
                    final ListContentScope listScope5 = (ListContentScope) object;
                    listScope5.getClass();
                    final Integer firstKey = 1;
                    ListContentScope.item(listScope5, firstKey, new ComposableLambda9(-1431500843, true, new SelectionHeader(mutableState4, selectionState, 1)), 2);
                    final Integer secondKey = 2;
                    ListContentScope.item(listScope5, secondKey, new ComposableLambda9(1182357196, true, new LoadingIndicatorLambda(selectionState, 2)), 2);
                    return unit;
                }
                // Lists every chapter, then appends a loading card when the session is loading or
                // in error. An empty card is appended only when the session is empty and there are
                // no chapters; both cards use fixed string keys.
                case 0: {
                    final ChapterCard chapterCard = (ChapterCard) this.first;
                    final UnaryFunction function5 = (UnaryFunction) this.second;
                    final ListContentScope listScope6 = (ListContentScope) object;
                    listScope6.getClass();
                    final ChapterList chapters = chapterCard.chapters;
                    final KeyFactory keyFactory = new KeyFactory(1);
                    final int count = chapters.itemCount();
                    final IndexedListMapper indexedListMapper = new IndexedListMapper(25, keyFactory, chapters);
                    final ListTypeMapper listTypeMapper = new ListTypeMapper(17, chapters);
                    final ComposableItemLambda itemLambda = new ComposableItemLambda(6, function5, chapters);
                    listScope6.items(count, indexedListMapper, listTypeMapper, new ComposableLambda9(802480018, true, itemLambda));
                    final SessionState state = chapterCard.state;
                    if (state instanceof LoadingState || state instanceof ErrorState) {
                        final LoadingCard loadingCard = new LoadingCard(chapterCard, function5, 1);
                        ListContentScope.item(listScope6, "loading_card", new ComposableLambda9(-1612899277, true, loadingCard), 2);
                    }
                    if (state instanceof EmptyState && chapterCard.chapters.isEmpty()) {
                        ListContentScope.item(listScope6, "empty_card", ChapterListContent.emptyCard, 2);
                    }
                    return unit;
                }
                // Places each collected placeable at its supplier's packed offset, or at 0 when
                // the supplier is null; a null result from Placements.collect places nothing.
                default: {
                    final List list6 = (List) this.first;
                    final LayoutItem layoutItem = (LayoutItem) this.second;
                    final PlaceScope placeScope = (PlaceScope) object;
                    final ArrayList placements = Placements.collect(list6, (ValueSupplier) layoutItem.sizeProvider);
                    if (placements != null) {
                        final int size = placements.size();
                        for (; i < size; i++) {
                            final ValuePair pair = (ValuePair) placements.get(i);
                            final PlaceableItem placeable = (PlaceableItem) pair.first;
                            final ValueSupplier supplier = (ValueSupplier) pair.second;
                            PlaceScope.placeAt(placeScope, placeable, supplier != null ? ((PackedOffset) supplier.get()).value : 0L);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw lets this catch end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind picks the branch, and the two values must match the types that branch casts them to.
     */
    public SwitchLambda3(int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 6, the daily recall delete, storing the media type and date as the two captured
     * values.
     */
    public SwitchLambda3(final DaoManager dao, final MediaType mediaType, final LocalDate date) {
        this.kind = 6;
        this.first = mediaType;
        this.second = date;
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the throwable leaves exactly as
        // caught.
        throw (T) thrown;
    }
}
