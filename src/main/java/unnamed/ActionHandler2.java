/*
 * Holds a set of unrelated callbacks behind one Function1: the kind chosen at construction picks a
 * branch of invoke, and the three untyped fields carry the values that branch captured, cast back
 * to the types it expects. The branches fill lazy lists with keyed items and loading or empty
 * footers, draw content around a padded horizontal band, register keys and listeners, rewrite text
 * spans, run a text editor's key commands with undo and redo stacks, and build a text context
 * menu. The fields are set once, so one instance can be invoked repeatedly, though many branches
 * change the objects they hold. Each kind must be paired with arguments of the runtime types its
 * branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

/**
 * Each instance behaves as exactly one callback; invoke switches on kind every call rather than
 * using separate classes, so adding a behaviour means adding a case and constructing with the new
 * kind number and matching field contents.
 */
public final class ActionHandler2 implements Function1 {
    /**
     * Branch selector read by invoke; 0 to 23 have their own cases and any other value runs the
     * default branch, which submits a non-blank search query.
     */
    public final int kind;
    /**
     * Slot whose meaning depends on kind: an action, a view state, a registry, a list, the edit
     * command for the text branch, and so on. It is never null-checked before the cast except in
     * kind 21.
     */
    public final Object owner;
    /**
     * Second captured slot; for kind 6 it is the key being registered and for kind 15 the span
     * range compared against each incoming span, so it is not always a state holder.
     */
    public final Object state;
    /**
     * Third captured slot, cast per branch; in kind 21 it is the string passed on, not the invoke
     * argument.
     */
    public final Object callback;

