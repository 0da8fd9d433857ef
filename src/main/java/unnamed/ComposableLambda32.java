/*
 * Dispatches on a fixed kind number to one of fifteen composable bodies that share a single
 * invoke(composer, changed) entry point. Each constructor packs its arguments into the eight
 * untyped slots first through eighth and fixes kind, except two constructors that take kind from
 * the caller. invoke then casts the slots back to the types its branch expects and forwards them
 * to a screen, sheet or row function. Most branches only forward the composer with a fixed flags
 * value. Kinds 0, 4, 7, 8 and the default branch instead decide from the changed bits whether to
 * run or skip, and remember click and event callbacks in the composer between passes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the arguments of whichever constructor built it; which slot carries which value differs
 * per kind, so a slot must only be read through the cast in the matching case of invoke.
 */
public final class ComposableLambda32 implements BinaryFunction {
    /**
     * Selects the branch in invoke; kinds 0 to 13 have their own case, and any other value falls
     * into the default case.
     */
    public final int kind;
    /**
     * The eight slots are typed Object so one class can carry every constructor's arguments;
     * constructors do not fill them in parameter order, for instance kind 10 stores its fifth
     * parameter into seventh and its sixth into sixth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 10: a modifier, five strings for an info row and two callbacks; invoke reads the
     * strings from second, third, fourth, seventh and sixth in that order, so the parameter names
     * here, not their positions, decide where each string ends up.
     */
    public ComposableLambda32(Rule first, String second, String third, String fourth, String seventh, String sixth, ActionCallback2 fifth, ActionCallback2 eighth, int i) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.fifth = fifth;
        this.eighth = eighth;
    }

    /**
     * Kind 3: page state and options with five callbacks and one handler; the first callback
     * parameter goes to fifth, which is the slot case 3 passes first to the page screen.
     */
    public ComposableLambda32(PageState first, PageOptions second, ActionCallback2 fifth, ActionCallback2 third, ActionCallback2 fourth, ActionCallback2 seventh, ActionCallback2 eighth, Function1 sixth, int i) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
    }

    /**
     * Kind 0: the detail view model, its callback, handler, stats store, mutable state and three
     * list states; second holds the state whose SearchState value drives the refresh indicator in
     * case 0.
     */
    public ComposableLambda32(DetailViewModel first, ActionCallback2 fifth, Function1 sixth, MonthlyStatsStore seventh, MutableState eighth, ListState second, ListState third, ListState fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.seventh = seventh;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.eighth = eighth;
    }

    /**
     * Kind 11: mark controller and state, four callbacks, a handler and a content function, all
     * forwarded to the mark screen.
     */
    public ComposableLambda32(MarkController first, MarkUiState second, ActionCallback2 fifth, ActionCallback2 third, ActionCallback2 fourth, ActionCallback2 seventh, Function1 sixth, BinaryFunction eighth, int i) {
        this.kind = 11;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
    }

    /**
     * Kind 7: one recall batch and the click handlers for the batch header and for each child
     * type; third is the content function shared by excerpt and video rows.
     */
    public ComposableLambda32(UiDailyRecallBatch first, Function1 sixth, Function1 second, BinaryFunction third, Function1 fourth, Function1 fifth, Function1 seventh, Function1 eighth) {
        this.kind = 7;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Takes kind from the caller; case 4 and the default branch read this layout, with the stats
     * store in seventh, the callback in fifth and the remaining states in second, third, fourth,
     * eighth and sixth.
     */
    public ComposableLambda32(BaseViewModel first, MonthlyStatsStore seventh, ActionCallback2 fifth, MutableState second, MutableState third, MutableState fourth, MutableState eighth, MutableState sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.seventh = seventh;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.sixth = sixth;
    }

    /**
     * Kind 5: an editor id, a handler and the sheet and editor objects, forwarded in this order to
     * the editor function.
     */
    public ComposableLambda32(Long first, Function1 sixth, SheetSettings second, SheetLayout third, EditorState fourth, EditorActions fifth, EditorEvents seventh, EditorDialogs eighth, int i) {
        this.kind = 5;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Takes kind from the caller and stores each argument in the slot of the same name; cases 6,
     * 12 and 13 match this layout, each expecting Function1 values in sixth to eighth.
     */
    public ComposableLambda32(Object first, Object second, Object third, Object fourth, Object fifth, Function1 sixth, Function1 seventh, Function1 eighth, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 9: five texts, a modifier in seventh and text field defaults in eighth, with the
     * value-change handler stored in sixth.
     */
    public ComposableLambda32(String first, String second, String third, String fourth, String fifth, Rule seventh, TextFieldDefaults eighth, Function1 sixth, int i) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
    }

    /**
     * Kind 8: like kind 9, but seventh holds the text for the styled text row instead of a
     * modifier.
     */
    public ComposableLambda32(String first, String second, String third, String fourth, String fifth, String seventh, TextFieldDefaults eighth, Function1 sixth) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
    }

    /**
     * Kind 2: four texts, a list in seventh, a callback in fifth, a content function in sixth and
     * a modifier in eighth for the list card.
     */
    public ComposableLambda32(String first, String second, String third, String fourth, List seventh, ActionCallback2 fifth, BinaryFunction sixth, Rule eighth, int i) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
    }

    /**
     * Kind 1: four texts and two lists, stored in seventh and eighth, plus a callback and a
     * handler for the two-list screen.
     */
    public ComposableLambda32(String first, String second, String third, String fourth, List seventh, List eighth, ActionCallback2 fifth, Function1 sixth, int i) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            // Pull-to-refresh wrapper around the detail content.
            case 0: {
                DetailViewModel detailViewModel = (DetailViewModel) first;
                ListState refreshState = (ListState) second;
                ActionCallback2 callback = (ActionCallback2) fifth;
                MonthlyStatsStore statsStore = (MonthlyStatsStore) seventh;
                ListState firstState = (ListState) third;
                Function1 handler = (Function1) sixth;
                ListState secondState = (ListState) fourth;
                MutableState mutableState = (MutableState) eighth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Both arguments come from the low two bits of changed: for changed 2 the call
                // gets 0 and false, for changed 3 it gets 1 and true; when it returns false the
                // body is skipped through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The SearchState held in refreshState tells the box whether a refresh is in
                    // progress.
                    boolean refreshing = ((SearchState) refreshState.getValue()).isRefreshing();
                    // The refresh callback is rebuilt only when the view model instance differs
                    // from the last pass or nothing is stored yet, so an unchanged view model
                    // keeps the same callback object.
                    boolean instanceChanged = composer.changedInstance(detailViewModel);
                    Object onRefresh = composer.rememberedValue();
                    if (instanceChanged || onRefresh == ComposeDefaults2.EMPTY) {
                        onRefresh = new DetailViewModelAction(detailViewModel, 1);
                        composer.updateRememberedValue(onRefresh);
                    }
                    // The box fills its size and gets its content from a keyed factory lambda that
                    // wraps the view model, callback, handler, stats store, mutable state and all
                    // three list states; the trailing number is a fixed flags value for this call.
                    RefreshBoxes.refreshBox(refreshing, (ActionCallback2) onRefresh, SizeModifiers.fillSize, null, null, null, false, 0.0f, ComposableFactory.create(-1846593587, new ComposeContentLambda3(detailViewModel, callback, handler, statsStore, mutableState, firstState, refreshState, secondState), composer), composer, 100663680);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                String fourthText = (String) fourth;
                List firstList = (List) seventh;
                List secondList = (List) eighth;
                ActionCallback2 callback = (ActionCallback2) fifth;
                Function1 handler = (Function1) sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The changed value is only type-checked on the line above; this call passes a
                // fixed flags value from ComposeKeys rather than the caller's bits.
                TwoListScreens.twoListScreen(firstText, secondText, thirdText, fourthText, firstList, secondList, callback, handler, composer, ComposeKeys.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                String fourthText = (String) fourth;
                List list = (List) seventh;
                ActionCallback2 callback = (ActionCallback2) fifth;
                BinaryFunction content = (BinaryFunction) sixth;
                Rule modifier = (Rule) eighth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same forwarding pattern as kind 1, with a different fixed flags value passed to
                // the list card.
                ListCards.listCard(firstText, secondText, thirdText, fourthText, list, callback, content, modifier, composer, ComposeKeys.changedFlags(1572865));
                return UnitValue.INSTANCE;
            }
            case 3: {
                PageState pageState = (PageState) first;
                PageOptions pageOptions = (PageOptions) second;
                ActionCallback2 firstCallback = (ActionCallback2) fifth;
                ActionCallback2 secondCallback = (ActionCallback2) third;
                ActionCallback2 thirdCallback = (ActionCallback2) fourth;
                ActionCallback2 fourthCallback = (ActionCallback2) seventh;
                ActionCallback2 fifthCallback = (ActionCallback2) eighth;
                Function1 handler = (Function1) sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Callbacks go out in slot order fifth, third, fourth, seventh, eighth, which is
                // how the kind 3 constructor stored its callback parameters one to five.
                PageScreens.pageScreen(pageState, pageOptions, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, handler, composer, ComposeKeys.changedFlags(385));
                return UnitValue.INSTANCE;
            }
            // Chooses on each pass between a selection bar and an animated top bar, driven by
            // selectionState.
            case 4: {
                HistoryViewModel2 viewModel = (HistoryViewModel2) first;
                MonthlyStatsStore statsStore = (MonthlyStatsStore) seventh;
                ActionCallback2 callback = (ActionCallback2) fifth;
                ListState selectionState = (ListState) second;
                ListState flagState = (ListState) third;
                ListState countState = (ListState) fourth;
                MutableState mutableState = (MutableState) eighth;
                ListState textState = (ListState) sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each branch sits in its own replace group with a distinct key, and both read
                    // flagState.
                    if (((Boolean) selectionState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1904714840);
                        boolean flag = ((Boolean) flagState.getValue()).booleanValue();
                        int count = ((Number) countState.getValue()).intValue();
                        // The dismiss callback wraps mutableState and is created only while the
                        // slot is empty; every later pass reuses the stored object.
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == ComposeDefaults2.EMPTY) {
                            onDismiss = new LambdaWrapper(mutableState, 1);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback2 dismissCallback = (ActionCallback2) onDismiss;
                        // The event handler is a reference to the view model's handleEvent; it is
                        // rebuilt when the view model instance changes, so events go to the
                        // current view model.
                        boolean instanceChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        if (instanceChanged || onEvent == ComposeDefaults2.EMPTY) {
                            SwitchLambda2 eventHandler = new SwitchLambda2(1, viewModel, HistoryViewModel2.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/collectiondetail/CollectionDetailEvent;)V", 0, 9);
                            composer.updateRememberedValue(eventHandler);
                            onEvent = eventHandler;
                        }
                        // The stored handler is cast to AppRestarter and then to Function1, so
                        // whatever is remembered in that slot must implement both.
                        ComposableHelpersKt.SelectableItem(flag, count, dismissCallback, (Function1) ((AppRestarter) onEvent), composer, 384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1904358743);
                        // The top bar shows the text held in textState's TextValue, and its action
                        // callback is remembered the same way as the dismiss callback.
                        String text = ((TextValue) textState.getValue()).text;
                        boolean flag = ((Boolean) flagState.getValue()).booleanValue();
                        Object onAction = composer.rememberedValue();
                        if (onAction == ComposeDefaults2.EMPTY) {
                            onAction = new LambdaWrapper(mutableState, 2);
                            composer.updateRememberedValue(onAction);
                        }
                        ComposableHelpersKt.AnimatedTopBar(statsStore, text, flag, callback, (ActionCallback2) onAction, composer, 24576);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Long id = (Long) first;
                Function1 handler = (Function1) sixth;
                SheetSettings sheetSettings = (SheetSettings) second;
                SheetLayout sheetLayout = (SheetLayout) third;
                EditorState editorState = (EditorState) fourth;
                EditorActions editorActions = (EditorActions) fifth;
                EditorEvents editorEvents = (EditorEvents) seventh;
                EditorDialogs editorDialogs = (EditorDialogs) eighth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwards the editor arguments unchanged with a fixed flags value.
                Editors.editor(id, handler, sheetSettings, sheetLayout, editorState, editorActions, editorEvents, editorDialogs, composer, ComposeKeys.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                Rule modifier = (Rule) first;
                SessionState sessionState = (SessionState) second;
                DashboardUiState dashboardUiState = (DashboardUiState) third;
                ChapterList chapterList = (ChapterList) fourth;
                ActionCallback2 callback = (ActionCallback2) fifth;
                Function1 firstHandler = (Function1) sixth;
                Function1 secondHandler = (Function1) seventh;
                Function1 thirdHandler = (Function1) eighth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwards the dashboard arguments; sixth to eighth are the three handlers laid
                // out as in the generic constructor.
                DashboardScreens.dashboardScreen(modifier, sessionState, dashboardUiState, chapterList, callback, firstHandler, secondHandler, thirdHandler, composer, ComposeKeys.changedFlags(12779521));
                return UnitValue.INSTANCE;
            }
            // Renders a recall batch as a column: a titled header card, an optional divider, then
            // one row per child with dividers between rows.
            case 7: {
                UiDailyRecallBatch uiDailyRecallBatch = (UiDailyRecallBatch) first;
                Function1 onBatchClick = (Function1) sixth;
                Function1 onExcerptClick = (Function1) second;
                BinaryFunction excerptContent = (BinaryFunction) third;
                Function1 onVideoClick = (Function1) fourth;
                Function1 onVideoAction = (Function1) fifth;
                Function1 onBookReviewClick = (Function1) seventh;
                Function1 onFilmReviewClick = (Function1) eighth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The column fills the available width and stacks its children from the top
                    // with a top alignment bias.
                    Rule modifier = SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0f);
                    LayoutPolicy policy = ColumnLayouts.columnPolicy(Arrangements.top, AppUtils.topBias, composer, 0);
                    // The key hash, current locals and resolved modifier are gathered before the
                    // node starts so they can be written into it below.
                    int hashCode = Long.hashCode(composer.keyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    Rule resolvedModifier = ModifierUtils.resolveModifier(composer, modifier);
                    ComposeLocals.COMPANION.getClass();
                    // Emits the column layout node
                    composer.startNode();
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeSlots.factory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are written into the node first, then onUpdate
                    // is applied, then the modifier is set.
                    BitPacking.set(ComposeSlots.setPolicy, composer, policy);
                    BitPacking.set(ComposeSlots.setLocals, composer, locals);
                    BitPacking.set(ComposeSlots.setKeyHash, composer, Integer.valueOf(hashCode));
                    BitPacking.update(composer, ComposeSlots.onUpdate);
                    BitPacking.set(ComposeSlots.setModifier, composer, resolvedModifier);
                    String cover = uiDailyRecallBatch.resourceCover;
                    ChapterList children = uiDailyRecallBatch.children;
                    String title = uiDailyRecallBatch.resourceTitle;
                    String caption = uiDailyRecallBatch.resourceCaption;
                    // The header click callback depends on both the batch handler and the batch
                    // instance, so a change in either rebuilds it; DeferredAction binds the
                    // handler to this batch.
                    boolean batchChanged = composer.changed(onBatchClick) | composer.changedInstance(uiDailyRecallBatch);
                    Object onCardClick = composer.rememberedValue();
                    if (batchChanged || onCardClick == ComposeDefaults2.EMPTY) {
                        onCardClick = new DeferredAction(14, onBatchClick, uiDailyRecallBatch);
                        composer.updateRememberedValue(onCardClick);
                    }
                    AppUiUtils.TitledCard(cover, title, caption, (ActionCallback2) onCardClick, composer, 0);
                    // A divider separates the header from the rows only when there is at least one
                    // child; the empty branch still opens and closes its own keyed group, so both
                    // outcomes leave a group at this position.
                    if (!children.isEmpty()) {
                        composer.startReplaceGroup(1736765993);
                        ComposeBoxes.divider(ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1736874586);
                        composer.endGroup(false);
                    }
                    // All child rows share one replace group, which is closed after the loop.
                    composer.startReplaceGroup(-359611011);
                    // Walks children in order, keeping a separate index that feeds only the
                    // overflow guard and the divider rule.
                    Iterator it = children.listIterator(0);
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index can only turn negative after incrementing past Integer.MAX_VALUE;
                        // if the helper returns, throw null still ends this path with a
                        // NullPointerException.
                        if (index < 0) {
                            DashboardLayout.indexOverflow();
                            throw null;
                        }
                        BookItem bookItem = (BookItem) next;
                        if (bookItem instanceof BookExcerpt4) {
                            composer.startReplaceGroup(359833399);
                            BookExcerpt4 bookExcerpt4 = (BookExcerpt4) bookItem;
                            // The excerpt click callback is rebuilt when onExcerptClick or the
                            // item instance changes, and it binds the handler to this excerpt.
                            boolean handlerChanged = composer.changed(onExcerptClick);
                            boolean itemChanged = composer.changedInstance(bookItem) | handlerChanged;
                            Object onClick = composer.rememberedValue();
                            if (itemChanged || onClick == ComposeDefaults2.EMPTY) {
                                onClick = new DeferredAction(15, onExcerptClick, bookExcerpt4);
                                composer.updateRememberedValue(onClick);
                            }
                            // Excerpt and video rows both receive the shared content function from
                            // third.
                            AppUiUtils.NoteSection(bookExcerpt4, (ActionCallback2) onClick, excerptContent, null, composer, 8);
                            composer.endGroup(false);
                        } else if (bookItem instanceof VideoExcerpt2) {
                            composer.startReplaceGroup(-1729755649);
                            VideoExcerpt2 videoExcerpt2 = (VideoExcerpt2) bookItem;
                            // A video row remembers two callbacks one after the other, one for
                            // clicks and one for its action, and each is rebuilt when its own
                            // handler or the item changes.
                            boolean clickChanged = composer.changed(onVideoClick) | composer.changedInstance(bookItem);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == ComposeDefaults2.EMPTY) {
                                onClick = new VideoExcerptAction(onVideoClick, videoExcerpt2, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            ActionCallback2 clickCallback = (ActionCallback2) onClick;
                            boolean actionChanged = composer.changed(onVideoAction) | composer.changedInstance(bookItem);
                            Object onAction = composer.rememberedValue();
                            if (actionChanged || onAction == ComposeDefaults2.EMPTY) {
                                onAction = new VideoExcerptAction(onVideoAction, videoExcerpt2, 1);
                                composer.updateRememberedValue(onAction);
                            }
                            AppUiUtils.BookCard(videoExcerpt2, excerptContent, clickCallback, (ActionCallback2) onAction, null, composer, 8);
                            composer.endGroup(false);
                        } else if (bookItem instanceof BookReview) {
                            composer.startReplaceGroup(359857694);
                            BookReview bookReview = (BookReview) bookItem;
                            // Book and film reviews render through the same ReviewItem row; only
                            // the fixed label literal and the click handler differ.
                            ExcerptReason excerptReason = bookReview.reason;
                            String reviewTitle = bookReview.title;
                            String content = bookReview.content;
                            String time = bookReview.time;
                            boolean itemChanged = composer.changed(onBookReviewClick) | composer.changedInstance(bookItem);
                            Object onClick = composer.rememberedValue();
                            if (itemChanged || onClick == ComposeDefaults2.EMPTY) {
                                onClick = new DeferredAction(16, onBookReviewClick, bookReview);
                                composer.updateRememberedValue(onClick);
                            }
                            AppUiUtils.ReviewItem(excerptReason, "\u4e66\u8bc4", reviewTitle, content, time, (ActionCallback2) onClick, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // FilmReview is the last accepted subtype; any other BookItem raises
                            // the error built by HashUtil.unexpectedBranch.
                            if (!(bookItem instanceof FilmReview)) {
                                throw HashUtil.unexpectedBranch(composer, 359832518, false);
                            }
                            composer.startReplaceGroup(359870847);
                            FilmReview filmReview = (FilmReview) bookItem;
                            ExcerptReason excerptReason = filmReview.reason;
                            String reviewTitle = filmReview.title;
                            String content = filmReview.content;
                            String time = filmReview.time;
                            boolean itemChanged = composer.changed(onFilmReviewClick) | composer.changedInstance(bookItem);
                            Object onClick = composer.rememberedValue();
                            if (itemChanged || onClick == ComposeDefaults2.EMPTY) {
                                onClick = new DeferredAction(17, onFilmReviewClick, filmReview);
                                composer.updateRememberedValue(onClick);
                            }
                            AppUiUtils.ReviewItem(excerptReason, "\u5f71\u8bc4", reviewTitle, content, time, (ActionCallback2) onClick, composer, 0);
                            composer.endGroup(false);
                        }
                        // Dividers go only between rows: with three children, indexes 0 and 1 get
                        // a divider and index 2 does not, and a single child gets none.
                        if (children.itemCount() > 1 && index < children.itemCount() - 1) {
                            composer.startReplaceGroup(-1728462546);
                            ComposeBoxes.divider(ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0L, composer, 6, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1728346265);
                            composer.endGroup(false);
                        }
                        index = nextIndex;
                    }
                    // The first endGroup closes the rows group; endGroup(true) then ends the
                    // column node started with startNode.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Form column made of a labeled icon row, a body text and a styled text field.
            case 8: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                String fourthText = (String) fourth;
                String fifthText = (String) fifth;
                String relationText = (String) seventh;
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) eighth;
                Function1 onValueChange = (Function1) sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The column fills the width, with 16 of padding on every side and 16 of
                    // spacing between children.
                    Rule modifier = ModifierFactory.paddingAll(SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0f), 16.0f);
                    LayoutPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(16.0f, true, new Preconditions2(4)), AppUtils.topBias, composer, 6);
                    int hashCode = Long.hashCode(composer.keyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    Rule resolvedModifier = ModifierUtils.resolveModifier(composer, modifier);
                    ComposeLocals.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeSlots.factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.set(ComposeSlots.setPolicy, composer, policy);
                    BitPacking.set(ComposeSlots.setLocals, composer, locals);
                    BitPacking.set(ComposeSlots.setKeyHash, composer, Integer.valueOf(hashCode));
                    BitPacking.update(composer, ComposeSlots.onUpdate);
                    BitPacking.set(ComposeSlots.setModifier, composer, resolvedModifier);
                    TextAppender.LabeledIconRow(firstText, secondText, thirdText, fourthText, null, composer, 0);
                    // The body text takes its style from the AppTheme returned by
                    // composer.consume(LocalContext.key).
                    SettingItemRow.text(fifthText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalContext.key)).styles.body, composer, 0, 0, 131070);
                    // The full-width styled field shows relationText under a fixed label literal,
                    // reports edits through onValueChange, and uses the footer lambda and the text
                    // field defaults from eighth.
                    GraphicsUtils.StyledTextRow(SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0f), "\u5173\u8054\u5173\u7cfb(\u5fc5\u586b)", relationText, false, false, null, ComposeHelpers2.footerLambda, textFieldDefaults, null, false, 0, 0, onValueChange, composer, 12582966, 0, 7800);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                String fourthText = (String) fourth;
                String fifthText = (String) fifth;
                Rule modifier = (Rule) seventh;
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) eighth;
                Function1 onValueChange = (Function1) sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwards five texts, the modifier from seventh, the defaults from eighth and the
                // handler from sixth.
                TextAppender.TitleAndSubtitleRow(firstText, secondText, thirdText, fourthText, fifthText, modifier, textFieldDefaults, onValueChange, composer, ComposeKeys.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 10: {
                Rule modifier = (Rule) first;
                String firstText = (String) second;
                String secondText = (String) third;
                String thirdText = (String) fourth;
                String fourthText = (String) seventh;
                String fifthText = (String) sixth;
                ActionCallback2 firstCallback = (ActionCallback2) fifth;
                ActionCallback2 secondCallback = (ActionCallback2) eighth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Passes the strings in the slot order the kind 10 constructor wrote, with the
                // callbacks taken from fifth and eighth.
                WorkSpecDao.infoRow(modifier, firstText, secondText, thirdText, fourthText, fifthText, firstCallback, secondCallback, composer, ComposeKeys.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 11: {
                MarkController markController = (MarkController) first;
                MarkUiState markUiState = (MarkUiState) second;
                ActionCallback2 firstCallback = (ActionCallback2) fifth;
                ActionCallback2 secondCallback = (ActionCallback2) third;
                ActionCallback2 thirdCallback = (ActionCallback2) fourth;
                ActionCallback2 fourthCallback = (ActionCallback2) seventh;
                Function1 handler = (Function1) sixth;
                BinaryFunction content = (BinaryFunction) eighth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwards the mark screen arguments with a fixed flags value.
                MarkScreens.markScreen(markController, markUiState, firstCallback, secondCallback, thirdCallback, fourthCallback, handler, content, composer, ComposeKeys.changedFlags(9));
                return UnitValue.INSTANCE;
            }
            case 12: {
                ImageState imageState = (ImageState) first;
                List firstList = (List) second;
                Set firstSet = (Set) third;
                List secondList = (List) fourth;
                Set secondSet = (Set) fifth;
                Function1 firstHandler = (Function1) sixth;
                Function1 secondHandler = (Function1) seventh;
                Function1 thirdHandler = (Function1) eighth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwards the image state, two lists with their sets and three handlers to the
                // filter sheet.
                FilterSheets.filterSheet(imageState, firstList, firstSet, secondList, secondSet, firstHandler, secondHandler, thirdHandler, composer, ComposeKeys.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 13: {
                SortTarget sortTarget = (SortTarget) first;
                SortField sortField = (SortField) second;
                SortOrder5 sortOrder = (SortOrder5) third;
                SortOptions sortOptions = (SortOptions) fourth;
                ActionCallback2 callback = (ActionCallback2) fifth;
                Function1 firstHandler = (Function1) sixth;
                Function1 secondHandler = (Function1) seventh;
                Function1 thirdHandler = (Function1) eighth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwards the sort target, field, order and options, with their callback and
                // handlers, to the sort sheet.
                SortSheets.sortSheet(sortTarget, sortField, sortOrder, sortOptions, callback, firstHandler, secondHandler, thirdHandler, composer, ComposeKeys.changedFlags(221185));
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 13; mirrors case 4, but with a
                // CollectionViewModel in first and its own group keys and callback variants.
                CollectionViewModel collectionViewModel = (CollectionViewModel) first;
                MonthlyStatsStore statsStore = (MonthlyStatsStore) seventh;
                ActionCallback2 callback = (ActionCallback2) fifth;
                ListState selectionState = (ListState) second;
                ListState flagState = (ListState) third;
                ListState countState = (ListState) fourth;
                MutableState mutableState = (MutableState) eighth;
                ListState textState = (ListState) sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (((Boolean) selectionState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1402142678);
                        boolean flag = ((Boolean) flagState.getValue()).booleanValue();
                        int count = ((Number) countState.getValue()).intValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == ComposeDefaults2.EMPTY) {
                            // As in case 4, the dismiss callback is created only while the slot is
                            // empty.
                            onDismiss = new CollectionStateAction(mutableState, 19);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback2 dismissCallback = (ActionCallback2) onDismiss;
                        boolean instanceChanged = composer.changedInstance(collectionViewModel);
                        Object onEvent = composer.rememberedValue();
                        if (instanceChanged || onEvent == ComposeDefaults2.EMPTY) {
                            // Rebuilt on a new view model instance and bound to its handleEvent,
                            // so events reach the current collection view model.
                            onEvent = new HandleEventReference(1, collectionViewModel, CollectionViewModel.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/collectiondetail/CollectionDetailEvent;)V", 0, 14);
                            composer.updateRememberedValue(onEvent);
                        }
                        ComposableHelpersKt.SelectableItem(flag, count, dismissCallback, (Function1) ((AppRestarter) onEvent), composer, 384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1401730564);
                        String text = ((TextValue) textState.getValue()).text;
                        boolean flag = ((Boolean) flagState.getValue()).booleanValue();
                        Object onAction = composer.rememberedValue();
                        if (onAction == ComposeDefaults2.EMPTY) {
                            onAction = new CollectionStateAction(mutableState, 20);
                            composer.updateRememberedValue(onAction);
                        }
                        // Same top bar as in case 4, fed from textState and flagState.
                        ComposableHelpersKt.AnimatedTopBar(statsStore, text, flag, callback, (ActionCallback2) onAction, composer, 24576);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
