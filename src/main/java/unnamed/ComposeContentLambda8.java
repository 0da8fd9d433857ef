/*
 * Holds up to three captured objects and a kind code, and when invoked with two arguments it
 * switches on that code to run one of many small bodies. Most bodies treat the arguments as a
 * Composer and an Integer flag word, decide whether to run or skip, and then emit a surface,
 * dialog, toggle, scaffold or hand-built layout node from the captured values. Some cases skip
 * that check and forward straight to another composable with a freshly computed flag word. Case 6
 * instead takes two Floats and feeds a scroll delta, and case 19 takes two Strings and fires two
 * callbacks. The constructors only store values, so each creator must put objects in the slots its
 * case casts them from, or invoke() throws ClassCastException.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

/**
 * All fields are final and set once by a constructor, so a given instance always runs the same
 * branch of invoke() with the same captured objects.
 */
public final class ComposeContentLambda8 implements BinaryFunction {
    // Selects which composable body invoke() runs.
    public final int kind;
    /**
     * Captured value whose type depends on kind. The object constructors store their first
     * argument here, and the three-state constructor stores its MutableState here.
     */
    public final Object second;
    /**
     * Captured value read through a cast in every case. Every constructor stores its second
     * argument here.
     */
    public final Object first;
    /**
     * Captured value that every constructor takes from its third argument.
     */
    public final Object third;

    /**
     * Fixes kind at 21. Case 21 reads first back as the ListState keying the click action, second
     * as the MutableState handed to that action, and third as the ListState given to the icon.
     */
    public ComposeContentLambda8(ListState state, MutableState mutableState, ListState otherState) {
        this.kind = 21;
        this.first = state;
        this.second = mutableState;
        this.third = otherState;
    }

