/*
 * Holds one composable-lambda class that many screens share. Each instance stores a branch index
 * and six untyped captured values, and invoke switches on that index, casts the captures to the
 * types that branch expects and emits its UI through the composer. Several branches only re-call a
 * screen-level composable with fixed changed flags. The others check shouldExecute, cache
 * callbacks in the composer, build layout nodes or groups, and otherwise skip to the group end.
 * The constructors differ in which argument goes into which captured slot, and that layout must
 * match the casts in the case the index selects.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Each instance is a two-argument body: invoke receives the composer and an Integer of changed
 * flags, and always returns the shared unit value. The branch it runs is fixed when the instance
 * is built, so a single class serves many different screens that differ only in what they capture.
 */
public final class ComposeLambda5 implements Lambda2 {
    /**
     * Selects the branch of invoke. Values 0 to 27 each have their own case, and any other value,
     * negative ones included, falls to the default reader-sheet branch. The field is final, so an
     * instance never changes branch after construction.
     */
    public final int index;
    /**
     * The six captured slots have no static type. Each case casts them to what it needs, so a slot
     * that holds the wrong type fails with ClassCastException only when invoke reaches that case.
     * Slot numbers do not follow argument order: several constructors store their arguments out of
     * sequence, and the reading case undoes that order.
     */
    public final Object captured1;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured2;
    public final Object captured6;

    /**
     * Builds the capture for the case-14 date row. The modifier goes to slot 1, the list of dates
     * to slot 2, the three dates to slots 3 to 5 and the content lambda to slot 6. Case 14 reads
     * these back so that dateRow receives them in this constructor's argument order.
     */
    public ComposeLambda5(UiModifier modifier, LocalDate date, LocalDate firstDate, LocalDate secondDate, List dates,
            Lambda2 content, int defaultsMask) {
        // The index is fixed at 14 whatever the arguments, so an instance built here always runs
        // the date-row branch.
        index = 14;
        this.captured1 = modifier;
        this.captured3 = date;
        this.captured4 = firstDate;
        this.captured5 = secondDate;
        this.captured2 = dates;
        this.captured6 = content;
    }

