/*
 * Renders one of many screen bodies or screen fragments from a single function object. invoke
 * switches on the kind field: kinds 0 to 9 and the default case run inline, and kinds 10 to 28 go
 * to private methods. The constructors only store three untyped slots, and each branch casts them
 * to the types its body needs, so the kind and the objects placed in state, handler and context
 * must agree. Every body follows one pattern: merge the receiver's change bit into the flags, ask
 * the composer whether to run, then either emit layout nodes with remembered callbacks or call
 * skipToGroupEnd. All paths return the shared UnitValue instance.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.tornevia.android.bookbox.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable body lambdas shared by several screens; {@link #kind} selects which body runs.
 */
public final class ComposeRenderLambda implements TriFunction {
    /**
     * Selects the body that invoke runs. Values 0 to 9 are handled inline, 10 to 28 go to private
     * methods, and any other value, negative ones included, falls through to the default
     * options-row body.
     */
    public final int kind;
    /**
     * The three slots carry no fixed meaning. Each branch reads state, handler and context with
     * its own casts, so a slot holding the wrong type shows up as a ClassCastException only when
     * invoke reaches that branch, not at construction.
     */
    public final Object state;
    public final Object context;
    public final Object handler;

    /**
     * Builds the kind 21 body. uploadFeedbackActions reads context as the upload callback, state
     * as the feedback callback and handler as the visibility state, which matches the crossed
     * assignments below. Both callbacks share the Callback type, so swapping them here would swap
     * the two buttons' actions without any cast error.
     */
    public ComposeRenderLambda(Callback onUpload, Callback onFeedback, ObservedState uploadVisible) {
        this.kind = 21;
        this.context = onUpload;
        this.state = onFeedback;
        this.handler = uploadVisible;
    }