    /**
     * Puts the first argument in second and the second argument in first. For example, new
     * ComposeContentLambda8(viewModel, listStateA, listStateB, 0) makes case 0 see viewModel as
     * the RankEditorViewModel and listStateA as its first ListState.
     */
    public ComposeContentLambda8(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * Every case returns UnitValue.INSTANCE; the real work is emitting UI through the Composer or
     * invoking callbacks. Any kind that cases 0 to 28 do not match, including negative values,
     * falls to default.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Base modifier that cases 1, 7, 14 and 23 extend with padding, click handling, intrinsic
        // height or full width.
        Modifier2 modifier = Modifier2.INSTANCE;
        // Marker that rememberedValue() returns when a slot holds nothing yet. Each remember block
        // compares against it so that its object is built on the first run, or again only when one
        // of its keys changed.
        ArrangementSpec emptyMarker = ComposeDefaults2.EMPTY;
        // Always false. Cases 21, 22 and 26 use it as the else arm of a ternary, which leaves
        // their condition identical to (flags & 3) != 2.
        boolean defaultFlag = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                RankEditorViewModel rankEditorViewModel = (RankEditorViewModel) second;
                ListState listState = (ListState) first;
                ListState listState2 = (ListState) third;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Passes bit 0 of the flag word and a test that is false only when the low two
                // bits are exactly binary 10. For example, flags 2 gives (0, false), flags 3 gives
                // (1, true) and flags 0 gives (0, true). When it returns false, skipToGroupEnd
                // keeps the content emitted on an earlier run.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Wraps a remembered content lambda in a surface. The integer key names this
                    // lambda's slot, and the view model and both list states travel into
                    // ComposeLambda14 variant 16.
                    SurfaceLayout.surface(null, 0L, 0L, null, null, ComposableFactory.rememberLambda(757160571, new ComposeLambda14(rankEditorViewModel, listState, listState2, 16), composer), composer, 1572864, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                List list = (List) second;
                ProgressEditViewModel progressEditViewModel = (ProgressEditViewModel) third;
                ListState listState3 = (ListState) first;
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // Builds a padded lazy column with spaced items. Its item content comes from a
                    // remembered lambda that carries the list, the view model and the list state
                    // as ComposeLambda14 variant 17.
                    LayoutUtilsKt.lazyColumn(ModifierFactory.padding(modifier, 16.0f, 0.0f, 2), new SpacedArrangement(8.0f, true, new Preconditions2(4)), null, null, 0, 0, ComposableFactory.rememberLambda(-957883006, new ComposeLambda14(list, progressEditViewModel, listState3, 17), composer2), composer2, 1572918, 60);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ReadingRecordState shareTarget = (ReadingRecordState) second;
                MutableState mutableState = (MutableState) first;
                ProgressEditViewModel progressEditViewModel2 = (ProgressEditViewModel) third;
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    // Picks one of two title strings by whether the record already has a positive
                    // id. For example, recordId 5 selects the first string, while 0 or a negative
                    // id selects the second.
                    String string = shareTarget.recordId > 0 ? "\u7f16\u8f91\u9605\u8bfb\u8bb0\u5f55" : "\u65b0\u5efa\u9605\u8bfb\u8bb0\u5f55";
                    Integer icon = R.drawable.rounded_close_24;
                    Object remembered = composer3.rememberedValue();
                    // The close action is cached with no key, so it keeps the MutableState seen
                    // when the slot was first filled.
                    if (remembered == emptyMarker) {
                        remembered = new MutableStateLambda(mutableState, 2);
                        composer3.updateRememberedValue(remembered);
                    }
                    // Titled dialog with the close icon. The remembered action is its Function0
                    // argument, and the body lambda gets the view model and the same MutableState
                    // through ComposeLambda8 variant 4.
                    FragmentViewModelLazyKt.titledDialog(string, null, icon, null, null, (Function0) remembered, ComposableFactory.rememberLambda(-1275572181, new ComposeLambda8(4, progressEditViewModel2, mutableState), composer3), composer3, 1769472, 26);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                BookContentViewModel bookContentViewModel = (BookContentViewModel) second;
                ListState listState4 = (ListState) first;
                MutableState mutableState2 = (MutableState) third;
                Composer composer4 = (Composer) obj;
                int flags4 = (Integer) obj2;
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    // The toggle shows the checked flag from the SearchState2 value currently held
                    // by the list state.
                    boolean checked = ((SearchState2) listState4.getValue()).checked;
                    boolean changedViewModel = composer4.changedInstance(bookContentViewModel);
                    Object remembered2 = composer4.rememberedValue();
                    // Rebuilds the change handler whenever the view model instance differs from
                    // the last run's. mutableState2 is not a key, so a new state object alone does
                    // not rebuild the handler.
                    if (changedViewModel || remembered2 == emptyMarker) {
                        remembered2 = new MultiActionLambda(21, bookContentViewModel, mutableState2);
                        composer4.updateRememberedValue(remembered2);
                    }
                    // The toggle receives the checked flag and the cached handler as its
                    // Function1.
                    GraphicsUtils.toggle(checked, (Function1) remembered2, null, false, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Rule rule = (Rule) second;
                MediaType mediaType = (MediaType) first;
                Function1 callback = (Function1) third;
                Composer composerSnapshot2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TraceUtil.PreviewMonthLabel(rule, mediaType, callback, composerSnapshot2, ComposeKeys.updateFlags(7));
                return unit;
            case 5:
                MediaType mediaType2 = (MediaType) second;
                MediaType mediaType3 = (MediaType) first;
                Function1 callback2 = (Function1) third;
                Composer composer5 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    // Identity comparison: the card is selected only when both captured values are
                    // the same MediaType constant.
                    boolean selected = mediaType2 == mediaType3;
                    // Uses | rather than || so that both changed checks run on every pass,
                    // whatever the first returns. The keys are the callback and the enum's
                    // ordinal.
                    boolean changed = composer5.changed(callback2) | composer5.changedInt(mediaType2.ordinal());
                    Object remembered3 = composer5.rememberedValue();
                    if (changed || remembered3 == emptyMarker) {
                        // MultiStepAction variant 0 binds the callback to this card's MediaType.
                        remembered3 = new MultiStepAction(callback2, mediaType2, 0);
                        composer5.updateRememberedValue(remembered3);
                    }
                    MiscUiUtils.SelectableCard(selected, (Function0) remembered3, null, false, null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                FloatRef floatRef = (FloatRef) second;
                ScaleA scaleA = (ScaleA) first;
                ScaleB scaleB = (ScaleB) third;
                // Non-composable case: obj is a Float position, and obj2 must be a Float but its
                // value is not read.
                float floatValue = (Float) obj;
                ((Float) obj2).getClass();
                // Works out how far the position moved since the last call. For example, with
                // floatRef.value 10 and floatValue 25 the delta is 15, which is reversed if the
                // scale requires it and then turned into an offset.
                long offset = scaleA.toOffset(scaleA.reverseIfNeeded(floatValue - floatRef.value));
                ScaleA anim = scaleB.logic;
                // Dispatches the offset through the logic object's scroll scope, then converts the
                // amount actually scrolled back to a float under the same reversal.
                float consumed = scaleA.reverseIfNeeded(scaleA.toFloat(anim.dispatchScroll(anim.scrollScope, offset, 1)));
                // Adds only what was consumed. If all 15 is used, floatRef reaches 25; if only 5
                // is used, it reaches 15 and the next call dispatches the 10 left over plus any
                // new movement.
                floatRef.value += consumed;
                return unit;
            case 7:
                AnimationRunner animationRunner = (AnimationRunner) second;
                GradientColorPair gradientColorPair = (GradientColorPair) first;
                ComposableLambda composableLambda = (ComposableLambda) third;
                Composer composer6 = (Composer) obj;
                int flags6 = (Integer) obj2;
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    boolean changedRunner = composer6.changedInstance(animationRunner);
                    Object remembered4 = composer6.rememberedValue();
                    // The click handler is cached per AnimationRunner instance and is rebuilt only
                    // when a different runner arrives.
                    if (changedRunner || remembered4 == emptyMarker) {
                        remembered4 = new MultiActionHandler(2, animationRunner);
                        composer6.updateRememberedValue(remembered4);
                    }
                    Rule clickModifier = ChannelFactory.clickable(modifier, (Function1) remembered4);
                    // Column measure policy using top arrangement and top alignment bias.
                    ColumnMeasurePolicy columnPolicy = RowMeasure.measurePolicy(Arrangements.top, AppUtils.topBias, composer6, 0);
                    // Folds the 64-bit compound key into an int for the node's key-hash property.
                    int keyHash = Long.hashCode(composer6.compoundKeyHash);
                    PersistentHashMap locals = composer6.currentLocals();
                    Rule materialized = ModifierMaterializer.materialize(composer6, clickModifier);
                    ComposeLocals.Companion.getClass();
                    Density density = ComposeSlots.nodeFactory;
                    // Opens a node group. A new node is created only while the composer is
                    // inserting; otherwise the existing node is reused. The setters that follow
                    // must come after this choice so that they apply to that node.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(density);
                    } else {
                        composer6.useNode();
                    }
                    // Pushes the measure policy, locals and key hash onto the node, runs the
                    // deactivation check, and applies the materialized modifier last.
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer6, columnPolicy);
                    BitPacking.set(ComposeSlots.setLocals, composer6, locals);
                    Integer snapshot2 = keyHash;
                    BitPacking.set(ComposeSlots.setCompositeKeyHash, composer6, snapshot2);
                    BitPacking.reconcile(composer6, ComposeSlots.checkDeactivated);
                    BitPacking.set(ComposeSlots.setModifier, composer6, materialized);
                    // First child: a divider drawn in the pair's end colour.
                    ComposeBoxes.divider(null, 0.0f, gradientColorPair.end, composer6, 0, 3);
                    LazyWrapperState densityKey = LocalDensity.local;
                    // Second child: the captured content, wrapped so that it renders under a text
                    // style built from the pair's start colour merged with the density local.
                    ComposeUtils.provideTextStyle(SdkHelpers.merge(ChartMeasure.resolve(gradientColorPair.start, composer6), densityKey), ComposableFactory.rememberLambda(1144253731, new ContentSlotLambda(composableLambda, 9), composer6), composer6, 56);
                    // Closes the node group opened by startReusableNode, so that later emissions
                    // do not land inside this column.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                BookSeriesSearchViewModel bookSeriesSearchViewModel = (BookSeriesSearchViewModel) second;
                Function0 action = (Function0) first;
                Function1 callback3 = (Function1) third;
                Composer composerSnapshot3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards straight to the screen composable with no skip test. Its flag word
                // comes from ComposeKeys.updateFlags(1) rather than from obj2, which is only
                // null-checked.
                ScreenComposables.bookSeriesSearchScreen(bookSeriesSearchViewModel, action, callback3, composerSnapshot3, ComposeKeys.updateFlags(1));
                return unit;
            case 9:
                UserId userId = (UserId) second;
                List list2 = (List) first;
                Function1 callback4 = (Function1) third;
                Composer composerSnapshot4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same forwarding pattern: the chip row gets the user id, the list and the
                // callback, with updateFlags(1) as its flag word.
                ComposeUtils.ChipRow(userId, list2, callback4, composerSnapshot4, ComposeKeys.updateFlags(1));
                return unit;
            case 10:
                Function0 action2 = (Function0) second;
                Function0 action3 = (Function0) first;
                Function1 callback5 = (Function1) third;
                Composer composer7 = (Composer) obj;
                int flags7 = (Integer) obj2;
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    // Series selection dialog. action2 is its Function0 argument, and
                    // ToolbarLambda variant 1 carries action3 and callback5 into the body.
                    FragmentViewModelLazyKt.titledDialog("\u9009\u62e9\u7cfb\u5217", null, R.drawable.rounded_close_24, null, null, action2, ComposableFactory.rememberLambda(1533371816, new ToolbarLambda(1, action3, callback5), composer7), composer7, 1572870, 26);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 11:
                EventDispatcher eventDispatcher = (EventDispatcher) second;
                String str = (String) first;
                Function0 action4 = (Function0) third;
                Composer composer8 = (Composer) obj;
                int listFlags = (Integer) obj2;
                if (composer8.shouldExecute(listFlags & 1, (listFlags & 3) != 2)) {
                    Object remembered5 = composer8.rememberedValue();
                    // The popup gate comes from SdkHelpers.rememberGate the first time this slot
                    // reads empty. The next line casts it to MutexRequestGate.
                    if (remembered5 == emptyMarker) {
                        remembered5 = SdkHelpers.rememberGate(composer8);
                    }
                    MutexRequestGate popupHost = (MutexRequestGate) remembered5;
                    // Feeds the dispatcher's message stream into the gate. The host lambda later
                    // passed to the scaffold is built on that same gate.
                    CoroutineLauncherIo.collectMessages(popupHost, eventDispatcher.messages, composer8, 6);
                    // Observes the items state. The StateReaderLambda below is rebuilt whenever
                    // this holder changes, so it always reads the current holder.
                    MutableState PreviewStateHolder = TraceUtil.PreviewStateHolder(eventDispatcher.itemsState, composer8, 0);
                    // Scroll store shared by the load-more effect and the list body.
                    MonthlyStatsStore monthlyStatsStore = ScrollStates.remember(0, 3, composer8);
                    boolean changed1 = composer8.changed(PreviewStateHolder);
                    Object remembered6 = composer8.rememberedValue();
                    if (changed1 || remembered6 == emptyMarker) {
                        remembered6 = new StateReaderLambda(PreviewStateHolder, 16);
                        composer8.updateRememberedValue(remembered6);
                    }
                    Function0 action5 = (Function0) remembered6;
                    boolean changed2 = composer8.changedInstance(eventDispatcher);
                    Object remembered7 = composer8.rememberedValue();
                    if (changed2 || remembered7 == emptyMarker) {
                        remembered7 = new EventLambda(eventDispatcher, 1);
                        composer8.updateRememberedValue(remembered7);
                    }
                    // The load-more effect watches the scroll store, using action5 to read the
                    // items state and EventLambda variant 1 as the dispatcher action to run.
                    EntityInsertionAdapter.loadMoreEffect(monthlyStatsStore, 0, action5, (Function0) remembered7, composer8, 0);
                    Object[] saveKeys = {str};
                    // Saveable text state keyed on str. When str changes, the key array differs
                    // and InitialTextLambda variant 5 is rebuilt, so the initial text follows the
                    // new str.
                    boolean changed3 = composer8.changed(str);
                    Object remembered8 = composer8.rememberedValue();
                    if (changed3 || remembered8 == emptyMarker) {
                        remembered8 = new InitialTextLambda(str, 5);
                        composer8.updateRememberedValue(remembered8);
                    }
                    MutableState mutableState3 = (MutableState) RuntimeHelpers.rememberSaveable(saveKeys, (Function0) remembered8, composer8, 0);
                    // Reads the release helper from its composition local. ClearFocusAction below
                    // is rebuilt whenever this helper or action4 changes.
                    ReleaseHelper releaseHelper = (ReleaseHelper) composer8.consume(CompositionLocals.localReleaseHelper);
                    Object remembered9 = composer8.rememberedValue();
                    if (remembered9 == emptyMarker) {
                        remembered9 = new FocusTarget();
                        composer8.updateRememberedValue(remembered9);
                    }
                    FocusTarget focusTarget = (FocusTarget) remembered9;
                    Object remembered10 = composer8.rememberedValue();
                    // Boolean state that starts false and is cached with no key. It is shared by
                    // the back-handler action and the list body.
                    if (remembered10 == emptyMarker) {
                        remembered10 = ComposeUtils2.mutableStateOf(Boolean.FALSE);
                        composer8.updateRememberedValue(remembered10);
                    }
                    MutableState mutableState4 = (MutableState) remembered10;
                    boolean changed4 = composer8.changedInstance(releaseHelper) | composer8.changed(action4);
                    Object remembered11 = composer8.rememberedValue();
                    if (changed4 || remembered11 == emptyMarker) {
                        remembered11 = new ClearFocusAction(releaseHelper, action4, mutableState4, 2);
                        composer8.updateRememberedValue(remembered11);
                    }
                    // Back handler whose action is ClearFocusAction variant 2, built from the
                    // release helper, action4 and the boolean state.
                    SquareSheet.backHandler(false, (Function0) remembered11, composer8, 0, 1);
                    ListState PreviewStateHolder2 = TraceUtil.PreviewStateHolder(eventDispatcher.datePickerState, composer8, 0);
                    // The date picker is emitted only while the state reports it visible. The two
                    // branches use distinct group keys, so toggling visibility swaps whole groups
                    // instead of reusing the dialog's slots.
                    if (((DatePickerUiState) PreviewStateHolder2.getValue()).visible) {
                        composer8.startReplaceGroup(426293797);
                        // The dialog opens at the stored selectedMillis. Its two actions are
                        // EventLambda variant 2 and MultiActionHandler variant 7, each rebuilt per
                        // dispatcher instance.
                        long selectedMillis = ((DatePickerUiState) PreviewStateHolder2.getValue()).selectedMillis;
                        boolean changedDispatcher = composer8.changedInstance(eventDispatcher);
                        Object remembered12 = composer8.rememberedValue();
                        if (changedDispatcher || remembered12 == emptyMarker) {
                            remembered12 = new EventLambda(eventDispatcher, 2);
                            composer8.updateRememberedValue(remembered12);
                        }
                        Function0 action6 = (Function0) remembered12;
                        boolean changedDispatcher2 = composer8.changedInstance(eventDispatcher);
                        Object remembered13 = composer8.rememberedValue();
                        if (changedDispatcher2 || remembered13 == emptyMarker) {
                            remembered13 = new MultiActionHandler(7, eventDispatcher);
                            composer8.updateRememberedValue(remembered13);
                        }
                        ComposeUtils2.datePickerDialog(selectedMillis, action6, (Function1) remembered13, null, composer8, 0);
                        composer8.end(false);
                    } else {
                        composer8.startReplaceGroup(426636874);
                        composer8.end(false);
                    }
                    // Scaffold with a top bar holding action4, a host slot driven by the popup
                    // gate, and a list body that receives every piece of state built above.
                    AlignmentKey.scaffold(null, ComposableFactory.rememberLambda(-585557644, new TopBarLambda(29, action4), composer8), null, ComposableFactory.rememberLambda(1635388850, new HostLambda(popupHost, 26), composer8), null, 0L, 0L, null, ComposableFactory.rememberLambda(1666871786, new ListContentLambda(eventDispatcher, PreviewStateHolder, focusTarget, mutableState3, releaseHelper, mutableState4, monthlyStatsStore), composer8), composer8, 100666416, 245);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 12:
                VideoSelectionViewModel videoSelectionViewModel = (VideoSelectionViewModel) second;
                String str2 = (String) first;
                Function0 action7 = (Function0) third;
                Composer composer9 = (Composer) obj;
                int flags8 = (Integer) obj2;
                if (composer9.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    Object remembered14 = composer9.rememberedValue();
                    if (remembered14 == emptyMarker) {
                        remembered14 = SdkHelpers.rememberGate(composer9);
                    }
                    MutexRequestGate selectVideoPopupHost = (MutexRequestGate) remembered14;
                    // Same message wiring as case 11, but fed from the video view model.
                    CoroutineLauncherIo.collectMessages(selectVideoPopupHost, videoSelectionViewModel.messages, composer9, 6);
                    Object[] saveKeys2 = {str2};
                    boolean changed5 = composer9.changed(str2);
                    Object remembered15 = composer9.rememberedValue();
                    if (changed5 || remembered15 == emptyMarker) {
                        remembered15 = new InitialTextLambda(str2, 6);
                        composer9.updateRememberedValue(remembered15);
                    }
                    // Text state that survives saves and is keyed on str2, built as in case 11 but
                    // with InitialTextLambda variant 6.
                    MutableState mutableState5 = (MutableState) RuntimeHelpers.rememberSaveable(saveKeys2, (Function0) remembered15, composer9, 0);
                    ReleaseHelper releaseHelper2 = (ReleaseHelper) composer9.consume(CompositionLocals.localReleaseHelper);
                    Object remembered16 = composer9.rememberedValue();
                    if (remembered16 == emptyMarker) {
                        remembered16 = new FocusTarget();
                        composer9.updateRememberedValue(remembered16);
                    }
                    FocusTarget focusTarget2 = (FocusTarget) remembered16;
                    Object remembered17 = composer9.rememberedValue();
                    if (remembered17 == emptyMarker) {
                        remembered17 = ComposeUtils2.mutableStateOf(Boolean.FALSE);
                        composer9.updateRememberedValue(remembered17);
                    }
                    MutableState mutableState6 = (MutableState) remembered17;
                    // Second independent false flag. mutableState6 goes to the back handler and
                    // the body, while mutableState7 decides below whether the picker is shown and
                    // also reaches the body.
                    Object remembered18 = composer9.rememberedValue();
                    if (remembered18 == emptyMarker) {
                        remembered18 = ComposeUtils2.mutableStateOf(Boolean.FALSE);
                        composer9.updateRememberedValue(remembered18);
                    }
                    MutableState mutableState7 = (MutableState) remembered18;
                    boolean changed6 = composer9.changedInstance(releaseHelper2) | composer9.changed(action7);
                    Object remembered19 = composer9.rememberedValue();
                    if (changed6 || remembered19 == emptyMarker) {
                        remembered19 = new ClearFocusAction(releaseHelper2, action7, mutableState6, 3);
                        composer9.updateRememberedValue(remembered19);
                    }
                    SquareSheet.backHandler(false, (Function0) remembered19, composer9, 0, 1);
                    // The scaffold is emitted before the picker and the loading indicator, so both
                    // of those follow it in the same group.
                    AlignmentKey.scaffold(null, ComposableFactory.rememberLambda(-1681413389, new NavigationLambda(0, action7), composer9), null, ComposableFactory.rememberLambda(-997452683, new HostLambda(selectVideoPopupHost, 27), composer9), null, 0L, 0L, null, ComposableFactory.rememberLambda(-2054172867, new ComposeScreenLambda(videoSelectionViewModel, focusTarget2, mutableState5, releaseHelper2, mutableState6, mutableState7), composer9), composer9, 100666416, 245);
                    // The picker appears while mutableState7 holds true. Its Function0 is
                    // MutableStateLambda variant 29 on that state, and VideoPickAction is rebuilt
                    // when the view model or the text state changes.
                    if (((Boolean) mutableState7.getValue()).booleanValue()) {
                        composer9.startReplaceGroup(104711025);
                        MediaType mediaType4 = MediaType.VIDEO;
                        Object remembered20 = composer9.rememberedValue();
                        if (remembered20 == emptyMarker) {
                            remembered20 = new MutableStateLambda(mutableState7, 29);
                            composer9.updateRememberedValue(remembered20);
                        }
                        Function0 action8 = (Function0) remembered20;
                        boolean changed7 = composer9.changedInstance(videoSelectionViewModel) | composer9.changed(mutableState5);
                        Object remembered21 = composer9.rememberedValue();
                        if (changed7 || remembered21 == emptyMarker) {
                            remembered21 = new VideoPickAction(videoSelectionViewModel, mutableState5, mutableState7, 0);
                            composer9.updateRememberedValue(remembered21);
                        }
                        ComposeKeys.mediaPicker(mediaType4, null, action8, (Function1) remembered21, composer9, 390);
                        composer9.end(false);
                    } else {
                        composer9.startReplaceGroup(105051219);
                        composer9.end(false);
                    }
                    // The loading indicator follows the view model's loading flag, observed afresh
                    // on each run.
                    if (((Boolean) TraceUtil.PreviewStateHolder(videoSelectionViewModel.loading, composer9, 0).getValue()).booleanValue()) {
                        composer9.startReplaceGroup(105150729);
                        GraphicsUtils.loadingIndicator(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer9, 0);
                        composer9.end(false);
                    } else {
                        composer9.startReplaceGroup(105191091);
                        composer9.end(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 13:
                ContentViewModel contentViewModel = (ContentViewModel) second;
                Function0 action9 = (Function0) first;
                Function1 callback6 = (Function1) third;
                Composer composerSnapshot6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils4.showViewModelContent(contentViewModel, action9, callback6, composerSnapshot6, ComposeKeys.updateFlags(1));
                return unit;
            case 14:
                BinaryFunction binaryFunction = (BinaryFunction) second;
                ComposableLambda composableLambda2 = (ComposableLambda) first;
                AnimationSpec animationSpec = (AnimationSpec) third;
                Composer composer10 = (Composer) obj;
                int flags9 = (Integer) obj2;
                if (composer10.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
                    Object remembered22 = composer10.rememberedValue();
                    if (remembered22 == emptyMarker) {
                        // Coroutine scope created once with an empty context and kept across runs.
                        remembered22 = DashboardLayout.rememberScope(CoroutineContexts.EMPTY, composer10);
                        composer10.updateRememberedValue(remembered22);
                    }
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) remembered22;
                    Object remembered23 = composer10.rememberedValue();
                    if (remembered23 == emptyMarker) {
                        // Measure policy cached with no key. It keeps the scope and the
                        // animationSpec from the first run, so a later, different spec is not
                        // picked up.
                        remembered23 = new PeekingMeasurePolicy(coroutineScope3, animationSpec);
                        composer10.updateRememberedValue(remembered23);
                    }
                    PeekingMeasurePolicy peekingMeasurePolicy = (PeekingMeasurePolicy) remembered23;
                    // Sizes the node to its minimum intrinsic height.
                    Rule heightModifier = IntrinsicModifiers.height(modifier, IntrinsicSizeMode.Min);
                    // Combines the two captured contents into one multi-content lambda, in list
                    // order.
                    ComposableLambda content = RuntimeHelpers.combineContents(DashboardLayout.listOf(new BinaryFunction[]{binaryFunction, composableLambda2}));
                    Object remembered24 = composer10.rememberedValue();
                    if (remembered24 == emptyMarker) {
                        // Adapter wrapping the peeking policy into the IntrinsicMeasurePolicy the
                        // node expects. It is cached once alongside that policy.
                        remembered24 = new MultiContentMeasurePolicyAdapter(peekingMeasurePolicy);
                        composer10.updateRememberedValue(remembered24);
                    }
                    IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) remembered24;
                    int keyHash2 = Long.hashCode(composer10.compoundKeyHash);
                    PersistentHashMap locals2 = composer10.currentLocals();
                    Rule materialized2 = ModifierMaterializer.materialize(composer10, heightModifier);
                    ComposeLocals.Companion.getClass();
                    Density density2 = ComposeSlots.nodeFactory;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(density2);
                    } else {
                        composer10.useNode();
                    }
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer10, intrinsicMeasurePolicy);
                    BitPacking.set(ComposeSlots.setLocals, composer10, locals2);
                    Integer snapshot7 = keyHash2;
                    BitPacking.set(ComposeSlots.setCompositeKeyHash, composer10, snapshot7);
                    BitPacking.reconcile(composer10, ComposeSlots.checkDeactivated);
                    BitPacking.set(ComposeSlots.setModifier, composer10, materialized2);
                    // Runs the combined content inside the node whose properties were just set.
                    LayoutContent.invokeContent(0, content, composer10, true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 15:
                ViewModelSearch viewModelSearch = (ViewModelSearch) second;
                Function0 action10 = (Function0) first;
                Function1 callback7 = (Function1) third;
                Composer composerSnapshot7 = (Composer) obj;
                ((Integer) obj2).getClass();
                StringResources.searchScreen(viewModelSearch, action10, callback7, composerSnapshot7, ComposeKeys.updateFlags(1));
                return unit;
            case 16:
                SelectVideoViewModel selectVideoViewModel = (SelectVideoViewModel) second;
                Function0 action11 = (Function0) first;
                Function1 callback8 = (Function1) third;
                Composer composerSnapshot8 = (Composer) obj;
                ((Integer) obj2).getClass();
                BitPacking.selectVideoContent(selectVideoViewModel, action11, callback8, composerSnapshot8, ComposeKeys.updateFlags(1));
                return unit;
            case 17:
                ExploreViewModel exploreViewModel = (ExploreViewModel) second;
                Function0 action12 = (Function0) first;
                Function0 action13 = (Function0) third;
                Composer composerSnapshot9 = (Composer) obj;
                int snapshot10 = (Integer) obj2;
                if (composerSnapshot9.shouldExecute(snapshot10 & 1, (snapshot10 & 3) != 2)) {
                    ListState PreviewStateHolder3 = TraceUtil.PreviewStateHolder(exploreViewModel.uiState, composerSnapshot9, 0);
                    // The primary and secondary dialogs are checked independently, so both can be
                    // emitted in the same run. Each visible branch rebuilds its ShowCrewEditor
                    // when the view model instance changes.
                    if (((ExploreDialogState) PreviewStateHolder3.getValue()).primaryVisible) {
                        composerSnapshot9.startReplaceGroup(816349424);
                        boolean changed8 = composerSnapshot9.changedInstance(exploreViewModel);
                        Object remembered25 = composerSnapshot9.rememberedValue();
                        if (changed8 || remembered25 == emptyMarker) {
                            remembered25 = new ShowCrewEditor(exploreViewModel, 2);
                            composerSnapshot9.updateRememberedValue(remembered25);
                        }
                        // Primary alert dialog, with VipDialogLambda variants 0 and 1 in two
                        // content slots and the primary icon and title.
                        ComposeBoxes.alertDialog((Function0) remembered25, ComposableFactory.rememberLambda(1738633623, new VipDialogLambda(exploreViewModel, 0), composerSnapshot9), null, ComposableFactory.rememberLambda(-1020937003, new VipDialogLambda(exploreViewModel, 1), composerSnapshot9), ByteStringUtil.primaryIcon, ByteStringUtil.primaryTitle, null, 0L, 0L, 0L, 0L, null, composerSnapshot9, 1772592, 16276);
                        composerSnapshot9.end(false);
                    } else {
                        composerSnapshot9.startReplaceGroup(817254686);
                        composerSnapshot9.end(false);
                    }
                    if (((ExploreDialogState) PreviewStateHolder3.getValue()).secondaryVisible) {
                        composerSnapshot9.startReplaceGroup(817314547);
                        boolean changed9 = composerSnapshot9.changedInstance(exploreViewModel);
                        Object remembered26 = composerSnapshot9.rememberedValue();
                        if (changed9 || remembered26 == emptyMarker) {
                            remembered26 = new ShowCrewEditor(exploreViewModel, 3);
                            composerSnapshot9.updateRememberedValue(remembered26);
                        }
                        // The secondary dialog fills only one of those content slots, with
                        // VipDialogLambda variant 2, and uses the secondary icon and title.
                        ComposeBoxes.alertDialog((Function0) remembered26, ComposableFactory.rememberLambda(-991469426, new VipDialogLambda(exploreViewModel, 2), composerSnapshot9), null, null, ByteStringUtil.secondaryIcon, ByteStringUtil.secondaryTitle, null, 0L, 0L, 0L, 0L, null, composerSnapshot9, 1769520, 16284);
                        composerSnapshot9.end(false);
                    } else {
                        composerSnapshot9.startReplaceGroup(817909406);
                        composerSnapshot9.end(false);
                    }
                    // Scaffold with a navigation lambda on action12 and a body from ComposeLambda8
                    // variant 13, which gets the view model and action13.
                    AlignmentKey.scaffold(null, ComposableFactory.rememberLambda(680696552, new NavigationLambda(4, action12), composerSnapshot9), null, null, null, 0L, 0L, null, ComposableFactory.rememberLambda(-1922400974, new ComposeLambda8(13, exploreViewModel, action13), composerSnapshot9), composerSnapshot9, 100663344, 253);
                } else {
                    composerSnapshot9.skipToGroupEnd();
                }
                return unit;
            case 18:
                DateFormats dateFormats = (DateFormats) second;
                Rule rule2 = (Rule) first;
                ImageColorScheme imageColorScheme = (ImageColorScheme) third;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The date content gets its flag word from updateFlags(49), not from the caller's
                // obj2.
                int updatedFlags = ComposeKeys.updateFlags(49);
                BitPacking.dateContent(dateFormats, rule2, imageColorScheme, composer11, updatedFlags);
                return unit;
            case 19:
                ComposeLambda10 composeLambda10 = (ComposeLambda10) second;
                EntryHolder entryHolder = (EntryHolder) first;
                Function0 action14 = (Function0) third;
                String str3 = (String) obj;
                String str4 = (String) obj2;
                // Both strings are required: getClass throws NullPointerException on null before
                // any callback runs.
                str3.getClass();
                str4.getClass();
                // entryHolder must be a SelectedEntry, or this cast throws ClassCastException.
                SelectedEntry selectedEntry = (SelectedEntry) entryHolder;
                // Passes the entry's id, then obj2, then obj, which is the reverse of the incoming
                // string order. action14 runs only after this call returns.
                composeLambda10.invoke(selectedEntry.entry.id, str4, str3);
                action14.invoke();
                return unit;
            case 20:
                MutexRequestGate mutexRequestGate = (MutexRequestGate) second;
                MessageSpec messageSpec = (MessageSpec) first;
                Function0 action16 = (Function0) third;
                Composer composerSnapshot10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = ComposeKeys.updateFlags(7);
                // Forwards to the message host with the gate, the message spec and the action,
                // using updateFlags(7).
                CoroutineLauncherIo.messageHost(mutexRequestGate, messageSpec, action16, composerSnapshot10, updatedFlags2);
                return unit;
            case 21:
                ListState listState5 = (ListState) first;
                MutableState mutableState8 = (MutableState) second;
                ListState listState6 = (ListState) third;
                Composer composer12 = (Composer) obj;
                int flags10 = (Integer) obj2;
                if (composer12.shouldExecute(flags10 & 1, (flags10 & 3) != 2 ? true : defaultFlag)) {
                    boolean changed10 = composer12.changed(listState5);
                    Object remembered27 = composer12.rememberedValue();
                    if (changed10 || remembered27 == emptyMarker) {
                        // The click action is rebuilt when listState5 changes. mutableState8 is
                        // captured with it but is not a key.
                        remembered27 = new StateUpdater3(4, mutableState8, listState5);
                        composer12.updateRememberedValue(remembered27);
                    }
                    // Floating button using that action, with its icon lambda built from
                    // listState6 as IconLambda variant 5.
                    ScreenComposables.floatingButton((Function0) remembered27, null, null, 0L, 0L, null, ComposableFactory.rememberLambda(-77223096, new IconLambda(listState6, 5), composer12), composer12, 12582912, 126);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 22:
                SearchViewModel searchViewModel = (SearchViewModel) second;
                ListState listState7 = (ListState) first;
                MutableState mutableState9 = (MutableState) third;
                Composer composer13 = (Composer) obj;
                int flags11 = (Integer) obj2;
                if (composer13.shouldExecute(flags11 & 1, (flags11 & 3) != 2 ? true : defaultFlag)) {
                    // Same pattern as case 3, but bound to SearchViewModel with MultiActionLambda
                    // variant 29.
                    boolean checked2 = ((SearchState2) listState7.getValue()).checked;
                    boolean changed11 = composer13.changedInstance(searchViewModel);
                    Object remembered28 = composer13.rememberedValue();
                    if (changed11 || remembered28 == emptyMarker) {
                        remembered28 = new MultiActionLambda(29, searchViewModel, mutableState9);
                        composer13.updateRememberedValue(remembered28);
                    }
                    GraphicsUtils.toggle(checked2, (Function1) remembered28, null, false, null, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 23:
                ComposableLambda composableLambda3 = (ComposableLambda) second;
                BinaryFunction binaryFunction2 = (BinaryFunction) first;
                ComposeLambda10 composeLambda102 = (ComposeLambda10) third;
                Composer composer14 = (Composer) obj;
                int flags12 = (Integer) obj2;
                if (composer14.shouldExecute(flags12 & 1, (flags12 & 3) != 2)) {
                    // Spatial animation spec resolved from the default profile on every run.
                    AnimationSpec spec = AppUiUtils.spatialSpecOf(SpatialProfile.DefaultSpatial, composer14);
                    Object rememberedPager = composer14.rememberedValue();
                    if (rememberedPager == emptyMarker) {
                        // Pager factory cached with no key, so it keeps the spec from the first
                        // run.
                        rememberedPager = new ItemPagerFactory(spec);
                        composer14.updateRememberedValue(rememberedPager);
                    }
                    ItemPagerFactory itemPagerFactory = (ItemPagerFactory) rememberedPager;
                    Rule widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // Three contents in order: the two captured lambdas, then a remembered lambda
                    // pairing composeLambda102 with the pager factory.
                    List contents = DashboardLayout.listOf(new BinaryFunction[]{composableLambda3, binaryFunction2, ComposableFactory.rememberLambda(-1333331860, new ComposeLambda13(1, composeLambda102, itemPagerFactory), composer14)});
                    Object remembered29 = composer14.rememberedValue();
                    if (remembered29 == emptyMarker) {
                        // Measure policy built on the same pager factory object that the third
                        // content holds.
                        remembered29 = new PagerMeasurePolicy(itemPagerFactory);
                        composer14.updateRememberedValue(remembered29);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) remembered29;
                    ComposableLambda content2 = RuntimeHelpers.combineContents(contents);
                    Object remembered30 = composer14.rememberedValue();
                    if (remembered30 == emptyMarker) {
                        remembered30 = new MultiContentMeasurePolicyAdapter(measurePolicy);
                        composer14.updateRememberedValue(remembered30);
                    }
                    IntrinsicMeasurePolicy intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy) remembered30;
                    int keyHash3 = Long.hashCode(composer14.compoundKeyHash);
                    PersistentHashMap locals3 = composer14.currentLocals();
                    Rule materialized3 = ModifierMaterializer.materialize(composer14, widthModifier);
                    ComposeLocals.Companion.getClass();
                    Density density3 = ComposeSlots.nodeFactory;
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(density3);
                    } else {
                        composer14.useNode();
                    }
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer14, intrinsicMeasurePolicy2);
                    BitPacking.set(ComposeSlots.setLocals, composer14, locals3);
                    Integer snapshot13 = keyHash3;
                    BitPacking.set(ComposeSlots.setCompositeKeyHash, composer14, snapshot13);
                    BitPacking.reconcile(composer14, ComposeSlots.checkDeactivated);
                    BitPacking.set(ComposeSlots.setModifier, composer14, materialized3);
                    // Runs the three combined contents inside the full-width node.
                    LayoutContent.invokeContent(0, content2, composer14, true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 24:
                Function1 callback10 = (Function1) second;
                Function0 action17 = (Function0) first;
                Function1 callback11 = (Function1) third;
                Composer composerSnapshot11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the two callbacks and the action to the selector content with
                // updateFlags(7).
                LayoutUtilsKt.selectorContent(callback10, action17, callback11, composerSnapshot11, ComposeKeys.updateFlags(7));
                return unit;
            case 25:
                MutableState mutableState10 = (MutableState) second;
                TagSquareViewModel tagSquareViewModel = (TagSquareViewModel) third;
                ListState listState8 = (ListState) first;
                Composer composer15 = (Composer) obj;
                int flags13 = (Integer) obj2;
                if (composer15.shouldExecute(flags13 & 1, (flags13 & 3) != 2)) {
                    // The surface is emitted only while the flag is true. False emits an empty
                    // group under its own key.
                    if (((Boolean) mutableState10.getValue()).booleanValue()) {
                        composer15.startReplaceGroup(-1452746274);
                        SurfaceLayout.surface(null, 0L, 0L, null, null, ComposableFactory.rememberLambda(44840971, new ItemSelectionContent(tagSquareViewModel, listState8, 0), composer15), composer15, 1572864, 63);
                        composer15.end(false);
                    } else {
                        composer15.startReplaceGroup(-1452304214);
                        composer15.end(false);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 26:
                Function1 callback12 = (Function1) second;
                MutableState mutableState11 = (MutableState) first;
                MutableState mutableState12 = (MutableState) third;
                Composer composer16 = (Composer) obj;
                int flags14 = (Integer) obj2;
                if (composer16.shouldExecute(flags14 & 1, (flags14 & 3) != 2 ? true : defaultFlag)) {
                    boolean changed12 = composer16.changed(callback12);
                    Object remembered31 = composer16.rememberedValue();
                    if (changed12 || remembered31 == emptyMarker) {
                        // The action is keyed on callback12 only. Both states are captured when it
                        // is first built and again after each callback change.
                        remembered31 = new PairedStateAction(callback12, mutableState11, mutableState12);
                        composer16.updateRememberedValue(remembered31);
                    }
                    Function0 action18 = (Function0) remembered31;
                    ButtonStyle style = ButtonStyles.defaultStyle;
                    // Text button coloured with the accent colour of the theme read from
                    // LocalContext.local. Its content is the fixed badgeLambda.
                    ScaffoldKt.textButton(action18, null, false, null, ButtonStyles.textColors(0L, ((AppTheme) composer16.consume(LocalContext.local)).colors.accent, composer16, 13), null, ComposeHelpers2.badgeLambda, composer16, 805306368, 494);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 27:
                Function0 action19 = (Function0) second;
                Function0 action20 = (Function0) first;
                ComposableLambda composableLambda4 = (ComposableLambda) third;
                Composer composerSnapshot12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards both actions and the content lambda to the sheet content with
                // updateFlags(385).
                LayoutUtilsKt.sheetContent(action19, action20, composableLambda4, composerSnapshot12, ComposeKeys.updateFlags(385));
                return unit;
            case 28:
                Rule rule3 = (Rule) second;
                Function0 action21 = (Function0) first;
                ComposableLambda composableLambda5 = (ComposableLambda) third;
                Composer composerSnapshot13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards to the shelf content with updateFlags(3073).
                BookshelfKt.shelfContent(rule3, action21, composableLambda5, composerSnapshot13, ComposeKeys.updateFlags(3073));
                return unit;
            default:
                // second must be an Integer or null. A null number emits only an empty group; any
                // other value shows an icon label with that int, action22 and str5.
                Number number = (Integer) second;
                Function0 action22 = (Function0) first;
                String str5 = (String) third;
                Composer composer17 = (Composer) obj;
                int flags15 = (Integer) obj2;
                if (composer17.shouldExecute(flags15 & 1, (flags15 & 3) != 2)) {
                    if (number == null) {
                        composer17.startReplaceGroup(783933461);
                        composer17.end(false);
                    } else {
                        composer17.startReplaceGroup(783933462);
                        FragmentViewModelLazyKt.iconLabel(number.intValue(), 0, 44, 0L, action22, composer17, null, str5, false);
                        composer17.end(false);
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Stores obj in second, inputState in third and state in first. Which cast each one meets
     * depends on the kind passed in.
     */
    public ComposeContentLambda8(Object obj, InputState inputState, ListState state, int i) {
        this.kind = i;
        this.second = obj;
        this.third = inputState;
        this.first = state;
    }

    /**
     * Fills the slots the same way as the four-object constructor: obj goes to second, obj2 to
     * first and obj3 to third, with kindIndex as kind.
     */
    public ComposeContentLambda8(Object obj, Object obj2, Object obj3, int flags, int kindIndex) {
        this.kind = kindIndex;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }
}