    /**
     * Body for case 22: a search-and-select list driven by a SelectBookViewModel. It reads the
     * load state, the items and the checked count from the captured holders, builds five callbacks
     * bound to viewModel methods and hands everything to SearchHeaderBar. A loading indicator is
     * added while the viewModel's loadingState is true.
     */
    private final Object bookScreenContent(Object composerObject, Object changedObject) {
        SelectBookViewModel viewModel = (SelectBookViewModel) this.captured1;
        ScreenHostState hostState = (ScreenHostState) this.captured2;
        ReadableState loadStateHolder = (ReadableState) this.captured3;
        ReadableState itemsHolder = (ReadableState) this.captured4;
        ReadableState checkedCountHolder = (ReadableState) this.captured5;
        Lambda0 onBack = (Lambda0) this.captured6;
        UiComposer composer = (UiComposer) composerObject;
        int flags = (Integer) changedObject;
        // The first argument is the lowest flag bit, and the second is false only when the two low
        // bits equal 2. For example, flags 2 gives false and flags 0 or 1 gives true. When
        // shouldExecute returns false the body does not run, and skipToGroupEnd in the else branch
        // moves past this group instead.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The holders are read inside the executed body, so each pass uses their current
            // values. The count goes through Number.intValue, so a Long 3 becomes the int 3, and a
            // value outside the int range is truncated.
            LoadState loadState = (LoadState) loadStateHolder.getValue();
            StateList items = (StateList) itemsHolder.getValue();
            int checkedCount = ((Number) checkedCountHolder.getValue()).intValue();
            // Multi-select is on only when more than one item may be chosen: a maxSelectedSize of
            // 1 gives false, and 2 or more gives true.
            boolean multiSelect = viewModel.maxSelectedSize > 1;
            // Each callback is cached in the composer. A new reference to the viewModel method is
            // built only when changedInstance reports a different viewModel object or the slot
            // still holds the empty marker, so the same callback object is passed down on later
            // passes. The five remember blocks run in a fixed order; adding, removing or
            // reordering one changes which cached value each block reads back.
            boolean submitChanged = composer.changedInstance(viewModel);
            Object submitValue = composer.rememberedValue();
            EmptyMarker empty = ComposableCache.EMPTY;
            if (submitChanged || submitValue == empty) {
                ViewFunctionReference reference = new ViewFunctionReference(0, viewModel, SelectBookViewModel.class,
                        "onSubmit", "onSubmit()V", 0, 24);
                composer.updateRememberedValue(reference);
                submitValue = reference;
            }
            ActionHandler onSubmit = (ActionHandler) submitValue;
            boolean retryChanged = composer.changedInstance(viewModel);
            Object retryValue = composer.rememberedValue();
            if (retryChanged || retryValue == empty) {
                ViewFunctionReference reference = new ViewFunctionReference(0, viewModel, SelectBookViewModel.class,
                        "onRetry", "onRetry()V", 0, 25);
                composer.updateRememberedValue(reference);
                retryValue = reference;
            }
            ActionHandler onRetry = (ActionHandler) retryValue;
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                // The search and check references take one argument, a String and a long as their
                // descriptors show, and are cast to Lambda1 when passed on. The submit, retry and
                // next-page references take none and are cast to Lambda0.
                FinishFunctionReference reference = new FinishFunctionReference(1, viewModel,
                        SelectBookViewModel.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0, 5);
                composer.updateRememberedValue(reference);
                searchValue = reference;
            }
            ActionHandler onSearch = (ActionHandler) searchValue;
            boolean checkChanged = composer.changedInstance(viewModel);
            Object checkValue = composer.rememberedValue();
            if (checkChanged || checkValue == empty) {
                FinishFunctionReference reference = new FinishFunctionReference(1, viewModel,
                        SelectBookViewModel.class, "onCheckedItem", "onCheckedItem(J)V", 0, 6);
                composer.updateRememberedValue(reference);
                checkValue = reference;
            }
            ActionHandler onCheckedItem = (ActionHandler) checkValue;
            boolean nextPageChanged = composer.changedInstance(viewModel);
            Object nextPageValue = composer.rememberedValue();
            if (nextPageChanged || nextPageValue == empty) {
                ViewFunctionReference reference = new ViewFunctionReference(0, viewModel, SelectBookViewModel.class,
                        "loadNextPage", "loadNextPage()V", 0, 26);
                composer.updateRememberedValue(reference);
                nextPageValue = reference;
            }
            ActionHandler loadNextPage = (ActionHandler) nextPageValue;
            // The top bar is a composable lambda built from onBack under its own key. The
            // remembered ActionHandler values are cast back to the Lambda0 or Lambda1 types the
            // parameters need. The trailing integers are fixed flag values passed on as they
            // stand.
            BookReviewScaffold.SearchHeaderBar(hostState, items, loadState, checkedCount, null, null,
                    ComposeLambdaFactory.create(1226654573, new ListPaneLambda(2, onBack), composer), multiSelect,
                    (Lambda0) onSubmit, (Lambda0) onRetry, (Lambda1) onSearch, (Lambda1) onCheckedItem, null,
                    (Lambda0) loadNextPage, composer, 1572870, 0, 4144);
            // loadingState is collected as state at this point, so the branch is chosen from its
            // current value. true emits a loading indicator after the header bar, and false emits
            // nothing.
            if ((Boolean) ComposeStateUtils.collectState(viewModel.loadingState, composer, 0).getValue()) {
                // Both branches open a replace group with its own key and close it with
                // end(false), the empty branch included. This keeps the group structure balanced,
                // and the composer can tell which branch was emitted when loadingState flips.
                composer.startReplaceGroup(99795804);
                GraphicsUtils.loadingIndicator(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(99836166);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 23: the same flow as bookScreenContent, but for a SelectVideoViewModel, with
     * its own reference ids, top-bar lambda key and group keys. Multi-select again follows
     * maxSelectedSize > 1, and the loading indicator follows the viewModel's loadingState.
     */
    private final Object movieScreenContent(Object composerObject, Object changedObject) {
        SelectVideoViewModel viewModel = (SelectVideoViewModel) this.captured1;
        ScreenHostState hostState = (ScreenHostState) this.captured2;
        ReadableState loadStateHolder = (ReadableState) this.captured3;
        ReadableState itemsHolder = (ReadableState) this.captured4;
        ReadableState checkedCountHolder = (ReadableState) this.captured5;
        Lambda0 onBack = (Lambda0) this.captured6;
        UiComposer composer = (UiComposer) composerObject;
        int flags = (Integer) changedObject;
        // Same gate as the book screen: when both low flag bits equal 2 the second argument is
        // false, and a false result sends control to skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LoadState loadState = (LoadState) loadStateHolder.getValue();
            StateList items = (StateList) itemsHolder.getValue();
            int checkedCount = ((Number) checkedCountHolder.getValue()).intValue();
            boolean multiSelect = viewModel.maxSelectedSize > 1;
            boolean submitChanged = composer.changedInstance(viewModel);
            Object submitValue = composer.rememberedValue();
            EmptyMarker empty = ComposableCache.EMPTY;
            // The submit and retry references are rebuilt only for a new viewModel instance or an
            // empty slot. This keeps their identity stable across passes while the same viewModel
            // is captured.
            if (submitChanged || submitValue == empty) {
                ViewFunctionReference reference = new ViewFunctionReference(0, viewModel, SelectVideoViewModel.class,
                        "onSubmit", "onSubmit()V", 0, 28);
                composer.updateRememberedValue(reference);
                submitValue = reference;
            }
            ActionHandler onSubmit = (ActionHandler) submitValue;
            boolean retryChanged = composer.changedInstance(viewModel);
            Object retryValue = composer.rememberedValue();
            if (retryChanged || retryValue == empty) {
                ViewFunctionReference reference = new ViewFunctionReference(0, viewModel, SelectVideoViewModel.class,
                        "onRetry", "onRetry()V", 0, 29);
                composer.updateRememberedValue(reference);
                retryValue = reference;
            }
            ActionHandler onRetry = (ActionHandler) retryValue;
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                FinishFunctionReference reference = new FinishFunctionReference(1, viewModel,
                        SelectVideoViewModel.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0, 7);
                composer.updateRememberedValue(reference);
                searchValue = reference;
            }
            ActionHandler onSearch = (ActionHandler) searchValue;
            boolean checkChanged = composer.changedInstance(viewModel);
            Object checkValue = composer.rememberedValue();
            if (checkChanged || checkValue == empty) {
                FinishFunctionReference reference = new FinishFunctionReference(1, viewModel,
                        SelectVideoViewModel.class, "onCheckedItem", "onCheckedItem(J)V", 0, 8);
                composer.updateRememberedValue(reference);
                checkValue = reference;
            }
            ActionHandler onCheckedItem = (ActionHandler) checkValue;
            boolean nextPageChanged = composer.changedInstance(viewModel);
            Object nextPageValue = composer.rememberedValue();
            if (nextPageChanged || nextPageValue == empty) {
                // The next-page callback here is a DefaultPagerLambda instead of a
                // function-reference class. It is still cached with the same rule, keyed on the
                // viewModel instance or an empty slot, and is cast to Lambda0 for the header bar.
                DefaultPagerLambda reference = new DefaultPagerLambda(0, viewModel, SelectVideoViewModel.class,
                        "loadNextPage", "loadNextPage()V", 0, 0);
                composer.updateRememberedValue(reference);
                nextPageValue = reference;
            }
            ActionHandler loadNextPage = (ActionHandler) nextPageValue;
            BookReviewScaffold.SearchHeaderBar(hostState, items, loadState, checkedCount, null, null,
                    ComposeLambdaFactory.create(995114379, new ListPaneLambda(3, onBack), composer), multiSelect,
                    (Lambda0) onSubmit, (Lambda0) onRetry, (Lambda1) onSearch, (Lambda1) onCheckedItem, null,
                    (Lambda0) loadNextPage, composer, 1572870, 0, 4144);
            // These group keys differ from the book screen's keys, so the two bodies keep separate
            // group identities even though their shapes match.
            if ((Boolean) ComposeStateUtils.collectState(viewModel.loadingState, composer, 0).getValue()) {
                composer.startReplaceGroup(1259922044);
                GraphicsUtils.loadingIndicator(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1259962406);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 26: two nested box nodes. The outer box reports its size through a listener
     * built from sizeState. Inside a movable group keyed by contentKey, the inner box is shifted
     * by an offset lambda over offsetX and offsetY, and content is invoked with the captured
     * scope.
     */
    private final Object measuredContent(Object composerObject, Object changedObject) {
        WritableState sizeState = (WritableState) this.captured6;
        ReadableState offsetX = (ReadableState) this.captured1;
        ReadableState offsetY = (ReadableState) this.captured2;
        ReadableState contentKey = (ReadableState) this.captured3;
        ComposableBlock content = (ComposableBlock) this.captured4;
        ContentScope scope = (ContentScope) this.captured5;
        UiComposer composer = (UiComposer) composerObject;
        int flags = (Integer) changedObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The size listener is remembered only while the slot holds the empty marker. It is
            // built on the first pass and the same object is reused afterwards, because sizeState
            // is not compared here.
            Object sizeListenerValue = composer.rememberedValue();
            EmptyMarker empty = ComposableCache.EMPTY;
            if (sizeListenerValue == empty) {
                sizeListenerValue = new SizeChangeLambda(sizeState, 16);
                composer.updateRememberedValue(sizeListenerValue);
            }
            Lambda1 onSizeChanged = (Lambda1) sizeListenerValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier outerModifier = LayoutHelpers.onSizeChanged(modifierCompanion, onSizeChanged);
            BoxAlignment topStart = Alignments.topStart;
            LayoutPolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            // Long.hashCode folds the 64-bit composite key hash into an int by XORing its upper
            // and lower halves. For example, a key of 0x0000000100000002 gives 3. That int is what
            // is stored on the node.
            int outerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap outerLocals = composer.currentCompositionLocalScope();
            UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
            NodeConstructor constructor = BookColumns.NODE_KEY;
            // Node setup runs in this order: start a reusable node, create or reuse it, set the
            // measure policy, the composition locals and the composite hash, run the init block,
            // and set the materialized modifier last. A matching end(true) further down closes
            // this outer node.
            composer.startReusableNode();
            // inserting is true while this part of the tree is being composed for the first time.
            // Only then is a node built from constructor; on later passes useNode takes over the
            // existing one.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Slot setMeasurePolicy = BookColumns.SET_MEASURE_POLICY;
            ComposeLocalsKt.set(setMeasurePolicy, composer, outerPolicy);
            Slot setLocals = BookColumns.SET_COMPOSITION_LOCAL_MAP;
            ComposeLocalsKt.set(setLocals, composer, outerLocals);
            Integer outerHashValue = outerHash;
            Slot setCompositeHash = BookColumns.SET_COMPOSITE_HASH;
            ComposeLocalsKt.set(setCompositeHash, composer, outerHashValue);
            HashApplier initBlock = BookColumns.INIT_BLOCK;
            ComposeLocalsKt.apply(composer, initBlock);
            Slot setModifier = BookColumns.SET_MODIFIER;
            ComposeLocalsKt.set(setModifier, composer, outerMaterialized);
            // content is keyed so it is recreated when the key value changes
            composer.startMovableGroup(-1350495383, ((Number) contentKey.getValue()).intValue());
            // A bitwise | is used instead of ||, so both changed calls run on every pass and each
            // state's comparison is recorded even when the first already reports a change. The
            // offset lambda is rebuilt when either state object differs from the last pass or the
            // slot is empty.
            boolean offsetChanged = composer.changed(offsetX) | composer.changed(offsetY);
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
                offsetValue = new OffsetLambda(offsetX, offsetY, 1);
                composer.updateRememberedValue(offsetValue);
            }
            // The offset is supplied as a lambda built from the two states, not as fixed numbers.
            // The inner box is therefore shifted by whatever offsetX and offsetY hold when that
            // lambda is invoked.
            UiModifier innerModifier = ModifierOffsets.offset(modifierCompanion, (Lambda1) offsetValue);
            LayoutPolicy innerPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerHash = Long.hashCode(composer.compositeKeyHash);
            // The inner node's hash, locals and modifier are taken after the movable group has
            // opened. They belong to the keyed group, not to the outer box.
            LocalsMap innerLocals = composer.currentCompositionLocalScope();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.set(setMeasurePolicy, composer, innerPolicy);
            ComposeLocalsKt.set(setLocals, composer, innerLocals);
            // setCompositeHash receives the hash, the hash slot and the init block. It takes the
            // place of the separate set and apply calls used for the outer node, so the node is
            // still configured in the same order.
            NodeHelpers.setCompositeHash(innerHash, composer, setCompositeHash, composer, initBlock);
            ComposeLocalsKt.set(setModifier, composer, innerMaterialized);
            // content is called with the captured scope and a fixed changed value of 6, between
            // opening the inner node and closing it.
            content.invoke(scope, composer, 6);
            // Closing mirrors opening: the inner node ends with true, then the movable group with
            // false, then the outer node with true. Changing this order would pair the ends with
            // the wrong groups and nodes.
            composer.end(true);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        // These shared constants are fetched once before the switch and used by many cases: the
        // modifier companion, the empty marker that remember checks compare against, and the unit
        // result.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposableCache.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            // Tabbed pager: a column filling the maximum size holds a tab row and a horizontal
            // pager below it. The tab row's content lambda is built from tabs, pager and scope.
            // Each page is drawn by a lambda built from pageSource, pageContent and stateHolder.
            case 0: {
                PagerController pager = (PagerController) captured1;
                List tabs = (List) captured2;
                ScopeHandle scope = (ScopeHandle) captured3;
                PageContentSource pageSource = (PageContentSource) captured4;
                Lambda3 pageContent = (Lambda3) captured5;
                WritableState stateHolder = (WritableState) captured6;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                // The flag gate decides whether the column is rebuilt. A false result skips to the
                // group end and leaves the existing column untouched.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                            composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalScope();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    NodeConstructor constructor = BookColumns.NODE_KEY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.set(BookColumns.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeLocalsKt.set(BookColumns.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                    Integer compositeHash = hashCode;
                    ComposeLocalsKt.set(BookColumns.SET_COMPOSITE_HASH, composer, compositeHash);
                    ComposeLocalsKt.apply(composer, BookColumns.INIT_BLOCK);
                    ComposeLocalsKt.set(BookColumns.SET_MODIFIER, composer, modifier);
                    // The pager's current page is read during this pass and passed as the selected
                    // tab. For example, a pager resting on its third page gives index 2.
                    Tabs.tabRow(pager.currentPage(), null, 0L, 0L, null, null,
                            ComposeLambdaFactory.create(-1386910990, new TabsLambda(tabs, pager, scope, 11), composer),
                            composer, 1572864, 62);
                    // The pager gets weight 1.0 inside the column and fills the full width, so it
                    // takes the column height left over after the tab row is measured.
                    ScreenParts.horizontalPager(pager,
                            ColumnWeights.weight(1.0F, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), true), null,
                            null, 0, null, null, false, null, null, null,
                            ComposeLambdaFactory.create(1165118727,
                                    new PageLambda(pageSource, pageContent, stateHolder, 8), composer),
                            composer, 0, 16380);
                    // Closes the column node that was opened with startReusableNode at the top of
                    // this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Pull-to-refresh wrapper. refreshing mirrors whether the current load state is
            // loading, and a pull invokes a RefreshLambda bound to the viewModel. All six captures
            // are handed to the content lambda that fills the box.
            case 1: {
                RefreshViewModel viewModel = (RefreshViewModel) captured1;
                ReadableState loadStateHolder = (ReadableState) captured2;
                ReadableState contentState = (ReadableState) captured3;
                ItemDetail detail = (ItemDetail) captured4;
                ReadableState extraState = (ReadableState) captured5;
                WritableState stateHolder = (WritableState) captured6;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    // The load state is read on every executed pass, so the refreshing flag passed
                    // to the box follows isLoading as it changes.
                    boolean refreshing = ((LoadState) loadStateHolder.getValue()).isLoading();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onRefresh = composer.rememberedValue();
                    // The refresh callback is rebuilt only when the viewModel instance changes or
                    // the slot is empty. Otherwise the box keeps receiving the same callback
                    // object.
                    if (viewModelChanged || onRefresh == empty) {
                        onRefresh = new RefreshLambda(viewModel, 2);
                        composer.updateRememberedValue(onRefresh);
                    }
                    PullRefresh.box(refreshing, (Lambda0) onRefresh, fillMaxSize, null, null, null, false, 0.0F,
                            ComposeLambdaFactory.create(-454270016,
                                    new ContentLambda(viewModel, contentState, detail, extraState, loadStateHolder,
                                            stateHolder),
                                    composer),
                            composer, 100663680);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Card wrapper: no captured state is read at this level. The viewModel and all five
            // state holders go to the content lambda built under its own key, in the order the
            // constructor call lists them.
            case 2: {
                ExcerptViewModel viewModel = (ExcerptViewModel) captured1;
                WritableState editingState = (WritableState) captured6;
                WritableState titleState = (WritableState) captured2;
                WritableState contentState = (WritableState) captured3;
                ReadableState pageState = (ReadableState) captured4;
                WritableState noteState = (WritableState) captured5;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    Surfaces.card(null, 0L, 0L, null, null,
                            ComposeLambdaFactory.create(342315828,
                                    new ContentLambda(viewModel, editingState, titleState, contentState, pageState,
                                            noteState),
                                    composer),
                            composer, 1572864, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Paged viewer. It keeps its own state list of pages, a pager over that list, a text
            // label for the page position and an effect that collects page changes. The scaffold
            // receives a title bar built from onBack and the label, an action built from onAction,
            // a part built from hostState, and the viewer content over pages, pager, config and
            // callbacks.
            case 3: {
                Lambda1 onPageChanged = (Lambda1) captured1;
                Lambda0 onBack = (Lambda0) captured2;
                Lambda0 onAction = (Lambda0) captured3;
                ScreenHostState hostState = (ScreenHostState) captured4;
                ViewerConfig config = (ViewerConfig) captured5;
                ViewerCallbacks callbacks = (ViewerCallbacks) captured6;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // pages is created once from ListSources.create() as a state list and stays
                    // the same object on later passes. The page-count lambda is also remembered
                    // once and built from that same list.
                    Object pagesValue = composer.rememberedValue();
                    if (pagesValue == empty) {
                        pagesValue = StateLists.toStateList(ListSources.create());
                        composer.updateRememberedValue(pagesValue);
                    }
                    StateList pages = (StateList) pagesValue;
                    Object pageCountValue = composer.rememberedValue();
                    if (pageCountValue == empty) {
                        pageCountValue = new PageCountLambda(11, pages);
                        composer.updateRememberedValue(pageCountValue);
                    }
                    // The pager state is remembered with initial page 0 and gets its page count
                    // from the remembered lambda instead of a fixed number.
                    PagerStateHandle pagerState = PagerStates.remember(0, (Lambda0) pageCountValue, composer, 384, 3);
                    Object pageLabelValue = composer.rememberedValue();
                    if (pageLabelValue == empty) {
                        // The label is set once to "1/" plus the item count at that moment: 4
                        // pages give "1/4", and an empty list gives "1/0". Later changes can come
                        // only from code that holds pageLabel, such as the collector below.
                        pageLabelValue = StateFactory.mutableState("1/" + pages.itemCount());
                        composer.updateRememberedValue(pageLabelValue);
                    }
                    WritableState pageLabel = (WritableState) pageLabelValue;
                    // The collector is rebuilt when the pager state or the onPageChanged callback
                    // changes, or when the slot is empty. The bitwise | again makes both changed
                    // calls run.
                    boolean collectorChanged = composer.changed(pagerState) | composer.changed(onPageChanged);
                    Object collector = composer.rememberedValue();
                    if (collectorChanged || collector == empty) {
                        collector = new PageChangeCollector(pagerState, pages, onPageChanged, pageLabel, null);
                        composer.updateRememberedValue(collector);
                    }
                    // The effect is keyed on pagerState. It runs the remembered collector, and a
                    // new pager state object starts it again.
                    Effects.launchedEffect((Lambda2) collector, composer, pagerState);
                    Dialogs.scaffold(null,
                            ComposeLambdaFactory.create(1837740184, new TitleLambda(onBack, pageLabel, 0), composer),
                            ComposeLambdaFactory.create(949702647, new CallbackLambda(5, onAction), composer),
                            ComposeLambdaFactory.create(61665110, new HostLambda(hostState, 8), composer), null, 0L, 0L,
                            null,
                            ComposeLambdaFactory.create(359099790,
                                    new ViewerContentLambda(pages, pagerState, config, callbacks, 1), composer),
                            composer, 100666800, 241);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Restart branch: re-calls the time-range dialog with the six captures in slot order.
            // The flags come from ChangedFlags.update with a fixed value, not from changedObject.
            case 4: {
                LocalTime startTime = (LocalTime) captured1;
                LocalTime endTime = (LocalTime) captured2;
                Lambda0 onDismiss = (Lambda0) captured3;
                Lambda0 onReset = (Lambda0) captured4;
                Lambda0 onConfirm = (Lambda0) captured5;
                Lambda4 onSelected = (Lambda4) captured6;
                UiComposer composer = (UiComposer) composerObject;
                TimePickers.timeRangeDialog(startTime, endTime, onDismiss, onReset, onConfirm, onSelected, composer,
                        ChangedFlags.update(28033));
                return unit;
            }
            // Restart branch for selectField. The second argument is read from slot 3 and the
            // options list from slot 2, which undoes the crossed storage in the constructor that
            // takes a List, so the field receives the values in that constructor's argument order.
            case 5: {
                String label = (String) captured1;
                Lambda1 onValueChange = (Lambda1) captured3;
                List options = (List) captured2;
                UiModifier modifier = (UiModifier) captured4;
                Lambda1 onOptionSelected = (Lambda1) captured5;
                Lambda0 onDismiss = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                FormFields.selectField(label, onValueChange, options, modifier, onOptionSelected, onDismiss, composer,
                        ChangedFlags.update(24577));
                return unit;
            }
            // Restart branch for the edit sheet: the editor state plus five callbacks, read from
            // slots 1 to 6 in order and passed with fixed changed flags.
            case 6: {
                EditorState state = (EditorState) captured1;
                Lambda0 onDismiss = (Lambda0) captured2;
                Lambda0 onSave = (Lambda0) captured3;
                Lambda0 onDelete = (Lambda0) captured4;
                Lambda1 onChange = (Lambda1) captured5;
                Lambda1 onSelect = (Lambda1) captured6;
                UiComposer composer = (UiComposer) composerObject;
                EditorSheets.editSheet(state, onDismiss, onSave, onDelete, onChange, onSelect, composer,
                        ChangedFlags.update(3121));
                return unit;
            }
            // Restart branch for a plain select list. The title, host state, items and load state
            // captured at construction are passed as they were then, not read from state holders.
            case 7: {
                String title = (String) captured1;
                ScreenHostState hostState = (ScreenHostState) captured2;
                StateList items = (StateList) captured3;
                LoadState loadState = (LoadState) captured4;
                Lambda0 onBack = (Lambda0) captured5;
                Lambda1 onSelect = (Lambda1) captured6;
                UiComposer composer = (UiComposer) composerObject;
                FormFields.selectList(title, hostState, items, loadState, onBack, onSelect, composer,
                        ChangedFlags.update(55));
                return unit;
            }
            // The same search-list flow as bookScreenContent, but for a SelectListViewModel.
            // Multi-select is fixed at false, the check callback is bound to onCheck, and the top
            // bar is a CallbackLambda over onBack.
            case 8: {
                SelectListViewModel viewModel = (SelectListViewModel) captured1;
                ScreenHostState hostState = (ScreenHostState) captured2;
                ReadableState loadStateHolder = (ReadableState) captured3;
                ReadableState itemsHolder = (ReadableState) captured4;
                ReadableState checkedCountHolder = (ReadableState) captured5;
                Lambda0 onBack = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    LoadState loadState = (LoadState) loadStateHolder.getValue();
                    StateList items = (StateList) itemsHolder.getValue();
                    int checkedCount = ((Number) checkedCountHolder.getValue()).intValue();
                    // The five references are cached with the same rule as the other search lists:
                    // rebuilt only for a different viewModel instance or an empty slot, in a fixed
                    // order.
                    boolean submitChanged = composer.changedInstance(viewModel);
                    Object submitValue = composer.rememberedValue();
                    if (submitChanged || submitValue == empty) {
                        ActionFunctionReference reference = new ActionFunctionReference(0, viewModel,
                                SelectListViewModel.class, "onSubmit", "onSubmit()V", 0, 28);
                        composer.updateRememberedValue(reference);
                        submitValue = reference;
                    }
                    ActionHandler onSubmit = (ActionHandler) submitValue;
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object retryValue = composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        ActionFunctionReference reference = new ActionFunctionReference(0, viewModel,
                                SelectListViewModel.class, "onRetry", "onRetry()V", 0, 29);
                        composer.updateRememberedValue(reference);
                        retryValue = reference;
                    }
                    ActionHandler onRetry = (ActionHandler) retryValue;
                    boolean searchChanged = composer.changedInstance(viewModel);
                    Object searchValue = composer.rememberedValue();
                    if (searchChanged || searchValue == empty) {
                        InputFunctionReference reference = new InputFunctionReference(1, viewModel,
                                SelectListViewModel.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0, 12);
                        composer.updateRememberedValue(reference);
                        searchValue = reference;
                    }
                    ActionHandler onSearch = (ActionHandler) searchValue;
                    boolean checkChanged = composer.changedInstance(viewModel);
                    Object checkValue = composer.rememberedValue();
                    if (checkChanged || checkValue == empty) {
                        InputFunctionReference reference = new InputFunctionReference(1, viewModel,
                                SelectListViewModel.class, "onCheck", "onCheck(J)V", 0, 13);
                        composer.updateRememberedValue(reference);
                        checkValue = reference;
                    }
                    ActionHandler onCheck = (ActionHandler) checkValue;
                    boolean nextPageChanged = composer.changedInstance(viewModel);
                    Object nextPageValue = composer.rememberedValue();
                    if (nextPageChanged || nextPageValue == empty) {
                        NextPageFunctionReference reference = new NextPageFunctionReference(0, viewModel,
                                SelectListViewModel.class, "loadNextPage", "loadNextPage()V", 0, 0);
                        composer.updateRememberedValue(reference);
                        nextPageValue = reference;
                    }
                    ActionHandler loadNextPage = (ActionHandler) nextPageValue;
                    BookReviewScaffold.SearchHeaderBar(hostState, items, loadState, checkedCount, null, null,
                            ComposeLambdaFactory.create(-452857027, new CallbackLambda(12, onBack), composer), false,
                            (Lambda0) onSubmit, (Lambda0) onRetry, (Lambda1) onSearch, (Lambda1) onCheck, null,
                            (Lambda0) loadNextPage, composer, 1572870, 0, 4272);
                    // The loading indicator follows the viewModel's collected loadingState. The
                    // empty else group keeps the group structure the same shape in both cases.
                    if ((Boolean) ComposeStateUtils.collectState(viewModel.loadingState, composer, 0).getValue()) {
                        composer.startReplaceGroup(-1407920372);
                        GraphicsUtils.loadingIndicator(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1407880010);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Restart branch for the month grid: the month, the day state list, the style, the
            // click and long-click callbacks and the modifier, in slot order.
            case 9: {
                YearMonth month = (YearMonth) captured1;
                StateList days = (StateList) captured2;
                CalendarStyle style = (CalendarStyle) captured3;
                Lambda1 onDayClick = (Lambda1) captured4;
                Lambda1 onDayLongClick = (Lambda1) captured5;
                UiModifier modifier = (UiModifier) captured6;
                UiComposer composer = (UiComposer) composerObject;
                Calendars.monthGrid(month, days, style, onDayClick, onDayLongClick, modifier, composer,
                        ChangedFlags.update(1));
                return unit;
            }
            // Restart branch for the calendar screen. The calendar state and host state come from
            // slots 1 and 2, the modifier from slot 3 and the three callbacks from slots 4 to 6.
            case 10: {
                CalendarState state = (CalendarState) captured1;
                ScreenHostState hostState = (ScreenHostState) captured2;
                UiModifier modifier = (UiModifier) captured3;
                Lambda0 onPrevious = (Lambda0) captured4;
                Lambda0 onNext = (Lambda0) captured5;
                Lambda1 onSelect = (Lambda1) captured6;
                UiComposer composer = (UiComposer) composerObject;
                Calendars.calendarScreen(state, hostState, modifier, onPrevious, onNext, onSelect, composer,
                        ChangedFlags.update(49));
                return unit;
            }
            // Row holding a date field and a time field with a divider between them. Each field
            // shows its value formatted with its own captured formatter and calls its own click
            // lambda.
            case 11: {
                LocalDate date = (LocalDate) captured1;
                DateTimeFormatter dateFormatter = (DateTimeFormatter) captured2;
                Lambda0 onDateClick = (Lambda0) captured3;
                LocalTime time = (LocalTime) captured4;
                DateTimeFormatter timeFormatter = (DateTimeFormatter) captured5;
                Lambda0 onTimeClick = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The row lays children from the start edge and aligns them to the top. Unlike
                    // case 0, this row's node uses the plain modifier companion, with no size
                    // modifier.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalScope();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                    NodeConstructor constructor = BookColumns.NODE_KEY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.set(BookColumns.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeLocalsKt.set(BookColumns.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                    Integer compositeHash = hashCode;
                    ComposeLocalsKt.set(BookColumns.SET_COMPOSITE_HASH, composer, compositeHash);
                    ComposeLocalsKt.apply(composer, BookColumns.INIT_BLOCK);
                    ComposeLocalsKt.set(BookColumns.SET_MODIFIER, composer, modifier);
                    // LocalDate.format throws DateTimeException when the formatter asks for a
                    // field a date does not have, such as an hour. A null date throws
                    // NullPointerException before any field is emitted.
                    String dateText = date.format(dateFormatter);
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each field gets weight 1.0, limited to at most Float.MAX_VALUE, so the two
                    // fields share the row width equally on either side of the divider.
                    DateTimeFields.pickerField(R.drawable.rounded_calendar_month_24, dateText,
                            new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), onDateClick,
                            composer, 0);
                    // The divider is called with defaults, using its default mask of 7, and sits
                    // between the two weighted fields.
                    LayoutHelpers.divider(null, 0.0F, 0L, composer, 0, 7);
                    // The time is formatted the same way. A pattern that needs date fields makes
                    // LocalTime.format throw DateTimeException.
                    String timeText = time.format(timeFormatter);
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    DateTimeFields.pickerField(R.drawable.rounded_schedule, timeText,
                            new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), onTimeClick,
                            composer, 0);
                    // Closes the row node opened with startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Top bar that depends on selectingState. While selecting, a selection bar shows the
            // checked count with a close action and selection actions. Otherwise a title bar shows
            // the viewModel's title and a back arrow calling onBack, with menu actions built from
            // menuState and menuItemsState.
            case 12: {
                SelectableListViewModel viewModel = (SelectableListViewModel) captured1;
                Lambda0 onBack = (Lambda0) captured2;
                // The selecting holder is cast to WritableState but only read here. Its value must
                // be a Boolean, or the cast on the next check fails.
                ReadableState selectingState = (WritableState) captured6;
                ReadableState checkedCountState = (ReadableState) captured3;
                WritableState menuState = (WritableState) captured4;
                ReadableState menuItemsState = (ReadableState) captured5;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if ((Boolean) selectingState.getValue()) {
                        composer.startReplaceGroup(-562287651);
                        // The checked count is read only inside the selecting branch, so the
                        // title-bar branch does not depend on it.
                        int checkedCount = ((Number) checkedCountState.getValue()).intValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onClose = composer.rememberedValue();
                        // The close callback is tied to the viewModel instance: it is rebuilt when
                        // that instance changes or the slot is empty.
                        if (viewModelChanged || onClose == empty) {
                            onClose = new ClearSelectionLambda(viewModel, 5);
                            composer.updateRememberedValue(onClose);
                        }
                        TopBars.selectionBar(checkedCount, (Lambda0) onClose,
                                ComposeLambdaFactory.create(-225361410, new SelectionActionsLambda(viewModel, 1),
                                        composer),
                                composer, 384);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-561632373);
                        // Both branches open their own replace group with distinct keys, so
                        // switching between the selection bar and the title bar replaces one group
                        // with the other.
                        TopBars.titleBar(viewModel.title, null, R.drawable.rounded_arrow_back_24, null, null, onBack,
                                ComposeLambdaFactory.create(-282270106,
                                        new MenuActionsLambda(2, menuState, menuItemsState), composer),
                                composer, 1572864, 26);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The same top bar as case 12, but for a SelectableGridViewModel. It uses
            // grid-specific close and action lambdas, a different MenuActionsLambda selector, and
            // its own group and lambda keys.
            case 13: {
                SelectableGridViewModel viewModel = (SelectableGridViewModel) captured1;
                Lambda0 onBack = (Lambda0) captured2;
                ReadableState selectingState = (WritableState) captured6;
                ReadableState checkedCountState = (ReadableState) captured3;
                WritableState menuState = (WritableState) captured4;
                ReadableState menuItemsState = (ReadableState) captured5;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if ((Boolean) selectingState.getValue()) {
                        composer.startReplaceGroup(-284657623);
                        int checkedCount = ((Number) checkedCountState.getValue()).intValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onClose = composer.rememberedValue();
                        if (viewModelChanged || onClose == empty) {
                            onClose = new GridClearSelectionLambda(viewModel, 5);
                            composer.updateRememberedValue(onClose);
                        }
                        TopBars.selectionBar(checkedCount, (Lambda0) onClose,
                                ComposeLambdaFactory.create(-81490512, new GridSelectionActionsLambda(viewModel, 1),
                                        composer),
                                composer, 384);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-284000423);
                        TopBars.titleBar(viewModel.title, null, R.drawable.rounded_arrow_back_24, null, null, onBack,
                                ComposeLambdaFactory.create(1057472024,
                                        new MenuActionsLambda(3, menuState, menuItemsState), composer),
                                composer, 1572864, 26);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiModifier modifier = (UiModifier) captured1;
                LocalDate date = (LocalDate) captured3;
                LocalDate firstDate = (LocalDate) captured4;
                LocalDate secondDate = (LocalDate) captured5;
                List dates = (List) captured2;
                Lambda2 content = (Lambda2) captured6;
                UiComposer composer = (UiComposer) composerObject;
                DatePickers.dateRow(modifier, date, firstDate, secondDate, dates, content, composer,
                        ChangedFlags.update(1));
                return unit;
            }
            // The same top bar as case 12, but for a SelectableGroupViewModel. It uses the group
            // variants of the close and action lambdas and its own keys, with selector 5 for the
            // menu actions.
            case 15: {
                SelectableGroupViewModel viewModel = (SelectableGroupViewModel) captured1;
                Lambda0 onBack = (Lambda0) captured2;
                ReadableState selectingState = (WritableState) captured6;
                ReadableState checkedCountState = (ReadableState) captured3;
                WritableState menuState = (WritableState) captured4;
                ReadableState menuItemsState = (ReadableState) captured5;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if ((Boolean) selectingState.getValue()) {
                        composer.startReplaceGroup(153727544);
                        int checkedCount = ((Number) checkedCountState.getValue()).intValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onClose = composer.rememberedValue();
                        if (viewModelChanged || onClose == empty) {
                            onClose = new GroupClearSelectionLambda(viewModel, 5);
                            composer.updateRememberedValue(onClose);
                        }
                        TopBars.selectionBar(checkedCount, (Lambda0) onClose,
                                ComposeLambdaFactory.create(-781672011, new GroupSelectionActionsLambda(viewModel, 1),
                                        composer),
                                composer, 384);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(154384744);
                        TopBars.titleBar(viewModel.title, null, R.drawable.rounded_arrow_back_24, null, null, onBack,
                                ComposeLambdaFactory.create(-190400435,
                                        new MenuActionsLambda(5, menuState, menuItemsState), composer),
                                composer, 1572864, 26);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Restart branch for a labeled list. The title is read from slot 3 and the entries
            // from slot 2, matching the constructor that takes a List, so labeledList gets them in
            // that constructor's order.
            case 16: {
                UiModifier modifier = (UiModifier) captured1;
                String title = (String) captured3;
                List entries = (List) captured2;
                String emptyText = (String) captured4;
                String moreText = (String) captured5;
                Lambda0 onMore = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                Sections.labeledList(modifier, title, entries, emptyText, moreText, onMore, composer,
                        ChangedFlags.update(7));
                return unit;
            }
            // Restart branch for the summary header: the data object, four strings and a click
            // callback, in slot order.
            case 17: {
                SummaryData data = (SummaryData) captured1;
                String title = (String) captured2;
                String subtitle = (String) captured3;
                String detail = (String) captured4;
                String note = (String) captured5;
                Lambda0 onClick = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                ScreenParts.summaryHeader(data, title, subtitle, detail, note, onClick, composer,
                        ChangedFlags.update(1));
                return unit;
            }
            // Restart branch for the info section: a modifier and five strings read from slots 1
            // to 6 in order.
            case 18: {
                UiModifier modifier = (UiModifier) captured1;
                String title = (String) captured2;
                String subtitle = (String) captured3;
                String detail = (String) captured4;
                String note = (String) captured5;
                String extra = (String) captured6;
                UiComposer composer = (UiComposer) composerObject;
                BookReviewScaffold.InfoSection(modifier, title, subtitle, detail, note, extra, composer,
                        ChangedFlags.update(7));
                return unit;
            }
            // Editor top bar. The title comes from the current EditorUiState, the back arrow calls
            // onBack, and the action lambda is built from onAction, editor, uiState and the menu
            // and dialog states.
            case 19: {
                Lambda0 onBack = (Lambda0) captured1;
                ReadableState uiState = (WritableState) captured6;
                Lambda2 onAction = (Lambda2) captured2;
                EditorController editor = (EditorController) captured3;
                WritableState menuState = (WritableState) captured4;
                WritableState dialogState = (WritableState) captured5;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // uiState is read during this pass, so the title shown is the one in the state
                    // at that moment. A value that is not an EditorUiState fails the cast.
                    TopBars.titleBar(((EditorUiState) uiState.getValue()).title, null,
                            R.drawable.rounded_arrow_back_24, null, null, onBack,
                            ComposeLambdaFactory.create(918611484,
                                    new TopBarActionsLambda(onAction, editor, uiState, menuState, dialogState, 23),
                                    composer),
                            composer, 1572864, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Book search list. It works like bookScreenContent, but also passes the viewModel's
            // keyword, a fixed hint string literal and a top bar from SearchTopBarLambda, with
            // multi-select fixed at false.
            case 20: {
                BookSearchViewModel viewModel = (BookSearchViewModel) captured1;
                ScreenHostState hostState = (ScreenHostState) captured2;
                ReadableState loadStateHolder = (ReadableState) captured3;
                ReadableState itemsHolder = (ReadableState) captured4;
                ReadableState checkedCountHolder = (ReadableState) captured5;
                Lambda0 onBack = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LoadState loadState = (LoadState) loadStateHolder.getValue();
                    StateList items = (StateList) itemsHolder.getValue();
                    int checkedCount = ((Number) checkedCountHolder.getValue()).intValue();
                    // keyword is a plain field read on each executed pass and handed to the bar as
                    // it stands at that moment.
                    String keyword = viewModel.keyword;
                    boolean submitChanged = composer.changedInstance(viewModel);
                    Object submitValue = composer.rememberedValue();
                    if (submitChanged || submitValue == empty) {
                        submitValue = new ViewFunctionReference(0, viewModel, BookSearchViewModel.class, "onSubmit",
                                "onSubmit()V", 0, 3);
                        composer.updateRememberedValue(submitValue);
                    }
                    ActionHandler onSubmit = (ActionHandler) submitValue;
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object retryValue = composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        retryValue = new ViewFunctionReference(0, viewModel, BookSearchViewModel.class, "onRetry",
                                "onRetry()V", 0, 4);
                        composer.updateRememberedValue(retryValue);
                    }
                    ActionHandler onRetry = (ActionHandler) retryValue;
                    boolean searchChanged = composer.changedInstance(viewModel);
                    Object searchValue = composer.rememberedValue();
                    if (searchChanged || searchValue == empty) {
                        searchValue = new QueryFunctionReference(1, viewModel, BookSearchViewModel.class, "onSearch",
                                "onSearch(Ljava/lang/String;)V", 0, 16);
                        composer.updateRememberedValue(searchValue);
                    }
                    ActionHandler onSearch = (ActionHandler) searchValue;
                    boolean checkChanged = composer.changedInstance(viewModel);
                    Object checkValue = composer.rememberedValue();
                    if (checkChanged || checkValue == empty) {
                        checkValue = new QueryFunctionReference(1, viewModel, BookSearchViewModel.class,
                                "onCheckItem", "onCheckItem(J)V", 0, 17);
                        composer.updateRememberedValue(checkValue);
                    }
                    ActionHandler onCheckItem = (ActionHandler) checkValue;
                    ComposableBlock topBar = ComposeLambdaFactory.create(-230163103, new SearchTopBarLambda(26, onBack),
                            composer);
                    Lambda0 submit = (Lambda0) onSubmit;
                    Lambda0 retry = (Lambda0) onRetry;
                    Lambda1 search = (Lambda1) onSearch;
                    Lambda1 checkItem = (Lambda1) onCheckItem;
                    // The next-page callback is an EmptyActionLambda remembered only on the empty
                    // slot. Unlike the four function references above, it is not keyed on the
                    // viewModel.
                    Object nextPageValue = composer.rememberedValue();
                    if (nextPageValue == empty) {
                        nextPageValue = new EmptyActionLambda(20);
                        composer.updateRememberedValue(nextPageValue);
                    }
                    BookReviewScaffold.SearchHeaderBar(hostState, items, loadState, checkedCount, null, keyword, topBar,
                            false, submit, retry, search, checkItem, "\u56fe\u4e66\u540d\u79f0",
                            (Lambda0) nextPageValue, composer, 1572870, 3456, 144);
                    if ((Boolean) ComposeStateUtils.collectState(viewModel.loadingState, composer, 0).getValue()) {
                        composer.startReplaceGroup(1547490632);
                        GraphicsUtils.loadingIndicator(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1547530994);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Movie search list: the same flow as case 20, for a MovieSearchViewModel. It has its
            // own reference ids, a ListPaneLambda top bar, another fixed hint literal and its own
            // group keys.
            case 21: {
                MovieSearchViewModel viewModel = (MovieSearchViewModel) captured1;
                ScreenHostState hostState = (ScreenHostState) captured2;
                ReadableState loadStateHolder = (ReadableState) captured3;
                ReadableState itemsHolder = (ReadableState) captured4;
                ReadableState checkedCountHolder = (ReadableState) captured5;
                Lambda0 onBack = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LoadState loadState = (LoadState) loadStateHolder.getValue();
                    StateList items = (StateList) itemsHolder.getValue();
                    int checkedCount = ((Number) checkedCountHolder.getValue()).intValue();
                    String keyword = viewModel.keyword;
                    boolean submitChanged = composer.changedInstance(viewModel);
                    Object submitValue = composer.rememberedValue();
                    if (submitChanged || submitValue == empty) {
                        submitValue = new ViewFunctionReference(0, viewModel, MovieSearchViewModel.class, "onSubmit",
                                "onSubmit()V", 0, 20);
                        composer.updateRememberedValue(submitValue);
                    }
                    ActionHandler onSubmit = (ActionHandler) submitValue;
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object retryValue = composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        retryValue = new ViewFunctionReference(0, viewModel, MovieSearchViewModel.class, "onRetry",
                                "onRetry()V", 0, 21);
                        composer.updateRememberedValue(retryValue);
                    }
                    ActionHandler onRetry = (ActionHandler) retryValue;
                    boolean searchChanged = composer.changedInstance(viewModel);
                    Object searchValue = composer.rememberedValue();
                    if (searchChanged || searchValue == empty) {
                        searchValue = new FinishFunctionReference(1, viewModel, MovieSearchViewModel.class,
                                "onSearch", "onSearch(Ljava/lang/String;)V", 0, 3);
                        composer.updateRememberedValue(searchValue);
                    }
                    ActionHandler onSearch = (ActionHandler) searchValue;
                    boolean checkChanged = composer.changedInstance(viewModel);
                    Object checkValue = composer.rememberedValue();
                    if (checkChanged || checkValue == empty) {
                        checkValue = new FinishFunctionReference(1, viewModel, MovieSearchViewModel.class,
                                "onCheckItem", "onCheckItem(J)V", 0, 4);
                        composer.updateRememberedValue(checkValue);
                    }
                    ActionHandler onCheckItem = (ActionHandler) checkValue;
                    ComposableBlock topBar = ComposeLambdaFactory.create(-972131945, new ListPaneLambda(1, onBack),
                            composer);
                    Lambda0 submit = (Lambda0) onSubmit;
                    Lambda0 retry = (Lambda0) onRetry;
                    Lambda1 search = (Lambda1) onSearch;
                    Lambda1 checkItem = (Lambda1) onCheckItem;
                    // As in the book search, the next-page slot holds a viewModel-independent
                    // EmptyActionLambda that is created once.
                    Object nextPageValue = composer.rememberedValue();
                    if (nextPageValue == empty) {
                        nextPageValue = new EmptyActionLambda(20);
                        composer.updateRememberedValue(nextPageValue);
                    }
                    BookReviewScaffold.SearchHeaderBar(hostState, items, loadState, checkedCount, null, keyword, topBar,
                            false, submit, retry, search, checkItem, "\u5f71\u7247\u540d\u79f0",
                            (Lambda0) nextPageValue, composer, 1572870, 3456, 144);
                    if ((Boolean) ComposeStateUtils.collectState(viewModel.loadingState, composer, 0).getValue()) {
                        composer.startReplaceGroup(1805618386);
                        GraphicsUtils.loadingIndicator(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1805658748);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 22, 23 and 26 delegate to the private bodies above. Their captures must be
            // laid out exactly as those methods cast them.
            case 22:
                return bookScreenContent(composerObject, changedObject);
            case 23:
                return movieScreenContent(composerObject, changedObject);
            // Restart branch for the edit bar: the bar state plus five callbacks, passed with
            // fixed flags instead of changedObject.
            case 24: {
                EditBarState state = (EditBarState) captured1;
                Lambda0 onBack = (Lambda0) captured2;
                Lambda0 onSave = (Lambda0) captured3;
                Lambda0 onDelete = (Lambda0) captured4;
                Lambda0 onShare = (Lambda0) captured5;
                Lambda0 onMore = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                TopBars.editBar(state, onBack, onSave, onDelete, onShare, onMore, composer, ChangedFlags.update(49));
                return unit;
            }
            // Restart branch for the setting sheet: the state, three no-argument callbacks and two
            // one-argument callbacks, in slot order.
            case 25: {
                SettingState state = (SettingState) captured1;
                Lambda0 onDismiss = (Lambda0) captured2;
                Lambda0 onConfirm = (Lambda0) captured3;
                Lambda0 onReset = (Lambda0) captured4;
                Lambda1 onChange = (Lambda1) captured5;
                Lambda1 onSelect = (Lambda1) captured6;
                UiComposer composer = (UiComposer) composerObject;
                SettingSheets.settingSheet(state, onDismiss, onConfirm, onReset, onChange, onSelect, composer,
                        ChangedFlags.update(9));
                return unit;
            }
            case 26:
                return measuredContent(composerObject, changedObject);
            // Restart branch for the item sheet: a detail, a text and four callbacks read from
            // slots 1 to 6.
            case 27: {
                ItemDetail detail = (ItemDetail) captured1;
                String text = (String) captured2;
                Lambda0 onDismiss = (Lambda0) captured3;
                Lambda0 onEdit = (Lambda0) captured4;
                Lambda0 onDelete = (Lambda0) captured5;
                Lambda0 onShare = (Lambda0) captured6;
                UiComposer composer = (UiComposer) composerObject;
                ItemSheets.itemSheet(detail, text, onDismiss, onEdit, onDelete, onShare, composer,
                        ChangedFlags.update(1));
                return unit;
            }
            // Reached for index 28 and above and for negative values, so any such instance must
            // carry the reader-sheet captures in slots 1 to 6.
            default: {
                ReaderState state = (ReaderState) captured1;
                ReaderProgress progress = (ReaderProgress) captured2;
                Lambda0 onDismiss = (Lambda0) captured3;
                Lambda1 onChange = (Lambda1) captured4;
                Lambda1 onSelect = (Lambda1) captured5;
                Lambda1 onConfirm = (Lambda1) captured6;
                UiComposer composer = (UiComposer) composerObject;
                ReaderSheets.readerSheet(state, progress, onDismiss, onChange, onSelect, onConfirm, composer,
                        ChangedFlags.update(3457));
                return unit;
            }
        }
    }

    /**
     * Builds the case-26 capture for measuredContent. sizeState goes to slot 6 and the other five
     * values fill slots 1 to 5 in order. offsetX and offsetY arrive as DerivedState and are read
     * back as ReadableState.
     */
    public ComposeLambda5(WritableState sizeState, DerivedState offsetX, DerivedState offsetY, ReadableState contentKey,
            ComposableBlock content, ContentScope scope) {
        // Fixed at 26, so this capture always runs measuredContent.
        index = 26;
        this.captured6 = sizeState;
        this.captured1 = offsetX;
        this.captured2 = offsetY;
        this.captured3 = contentKey;
        this.captured4 = content;
        this.captured5 = scope;
    }

    /**
     * Capture for the selectable top bars in cases 12, 13 and 15. selectingState goes to slot 6,
     * and the count and menu states go to slots 3 to 5, matching those cases' casts. The index
     * passed in decides which of the three variants runs.
     */
    public ComposeLambda5(ScreenViewModel viewModel, Lambda0 onBack, WritableState selectingState,
            WritableState checkedCountState, WritableState menuState, WritableState menuItemsState, int index) {
        this.index = index;
        captured1 = viewModel;
        captured2 = onBack;
        captured6 = selectingState;
        captured3 = checkedCountState;
        captured4 = menuState;
        captured5 = menuItemsState;
    }

    /**
     * Capture layout used by case 19. The owner goes to slot 1, the state to slot 6, the action
     * and handler to slots 2 and 3, and the menu and dialog states to slots 4 and 5.
     */
    public ComposeLambda5(Object owner, WritableState state, Object action, Object handler, WritableState menuState,
            WritableState dialogState, int index) {
        this.index = index;
        captured1 = owner;
        captured6 = state;
        captured2 = action;
        captured3 = handler;
        captured4 = menuState;
        captured5 = dialogState;
    }

    /**
     * General capture: six values stored in argument order, for cases that read slots 1 to 6 in
     * sequence. The given index decides which case will cast them.
     */
    public ComposeLambda5(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int index) {
        this.index = index;
        captured1 = first;
        captured2 = second;
        captured3 = third;
        captured4 = fourth;
        captured5 = fifth;
        captured6 = sixth;
    }

    /**
     * Same slot layout as the six-value form above: each value lands in the slot numbered by its
     * position.
     */
    public ComposeLambda5(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int changed, int index) {
        this.index = index;
        captured1 = first;
        captured2 = second;
        captured3 = third;
        captured4 = fourth;
        captured5 = fifth;
        captured6 = sixth;
    }

    /**
     * Stores its second argument in slot 3 and the list in slot 2. Cases 5 and 16 read them back
     * in that crossed order, so the called composable still receives the first value, the second
     * value and then the list.
     */
    public ComposeLambda5(Object first, Object second, List items, Object third, Object fourth, Lambda0 action,
            int changed, int index) {
        this.index = index;
        captured1 = first;
        captured3 = second;
        captured2 = items;
        captured4 = third;
        captured5 = fourth;
        captured6 = action;
    }
}
