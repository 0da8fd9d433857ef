/*
 * Holds the captured inputs for four Compose screen bodies and renders one of them when invoke is
 * called with a scope, a ComposerImpl and an Integer flag word. Each of the four constructors
 * fixes caseIndex and assigns all fifteen shared fields, so a field's meaning depends on which
 * constructor ran, and the matching switch branch casts it back to that constructor's type. Every
 * branch follows one pattern: a skip check on the flags, then layout nodes opened with
 * startReusableNode, configured through the ComposeSlots setters and closed with
 * composer.end(true), with callbacks cached in remembered slots that are rebuilt when their
 * captured inputs change. Branch 0 builds a form with Tv, Season, FirstEp and LastEp fields above
 * a tab strip and filter panel, branch 1 a time record editor with status and progress panels,
 * branch 2 a date and time range sheet with cancel and confirm buttons, and the default branch a
 * scrolling page of a header card, a top bar and three sections.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

// Four composable bodies share this class; caseIndex selects which one runs.
public final class BookEditorContent implements ComposeLambda10 {
    /**
     * Set once by the constructors to 0, 1, 2 or 3 and never changed afterwards; invoke switches
     * on it, and 3 lands in the default branch. It must agree with what the constructor stored in
     * the untyped fields, because each branch casts those fields to exactly the types its own
     * constructor put there.
     */
    public final int caseIndex;

    // Captured values; what each one holds depends on caseIndex.
    public final Object firstValue;
    /**
     * First click callback of every variant: the handler of the chip shown when the season text is
     * blank in branch 0, the date field's handler in branch 1, the start time field's handler in
     * branch 2, and the callback handed to the top bar in the default branch.
     */
    public final ActionCallback2 primaryAction;
    /**
     * Second click callback: the label row's second action in branch 0, the delete icon button in
     * branch 1, the end time field in branch 2, and the header card callback in the default
     * branch.
     */
    public final ActionCallback2 secondaryAction;
    /**
     * Holds the view model in branch 0, the status change callback in branch 1, the sheet
     * controller in branch 2 and the fifth progress callback in the default branch.
     */
    public final Object eighthValue;
    /**
     * Holds the Tv text state in branch 0, the TimeRecord in branch 1, the end time text state in
     * branch 2 and the second form callback in the default branch.
     */
    public final Object secondValue;
    /**
     * Holds the Season text state in branch 0, the date formatter in branch 1, the sheet
     * visibility state in branch 2 and the third form callback in the default branch.
     */
    public final Object thirdValue;
    /**
     * Holds the filter holder in branch 0, the progress text in branch 1, the dismiss callback in
     * branch 2 and the first block callback in the default branch.
     */
    public final Object ninthValue;
    /**
     * Holds the FirstEp text state in branch 0, the note string in branch 1, the DateRangeState in
     * branch 2 and the first progress callback in the default branch.
     */
    public final Object fourthValue;
    /**
     * Holds the LastEp text state in branch 0, the time formatter in branch 1, the possibly null
     * start date in branch 2 and the second progress callback in the default branch.
     */
    public final Object fifthValue;
    /**
     * Holds the reset toggle state in branch 0, the start time click handler in branch 1, the date
     * formatter in branch 2 and the third progress callback in the default branch.
     */
    public final Object sixthValue;
    /**
     * Holds the tab list in branch 0, the progress change callback in branch 1, the RangeCallback
     * used on confirm in branch 2 and the second block callback in the default branch.
     */
    public final Object tenthValue;
    /**
     * Holds the coroutine scope in branches 0 and 2, the progress action in branch 1 and the third
     * block callback in the default branch.
     */
    public final Object eleventhValue;
    /**
     * Holds the list state in branch 0, the progress value callback in branch 1, the start
     * LocalTime in branch 2 and the header state in the default branch.
     */
    public final Object twelfthValue;
    /**
     * Holds the checked state in branch 0, the progress confirm callback in branch 1, the end
     * LocalTime in branch 2 and the fourth block callback in the default branch.
     */
    public final Object thirteenthValue;
    /**
     * Holds the selected episodes state in branch 0, the end time click handler in branch 1, the
     * possibly null end date in branch 2 and the fourth progress callback in the default branch.
     */
    public final Object seventhValue;

    /**
     * Builds the branch 2 variant, the range sheet. startDate and endDate may be null: the labels
     * then fall back to a fixed placeholder and datesChosen becomes false. The two time strings
     * are read from their states at every composition, while startTime and endTime only reach the
     * confirm action.
     */
    public BookEditorContent(DateRangeState dateRangeState, LocalDate startDate, DateTimeFormatter dateFormatter,
            LocalDate endDate, ActionCallback2 onStartTimeClick, ActionCallback2 onEndTimeClick,
            MutableState startTimeText, MutableState endTimeText, CoroutineScope3 coroutineScope,
            SheetController sheetController, ActionCallback2 onDismiss, RangeCallback onConfirm, LocalTime startTime,
            LocalTime endTime, MutableState visibleState) {
        caseIndex = 2;
        this.fourthValue = dateRangeState;
        this.fifthValue = startDate;
        this.sixthValue = dateFormatter;
        this.seventhValue = endDate;
        this.primaryAction = onStartTimeClick;
        this.secondaryAction = onEndTimeClick;
        this.firstValue = startTimeText;
        this.secondValue = endTimeText;
        this.eleventhValue = coroutineScope;
        this.eighthValue = sheetController;
        this.ninthValue = onDismiss;
        this.tenthValue = onConfirm;
        this.twelfthValue = startTime;
        this.thirteenthValue = endTime;
        this.thirdValue = visibleState;
    }

    /**
     * Always returns UnitValue.INSTANCE. scope is read as ContentPadding only in branch 0 and the
     * default branch, while branches 1 and 2 ignore it; composerObject must be a ComposerImpl and
     * flags an Integer, since every branch casts them. The fields are copied into locals once
     * before the switch so each branch can cast from them directly.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        int caseIndex = this.caseIndex;
        // Values shared by all branches: the return value, the top arrangement used by several
        // columns, and modifier2, the starting point of every modifier chain built below.
        UnitValue unitValue = UnitValue.INSTANCE;
        VerticalArrangement top = Arrangements.top;
        ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
        Object thirteenthValue = this.thirteenthValue;
        Object eleventhValue = this.eleventhValue;
        Object tenthValue = this.tenthValue;
        Object ninthValue = this.ninthValue;
        Object eighthValue = this.eighthValue;
        Object seventhValue = this.seventhValue;
        Object sixthValue = this.sixthValue;
        Object fifthValue = this.fifthValue;
        Object fourthValue = this.fourthValue;
        Object thirdValue = this.thirdValue;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        Object twelfthValue = this.twelfthValue;
        // Only 0, 1 and 2 have explicit cases; caseIndex 3, set by the header-and-sections
        // constructor, falls into default.
        switch (caseIndex) {
            case 0:
                {
                    // Each cast mirrors the case 0 constructor's assignments, so a field holding
                    // another type would throw ClassCastException here. The constructor stores
                    // filterHolder as a DefaultFilterHolder, which is read back through
                    // FilterHolder.
                    State seasonState = (MutableState) firstValue;
                    EpisodeViewModel viewModel = (EpisodeViewModel) eighthValue;
                    MutableState tvText = (MutableState) secondValue;
                    MutableState seasonText = (MutableState) thirdValue;
                    FilterHolder filterHolder = (FilterHolder) ninthValue;
                    MutableState firstEpText = (MutableState) fourthValue;
                    MutableState lastEpText = (MutableState) fifthValue;
                    MutableState resetByIndex = (MutableState) sixthValue;
                    List tabs = (List) tenthValue;
                    CoroutineScope3 coroutineScope = (CoroutineScope3) eleventhValue;
                    State listState = (State) twelfthValue;
                    State checkedState = (State) thirteenthValue;
                    MutableState selectedEpisodes = (MutableState) seventhValue;
                    ContentPadding padding = (ContentPadding) scope;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int intValue = (Integer) flags;
                    // When bits 2 and 4 carry no change information for the padding, this records
                    // it: 4 if the composer reports the padding changed, 2 if not. For example
                    // flags 16 with an unchanged padding becomes 18, and with a changed padding
                    // becomes 20.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when the masked bits equal 18. Tracing the
                    // example above: 18 & 0x13 is 18, so it is false; 20 & 0x13 is 16, so it is
                    // true. When the whole check fails the branch calls skipToGroupEnd instead of
                    // building anything.
                    if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                        // The outer box fills the default size and is inset by the scaffold
                        // padding, so all content sits inside the area the caller reserved.
                        Modifier2 contentModifier = ModifierPadding.contentPadding(SizeModifiers.defaultSize, padding);
                        BoxMeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(AppUtils.topStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed = ModifierUtils.composed(composer, contentModifier);
                        NodeFactory nodeFactory = ComposeSlots.nodeFactory;
                        // Opens the box node: while inserting a node is created from nodeFactory,
                        // otherwise the existing node is reused, and the following updateValue
                        // calls set measure policy, composition locals, key hash and modifier in
                        // that order. The box stays open until the last composer.end(true) of this
                        // branch, so the loading indicator and the column below become its
                        // children.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Slot setMeasurePolicy = ComposeSlots.setMeasurePolicy;
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, boxPolicy);
                        Slot setLocalMap = ComposeSlots.setLocalMap;
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap);
                        Slot setKeyHash = ComposeSlots.setKeyHash;
                        ComposeLocalsKt.updateValue(setKeyHash, composer, Integer.valueOf(hashCode));
                        TransformLambda keyHashInit = ComposeSlots.keyHashInit;
                        ComposeLocalsKt.initValue(composer, keyHashInit);
                        Slot setModifier = ComposeSlots.setModifier;
                        ComposeLocalsKt.updateValue(setModifier, composer, composed);
                        // The indicator is drawn on top of the column only while the season state
                        // reports loading; each path ends with end(false), and the else path opens
                        // and closes an empty replace group under its own key so the slot table
                        // still records which path ran.
                        if (((TvSeasonState) seasonState.getValue()).loading) {
                            ProgressIndicators.showIndicator(SdkHelpers.applyLayoutOffset(composer, -1900482603, modifier2, 1.0F, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1900376893);
                            composer.end(false);
                        }
                        // The column that holds the whole form; it is the second node opened and
                        // is closed by the second to last end(true) of this branch.
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, AppUtils.topBias, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed1 = ModifierUtils.composed(composer, modifier2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, columnPolicy);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap1);
                        StringUtils.applyCompose(hashCode1, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed1);
                        // Picks between two widgets on the current season text: a blank (empty or
                        // whitespace) text shows a full width chip wired to primaryAction,
                        // otherwise a label row shows the state's label, text and hint with both
                        // actions. Each path has its own replace group key so switching between
                        // them replaces the old widget.
                        boolean noText = StringUtils2.isBlank(((TvSeasonState) seasonState.getValue()).text);
                        ActionCallback2 primaryAction = this.primaryAction;
                        if (noText) {
                            composer.startReplaceGroup(1327185300);
                            ComposeHelpers2.DrawChip("选择影片", primaryAction, ModifierPadding.padding(SizeModifiers.fillWidth(modifier2, 1.0F), 16.0F, 0.0F, 2), false, false, null, null, null, composer, 390, 248);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1327511327);
                            Modifier2 labelModifier = ModifierPadding.padding(SizeModifiers.fillWidth(modifier2, 1.0F), 16.0F, 0.0F, 2);
                            String label = ((TvSeasonState) seasonState.getValue()).label;
                            String text = ((TvSeasonState) seasonState.getValue()).text;
                            String hint = ((TvSeasonState) seasonState.getValue()).hint;
                            // The label row gets both click callbacks, so primaryAction is
                            // reachable in both paths while secondaryAction only appears once text
                            // exists.
                            LabelRows.showLabelRow(6, primaryAction, this.secondaryAction, composer, labelModifier, label, text, hint);
                            composer.end(false);
                        }
                        // Full width, 8 of extra padding on one edge and 16 on both sides,
                        // matching the chip above so the fields line up with it.
                        Modifier2 modifiersPadding = ModifierPadding.padding(ModifierPadding.paddingFrom(SizeModifiers.fillWidth(modifier2, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                        // Rows here space their children 8 apart; the same spec is rebuilt for the
                        // FirstEp and LastEp row so both rows look alike.
                        SpacingSpec spacing = new SpacingSpec(8.0F, true, new Preconditions2(4));
                        VerticalAlignment centerStart = AppUtils.centerStart;
                        RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(spacing, centerStart, composer, 54);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed2 = ModifierUtils.composed(composer, modifiersPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap2);
                        StringUtils.applyCompose(hashCode2, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed2);
                        RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
                        // Both fields in this row get weight 1, so they split the row width
                        // equally after the 8 spacing.
                        Modifier2 weight = rowScope.weight(1.0F, modifier2, true);
                        String tvValue = (String) tvText.getValue();
                        KeyboardSpec defaultKeyboard = KeyboardSpec.DEFAULT;
                        KeyboardSpec keyboard = KeyboardSpec.create(3, 6, 115);
                        // The value change callback is remembered in the composer's next slot and
                        // rebuilt only when tvText is a different state object or the slot is
                        // still empty, so later recompositions hand the same callback to the text
                        // field. The same pattern repeats for Season, FirstEp and LastEp, each
                        // with its own state and a different trailing number in StateLambda.
                        boolean changed = composer.changed(tvText);
                        Object nextSlot = composer.rememberedValue();
                        EmptyMarker emptyMarker = ComposeDefaults2.empty;
                        if (changed || nextSlot == emptyMarker) {
                            nextSlot = new StateLambda(tvText, 1);
                            composer.updateRememberedValue(nextSlot);
                        }
                        // The text shown comes from tvText at this composition, and edits go back
                        // through the remembered callback, which closes the loop between field and
                        // state.
                        GraphicsUtils.StyledTextRow(weight, "Tv", tvValue, false, false, null, null, keyboard, null, false, 0, 0, (ValueCallback) nextSlot, composer, 48, 0, 7928);
                        Modifier2 weight2 = rowScope.weight(1.0F, modifier2, true);
                        String seasonValue = (String) seasonText.getValue();
                        KeyboardSpec keyboard2 = KeyboardSpec.create(3, 6, 115);
                        boolean changed2 = composer.changed(seasonText);
                        Object nextSlot2 = composer.rememberedValue();
                        if (changed2 || nextSlot2 == emptyMarker) {
                            nextSlot2 = new StateLambda(seasonText, 2);
                            composer.updateRememberedValue(nextSlot2);
                        }
                        GraphicsUtils.StyledTextRow(weight2, "Season", seasonValue, false, false, null, null, keyboard2, null, false, 0, 0, (ValueCallback) nextSlot2, composer, 48, 0, 7928);
                        // Closes the Tv and Season row node; without it the FirstEp row would be
                        // nested inside it.
                        composer.end(true);
                        Modifier2 modifiersPadding2 = ModifierPadding.padding(ModifierPadding.paddingFrom(SizeModifiers.fillWidth(modifier2, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                        RowMeasurePolicy rowPolicy2 = RowMeasure.rowMeasurePolicy(new SpacingSpec(8.0F, true, new Preconditions2(4)), centerStart, composer, 54);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed3 = ModifierUtils.composed(composer, modifiersPadding2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy2);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap3);
                        StringUtils.applyCompose(hashCode3, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed3);
                        // Second row of the form, built the same way as the first: two equally
                        // weighted fields for FirstEp and LastEp, each reading its own state and
                        // writing through its own remembered callback.
                        Modifier2 weight3 = rowScope.weight(1.0F, modifier2, true);
                        String firstEpValue = (String) firstEpText.getValue();
                        KeyboardSpec keyboard3 = KeyboardSpec.create(3, 6, 115);
                        boolean changed3 = composer.changed(firstEpText);
                        Object nextSlot3 = composer.rememberedValue();
                        if (changed3 || nextSlot3 == emptyMarker) {
                            nextSlot3 = new StateLambda(firstEpText, 3);
                            composer.updateRememberedValue(nextSlot3);
                        }
                        GraphicsUtils.StyledTextRow(weight3, "FirstEp", firstEpValue, false, false, null, null, keyboard3, null, false, 0, 0, (ValueCallback) nextSlot3, composer, 48, 0, 7928);
                        Modifier2 weight4 = rowScope.weight(1.0F, modifier2, true);
                        String lastEpValue = (String) lastEpText.getValue();
                        KeyboardSpec keyboard4 = KeyboardSpec.create(3, 6, 115);
                        boolean changed4 = composer.changed(lastEpText);
                        Object nextSlot4 = composer.rememberedValue();
                        if (changed4 || nextSlot4 == emptyMarker) {
                            nextSlot4 = new StateLambda(lastEpText, 4);
                            composer.updateRememberedValue(nextSlot4);
                        }
                        GraphicsUtils.StyledTextRow(weight4, "LastEp", lastEpValue, false, false, null, null, keyboard4, null, false, 0, 0, (ValueCallback) nextSlot4, composer, 48, 0, 7928);
                        // Closes the FirstEp and LastEp row.
                        composer.end(true);
                        Modifier2 modifiersPadding3 = ModifierPadding.paddingFrom(ModifierPadding.padding(SizeModifiers.fillWidth(modifier2, 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // This row spreads its two children to the ends with spaceBetween, putting
                        // the label at the start and the switch at the end.
                        RowMeasurePolicy rowPolicy3 = RowMeasure.rowMeasurePolicy(Arrangements.spaceBetween, centerStart, composer, 54);
                        int hashCode4 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap4 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed4 = ModifierUtils.composed(composer, modifiersPadding3);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy3);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap4);
                        StringUtils.applyCompose(hashCode4, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed4);
                        SectionLabel.show("按Index重置集数", null, null, 0L, composer, 6, 30);
                        boolean booleanValue = (Boolean) resetByIndex.getValue();
                        // Unlike the text field callbacks, this one is checked only against the
                        // empty marker, so it is built once and then reused for the life of this
                        // slot even if resetByIndex were replaced.
                        Object nextSlot5 = composer.rememberedValue();
                        if (nextSlot5 == emptyMarker) {
                            nextSlot5 = new StateLambda(resetByIndex, 5);
                            composer.updateRememberedValue(nextSlot5);
                        }
                        ToggleSwitch.show(booleanValue, (ValueCallback) nextSlot5, null, false, null, composer, 48, 124);
                        // Closes the toggle row.
                        composer.end(true);
                        Modifier2 modifiersPadding4 = ModifierPadding.paddingFrom(ModifierPadding.padding(SizeModifiers.fillWidth(modifier2, 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // The search chip's callback captures the view model and both text states;
                        // non-short-circuit | makes every changed call run on each pass, so each
                        // keeps its slot, and any one reporting a change rebuilds the
                        // ActionDispatcher4.
                        boolean changed5 = composer.changedInstance(viewModel) | composer.changed(tvText) | composer.changed(seasonText);
                        Object nextSlot6 = composer.rememberedValue();
                        if (changed5 || nextSlot6 == emptyMarker) {
                            nextSlot6 = new ActionDispatcher4((Object) viewModel, (Object) tvText, (Object) seasonText, 0);
                            composer.updateRememberedValue(nextSlot6);
                        }
                        ComposeHelpers2.DrawChip("搜索集数", (ActionCallback2) nextSlot6, modifiersPadding4, false, false, null, null, null, composer, 390, 248);
                        // The strip's selection comes from filterHolder.currentIndex(), and its
                        // tabs are produced by a keyed composable lambda that captures the tab
                        // list, the filter holder, the coroutine scope and both list and checked
                        // states.
                        TabStrip.show(filterHolder.currentIndex(), null, 0L, 0L, null, null, ComposableFactory.composableLambda(-1887535213, new ComposeContentLambda7(tabs, filterHolder, coroutineScope, listState, checkedState, 3), composer), composer, 1572864, 62);
                        // The filter panel takes the rest of the column height through a weight of
                        // 1 and renders its pages with a keyed lambda capturing the list state,
                        // checked state, view model and selected episodes.
                        AppUiUtils.FilterPanel(filterHolder, new WeightSpec(1.0F, true), null, null, 0, null, null, false, null, null, null, ComposableFactory.composableLambda(-862921688, new ComposableLambda10(listState, checkedState, viewModel, selectedEpisodes, 0), composer), composer, 0, 16380);
                        // Closes the column, then the box opened at the start of this branch; the
                        // two calls must stay in this order to match how the nodes were opened.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Taken when the skip check fails; the previously composed content is kept
                        // as is.
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    // Casts mirror the case 1 constructor. record and note are dereferenced below,
                    // so either being null would throw NullPointerException.
                    TimeRecord record = (TimeRecord) secondValue;
                    DateTimeFormatter dateFormatter = (DateTimeFormatter) thirdValue;
                    String note = (String) fourthValue;
                    DateTimeFormatter timeFormatter = (DateTimeFormatter) fifthValue;
                    ActionCallback2 onStartTimeClick = (ActionCallback2) sixthValue;
                    ActionCallback2 onEndTimeClick = (ActionCallback2) seventhValue;
                    MutableState modeState = (MutableState) firstValue;
                    ValueCallback onStatusChange = (ValueCallback) eighthValue;
                    String progressText = (String) ninthValue;
                    ValueCallback onProgressChange = (ValueCallback) tenthValue;
                    ActionCallback2 onProgressAction = (ActionCallback2) eleventhValue;
                    ValueCallback onProgressValue = (ValueCallback) twelfthValue;
                    ActionCallback2 onProgressConfirm = (ActionCallback2) thirteenthValue;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int intValue = (Integer) flags;
                    // Here only bits 1 and 16 are tested: flags 16 gives 16 & 0x11 equal to 16, so
                    // the second argument is false; flags 17 gives 17, so it is true. The scope is
                    // not read in this branch, so no change bits are added for it.
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        // The editor column fills the width with separate padding values of 16, 8,
                        // 16 and 16 on its sides.
                        Modifier2 modifiersPadding = ModifierPadding.paddingSides(SizeModifiers.fillWidth(modifier2, 1.0F), 16.0F, 8.0F, 16.0F, 16.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, AppUtils.topBias, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed = ModifierUtils.composed(composer, modifiersPadding);
                        NodeFactory nodeFactory = ComposeSlots.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Slot setMeasurePolicy = ComposeSlots.setMeasurePolicy;
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, columnPolicy);
                        Slot setLocalMap = ComposeSlots.setLocalMap;
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap);
                        Slot setKeyHash = ComposeSlots.setKeyHash;
                        ComposeLocalsKt.updateValue(setKeyHash, composer, Integer.valueOf(hashCode));
                        TransformLambda keyHashInit = ComposeSlots.keyHashInit;
                        ComposeLocalsKt.initValue(composer, keyHashInit);
                        Slot setModifier = ComposeSlots.setModifier;
                        ComposeLocalsKt.updateValue(setModifier, composer, composed);
                        Modifier2 fillWidth = SizeModifiers.fillWidth(modifier2, 1.0F);
                        VerticalAlignment startBias = AppUtils.startBias;
                        HorizontalArrangement start = Arrangements.start;
                        // A start-aligned full width row holding only the delete icon button,
                        // which calls secondaryAction.
                        RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(start, startBias, composer, 6);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed1 = ModifierUtils.composed(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap1);
                        StringUtils.applyCompose(hashCode1, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed1);
                        IconButtons.show(R.drawable.rounded_delete_24, 0, 45, 0L, this.secondaryAction, composer, null, null, false);
                        composer.end(true);
                        // The record's date is shown through dateFormatter in a field whose click
                        // goes to primaryAction.
                        String dateText = record.date.format(dateFormatter);
                        PickerFields.showField("日期", dateText, R.drawable.rounded_calendar_month_24, null, false, this.primaryAction, composer, 6, 24);
                        // The row of time fields spaces its children 16 apart and is itself placed
                        // through spacedFillWidth with a 16 value.
                        Modifier2 timeRowModifier = StringUtils.spacedFillWidth(modifier2, 16.0F, composer, modifier2, 1.0F);
                        RowMeasurePolicy rowPolicy1 = RowMeasure.rowMeasurePolicy(new SpacingSpec(16.0F, true, new Preconditions2(4)), startBias, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed2 = ModifierUtils.composed(composer, timeRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy1);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap2);
                        StringUtils.applyCompose(hashCode2, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed2);
                        String startText = record.startTime.format(timeFormatter);
                        // Only the start time field receives hasNote, so the flag tells that field
                        // whether a note follows; the end time field always gets false.
                        boolean hasNote = note.length() > 0;
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // Both time fields use a weight of 1, so they share the row equally after
                        // the 16 spacing, each formatting its own time from the record with
                        // timeFormatter.
                        PickerFields.showField("开始时间", startText, R.drawable.rounded_schedule,
                                new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), hasNote, onStartTimeClick, composer, 6, 0);
                        String endText = record.endTime.format(timeFormatter);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        PickerFields.showField("结束时间", endText, R.drawable.rounded_schedule,
                                new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, onEndTimeClick, composer, 6, 16);
                        SdkHelpers.applyPairedState(composer, true, modifier2, 8.0F, composer);
                        // The note text is drawn in the theme's secondary color with the bodyLarge
                        // style only when note is non-empty; an empty note opens and closes an
                        // empty group under another key instead.
                        if (note.length() > 0) {
                            composer.startReplaceGroup(-779266010);
                            LocalKey themeKey = LocalAppTheme.current;
                            TextKt.text(note, null, ((AppTheme) composer.consume(themeKey)).colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((AppTheme) composer.consume(themeKey)).typography.bodyLarge, composer, 0, 0, 131066);
                            HashUtil.spacer(modifier2, 8.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-779004618);
                            composer.end(false);
                        }
                        Modifier2 fillWidth2 = SizeModifiers.fillWidth(modifier2, 1.0F);
                        RowMeasurePolicy rowPolicy2 = RowMeasure.rowMeasurePolicy(start, startBias, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed3 = ModifierUtils.composed(composer, fillWidth2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy2);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap3);
                        StringUtils.applyCompose(hashCode3, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed3);
                        // Two tab-like toggles switch modeState. Their click callbacks are
                        // ModeSelectLambda instances with different trailing numbers, each created
                        // once when the slot is empty and reused afterwards.
                        Object nextSlot = composer.rememberedValue();
                        EmptyMarker emptyMarker = ComposeDefaults2.empty;
                        if (nextSlot == emptyMarker) {
                            nextSlot = new ModeSelectLambda(modeState, 18);
                            composer.updateRememberedValue(nextSlot);
                        }
                        ActionCallback2 onStatusTab = (ActionCallback2) nextSlot;
                        ImportState currentMode = (ImportState) modeState.getValue();
                        ImportState status = ImportState.Status;
                        long statusColor;
                        // The toggle whose mode matches modeState is colored with the theme's
                        // primary color and the other with the outline color. Each path opens a
                        // replace group under its own key, and the single end(false) after the if
                        // closes whichever one was opened.
                        if (currentMode == status) {
                            composer.startReplaceGroup(-1025262993);
                            statusColor = ((AppTheme) composer.consume(LocalAppTheme.current)).colors.primary;
                        } else {
                            composer.startReplaceGroup(-1025261736);
                            statusColor = ((AppTheme) composer.consume(LocalAppTheme.current)).colors.outline;
                        }
                        composer.end(false);
                        ComposeHelpers2.DrawToggle(54, 92, statusColor, onStatusTab, composer, null, "状态", false);
                        Object nextSlot2 = composer.rememberedValue();
                        if (nextSlot2 == emptyMarker) {
                            nextSlot2 = new ModeSelectLambda(modeState, 19);
                            composer.updateRememberedValue(nextSlot2);
                        }
                        ActionCallback2 onProgressTab = (ActionCallback2) nextSlot2;
                        ImportState currentMode2 = (ImportState) modeState.getValue();
                        ImportState progress = ImportState.Progress;
                        long progressColor;
                        if (currentMode2 == progress) {
                            composer.startReplaceGroup(-1025247889);
                            progressColor = ((AppTheme) composer.consume(LocalAppTheme.current)).colors.primary;
                        } else {
                            composer.startReplaceGroup(-1025246632);
                            progressColor = ((AppTheme) composer.consume(LocalAppTheme.current)).colors.outline;
                        }
                        composer.end(false);
                        ComposeHelpers2.DrawToggle(54, 92, progressColor, onProgressTab, composer, null, "进度", false);
                        composer.end(true);
                        // Each panel is shown only when modeState equals its mode; since the state
                        // holds one value and Status and Progress are distinct constants, at most
                        // one panel is visible, and neither is when the mode is some other value.
                        boolean showStatus = (ImportState) modeState.getValue() == status;
                        // The status panel content captures the record and the status change
                        // callback, while the progress panel below captures the record, the
                        // progress text and all four progress callbacks.
                        ComposableBlock statusContent = ComposableFactory.composableLambda(-219043036, new ComposeScreens(18, record, onStatusChange), composer);
                        ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;
                        CentralChipKt.showActions(columnScope, showStatus, null, null, null, null, statusContent, composer, 1572870, 30);
                        CentralChipKt.showActions(columnScope, (ImportState) modeState.getValue() == progress, null, null, null, null,
                                ComposableFactory.composableLambda(-199001381, new ComposeScreenLambda(record, progressText, onProgressChange, onProgressAction, onProgressValue, onProgressConfirm, 23, false), composer), composer, 1572870, 30);
                        // Closes the editor column opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 2:
                {
                    // Casts mirror the case 2 constructor; startDate and endDate may legitimately
                    // be null here, while the other values are used without null checks.
                    DateRangeState dateRangeState = (DateRangeState) fourthValue;
                    LocalDate startDate = (LocalDate) fifthValue;
                    DateTimeFormatter dateFormatter = (DateTimeFormatter) sixthValue;
                    LocalDate endDate = (LocalDate) seventhValue;
                    State startTimeText = (MutableState) firstValue;
                    State endTimeText = (MutableState) secondValue;
                    CoroutineScope3 coroutineScope = (CoroutineScope3) eleventhValue;
                    SheetController sheetController = (SheetController) eighthValue;
                    ActionCallback2 onDismiss = (ActionCallback2) ninthValue;
                    RangeCallback onConfirm = (RangeCallback) tenthValue;
                    LocalTime startTime = (LocalTime) twelfthValue;
                    LocalTime endTime = (LocalTime) thirteenthValue;
                    MutableState visibleState = (MutableState) thirdValue;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int intValue = (Integer) flags;
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        // The sheet column is full width with 16 side padding plus one extra
                        // padding value of 32.
                        Modifier2 sheetModifier = ModifierPadding.paddingFrom(ModifierPadding.padding(SizeModifiers.fillWidth(modifier2, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, AppUtils.topBias, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed = ModifierUtils.composed(composer, sheetModifier);
                        NodeFactory nodeFactory = ComposeSlots.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Slot setMeasurePolicy = ComposeSlots.setMeasurePolicy;
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, columnPolicy);
                        Slot setLocalMap = ComposeSlots.setLocalMap;
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap);
                        Slot setKeyHash = ComposeSlots.setKeyHash;
                        ComposeLocalsKt.updateValue(setKeyHash, composer, Integer.valueOf(hashCode));
                        TransformLambda keyHashInit = ComposeSlots.keyHashInit;
                        ComposeLocalsKt.initValue(composer, keyHashInit);
                        Slot setModifier = ComposeSlots.setModifier;
                        ComposeLocalsKt.updateValue(setModifier, composer, composed);
                        // The range picker itself, driven by dateRangeState and given the standard
                        // shape and the start and end label slots.
                        DateRangeField.show(dateRangeState, PickerFields.clipTo(new WeightSpec(1.0F, false), ShapeDefaults.standard), null, null, DateRangeSlots.startLabel, DateRangeSlots.endLabel, false, null, composer, 1794048);
                        Modifier2 labelRowModifier = StringUtils.spacedFillWidth(modifier2, 16.0F, composer, modifier2, 1.0F);
                        RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(new SpacingSpec(16.0F, true, new Preconditions2(4)), AppUtils.centerStart, composer, 54);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed1 = ModifierUtils.composed(composer, labelRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap1);
                        StringUtils.applyCompose(hashCode1, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed1);
                        String endDateText = "未选择";
                        String startDateText;
                        // The placeholder is used when startDate is null or when formatting
                        // returns null; otherwise the formatted date follows the label prefix.
                        if (startDate == null || (startDateText = startDate.format(dateFormatter)) == null) {
                            startDateText = "未选择";
                        }
                        String startLabel = "开始日期: ".concat(startDateText);
                        LocalKey themeKey = LocalAppTheme.current;
                        TextStyleSpec titleStyle = ((AppTheme) composer.consume(themeKey)).typography.titleLarge;
                        RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
                        // Each date label takes weight 1 in the row and uses the theme's
                        // titleLarge style, so the two labels split the width evenly.
                        TextKt.text(startLabel, rowScope.weight(1.0F, modifier2, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                0, 131068);
                        // Same fallback for the end date, reusing endDateText, which starts as the
                        // placeholder and is replaced only by a non-null formatted value.
                        if (endDate != null) {
                            String formatted = endDate.format(dateFormatter);
                            if (formatted != null) {
                                endDateText = formatted;
                            }
                        }
                        String endLabel = "结束日期: ".concat(endDateText);
                        TextStyleSpec titleStyle2 = ((AppTheme) composer.consume(themeKey)).typography.titleLarge;
                        TextKt.text(endLabel, rowScope.weight(1.0F, modifier2, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle2, composer, 0,
                                0, 131068);
                        SdkHelpers.applyPairedState(composer, true, modifier2, 16.0F, composer);
                        Modifier2 fillWidth = SizeModifiers.fillWidth(modifier2, 1.0F);
                        SpacingSpec spacing = new SpacingSpec(16.0F, true, new Preconditions2(4));
                        VerticalAlignment startBias = AppUtils.startBias;
                        RowMeasurePolicy rowPolicy2 = RowMeasure.rowMeasurePolicy(spacing, startBias, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed2 = ModifierUtils.composed(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy2);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap2);
                        StringUtils.applyCompose(hashCode2, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed2);
                        // The time texts come from the two states at this composition, not from
                        // startTime and endTime; the fields open pickers through primaryAction and
                        // secondaryAction.
                        String startTimeValue = (String) startTimeText.getValue();
                        PickerFields.showField("开始时间", startTimeValue, R.drawable.rounded_schedule, rowScope.weight(1.0F, modifier2, true),
                                false, this.primaryAction, composer, 6, 16);
                        String endTimeValue = (String) endTimeText.getValue();
                        PickerFields.showField("结束时间", endTimeValue, R.drawable.rounded_schedule, rowScope.weight(1.0F, modifier2, true),
                                false, this.secondaryAction, composer, 6, 16);
                        SdkHelpers.applyPairedState(composer, true, modifier2, 24.0F, composer);
                        Modifier2 fillWidth2 = SizeModifiers.fillWidth(modifier2, 1.0F);
                        RowMeasurePolicy rowPolicy3 = RowMeasure.rowMeasurePolicy(new SpacingSpec(16.0F, true, new Preconditions2(4)), startBias, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed3 = ModifierUtils.composed(composer, fillWidth2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, rowPolicy3);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap3);
                        StringUtils.applyCompose(hashCode3, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed3);
                        Modifier2 cancelModifier = rowScope.weight(1.0F, modifier2, true);
                        // The cancel callback is rebuilt when the coroutine scope instance, the
                        // sheet controller or onDismiss changes; it also captures visibleState,
                        // which is not part of this check.
                        boolean cancelChanged = composer.changedInstance(coroutineScope) | composer.changed(sheetController) | composer.changed(onDismiss);
                        Object nextSlot = composer.rememberedValue();
                        EmptyMarker emptyMarker = ComposeDefaults2.empty;
                        if (cancelChanged || nextSlot == emptyMarker) {
                            nextSlot = new CoroutineTaskBlock(coroutineScope, sheetController, onDismiss, visibleState, 0);
                            composer.updateRememberedValue(nextSlot);
                        }
                        ComposeHelpers2.DrawIcon("取消", (ActionCallback2) nextSlot, cancelModifier, false, composer, 6);
                        // True only when both dates are non-null; it is passed to the confirm
                        // chip, while the cancel button gets no such flag.
                        boolean datesChosen = startDate != null && endDate != null;
                        Modifier2 confirmModifier = rowScope.weight(1.0F, modifier2, true);
                        // Every input the confirm action captures except visibleState is compared,
                        // so changing either date, either time, the scope, the controller or
                        // either callback yields a fresh DateConfirmAction on the next pass.
                        boolean confirmChanged = composer.changedInstance(startDate) | composer.changedInstance(endDate) | composer.changedInstance(coroutineScope) | composer.changed(sheetController) | composer.changed(onConfirm) | composer.changedInstance(startTime) | composer.changedInstance(endTime)
                                | composer.changed(onDismiss);
                        Object nextSlot2 = composer.rememberedValue();
                        if (confirmChanged || nextSlot2 == emptyMarker) {
                            nextSlot2 = new DateConfirmAction(startDate, endDate, coroutineScope, sheetController, onConfirm, startTime, endTime, onDismiss, visibleState);
                            composer.updateRememberedValue(nextSlot2);
                        }
                        ComposeHelpers2.DrawChip("确认", (ActionCallback2) nextSlot2, confirmModifier, datesChosen, false, null, null, null, composer, 6, 240);
                        // Closes the button row and then the sheet column, in the reverse order of
                        // how they were opened.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    // Casts mirror the header-and-sections constructor; every captured value other
                    // than headerState is a click callback.
                    State headerState = (State) twelfthValue;
                    ActionCallback2 onFormFirst = (ActionCallback2) firstValue;
                    ActionCallback2 onFormSecond = (ActionCallback2) secondValue;
                    ActionCallback2 onFormThird = (ActionCallback2) thirdValue;
                    ActionCallback2 onProgressFirst = (ActionCallback2) fourthValue;
                    ActionCallback2 onProgressSecond = (ActionCallback2) fifthValue;
                    ActionCallback2 onProgressThird = (ActionCallback2) sixthValue;
                    ActionCallback2 onProgressFourth = (ActionCallback2) seventhValue;
                    ActionCallback2 onProgressFifth = (ActionCallback2) eighthValue;
                    ActionCallback2 onBlockFirst = (ActionCallback2) ninthValue;
                    ActionCallback2 onBlockSecond = (ActionCallback2) tenthValue;
                    ActionCallback2 onBlockThird = (ActionCallback2) eleventhValue;
                    ActionCallback2 onBlockFourth = (ActionCallback2) thirteenthValue;
                    ContentPadding padding = (ContentPadding) scope;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int intValue = (Integer) flags;
                    // Same padding change bits as branch 0: 4 when the padding changed, 2 when it
                    // did not, set only if the caller left bits 2 and 4 clear.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                        // The outer column starts from the scaffold padding, adds horizontal
                        // padding of 16 and scrolls vertically with a scroll state remembered in
                        // the composer, so content taller than the screen remains reachable.
                        Modifier2 scrollModifier = ScrollModifiers.verticalScroll(ModifierPadding.paddingFrom(ModifierPadding.contentPadding(modifier2, padding), 16.0F, 0.0F, 16.0F, 0.0F, 10), ScrollModifiers.rememberScroll(composer), true);
                        HorizontalAlignment centerVerticalBias = AppUtils.centerVerticalBias;
                        // Children of the outer column are spaced 16 apart and aligned with
                        // centerVerticalBias.
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(new SpacingSpec(16.0F, true, new Preconditions2(4)), centerVerticalBias, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed = ModifierUtils.composed(composer, scrollModifier);
                        NodeFactory nodeFactory = ComposeSlots.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Slot setMeasurePolicy = ComposeSlots.setMeasurePolicy;
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, columnPolicy);
                        Slot setLocalMap = ComposeSlots.setLocalMap;
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap);
                        Slot setKeyHash = ComposeSlots.setKeyHash;
                        ComposeLocalsKt.updateValue(setKeyHash, composer, Integer.valueOf(hashCode));
                        TransformLambda keyHashInit = ComposeSlots.keyHashInit;
                        ComposeLocalsKt.initValue(composer, keyHashInit);
                        Slot setModifier = ComposeSlots.setModifier;
                        ComposeLocalsKt.updateValue(setModifier, composer, composed);
                        // An inner column that holds only the header card; its end(true) comes
                        // right after the card.
                        ColumnMeasurePolicy columnPolicy1 = ColumnMeasure.columnMeasurePolicy(top, AppUtils.topBias, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                        LocalValueMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier2 composed1 = ModifierUtils.composed(composer, modifier2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.updateValue(setMeasurePolicy, composer, columnPolicy1);
                        ComposeLocalsKt.updateValue(setLocalMap, composer, localMap1);
                        StringUtils.applyCompose(hashCode1, composer, setKeyHash, composer, keyHashInit);
                        ComposeLocalsKt.updateValue(setModifier, composer, composed1);
                        // The header data is obtained from SpacerHelpers.spacedValue given
                        // headerState and cast to HeaderInfo, so a value of another type would
                        // throw ClassCastException; clicks on the card go to secondaryAction.
                        HeaderCard.show((HeaderInfo) SpacerHelpers.spacedValue(modifier2, 16.0F, composer, headerState), this.secondaryAction, composer, 0);
                        composer.end(true);
                        BookshelfKt.showTopBar(this.primaryAction, composer, 0);
                        // Each section gets its content from a composable lambda with its own
                        // fixed key: three form callbacks in the first, five progress callbacks in
                        // the second and four block callbacks in the third.
                        BookshelfKt.showSection(null, ComposableFactory.composableLambda(2003142438, new FormSectionLambda(onFormFirst, onFormSecond, onFormThird), composer), composer, 48);
                        BookshelfKt.showSection(null, ComposableFactory.composableLambda(2127929807, new ProgressLambda(onProgressFirst, onProgressSecond, onProgressThird, onProgressFourth, onProgressFifth), composer), composer, 48);
                        BookshelfKt.showSection(null, ComposableFactory.composableLambda(195972526, new ComposeBlockLambda3(onBlockFirst, onBlockSecond, onBlockThird, onBlockFourth, 1), composer), composer, 48);
                        // A final 64 gap after the last section, inside the scrolling column.
                        HashUtil.spacer(modifier2, 64.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }

    /**
     * Builds the default branch variant. headerState goes to twelfthValue and the fourth block
     * callback to thirteenthValue, so the twelve remaining section callbacks do not fill the
     * fields in plain order.
     */
    public BookEditorContent(ActionCallback2 onBack, ActionCallback2 onHeaderClick, MutableState headerState,
            ActionCallback2 onFormFirst, ActionCallback2 onFormSecond, ActionCallback2 onFormThird,
            ActionCallback2 onProgressFirst, ActionCallback2 onProgressSecond, ActionCallback2 onProgressThird,
            ActionCallback2 onProgressFourth, ActionCallback2 onProgressFifth, ActionCallback2 onBlockFirst,
            ActionCallback2 onBlockSecond, ActionCallback2 onBlockThird, ActionCallback2 onBlockFourth) {
        caseIndex = 3;
        this.primaryAction = onBack;
        this.secondaryAction = onHeaderClick;
        this.twelfthValue = headerState;
        this.firstValue = onFormFirst;
        this.secondValue = onFormSecond;
        this.thirdValue = onFormThird;
        this.fourthValue = onProgressFirst;
        this.fifthValue = onProgressSecond;
        this.sixthValue = onProgressThird;
        this.seventhValue = onProgressFourth;
        this.eighthValue = onProgressFifth;
        this.ninthValue = onBlockFirst;
        this.tenthValue = onBlockSecond;
        this.eleventhValue = onBlockThird;
        this.thirteenthValue = onBlockFourth;
    }

    /**
     * Builds the branch 0 variant. onChooseClick and onLabelAction become primaryAction and
     * secondaryAction, and the filter holder is stored as a DefaultFilterHolder that branch 0
     * later reads through FilterHolder.
     */
    public BookEditorContent(MutableState seasonState, ActionCallback2 onChooseClick, ActionCallback2 onLabelAction,
            EpisodeViewModel viewModel, MutableState tvText, MutableState seasonText, DefaultFilterHolder filterHolder,
            MutableState firstEpText, MutableState lastEpText, MutableState resetByIndex, List tabs,
            CoroutineScope3 coroutineScope, MutableState listState, MutableState checkedState,
            MutableState selectedEpisodes) {
        caseIndex = 0;
        this.firstValue = seasonState;
        this.primaryAction = onChooseClick;
        this.secondaryAction = onLabelAction;
        this.eighthValue = viewModel;
        this.secondValue = tvText;
        this.thirdValue = seasonText;
        this.ninthValue = filterHolder;
        this.fourthValue = firstEpText;
        this.fifthValue = lastEpText;
        this.sixthValue = resetByIndex;
        this.tenthValue = tabs;
        this.eleventhValue = coroutineScope;
        this.twelfthValue = listState;
        this.thirteenthValue = checkedState;
        this.seventhValue = selectedEpisodes;
    }

    /**
     * Builds the branch 1 variant. onDateClick becomes primaryAction and onDelete secondaryAction,
     * while the start and end time click handlers are kept in sixthValue and seventhValue; note
     * must be non-null because branch 1 reads its length.
     */
    public BookEditorContent(TimeRecord record, DateTimeFormatter dateFormatter, ActionCallback2 onDateClick, String note,
            ActionCallback2 onDelete, DateTimeFormatter timeFormatter, ActionCallback2 onStartTimeClick,
            ActionCallback2 onEndTimeClick, MutableState modeState, ValueCallback onStatusChange, String progressText,
            ValueCallback onProgressChange, ActionCallback2 onProgressAction, ValueCallback onProgressValue,
            ActionCallback2 onProgressConfirm) {
        caseIndex = 1;
        this.secondValue = record;
        this.thirdValue = dateFormatter;
        this.primaryAction = onDateClick;
        this.fourthValue = note;
        this.secondaryAction = onDelete;
        this.fifthValue = timeFormatter;
        this.sixthValue = onStartTimeClick;
        this.seventhValue = onEndTimeClick;
        this.firstValue = modeState;
        this.eighthValue = onStatusChange;
        this.ninthValue = progressText;
        this.tenthValue = onProgressChange;
        this.eleventhValue = onProgressAction;
        this.twelfthValue = onProgressValue;
        this.thirteenthValue = onProgressConfirm;
    }
}
