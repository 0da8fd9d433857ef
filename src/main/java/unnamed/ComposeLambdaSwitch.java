/*
 * Holds an integer kind and up to five captured values, and its invoke(composer, changed) runs one
 * of twenty-four composable bodies. Kinds 0 to 22 each have a case, and every other kind goes to
 * the default branch. Constructors either fix kind themselves or take it from the caller, and they
 * decide which slot each value lands in. invoke casts each slot back to the type its branch
 * expects. Some branches forward straight to another composable with recomputed flags, while
 * others ask the composer whether to run, build remembered callbacks in a fixed order, and emit a
 * title bar, editable bar, menu or layout node.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;
import java.util.Map;

/**
 * Composable body shared by many call sites; {@code kind} selects which one runs
 * and the five slots carry its captured values.
 */
public final class ComposeLambdaSwitch implements BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 through 22 have their own case, and any other value,
     * negative or above 22, runs the default branch. The field is final, so one instance always
     * runs the same branch.
     */
    public final int kind;
    /**
     * The five slots are stored untyped and cast inside invoke. A slot holding a non-null object
     * of a type its branch does not expect therefore fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 20. The last two arguments are swapped relative to slot order: the fourth
     * argument goes to fifth and the fifth to fourth. Case 20 reads fifth as the toolbar button's
     * click callback and fourth as the search bar's callback.
     */
    public ComposeLambdaSwitch(StateHolder first, EpisodeNoteModel second, StateHolder third, ActionCallback2 fifth,
            ActionCallback2 fourth) {
        kind = 20;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Runs the branch chosen by kind, with composerArg as the UiComposer and changed as boxed
     * Integer change flags. Forwarding branches only check that changed is an Integer and pass on
     * their own flags. Branches that emit content themselves use its low two bits to ask the
     * composer whether to run. Every branch returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        // Identity sentinel compared with composer.rememberedValue(). A match means nothing is
        // stored in that slot yet, so the branch builds the object and stores it with
        // updateRememberedValue. Later runs get the stored object back instead.
        EmptyMarker empty = ComposerDefaults.empty;
        // Always false. In the form (changedFlags & 3) != 2 ? true : otherwise, it makes the
        // expression equal to the plain comparison that cases 6, 12, 15 and 20 use.
        boolean otherwise = false;
        Object third = this.third;
        // The one value every branch returns; callers get no data back from invoke.
        UnitValue unit = UnitValue.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Each case casts only the slots it needs and ends in a return, so no case falls through
        // into the next.
        switch (kind) {
            case 0:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    String detail = (String) third;
                    String extra = (String) fourth;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    // All five slots are forwarded to detailBlock. The flags come from
                    // updateChangedFlags on a constant, not from the incoming changed value.
                    DetailTexts.detailBlock(title, subtitle, detail, extra, onClick, composer,
                            ChangedUtils.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    Map attributes = (Map) fourth;
                    ValueCallback onSelect = (ValueCallback) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    int flags = ChangedUtils.updateChangedFlags(3121);
                    // The third slot is passed without a cast, matching the Object-typed third
                    // parameter of the kind 1 constructor.
                    AttributeViews.attributeList(this.third, title, subtitle, attributes, onSelect, composer, flags);
                    return unit;
                }
            case 2:
                {
                    String title = (String) first;
                    ActionCallback2 onBack = (ActionCallback2) fifth;
                    ActionCallback2 onAction = (ActionCallback2) second;
                    ValueCallback onChange = (ValueCallback) third;
                    StateHolder state = (StateHolder) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    // Passes changedFlags & 1, plus true unless the low two bits equal 2. For
                    // example, changed = 3 passes (1, true), changed = 2 passes (0, false), and
                    // changed = 0 passes (0, true). The composer's answer decides between emitting
                    // the title bar and skipping.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : otherwise)) {
                        // Title bar with a back-arrow drawable wired to onBack, which is taken
                        // from fifth. Its action area is a composable lambda under a fixed key
                        // that wraps BackBarActions over onChange, state and onAction.
                        ComponentsKt.titleBar(title, null, R.drawable.rounded_arrow_back_24, null, null, onBack,
                                ComposeLambdaFactory.composableLambda(-217347430,
                                        new BackBarActions(onChange, state, onAction, 1), composer),
                                composer, 1572864, 26);
                    } else {
                        // When shouldExecute returns false, nothing is emitted and the composer
                        // moves past this group, leaving what was composed there before in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    RequestExecutor executor = (RequestExecutor) second;
                    BookExcerptEditViewModel viewModel = (BookExcerptEditViewModel) third;
                    StateHolder state = (StateHolder) fourth;
                    ListState listState = (ListState) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : otherwise)) {
                        // Wraps ScaffoldContent over all five captured values in a keyed
                        // composable lambda and hands it to container, with the other arguments at
                        // null or 0L. Case 9 and the default branch repeat this shape with another
                        // view model, lambda key and content object.
                        ComposeDefaults2.container(null, 0L, 0L, null, null,
                                ComposeLambdaFactory.composableLambda(1299148735,
                                        new ScaffoldContent(scope, executor, viewModel, state, listState, 20), composer),
                                composer, 1572864, 63);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // The kind 4 constructor stores its first argument in fifth. Its argument
                    // order therefore matches the order of the entries below: discover, airing
                    // today, search series, genre, contributor.
                    ActionCallback2 onDiscover = (ActionCallback2) fifth;
                    ActionCallback2 onAiringToday = (ActionCallback2) first;
                    ActionCallback2 onSearchSeries = (ActionCallback2) second;
                    ActionCallback2 onGenre = (ActionCallback2) third;
                    ActionCallback2 onContributor = (ActionCallback2) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : otherwise)) {
                        // Each entry resolves its label string through the composer and pairs it
                        // with a drawable and its callback. Entries are emitted in this fixed
                        // order, and the 0L and 0 arguments are the same for all five.
                        ProfileShader.menuEntry(ResourceStrings.stringResource(R.string.discover, composer),
                                R.drawable.rounded_explore_24, onDiscover, 0L, composer, 0);
                        ProfileShader.menuEntry(ResourceStrings.stringResource(R.string.airing_today, composer),
                                R.drawable.rounded_play_circle_24, onAiringToday, 0L, composer, 0);
                        ProfileShader.menuEntry(ResourceStrings.stringResource(R.string.search_series, composer),
                                R.drawable.rounded_subscriptions_24, onSearchSeries, 0L, composer, 0);
                        ProfileShader.menuEntry(ResourceStrings.stringResource(R.string.genre, composer),
                                R.drawable.rounded_label_24, onGenre, 0L, composer, 0);
                        ProfileShader.menuEntry(ResourceStrings.stringResource(R.string.contributor, composer),
                                R.drawable.rounded_thumb_up_24, onContributor, 0L, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    SectionState section = (SectionState) first;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    ValueCallback onSelect = (ValueCallback) second;
                    ValueCallback onLongSelect = (ValueCallback) third;
                    // The fourth slot carries a nested BinaryFunction that is forwarded as
                    // content, alongside the section state and three callbacks.
                    BinaryFunction content = (BinaryFunction) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    SectionViews.sectionList(section, onClick, onSelect, onLongSelect, content, composer,
                            ChangedUtils.updateChangedFlags(9));
                    return unit;
                }
            case 6:
                {
                    UiModifier modifier = (UiModifier) first;
                    StateHolder state = (StateHolder) second;
                    ComposableLambda9 content = (ComposableLambda9) third;
                    ContentSlot slot = (ContentSlot) fourth;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Remembered without a key, so the ToggleAction is built on the first run
                        // and reused afterwards. It keeps the StateHolder captured on that run.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ToggleAction(state, 27);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered toggle is attached to the caller's modifier, and that
                        // combined modifier is what gets materialized for the node below.
                        UiModifier actionModifier = ModifierExt.withAction(modifier, (ValueCallback) remembered);
                        LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.topStart, true);
                        // Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v
                        // >>> 32)). For example, 0x100000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        // The composition locals and the materialized modifier are both read
                        // before the node is opened, then written into it by the setters.
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, actionModifier);
                        LayoutNodeOwner.companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        // startReusableNode opens the node. While inserting, a new node is created
                        // from the factory; otherwise the existing one is reused. The setters
                        // below apply only after one of these has happened.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each setter writes one property into the current node: layout policy,
                        // composition locals, key hash, the attach hook via init, and then the
                        // modifier.
                        NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.init(composer, NodeSetters.onAttach);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        // content and slot run after the setters and before endNode, so whatever
                        // they emit is placed inside this box node.
                        content.invoke(composer, 0);
                        slot.render(onClick, composer, 6);
                        // Closes the node opened by startReusableNode. The running path always
                        // reaches it, keeping start and end paired.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    RequestExecutor executor = (RequestExecutor) second;
                    LabelSpec spec = (LabelSpec) third;
                    String label = (String) first;
                    LabelLayout layout = (LabelLayout) fourth;
                    ComposableLambda9 content = (ComposableLambda9) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    // The label arrives in first and the executor in second. The kind 7
                    // constructor takes them as executor, spec, label, layout, content and stores
                    // them into second, third, first, fourth, fifth.
                    BookBoxUtils.LabeledDivider(executor, spec, label, layout, content, composer,
                            ChangedUtils.updateChangedFlags(24577));
                    return unit;
                }
            case 8:
                {
                    ItemListState listState = (ItemListState) first;
                    List items = (List) second;
                    ValueCallback onSelect = (ValueCallback) third;
                    ValueCallback onRemove = (ValueCallback) fourth;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    ItemListViews.itemList(listState, items, onSelect, onRemove, onClick, composer,
                            ChangedUtils.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    RequestExecutor executor = (RequestExecutor) second;
                    RankPosterViewModel viewModel = (RankPosterViewModel) third;
                    StateHolder state = (StateHolder) fourth;
                    ListState listState = (ListState) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : otherwise)) {
                        ComposeDefaults2.container(null, 0L, 0L, null, null,
                                ComposeLambdaFactory.composableLambda(-881215455,
                                        new ScaffoldContent(scope, executor, viewModel, state, listState, 21), composer),
                                composer, 1572864, 63);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    TabState tabs = (TabState) first;
                    BinaryFunction content = (BinaryFunction) second;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    // third holds the dismiss callback and fifth the click callback. They are
                    // reordered here into the argument order tabBar takes.
                    ActionCallback2 onDismiss = (ActionCallback2) third;
                    UiModifier modifier = (UiModifier) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    TabViews.tabBar(tabs, content, onClick, onDismiss, modifier, composer,
                            ChangedUtils.updateChangedFlags(9));
                    return unit;
                }
            case 11:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    String detail = (String) third;
                    String extra = (String) fourth;
                    UiModifier modifier = (UiModifier) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    // Same four strings as case 0, but the fifth slot here is a UiModifier rather
                    // than a click callback, and the call goes to infoCard.
                    InfoViews.infoCard(title, subtitle, detail, extra, modifier, composer,
                            ChangedUtils.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    String text = (String) first;
                    TitledItem item = (TitledItem) second;
                    ValueCallback onConfirm = (ValueCallback) third;
                    StateHolder state = (StateHolder) fourth;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // showing is a saved state with no inputs, built from a seed remembered
                        // once. Its value is read as a Boolean below.
                        Object[] noInputs = new Object[0];
                        // The rememberedValue reads in this branch happen in the same sequence on
                        // every run, which is how each read finds what the same step stored last
                        // time. Adding, removing or reordering a remembered step shifts every
                        // later one.
                        Object showingInit = composer.rememberedValue();
                        if (showingInit == empty) {
                            showingInit = new StateInitLambda(18);
                            composer.updateRememberedValue(showingInit);
                        }
                        StateHolder showing = (StateHolder) SaveableStates.rememberSaved(noInputs,
                                (ActionCallback2) showingInit, composer, 48);
                        // text serves both as the inputs array for the saved state and as the key
                        // for its seed. When composer.changed(text) reports a new text, a new
                        // TextSeedLambda captures it, and rememberSaved receives the new inputs.
                        Object[] textInputs = {text};
                        boolean textChanged = composer.changed(text);
                        Object textInit = composer.rememberedValue();
                        if (textChanged || textInit == empty) {
                            textInit = new TextSeedLambda(text, 2);
                            composer.updateRememberedValue(textInit);
                        }
                        StateHolder textState = (StateHolder) SaveableStates.rememberSaved(textInputs,
                                (ActionCallback2) textInit, composer, 0);
                        // isShowing is unboxed from the state's value, so a null value there would
                        // throw NullPointerException.
                        boolean isShowing = (Boolean) showing.getValue();
                        String title = item.title;
                        String value = (String) textState.getValue();
                        // Each setter is rebuilt whenever the state object it wraps changes, so it
                        // writes into the state that rememberSaved returned on this run.
                        boolean textStateChanged = composer.changed(textState);
                        Object valueSetter = composer.rememberedValue();
                        if (textStateChanged || valueSetter == empty) {
                            valueSetter = new StateSetterLambda(textState, 10);
                            composer.updateRememberedValue(valueSetter);
                        }
                        ValueCallback onValueChange = (ValueCallback) valueSetter;
                        boolean showingChanged = composer.changed(showing);
                        Object showingSetter = composer.rememberedValue();
                        if (showingChanged || showingSetter == empty) {
                            showingSetter = new StateSetterLambda(showing, 11);
                            composer.updateRememberedValue(showingSetter);
                        }
                        ValueCallback onShowingChange = (ValueCallback) showingSetter;
                        // The submit action captures both onConfirm and the outer state but is
                        // keyed only on onConfirm. A new state paired with the same onConfirm
                        // therefore keeps the earlier lambda.
                        boolean confirmChanged = composer.changed(onConfirm);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new ConfirmLambda(onConfirm, state, 7);
                            composer.updateRememberedValue(confirmAction);
                        }
                        ValueCallback onSubmit = (ValueCallback) confirmAction;
                        // The dismiss action has no key and is built once, capturing the outer
                        // state from the first run.
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateSetterLambda(state, 12);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The bar takes its title from the item and its visibility and text from
                        // the two saved states. Its trailing action is a keyed composable lambda
                        // wrapping DialogContentLambda around onClick, and the remaining optional
                        // slots are null.
                        ComponentsKt.editableBar(title, isShowing, value, onValueChange, onShowingChange, onSubmit,
                                null, null, null, (ValueCallback) dismissAction,
                                ComposeLambdaFactory.composableLambda(1839525993, new DialogContentLambda(25, onClick),
                                        composer),
                                null, composer, 805306368, 6, 2496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    DetailState detail = (DetailState) first;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    BinaryFunction content = (BinaryFunction) second;
                    TripleFunction rowContent = (TripleFunction) third;
                    ValueCallback onSelect = (ValueCallback) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    SectionViews.sectionDetail(detail, onClick, content, rowContent, onSelect, composer,
                            ChangedUtils.updateChangedFlags(9));
                    return unit;
                }
            case 14:
                {
                    List items = (List) first;
                    UiModifier modifier = (UiModifier) second;
                    ValueCallback onSelect = (ValueCallback) third;
                    ValueCallback onRemove = (ValueCallback) fourth;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    ListViews.choiceList(items, modifier, onSelect, onRemove, onClick, composer,
                            ChangedUtils.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    String text = (String) first;
                    String title = (String) second;
                    ValueCallback onConfirm = (ValueCallback) third;
                    StateHolder state = (StateHolder) fourth;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    // Same flow as case 12, with different seed and setter classes. The title is
                    // the second slot's string instead of an item's title, and the trailing action
                    // wraps ToolbarButtonContent around onClick.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Object[] noInputs = new Object[0];
                        Object showingInit = composer.rememberedValue();
                        if (showingInit == empty) {
                            showingInit = new StateSeedLambda(13);
                            composer.updateRememberedValue(showingInit);
                        }
                        StateHolder showing = (StateHolder) SaveableStates.rememberSaved(noInputs,
                                (ActionCallback2) showingInit, composer, 48);
                        Object[] textInputs = {text};
                        boolean textChanged = composer.changed(text);
                        Object textInit = composer.rememberedValue();
                        if (textChanged || textInit == empty) {
                            textInit = new TextSeedLambda(text, 7);
                            composer.updateRememberedValue(textInit);
                        }
                        StateHolder textState = (StateHolder) SaveableStates.rememberSaved(textInputs,
                                (ActionCallback2) textInit, composer, 0);
                        boolean isShowing = (Boolean) showing.getValue();
                        String value = (String) textState.getValue();
                        boolean textStateChanged = composer.changed(textState);
                        Object valueSetter = composer.rememberedValue();
                        if (textStateChanged || valueSetter == empty) {
                            valueSetter = new FieldSetterLambda(textState, 17);
                            composer.updateRememberedValue(valueSetter);
                        }
                        ValueCallback onValueChange = (ValueCallback) valueSetter;
                        boolean showingChanged = composer.changed(showing);
                        Object showingSetter = composer.rememberedValue();
                        if (showingChanged || showingSetter == empty) {
                            showingSetter = new FieldSetterLambda(showing, 18);
                            composer.updateRememberedValue(showingSetter);
                        }
                        ValueCallback onShowingChange = (ValueCallback) showingSetter;
                        boolean confirmChanged = composer.changed(onConfirm);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new ConfirmLambda(onConfirm, state, 15);
                            composer.updateRememberedValue(confirmAction);
                        }
                        ValueCallback onSubmit = (ValueCallback) confirmAction;
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new FieldSetterLambda(state, 19);
                            composer.updateRememberedValue(dismissAction);
                        }
                        ComponentsKt.editableBar(title, isShowing, value, onValueChange, onShowingChange, onSubmit,
                                null, null, null, (ValueCallback) dismissAction,
                                ComposeLambdaFactory.composableLambda(403128247, new ToolbarButtonContent(13, onClick),
                                        composer),
                                null, composer, 805306368, 6, 2496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    String detail = (String) third;
                    List items = (List) fourth;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    // Like case 0, except the fourth slot is a List and the call goes to
                    // creditBlock.
                    CreditViews.creditBlock(title, subtitle, detail, items, onClick, composer,
                            ChangedUtils.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    ListState titleState = (ListState) first;
                    StateHolder state = (StateHolder) second;
                    SheetModel sheet = (SheetModel) third;
                    ValueCallback onSelect = (ValueCallback) fourth;
                    ListState listState = (ListState) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : otherwise)) {
                        // The title is read from the current value of titleState, so that value
                        // must be a TitleState or the cast fails.
                        String title = ((TitleState) titleState.getValue()).title;
                        Integer icon = R.drawable.rounded_close_24;
                        // The close action is remembered without a key and built once from the
                        // StateHolder of the first run. The bar's actions wrap sheet, onSelect and
                        // listState in a keyed composable lambda.
                        Object closeAction = composer.rememberedValue();
                        if (closeAction == empty) {
                            closeAction = new CloseAction(state, 9);
                            composer.updateRememberedValue(closeAction);
                        }
                        ComponentsKt.titleBar(title, null, icon, null, null, (ActionCallback2) closeAction,
                                ComposeLambdaFactory.composableLambda(-149138332,
                                        new ComposableBlock(sheet, onSelect, listState), composer),
                                composer, 1769472, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // The kind 18 constructor takes the label second and the field state first in
                    // its argument list, but stores the state in second and the label in first,
                    // which is how this branch reads them.
                    DateFieldState field = (DateFieldState) second;
                    String label = (String) first;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    ValueCallback onSelect = (ValueCallback) third;
                    ValueCallback onClear = (ValueCallback) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    WorkSpecUtils.renderDateField(field, label, onClick, onSelect, onClear, composer,
                            ChangedUtils.updateChangedFlags(9));
                    return unit;
                }
            case 19:
                {
                    UiModifier modifier = (UiModifier) first;
                    ToggleRowState row = (ToggleRowState) second;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    BinaryFunction content = (BinaryFunction) third;
                    ActionCallback2 onDismiss = (ActionCallback2) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    // The modifier and row state come from first and second, and the click and
                    // dismiss callbacks from fifth and fourth, forwarded in toggleRow's order.
                    RowViews.toggleRow(modifier, row, onClick, content, onDismiss, composer,
                            ChangedUtils.updateChangedFlags(3073));
                    return unit;
                }
            case 20:
                {
                    // first is cast to ListState here, while the kind 20 constructor declares that
                    // parameter as StateHolder. The object passed there must therefore also be a
                    // ListState for this branch to run.
                    ListState episodeState = (ListState) first;
                    EpisodeNoteModel noteModel = (EpisodeNoteModel) second;
                    StateHolder state = (StateHolder) third;
                    ActionCallback2 onClick = (ActionCallback2) fifth;
                    ActionCallback2 onSearch = (ActionCallback2) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Object[] noInputs = new Object[0];
                        Object showingInit = composer.rememberedValue();
                        if (showingInit == empty) {
                            showingInit = new StateSeedLambda(17);
                            composer.updateRememberedValue(showingInit);
                        }
                        StateHolder showing = (StateHolder) SaveableStates.rememberSaved(noInputs,
                                (ActionCallback2) showingInit, composer, 48);
                        // The current episode's note becomes the saved state's inputs. Its seed
                        // lambda is rebuilt when the episode state object changes, so a different
                        // episode state seeds from its own note.
                        Object[] noteInputs = {((EpisodeState) episodeState.getValue()).note};
                        boolean episodeChanged = composer.changed(episodeState);
                        Object noteInit = composer.rememberedValue();
                        if (episodeChanged || noteInit == empty) {
                            noteInit = new NoteSeedLambda(episodeState, 1);
                            composer.updateRememberedValue(noteInit);
                        }
                        StateHolder noteState = (StateHolder) SaveableStates.rememberSaved(noteInputs,
                                (ActionCallback2) noteInit, composer, 0);
                        boolean isShowing = (Boolean) showing.getValue();
                        String value = (String) noteState.getValue();
                        boolean noteChanged = composer.changed(noteState);
                        Object valueSetter = composer.rememberedValue();
                        if (noteChanged || valueSetter == empty) {
                            valueSetter = new NoteSetterLambda(noteState, 0);
                            composer.updateRememberedValue(valueSetter);
                        }
                        ValueCallback onValueChange = (ValueCallback) valueSetter;
                        boolean showingChanged = composer.changed(showing);
                        Object showingSetter = composer.rememberedValue();
                        if (showingChanged || showingSetter == empty) {
                            showingSetter = new NoteSetterLambda(showing, 1);
                            composer.updateRememberedValue(showingSetter);
                        }
                        ValueCallback onShowingChange = (ValueCallback) showingSetter;
                        // The submit lambda is keyed on the note model instance and captures it
                        // together with the outer state. The dismiss lambda below has no key and
                        // is built once.
                        boolean modelChanged = composer.changedInstance(noteModel);
                        Object submitAction = composer.rememberedValue();
                        if (modelChanged || submitAction == empty) {
                            submitAction = new StateUpdateLambda(noteModel, state, 1);
                            composer.updateRememberedValue(submitAction);
                        }
                        ValueCallback onSubmit = (ValueCallback) submitAction;
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new NoteSetterLambda(state, 2);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // Unlike cases 12 and 15, the title is a fixed string literal. A second
                        // keyed lambda wrapping SearchBarContent around onSearch fills the slot
                        // those cases leave null, and the trailing int arguments differ from
                        // theirs.
                        ComponentsKt.editableBar("每集说", isShowing, value, onValueChange, onShowingChange, onSubmit,
                                null, null, null, (ValueCallback) dismissAction,
                                ComposeLambdaFactory.composableLambda(-1596944197, new ToolbarButtonContent(17, onClick),
                                        composer),
                                ComposeLambdaFactory.composableLambda(-1117289790, new SearchBarContent(14, onSearch),
                                        composer),
                                composer, 805306374, 54, 448);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    String title = (String) first;
                    ChapterList chapters = (ChapterList) second;
                    ValueCallback onSelect = (ValueCallback) third;
                    ValueCallback onRemove = (ValueCallback) fourth;
                    ComposeLambda10 content = (ComposeLambda10) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    // Forwards the title, chapter list, two value callbacks and a ComposeLambda10
                    // content from fifth to chapterRow.
                    Checks.chapterRow(title, chapters, onSelect, onRemove, content, composer,
                            ChangedUtils.updateChangedFlags(1));
                    return unit;
                }
            case 22:
                {
                    ChoiceRowState row = (ChoiceRowState) second;
                    String label = (String) first;
                    ChoiceOptions options = (ChoiceOptions) third;
                    ValueCallback onSelect = (ValueCallback) fourth;
                    ValueCallback onClear = (ValueCallback) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changed).getClass();
                    // Label and row state are read from first and second, the reverse of their
                    // order in chooseRow's argument list, and the options and two callbacks
                    // follow.
                    RowViews.choiceRow(row, label, options, onSelect, onClear, composer,
                            ChangedUtils.updateChangedFlags(3073));
                    return unit;
                }
            default:
                {
                    // Reached for any kind outside 0 to 22, including kinds set through the
                    // caller-chosen constructors. It builds the same container shape as cases 3
                    // and 9, but around ItemsContentLambda.
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    RequestExecutor executor = (RequestExecutor) second;
                    YearlyStatsViewModel viewModel = (YearlyStatsViewModel) third;
                    StateHolder state = (StateHolder) fourth;
                    ListState listState = (ListState) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : otherwise)) {
                        ComposeDefaults2.container(null, 0L, 0L, null, null,
                                ComposeLambdaFactory.composableLambda(-661723138,
                                        new ItemsContentLambda(scope, executor, viewModel, state, listState, 2),
                                        composer),
                                composer, 1572864, 63);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes kind 7. The trailing int is never read and only gives this overload a distinct
     * signature. Arguments fill second, third, first, fourth, fifth in that order.
     */
    public ComposeLambdaSwitch(RequestExecutor second, LabelSpec third, String first, LabelLayout fourth,
            ComposableLambda9 fifth, int unused) {
        kind = 7;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 4 with five menu callbacks. Arguments fill fifth, first, second, third, fourth,
     * which case 4 passes to its five menuEntry calls in call order.
     */
    public ComposeLambdaSwitch(ActionCallback2 fifth, ActionCallback2 first, ActionCallback2 second,
            ActionCallback2 third, ActionCallback2 fourth) {
        kind = 4;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General form in which the caller picks kind and the slots are filled in field order. The
     * leading int is not read.
     */
    public ComposeLambdaSwitch(int unused, int kind, Object first, Object second, Object third, Object fourth,
            Object fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 18. The trailing int is not read; slots are filled as second, first, fifth,
     * third, fourth.
     */
    public ComposeLambdaSwitch(DateFieldState second, String first, ActionCallback2 fifth, ValueCallback third,
            ValueCallback fourth, int unused) {
        kind = 18;
        this.second = second;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 22. The trailing int is not read; slots are filled as second, first, third,
     * fourth, fifth.
     */
    public ComposeLambdaSwitch(ChoiceRowState second, String first, ChoiceOptions third, ValueCallback fourth,
            ValueCallback fifth, int unused) {
        kind = 22;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The caller supplies kind. The header goes to first, onClick to fifth, and the three slot
     * functions to second, third and fourth. The int before kind is not read.
     */
    public ComposeLambdaSwitch(HeaderModel header, ActionCallback2 onClick, SlotFunction firstSlot,
            SlotFunction secondSlot, SlotFunction thirdSlot, int unused, int kind) {
        this.kind = kind;
        first = header;
        fifth = onClick;
        second = firstSlot;
        third = secondSlot;
        fourth = thirdSlot;
    }

    /**
     * The caller supplies kind. fifth receives the ActionCallback2 and third a SlotFunction, while
     * first, second and fourth stay untyped; the int before kind is not read.
     */
    public ComposeLambdaSwitch(Object first, Object second, ActionCallback2 fifth, SlotFunction third, Object fourth,
            int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Positional form: slots in field order, kind last, with no unread int parameter.
     */
    public ComposeLambdaSwitch(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 1. third is kept as an Object because case 1 hands it to attributeList without a
     * cast.
     */
    public ComposeLambdaSwitch(Object third, String first, String second, Map fourth, ValueCallback fifth,
            int unused) {
        kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 2. Arguments fill first, fifth, second, third, fourth, which case 2 reads as
     * title, back callback, action callback, change callback and state.
     */
    public ComposeLambdaSwitch(String first, ActionCallback2 fifth, ActionCallback2 second, ValueCallback third,
            StateHolder fourth) {
        kind = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