    /**
     * Stores the handler callback next to two untyped objects for whatever kind is passed. Nothing
     * checks that the kind and the object types match until invoke casts them.
     */
    public ComposeRenderLambda(int kind, ValueCallback handler, Object state, Object context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Same storage as the other constructors, with the kind given last. The context parameter is
     * typed as an observed state, but it is kept in an Object field, so the branch chosen by kind
     * decides how it is read back.
     */
    public ComposeRenderLambda(ValueCallback handler, Object state, ObservedState context, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
        this.context = context;
    }

    /**
     * Fully untyped variant: any kind may be paired with any three objects. The only check is the
     * cast done inside the matching branch of invoke.
     */
    public ComposeRenderLambda(Object state, Object handler, Object context, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.context = context;
    }

    /**
     * Called with the branch receiver, the composer and an Integer of flags. The receiver is
     * insets for most screen bodies, an item scope for kind 27, and unused by kinds 6, 13, 16, 21
     * to 26, 28 and the default. The fields are copied to locals first so every case body reads
     * the same values. The selected body runs, and the unit value is returned whether the body
     * composed or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Kinds 1 and 8 compare the status against this singleton by equality to decide whether
        // pull-to-refresh shows its spinner.
        LoadingStatus loading = LoadingStatus.INSTANCE;
        Modifier2 baseModifier = Modifier2.INSTANCE;
        // The composer returns this sentinel from rememberedValue when a slot holds nothing yet.
        // Every remember block below compares against it by identity to decide whether to build
        // its object for the first time.
        EmptySentinel empty = ComposeDefaults2.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object contextObj = this.context;
        Object handlerObj = this.handler;
        Object stateObj = this.state;
        // These values are merged into flags: 4 when composer.changed reports the insets as
        // changed, 2 when it does not. Some cases use the names and others use the literals; the
        // results are the same.
        int unchangedFlag = 2;
        int changedFlag = 4;
        switch (kind) {
            case 0:
                {
                    AboutViewModel viewModel = (AboutViewModel) stateObj;
                    ValueCallback onLinkClick = (ValueCallback) handlerObj;
                    Callback onFeedback = (Callback) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The composer is asked about the insets only when neither bit 1 nor bit 2 is
                    // already set. Example: flags 0 with unchanged insets become 2. Flags 4 passed
                    // in stay 4, and changed is not called.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(insets) ? 2 : changedFlag;
                    }
                    // The first argument is bit 0. The second argument is false only when the
                    // masked flags equal 18, that is, bits 4 and 1 set and bit 0 clear. Example:
                    // flags 16 with unchanged insets become 18, mask to 18, and the composer may
                    // skip this body. Flags 20 mask to 16, so the body runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Subscribes to the view model's update stream so the update row's
                        // trailing content can be built from its latest value.
                        MutableObservedState updateState = StateHelpers.collectAsState(viewModel.updateState, composer, 0);
                        // The column modifier starts from the full size, passes the insets through
                        // alignBox, then makes it vertically scrollable with a scroll state
                        // remembered in this composition.
                        Rule scrollModifier = ScrollModifiers.verticalScroll(
                                ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets),
                                ScrollModifiers.rememberScroll(composer), true);
                        HorizontalAlignment centerHorizontally = AppUtils.centerHorizontally;
                        ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, centerHorizontally, composer, 48);
                        // compositeKeyHash is a long and is folded to an int with Long.hashCode,
                        // which XORs the high 32 bits into the low 32 bits. The result is stored
                        // on the node below.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalScope();
                        Rule materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        NodeCreator create = NodeOps.create;
                        // Opens the column node. When the composer is inserting, a new node is
                        // created with the shared factory; otherwise the existing node at this
                        // position is reused. Every node in this class is opened the same way
                        // before its properties are set.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are written in a fixed order: measure policy,
                        // composition-local map, key hash (set, then the key-hash update step),
                        // and finally the materialized modifier. Every other node block in this
                        // class repeats this order, sometimes through the LayoutSupport.setKeyHash
                        // helper.
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeOps.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        KeyHashUpdater keyHashUpdate = NodeOps.keyHashUpdate;
                        NodeUpdater.update(composer, keyHashUpdate);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        Modifier2 modifier = Modifier2.INSTANCE;
                        // A full-width box that centers the logo surface inside it.
                        Rule logoBoxModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        BoxPolicy boxPolicy = RememberUtils.boxPolicy(AppUtils.center, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap boxLocalMap = composer.currentCompositionLocalScope();
                        Rule boxMaterialized = ModifierMaterializer.materialize(composer, logoBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                        // Helper form of the key-hash set and update pair that the outer column
                        // wrote out in two separate calls.
                        LayoutSupport.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        ShapeSpec logoShape = ShapeDefaults.rounded;
                        // Logo surface with the shared rounded shape and an 8 padding value. Its
                        // content is the static AboutTexts.logoContent, so it needs no remembered
                        // callback.
                        Surfaces.surface(ModifierFactory.padding4(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), logoShape, 0L, 0L,
                                0.0F, 0.0F, null, AboutTexts.logoContent, composer, 12582918, 124);
                        LayoutEnds.endWithSpacer(composer, true, modifier, 32.0F, composer);
                        ScrollModifiers.divider(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0L, composer, 6, 6);
                        TextRes firstLink = AboutTexts.firstLink;
                        Rule firstLinkModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        // Each link row gets its own remembered click callback that wraps
                        // onLinkClick with a distinct number: 1, 2 and 3 here, and 0 for the
                        // footnote. The consecutive rememberedValue calls each return a different
                        // stored object, so these blocks must keep their order. A callback is
                        // rebuilt only when onLinkClick changed or its slot is still empty.
                        boolean firstChanged = composer.changed(onLinkClick);
                        Object firstClick = composer.rememberedValue();
                        if (firstChanged || firstClick == empty) {
                            firstClick = new HandlerCallback(onLinkClick, 1);
                            composer.updateRememberedValue(firstClick);
                        }
                        ListItems.listItem(firstLink,
                                ClickModifiers.clickable(firstLinkModifier, false, null, null, (Callback) firstClick, 15),
                                null, null, null, null, composer, 6, 508);
                        TextRes secondLink = AboutTexts.secondLink;
                        Rule secondLinkModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        boolean secondChanged = composer.changed(onLinkClick);
                        Object secondClick = composer.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new HandlerCallback(onLinkClick, 2);
                            composer.updateRememberedValue(secondClick);
                        }
                        ListItems.listItem(secondLink,
                                ClickModifiers.clickable(secondLinkModifier, false, null, null, (Callback) secondClick, 15),
                                null, null, null, null, composer, 6, 508);
                        TextRes thirdLink = AboutTexts.thirdLink;
                        Rule thirdLinkModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        boolean thirdChanged = composer.changed(onLinkClick);
                        Object thirdClick = composer.rememberedValue();
                        if (thirdChanged || thirdClick == empty) {
                            thirdClick = new HandlerCallback(onLinkClick, 3);
                            composer.updateRememberedValue(thirdClick);
                        }
                        ListItems.listItem(thirdLink,
                                ClickModifiers.clickable(thirdLinkModifier, false, null, null, (Callback) thirdClick, 15),
                                null, null, null, null, composer, 6, 508);
                        ScrollModifiers.divider(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0L, composer, 6, 6);
                        Rule versionModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        // The version row has no click modifier. Its label and value both come
                        // from AboutTexts.
                        ListItems.listItem(AboutTexts.versionLabel, versionModifier, AboutTexts.versionValue, null, null, null,
                                composer, 3126, 500);
                        Rule updateModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        // Uses the non-short-circuit | so that both changed calls run on every
                        // pass. With ||, a true first result would skip the second check.
                        boolean updateChanged = composer.changedRef(viewModel) | composer.changed(onFeedback);
                        Object updateClick = composer.rememberedValue();
                        if (updateChanged || updateClick == empty) {
                            // The update row's click carries both the view model and the feedback
                            // callback, tagged 0. It is rebuilt when either one changes.
                            updateClick = new PairCallback(0, viewModel, onFeedback);
                            composer.updateRememberedValue(updateClick);
                        }
                        Rule updateClickable = ClickModifiers.clickable(updateModifier, false, null, null, (Callback) updateClick, 15);
                        // The trailing slot of the update row is built from the collected update
                        // state, so it reflects the latest emitted value on each run.
                        ListItems.listItem(AboutTexts.updateItem, updateClickable, null, null,
                                ComposableFactory.composable(67629720, new TrailingContent(updateState, 0), composer), null,
                                composer, 196614, 476);
                        TextRes feedbackItem = AboutTexts.feedbackItem;
                        Rule feedbackModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        boolean feedbackChanged = composer.changed(onFeedback);
                        Object feedbackClick = composer.rememberedValue();
                        if (feedbackChanged || feedbackClick == empty) {
                            // The feedback row's callback forwards to onFeedback and is recreated
                            // only when that callback changes.
                            feedbackClick = new ForwardCallback(0, onFeedback);
                            composer.updateRememberedValue(feedbackClick);
                        }
                        ListItems.listItem(feedbackItem,
                                ClickModifiers.clickable(feedbackModifier, false, null, null, (Callback) feedbackClick, 15),
                                null, null, null, null, composer, 6, 508);
                        boolean footnoteChanged = composer.changed(onLinkClick);
                        Object footnoteClick = composer.rememberedValue();
                        if (footnoteChanged || footnoteClick == empty) {
                            footnoteClick = new HandlerCallback(onLinkClick, 0);
                            composer.updateRememberedValue(footnoteClick);
                        }
                        // A footnote button below the list, with a 16 padding value. Its click
                        // reuses onLinkClick through the callback built with number 0, and its
                        // text is a fixed string.
                        Buttons.footnote(390, 120, 0L, (Callback) footnoteClick, composer,
                                ModifierFactory.padding4(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                "APP\u5907\u6848\u7f16\u53f7: \u9655ICP\u59072020018324\u53f7-4A", false);
                        LayoutClose.spacerAndEnd(modifier, 32.0F, composer, true);
                    } else {
                        // Skip path: no state is collected and no callbacks are rebuilt on this
                        // run, and the composer keeps what this group emitted before.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // ShelfListViewModel list with paging at the end of the list and pull-to-refresh. The
            // scroll position and the screen state come from the caller through the handler and
            // context slots.
            case 1:
                {
                    ShelfListViewModel viewModel = (ShelfListViewModel) stateObj;
                    ScrollPosition scrollPosition = (ScrollPosition) handlerObj;
                    ObservedState screenState = (ObservedState) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Three flows are collected. status and loadState feed the refreshing
                        // flag, and items feeds the grid body.
                        ObservedState status = StateHelpers.collectAsState(viewModel.status, composer, 0);
                        MutableObservedState items = StateHelpers.collectAsState(viewModel.items, composer, 0);
                        ObservedState loadState = StateHelpers.collectAsState(viewModel.loadState, composer, 0);
                        // A remembered end-of-list check over loadState, keyed on the loadState
                        // holder object. It is rebuilt only when a different holder is passed in.
                        boolean loadStateChanged = composer.changed(loadState);
                        Object endCheck = composer.rememberedValue();
                        if (loadStateChanged || endCheck == empty) {
                            endCheck = new EndReachedCheck(loadState, 0);
                            composer.updateRememberedValue(endCheck);
                        }
                        Callback canLoadMore = (Callback) endCheck;
                        // The load-more action is keyed on the view model by reference
                        // (changedRef), so only a new view model instance yields a new action.
                        boolean loadMoreChanged = composer.changedRef(viewModel);
                        Object loadMore = composer.rememberedValue();
                        if (loadMoreChanged || loadMore == empty) {
                            loadMore = new ShelfAction(viewModel, 5);
                            composer.updateRememberedValue(loadMore);
                        }
                        // The end check is passed as a callback rather than as a boolean, so
                        // onEndReached receives an object to call instead of a value fixed on this
                        // run.
                        ScrollEffects.onEndReached(scrollPosition, 0, canLoadMore, (Callback) loadMore, composer, 0);
                        Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
                        // refreshing is true when the status equals the loading singleton or the
                        // load state reports loading. Example: a loading status with an idle
                        // loadState gives true; both idle gives false.
                        boolean refreshing = IconHelpers.areEqual((LoadStatus) status.getValue(), loading)
                                || ((LoadState) loadState.getValue()).isLoading();
                        boolean refreshChanged = composer.changedRef(viewModel);
                        Object refresh = composer.rememberedValue();
                        if (refreshChanged || refresh == empty) {
                            refresh = new ShelfAction(viewModel, 0);
                            composer.updateRememberedValue(refresh);
                        }
                        // The grid body receives the scroll position, screen state, load state,
                        // items and view model. Its trailing 2 sets this use apart from kind 8,
                        // which builds the same body type with 8.
                        RefreshBox.pullToRefresh(refreshing, (Callback) refresh, contentModifier, null, null, null, false, 0.0F,
                                ComposableFactory.composable(21346574,
                                        new PagedGridBody(scrollPosition, screenState, loadState, items, viewModel, 2), composer),
                                composer, 100663296);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // ExportSettingsViewModel screen: a scrolling column of setting rows for the folder,
            // frequency, last export time and export status, followed by one row per export
            // result. The frequency option map arrives through the context slot.
            case 2:
                {
                    ExportSettingsViewModel viewModel = (ExportSettingsViewModel) stateObj;
                    FolderPicker folderPicker = (FolderPicker) handlerObj;
                    Map frequencyOptions = (Map) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(insets) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        ObservedState settings = StateHelpers.collectAsState(viewModel.state, composer, 0);
                        Rule scrollModifier = ScrollModifiers.verticalScroll(
                                ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets),
                                ScrollModifiers.rememberScroll(composer), true);
                        // A start-aligned column, unlike kind 0, whose column centers its
                        // children.
                        ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, AppUtils.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalScope();
                        Rule materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        NodeCreator create = NodeOps.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(NodeOps.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.update(composer, NodeOps.keyHashUpdate);
                        NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                        // The settings are read from the collected state at each use rather than
                        // cached in a local, so every row shows the value current on this run.
                        String folderPath = ((ExportSettingsState) settings.getValue()).folderPath;
                        boolean pickerChanged = composer.changedRef(folderPicker);
                        Object pickFolder = composer.rememberedValue();
                        if (pickerChanged || pickFolder == empty) {
                            // The folder-picking callback is keyed on the picker reference and
                            // wraps it with 0.
                            pickFolder = new PickFolder(folderPicker, 0);
                            composer.updateRememberedValue(pickFolder);
                        }
                        // A setting row whose click runs the pick-folder callback. Its title is a
                        // fixed string and its summary is the current folder path.
                        Cards.settingRow(null, "\u5b58\u50a8\u4f4d\u7f6e", folderPath, 0L, (Callback) pickFolder, composer, 48, 57);
                        float iconStart = SettingDimens.iconStart;
                        float iconTop = SettingDimens.iconTop;
                        Modifier2 modifier = Modifier2.INSTANCE;
                        // An info icon indented by the shared setting dimensions and tinted with
                        // the theme's onSurface colour. The empty string is passed as its content
                        // description.
                        IconHelpers.icon(R.drawable.rounded_info_24, ModifierFactory.padding4(modifier, iconStart, iconTop, 0.0F, 0.0F, 12), "",
                                ((ThemeValues) composer.consume(ThemeLocals.theme)).colors.onSurface, composer, 384, 0);
                        Cards.settingRow(null, null, "\u7528\u4e8e\u4fdd\u5b58\u5bfc\u51fa\u7684\u6587\u4ef6", 0L, null, composer, 384,
                                123);
                        // The frequency selector receives the current value, its label and the
                        // option map from context. A pick is reported through an IndexedAction
                        // tied to the view model, which is rebuilt only when the view model
                        // reference changes.
                        ExportFrequency frequency = ((ExportSettingsState) settings.getValue()).frequency;
                        String frequencyLabel = ((ExportSettingsState) settings.getValue()).frequency.label();
                        boolean frequencyChanged = composer.changedRef(viewModel);
                        Object onFrequencyChange = composer.rememberedValue();
                        if (frequencyChanged || onFrequencyChange == empty) {
                            onFrequencyChange = new IndexedAction(10, viewModel);
                            composer.updateRememberedValue(onFrequencyChange);
                        }
                        ThemeAccess.optionSelector(frequency, "\u5bfc\u51fa\u9891\u7387", frequencyLabel, frequencyOptions,
                                (ValueCallback) onFrequencyChange, composer, 3120);
                        Cards.settingRow(null, "\u4e0a\u6b21\u5bfc\u51fa\u65f6\u95f4", ((ExportSettingsState) settings.getValue()).lastExportTime,
                                0L, null, composer, 48, 121);
                        Cards.settingRow(null, "\u5bfc\u51fa\u72b6\u6001", null, 0L, null, composer, 48, 125);
                        // The results loop sits inside its own replace group, so the number of
                        // rows emitted can change between runs. An empty result list leaves the
                        // group empty.
                        composer.startReplaceGroup(-958325853);
                        Iterator iterator = ((ExportSettingsState) settings.getValue()).results.iterator();
                        while (iterator.hasNext()) {
                            // Each result row is full width with a 16 padding value and is
                            // followed by a 16-high spacer, so n results emit 2n children.
                            // Example: 3 results emit 6.
                            Images.exportStatusRow((ExportResult) iterator.next(),
                                    ModifierFactory.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2), composer, 48);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                        }
                        composer.endGroup(false);
                        // A full-width, 80-high spacer after the result rows.
                        Spacers.spacer(composer, SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 80.0F));
                        // Closes the column node opened at the top of this case.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // FollowListViewModel list. The flow is like kind 1, except that the scroll position
            // is created here and the refresh spinner depends only on loadState.
            case 3:
                {
                    FollowListViewModel viewModel = (FollowListViewModel) stateObj;
                    ValueCallback onItemClick = (ValueCallback) handlerObj;
                    ValueCallback onItemAction = (ValueCallback) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(insets) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        ObservedState loadState = StateHelpers.collectAsState(viewModel.loadState, composer, 0);
                        MutableObservedState items = StateHelpers.collectAsState(viewModel.items, composer, 0);
                        // Unlike kinds 1 and 8, the scroll position is created and remembered in
                        // this composition rather than passed in by the caller.
                        ScrollPosition scrollPosition = ScrollPositions.remember(0, 3, composer);
                        boolean loadStateChanged = composer.changed(loadState);
                        Object endCheck = composer.rememberedValue();
                        if (loadStateChanged || endCheck == empty) {
                            endCheck = new EndReachedCheck(loadState, 3);
                            composer.updateRememberedValue(endCheck);
                        }
                        Callback canLoadMore = (Callback) endCheck;
                        boolean loadMoreChanged = composer.changedRef(viewModel);
                        Object loadMore = composer.rememberedValue();
                        if (loadMoreChanged || loadMore == empty) {
                            // Load-more and refresh both wrap the view model in FollowAction, told
                            // apart by 1 and 2. Both are keyed on the view model reference.
                            loadMore = new FollowAction(viewModel, 1);
                            composer.updateRememberedValue(loadMore);
                        }
                        ScrollEffects.onEndReached(scrollPosition, 0, canLoadMore, (Callback) loadMore, composer, 0);
                        Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
                        boolean refreshing = ((LoadState) loadState.getValue()).isLoading();
                        boolean refreshChanged = composer.changedRef(viewModel);
                        Object refresh = composer.rememberedValue();
                        if (refreshChanged || refresh == empty) {
                            refresh = new FollowAction(viewModel, 2);
                            composer.updateRememberedValue(refresh);
                        }
                        // The paged list body receives both item callbacks, one from the handler
                        // slot and one from the context slot, tagged 0.
                        RefreshBox.pullToRefresh(refreshing, (Callback) refresh, contentModifier, null, null, null, false, 0.0F,
                                ComposableFactory.composable(486645150,
                                        new PagedListBody(scrollPosition, loadState, items, onItemClick, onItemAction, viewModel, 0),
                                        composer),
                                composer, 100663296);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // CategoryFilter list: a lazy column whose item content is a remembered TripleContent
            // over the filter, the float state and the expanded flag.
            case 4:
                {
                    CategoryFilter filter = (CategoryFilter) stateObj;
                    FloatState floatState = (FloatState) handlerObj;
                    MutableObservedState expanded = (MutableObservedState) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
                        PaddingSpec contentPadding = ModifierFactory.paddingValues(16.0F, 0.0F, 16.0F, 24.0F, 2);
                        // Item spacing is built with 16. The same construction with 8 appears in
                        // the grid and options-row bodies.
                        SectionHeader spacing = new SectionHeader(16.0F, true, new Preconditions2(4));
                        // The item content is rebuilt when the filter reference, the float state
                        // or the expanded state changes. The | operator keeps all three checks
                        // running on every pass.
                        boolean changed = composer.changedRef(filter) | composer.changed(floatState) | composer.changed(expanded);
                        Object items = composer.rememberedValue();
                        if (changed || items == empty) {
                            // The trailing 13 sets this content apart from kind 7, which builds
                            // TripleContent with 15.
                            items = new TripleContent(filter, floatState, expanded, 13);
                            composer.updateRememberedValue(items);
                        }
                        LazyLists.column(contentModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) items,
                                composer, 24960, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // DetailPageState body: a box that shows a status view until the page status is a
            // SuccessStatus, and the detail content after that.
            case 5:
                {
                    DetailPageState page = (DetailPageState) stateObj;
                    ValueCallback onAction = (ValueCallback) handlerObj;
                    Callback onBack = (Callback) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Rule contentModifier = InsetModifiers.consumeInsets(
                                ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets), insets);
                        BoxPolicy boxPolicy = RememberUtils.boxPolicy(AppUtils.topStart, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalScope();
                        Rule materialized = ModifierMaterializer.materialize(composer, contentModifier);
                        NodeCreator create = NodeOps.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(NodeOps.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.update(composer, NodeOps.keyHashUpdate);
                        NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                        // Any status other than SuccessStatus goes to the status view. The two
                        // branches use different replace-group keys, so the composer treats their
                        // content as separate groups.
                        if (!(page.status instanceof SuccessStatus)) {
                            composer.startReplaceGroup(-78248383);
                            Rule statusModifier = SizeModifiers.fillWidth(baseModifier, 1.0F);
                            LoadStatus status = page.status;
                            boolean changed = composer.changed(onAction);
                            Object retry = composer.rememberedValue();
                            if (changed || retry == empty) {
                                // The retry callback wraps onAction with 23 and is rebuilt when
                                // onAction changes.
                                retry = new HandlerCallback(onAction, 23);
                                composer.updateRememberedValue(retry);
                            }
                            StateHelpers.statusView(statusModifier, status, (Callback) retry, composer, 6, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-77955495);
                            // The success path hands the page's content, summary, header, tags and
                            // related data to the detail body, together with the back and action
                            // callbacks.
                            Visibility.detailBody(page.content, page.summary, page.header, page.tags, page.related, null, onBack,
                                    onAction, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the box node opened for this page.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Title row: the title text and an action row inside a full-size row, spaced apart and
            // centered vertically.
            case 6:
                {
                    String title = (String) stateObj;
                    ActionSpec action = (ActionSpec) handlerObj;
                    Callback onClick = (Callback) contextObj;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // With no receiver there is no change bit to merge, so the check masks with
                    // 0x11 and the second argument is false only at 16. Example: flags 16 give
                    // false; flags 17 mask to 17 and the body runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        VerticalAlignment centerVertically = AppUtils.centerVertically;
                        RowPolicy rowPolicy = RowLayouts.policy(Arrangements.spaceBetween, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalScope();
                        Rule materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                        NodeCreator create = NodeOps.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(NodeOps.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.update(composer, NodeOps.keyHashUpdate);
                        NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                        LocalKey theme = ThemeLocals.theme;
                        TextStyleSpec titleStyle = ((ThemeValues) composer.consume(theme)).typography.headlineText;
                        long titleColor = ((ThemeValues) composer.consume(theme)).colors.onSurface;
                        // Title text styled with the theme's headline typography and onSurface
                        // colour, with 16 as its first padding value.
                        Texts.text(title, ModifierFactory.padding4(Modifier2.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null,
                                null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 24960, 110584);
                        // The action row receives the ActionSpec from the handler slot and the
                        // click callback from the context slot.
                        AboutTexts.actionRow(action, onClick, null, false, null, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // GenreFilter counterpart of kind 4. The layout, padding and spacing are the same;
            // only the filter type and the TripleContent number (15 instead of 13) differ.
            case 7:
                {
                    GenreFilter filter = (GenreFilter) stateObj;
                    FloatState floatState = (FloatState) handlerObj;
                    MutableObservedState expanded = (MutableObservedState) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
                        PaddingSpec contentPadding = ModifierFactory.paddingValues(16.0F, 0.0F, 16.0F, 24.0F, 2);
                        SectionHeader spacing = new SectionHeader(16.0F, true, new Preconditions2(4));
                        boolean changed = composer.changedRef(filter) | composer.changed(floatState) | composer.changed(expanded);
                        Object items = composer.rememberedValue();
                        if (changed || items == empty) {
                            items = new TripleContent(filter, floatState, expanded, 15);
                            composer.updateRememberedValue(items);
                        }
                        LazyLists.column(contentModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) items,
                                composer, 24960, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // RecordListViewModel list. It follows the same flow as kind 1, with RecordAction
            // numbered 0 for load-more and 1 for refresh.
            case 8:
                {
                    RecordListViewModel viewModel = (RecordListViewModel) stateObj;
                    ScrollPosition scrollPosition = (ScrollPosition) handlerObj;
                    ObservedState screenState = (ObservedState) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        ObservedState status = StateHelpers.collectAsState(viewModel.status, composer, 0);
                        MutableObservedState items = StateHelpers.collectAsState(viewModel.items, composer, 0);
                        ObservedState loadState = StateHelpers.collectAsState(viewModel.loadState, composer, 0);
                        boolean loadStateChanged = composer.changed(loadState);
                        Object endCheck = composer.rememberedValue();
                        if (loadStateChanged || endCheck == empty) {
                            endCheck = new EndReachedCheck(loadState, 10);
                            composer.updateRememberedValue(endCheck);
                        }
                        Callback canLoadMore = (Callback) endCheck;
                        boolean loadMoreChanged = composer.changedRef(viewModel);
                        Object loadMore = composer.rememberedValue();
                        if (loadMoreChanged || loadMore == empty) {
                            loadMore = new RecordAction(viewModel, 0);
                            composer.updateRememberedValue(loadMore);
                        }
                        ScrollEffects.onEndReached(scrollPosition, 0, canLoadMore, (Callback) loadMore, composer, 0);
                        Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
                        // Same refreshing rule as kind 1: a status equal to the loading singleton,
                        // or a load state that reports loading.
                        boolean refreshing = IconHelpers.areEqual((LoadStatus) status.getValue(), loading)
                                || ((LoadState) loadState.getValue()).isLoading();
                        boolean refreshChanged = composer.changedRef(viewModel);
                        Object refresh = composer.rememberedValue();
                        if (refreshChanged || refresh == empty) {
                            refresh = new RecordAction(viewModel, 1);
                            composer.updateRememberedValue(refresh);
                        }
                        RefreshBox.pullToRefresh(refreshing, (Callback) refresh, contentModifier, null, null, null, false, 0.0F,
                                ComposableFactory.composable(1650158762,
                                        new PagedGridBody(scrollPosition, screenState, loadState, items, viewModel, 8), composer),
                                composer, 100663296);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // GridViewModel body: a box holding a three-column grid and, while loading, a progress
            // bar emitted after the grid.
            case 9:
                {
                    GridViewModel viewModel = (GridViewModel) stateObj;
                    GridScrollState scrollState = (GridScrollState) handlerObj;
                    // The load state arrives as an already-observed holder through context instead
                    // of being collected here, so the caller chooses which stream it follows.
                    ObservedState loadState = (ObservedState) contextObj;
                    InsetValues insets = (InsetValues) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The selection is collected here and is one of the keys of the remembered
                        // grid content.
                        MutableObservedState selection = StateHelpers.collectAsState(viewModel.selection, composer, 0);
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        Rule contentModifier = ModifierFactory.alignBox(fillMaxSize, insets);
                        BoxPolicy boxPolicy = RememberUtils.boxPolicy(AppUtils.topStart, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalScope();
                        Rule materialized = ModifierMaterializer.materialize(composer, contentModifier);
                        NodeCreator create = NodeOps.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(NodeOps.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.update(composer, NodeOps.keyHashUpdate);
                        NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                        // Three fixed columns. The padding values are 16, 8, 16 and 72, and both
                        // spacings are 8.
                        GridColumns columns = new GridColumns(3);
                        PaddingSpec contentPadding = new PaddingSpec(16.0F, 8.0F, 16.0F, 72.0F);
                        SectionHeader firstSpacing = new SectionHeader(8.0F, true, new Preconditions2(4));
                        SectionHeader secondSpacing = new SectionHeader(8.0F, true, new Preconditions2(4));
                        // The grid content is rebuilt when the selection holder, the view model
                        // reference or the load state holder changes. All three checks run on
                        // every pass.
                        boolean changed = composer.changed(selection) | composer.changedRef(viewModel) | composer.changed(loadState);
                        Object items = composer.rememberedValue();
                        if (changed || items == empty) {
                            items = new TripleContent(selection, viewModel, loadState, 24);
                            composer.updateRememberedValue(items);
                        }
                        // The grid uses the caller's scroll state from the handler slot and reuses
                        // the full-size modifier rather than the box's inset modifier.
                        Grids.verticalGrid(columns, fillMaxSize, scrollState, contentPadding, firstSpacing, secondSpacing, null, false,
                                null, (ValueCallback) items, composer, 1769520, 912);
                        // The progress bar is emitted after the grid, so in this top-start box it
                        // is laid over the grid.
                        if (((LoadState) loadState.getValue()).isLoading()) {
                            ProgressIndicator.linear(LayoutEnds.groupedFillWidth(composer, 1274977345, baseModifier, 1.0F, 1.0F), 0L,
                                    0L, 0, 0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            // When not loading, an empty replace group with its own key takes the
                            // place of the progress bar, so both branches end with the same
                            // endGroup(false).
                            composer.startReplaceGroup(1275182999);
                            composer.endGroup(false);
                        }
                        // Closes the box node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 10 to 28 are handled by private methods that read the same three fields. Each
            // method expects the receiver type shown in its own casts.
            case 10:
                return typeTabsScreen(receiver, composerArg, flagsArg);
            case 11:
                return webViewBox(receiver, composerArg, flagsArg);
            case 12:
                return pagedListContent(receiver, composerArg, flagsArg);
            case 13:
                return rankingContent(receiver, composerArg, flagsArg);
            case 14:
                return itemDetailContent(receiver, composerArg, flagsArg);
            case 15:
                return webPageContent(receiver, composerArg, flagsArg);
            case 16:
                return gridSheetContent(receiver, composerArg, flagsArg);
            case 17:
                return timerContent(receiver, composerArg, flagsArg);
            case 18:
                return listPanelContent(receiver, composerArg, flagsArg);
            case 19:
                return pagedFeedContent(receiver, composerArg, flagsArg);
            case 20:
                return entryDetailContent(receiver, composerArg, flagsArg);
            case 21:
                return uploadFeedbackActions(receiver, composerArg, flagsArg);
            case 22:
                return opacitySliderContent(receiver, composerArg, flagsArg);
            case 23:
                return submitButtonBar(receiver, composerArg, flagsArg);
            case 24:
                return sortOptionItems(receiver, composerArg, flagsArg);
            case 25:
                return formSubmitBar(receiver, composerArg, flagsArg);
            case 26:
                return tagListContent(receiver, composerArg, flagsArg);
            case 27:
                return labeledItem(receiver, composerArg, flagsArg);
            case 28:
                return deleteSaveActions(receiver, composerArg, flagsArg);
            // Any kind not matched above. It builds a padded, full-width row of selectable display
            // options from the iterable in state, with the current selection read from the
            // observed state in context.
            default:
                {
                    Iterable options = (OptionEntries) stateObj;
                    DisplayCallback callback = (DisplayCallback) handlerObj;
                    ObservedState displayState = (ObservedState) contextObj;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Rule rowModifier = ModifierFactory.padding(SizeModifiers.fillWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2);
                        // The row uses 8 spacing and top alignment. The 6 is passed as the flags
                        // argument.
                        RowPolicy rowPolicy = RowLayouts.policy(new SectionHeader(8.0F, true, new Preconditions2(4)), AppUtils.top, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalScope();
                        Rule materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeCreator create = NodeOps.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(NodeOps.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.update(composer, NodeOps.keyHashUpdate);
                        NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                        composer.startReplaceGroup(-19402176);
                        // One selectable item per option, inside a replace group so the item count
                        // can vary between runs. An empty options iterable leaves the row empty.
                        for (DisplayOption option : (Iterable<DisplayOption>) options) {
                            // An option is marked selected when it is the same object as the
                            // current display mode.
                            boolean selected = ((DisplayState) displayState.getValue()).mode == option;
                            // Keyed on the callback reference and the option's ordinal, so each
                            // option keeps its own click callback across runs.
                            boolean changed = composer.changedRef(callback) | composer.changedInt(option.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                // The click callback pairs the display callback with its option,
                                // tagged 25.
                                onClick = new PairCallback(25, callback, option);
                                composer.updateRememberedValue(onClick);
                            }
                            MenuItems.selectableItem(selected, (Callback) onClick,
                                    ComposableFactory.composable(-377878446, new ModeLabel(option, 2), composer), null, false, null,
                                    null, null, null, null, null, null, null, composer, 384, 16376);
                        }
                        // Closes the options group, then the row node, in reverse of the order
                        // they were opened.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * ListPanelViewModel panel: a box filling the inset area, holding a column with a header row
     * on top and a lazy list below that takes the remaining height.
     */
    private final Object listPanelContent(Object receiver, Object composerArg, Object flagsArg) {
        ListPanelViewModel viewModel = (ListPanelViewModel) this.state;
        ValueCallback onItemClick = (ValueCallback) this.handler;
        ObservedState selectedState = (ObservedState) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MutableObservedState items = StateHelpers.collectAsState(viewModel.items, composer, 0);
            MutableObservedState header = StateHelpers.collectAsState(viewModel.header, composer, 0);
            Modifier2 modifier = Modifier2.INSTANCE;
            // Here the insets are applied before fillMaxSize is chained on with then, the reverse
            // of the other bodies, which pass fillMaxSize into alignBox.
            Rule padded = ModifierFactory.alignBox(modifier, insets);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Rule boxModifier = padded.then(fillMaxSize);
            BoxPolicy boxPolicy = RememberUtils.boxPolicy(AppUtils.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalScope();
            Rule materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreator create = NodeOps.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            KeyHashUpdater keyHashUpdate = NodeOps.keyHashUpdate;
            NodeUpdater.update(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The inner column fills the box. It is created with the same node factory and setters
            // cached above for the box.
            ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, AppUtils.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap columnLocalMap = composer.currentCompositionLocalScope();
            Rule columnMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            LayoutSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Header row with a 16 padding value. Its content reads the view model and the
            // collected header, tagged 1.
            HeaderBars.topRow(ModifierFactory.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F,
                    ComposableFactory.composable(2010839350, new HeaderContent(viewModel, header, 1), composer), composer, 390);
            // Weight 1 with the trailing true gives the list the height left over after the
            // header.
            Rule listModifier = ModifierExtras.weight(1.0F, SizeModifiers.fillWidth(modifier, 1.0F), true);
            PaddingSpec contentPadding = ModifierFactory.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
            SectionHeader spacing = new SectionHeader(16.0F, true, new Preconditions2(4));
            // The list content is rebuilt when the items, the click callback, the selected state
            // or the view model reference changes. All four checks run on every pass.
            boolean changed = composer.changed(items) | composer.changed(onItemClick) | composer.changed(selectedState)
                    | composer.changedRef(viewModel);
            Object listContent = composer.rememberedValue();
            if (changed || listContent == ComposeDefaults2.EMPTY) {
                // The item content is built with 27 ahead of its arguments and stored in the slot
                // before it is used.
                ListPanelItems panelItems = new ListPanelItems(27, onItemClick, items, selectedState, viewModel);
                composer.updateRememberedValue(panelItems);
                listContent = panelItems;
            }
            LazyLists.column(listModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) listContent,
                    composer, 24960, 490);
            // Two closes: the column first, then the outer box, in reverse of the opening order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * PagedFeedViewModel list: the scroll position is remembered here, paging calls loadNextPage,
     * and pull-to-refresh calls onRefresh.
     */
    private final Object pagedFeedContent(Object receiver, Object composerArg, Object flagsArg) {
        PagedFeedViewModel viewModel = (PagedFeedViewModel) this.state;
        ValueCallback onItemClick = (ValueCallback) this.handler;
        ValueCallback onItemAction = (ValueCallback) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // As in kind 3, the scroll position is created in this composition rather than passed
            // in.
            ScrollPosition scrollPosition = ScrollPositions.remember(0, 3, composer);
            ObservedState loadState = StateHelpers.collectAsState(viewModel.loadState, composer, 0);
            MutableObservedState items = StateHelpers.collectAsState(viewModel.items, composer, 0);
            boolean loadStateChanged = composer.changed(loadState);
            Object endCheck = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            if (loadStateChanged || endCheck == empty) {
                endCheck = new EndReachedCheck(loadState, 25);
                composer.updateRememberedValue(endCheck);
            }
            Callback canLoadMore = (Callback) endCheck;
            boolean loadNextChanged = composer.changedRef(viewModel);
            Object loadNextPage = composer.rememberedValue();
            if (loadNextChanged || loadNextPage == empty) {
                // Load-more is a reference object that records the view model, its class, the name
                // loadNextPage and its descriptor. It is rebuilt only when the view model
                // reference changes.
                MethodReference reference = new MethodReference(0, viewModel, PagedFeedViewModel.class, "loadNextPage",
                        "loadNextPage()V", 0, 13);
                composer.updateRememberedValue(reference);
                loadNextPage = reference;
            }
            ScrollEffects.onEndReached(scrollPosition, 0, canLoadMore, (Callback) loadNextPage, composer, 0);
            Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
            // The refresh spinner follows only the load state, as in kind 3.
            boolean refreshing = ((LoadState) loadState.getValue()).isLoading();
            boolean refreshChanged = composer.changedRef(viewModel);
            Object onRefresh = composer.rememberedValue();
            if (refreshChanged || onRefresh == empty) {
                MethodReference reference = new MethodReference(0, viewModel, PagedFeedViewModel.class, "onRefresh",
                        "onRefresh()V", 0, 14);
                composer.updateRememberedValue(reference);
                onRefresh = reference;
            }
            // The same PagedListBody type as kind 3, tagged 16 instead of 0.
            RefreshBox.pullToRefresh(refreshing, (Callback) onRefresh, contentModifier, null, null, null, false, 0.0F,
                    ComposableFactory.composable(-11948446,
                            new PagedListBody(scrollPosition, loadState, items, onItemClick, onItemAction, viewModel, 16), composer),
                    composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * EntryDetailViewModel screen. It collects the detail and panel streams, reads the status from
     * the screen state passed in, and hands four remembered callbacks to the shared detail layout.
     */
    private final Object entryDetailContent(Object receiver, Object composerArg, Object flagsArg) {
        EntryDetailViewModel viewModel = (EntryDetailViewModel) this.state;
        ObservedState screenState = (ObservedState) this.handler;
        MutableObservedState dialogFlag = (MutableObservedState) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ObservedState detail = StateHelpers.collectAsState(viewModel.detail, composer, 0);
            ObservedState panel = StateHelpers.collectAsState(viewModel.panel, composer, 0);
            Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
            // The status comes from the caller's screen state and is read on this run. The detail
            // and panel come from the view model's streams.
            LoadStatus status = ((ScreenState) screenState.getValue()).status;
            DetailData detailData = (DetailData) detail.getValue();
            PanelState panelState = (PanelState) panel.getValue();
            boolean reloadChanged = composer.changedRef(viewModel);
            Object reload = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            if (reloadChanged || reload == empty) {
                reload = new EntryReloadAction(viewModel, 0);
                composer.updateRememberedValue(reload);
            }
            Callback onReload = (Callback) reload;
            // This flag setter is remembered with no change key, so it is built once. Later runs
            // reuse it even if a different dialogFlag holder is passed in.
            Object firstFlag = composer.rememberedValue();
            if (firstFlag == empty) {
                firstFlag = new StateFlagSetter(dialogFlag, 6);
                composer.updateRememberedValue(firstFlag);
            }
            ValueCallback onFirstFlag = (ValueCallback) firstFlag;
            boolean selectChanged = composer.changedRef(viewModel);
            Object select = composer.rememberedValue();
            if (selectChanged || select == empty) {
                select = new EntrySelectAction(viewModel, 0);
                composer.updateRememberedValue(select);
            }
            ValueCallback onSelect = (ValueCallback) select;
            // A second setter on the same dialogFlag, told apart by 7. It is also built once.
            Object secondFlag = composer.rememberedValue();
            if (secondFlag == empty) {
                secondFlag = new StateFlagSetter(dialogFlag, 7);
                composer.updateRememberedValue(secondFlag);
            }
            // The callbacks are passed in a fixed order: reload, first flag setter, select, then
            // second flag setter.
            DetailLayouts.detailScreen(contentModifier, status, detailData, panelState, onReload, onFirstFlag, onSelect,
                    (ValueCallback) secondFlag, composer, 12779520);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Toolbar actions: an upload icon shown only while uploadVisible holds true, then a feedback
     * icon emitted on every run that executes.
     */
    private final Object uploadFeedbackActions(Object receiver, Object composerArg, Object flagsArg) {
        Callback onUpload = (Callback) this.context;
        Callback onFeedback = (Callback) this.state;
        ObservedState uploadVisible = (ObservedState) this.handler;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The visibility value is unboxed from the state. The upload icon sits in a replace
            // group whose key differs from the empty else group, so toggling visibility adds or
            // removes only that icon.
            if ((Boolean) uploadVisible.getValue()) {
                composer.startReplaceGroup(778723641);
                IconButtons.icon(R.drawable.rounded_upload_24, 0, 60, 0L, onUpload, composer, null, null, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(778809015);
                composer.endGroup(false);
            }
            // The feedback icon is outside the conditional groups, so it stays in place whichever
            // branch ran.
            IconButtons.icon(R.drawable.rounded_feedback_24, 0, 60, 0L, onFeedback, composer, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Opacity control: a padded row with a fixed label and the current value text, then a slider
     * bound to a float state.
     */
    private final Object opacitySliderContent(Object receiver, Object composerArg, Object flagsArg) {
        ValueCallback onValueChange = (ValueCallback) this.handler;
        ObservedState valueLabel = (MutableObservedState) this.state;
        FloatState sliderValue = (FloatState) this.context;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier2 modifier = Modifier2.INSTANCE;
            Rule rowModifier = ModifierFactory.padding4(
                    ModifierFactory.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            RowPolicy rowPolicy = RowLayouts.policy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalScope();
            Rule materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeCreator create = NodeOps.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeOps.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.update(composer, NodeOps.keyHashUpdate);
            NodeUpdater.set(NodeOps.setModifier, composer, materialized);
            LocalKey theme = ThemeLocals.theme;
            // The label is a fixed string. The next text shows the state's current string, so the
            // row tracks valueLabel.
            Texts.text("\u900f\u660e\u5ea6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(theme)).typography.bodyText, composer, 6, 0, 131070);
            Texts.text((String) valueLabel.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(theme)).typography.bodyText, composer, 0, 0, 131070);
            // Closes the row before the slider is emitted, so the slider is not a child of the
            // row.
            composer.endGroup(true);
            Rule sliderModifier = ModifierFactory.padding4(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            // The slider shows the current float. Changes go through a SliderChange that wraps
            // onValueChange and is rebuilt when that callback changes.
            float value = sliderValue.floatValue();
            boolean changed = composer.changed(onValueChange);
            Object onChange = composer.rememberedValue();
            if (changed || onChange == ComposeDefaults2.EMPTY) {
                onChange = new SliderChange(onValueChange, 0);
                composer.updateRememberedValue(onChange);
            }
            Sliders.slider(value, (ValueCallback) onChange, sliderModifier, false, null, 0, null, null, composer, 0, 504);
            // An 8-high spacer below the slider.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Submit button bar. The label and the enabled flag come from the submit state, and the click
     * combines the Android Context, the submit handler and the state.
     */
    private final Object submitButtonBar(Object receiver, Object composerArg, Object flagsArg) {
        ObservedState submitState = (ObservedState) this.state;
        Context appContext = (Context) this.handler;
        SubmitHandler submitHandler = (SubmitHandler) this.context;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Rule buttonModifier = ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0F), 16.0F, 0.0F, 2);
            boolean enabled = ((SubmitState) submitState.getValue()).enabled;
            String label = ((SubmitState) submitState.getValue()).label;
            // All three inputs are checked on every pass. Any change rebuilds the click with the
            // new context, handler or state, tagged 1.
            boolean changed = composer.changed(submitState) | composer.changedRef(appContext) | composer.changedRef(submitHandler);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposeDefaults2.EMPTY) {
                onClick = new SubmitClick(appContext, submitHandler, submitState, 1);
                composer.updateRememberedValue(onClick);
            }
            Buttons.submitButton(label, (Callback) onClick, buttonModifier, enabled, false, null, null, null, composer, 384, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Sort menu: one selectable item per option in the list, with the selected one marked.
     */
    private final Object sortOptionItems(Object receiver, Object composerArg, Object flagsArg) {
        Iterable options = (List) this.state;
        SortOption selected = (SortOption) this.context;
        ValueCallback onSelect = (ValueCallback) this.handler;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            for (SortOption option : (Iterable<SortOption>) options) {
                // Each option is compared by identity with the selected option from context, so a
                // null selected value marks no item.
                boolean isSelected = option == selected;
                // Keyed on the callback and the option's ordinal. An empty list emits no items and
                // builds no callbacks.
                boolean changed = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposeDefaults2.EMPTY) {
                    onClick = new PairCallback(11, onSelect, option);
                    composer.updateRememberedValue(onClick);
                }
                MenuItems.selectableItem(isSelected, (Callback) onClick,
                        ComposableFactory.composable(201479789, new OptionLabel(option, 0), composer), null, false, null, null, null,
                        null, null, null, null, null, composer, 384, 16376);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Form submit bar. The label and enabled flag come from the form state, the busy indicator
     * comes from the submitting boolean, and the click calls the view model's onSubmit through a
     * reference object.
     */
    private final Object formSubmitBar(Object receiver, Object composerArg, Object flagsArg) {
        FormViewModel viewModel = (FormViewModel) this.state;
        ObservedState formState = (ObservedState) this.handler;
        ObservedState submitting = (ObservedState) this.context;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String label = ((FormState) formState.getValue()).label;
            boolean enabled = ((FormState) formState.getValue()).enabled;
            Rule buttonModifier = ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0F), 16.0F, 0.0F, 2);
            // Unboxes the Boolean from the state, so a null value here throws a
            // NullPointerException.
            boolean loading = (Boolean) submitting.getValue();
            boolean changed = composer.changedRef(viewModel);
            Object onSubmit = composer.rememberedValue();
            if (changed || onSubmit == ComposeDefaults2.EMPTY) {
                ActionReference reference = new ActionReference(0, viewModel, FormViewModel.class, "onSubmit", "onSubmit()V", 0, 19);
                composer.updateRememberedValue(reference);
                onSubmit = reference;
            }
            // Unlike submitButtonBar, the loading argument is the submitting state instead of
            // false.
            Buttons.submitButton(label, (Callback) onSubmit, buttonModifier, enabled, loading, null, null, null, composer, 384, 224);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Tag list: passes the current tags, a refresh action tied to the view model and the tag click
     * callback to TagLists.tagList.
     */
    private final Object tagListContent(Object receiver, Object composerArg, Object flagsArg) {
        ValueCallback onTagClick = (ValueCallback) this.handler;
        TagListViewModel viewModel = (TagListViewModel) this.state;
        ObservedState tagsState = (ObservedState) this.context;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The tags are read once on this run and passed on unchanged.
            List tags = (List) tagsState.getValue();
            boolean changed = composer.changedRef(viewModel);
            Object refresh = composer.rememberedValue();
            if (changed || refresh == ComposeDefaults2.EMPTY) {
                refresh = new TagRefresh(viewModel, 0);
                composer.updateRememberedValue(refresh);
            }
            TagLists.tagList(0, (Callback) refresh, onTagClick, composer, tags);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Item body run with an ItemScope receiver. It emits one lazy item for the model and label,
     * whose content is a LabeledItemContent over the label and the click callback.
     */
    private final Object labeledItem(Object receiver, Object composerArg, Object flagsArg) {
        ItemModel item = (ItemModel) this.state;
        String label = (String) this.context;
        ValueCallback onClick = (ValueCallback) this.handler;
        ItemScope scope = (ItemScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            // The same merge as in the inset bodies, applied to the scope receiver.
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Forwards only bits 1 to 3 of the flags and adds 0x180000. Example: flags 4 become
            // 0x180004, and flags 3 become 0x180002 because bit 0 is dropped.
            LazyLists.item(scope, item, label, null, false, null,
                    ComposableFactory.composable(438504083, new LabeledItemContent(0, label, onClick), composer), composer,
                    flags & 0xe | 0x180000);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Editor actions: a delete text button shown only when the editor state allows deleting, then
     * a save text button.
     */
    private final Object deleteSaveActions(Object receiver, Object composerArg, Object flagsArg) {
        EditorViewModel viewModel = (EditorViewModel) this.state;
        ObservedState editorState = (ObservedState) this.handler;
        MutableObservedState confirmDelete = (MutableObservedState) this.context;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean canDelete = ((EditorState) editorState.getValue()).canDelete;
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            if (canDelete) {
                composer.startReplaceGroup(1143658177);
                Object onDelete = composer.rememberedValue();
                if (onDelete == empty) {
                    // Delete wraps the confirm-delete state in DeleteConfirm, tagged 20. It is
                    // remembered once with no change key.
                    onDelete = new DeleteConfirm(confirmDelete, 20);
                    composer.updateRememberedValue(onDelete);
                }
                IconButtons.textButton(54, 28, 0L, (Callback) onDelete, composer, null, "\u5220\u9664", false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1143893622);
                composer.endGroup(false);
            }
            // The save action is keyed on the view model reference and is emitted whether or not
            // delete is shown.
            boolean changed = composer.changedRef(viewModel);
            Object onSave = composer.rememberedValue();
            if (changed || onSave == empty) {
                onSave = new SaveAction(viewModel, 0);
                composer.updateRememberedValue(onSave);
            }
            IconButtons.textButton(6, 28, 0L, (Callback) onSave, composer, null, "\u4fdd\u5b58", false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * TypeListViewModel screen with two tabs and pull-to-refresh. A scope, the tab titles and a
     * page-count callback are remembered and passed to the tab content together with the pager
     * state and both type lists.
     */
    private final Object typeTabsScreen(Object receiver, Object composerArg, Object flagsArg) {
        TypeListViewModel viewModel = (TypeListViewModel) this.state;
        ValueCallback onBookTypeClick = (ValueCallback) this.handler;
        ValueCallback onFilmTypeClick = (ValueCallback) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The scope is created once from the empty context and kept across runs.
            Object rememberedScope = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = UiHelpers.rememberScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            ScopeRef coroutineScope = (ScopeRef) rememberedScope;
            Object rememberedTitles = composer.rememberedValue();
            // The two fixed titles are built once, so the list keeps its identity. As a result,
            // the page-count callback keyed on that list by reference is also built only once.
            if (rememberedTitles == empty) {
                rememberedTitles = UiHelpers.listOf(new String[]{"\u56fe\u4e66\u7c7b\u578b", "\u5f71\u7247\u7c7b\u578b"});
                composer.updateRememberedValue(rememberedTitles);
            }
            List tabTitles = (List) rememberedTitles;
            boolean titlesChanged = composer.changedRef(tabTitles);
            Object pageCount = composer.rememberedValue();
            if (titlesChanged || pageCount == empty) {
                pageCount = new PageCount(8, tabTitles);
                composer.updateRememberedValue(pageCount);
            }
            // The pager state gets the page-count callback built from the titles list, together
            // with the values 0 and 3.
            TabPagerState pagerState = Pagers.rememberPager(0, (Callback) pageCount, composer, 0, 3);
            ObservedState status = StateHelpers.collectAsState(viewModel.status, composer, 0);
            MutableObservedState bookTypes = StateHelpers.collectAsState(viewModel.bookTypes, composer, 0);
            MutableObservedState filmTypes = StateHelpers.collectAsState(viewModel.filmTypes, composer, 0);
            // Refreshing uses an instanceof check on LoadingStatus, while kinds 1 and 8 compare
            // with the singleton. Both are true for that singleton.
            boolean refreshing = (LoadStatus) status.getValue() instanceof LoadingStatus;
            boolean changed = composer.changedRef(viewModel);
            Object onRequest = composer.rememberedValue();
            if (changed || onRequest == empty) {
                CallReference reference = new CallReference(0, viewModel, TypeListViewModel.class, "onRequest", "onRequest()V", 0, 4);
                composer.updateRememberedValue(reference);
                onRequest = reference;
            }
            // onRequest serves as the refresh action. The tab content receives the pager, titles,
            // scope, both click callbacks and both type lists in the order shown.
            RefreshBox.pullToRefresh(refreshing, (Callback) onRequest, ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets), null,
                    null, null, false, 0.0F,
                    ComposableFactory.composable(932875880,
                            new TypeTabsContent(pagerState, tabTitles, coroutineScope, onBookTypeClick, onFilmTypeClick, bookTypes,
                                    filmTypes),
                            composer),
                    composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Web view box: an animated-visibility wrapper around the web view, followed by a progress bar
     * while loading.
     */
    private final Object webViewBox(Object receiver, Object composerArg, Object flagsArg) {
        ObservedState visible = (MutableObservedState) this.state;
        WebView webView = (WebView) this.handler;
        ObservedState loading = (MutableObservedState) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Rule boxModifier = ModifierFactory.alignBox(fillMaxSize, insets);
            BoxPolicy boxPolicy = RememberUtils.boxPolicy(AppUtils.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalScope();
            Rule materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreator create = NodeOps.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeOps.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.update(composer, NodeOps.keyHashUpdate);
            NodeUpdater.set(NodeOps.setModifier, composer, materialized);
            // Visibility follows the unboxed visible state. The web view inside is wrapped in
            // WebViewContent with 6.
            Visibility.animatedVisibility((Boolean) visible.getValue(), fillMaxSize, null, null, null,
                    ComposableFactory.composable(1722696214, new WebViewContent(6, webView), composer), composer, 196656, 28);
            // The loading bar is emitted after the web view, so in the top-start box it is laid
            // over it. Its replace-group key differs from the empty else group.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(846595697);
                ProgressIndicator.linear(SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(846690836);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Paged list: passes the source and the layout state to PagedLists.pagedList with a full-size
     * inset modifier. The composable content is a PagedItemContent over itemsState, tagged 13.
     */
    private final Object pagedListContent(Object receiver, Object composerArg, Object flagsArg) {
        ListSource source = (ListSource) this.state;
        ListLayoutState layoutState = (ListLayoutState) this.handler;
        ObservedState itemsState = (ObservedState) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            PagedLists.pagedList(source, layoutState, ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets), null,
                    ComposableFactory.composable(944867217, new PagedItemContent(itemsState, 13), composer), composer, 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Ranking page: a scrolling column with an optional header row, an optional featured card
     * ranked 1, then the remaining items in rows.
     */
    private final Object rankingContent(Object receiver, Object composerArg, Object flagsArg) {
        ObservedState header = (ObservedState) this.state;
        ValueCallback onItemClick = (ValueCallback) this.handler;
        ObservedState ranking = (ObservedState) this.context;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // Center alignment is reused by the featured box and by every cell box.
        BoxAlignment center = AppUtils.center;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Rule scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize, ScrollModifiers.rememberScroll(composer), true);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, AppUtils.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalScope();
            Rule materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            NodeCreator create = NodeOps.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            KeyHashUpdater keyHashUpdate = NodeOps.keyHashUpdate;
            NodeUpdater.update(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier2 modifier = Modifier2.INSTANCE;
            // The header row is emitted only when the header's title is not blank.
            if (!TextChecks.isBlank(((CoverHeader) ModifierExtras.spacerThenValue(modifier, 8.0F, composer, header)).title)) {
                composer.startReplaceGroup(-1271668292);
                Rule headerModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                VerticalAlignment centerVertically = AppUtils.centerVertically;
                RowPolicy rowPolicy = RowLayouts.policy(Arrangements.center, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap rowLocalMap = composer.currentCompositionLocalScope();
                Rule rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(create);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                LayoutSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The header shows a 32-size image from imageUrl, then the title with an 8 padding
                // value in the theme's title style and onSurface colour.
                String imageUrl = ((CoverHeader) header.getValue()).imageUrl;
                Images.networkImage(SizeModifiers.size(modifier, 32.0F), imageUrl, null, null, 0.0F, null, false, null, composer, 6, 508);
                String title = ((CoverHeader) header.getValue()).title;
                LocalKey theme = ThemeLocals.theme;
                TextStyleSpec titleStyle = ((ThemeValues) composer.consume(theme)).typography.titleText;
                long titleColor = ((ThemeValues) composer.consume(theme)).colors.onSurface;
                Texts.text(title, ModifierFactory.padding4(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
                LayoutEnds.endWithSpacer(composer, true, modifier, 24.0F, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1270806275);
                composer.endGroup(false);
            }
            // The featured box is full width, has a 16 padding value and centers its card.
            Rule featuredModifier = ModifierFactory.padding4(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            BoxPolicy featuredPolicy = RememberUtils.boxPolicy(center, false);
            int featuredKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap featuredLocalMap = composer.currentCompositionLocalScope();
            Rule featuredMaterialized = ModifierMaterializer.materialize(composer, featuredModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, featuredPolicy);
            NodeUpdater.set(setLocalMap, composer, featuredLocalMap);
            LayoutSupport.setKeyHash(featuredKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, featuredMaterialized);
            RankedItem featured = ((RankingState) ranking.getValue()).featured;
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            // The featured card is emitted only when a featured item exists. The ranking state is
            // read again for its image and title.
            if (featured != null) {
                composer.startReplaceGroup(1081235577);
                String featuredImage = ((RankingState) ranking.getValue()).featured.imageUrl;
                String featuredTitle = ((RankingState) ranking.getValue()).featured.title;
                // The click is rebuilt when the item callback or the ranking holder changes.
                // ClickBinding with 10 receives the ranking holder rather than the item.
                boolean changed = composer.changed(onItemClick) | composer.changed(ranking);
                Object onFeaturedClick = composer.rememberedValue();
                if (changed || onFeaturedClick == empty) {
                    onFeaturedClick = new ClickBinding(10, onItemClick, ranking);
                    composer.updateRememberedValue(onFeaturedClick);
                }
                // The featured card is passed 136 and the fixed rank text "1", whatever the item's
                // own rank is.
                Cards.rankCard(null, 136.0F, featuredImage, featuredTitle, "1", 0L, false, (Callback) onFeaturedClick, composer, 24624, 97);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1081694935);
                composer.endGroup(false);
            }
            // Closes the featured box. The rows loop that follows sits in its own replace group,
            // so the row count can vary.
            composer.endGroup(true);
            composer.startReplaceGroup(-179516871);
            // Remaining items are laid out in rows of three cells
            for (List row : (List<List>) ((RankingState) ranking.getValue()).rows) {
                // Each row's modifier is built by spacerThenFillWidth with 24 and full width, and
                // the row is start-arranged and top-aligned.
                Rule rowModifier = LayoutSupport.spacerThenFillWidth(modifier, 24.0F, composer, modifier, 1.0F);
                RowPolicy rowPolicy = RowLayouts.policy(Arrangements.start, AppUtils.top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap rowLocalMap = composer.currentCompositionLocalScope();
                Rule rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeCreator rowCreate = NodeOps.create;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowCreate);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeOps.setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(NodeOps.setLocalMap, composer, rowLocalMap);
                Integer boxedRowKeyHash = rowKeyHash;
                NodeUpdater.set(NodeOps.setKeyHash, composer, boxedRowKeyHash);
                NodeUpdater.update(composer, NodeOps.keyHashUpdate);
                NodeUpdater.set(NodeOps.setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(1578133354);
                // Cells for indices 0, 1 and 2 are emitted in every row. The loop reads the
                // iterator's hasMore flag and takes each index with nextInt.
                Iterator iterator = new IntStepRange(0, 2, 1).iterator();
                while (((StepIterator) iterator).hasMore) {
                    int index = ((IntCursor) iterator).nextInt();
                    // Each cell has weight 1 with fill, so the cells share the row width equally.
                    WeightModifier cellModifier = new WeightModifier(1.0F, true);
                    BoxPolicy cellPolicy = RememberUtils.boxPolicy(center, false);
                    int cellKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap cellLocalMap = composer.currentCompositionLocalScope();
                    Rule cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
                    NodeCreator cellCreate = NodeOps.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(cellCreate);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, cellPolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, cellLocalMap);
                    Integer boxedCellKeyHash = cellKeyHash;
                    NodeUpdater.set(NodeOps.setKeyHash, composer, boxedCellKeyHash);
                    NodeUpdater.update(composer, NodeOps.keyHashUpdate);
                    NodeUpdater.set(NodeOps.setModifier, composer, cellMaterialized);
                    // getOrNull turns a missing index into null. Example: a row with two items
                    // still emits a third, empty weighted cell, so its cards keep the same width
                    // as those in full rows.
                    RankedItem item = (RankedItem) ListUtils.getOrNull(index, row);
                    if (item != null) {
                        composer.startReplaceGroup(-180818467);
                        String itemImage = item.imageUrl;
                        String itemTitle = item.title;
                        // The rank text is the item's rank as a decimal string; for example, 4
                        // becomes "4".
                        String rank = String.valueOf(item.rank);
                        // The click is keyed on the callback and the item reference. ClickBinding
                        // with 11 receives the item itself, unlike the featured card's 10.
                        boolean changed = composer.changed(onItemClick) | composer.changedRef(item);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ClickBinding(11, onItemClick, item);
                            composer.updateRememberedValue(onClick);
                        }
                        Cards.rankCard(modifier, 0.0F, itemImage, itemTitle, rank, 0L, false, (Callback) onClick, composer, 6, 98);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-180290878);
                        composer.endGroup(false);
                    }
                    // Closes the cell box.
                    composer.endGroup(true);
                }
                // Closes the cells group, then the row node.
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // A final 80 spacer. The column is then closed by the endGroup(true) that follows.
            LayoutEnds.endWithSpacer(composer, false, modifier, 80.0F, composer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * ItemDetailViewModel counterpart of entryDetailContent: the same collection, the same
     * remember pattern and the same detail layout, with item-specific action types and flag
     * numbers 2 and 3.
     */
    private final Object itemDetailContent(Object receiver, Object composerArg, Object flagsArg) {
        ItemDetailViewModel viewModel = (ItemDetailViewModel) this.state;
        ObservedState screenState = (ObservedState) this.handler;
        MutableObservedState dialogFlag = (MutableObservedState) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ObservedState detail = StateHelpers.collectAsState(viewModel.detail, composer, 0);
            ObservedState panel = StateHelpers.collectAsState(viewModel.panel, composer, 0);
            Rule contentModifier = ModifierFactory.alignBox(SizeModifiers.fillMaxSize, insets);
            LoadStatus status = ((ScreenState) screenState.getValue()).status;
            DetailData detailData = (DetailData) detail.getValue();
            PanelState panelState = (PanelState) panel.getValue();
            boolean reloadChanged = composer.changedRef(viewModel);
            Object reload = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            if (reloadChanged || reload == empty) {
                reload = new ItemReloadAction(viewModel, 1);
                composer.updateRememberedValue(reload);
            }
            Callback onReload = (Callback) reload;
            Object firstFlag = composer.rememberedValue();
            if (firstFlag == empty) {
                firstFlag = new ItemFlagSetter(dialogFlag, 2);
                composer.updateRememberedValue(firstFlag);
            }
            ValueCallback onFirstFlag = (ValueCallback) firstFlag;
            boolean selectChanged = composer.changedRef(viewModel);
            Object select = composer.rememberedValue();
            if (selectChanged || select == empty) {
                select = new ItemSelectAction(viewModel, 0);
                composer.updateRememberedValue(select);
            }
            ValueCallback onSelect = (ValueCallback) select;
            Object secondFlag = composer.rememberedValue();
            if (secondFlag == empty) {
                secondFlag = new ItemFlagSetter(dialogFlag, 3);
                composer.updateRememberedValue(secondFlag);
            }
            DetailLayouts.detailScreen(contentModifier, status, detailData, panelState, onReload, onFirstFlag, onSelect,
                    (ValueCallback) secondFlag, composer, 12779520);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Web page body inside a full-size box. It shows a progress bar while loading, a centered
     * status view with retry on failure, and the embedded web view on success. The three checks
     * are independent, and each reads the page state again.
     */
    private final Object webPageContent(Object receiver, Object composerArg, Object flagsArg) {
        WebView webView = (WebView) this.state;
        ObservedState pageState = (MutableObservedState) this.handler;
        WebPageController controller = (WebPageController) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Rule boxModifier = ModifierFactory.alignBox(fillMaxSize, insets);
            BoxPolicy boxPolicy = RememberUtils.boxPolicy(AppUtils.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalScope();
            Rule materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreator create = NodeOps.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            KeyHashUpdater keyHashUpdate = NodeOps.keyHashUpdate;
            NodeUpdater.update(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Loading check. The progress bar is emitted first, so later children in the box are
            // laid over it.
            if (((WebPageState) pageState.getValue()).status instanceof LoadingStatus) {
                ProgressIndicator.linear(LayoutEnds.groupedFillWidth(composer, -261430942, Modifier2.INSTANCE, 1.0F, 1.0F), 0L, 0L, 0,
                        0.0F, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-261325232);
                composer.endGroup(false);
            }
            // The failure path wraps the status view in a centered, full-size box.
            boolean failed = ((WebPageState) pageState.getValue()).status instanceof FailedStatus;
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            if (failed) {
                composer.startReplaceGroup(-261248197);
                BoxPolicy centerPolicy = RememberUtils.boxPolicy(AppUtils.center, false);
                int centerKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap centerLocalMap = composer.currentCompositionLocalScope();
                Rule centerMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(create);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, centerPolicy);
                NodeUpdater.set(setLocalMap, composer, centerLocalMap);
                LayoutSupport.setKeyHash(centerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeUpdater.set(setModifier, composer, centerMaterialized);
                LoadStatus status = ((WebPageState) pageState.getValue()).status;
                boolean changed = composer.changedRef(controller);
                Object retry = composer.rememberedValue();
                if (changed || retry == empty) {
                    // Retry wraps the controller, tagged 24, and is rebuilt when the controller
                    // reference changes.
                    retry = new RetryAction(24, controller);
                    composer.updateRememberedValue(retry);
                }
                StateHelpers.statusView(null, status, (Callback) retry, composer, 0, 1);
                // Closes the centered box, then the failure group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-260889744);
                composer.endGroup(false);
            }
            // The web view is embedded only on success. The factory that wraps it is rebuilt when
            // the web view reference changes.
            if (((WebPageState) pageState.getValue()).status instanceof SuccessStatus) {
                composer.startReplaceGroup(-260843523);
                boolean changed = composer.changedRef(webView);
                Object factory = composer.rememberedValue();
                if (changed || factory == empty) {
                    factory = new WebViewFactory(webView, 2);
                    composer.updateRememberedValue(factory);
                }
                ModifierFactory.embedView((ValueCallback) factory, fillMaxSize, null, composer, 48, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-260671504);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Grid sheet: a three-column grid with padding values 16, 0, 16 and 32. Its items come from a
     * remembered GridItems over the panel state, the load state and the click callback.
     */
    private final Object gridSheetContent(Object receiver, Object composerArg, Object flagsArg) {
        LoadState loadState = (LoadState) this.state;
        ValueCallback onItemClick = (ValueCallback) this.handler;
        PanelState panelState = (PanelState) this.context;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            GridColumns columns = new GridColumns(3);
            PaddingSpec contentPadding = ModifierFactory.paddingValues(16.0F, 0.0F, 16.0F, 32.0F, 2);
            SectionHeader firstSpacing = new SectionHeader(8.0F, true, new Preconditions2(4));
            SectionHeader secondSpacing = new SectionHeader(8.0F, true, new Preconditions2(4));
            // loadState and onItemClick use changed, while panelState uses changedRef. All three
            // checks run on every pass.
            boolean changed = composer.changed(loadState) | composer.changed(onItemClick) | composer.changedRef(panelState);
            Object items = composer.rememberedValue();
            if (changed || items == ComposeDefaults2.EMPTY) {
                items = new GridItems(panelState, loadState, onItemClick, 2);
                composer.updateRememberedValue(items);
            }
            // The two 8 spacings are passed in the opposite order to kind 9; because both are
            // equal, the result is the same. No scroll state is given.
            Grids.verticalGrid(columns, fillMaxSize, null, contentPadding, secondSpacing, firstSpacing, null, false, null,
                    (ValueCallback) items, composer, 1772592, 916);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Timer screen: a box with a blurred, faded cover image drawn with a gradient, and a centered
     * column with the cover, title, detail, elapsed time and timer controls.
     */
    private final Object timerContent(Object receiver, Object composerArg, Object flagsArg) {
        ObservedState timerState = (ObservedState) this.state;
        TimerViewModel viewModel = (TimerViewModel) this.handler;
        MutableObservedState excerptDialog = (MutableObservedState) this.context;
        InsetValues insets = (InsetValues) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The bottom inset is read directly. Start and end are resolved against the current
            // layout direction, so right-to-left layouts get their sides swapped.
            float bottom = insets.bottom();
            LocalKey layoutDirection = UiLocals.layoutDirection;
            // Top inset is left out so the background reaches the top edge
            Rule boxModifier = ModifierFactory.padding4(fillMaxSize,
                    ModifierFactory.startPadding(insets, (LayoutDir) composer.consume(layoutDirection)), 0.0F,
                    ModifierFactory.endPadding(insets, (LayoutDir) composer.consume(layoutDirection)), bottom, 2);
            BoxPolicy boxPolicy = RememberUtils.boxPolicy(AppUtils.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalScope();
            Rule materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreator create = NodeOps.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            KeyHashUpdater keyHashUpdate = NodeOps.keyHashUpdate;
            NodeUpdater.update(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // A two-stop gradient from transparent to the theme's surface colour, built as a new
            // list on each run. The draw callback is rebuilt only when composer.changed reports
            // that list as changed.
            ColorValue[] gradientColors = new ColorValue[2];
            long transparent = ColorValue.TRANSPARENT;
            gradientColors[0] = new ColorValue(transparent);
            long surface = ThemeAccess.colors(composer).surface;
            gradientColors[1] = new ColorValue(surface);
            List gradient = UiHelpers.listOf(gradientColors);
            String coverUrl = ((TimerState) timerState.getValue()).coverUrl;
            Rule backgroundModifier = BoxScopeHolder.INSTANCE.matchParentSize();
            boolean gradientChanged = composer.changed(gradient);
            Object drawGradient = composer.rememberedValue();
            EmptySentinel empty = ComposeDefaults2.EMPTY;
            if (gradientChanged || drawGradient == empty) {
                drawGradient = new GradientDraw(1, gradient);
                composer.updateRememberedValue(drawGradient);
            }
            // The background image matches the parent box's size, draws with the gradient
            // callback, is blurred by 4 with bounded edges and is drawn at 0.3 alpha.
            BlurImages.backgroundImage(coverUrl,
                    AlphaModifiers.alpha(BlurModifiers.blur(DrawModifiers.drawWithContent(backgroundModifier, (ValueCallback) drawGradient),
                            4.0F, BlurEdge.BOUNDED), 0.3F),
                    null, null, null, null, false, composer, 384, 1016);
            HorizontalAlignment centerHorizontally = AppUtils.centerHorizontally;
            // The column centers its children on both axes and fills the box.
            ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.center, centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap columnLocalMap = composer.currentCompositionLocalScope();
            Rule columnMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            LayoutSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            Modifier2 modifier = Modifier2.INSTANCE;
            // The cover is 160 wide with aspect ratio 0.6666667, so its height works out to 160 /
            // 0.6666667 = 240.
            Rule coverModifier = AspectModifiers.aspectRatio(0.6666667F, SizeModifiers.width(modifier, 160.0F), false);
            Images.coverImage(((TimerState) timerState.getValue()).coverUrl, coverModifier, null, "", null, null, null, 5.0F, 0L, null,
                    false, composer, 12586032, 0, 3956);
            // spacerThenValue is called with 8, 24 and 8 before the title, detail and elapsed
            // text. Each result is cast to TimerState to read one field.
            String title = ((TimerState) ModifierExtras.spacerThenValue(modifier, 8.0F, composer, timerState)).title;
            long titleColor = ThemeAccess.colors(composer).onSurface;
            TextStyleSpec titleStyle = ThemeAccess.typography(composer).captionText;
            Texts.text(title, ModifierFactory.padding(modifier, 16.0F, 0.0F, 2), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 131064);
            Texts.text(((TimerState) ModifierExtras.spacerThenValue(modifier, 24.0F, composer, timerState)).detail, null,
                    ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.typography(composer).titleText, composer, 0, 0, 131066);
            String elapsed = ((TimerState) ModifierExtras.spacerThenValue(modifier, 8.0F, composer, timerState)).elapsed;
            TextStyleSpec elapsedStyle = ThemeAccess.typography(composer).displayText;
            FontWeights emphasis = FontWeights.EMPHASIS;
            // The elapsed time uses the display style with the emphasis font weight.
            Texts.text(elapsed, null, ThemeAccess.colors(composer).onSurface, 0L, emphasis, null, 0L, null, 0L, 0, false, 0, 0, null,
                    elapsedStyle, composer, 1572864, 0, 131002);
            // The controls receive the paused flag and four callbacks. Three are references to
            // view model methods rebuilt when the view model changes; the fourth is remembered
            // once.
            boolean paused = ((TimerState) timerState.getValue()).paused;
            boolean toggleChanged = composer.changedRef(viewModel);
            Object togglePauseResume = composer.rememberedValue();
            if (toggleChanged || togglePauseResume == empty) {
                // Each reference records the view model, its class, the method name and its
                // descriptor, numbered 21, 22 and 23.
                TimerReference reference = new TimerReference(0, viewModel, TimerViewModel.class, "togglePauseResume",
                        "togglePauseResume()V", 0, 21);
                composer.updateRememberedValue(reference);
                togglePauseResume = reference;
            }
            Callback onTogglePauseResume = (Callback) togglePauseResume;
            boolean finishChanged = composer.changedRef(viewModel);
            Object finishClick = composer.rememberedValue();
            if (finishChanged || finishClick == empty) {
                TimerReference reference = new TimerReference(0, viewModel, TimerViewModel.class, "onFinishClick", "onFinishClick()V",
                        0, 22);
                composer.updateRememberedValue(reference);
                finishClick = reference;
            }
            Callback onFinishClick = (Callback) finishClick;
            boolean excerptChanged = composer.changedRef(viewModel);
            Object excerptClick = composer.rememberedValue();
            if (excerptChanged || excerptClick == empty) {
                TimerReference reference = new TimerReference(0, viewModel, TimerViewModel.class, "onExcerptClick",
                        "onExcerptClick()V", 0, 23);
                composer.updateRememberedValue(reference);
                excerptClick = reference;
            }
            Callback onExcerptClick = (Callback) excerptClick;
            // A dialog toggle over excerptDialog, tagged 19, built on the first run with no change
            // key.
            Object showExcerptDialog = composer.rememberedValue();
            if (showExcerptDialog == empty) {
                showExcerptDialog = new TimerDialogToggle(excerptDialog, 19);
                composer.updateRememberedValue(showExcerptDialog);
            }
            Cards.timerControls(paused, onTogglePauseResume, onFinishClick, onExcerptClick, (Callback) showExcerptDialog, composer, 24576);
            // Closes the column, then the outer box, in reverse of the opening order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
