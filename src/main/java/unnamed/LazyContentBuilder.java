package unnamed;

import android.graphics.Paint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class LazyContentBuilder implements Function1 {
    // Selects which of the bodies in invoke runs; the captured values below are read per body.
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;

    public LazyContentBuilder(MutableState mutableState, Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fifth = mutableState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public LazyContentBuilder(ViewState2 items, Function1 callback, MutableState mutableState, ViewState2 pagingState, BaseModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = items;
        this.second = callback;
        this.fifth = mutableState;
        this.third = pagingState;
        this.fourth = model;
    }

    public LazyContentBuilder(Object first, MutableState mutableState, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.fifth = mutableState;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public LazyContentBuilder(Object first, Object second, Object third, MutableState mutableState, ViewState2 fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = mutableState;
        this.fourth = fourth;
    }

    public LazyContentBuilder(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit value;
        int caseIndex = this.caseIndex;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object insertId = this.fifth;
        Object insertText = this.fourth;
        Object source = this.third;
        Object spacing = this.second;
        Object primary = this.first;

        switch (caseIndex) {
            case 0: {
                ResultHolder holder = (ResultHolder) primary;
                LayoutProvider provider = (LayoutProvider) spacing;
                String id = (String) source;
                TagSquareContent content = (TagSquareContent) insertText;
                MutableState ms = (MutableState) insertId;
                PagedItems lpi = (PagedItems) obj;
                holder.result = provider.create(id, content, new ResultListener2(0, ms));
                return new ResultWrapper(0, holder);
            }
            case 1: {
                OffsetHolder offsetHolder = (OffsetHolder) primary;
                NodeHolder input = (NodeHolder) spacing;
                ActionArgs callback = (ActionArgs) source;
                ActionHandler2 key = (ActionHandler2) insertText;
                Function1 builder = (Function1) insertId;
                ViewHolderState state = (ViewHolderState) obj;
                TextFieldNode node = input.node;
                state.offset = offsetHolder;
                state.args = callback;
                state.handler = key;
                state.callback = builder;
                state.layoutState = node != null ? node.layoutState : null;
                state.style = node != null ? node.style : null;
                state.node = node != null ? (ResolvedNode) SwitchRenderer.lookup(node, LocalKeys.nodeKey) : null;
                return unit;
            }
            case 2: {
                ViewState2 dates = (ViewState2) primary;
                MutableState params = (MutableState) insertId;
                MutableState filter = (MutableState) spacing;
                ChapterSyncHolder currentKey = (ChapterSyncHolder) source;
                Function1 onChapterSelected = (Function1) insertText;
                LazyListScope lazyListScope = (LazyListScope) obj;
                if (((List) dates.getValue()).isEmpty() && ((PagingUiState) params.getValue()).info instanceof EmptyState) {
                  LazyListScope.addItem$default(lazyListScope, "empty_card", CardWidgets.emptyCard, 2);
                } else {
                  HeaderContent headerContent = new HeaderContent(filter, currentKey);
                  LazyListScope.addItem$default(lazyListScope, "head", new ComposableLambda(1810134885, true, headerContent), 2);
                  List itemsList = (List) dates.getValue();
                  KeyProvider itemKey = new KeyProvider(11);
                  int count = itemsList.size();
                  IndexedListMapper keyMapper = new IndexedListMapper(3, itemKey, itemsList);
                  TypeProvider itemType = new TypeProvider(2, itemsList);
                  ListItemContent itemContent = new ListItemContent(itemsList, currentKey, onChapterSelected, 1);
                  lazyListScope.items(count, keyMapper, itemType, new ComposableLambda(802480018, true, itemContent));

                  if (((PagingUiState) params.getValue()).isLoading() || ((PagingUiState) params.getValue()).info instanceof ErrorState) {
                    HeaderContent content = new HeaderContent(currentKey, params);
                    LazyListScope.addItem$default(lazyListScope, "loading", new ComposableLambda(614176851, true, content), 2);
                  }

                  if (((PagingUiState) params.getValue()).info instanceof EmptyState && ((List) dates.getValue()).isEmpty()) {
                    LazyListScope.addItem$default(lazyListScope, "empty", CardWidgets.emptyList, 2);
                  }
                }
                return unit;
            }
            case 3: {
                Subscriber innerState = (Subscriber) primary;
                ReleaseHelper binding = (ReleaseHelper) spacing;
                AuthorSelectorViewModel keyboardController = (AuthorSelectorViewModel) source;
                MutableState onBackPressed = (MutableState) insertId;
                MutableState onClearSearch = (MutableState) insertText;
                String query = (String) obj;
                onBackPressed.setValue(query);
                if (innerState != null) {
                  ((SubscriptionAdapter) innerState).flushPending();
                }
                ReleaseHelper.disableQuietly(binding);
                onClearSearch.setValue(false);
                keyboardController.setQuery(query);
                return unit;
            }
            case 4: {
                ViewState2 onError = (ViewState2) primary;
                BatchInsertReadingTimeViewModel dates = (BatchInsertReadingTimeViewModel) spacing;
                ViewState2 params = (ViewState2) source;
                MutableState filter = (MutableState) insertId;
                MutableState currentKey = (MutableState) insertText;

                LazyListScope lazyListScope = (LazyListScope) obj;
                DateRangeState items = (DateRangeState) onError.getValue();
                KeyProvider itemKey = new KeyProvider(22);
                int count = items.itemCount();
                IndexedListMapper keyMapper = new IndexedListMapper(8, itemKey, items);
                ItemTypeProvider itemType = new ItemTypeProvider(0, items);
                ListItemLambda itemContent = new ListItemLambda(items, dates, params, filter, 0);
                lazyListScope.items(count, keyMapper, itemType, new ComposableLambda(802480018, true, itemContent));
                ComposeScreens screens = new ComposeScreens(17, dates, currentKey);
                LazyListScope.addItem$default(lazyListScope, "btn_section", new ComposableLambda(-514093901, true, screens), 2);
                return unit;
            }
            case 5: {
                MutableState currentKey = (MutableState) insertId;
                ViewState2 filter = (ViewState2) primary;
                Function1 onTabSelect = (Function1) spacing;
                Function1 thumbnailClick = (Function1) source;
                ExcerptSquareViewModel dates = (ExcerptSquareViewModel) insertText;

                LazyListScope lazyListScope = (LazyListScope) obj;
                HeaderLambda header = new HeaderLambda(currentKey, 2);
                LazyListScope.addItem$default(lazyListScope, "head", new ComposableLambda(-983857751, true, header), 2);
                DateRangeState items = (DateRangeState) filter.getValue();
                KeyProvider itemKey = new KeyProvider(26);
                int count = items.itemCount();
                IndexedListMapper keyMapper = new IndexedListMapper(11, itemKey, items);
                ItemTypeProvider itemType = new ItemTypeProvider(1, items);
                ItemLambda itemContent = new ItemLambda(items, onTabSelect, thumbnailClick, 0);
                lazyListScope.items(count, keyMapper, itemType, new ComposableLambda(802480018, true, itemContent));

                if (((PagingUiState) currentKey.getValue()).isLoading() || ((PagingUiState) currentKey.getValue()).info instanceof ErrorState) {
                  ComposeScreens screens = new ComposeScreens(24, dates, currentKey);
                  LazyListScope.addItem$default(lazyListScope, "loading", new ComposableLambda(-823849362, true, screens), 2);
                }

                if (((PagingUiState) currentKey.getValue()).info instanceof EmptyState && ((DateRangeState) filter.getValue()).isEmpty()) {
                  LazyListScope.addItem$default(lazyListScope, "empty_card", ToggleRenderer.emptyCard, 2);
                }
                return unit;
            }
            case 6: {
                DataSourceHolder holder = (DataSourceHolder) primary;
                WidthMode minEntrySize = (WidthMode) spacing;
                ComposableLambda rowContent = (ComposableLambda) source;
                DetailWriter headerContent = (DetailWriter) insertText;
                EntryWriter entryWriter = (EntryWriter) insertId;

                LazyListScope lazyListScope = (LazyListScope) obj;
                BooleanStateCheck.render(
                  lazyListScope,
                  ((CalendarInfo) holder.infoState.getValue()).indexCount,
                  new SwitchLambda2(1, holder.dayProvider, MemoizingMap.class, "get", "get(I)Ljava/lang/Object;", 0, 14),
                  minEntrySize,
                  rowContent,
                  headerContent,
                  entryWriter,
                  new SwitchLambda2(1, holder.itemPlaced,
                    ItemPlacedListener.class, "onItemPlaced",
                    "onItemPlaced(Lcom/kizitonwose/calendar/compose/ItemCoordinates;)V", 0, 15)
                );

                return unit;
            }
            case 7: {
                ViewState2 chapters = (ViewState2) primary;
                ChaptersViewModel onRetryClick = (ChaptersViewModel) spacing;
                ViewState2 dates = (ViewState2) source;
                MutableState totalPages = (MutableState) insertId;
                ViewState2 onEmptyAction = (ViewState2) insertText;

                LazyListScope lazyListScope = (LazyListScope) obj;
                if ((ErrorInfo) chapters.getValue() instanceof ErrorState) {
                  SettingsScreenLambda errorCard = new SettingsScreenLambda(7, onRetryClick, chapters);
                  LazyListScope.addItem$default(lazyListScope, "error_card", new ComposableLambda(-2106747834, true, errorCard), 2);
                }
                DateRangeState importedItems = (DateRangeState) dates.getValue();
                RowKeyProvider itemKey = new RowKeyProvider(16);
                int count = importedItems.itemCount();
                IndexedListMapper keyMapper = new IndexedListMapper(20, itemKey, importedItems);
                ItemTypeProvider itemType = new ItemTypeProvider(6, importedItems);
                ListItemLambda itemContent = new ListItemLambda(importedItems, onRetryClick, totalPages, onEmptyAction);
                lazyListScope.items(count, keyMapper, itemType, new ComposableLambda(802480018, true, itemContent));

                if ((ErrorInfo) chapters.getValue() instanceof EmptyState && ((DateRangeState) dates.getValue()).isEmpty()) {
                  LazyListScope.addItem$default(lazyListScope, "empty", ComposeSupport.placeholder, 2);
                }
                return unit;
            }
            case 8: {
                ViewState2 items = (ViewState2) primary;
                MutableState pagingState = (MutableState) insertId;
                MutableState params = (MutableState) spacing;
                SquareSheetContent dates = (SquareSheetContent) source;
                Function1 onItemClick = (Function1) insertText;

                LazyListScope lazyListScope = (LazyListScope) obj;
                if (((List) items.getValue()).isEmpty() && ((PagingUiState) pagingState.getValue()).info instanceof EmptyState) {
                  LazyListScope.addItem$default(lazyListScope, "empty_card", SquareSheet.emptyCard, 2);
                } else {
                  HeaderContent2 headerContent = new HeaderContent2(params, dates);
                  LazyListScope.addItem$default(lazyListScope, "head", new ComposableLambda(-1687175259, true, headerContent), 2);
                  List items2 = (List) items.getValue();
                  KeyProvider2 keyProvider = new KeyProvider2(9);
                  int count = items2.size();
                  SwitchLambda keyMapper = new SwitchLambda(1, keyProvider, items2);
                  TypeProvider typeProvider = new TypeProvider(21, items2);
                  ListItemContent itemContent = new ListItemContent(items2, dates, onItemClick, 6);
                  lazyListScope.items(count, keyMapper, typeProvider, new ComposableLambda(802480018, true, itemContent));

                  if (((PagingUiState) pagingState.getValue()).isLoading() || ((PagingUiState) pagingState.getValue()).info instanceof ErrorState) {
                    HeaderContent2 headerContent2 = new HeaderContent2(dates, pagingState);
                    LazyListScope.addItem$default(lazyListScope, "loading", new ComposableLambda(-1839878509, true, headerContent2), 2);
                  }

                  if (((PagingUiState) pagingState.getValue()).info instanceof EmptyState && ((List) items.getValue()).isEmpty()) {
                    LazyListScope.addItem$default(lazyListScope, "empty", SquareSheet.emptyList, 2);
                  }
                }
                return unit;
            }
            case 9: {
                Subscriber innerState = (Subscriber) primary;
                ReleaseHelper binding = (ReleaseHelper) spacing;
                CrewSelectorViewModel keyboardController = (CrewSelectorViewModel) source;
                MutableState onBackPressed = (MutableState) insertId;
                MutableState onClearSearch = (MutableState) insertText;
                String query = (String) obj;
                onBackPressed.setValue(query);
                if (innerState != null) {
                  ((SubscriptionAdapter) innerState).flushPending();
                }
                ReleaseHelper.disableQuietly(binding);
                onClearSearch.setValue(false);
                keyboardController.updateSearchQuery(query);
                return unit;
            }
            case 10: {
                CoroutineScope3 coroutineScope = (CoroutineScope3) primary;
                MonthlyStatsStore dates = (MonthlyStatsStore) spacing;
                RangeSpec range = (RangeSpec) source;
                MutableState isExpanded = (MutableState) insertId;
                MonthValue month = (MonthValue) insertText;
                value = Unit.INSTANCE;
                int year = (Integer) obj;
                isExpanded.setValue(!((Boolean) isExpanded.getValue()).booleanValue());
                CoroutineLauncher2.launch$default(coroutineScope, null, null, new PagedFetchContinuation(dates, year, range, month, null, 6), 3);
                return value;
            }
            case 11: {
                ViewState2 dates = (ViewState2) primary;
                Function1 onTabSelect = (Function1) spacing;
                MutableState onToggleOption = (MutableState) insertId;
                ViewState2 onDismiss = (ViewState2) source;
                DetailViewModel onEmptyAction = (DetailViewModel) insertText;

                LazyListScope lazyListScope = (LazyListScope) obj;
                DateRangeState items = (DateRangeState) dates.getValue();
                CaseDispatcher dispatcher = new CaseDispatcher(5);
                int count = items.itemCount();
                SwitchLambda keyMapper = new SwitchLambda(7, dispatcher, items);
                ItemTypeProvider typeProvider = new ItemTypeProvider(8, items);
                DetailItemLambda itemContent = new DetailItemLambda(0, items, onTabSelect, onToggleOption);
                lazyListScope.items(count, keyMapper, typeProvider, new ComposableLambda(802480018, true, itemContent));

                if (((PagingUiState) onDismiss.getValue()).isLoading() || ((PagingUiState) onDismiss.getValue()).info instanceof ErrorState) {
                  SettingsScreenLambda loadingCard = new SettingsScreenLambda(19, onEmptyAction, onDismiss);
                  LazyListScope.addItem$default(lazyListScope, "loading_card", new ComposableLambda(-658705933, true, loadingCard), 2);
                }

                if (((PagingUiState) onDismiss.getValue()).info instanceof EmptyState && ((DateRangeState) dates.getValue()).isEmpty()) {
                  LazyListScope.addItem$default(lazyListScope, "empty", GraphicsUtils.emptyList, 2);
                }
                return unit;
            }
            case 12: {
                SegmentCache activeDraws = (SegmentCache) primary;
                ActionPayload prevBounds = (ActionPayload) spacing;
                FloatHolder visibleRange = (FloatHolder) source;
                ValueMapper getExtent = (ValueMapper) insertText;
                BoolHolder coroutineScope = (BoolHolder) insertId;
                float maxVisibleShares = (Float) obj;

                Bounds draw = SegmentCache.next(activeDraws.pending);
                if (draw != null) {
                  StateHolder2 tracker = activeDraws.axes;
                  long end = draw.end;
                  long start = draw.start;
                  ((AxisTracker) tracker.xAxis).set(Float.intBitsToFloat((int) (start >> 32)), end);
                  ((AxisTracker) tracker.yAxis).set(Float.intBitsToFloat((int) (0xffffffffL & start)), end);
                  prevBounds.current = ((Bounds) prevBounds.current).merge(draw);
                  visibleRange.value = getExtent.convert(getExtent.reverse(((Bounds) prevBounds.current).start));
                  coroutineScope.value = !ReviewListContent2.isNearZero(visibleRange.value - maxVisibleShares);
                }
                return i != 0 || draw != null;
            }
            case 13: {
                BoolHolder globalState = (BoolHolder) primary;
                ArrayList draws = (ArrayList) spacing;
                IntHolder index = (IntHolder) source;
                BundleCallback callback = (BundleCallback) insertText;
                Bundle result = (Bundle) insertId;
                value = Unit.INSTANCE;
                ItemRef itemRef = (ItemRef) obj;
                globalState.value = true;
                int it = draws.indexOf(itemRef);
                List slice;
                if (it != -1) {
                  int start = index.value;
                  int end = it + 1;
                  slice = draws.subList(start, end);
                  index.value = end;
                } else {
                  slice = CollectionIdList.EMPTY_LIST;
                }
                callback.dispatch(itemRef.key, result, itemRef, slice);
                return value;
            }
            case 14: {
                ArrayList validTags = (ArrayList) primary;
                StringBuilder answer = (StringBuilder) spacing;
                ArrayList patterns = (ArrayList) source;
                ActionPayload paramsJson = (ActionPayload) insertText;
                Set ns = (LinkedHashSet) insertId;
                String text = (String) obj;
                IndexedPair lastTag = (IndexedPair) CollectionUtils.last(validTags);
                String first = lastTag != null ? (String) lastTag.value : null;
                if (!ObjectsUtil.safeEquals(first, "ul") && !ObjectsUtil.safeEquals(first, "ol") && !CollectionUtils.contains(TagSets.INLINE, first)) {
                  boolean prevEndsWithSpace;
                  Sanitizer sanitizer = HtmlUtils.sanitizer;
                  Character ch = answer.length() == 0 ? null : answer.charAt(answer.length() - 1);
                  if (ch != null) {
                    char c = ch;
                    prevEndsWithSpace = c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
                  } else {
                    prevEndsWithSpace = true;
                  }
                  String cleanText = text.replace('\n', ' ');
                  Pattern spaces = Pattern.compile("[ \\t\\r\\u000C]+");
                  cleanText = spaces.matcher(cleanText).replaceAll(" ");
                  if (prevEndsWithSpace) {
                    // Leading whitespace is dropped when the output so far is empty or ends in whitespace
                    int start = 0;
                    while (start < cleanText.length()) {
                      char lead = cleanText.charAt(start);
                      if (lead != '\t' && lead != '\n' && lead != '\f' && lead != '\r' && lead != ' ') {
                        break;
                      }
                      start++;
                    }
                    String stripped = cleanText.substring(start);
                    cleanText = stripped;
                  }
                  String decoded = HtmlUtils.normalize(cleanText);
                  if (decoded.length() != 0) {
                    answer.append(decoded);
                    TagNode currentTag = (TagNode) CollectionUtils.first(patterns);
                    PlaybackNode node = (PlaybackNode) paramsJson.current;
                    if (node == null) {
                      node = new PlaybackNode(null, currentTag, null, null, 0L, null, null, 251);
                    }
                    List children = node.children;
                    if (children.isEmpty()) {
                      node.text = IntHashUtil.concat(node.text, decoded);
                    } else {
                      PlaybackNode suffix = new PlaybackNode(null, currentTag, null, null, 0L, null, null, 251);
                      suffix.text = decoded;
                      suffix.parent = node;
                      children.add(suffix);
                    }
                    if (paramsJson.current == null) {
                      paramsJson.current = node;
                      currentTag.nodes.add(node);
                    }
                    UrlBuilder urlRegex = UrlPatterns.detector;
                    Pattern INLINE_CODE_PATTERN = urlRegex.pattern;
                    if (INLINE_CODE_PATTERN.matcher(text).find()) {
                      ns.add(currentTag);
                    }
                  }

                }
                return unit;
            }
            case 15: {
                ViewState2 rows = (MutableState) insertId;
                NodeHolder2 node = (NodeHolder2) primary;
                ParentNode ownerState = (ParentNode) spacing;
                Function1 builder = (Function1) source;
                MutableState input = (MutableState) insertText;

                ListScope listScope = (ListScope) obj;
                List items = (List) rows.getValue();
                ActionDispatcher5 dispatcher = new ActionDispatcher5(18);
                int count = items.size();
                ActionHandler keyMapper = new ActionHandler(5, dispatcher, items);
                KeyFn keyFn = new KeyFn(23, items);
                RowLambda rowContent = new RowLambda(items, node, ownerState, builder, input);
                listScope.items(count, keyMapper, keyFn, new ComposableLambda(-1117249557, true, rowContent));
                return unit;
            }
            case 16: {
                IndicatorStyle layout = (IndicatorStyle) primary;
                PixelConverter density = (PixelConverter) spacing;
                OffsetHolder measureResult = (OffsetHolder) source;
                PlayerState2 seekPixels = (PlayerState2) insertText;
                BrushSpec stroke = (BrushSpec) insertId;

                DrawReceiver localAndroidView = (DrawReceiver) obj;
                localAndroidView.drawContent();
                CanvasState windowInfo = localAndroidView.canvasState;
                float alpha = layout.alpha.getFloatValue();
                if (!(alpha == 0.0f)) {
                  long selection = measureResult.selection;
                  int primaryPrecedence = PackedRange.defaultOffset;
                  int px = density.toPx((int) (selection >> 32));
                  ViewportMapper view = seekPixels.getSize();
                  FrameSample transform = view == null ? new FrameSample(0.0f, 0.0f, 0.0f, 0.0f) : view.config.boundsAt(px);
                  float dp = (float) Math.floor(localAndroidView.toPixels(2.0f));
                  if (dp < 1.0f) {
                    dp = 1.0f;
                  }
                  float halfWidth = dp / 2.0f;
                  float lineX = transform.left + halfWidth;

                  float maxX = Float.intBitsToFloat((int) (windowInfo.packedSize() >> 32)) - halfWidth;
                  if (lineX > maxX) {
                    lineX = maxX;
                  }
                  if (!(lineX < halfWidth)) {
                    halfWidth = lineX;
                  }

                  // Odd widths are centred on a half pixel, even widths on a whole one
                  if (((int) dp) % 2 == 1) {
                    float floored = (float) Math.floor((double) halfWidth);
                    halfWidth = floored + 0.5f;
                  } else {
                    float rinted = (float) Math.rint((double) halfWidth);
                    halfWidth = rinted;
                  }

                  float x1 = halfWidth;
                  float y1 = transform.top;
                  float x2 = halfWidth;
                  float y2 = transform.bottom;
                  long start = (((long) Float.floatToRawIntBits(x1)) << 32) | Float.floatToRawIntBits(y1) & 0xFFFFFFFFL;
                  long end = (((long) Float.floatToRawIntBits(x2)) << 32) | Float.floatToRawIntBits(y2) & 0xFFFFFFFFL;
                  ConstraintsRef canvas = windowInfo.drawParams.canvas;
                  StrokeStyle strokeStyle = windowInfo.strokeStyle;
                  if (strokeStyle == null) {
                    strokeStyle = CollectionArrays.newStrokeStyle();
                    strokeStyle.setMode(1);
                    windowInfo.strokeStyle = strokeStyle;
                  }

                  Paint androidPaint = (Paint) strokeStyle.paint;
                  stroke.applyTo(alpha, windowInfo.packedSize(), strokeStyle);

                  if (!ObjectsUtil.safeEquals(strokeStyle.shader, null)) {
                    strokeStyle.setShader(null);
                  }
                  if (strokeStyle.style != 3) {
                    strokeStyle.setStyle(3);
                  }
                  if (androidPaint.getStrokeWidth() != dp) {
                    strokeStyle.setStrokeWidth(dp);
                  }
                  if (androidPaint.getStrokeMiter() != 4.0f) {
                    androidPaint.setStrokeMiter(4.0f);
                  }
                  if (strokeStyle.getAlpha() != 0) {
                    strokeStyle.setAlpha(0);
                  }
                  if (strokeStyle.getDither() != 0) {
                    strokeStyle.setDither(0);
                  }
                  if (!ObjectsUtil.safeEquals(strokeStyle.effect, null)) {
                    strokeStyle.setPathEffect(null);
                  }
                  if (!androidPaint.isFilterBitmap()) {
                    strokeStyle.setFilterBitmap(1);
                  }

                  canvas.drawPath(start, end, strokeStyle);
                }
                return unit;
            }
            case 17: {
                RankRepository repository = (RankRepository) primary;
                List rows = (List) spacing;
                List cols = (List) source;
                List values = (List) insertText;
                List ints = (List) insertId;
                DbSession receiver = (DbSession) obj;

                repository.rankMapper.execute(receiver, rows);
                repository.rankCounter.execute(receiver, cols);
                repository.rankCleaner.execute(receiver, values);
                repository.rankSyncer.execute(receiver, ints);
                return unit;
            }
            case 18: {
                DateRangeState registry = (DateRangeState) primary;
                PagingUiState pager = (PagingUiState) spacing;
                Function1 selectCollection = (Function1) source;
                Function1 addToCollection = (Function1) insertText;
                ActionCallback2 reviewDisplay = (ActionCallback2) insertId;
                LazyListScope lazyListScope = (LazyListScope) obj;
                HeaderLambda2 header = new HeaderLambda2(pager, 3);
                LazyListScope.addItem$default(lazyListScope, "head", new ComposableLambda(-1003158324, true, header), 2);
                TypeConverter converter = new TypeConverter(10);
                int count = registry.itemCount();
                ActionHandler keyMapper = new ActionHandler(16, converter, registry);
                Header2 typeProvider = new Header2(2, registry);
                ItemLambda2 itemContent = new ItemLambda2(registry, selectCollection, addToCollection, 3);
                lazyListScope.items(count, keyMapper, typeProvider, new ComposableLambda(802480018, true, itemContent));

                boolean loading = pager.isLoading();
                ErrorInfo info = pager.info;
                if (loading || info instanceof ErrorState) {
                  ActionLambda loadingContent = new ActionLambda(pager, reviewDisplay, 7);
                  LazyListScope.addItem$default(lazyListScope, "loading", new ComposableLambda(-1900725529, true, loadingContent), 2);
                }

                if (info instanceof EmptyState && registry.isEmpty()) {
                  LazyListScope.addItem$default(lazyListScope, "empty", ToggleRenderer.emptyList, 2);
                }
                return unit;
            }
            case 19: {
                MutableState pagingInfo = (MutableState) insertId;
                ListViewModel onEmptyAction = (ListViewModel) primary;
                ViewState2 onMonthChange = (ViewState2) spacing;
                ViewState2 onRetryClick = (ViewState2) source;
                ViewState2 formattedTotalPages = (ViewState2) insertText;

                LazyListScope lazyListScope = (LazyListScope) obj;
                if ((ErrorInfo) pagingInfo.getValue() instanceof ErrorState) {
                  ErrorLambda errorContent = new ErrorLambda(onEmptyAction, pagingInfo, 1);
                  LazyListScope.addItem$default(lazyListScope, "error", new ComposableLambda(-1556676090, true, errorContent), 2);
                }
                Header calendarHeader = new Header(onMonthChange, 23);
                LazyListScope.addItem$default(lazyListScope, "calendar", new ComposableLambda(-2019876693, true, calendarHeader), 2);
                ComposableBlock composable = new ComposableBlock(onEmptyAction, onRetryClick, formattedTotalPages, 5);
                LazyListScope.addItem$default(lazyListScope, "ep_header", new ComposableLambda(1027540962, true, composable), 2);
                List items = (List) onRetryClick.getValue();
                Builder keyBuilder = new Builder(3);
                int count = items.size();
                ActionHandler keyMapper = new ActionHandler(18, keyBuilder, items);
                Header2 typeProvider = new Header2(4, items);
                ItemRenderer itemContent = new ItemRenderer(items, onEmptyAction, 12);
                lazyListScope.items(count, keyMapper, typeProvider, new ComposableLambda(802480018, true, itemContent));
                return unit;
            }
            case 20: {
                MutableState pagingState = (MutableState) insertId;
                ViewState2 dates = (ViewState2) primary;
                Function1 onItemClick = (Function1) spacing;
                Function1 onMessage = (Function1) source;
                ExcerptViewModel skeletonCount = (ExcerptViewModel) insertText;
                LazyListScope lazyListScope = (LazyListScope) obj;
                HeaderLambda header = new HeaderLambda(pagingState, 13);
                LazyListScope.addItem$default(lazyListScope, "head", new ComposableLambda(-1727358739, true, header), 2);
                DateRangeState items = (DateRangeState) dates.getValue();
                Builder keyBuilder = new Builder(5);
                int count = items.itemCount();
                ActionHandler keyMapper = new ActionHandler(19, keyBuilder, items);
                ItemTypeProvider typeProvider = new ItemTypeProvider(14, items);
                ItemLambda itemContent = new ItemLambda(items, onItemClick, onMessage, 1);
                lazyListScope.items(count, keyMapper, typeProvider, new ComposableLambda(802480018, true, itemContent));

                if (((PagingUiState) pagingState.getValue()).isLoading() || ((PagingUiState) pagingState.getValue()).info instanceof ErrorState) {
                  ComposeLambda8 loadingContent = new ComposeLambda8(27, skeletonCount, pagingState);
                  LazyListScope.addItem$default(lazyListScope, "loading", new ComposableLambda(1030240050, true, loadingContent), 2);
                }

                if (((PagingUiState) pagingState.getValue()).info instanceof EmptyState && ((DateRangeState) dates.getValue()).isEmpty()) {
                  LazyListScope.addItem$default(lazyListScope, "empty", DashboardLayout.emptyList, 2);
                }
                return unit;
            }
            case 21: {
                ViewState2 dates = (ViewState2) primary;
                Function1 onTabSelect = (Function1) spacing;
                MutableState onToggleOption = (MutableState) insertId;
                ViewState2 playbackState = (ViewState2) source;
                ModelHolder onEmptyAction = (ModelHolder) insertText;

                LazyListScope lazyListScope = (LazyListScope) obj;
                DateRangeState items = (DateRangeState) dates.getValue();
                Builder keyBuilder = new Builder(8);
                int count = items.itemCount();
                ActionHandler keyMapper = new ActionHandler(21, keyBuilder, items);
                ItemTypeProvider typeProvider = new ItemTypeProvider(15, items);
                DetailItemLambda itemContent = new DetailItemLambda(1, items, onTabSelect, onToggleOption);
                lazyListScope.items(count, keyMapper, typeProvider, new ComposableLambda(802480018, true, itemContent));

                if (((PagingUiState) playbackState.getValue()).isLoading() || ((PagingUiState) playbackState.getValue()).info instanceof ErrorState) {
                  ComposeLambda8 loadingContent = new ComposeLambda8(29, onEmptyAction, playbackState);
                  LazyListScope.addItem$default(lazyListScope, "loading", new ComposableLambda(-1123595167, true, loadingContent), 2);
                }

                if (((DateRangeState) dates.getValue()).isEmpty()) {
                  LazyListScope.addItem$default(lazyListScope, "empty", ListPlaceholders.emptyList, 2);
                }
                return unit;
            }
            default: {
                SettingsViewModel viewModel = (SettingsViewModel) primary;
                ViewState2 onTypeSelected = (ViewState2) spacing;
                ViewState2 onCountrySelected = (ViewState2) source;
                ViewState2 onGenreSelected = (ViewState2) insertText;
                ViewState2 onTagsClick = (ViewState2) insertId;

                LazyListScope lazyListScope = (LazyListScope) obj;
                ScreenContentLambda7 typeItem = new ScreenContentLambda7(viewModel, onTypeSelected, 0);
                LazyListScope.addItem$default(lazyListScope, "type", new ComposableLambda(1835778766, true, typeItem), 2);
                SettingsItemLambda countryItem = new SettingsItemLambda(onCountrySelected, viewModel, onTypeSelected, 0);
                LazyListScope.addItem$default(lazyListScope, "country", new ComposableLambda(1189692279, true, countryItem), 2);
                SettingsItemLambda genreItem = new SettingsItemLambda(onGenreSelected, viewModel, onTypeSelected, 1);
                LazyListScope.addItem$default(lazyListScope, "genre", new ComposableLambda(530626198, true, genreItem), 2);
                SettingsItemLambda tagItem = new SettingsItemLambda(onTagsClick, viewModel, onTypeSelected, 2);
                LazyListScope.addItem$default(lazyListScope, "tag", new ComposableLambda(-128439883, true, tagItem), 2);
                ScreenContentLambda7 ratingItem = new ScreenContentLambda7(viewModel, onTypeSelected, 1);
                LazyListScope.addItem$default(lazyListScope, "rating", new ComposableLambda(-787505964, true, ratingItem), 2);
                return unit;
            }
        }
    }
}
