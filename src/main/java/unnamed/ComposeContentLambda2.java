/*
 * Emits one of five composable bodies chosen by switchIndex, which only the constructors set, to a
 * value from 0 to 4. Each constructor stores ten captured objects in shared Object fields. invoke
 * casts them back to the types that index expects and builds its layout through direct Composer
 * calls. Indices 0 to 3 take PaddingValues as receiver and place content inside it, while index 4
 * ignores the receiver and draws a text card. Callbacks are kept with rememberedValue and rebuilt
 * only when their keys change, nodes are created on insertion or reused otherwise, and opened
 * nodes and groups are closed with end before Unit is returned.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

/* Composable content lambdas shared by several screens; switchIndex selects the one that runs. */
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Fixed by the constructor as 0, 1, 2, 3 or 4. invoke handles 0 to 3 with explicit cases and 4
     * through default, so any value outside 0 to 3 would run the text-card branch.
     */
    public final int switchIndex;
    /**
     * The ten capture slots are typed Object so that all five constructors can share them, and
     * their real types depend on switchIndex. Each constructor assigns its parameters to slots in
     * its own order, and the matching case in invoke casts each slot back. Adding or reordering a
     * parameter therefore means changing both places, or a ClassCastException follows.
     */
    public final Object capture4;
    public final Object capture3;
    public final Object capture9;
    public final Object capture;
    public final Object capture5;
    public final Object capture7;
    public final Object capture8;
    public final Object capture6;
    public final Object capture2;
    public final Object capture10;

    /**
     * Index 0: content for a DetailViewModel screen. capture9 holds the refresh flag state.
     * capture7, capture8 and capture6 are states passed on to the detail content. capture5 is an
     * extra MutableState and capture10 is the action handler.
     */
    public ComposeContentLambda2(ReleaseHelper capture4, DetailViewModel capture3, MutableState capture9, MutableState capture7, ActionCallback2 capture, ActionState capture2, MutableState capture8, Function1 capture10, MutableState capture6, MutableState capture5) {
        this.switchIndex = 0;
        this.capture4 = capture4;
        this.capture3 = capture3;
        this.capture9 = capture9;
        this.capture7 = capture7;
        this.capture = capture;
        this.capture2 = capture2;
        this.capture8 = capture8;
        this.capture10 = capture10;
        this.capture6 = capture6;
        this.capture5 = capture5;
    }

    /**
     * Index 3: a paging screen. capture9 holds a visibility flag. capture, capture5 and capture2
     * hold three ActionCallback2 values. capture8 and capture6 hold the two Function1 values that
     * invoke names onStartDate and onEndDate.
     */
    public ComposeContentLambda2(ReleaseHelper capture4, Function1 capture10, MutableState capture9, PagingUiState capture3, ActionCallback2 capture, ActionCallback2 capture5, UiStateHolder capture7, Function1 capture8, Function1 capture6, ActionCallback2 capture2) {
        this.switchIndex = 3;
        this.capture4 = capture4;
        this.capture10 = capture10;
        this.capture9 = capture9;
        this.capture3 = capture3;
        this.capture = capture;
        this.capture5 = capture5;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture6 = capture6;
        this.capture2 = capture2;
    }

    /**
     * Index 1: a search screen. capture9 holds the query text, capture5 the submitted flag and
     * capture7 the expanded flag. capture8 is handed to the tab content as its pager state.
     */
    public ComposeContentLambda2(FeedbackState capture3, MutableState capture9, ReleaseHelper capture4, MutableState capture5, MutableState capture7, SheetState capture8, List capture6, CoroutineScope3 capture, SignalViewModel capture2, Function3 capture10) {
        this.switchIndex = 1;
        this.capture3 = capture3;
        this.capture9 = capture9;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture6 = capture6;
        this.capture = capture;
        this.capture2 = capture2;
        this.capture10 = capture10;
    }

    /**
     * Index 2: a series editor. capture4 is the ui state whose loadState chooses between a status
     * view and the tabbed pager. capture10 is the action handler, which is also wrapped for retry.
     * capture5 is the list the tabs are built from, and capture9 is a text state forwarded to the
     * pages.
     */
    public ComposeContentLambda2(SeriesEditorUiState capture4, Function1 capture10, SheetState capture3, List capture5, CoroutineScope3 capture7, String capture8, Function2 capture6, UiStateHolder capture, ResourceType capture2, MutableState capture9) {
        this.switchIndex = 2;
        this.capture4 = capture4;
        this.capture10 = capture10;
        this.capture3 = capture3;
        this.capture5 = capture5;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture6 = capture6;
        this.capture = capture;
        this.capture2 = capture2;
        this.capture9 = capture9;
    }

    /**
     * Index 4: a text card. It takes title, subtitle and author for the header, the excerpt,
     * source and note strings, a tag list with its modifier and click handler, and a header click
     * callback. invoke calls length() on excerpt and source and isEmpty() on tags, so a null in
     * any of those throws.
     */
    public ComposeContentLambda2(String capture4, String capture3, String capture9, ActionCallback2 capture, String capture5, String capture7, List capture8, Modifier2 capture6, Function2 capture2, String capture10) {
        this.switchIndex = 4;
        this.capture4 = capture4;
        this.capture3 = capture3;
        this.capture9 = capture9;
        this.capture = capture;
        this.capture5 = capture5;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture6 = capture6;
        this.capture2 = capture2;
        this.capture10 = capture10;
    }

    /**
     * receiver is the PaddingValues for indices 0 to 3 and is unused by index 4. composerObject is
     * the Composer and flags is an Integer of change bits. Every branch returns Unit.INSTANCE,
     * whether it emitted content or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int index = this.switchIndex;
        VerticalArrangement top = Arrangements.TOP;
        Unit unit = Unit.INSTANCE;
        // Marker compared with rememberedValue to tell an empty slot from a stored callback. Each
        // remember block below builds and stores its object when it sees this marker.
        EmptyValue empty = ComposerDefaults.EMPTY;
        Object capture10 = this.capture10;
        Object capture2 = this.capture2;
        Object capture6 = this.capture6;
        Object capture8 = this.capture8;
        Object capture7 = this.capture7;
        Object capture5 = this.capture5;
        Object capture = this.capture;
        Object capture9 = this.capture9;
        Object capture3 = this.capture3;
        Object capture4 = this.capture4;
        switch (index) {
            case 0:
                {
                    boolean fallback = false;
                    int unchanged = 2;
                    ReleaseHelper helper = (ReleaseHelper) capture4;
                    DetailViewModel viewModel = (DetailViewModel) capture3;
                    MutableState refreshState = (MutableState) capture9;
                    State firstState = (State) capture7;
                    ActionCallback2 callback = (ActionCallback2) capture;
                    ActionState actionState = (ActionState) capture2;
                    State secondState = (State) capture8;
                    Function1 onAction = (Function1) capture10;
                    State thirdState = (State) capture6;
                    MutableState extraState = (MutableState) capture5;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    // Bits 1 and 2 (mask 6) describe padding. If the caller left them at 0,
                    // composer.changed decides: 4 when padding differs from the last pass, 2 when
                    // it is the same. Example: flags 16 with unchanged padding give 16|2 = 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : unchanged;
                    }
                    // The second argument is false only when changed & 0x13 equals 18: padding
                    // reported the same (2), bit 16 set and bit 0 clear. With the 18 from the
                    // example above, the body may be skipped. fallback is only the literal false
                    // for that case.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
                        // Content fills the screen, inset by the padding the caller supplies.
                        Modifier2 modifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        // The current refresh flag is passed as the third argument to
                        // ContentContainer.show, next to the callback that can change it.
                        boolean refreshing = (Boolean) refreshState.getValue();
                        // The non-short-circuit | makes both changed checks run on every pass, so
                        // the composer sees the same sequence of calls each time.
                        boolean inputsChanged = composer.changedInstance(helper) | composer.changedInstance(viewModel);
                        Object onRefresh = composer.rememberedValue();
                        // The refresh callback is rebuilt when helper or viewModel is a different
                        // instance, or when nothing is stored yet. Otherwise the stored object is
                        // reused, so ContentContainer gets the same callback across
                        // recompositions.
                        if (inputsChanged || onRefresh == empty) {
                            onRefresh = new ScopeCallback(helper, viewModel, refreshState, 26);
                            composer.updateRememberedValue(onRefresh);
                        }
                        Function1 refreshCallback = (Function1) onRefresh;
                        boolean helperChanged = composer.changedInstance(helper);
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss action is keyed only on helper, so a new refreshState object
                        // alone will not replace it.
                        if (helperChanged || onDismiss == empty) {
                            onDismiss = new ScopeStateAction(helper, refreshState, 4);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The body is wrapped in a composable lambda under a fixed key and
                        // receives the view model, the callbacks and all four states. 196608 is
                        // the flag word passed through to show.
                        ContentContainer.show(null, modifier, refreshing, refreshCallback, (ActionCallback2) onDismiss,
                                ComposeUtils.composableLambda(1666887337, new DetailContentLambda(viewModel, callback, onAction, actionState, extraState, firstState, secondState, thirdState), composer), composer, 196608);
                    } else {
                        // On a skip, the composer moves past this group and keeps what it emitted
                        // last time, and no callback is rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FeedbackState feedbackState = (FeedbackState) capture3;
                    MutableState textState = (MutableState) capture9;
                    ReleaseHelper helper = (ReleaseHelper) capture4;
                    MutableState submittedState = (MutableState) capture5;
                    MutableState expandedState = (MutableState) capture7;
                    PagerState pagerState = (PagerState) capture8;
                    List list = (List) capture6;
                    CoroutineScope3 coroutineScope = (CoroutineScope3) capture;
                    SignalViewModel viewModel = (SignalViewModel) capture2;
                    Function3 content = (Function3) capture10;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The layout is a box that fills the screen inside the padding, with a
                        // column inside it holding the search field above the content.
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier2 padded = PaddingModifiers.padding(modifier, padding);
                        FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                        Modifier2 boxModifier = padded.then(fill);
                        MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false);
                        // The key hash, the local map and the materialized modifier are taken
                        // before the node starts, then written into it right after.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused and the setters below update it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, local map, key hash
                        // with its apply step, then modifier.
                        NodeSetter setPolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                        Updater.set(setPolicy, composer, boxPolicy);
                        NodeSetter setLocals = UiNodeCompanion.SET_LOCAL_MAP;
                        Updater.set(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        NodeAction applyKeyHash = UiNodeCompanion.APPLY_KEY_HASH;
                        Updater.apply(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        // The column reuses the box's factory and setters. The first of the two
                        // end(true) calls after the content closes the column, and the second
                        // closes the box.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, Alignments.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                        Modifier2 columnModifier = ModifierMaterializer.materialize(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, columnLocalMap);
                        ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, columnModifier);
                        // The search field spans the full width with 16 of horizontal padding and
                        // uses feedbackState as its focus requester.
                        Modifier2 fieldModifier = FocusModifiers.focusRequester(PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), feedbackState);
                        Object onFocusChange = composer.rememberedValue();
                        // This callback has no keys. It is built on the first pass, and the stored
                        // object is kept from then on.
                        if (onFocusChange == empty) {
                            onFocusChange = new StateCallback(expandedState, 21);
                            composer.updateRememberedValue(onFocusChange);
                        }
                        Modifier2 searchModifier = ComposeUtils.onChanged(fieldModifier, (Function1) onFocusChange);
                        IconImage searchIcon = IconSet.SEARCH_ICON;
                        String value = (String) textState.getValue();
                        // The text callback is rebuilt only when textState changes identity.
                        boolean textChanged = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        if (textChanged || onValueChange == empty) {
                            onValueChange = new StateCallback(textState, 22);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 onTextChange = (Function1) onValueChange;
                        // The submit callback is keyed on helper, submittedState and textState. It
                        // also captures expandedState, but expandedState is not one of its keys.
                        boolean submitInputsChanged = composer.changedInstance(helper) | composer.changed(submittedState) | composer.changed(textState);
                        Object onSubmit = composer.rememberedValue();
                        if (submitInputsChanged || onSubmit == empty) {
                            onSubmit = new SubmitCallback(9, expandedState, helper, textState, submittedState);
                            composer.updateRememberedValue(onSubmit);
                        }
                        // The field shows the current text and reports edits and submits through
                        // the two remembered callbacks.
                        SearchField.field(searchModifier, searchIcon, value, onTextChange, (ActionCallback2) onSubmit, composer, 48);
                        // Weight 1 with fill true makes the content take the height left under the
                        // search field.
                        Modifier2 contentModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                        boolean expanded = (Boolean) expandedState.getValue();
                        // The toggle callback uses the same three keys as submit, so a change to
                        // any of them replaces both callbacks.
                        boolean toggleInputsChanged = composer.changedInstance(helper) | composer.changed(textState) | composer.changed(submittedState);
                        Object onToggle = composer.rememberedValue();
                        if (toggleInputsChanged || onToggle == empty) {
                            onToggle = new ToggleCallback(helper, expandedState, textState, submittedState, 23);
                            composer.updateRememberedValue(onToggle);
                        }
                        Function1 toggleCallback = (Function1) onToggle;
                        boolean helperChanged = composer.changedInstance(helper);
                        Object onDismiss = composer.rememberedValue();
                        if (helperChanged || onDismiss == empty) {
                            onDismiss = new ScopeStateAction(helper, expandedState, 12);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The tab content receives the pager state, the list, the scope, the view
                        // model, the content function and the submitted flag, with 0 as its last
                        // argument.
                        ContentContainer.show(null, contentModifier, expanded, toggleCallback, (ActionCallback2) onDismiss,
                                ComposeUtils.composableLambda(1161743646, new TabContentLambda(pagerState, list, coroutineScope, viewModel, content, submittedState, 0), composer), composer, 196608);
                        // The two ends close the column and then the box, in reverse of the order
                        // they were opened.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SeriesEditorUiState uiState = (SeriesEditorUiState) capture4;
                    Function1 onAction = (Function1) capture10;
                    PagerState pagerState = (PagerState) capture3;
                    List images = (List) capture5;
                    CoroutineScope3 coroutineScope = (CoroutineScope3) capture7;
                    String title = (String) capture8;
                    Function2 onEvent = (Function2) capture6;
                    UiStateHolder holder = (UiStateHolder) capture;
                    ResourceType resourceType = (ResourceType) capture2;
                    MutableState textState = (MutableState) capture9;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                        // The box fills the screen, is padded by the caller's padding, and then
                        // consumes those same insets.
                        Modifier2 boxModifier = InsetsModifiers.consumeInsets(PaddingModifiers.padding(fill, padding), padding);
                        MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                        Updater.set(setPolicy, composer, boxPolicy);
                        NodeSetter setLocals = UiNodeCompanion.SET_LOCAL_MAP;
                        Updater.set(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        NodeAction applyKeyHash = UiNodeCompanion.APPLY_KEY_HASH;
                        Updater.apply(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        // Until the data is loaded, only the load state view is shown
                        if (!(uiState.loadState instanceof LoadedState)) {
                            // Each branch opens a replace group under its own key, so the status
                            // view and the loaded layout keep separate slot contents when
                            // loadState changes.
                            composer.startReplaceGroup(-2023731663);
                            LoadState loadState = uiState.loadState;
                            boolean actionChanged = composer.changed(onAction);
                            Object onRetry = composer.rememberedValue();
                            // The retry callback is keyed on onAction and wraps it with selector
                            // 0.
                            if (actionChanged || onRetry == empty) {
                                onRetry = new RetryCallback(onAction, 0);
                                composer.updateRememberedValue(onRetry);
                            }
                            // This branch composes only the status view with its retry callback.
                            // No tabs or pager are composed until loadState is a LoadedState.
                            StateViews.stateView(null, loadState, (ActionCallback2) onRetry, composer, 0, 1);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2023429041);
                            // Loaded layout: a column that fills the box, with the tab row on top
                            // and the pager below it.
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, Alignments.START, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, fill);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, columnPolicy);
                            Updater.set(setLocals, composer, columnLocalMap);
                            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updater.set(setModifier, composer, columnModifier);
                            // The selected tab is read from pagerState.getCurrentPage(). The tabs
                            // are built from images, with the pager state and the scope passed
                            // along.
                            Tabs.tabRow(pagerState.getCurrentPage(), null, 0L, 0L, null, null, ComposeUtils.composableLambda(-156985858, new TabsLambda(images, pagerState, coroutineScope, 12), composer), composer,
                                    1572864, 62);
                            // The pager takes all remaining height through weight 1 on a
                            // full-width modifier. Each page is composed from the ui state, title,
                            // handlers, holder, resourceType and textState.
                            Pagers.pager(pagerState, WeightScope.weight(1.0F, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), true), null, null, 0, null, null, false, null,
                                    null, null, ComposeUtils.composableLambda(1541262345, new PageContentLambda(uiState, title, onAction, onEvent, holder, resourceType, textState), composer), composer, 0, 16380);
                            // The closing order is the column node, then the loaded replace group,
                            // then the box node.
                            composer.end(true);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ReleaseHelper helper = (ReleaseHelper) capture4;
                    Function1 onAction = (Function1) capture10;
                    MutableState visibleState = (MutableState) capture9;
                    PagingUiState pagingState = (PagingUiState) capture3;
                    ActionCallback2 callback = (ActionCallback2) capture;
                    ActionCallback2 secondCallback = (ActionCallback2) capture5;
                    UiStateHolder holder = (UiStateHolder) capture7;
                    Function1 onStartDate = (Function1) capture8;
                    Function1 onEndDate = (Function1) capture6;
                    ActionCallback2 thirdCallback = (ActionCallback2) capture2;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier2 modifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        // The current visibility flag is given to ContentContainer.show next to
                        // the confirm callback built from the same state.
                        boolean visible = (Boolean) visibleState.getValue();
                        // The confirm callback is keyed on helper and onAction. It also captures
                        // visibleState, but visibleState is not one of its keys.
                        boolean inputsChanged = composer.changedInstance(helper) | composer.changed(onAction);
                        Object onConfirm = composer.rememberedValue();
                        if (inputsChanged || onConfirm == empty) {
                            onConfirm = new ConfirmCallback(helper, onAction, visibleState, 4);
                            composer.updateRememberedValue(onConfirm);
                        }
                        Function1 confirmCallback = (Function1) onConfirm;
                        // As in index 0, the dismiss action depends only on helper, but here it
                        // uses selector 16.
                        boolean helperChanged = composer.changedInstance(helper);
                        Object onDismiss = composer.rememberedValue();
                        if (helperChanged || onDismiss == empty) {
                            onDismiss = new ScopeStateAction(helper, visibleState, 16);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The date content receives the paging state, the three callbacks, the
                        // holder and the start and end date handlers.
                        ContentContainer.show(null, modifier, visible, confirmCallback, (ActionCallback2) onDismiss,
                                ComposeUtils.composableLambda(208819859, new DateContentLambda(pagingState, callback, secondCallback, holder, onStartDate, onEndDate, thirdCallback), composer), composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String title = (String) capture4;
                    String subtitle = (String) capture3;
                    String author = (String) capture9;
                    ActionCallback2 onHeaderClick = (ActionCallback2) capture;
                    String excerpt = (String) capture5;
                    String source = (String) capture7;
                    List tags = (List) capture8;
                    Modifier2 tagModifier = (Modifier2) capture6;
                    Function2 onTagClick = (Function2) capture2;
                    String note = (String) capture10;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    // No receiver is read, so there is no padding check and the mask is 0x11. Bits
                    // equal to 16 (bit 16 set, bit 0 clear) give false. 17 or 0 give true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The box spans the width. Its first child is a large quote icon and the
                        // second is a padded column with the text, so the column is laid over the
                        // icon.
                        Modifier2 boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                        Updater.set(setPolicy, composer, boxPolicy);
                        NodeSetter setLocals = UiNodeCompanion.SET_LOCAL_MAP;
                        Updater.set(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        NodeAction applyKeyHash = UiNodeCompanion.APPLY_KEY_HASH;
                        Updater.apply(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        // The icon tint is secondaryText at 8% alpha, so the icon sits faintly
                        // behind the text.
                        long iconTint = Colors.withAlpha(0.08F, Theme.colors(composer).secondaryText);
                        // The icon is 80 in size, offset by 60 through paddingSides, and aligned
                        // to the top center of the box.
                        Modifier2 iconModifier = SizeModifiers.size(PaddingModifiers.paddingSides(modifier, 0.0F, 60.0F, 0.0F, 0.0F, 13), 80.0F);
                        BiasAlignment topCenter = Alignments.TOP_CENTER;
                        IconView.icon(R.drawable.rounded_fill_format_quote_24dp, BoxScopeInstance.INSTANCE.align(iconModifier, topCenter), null, iconTint, composer, 384, 0);
                        // The column's content sits 16 in from each edge of the box.
                        Modifier2 columnModifier = PaddingModifiers.paddingAll(modifier, 16.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, Alignments.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                        Modifier2 materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, columnLocalMap);
                        ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, materializedColumn);
                        // The header is always drawn, followed by a spacer 8 high.
                        BookHeader.header(title, subtitle, author, onHeaderClick, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        // The excerpt block appears only for a non-empty string. The empty branch
                        // still opens and closes its own group, so both outcomes take one group.
                        if (excerpt.length() > 0) {
                            composer.startReplaceGroup(-1287023748);
                            // The excerpt style starts from bodyLarge with sp(18), MEDIUM weight
                            // and sp(28) overrides. The text uses the serif family and the
                            // primaryText color.
                            TextStyle excerptStyle = TextStyle.copy(Theme.typography(composer).bodyLarge, 0L, TextUnits.sp(18), FontWeights.MEDIUM, null, null, 0L, TextUnits.sp(28), null,
                                    16646137);
                            long textColor = Theme.colors(composer).primaryText;
                            TextView.text(excerpt, SizeModifiers.fillMaxWidth(modifier, 1.0F), textColor, 0L, null, FontFamilies.SERIF, 0L, null, 0L, 2, false, 5, 0, null, excerptStyle, composer,
                                    48, 24960, 110456);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1286238053);
                            composer.end(false);
                        }
                        // The source block adds a spacer group of 12, then its text aligned to the
                        // end. The group opened by spacerGroup is closed by the end(false) after
                        // the text.
                        if (source.length() > 0) {
                            ComposeHelpers.spacerGroup(composer, -1286143162, modifier, 12.0F, composer);
                            // The source is appended to a fixed prefix. An empty source never
                            // reaches this line because of the length check above.
                            String sourceText = "\u2014\u2014 ".concat(source);
                            TextStyle sourceStyle = TextStyle.copy(Theme.typography(composer).bodySmall, 0L, 0L, null, new FontStyle(1), null, 0L, 0L, null, 16777207);
                            long sourceColor = Theme.colors(composer).secondaryText;
                            HorizontalBias end = Alignments.END;
                            TextView.text(sourceText, new HorizontalAlignModifier(end), sourceColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, sourceStyle, composer, 0,
                                    24960, 110584);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1285569445);
                            composer.end(false);
                        }
                        // A spacer of 16 comes before the tag row only when an excerpt or a source
                        // was drawn above. Example: excerpt "" and source "" with two tags put the
                        // tag row right under the header's spacer.
                        if (!tags.isEmpty()) {
                            composer.startReplaceGroup(-1285512591);
                            if (source.length() > 0 || excerpt.length() > 0) {
                                ComposeHelpers.spacerGroup(composer, -1285454590, modifier, 16.0F, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1285369061);
                                composer.end(false);
                            }
                            Modifier2 tagsModifier = SizeModifiers.fillMaxWidth(tagModifier, 1.0F);
                            // The tag click callback is rebuilt when onTagClick changes or tags is
                            // a different instance, and it carries both.
                            boolean clickInputsChanged = composer.changed(onTagClick) | composer.changedInstance(tags);
                            Object onTag = composer.rememberedValue();
                            if (clickInputsChanged || onTag == empty) {
                                onTag = new ItemClickCallback(1, onTagClick, tags);
                                composer.updateRememberedValue(onTag);
                            }
                            // The tag row fills the width of the supplied tagModifier.
                            Tags.tagRow(0, (Function1) onTag, composer, tagsModifier, tags);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1285072453);
                            composer.end(false);
                        }
                        // The note block is skipped when Strings.isBlank(note) is true. Otherwise
                        // it adds a spacer of 16, a divider at 30% alpha, a spacer of 12, and a
                        // row with an icon and the text.
                        if (!Strings.isBlank(note)) {
                            ComposeHelpers.spacerGroup(composer, -1284991636, modifier, 16.0F, composer);
                            Dividers.divider(null, Colors.withAlpha(0.3F, Theme.colors(composer).secondaryText), 0.0F, 0.0F, 0.0F, composer, 0, 29);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
                            // The row centers its icon and text vertically. The icon is 20 in
                            // size, with a gap 4 wide before the label-style text.
                            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                            Modifier2 rowModifier = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, rowPolicy);
                            Updater.set(setLocals, composer, rowLocalMap);
                            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updater.set(setModifier, composer, rowModifier);
                            long noteColor = Theme.colors(composer).secondaryText;
                            IconView.icon(R.drawable.rounded_edit_square, SizeModifiers.size(modifier, 20.0F), null, noteColor, composer, 432, 0);
                            Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
                            TextStyle noteStyle = Theme.typography(composer).labelMedium;
                            TextView.text(note, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, noteStyle, composer, 0,
                                    24960, 110586);
                            // These ends close the row node and then the group opened by
                            // spacerGroup.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1283808645);
                            composer.end(false);
                        }
                        // The final ends close the column and then the box.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