    /**
     * Fixes kind to 12, whose branch reads state as the three-argument function, callback as the
     * holder of screen arguments and owner as the action run afterwards.
     */
    public ActionHandler2(Function3 state, ScreenHolder callback, ComposeAction owner) {
        this.kind = 12;
        this.state = state;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Used by kind 23. A blank input returns Unit with no side effects; otherwise the release
     * helper is released, the visibility state is set to false and an UpdateEvent with the text
     * reaches the view model, in that order.
     */
    private final Object submitIfNotBlank(Object obj) {
        ReleaseHelper releaseHelper = (ReleaseHelper) this.owner;
        VideoDetailViewModel2 videoDetailViewModel2 = (VideoDetailViewModel2) this.callback;
        MutableState mutableState = (MutableState) this.state;
        String str = (String) obj;
        // getClass on the argument throws NullPointerException for null, so a null string fails
        // here before the blank test instead of being treated as blank.
        str.getClass();
        if (!StringUtils2.isBlank(str)) {
            ((Releasable) releaseHelper).release(true);
            mutableState.setValue(false);
            videoDetailViewModel2.handleEvent(new UpdateEvent(str));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Doubles as the running item index in kind 5 and as a handled flag (0 or 1) in kind 11;
        // other branches ignore it.
        int size = 0;
        Object obj2 = this.callback;
        Object obj3 = this.state;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                ComposeAction composeAction = (ComposeAction) obj4;
                MutableState mutableState = (MutableState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                PaintHandle paintHandle = (PaintHandle) obj;
                // When the owner-side state holds true, only the callback state is set to true and
                // the action is skipped; when it holds false the action runs and neither state
                // changes.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState2.setValue(true);
                } else {
                    composeAction.invoke();
                }
                return unitValue;
            case 1:
                DateRangeState dateRangeState = (DateRangeState) obj3;
                ComposeAction composeAction2 = (ComposeAction) obj4;
                Function1 function1 = (Function1) obj2;
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // A fixed item keyed "insert" is added first, so it always precedes the date-range
                // rows in the list.
                SearchBarContent searchBarContent = new SearchBarContent(7, composeAction2);
                LazyListScope.item(lazyListScope, "insert", new ComposableLambda(105751585, true, searchBarContent), 2);
                CaseDispatcher caseDispatcher = new CaseDispatcher(24);
                // The count is read once while the scope is being filled; the key and content-type
                // functions look items up in the same dateRangeState by index later.
                int count = dateRangeState.getCount();
                DispatchingFunction keyFn = new DispatchingFunction(11, caseDispatcher, dateRangeState);
                ValueFunction typeFn = new ValueFunction(1, dateRangeState);
                ComposableItemLambda composableItemLambda = new ComposableItemLambda(10, function1, dateRangeState);
                // Each row's content is built from the callback function and the date-range state
                // for its index, wrapped in a composable lambda.
                lazyListScope.items(count, keyFn, typeFn, new ComposableLambda(802480018, true, composableItemLambda));
                return unitValue;
            case 2:
                HasTheme hasTheme = (HasTheme) obj4;
                ScreenState screenState = (ScreenState) obj3;
                Function1 function12 = (Function1) obj2;
                Scope3 scope3 = (Scope3) obj;
                // A new payload object is made per call and shared between the registered callback
                // and the returned TaggedAction, so both see the same instance.
                ActionPayload actionPayload = new ActionPayload();
                PayloadCallback payloadCallback = new PayloadCallback(screenState, actionPayload, function12);
                // Registration happens on the theme obtained at call time; the returned
                // TaggedAction carries the theme, callback and payload together so the caller has
                // all three.
                hasTheme.getTheme().register(payloadCallback);
                return new TaggedAction(hasTheme, payloadCallback, actionPayload);
            case 3:
                ViewState2 viewState2 = (ViewState2) obj4;
                PaymentViewModel paymentViewModel = (PaymentViewModel) obj3;
                ViewState2 viewState22 = (ViewState2) obj2;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                lazyListScope2.getClass();
                // Items are added in a fixed order: the first header, the chip group keyed "vip",
                // the second header, then one row per feature.
                LazyListScope.item(lazyListScope2, "head_1", BadgeWidgets.head1, 2);
                ChipGroupLambda chipGroupLambda = new ChipGroupLambda(viewState2, paymentViewModel, viewState22);
                LazyListScope.item(lazyListScope2, "vip", new ComposableLambda(-400190417, true, chipGroupLambda), 2);
                LazyListScope.item(lazyListScope2, "power_head", BadgeWidgets.powerHead, 2);
                // The features list is taken from the plan state's current value; rows are keyed
                // and typed by functions bound to this same list.
                List list = ((PlanUiState) viewState2.getValue()).features;
                MilestoneQuery milestoneQuery = new MilestoneQuery(15);
                int size2 = list.size();
                DispatchingFunction keyFn2 = new DispatchingFunction(15, milestoneQuery, list);
                ValueFunction typeFn2 = new ValueFunction(6, list);
                ListRenderer listRenderer = new ListRenderer(1, list);
                lazyListScope2.items(size2, keyFn2, typeFn2, new ComposableLambda(802480018, true, listRenderer));
                return unitValue;
            case 4:
                Size2Holder size2Holder = (Size2Holder) obj4;
                ShapeSpecHolder shapeSpecHolder = (ShapeSpecHolder) obj3;
                SpacingCalculator spacingCalculator = (SpacingCalculator) obj2;
                DrawContext drawContext = (DrawContext) obj;
                // The size is packed into one long: the high 32 bits hold the horizontal extent
                // and the low 32 bits the vertical extent, each as float bits. A zero or negative
                // horizontal extent skips the rectangle and only draws content.
                long j = ((Size2) size2Holder.get()).packed;
                float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                if (intBitsToFloat > 0.0f) {
                    // Extra horizontal margin around the clipped region
                    float px = drawContext.toPx(4.0f);
                    DrawParams drawParams = drawContext.drawParams;
                    // Start and end padding are resolved for the current layout direction and
                    // converted to pixels; the calculator then places the band inside the width
                    // left after both paddings, and the start padding is added back to return to
                    // full-width coordinates.
                    float px2 = drawContext.toPx(shapeSpecHolder.startPadding(drawContext.getLayoutDirection()));
                    float px3 = drawContext.toPx(shapeSpecHolder.endPadding(drawContext.getLayoutDirection()));
                    float calculate = spacingCalculator.calculate(ModifierPadding.toDimension(intBitsToFloat),
                            ModifierPadding.toDimension(Float.intBitsToFloat((int) (drawParams.getSize() >> 32)) - px2 - px3),
                            drawContext.getLayoutDirection()) + px2;
                    // f2 is the band centre, so left works out to calculate minus the margin.
                    // Example: width 40, calculate 116 and margin 8 give centre 136, left 108 and
                    // right 164, then both are clamped to zero and the drawing width.
                    float f3 = intBitsToFloat / 2.0f;
                    float f2 = calculate + f3;
                    float left = f2 - f3 - px;
                    float f4 = left < 0.0f ? 0.0f : left;
                    float right = f2 + f3 + px;
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (drawParams.getSize() >> 32));
                    float f5 = right > intBitsToFloat3 ? intBitsToFloat3 : right;
                    // Vertically the rectangle runs from minus half to plus half of the low-half
                    // extent; a height of 20 gives -10 to 10 around the current origin.
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
                    float f8 = -intBitsToFloat4 / 2.0f;
                    float f9 = intBitsToFloat4 / 2.0f;
                    BookRepository bookRepository = drawParams.drawState;
                    // The draw state is saved before the transform begins and restored in finally,
                    // so the rectangle and content drawing cannot leave the state changed even if
                    // drawContent throws.
                    long save = bookRepository.save();
                    bookRepository.getTransform().begin();
                    try {
                        ((NativeCanvas) bookRepository.canvas).drawRoundRect(f4, f8, f5, f9, 0);
                        drawContext.drawContent();
                    } finally {
                        StringUtils.resetAndSetLong(bookRepository, save);
                    }
                } else {
                    drawContext.drawContent();
                }
                return unitValue;
            case 5:
                ViewState2 viewState23 = (ViewState2) obj4;
                ContentPainterNode contentPainterNode = (ContentPainterNode) obj2;
                MutableState mutableState3 = (MutableState) obj3;
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                lazyListScope3.getClass();
                // Items are keyed by each element's id; the index passed to each row's lambda
                // counts from zero in list order.
                for (Object element : (List) viewState23.getValue()) {
                    int i2 = size + 1;
                    // The index is checked before use; once the counter would wrap past
                    // Integer.MAX_VALUE and turn negative, throwIndexOverflow is called instead of
                    // passing a negative index.
                    if (size < 0) {
                        BadgeWidgets.throwIndexOverflow();
                        throw null;
                    }
                    HasHeight hasHeight = (HasHeight) element;
                    Long key = hasHeight.id;
                    // Each row captures the painter node, its element, its index and the shared
                    // mutable state, so all rows write to the same state.
                    RankItemLambda rankItemLambda = new RankItemLambda(contentPainterNode, hasHeight, size, mutableState3);
                    LazyListScope.item(lazyListScope3, key, new ComposableLambda(-893377427, true, rankItemLambda), 2);
                    size = i2;
                }
                return unitValue;
            case 6:
                KeyedRegistry keyedRegistry = (KeyedRegistry) obj4;
                NodeHolder nodeHolder = (NodeHolder) obj2;
                Scope3 scope32 = (Scope3) obj;
                // The active map must not already hold the key; a repeat is reported through
                // duplicateKey and the branch returns null without touching either map.
                FormatCache formatCache = keyedRegistry.active;
                if (formatCache.containsKey(obj3)) {
                    KeyErrors.duplicateKey(obj3, " was used multiple times ", "Key ");
                    return null;
                }
                // The key is removed from the reusable set before being made active, so after this
                // step it lives in only one of the two collections.
                keyedRegistry.reusable.remove(obj3);
                formatCache.put(obj3, nodeHolder);
                // The returned TaggedAction holds the registry, key and node, enough to undo this
                // registration later.
                return new TaggedAction(keyedRegistry, obj3, nodeHolder, 3);
            case 7:
                SearchEventHandler searchEventHandler = (SearchEventHandler) obj4;
                MutableState mutableState4 = (MutableState) obj3;
                MutableState mutableState5 = (MutableState) obj2;
                SupportSite supportSite = (SupportSite) obj;
                supportSite.getClass();
                // The query text is read from its state before the flag is cleared, so the event
                // carries the text as it stood when the site was chosen.
                searchEventHandler.handleEvent(new SearchEvent(supportSite, (String) mutableState4.getValue()));
                mutableState5.setValue(false);
                return unitValue;
            case 8:
                List list2 = (List) obj4;
                UserId userId = (UserId) obj3;
                Function1 function13 = (Function1) obj2;
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                lazyListScope4.getClass();
                // No loading or empty footer is added here; the list items are the whole content,
                // keyed through the key function over the list.
                KeyFunction keyFunction = new KeyFunction(13);
                int size3 = list2.size();
                ValueFunction valueFunction = new ValueFunction(14, keyFunction, list2);
                ValueFunction valueFunction2 = new ValueFunction(15, list2);
                // Each row gets the list, the user id and the callback function.
                ListItemContent listItemContent = new ListItemContent(list2, userId, function13, 7);
                lazyListScope4.items(size3, valueFunction, valueFunction2, new ComposableLambda(802480018, true, listItemContent));
                return unitValue;
            case 9:
                ViewState2 viewState24 = (ViewState2) obj4;
                ItemListViewModel itemListViewModel = (ItemListViewModel) obj3;
                ViewState2 viewState25 = (ViewState2) obj2;
                LazyListScope lazyListScope5 = (LazyListScope) obj;
                lazyListScope5.getClass();
                // The list value is read once for the item rows; the empty check below reads the
                // state again, so both reflect the value at call time.
                List list3 = (List) viewState24.getValue();
                KeyFunction keyFunction2 = new KeyFunction(17);
                int size4 = list3.size();
                DispatchingFunction dispatchingFunction = new DispatchingFunction(28, keyFunction2, list3);
                ValueFunction valueFunction3 = new ValueFunction(19, list3);
                ItemRenderer itemRenderer = new ItemRenderer(list3, itemListViewModel, 7);
                lazyListScope5.items(size4, dispatchingFunction, valueFunction3, new ComposableLambda(802480018, true, itemRenderer));
                // A footer keyed "loading" is added while the paging state is loading or after an
                // error, so its content can show progress or a retry through the view model.
                if ((((PagingUiState) viewState25.getValue()).status instanceof ErrorState) || ((PagingUiState) viewState25.getValue()).isLoading()) {
                    ComposeLambda8 composeLambda8 = new ComposeLambda8(9, itemListViewModel, viewState25);
                    LazyListScope.item(lazyListScope5, "loading", new ComposableLambda(1337730503, true, composeLambda8), 2);
                }
                // The "empty" placeholder needs both the not-loaded status and an empty list; a
                // non-empty list never shows it.
                if ((((PagingUiState) viewState25.getValue()).status instanceof NotLoadedState) && ((List) viewState24.getValue()).isEmpty()) {
                    LazyListScope.item(lazyListScope5, "empty", BadgeWidgets.empty, 2);
                }
                return unitValue;
            case 10:
                ViewState2 viewState26 = (ViewState2) obj4;
                VideoSelectionViewModel videoSelectionViewModel = (VideoSelectionViewModel) obj2;
                MutableState mutableState6 = (MutableState) obj3;
                LazyListScope lazyListScope6 = (LazyListScope) obj;
                lazyListScope6.getClass();
                // The date-range state is read once for the rows; the content type for each index
                // comes from the item-count function bound to it.
                DateRangeState dateRangeState2 = (DateRangeState) viewState26.getValue();
                KeyFunction keyFunction3 = new KeyFunction(18);
                int count2 = dateRangeState2.getCount();
                DispatchingFunction dispatchingFunction2 = new DispatchingFunction(29, keyFunction3, dateRangeState2);
                ItemCountFunction itemCountFunction = new ItemCountFunction(10, dateRangeState2);
                ItemRenderer itemRenderer2 = new ItemRenderer(dateRangeState2, videoSelectionViewModel, 8);
                lazyListScope6.items(count2, dispatchingFunction2, itemCountFunction, new ComposableLambda(802480018, true, itemRenderer2));
                // Same loading-or-error footer rule as kind 9, but here the paging state lives in
                // a MutableState rather than a view state.
                if (((PagingUiState) mutableState6.getValue()).isLoading() || (((PagingUiState) mutableState6.getValue()).status instanceof ErrorState)) {
                    ComposeLambda8 composeLambda82 = new ComposeLambda8(10, videoSelectionViewModel, mutableState6);
                    LazyListScope.item(lazyListScope6, "loading", new ComposableLambda(-1379502586, true, composeLambda82), 2);
                }
                // The empty placeholder shows for either a not-loaded or an empty status, provided
                // the date-range state reports no items; its content gets the view model.
                if (((((PagingUiState) mutableState6.getValue()).status instanceof NotLoadedState) || (((PagingUiState) mutableState6.getValue()).status instanceof EmptyStatus)) && ((DateRangeState) viewState26.getValue()).isEmpty()) {
                    ComposeLambda3 composeLambda3 = new ComposeLambda3(12, videoSelectionViewModel);
                    LazyListScope.item(lazyListScope6, "empty", new ComposableLambda(409036335, true, composeLambda3), 2);
                }
                return unitValue;
            case 11:
                FlowSink flowSink = (FlowSink) obj4;
                SelectionSink selectionSink = (SelectionSink) obj3;
                CoroutineScope3Holder coroutineScope = (CoroutineScope3Holder) obj2;
                ScaleInput scaleInput = (ScaleInput) obj;
                // Acts only when a selection exists over non-empty text and the layout size is
                // known; otherwise the event is left unconsumed so other handlers still see it.
                long j2 = scaleInput.offset;
                TextSelection2 textSelection2 = (TextSelection2) flowSink.selection;
                if (textSelection2.hasSelection() && textSelection2.getValue().annotatedText.text.length() != 0) {
                    LayoutSizeHolder layoutSizeHolder = textSelection2.size;
                    if (layoutSizeHolder != null && layoutSizeHolder.getSize() != null) {
                        // The offset is handed to the sink with false and the selection sink;
                        // after that the size local is reused as the handled flag.
                        flowSink.dispatch(textSelection2.getValue(), j2, false, selectionSink);
                        size = 1;
                    }
                }
                // A handled event is consumed and the holder's active flag raised, telling the
                // caller that this gesture was taken.
                if (size != 0) {
                    scaleInput.consume();
                    coroutineScope.active = true;
                }
                return unitValue;
            case 12:
                Function3 function3 = (Function3) obj3;
                ScreenHolder screenHolder = (ScreenHolder) obj2;
                ComposeAction composeAction3 = (ComposeAction) obj4;
                String str = (String) obj;
                str.getClass();
                // The callback receives the id from the screen arguments, the submitted string and
                // an empty string, in that order, and only then does the owner action run.
                function3.invoke(((ScreenArgs) screenHolder).args.id, str, "");
                composeAction3.invoke();
                return unitValue;
            case 13:
                SwitchingFunction switchingFunction = (SwitchingFunction) obj4;
                ActionModeCallbackImpl actionModeCallbackImpl = (ActionModeCallbackImpl) obj3;
                ErrorCallback errorCallback = (ErrorCallback) obj2;
                Throwable th = (Throwable) obj;
                // The failure reaches the switching function first, then the channel is closed
                // with the same throwable as its cause.
                switchingFunction.invoke(th);
                ChannelSender channelSender = (ChannelSender) actionModeCallbackImpl.channel;
                channelSender.close(th, false);
                // Drain what is still queued and report each element with the failure
                while (true) {
                    // Each queued element is unwrapped and passed with the throwable to the error
                    // callback; a null from unwrap ends the loop and the branch returns Unit.
                    Object unwrap = ChannelUtils.unwrap(channelSender.receive());
                    if (unwrap != null) {
                        errorCallback.invoke(unwrap, th);
                    } else {
                        return unitValue;
                    }
                }
            case 14:
                ViewState2 viewState27 = (ViewState2) obj4;
                SearchRequester searchRequester = (SearchRequester) obj3;
                ViewState2 viewState28 = (ViewState2) obj2;
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                DateRangeState dateRangeState3 = (DateRangeState) viewState27.getValue();
                ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(28);
                int count3 = dateRangeState3.getCount();
                // Unlike kinds 9 and 10, this list uses the ListScope API, whose item call takes a
                // key, a content-type function and content.
                ActionHandler actionHandler = new ActionHandler(7, actionDispatcher5, dateRangeState3);
                ItemCountFunction itemCountFunction2 = new ItemCountFunction(12, dateRangeState3);
                ItemRenderer itemRenderer3 = new ItemRenderer(dateRangeState3, searchRequester, 9);
                listScope.items(count3, actionHandler, itemCountFunction2, new ComposableLambda(-1117249557, true, itemRenderer3));
                // The empty item is added before the loading item here, so when both apply the
                // placeholder sits above the loading row.
                if (((DateRangeState) viewState27.getValue()).isEmpty()) {
                    ListScope.item(listScope, "empty", new ActionDispatcher5(29), ComposeHelpers3.emptyItem, 4);
                }
                // The loading row shows while loading or on error, and its content gets the search
                // requester and the paging state.
                if (((PagingUiState) viewState28.getValue()).isLoading() || (((PagingUiState) viewState28.getValue()).status instanceof ErrorState)) {
                    CommandLambda commandLambda = new CommandLambda(0);
                    ItemSelectionContent itemSelectionContent = new ItemSelectionContent(searchRequester, viewState28, 1);
                    ListScope.item(listScope, "loading", commandLambda, new ComposableLambda(2127790977, true, itemSelectionContent), 4);
                }
                return unitValue;
            case 15:
                CoroutineScope3Holder coroutineScope3Holder = (CoroutineScope3Holder) obj4;
                SpanRange spanRange = (SpanRange) obj3;
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj2;
                SpanRange spanRange2 = (SpanRange) obj;
                SpanRange result;
                // The holder's flag records whether the previous span equalled the stored range;
                // only then can the current span be rewritten.
                if (coroutineScope3Holder.active) {
                    Object item = spanRange2.item;
                    int end = spanRange2.end;
                    int start = spanRange2.start;
                    // A rewrite needs a TextStyleSpec item whose start and end match the stored
                    // range; it keeps the positions and swaps the style for the captured one, or a
                    // default-built spec when that is null.
                    if (item instanceof TextStyleSpec && start == spanRange.start && end == spanRange.end) {
                        result = new SpanRange(start, end,
                                textStyleSpec == null
                                ? new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : textStyleSpec);
                    } else {
                        result = spanRange2;
                    }
                } else {
                    result = spanRange2;
                }
                // The flag is set after the result is chosen, so it affects the next span.
                // Example: spans A, equal to the stored range 2..5, then B, a style over 2..5: A
                // passes through and sets the flag, and B is rewritten.
                coroutineScope3Holder.active = spanRange.equals(spanRange2);
                return result;
            case 16:
                CallbackRegistry callbackRegistry = (CallbackRegistry) obj4;
                Function1 function14 = (Function1) obj2;
                MutableState mutableState7 = (MutableState) obj3;
                ((ImeActionHandler) obj).getClass();
                // The argument is only checked for null; the block registered with the registry
                // captures the function and the state, not the argument.
                callbackRegistry.register(new MeasureBlock(function14, mutableState7, 19));
                return unitValue;
            case 17:
                TypedHolder typedHolder = (TypedHolder) obj4;
                Function1 function15 = (Function1) obj3;
                ActionPayload historyHolder = (ActionPayload) obj2;
                List list4 = (List) obj;
                // The listener is read from the shared payload at call time, so a listener set
                // after construction is still reached.
                ActionListener actionListener = (ActionListener) historyHolder.value;
                // The edits are applied first; the listener gets null as its first argument with
                // the new record, and then the function gets the same record.
                EditRecord applyEdits = typedHolder.applyEdits(list4);
                if (actionListener != null) {
                    actionListener.onEdit(null, applyEdits);
                }
                function15.invoke(applyEdits);
                return unitValue;
            case 18:
                TextEditAction textEditAction = (TextEditAction) obj4;
                TextEditController textEditController = (TextEditController) obj3;
                CoroutineScope3Holder coroutineScope3Holder2 = (CoroutineScope3Holder) obj2;
                TextEditState textEditState = (TextEditState) obj;
                // The command comes from the owner field and the text state from the argument; the
                // holder's flag is written only by NEW_LINE and TAB.
                switch (textEditAction) {
                    case COPY:
                        textEditController.clipboard.copy(false);
                        return unitValue;
                    case PASTE:
                        textEditController.clipboard.paste();
                        return unitValue;
                    case CUT:
                        textEditController.clipboard.cut();
                        return unitValue;
                    case LEFT_CHAR:
                        // The cached word data is cleared before any cursor move so word lookups
                        // work from the new position.
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            // A collapsed cursor moves one character; an existing selection
                            // instead collapses to one end. Example: min 3, max 7 and not reversed
                            // puts the cursor at 3; reversed puts it at 7.
                            if (PackedRange.isCollapsed(textEditState.selection)) {
                                textEditState.collapseLeft();
                            } else {
                                boolean isSelectionReversed = textEditState.isSelectionReversed();
                                long j3 = textEditState.selection;
                                if (isSelectionReversed) {
                                    int max = PackedRange.max(j3);
                                    textEditState.setSelection(max, max);
                                } else {
                                    int min = PackedRange.min(j3);
                                    textEditState.setSelection(min, min);
                                }
                            }
                        }
                        return unitValue;
                    case RIGHT_CHAR:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            // Mirror of LEFT_CHAR: with a selection of 3 to 7, not reversed
                            // collapses to 7 and reversed collapses to 3.
                            if (PackedRange.isCollapsed(textEditState.selection)) {
                                textEditState.collapseRight();
                            } else {
                                boolean isSelectionReversed2 = textEditState.isSelectionReversed();
                                long j4 = textEditState.selection;
                                if (isSelectionReversed2) {
                                    int min2 = PackedRange.min(j4);
                                    textEditState.setSelection(min2, min2);
                                } else {
                                    int max2 = PackedRange.max(j4);
                                    textEditState.setSelection(max2, max2);
                                }
                            }
                        }
                        return unitValue;
                    case LEFT_WORD: {
                        WordState wordState = textEditState.wordState;
                        wordState.cached = null;
                        Rect2 rect23 = textEditState.annotatedText;
                        String str4 = rect23.text;
                        if (str4.length() > 0) {
                            // The reversed flag picks the direction: reversed uses the word start,
                            // otherwise the word end. A null result leaves the selection as it
                            // was.
                            if (textEditState.isSelectionReversed()) {
                                wordState.cached = null;
                                if (str4.length() > 0) {
                                    Number findWordStart = textEditState.findWordStart();
                                    if (findWordStart != null) {
                                        int intValue = findWordStart.intValue();
                                        textEditState.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                wordState.cached = null;
                                if (str4.length() > 0) {
                                    Number findWordEnd = textEditState.findWordEnd();
                                    if (findWordEnd != null) {
                                        int intValue2 = findWordEnd.intValue();
                                        textEditState.setSelection(intValue2, intValue2);
                                    }
                                }
                            }
                        }
                        return unitValue;
                    }
                    case RIGHT_WORD: {
                        WordState wordState2 = textEditState.wordState;
                        wordState2.cached = null;
                        Rect2 rect24 = textEditState.annotatedText;
                        String str5 = rect24.text;
                        if (str5.length() > 0) {
                            // Mirror of LEFT_WORD: reversed looks for the word end, otherwise the
                            // word start.
                            if (textEditState.isSelectionReversed()) {
                                wordState2.cached = null;
                                if (str5.length() > 0) {
                                    Number findWordEnd2 = textEditState.findWordEnd();
                                    if (findWordEnd2 != null) {
                                        int intValue3 = findWordEnd2.intValue();
                                        textEditState.setSelection(intValue3, intValue3);
                                    }
                                }
                            } else {
                                wordState2.cached = null;
                                if (str5.length() > 0) {
                                    Number findWordStart2 = textEditState.findWordStart();
                                    if (findWordStart2 != null) {
                                        int intValue4 = findWordStart2.intValue();
                                        textEditState.setSelection(intValue4, intValue4);
                                    }
                                }
                            }
                        }
                        return unitValue;
                    }
                    case PREV_PARAGRAPH:
                        textEditState.prevParagraph();
                        return unitValue;
                    case NEXT_PARAGRAPH:
                        textEditState.nextParagraph();
                        return unitValue;
                    case UP:
                        // Vertical moves need non-empty text and layout information; -1 searches
                        // one line up and 1 one line down, and the cursor collapses at the offset
                        // found.
                        if (textEditState.annotatedText.text.length() > 0) {
                            TextLayoutInfo layoutInfo = textEditState.layoutInfo;
                            if (layoutInfo != null) {
                                int findVerticalOffset = textEditState.findVerticalOffset(layoutInfo, -1);
                                textEditState.setSelection(findVerticalOffset, findVerticalOffset);
                            }
                        }
                        return unitValue;
                    case DOWN:
                        if (textEditState.annotatedText.text.length() > 0) {
                            TextLayoutInfo layoutInfo2 = textEditState.layoutInfo;
                            if (layoutInfo2 != null) {
                                int findVerticalOffset2 = textEditState.findVerticalOffset(layoutInfo2, 1);
                                textEditState.setSelection(findVerticalOffset2, findVerticalOffset2);
                            }
                        }
                        return unitValue;
                    case PAGE_UP:
                        // Page moves use the viewport instead of the text layout and do nothing
                        // while the viewport is null.
                        if (textEditState.annotatedText.text.length() > 0) {
                            ViewportInfo viewportMapper = textEditState.viewport;
                            if (viewportMapper != null) {
                                int findPageOffset = textEditState.findPageOffset(viewportMapper, -1);
                                textEditState.setSelection(findPageOffset, findPageOffset);
                            }
                        }
                        return unitValue;
                    case PAGE_DOWN:
                        if (textEditState.annotatedText.text.length() > 0) {
                            ViewportInfo viewportMapper2 = textEditState.viewport;
                            if (viewportMapper2 != null) {
                                int findPageOffset2 = textEditState.findPageOffset(viewportMapper2, 1);
                                textEditState.setSelection(findPageOffset2, findPageOffset2);
                            }
                        }
                        return unitValue;
                    case LINE_START:
                        textEditState.lineStart();
                        return unitValue;
                    case LINE_END:
                        textEditState.lineEnd();
                        return unitValue;
                    case LINE_LEFT:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            // The reversed flag swaps which end of the line LINE_LEFT reaches,
                            // matching the character and word cases.
                            if (textEditState.isSelectionReversed()) {
                                textEditState.lineStart();
                            } else {
                                textEditState.lineEnd();
                            }
                        }
                        return unitValue;
                    case LINE_RIGHT:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            if (textEditState.isSelectionReversed()) {
                                textEditState.lineEnd();
                            } else {
                                textEditState.lineStart();
                            }
                        }
                        return unitValue;
                    case HOME:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            // On empty text the selection is left alone instead of being set to 0.
                            textEditState.setSelection(0, 0);
                        }
                        return unitValue;
                    case END: {
                        textEditState.wordState.cached = null;
                        Rect2 rect28 = textEditState.annotatedText;
                        if (rect28.text.length() > 0) {
                            int length = rect28.text.length();
                            textEditState.setSelection(length, length);
                        }
                        return unitValue;
                    }
                    case DELETE_PREV_CHAR: {
                        // applyCommand returns the edit list for the deletion or null when there
                        // is nothing to delete; only a non-null list is passed to the controller.
                        List applyCommand = textEditState.applyCommand(new CommandLambda(2));
                        if (applyCommand != null) {
                            textEditController.apply(applyCommand);
                        }
                        return unitValue;
                    }
                    case DELETE_NEXT_CHAR: {
                        List applyCommand2 = textEditState.applyCommand(new CommandLambda(3));
                        if (applyCommand2 != null) {
                            textEditController.apply(applyCommand2);
                        }
                        return unitValue;
                    }
                    case DELETE_PREV_WORD: {
                        List applyCommand3 = textEditState.applyCommand(new CommandLambda(4));
                        if (applyCommand3 != null) {
                            textEditController.apply(applyCommand3);
                        }
                        return unitValue;
                    }
                    case DELETE_NEXT_WORD: {
                        List applyCommand4 = textEditState.applyCommand(new CommandLambda(5));
                        if (applyCommand4 != null) {
                            textEditController.apply(applyCommand4);
                        }
                        return unitValue;
                    }
                    case DELETE_FROM_LINE_START: {
                        List applyCommand5 = textEditState.applyCommand(new CommandLambda(6));
                        if (applyCommand5 != null) {
                            textEditController.apply(applyCommand5);
                        }
                        return unitValue;
                    }
                    case DELETE_TO_LINE_END: {
                        List applyCommand6 = textEditState.applyCommand(new CommandLambda(7));
                        if (applyCommand6 != null) {
                            textEditController.apply(applyCommand6);
                        }
                        return unitValue;
                    }
                    case NEW_LINE: {
                        // A multi-line field commits a newline; a single-line field inserts
                        // nothing and stores whether the IME options allow a newline for the
                        // current line index in the holder's flag.
                        if (!textEditController.singleLine) {
                            textEditController.apply(BadgeWidgets.listOf(new CommitTextCommand("\n", 1)));
                            return unitValue;
                        }
                        ImeLayoutState layoutState = textEditController.textField.layoutState;
                        int lineIndex = textEditController.lineIndex;
                        coroutineScope3Holder2.active = layoutState.config.imeOptions.allowsNewLine(lineIndex);
                        return unitValue;
                    }
                    case TAB:
                        if (!textEditController.singleLine) {
                            textEditController.apply(BadgeWidgets.listOf(new CommitTextCommand("\t", 1)));
                            return unitValue;
                        }
                        // In a single-line field a tab is not inserted and the flag is set to
                        // false.
                        coroutineScope3Holder2.active = false;
                        return unitValue;
                    case SELECT_ALL: {
                        textEditState.wordState.cached = null;
                        Rect2 rect29 = textEditState.annotatedText;
                        if (rect29.text.length() > 0) {
                            // Selects from 0 to the text length; empty text leaves the selection
                            // unchanged.
                            textEditState.setSelection(0, rect29.text.length());
                        }
                        return unitValue;
                    }
                    case SELECT_LEFT_CHAR:
                        // Each SELECT_ variant runs the same move as its plain counterpart and
                        // then extendSelection.
                        textEditState.collapseLeft();
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_RIGHT_CHAR:
                        textEditState.collapseRight();
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_LEFT_WORD: {
                        WordState wordState3 = textEditState.wordState;
                        wordState3.cached = null;
                        Rect2 rect210 = textEditState.annotatedText;
                        String str6 = rect210.text;
                        if (str6.length() > 0) {
                            if (textEditState.isSelectionReversed()) {
                                wordState3.cached = null;
                                if (str6.length() > 0) {
                                    Number findWordStart3 = textEditState.findWordStart();
                                    if (findWordStart3 != null) {
                                        int intValue5 = findWordStart3.intValue();
                                        textEditState.setSelection(intValue5, intValue5);
                                    }
                                }
                            } else {
                                wordState3.cached = null;
                                if (str6.length() > 0) {
                                    Number findWordEnd3 = textEditState.findWordEnd();
                                    if (findWordEnd3 != null) {
                                        int intValue6 = findWordEnd3.intValue();
                                        textEditState.setSelection(intValue6, intValue6);
                                    }
                                }
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    }
                    case SELECT_RIGHT_WORD: {
                        WordState wordState4 = textEditState.wordState;
                        wordState4.cached = null;
                        Rect2 rect211 = textEditState.annotatedText;
                        String str7 = rect211.text;
                        if (str7.length() > 0) {
                            if (textEditState.isSelectionReversed()) {
                                wordState4.cached = null;
                                if (str7.length() > 0) {
                                    Number findWordEnd4 = textEditState.findWordEnd();
                                    if (findWordEnd4 != null) {
                                        int intValue7 = findWordEnd4.intValue();
                                        textEditState.setSelection(intValue7, intValue7);
                                    }
                                }
                            } else {
                                wordState4.cached = null;
                                if (str7.length() > 0) {
                                    Number findWordStart4 = textEditState.findWordStart();
                                    if (findWordStart4 != null) {
                                        int intValue8 = findWordStart4.intValue();
                                        textEditState.setSelection(intValue8, intValue8);
                                    }
                                }
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    }
                    case SELECT_PREV_PARAGRAPH:
                        textEditState.prevParagraph();
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_NEXT_PARAGRAPH:
                        textEditState.nextParagraph();
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_LINE_START:
                        textEditState.lineStart();
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_LINE_END:
                        textEditState.lineEnd();
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_LINE_LEFT:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            if (textEditState.isSelectionReversed()) {
                                textEditState.lineStart();
                            } else {
                                textEditState.lineEnd();
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_LINE_RIGHT:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            if (textEditState.isSelectionReversed()) {
                                textEditState.lineEnd();
                            } else {
                                textEditState.lineStart();
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_UP:
                        if (textEditState.annotatedText.text.length() > 0) {
                            TextLayoutInfo layoutInfo3 = textEditState.layoutInfo;
                            if (layoutInfo3 != null) {
                                int findVerticalOffset3 = textEditState.findVerticalOffset(layoutInfo3, -1);
                                textEditState.setSelection(findVerticalOffset3, findVerticalOffset3);
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_DOWN:
                        if (textEditState.annotatedText.text.length() > 0) {
                            TextLayoutInfo layoutInfo4 = textEditState.layoutInfo;
                            if (layoutInfo4 != null) {
                                int findVerticalOffset4 = textEditState.findVerticalOffset(layoutInfo4, 1);
                                textEditState.setSelection(findVerticalOffset4, findVerticalOffset4);
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_PAGE_UP:
                        if (textEditState.annotatedText.text.length() > 0) {
                            ViewportInfo viewportMapper3 = textEditState.viewport;
                            if (viewportMapper3 != null) {
                                int findPageOffset3 = textEditState.findPageOffset(viewportMapper3, -1);
                                textEditState.setSelection(findPageOffset3, findPageOffset3);
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_PAGE_DOWN:
                        if (textEditState.annotatedText.text.length() > 0) {
                            ViewportInfo viewportMapper4 = textEditState.viewport;
                            if (viewportMapper4 != null) {
                                int findPageOffset4 = textEditState.findPageOffset(viewportMapper4, 1);
                                textEditState.setSelection(findPageOffset4, findPageOffset4);
                            }
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_HOME:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            textEditState.setSelection(0, 0);
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    case SELECT_END: {
                        textEditState.wordState.cached = null;
                        Rect2 rect215 = textEditState.annotatedText;
                        if (rect215.text.length() > 0) {
                            int length2 = rect215.text.length();
                            textEditState.setSelection(length2, length2);
                        }
                        textEditState.extendSelection();
                        return unitValue;
                    }
                    case DESELECT:
                        textEditState.wordState.cached = null;
                        if (textEditState.annotatedText.text.length() > 0) {
                            long selection = textEditState.selection;
                            int defaultIndex = PackedRange.defaultIndex;
                            // The low 32 bits of the packed selection are taken as the end, and
                            // the selection collapses there. Example: start 2, end 9 gives a
                            // cursor at 9.
                            int end = (int) (selection & 4294967295L);
                            textEditState.setSelection(end, end);
                        }
                        return unitValue;
                    case UNDO: {
                        EditHistory editHistory = textEditController.history;
                        if (editHistory != null) {
                            // The current composition, text and selection are recorded before
                            // stepping back, so the state being left is kept in the history.
                            editHistory.record(EditRecord.create(textEditState.composition, textEditState.annotatedText, textEditState.selection, 4));
                        }
                        EditHistory editHistory2 = textEditController.history;
                        if (editHistory2 != null) {
                            // Step back one entry and move the current one onto the redo stack
                            EditRecord undo = null;
                            StackNode top = editHistory2.undoStack;
                            // Undo needs an entry below the top; with a single entry nothing moves
                            // and onChange is not called.
                            if (top != null) {
                                StackNode previous = (StackNode) top.next;
                                if (previous != null) {
                                    editHistory2.undoStack = previous;
                                    // totalLength follows the text held on the undo stack.
                                    // Example: 30 with a top entry of 12 characters drops to 18,
                                    // and that entry becomes the new redo top.
                                    editHistory2.totalLength -= ((EditRecord) top.value).annotatedText.text.length();
                                    EditRecord current = (EditRecord) top.value;
                                    StackNode redoTop = editHistory2.redoStack;
                                    editHistory2.redoStack = new StackNode(redoTop, current);
                                    undo = (EditRecord) previous.value;
                                }
                            }
                            if (undo != null) {
                                textEditController.onChange.invoke(undo);
                            }
                        }
                        return unitValue;
                    }
                    case REDO: {
                        EditHistory editHistory3 = textEditController.history;
                        if (editHistory3 != null) {
                            EditRecord redo = null;
                            StackNode redoTop = editHistory3.redoStack;
                            if (redoTop != null) {
                                // Redo pops the redo top, pushes it back onto the undo stack and
                                // adds its length; 18 plus 12 returns to 30. Nothing is recorded
                                // first, unlike undo.
                                editHistory3.redoStack = (StackNode) redoTop.next;
                                EditRecord next = (EditRecord) redoTop.value;
                                StackNode undoTop = editHistory3.undoStack;
                                editHistory3.undoStack = new StackNode(undoTop, next);
                                int totalLength = editHistory3.totalLength;
                                editHistory3.totalLength = next.annotatedText.text.length() + totalLength;
                                redo = (EditRecord) redoTop.value;
                            }
                            if (redo != null) {
                                textEditController.onChange.invoke(redo);
                            }
                        }
                        return unitValue;
                    }
                    case CHARACTER_PALETTE:
                    // These two commands have no effect on the text.
                    case CENTER:
                        return unitValue;
                    default:
                        SwitchErrors.fail();
                        return null;
                }
            case 19:
                Function1 function16 = (Function1) obj4;
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) obj3;
                EventSink eventSink = (EventSink) obj2;
                String str8 = (String) obj;
                str8.getClass();
                // The string is passed on before the job starts, so the job begins after the
                // callback has seen the input.
                function16.invoke(str8);
                CoroutineLauncher2.launch(coroutineScope32, null, null, new DelayedRetryJob(eventSink, null, 1), 3);
                return unitValue;
            case 20:
                TextSelection2 textSelection22 = (TextSelection2) obj4;
                CoroutineScope3 coroutineScope33 = (CoroutineScope3) obj3;
                Context context = (Context) obj2;
                ClipboardHolder clipboardHolder = (ClipboardHolder) obj;
                ArrayBackedList arrayBackedList = clipboardHolder.items;
                ArrayBackedList arrayBackedList2 = clipboardHolder.items;
                MenuSeparator menuSeparator = MenuSeparator.INSTANCE;
                // A separator opens the group and another closes it, so the separator appears
                // around the items even when none qualify.
                arrayBackedList.add(menuSeparator);
                TextMenuItem textMenuItem = TextMenuItem.Cut;
                // Cut needs a non-empty selection, an editable field, a transformation other than
                // FocusTarget and a clipboard manager.
                boolean canCut = !PackedRange.isCollapsed(textSelection22.getValue().selection) && textSelection22.isEditable()
                        && !(textSelection22.visualTransformation instanceof FocusTarget) && textSelection22.clipboardManager != null;
                // The launcher and action are built whether or not the item is shown; only the add
                // depends on the check.
                DataSource dataSource = new DataSource(textSelection22, null, 1);
                ActionLauncher actionLauncher = new ActionLauncher(coroutineScope33, dataSource, 6);
                Resources resources = context.getResources();
                ReplaceAction replaceAction = new ReplaceAction(12, actionLauncher, null);
                if (canCut) {
                    arrayBackedList2.add(new MenuItem(textMenuItem.getId(), resources.getString(textMenuItem.getTitleRes()), textMenuItem.getOrder(), replaceAction));
                }
                TextMenuItem textMenuItem2 = TextMenuItem.Copy;
                // Copy uses the same checks as cut minus editability, so read-only text can still
                // be copied.
                boolean canCopy = !PackedRange.isCollapsed(textSelection22.getValue().selection)
                        && !(textSelection22.visualTransformation instanceof FocusTarget) && textSelection22.clipboardManager != null;
                DataSource dataSource2 = new DataSource(textSelection22, null, 2);
                ActionLauncher actionLauncher2 = new ActionLauncher(coroutineScope33, dataSource2, 6);
                Resources resources2 = context.getResources();
                ReplaceAction replaceAction2 = new ReplaceAction(12, actionLauncher2, null);
                if (canCopy) {
                    arrayBackedList2.add(new MenuItem(textMenuItem2.getId(), resources2.getString(textMenuItem2.getTitleRes()), textMenuItem2.getOrder(), replaceAction2));
                }
                TextMenuItem textMenuItem3 = TextMenuItem.Paste;
                // Paste needs an editable field, hasClip reporting true and a clipboard manager;
                // the selection does not matter.
                boolean canPaste = textSelection22.isEditable() && ((Boolean) textSelection22.hasClip.getValue()).booleanValue()
                        && textSelection22.clipboardManager != null;
                DataSource dataSource3 = new DataSource(textSelection22, null, 3);
                ActionLauncher actionLauncher3 = new ActionLauncher(coroutineScope33, dataSource3, 6);
                Resources resources3 = context.getResources();
                ReplaceAction replaceAction3 = new ReplaceAction(12, actionLauncher3, null);
                if (canPaste) {
                    arrayBackedList2.add(new MenuItem(textMenuItem3.getId(), resources3.getString(textMenuItem3.getTitleRes()), textMenuItem3.getOrder(), replaceAction3));
                }
                TextMenuItem textMenuItem4 = TextMenuItem.SelectAll;
                // Select all shows when the selection length differs from the text length.
                // Example: text of 10 with selection 0 to 10 hides it; 2 to 5 shows it.
                boolean z4 = PackedRange.length(textSelection22.getValue().selection) != textSelection22.getValue().annotatedText.text.length();
                SelectionAction selectionAction = new SelectionAction(textSelection22, 0);
                SelectionAction selectionAction2 = new SelectionAction(textSelection22, 1);
                Resources resources4 = context.getResources();
                ReplaceAction replaceAction4 = new ReplaceAction(12, selectionAction2, selectionAction);
                if (z4) {
                    arrayBackedList2.add(new MenuItem(textMenuItem4.getId(), resources4.getString(textMenuItem4.getTitleRes()), textMenuItem4.getOrder(), replaceAction4));
                }
                TextMenuItem textMenuItem5 = TextMenuItem.Autofill;
                // Autofill shows only for an editable field with a collapsed cursor.
                boolean canAutofill = textSelection22.isEditable() && PackedRange.isCollapsed(textSelection22.getValue().selection);
                SelectionAction selectionAction3 = new SelectionAction(textSelection22, 2);
                Resources resources5 = context.getResources();
                ReplaceAction replaceAction5 = new ReplaceAction(12, selectionAction3, null);
                if (canAutofill) {
                    arrayBackedList2.add(new MenuItem(textMenuItem5.getId(), resources5.getString(textMenuItem5.getTitleRes()), textMenuItem5.getOrder(), replaceAction5));
                }
                arrayBackedList2.add(menuSeparator);
                return unitValue;
            case 21:
                Subscription subscription = (Subscription) obj4;
                Function1 function17 = (Function1) obj3;
                String str9 = (String) obj2;
                ((ImeActionHandler) obj).getClass();
                // A present subscription flushes pending work before the captured string is passed
                // to the function.
                if (subscription != null) {
                    ((SubscriptionAdapter) subscription).flushPending();
                }
                function17.invoke(str9);
                return unitValue;
            case 22:
                Function2 function2 = (Function2) obj4;
                ResourceType resourceType = (ResourceType) obj2;
                MutableState mutableState8 = (MutableState) obj3;
                StatsViewItem statsViewItem = (StatsViewItem) obj;
                statsViewItem.getClass();
                // The state is set to false before the function receives the resource type and the
                // item's value.
                mutableState8.setValue(false);
                function2.invoke(resourceType, statsViewItem.value);
                return unitValue;
            case 23:
                return submitIfNotBlank(obj);
            default:
                // Same flow as submitIfNotBlank, but the callback field holds the search view
                // model and a SearchQuery4 event is sent.
                ReleaseHelper releaseHelper = (ReleaseHelper) obj4;
                SearchViewModel searchViewModel = (SearchViewModel) obj2;
                MutableState mutableState9 = (MutableState) obj3;
                String str10 = (String) obj;
                str10.getClass();
                if (!StringUtils2.isBlank(str10)) {
                    ((Releasable) releaseHelper).release(true);
                    mutableState9.setValue(false);
                    searchViewModel.handleEvent(new SearchQuery4(str10));
                }
                return unitValue;
        }
    }

    /**
     * Fixes kind to 1, the branch that adds the "insert" item followed by the date-range rows.
     */
    public ActionHandler2(DateRangeState state, ComposeAction owner, Function1 callback) {
        this.kind = 1;
        this.state = state;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Takes owner, callback, state in that order, unlike the last constructor; a third argument
     * typed as MutableState selects this overload, so the second argument then lands in callback,
     * not state.
     */
    public ActionHandler2(Object owner, Object callback, MutableState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
    }

    /**
     * General form with owner, state, callback in that order; callers must match the field roles
     * read by the branch for the given kind.
     */
    public ActionHandler2(Object owner, Object state, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
    }
}
