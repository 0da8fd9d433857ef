/*
 * Renders one of many UI pieces from a single two-argument callback: each constructor fixes kind
 * and fills the seven Object slots, and invoke switches on kind, casts the slots back to the types
 * that kind expects, and calls the matching view function. Most branches treat arg1 as a
 * UiComposer and arg2 as an Integer change mask, while kind 6 reads two Floats and launches scroll
 * tasks instead. Branches that build callbacks keep them in the composer through a rememberedValue
 * and updateRememberedValue pair, building a new one only on the first run or when a captured
 * model reports a change. The slot a constructor writes must be the one its branch casts from, or
 * invoke throws ClassCastException; every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * All eight fields are final, so an instance always takes the same branch and renders from the
 * same captured values; different values need a new instance.
 */
public final class ComposeSwitchLambda implements BinaryFunction {
    /**
     * Branch selector for invoke: values 0 through 20 have their own case, and any other value
     * falls to the default branch, which renders a record panel.
     */
    public final int kind;
    /**
     * The seven slots have no fixed meaning; each kind gives them its own types. For kind 0, first
     * is the SearchState and sixth the ChapterList; for kind 13, first is an ActionCallback2 and
     * sixth the ExploreViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds kind 13. The parameters are listed in the order case 13 passes them on: second,
     * third, fifth, fourth, seventh, first, sixth. So the leading callback lands in second and the
     * ExploreViewModel in sixth.
     */
    public ComposeSwitchLambda(ActionCallback2 second, ActionCallback2 third, ActionCallback2 fifth, ValueCallback fourth,
            ValueCallback seventh, ActionCallback2 first, ExploreViewModel sixth, int flags) {
        kind = 13;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.first = first;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The fields are read into locals once, and each branch then casts these locals rather
        // than the fields.
        int kind = this.kind;
        // Each remember block compares the stored value to this marker by identity and treats a
        // match as nothing stored yet, which is how the first run is detected.
        SlotMarker empty = Slots.EMPTY;
        // Only used as the else arm of the shouldExecute condition in cases 1 and 10, where it
        // gives the same result as the plain comparison used by the other cases.
        boolean falseValue = false;
        // Every branch, composing or not, returns this same instance.
        UnitResult unit = UnitResult.INSTANCE;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object sixth = this.sixth;
        Object first = this.first;
        switch (kind) {
            // Search results screen. It remembers a lazy scroll state, binds a search effect and
            // an end-of-list effect to it, and shows a refresh box whose content lambda renders
            // the results with the chapter list and callbacks.
            case 0:
                {
                    SearchState searchState = (SearchState) first;
                    ActionCallback2 onReachEnd = (ActionCallback2) second;
                    ActionCallback2 onRefresh = (ActionCallback2) third;
                    ChapterList chapterList = (ChapterList) sixth;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ValueCallback valueCallback2 = (ValueCallback) seventh;
                    ActionCallback2 action = (ActionCallback2) fifth;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    // The first argument is the low bit of changed. The second is false only when
                    // the low two bits equal 2. For example, changed 2 gives (0, false), changed 3
                    // gives (1, true) and changed 0 gives (0, true). When shouldExecute returns
                    // false, the branch skips to the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        LazyScrollState scrollState = LazyScrollStates.remember(0, 3, composer);
                        // The search lambda is keyed on composer.changed for searchState, so
                        // passing a different state yields a new SearchLambda; otherwise the
                        // stored one is reused.
                        boolean searchChanged = composer.changed(searchState);
                        Object remembered = composer.rememberedValue();
                        if (searchChanged || remembered == empty) {
                            remembered = new SearchLambda(searchState, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionCallback2 searchAction = (ActionCallback2) remembered;
                        // Same pattern keyed on onReachEnd: the ScrollLambda wraps the caller's
                        // callback and is replaced when that callback changes.
                        boolean reachEndChanged = composer.changed(onReachEnd);
                        Object remembered2 = composer.rememberedValue();
                        if (reachEndChanged || remembered2 == empty) {
                            remembered2 = new ScrollLambda(15, onReachEnd);
                            composer.updateRememberedValue(remembered2);
                        }
                        // The scroll state is created before both remembered actions and handed to
                        // bind with them. The content lambda below captures the same
                        // LazyScrollState object, so the effects and the list see one scroll
                        // state.
                        ScrollEffects.bind(scrollState, 0, searchAction, (ActionCallback2) remembered2, composer, 0);
                        FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
                        // isLoading drives the refresh box and onRefresh is passed straight
                        // through. The content is wrapped by ComposableLambdas.remember under a
                        // fixed key, together with the caller's chapter list, value callbacks and
                        // action.
                        RefreshBoxes.show(searchState.isLoading(), onRefresh, fillMaxSize, null, null, null, false, 0.0F,
                                ComposableLambdas.remember(-968192585, new SearchContentLambda(scrollState, searchState, chapterList, valueCallback, valueCallback2, action, 15), composer), composer, 100663680);
                    } else {
                        // On skip, none of the remember blocks above run and nothing is rendered
                        // anew for this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Detail screen with refresh: the loading flag is read from the SearchState held in
            // second's value, and the refresh action is a DetailRefreshLambda over the
            // DetailViewModel in first.
            case 1:
                {
                    DetailViewModel detailViewModel = (DetailViewModel) first;
                    ListState searchStateValue = (ListState) second;
                    ListState listValue = (ListState) third;
                    LazyScrollState scrollState = (LazyScrollState) fifth;
                    ListState listValue2 = (ListState) sixth;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    MutableValueState mutableValue = (MutableValueState) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
                        boolean loading = ((SearchState) searchStateValue.getValue()).isLoading();
                        // Keyed with changedInstance on the view model, so a new view model
                        // instance yields a new refresh lambda, while repeated runs with the same
                        // instance reuse the stored one.
                        boolean modelChanged = composer.changedInstance(detailViewModel);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == empty) {
                            remembered = new DetailRefreshLambda(detailViewModel, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // The content lambda captures the list states, scroll state, value
                        // callback and mutable state alongside the view model; second is passed to
                        // it as well as being read for the loading flag.
                        RefreshBoxes.show(loading, (ActionCallback2) remembered, fillMaxSize, null, null, null, false, 0.0F,
                                ComposableLambdas.remember(1848663739, new DetailContentLambda(detailViewModel, listValue, scrollState, listValue2, valueCallback, searchStateValue, mutableValue), composer), composer, 100663680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Celebrity detail top area: while selectionMode is true a selection bar with the
            // selected count replaces the header.
            case 2:
                {
                    CelebrityDetailViewModel viewModel = (CelebrityDetailViewModel) first;
                    ActionCallback2 onBack = (ActionCallback2) second;
                    ListState selectionMode = (MutableValueState) third;
                    ListState selectedCount = (ListState) fifth;
                    ListState header = (ListState) sixth;
                    ListState expanded = (ListState) fourth;
                    MutableValueState toggleState = (MutableValueState) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // selectionMode must hold a Boolean and selectedCount a Number. Each arm
                        // opens a replace group with its own constant key and closes it before
                        // leaving the arm, so each start stays paired with its end on every path.
                        if ((Boolean) selectionMode.getValue()) {
                            composer.startReplaceGroup(-960710799);
                            int count = ((Number) selectedCount.getValue()).intValue();
                            boolean modelChanged = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                // Built again only when the view model instance changes. The
                                // actions lambda passed with it is wrapped by
                                // ComposableLambdas.remember under its own fixed key.
                                remembered = new CelebritySelectionLambda(viewModel, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            ScreenParts.selectionBar(count, (ActionCallback2) remembered, ComposableLambdas.remember(-1772433766, new ViewModelActionsLambda(12, viewModel), composer), composer, 384);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-960059644);
                            // title and subtitle come from two separate getValue calls on the same
                            // header state, which must hold a HeaderInfo.
                            String title = ((HeaderInfo) header.getValue()).title;
                            String subtitle = ((HeaderInfo) header.getValue()).subtitle;
                            boolean isExpanded = (Boolean) expanded.getValue();
                            // The toggle lambda has no change key, so it is built once from the
                            // toggleState of the first run in this arm and reused afterwards.
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new ToggleLambda(toggleState, 7);
                                composer.updateRememberedValue(remembered);
                            }
                            ActionCallback2 onToggle = (ActionCallback2) remembered;
                            boolean modelChanged = composer.changedInstance(viewModel);
                            Object remembered2 = composer.rememberedValue();
                            // The handleEvent method reference is rebuilt whenever the view model
                            // instance changes. At the call it is cast through FunctionRef to
                            // ValueCallback, so the reference object must be both types.
                            if (modelChanged || remembered2 == empty) {
                                remembered2 = new HandleEventReference(1, viewModel, CelebrityDetailViewModel.class, "handleEvent",
                                        "handleEvent(Lcom/tornevia/android/bookbox/celebritydetail/CelebrityDetailEvent;)V",
                                        0, 5);
                                composer.updateRememberedValue(remembered2);
                            }
                            HeaderViews.header(title, subtitle, isExpanded, onBack, onToggle, (ValueCallback) (FunctionRef) remembered2, composer, 24576);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Entry list. This case has no skip check, so every call forwards the slots to
            // EntryViews.list in the order first, second, third, fifth, sixth, seventh, fourth,
            // matching the kind 3 constructor.
            case 3:
                {
                    EntryListState entryListState = (EntryListState) first;
                    ActionCallback2 action = (ActionCallback2) second;
                    ActionCallback2 action2 = (ActionCallback2) third;
                    BinaryFunction binaryFunction = (BinaryFunction) fifth;
                    TernaryFunction ternaryFunction = (TernaryFunction) sixth;
                    BinaryFunction binaryFunction2 = (BinaryFunction) seventh;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // arg2 is only checked, not used: the cast and getClass throw on a null or
                    // non-Integer value, and the flags passed on come from ComposeFlags.update
                    // applied to a fixed constant.
                    EntryViews.list(entryListState, action, action2, binaryFunction, ternaryFunction, binaryFunction2, valueCallback, composer, ComposeFlags.update(196657));
                    return unit;
                }
            // List screen with selection: in selection mode, three view-model actions and a state
            // lambda go to a selection action bar; otherwise the list is rendered with its layout
            // state and onBack.
            case 4:
                {
                    ListViewModel listViewModel = (ListViewModel) first;
                    List list = (List) third;
                    ListLayoutState layoutState = (ListLayoutState) fifth;
                    ActionCallback2 onBack = (ActionCallback2) second;
                    ListState selectionMode = (MutableValueState) sixth;
                    ListState selectedCount = (ListState) fourth;
                    MutableValueState selectionState = (MutableValueState) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) selectionMode.getValue()) {
                            composer.startReplaceGroup(1090080257);
                            int count = ((Number) selectedCount.getValue()).intValue();
                            // The three actions are ListSelectionLambda instances with selectors
                            // 0, 1 and 2. Each sits in its own remember block keyed on the same
                            // view model instance, so a new view model rebuilds all three.
                            boolean modelChanged = composer.changedInstance(listViewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                remembered = new ListSelectionLambda(listViewModel, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ActionCallback2 action = (ActionCallback2) remembered;
                            boolean modelChanged2 = composer.changedInstance(listViewModel);
                            Object remembered2 = composer.rememberedValue();
                            if (modelChanged2 || remembered2 == empty) {
                                remembered2 = new ListSelectionLambda(listViewModel, 1);
                                composer.updateRememberedValue(remembered2);
                            }
                            ActionCallback2 action2 = (ActionCallback2) remembered2;
                            boolean modelChanged3 = composer.changedInstance(listViewModel);
                            Object remembered3 = composer.rememberedValue();
                            if (modelChanged3 || remembered3 == empty) {
                                remembered3 = new ListSelectionLambda(listViewModel, 2);
                                composer.updateRememberedValue(remembered3);
                            }
                            ActionCallback2 action3 = (ActionCallback2) remembered3;
                            // This fourth lambda captures selectionState and has no key, so it is
                            // built once, on the first run in selection mode.
                            Object remembered4 = composer.rememberedValue();
                            if (remembered4 == empty) {
                                remembered4 = new ListStateLambda(selectionState, 15);
                                composer.updateRememberedValue(remembered4);
                            }
                            SelectionBars.actions(count, action, action2, action3, (ActionCallback2) remembered4, composer, 24576);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1090763156);
                            // Outside selection mode only the list, layout state and onBack are
                            // passed; the view model is not used in this arm.
                            ListViews.items(list, layoutState, onBack, null, composer, 0, 8);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Chart: forwards the spec, data, scroll state, zoom, marker, second data set and
            // range in slot order first, second, third, fifth, sixth, fourth, seventh, with no
            // skip check.
            case 5:
                {
                    ChartSpec chartSpec = (ChartSpec) first;
                    ChartData chartData = (ChartData) second;
                    ChartScrollState scrollState = (ChartScrollState) third;
                    ChartZoom zoom = (ChartZoom) fifth;
                    ChartMarker marker = (ChartMarker) sixth;
                    ChartData chartData2 = (ChartData) fourth;
                    ChartRange range = (ChartRange) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ChartViews.chart(chartSpec, chartData, scrollState, zoom, marker, chartData2, range, composer, ComposeFlags.update(1));
                    return unit;
                }
            // Scroll progress callback: arg1 is the progress and arg2 a Float that is only
            // checked. Nothing happens unless enabled.value is true. The first call launches the
            // start task, and later calls launch the end task only when progress is exactly 1.0.
            case 6:
                {
                    BooleanHolder enabled = (BooleanHolder) first;
                    BooleanHolder launched = (BooleanHolder) second;
                    ObjectHolder startJob = (ObjectHolder) third;
                    TaskScope scope = (TaskScope) fifth;
                    ObjectHolder endJob = (ObjectHolder) sixth;
                    TernaryFunction onProgress = (TernaryFunction) fourth;
                    ScrollTarget target = (ScrollTarget) seventh;
                    float progress = (Float) arg1;
                    ((Float) arg2).getClass();
                    // Trace with enabled true and launched false. Progress 0.4 launches the start
                    // task and sets launched; a later 0.8 does nothing; a later 1.0 launches the
                    // end task into endJob. With enabled false, every call returns without
                    // launching.
                    if (enabled.value) {
                        if (!launched.value) {
                            // launched is set before the launch, so the next call takes the
                            // end-task path and does not start a second start task.
                            launched.value = true;
                            // The job is kept in startJob so that the end task can be handed the
                            // same holder. The start task gets the progress value and the launched
                            // holder along with onProgress and target.
                            startJob.value = SharedUi.launch(scope, null, null, new ScrollStartTask(onProgress, target, progress, launched, null), 3);
                        } else if (progress == 1.0F) {
                            // The end task runs under TaskContexts.DEFAULT and receives both the
                            // startJob holder and the launched holder. The start task was launched
                            // with no context argument.
                            endJob.value = SharedUi.launch(scope, TaskContexts.DEFAULT, null, new ScrollEndTask(startJob, onProgress, target, progress, launched, null), 2);
                        }
                    }
                    return unit;
                }
            // Celebrity page top area: the same structure as kind 2 but with a
            // CelebrityPageViewModel, its own lambda classes and different group keys, so its
            // remembered values are separate from kind 2's.
            case 7:
                {
                    CelebrityPageViewModel viewModel = (CelebrityPageViewModel) first;
                    ActionCallback2 onBack = (ActionCallback2) second;
                    ListState selectionMode = (MutableValueState) third;
                    ListState selectedCount = (ListState) fifth;
                    ListState header = (ListState) sixth;
                    ListState expanded = (ListState) fourth;
                    MutableValueState toggleState = (MutableValueState) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) selectionMode.getValue()) {
                            composer.startReplaceGroup(1512963257);
                            int count = ((Number) selectedCount.getValue()).intValue();
                            boolean modelChanged = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                remembered = new CelebrityEventLambda(viewModel, 5);
                                composer.updateRememberedValue(remembered);
                            }
                            ScreenParts.selectionBar(count, (ActionCallback2) remembered, ComposableLambdas.remember(1415389854, new ViewModelActionsLambda(26, viewModel), composer), composer, 384);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1513614412);
                            String title = ((HeaderInfo) header.getValue()).title;
                            String subtitle = ((HeaderInfo) header.getValue()).subtitle;
                            boolean isExpanded = (Boolean) expanded.getValue();
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new EventStateLambda(toggleState, 7);
                                composer.updateRememberedValue(remembered);
                            }
                            ActionCallback2 onToggle = (ActionCallback2) remembered;
                            boolean modelChanged = composer.changedInstance(viewModel);
                            Object remembered2 = composer.rememberedValue();
                            if (modelChanged || remembered2 == empty) {
                                // The method reference is built into a local, stored, then
                                // assigned back to remembered2, leaving the same state as the kind
                                // 2 arm. It must also be usable as FunctionRef and ValueCallback
                                // at the call.
                                ViewModelEventReference reference = new ViewModelEventReference(1, viewModel, CelebrityPageViewModel.class, "handleEvent",
                                        "handleEvent(Lcom/tornevia/android/bookbox/celebritydetail/CelebrityDetailEvent;)V",
                                        0, 25);
                                composer.updateRememberedValue(reference);
                                remembered2 = reference;
                            }
                            HeaderViews.header(title, subtitle, isExpanded, onBack, onToggle, (ValueCallback) (FunctionRef) remembered2, composer, 24576);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Record row: three strings, the record item, label style, an action and a modifier go
            // to ItemRows.row in slot order first, third, fifth, sixth, fourth, second, seventh,
            // matching the kind 8 constructor.
            case 8:
                {
                    String text = (String) first;
                    String text2 = (String) third;
                    String text3 = (String) fifth;
                    RecordItem item = (RecordItem) sixth;
                    LabelStyle labelStyle = (LabelStyle) fourth;
                    ActionCallback2 action = (ActionCallback2) second;
                    UiModifier modifier = (UiModifier) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ItemRows.row(text, text2, text3, item, labelStyle, action, modifier, composer, ComposeFlags.update(1572865));
                    return unit;
                }
            // Period chart: forwards the stat type, three dates, chapter list, modifier and a
            // two-argument function in slot order first, second, third, fifth, sixth, fourth,
            // seventh.
            case 9:
                {
                    StatType statType = (StatType) first;
                    LocalDate date = (LocalDate) second;
                    LocalDate date2 = (LocalDate) third;
                    LocalDate date3 = (LocalDate) fifth;
                    ChapterList chapterList = (ChapterList) sixth;
                    UiModifier modifier = (UiModifier) fourth;
                    BinaryFunction binaryFunction = (BinaryFunction) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    StatCharts.periodChart(statType, date, date2, date3, chapterList, modifier, binaryFunction, composer, ComposeFlags.update(229377));
                    return unit;
                }
            // Time-of-day column chart. The five color slots are paired with DayPeriod values into
            // a map that feeds a column provider, and the chart is hosted at full width and 200
            // height with a bottom axis.
            case 10:
                {
                    ChartModelProducer modelProducer = (ChartModelProducer) first;
                    ChartScrollState scrollState = (ChartScrollState) second;
                    ColorValue earlyMorningColor = (ColorValue) third;
                    ColorValue morningColor = (ColorValue) fifth;
                    ColorValue afternoonColor = (ColorValue) sixth;
                    ColorValue eveningColor = (ColorValue) fourth;
                    ColorValue lateNightColor = (ColorValue) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        UiModifier chartModifier = Sizing.height(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 200.0F);
                        Object remembered = composer.rememberedValue();
                        // Built only when nothing is stored, with no key on the colors, so colors
                        // passed on later runs do not replace the provider built on the first run.
                        if (remembered == empty) {
                            // The pairs, in order, are EarlyMorning with third, Morning with
                            // fifth, Afternoon with sixth, Evening with fourth and LateNight with
                            // seventh. The provider gets both the map and a list made from its
                            // values.
                            KeyValuePair[] pairs = new KeyValuePair[5];
                            DayPeriod earlyMorning = DayPeriod.EarlyMorning;
                            pairs[0] = new KeyValuePair(earlyMorning, earlyMorningColor);
                            DayPeriod morning = DayPeriod.Morning;
                            pairs[1] = new KeyValuePair(morning, morningColor);
                            DayPeriod afternoon = DayPeriod.Afternoon;
                            pairs[2] = new KeyValuePair(afternoon, afternoonColor);
                            DayPeriod evening = DayPeriod.Evening;
                            pairs[3] = new KeyValuePair(evening, eveningColor);
                            DayPeriod lateNight = DayPeriod.LateNight;
                            pairs[4] = new KeyValuePair(lateNight, lateNightColor);
                            Map map = MapBuilders.of(pairs);
                            List list = ListUtils.toList((Iterable) map.values());
                            remembered = new PeriodColumnProvider(map, list);
                            composer.updateRememberedValue(remembered);
                        }
                        // The column layer is obtained through a remember helper on every run from
                        // the stored provider, so it follows the provider built above.
                        ChartLayer[] layers = {ChartLayers.rememberColumns((ColumnProvider) remembered, composer, 6, 1022)};
                        Object remembered2 = composer.rememberedValue();
                        // The axis formatter and the item placer are also stored once with no key.
                        // The placer is built from two placement lambdas and two true flags.
                        if (remembered2 == empty) {
                            remembered2 = new AxisFormatLambda(2);
                            composer.updateRememberedValue(remembered2);
                        }
                        AxisFormatter formatter = (AxisFormatter) remembered2;
                        Object remembered3 = composer.rememberedValue();
                        if (remembered3 == empty) {
                            AxisPlacementLambda placement = new AxisPlacementLambda(20);
                            AxisPlacementLambda placement2 = new AxisPlacementLambda(19);
                            AxisItemPlacer placer = new AxisItemPlacer(placement, placement2, true, true);
                            composer.updateRememberedValue(placer);
                            remembered3 = placer;
                        }
                        // The layer array, bottom axis and layout are combined into a remembered
                        // cartesian chart, which the host draws with the model producer and the
                        // scroll state from second.
                        ChartHosts.host(chartModifier, CartesianCharts.remember(layers, null, ChartAxes.rememberBottomAxis(formatter, (AxisItemPlacer) remembered3, composer, 7991), ChartLayouts.remember(ChartSizes.of(1, 46), composer, 2), composer, 16334), modelProducer,
                                false, scrollState, composer, 33286, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Arrangement editor: this is the only forwarding case whose call order matches the
            // slot order, first through seventh.
            case 11:
                {
                    ArrangementSpec arrangementSpec = (ArrangementSpec) first;
                    ActionCallback2 action = (ActionCallback2) second;
                    ActionCallback2 action2 = (ActionCallback2) third;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ActionCallback2 action3 = (ActionCallback2) fifth;
                    ActionCallback2 action4 = (ActionCallback2) sixth;
                    ValueCallback valueCallback2 = (ValueCallback) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ArrangementViews.editor(arrangementSpec, action, action2, valueCallback, action3, action4, valueCallback2, composer, ComposeFlags.update(1));
                    return unit;
                }
            // Panel: the text from first comes first, the options from sixth second, then three
            // actions, a value callback and a two-argument function.
            case 12:
                {
                    String text = (String) first;
                    PanelOptions options = (PanelOptions) sixth;
                    ActionCallback2 action = (ActionCallback2) second;
                    ActionCallback2 action2 = (ActionCallback2) third;
                    ActionCallback2 action3 = (ActionCallback2) fifth;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    BinaryFunction binaryFunction = (BinaryFunction) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ScreenParts.panel(text, options, action, action2, action3, valueCallback, binaryFunction, composer, ComposeFlags.update(65));
                    return unit;
                }
            // Explore screen: the call order is second, third, fifth, fourth, seventh, first,
            // sixth, so the ExploreViewModel passed last comes from sixth.
            case 13:
                {
                    ActionCallback2 action = (ActionCallback2) second;
                    ActionCallback2 action2 = (ActionCallback2) third;
                    ActionCallback2 action3 = (ActionCallback2) fifth;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ValueCallback valueCallback2 = (ValueCallback) seventh;
                    ActionCallback2 action4 = (ActionCallback2) first;
                    ExploreViewModel exploreViewModel = (ExploreViewModel) sixth;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ExploreViews.screen(action, action2, action3, valueCallback, valueCallback2, action4, exploreViewModel, composer, ComposeFlags.update(24577));
                    return unit;
                }
            // Tag detail top area. In selection mode it shows a selection bar with the count;
            // otherwise it shows a top bar with the title, back icon and onBack. actionState feeds
            // the actions lambda in both arms.
            case 14:
                {
                    TagDetailViewModel viewModel = (TagDetailViewModel) first;
                    String title = (String) third;
                    ActionCallback2 onBack = (ActionCallback2) second;
                    ListState selectionMode = (MutableValueState) fifth;
                    ListState selectedCount = (ListState) sixth;
                    MutableValueState actionState = (MutableValueState) fourth;
                    MutableValueState barState = (MutableValueState) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) selectionMode.getValue()) {
                            composer.startReplaceGroup(1856108252);
                            int count = ((Number) selectedCount.getValue()).intValue();
                            // The selection lambda is keyed on the view model instance. The
                            // actions lambda passed with it captures the view model and
                            // actionState under its own fixed key.
                            boolean modelChanged = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                remembered = new TagSelectionLambda(viewModel, 5);
                                composer.updateRememberedValue(remembered);
                            }
                            ScreenParts.selectionBar(count, (ActionCallback2) remembered, ComposableLambdas.remember(256674616, new TagActionsLambda(viewModel, actionState, 1), composer), composer, 384);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1857045351);
                            // topBar receives the back-arrow drawable id and onBack directly. Its
                            // actions come from a TopBarActionsLambda with selector 1, built over
                            // barState and actionState.
                            ScreenParts.topBar(title, null, R.drawable.rounded_arrow_back_24, null, null, onBack,
                                    ComposableLambdas.remember(-948607536, new TopBarActionsLambda(1, barState, actionState), composer), composer, 1572864, 26);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Playlist top area: the kind 14 layout with a PlaylistState in first. Its selection
            // lambda is keyed on that state's instance, and its top-bar actions lambda uses
            // selector 2.
            case 15:
                {
                    PlaylistState playlistState = (PlaylistState) first;
                    String title = (String) third;
                    ActionCallback2 onBack = (ActionCallback2) second;
                    ListState selectionMode = (MutableValueState) fifth;
                    ListState selectedCount = (ListState) sixth;
                    MutableValueState actionState = (MutableValueState) fourth;
                    MutableValueState barState = (MutableValueState) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) selectionMode.getValue()) {
                            composer.startReplaceGroup(1210762082);
                            int count = ((Number) selectedCount.getValue()).intValue();
                            boolean stateChanged = composer.changedInstance(playlistState);
                            Object remembered = composer.rememberedValue();
                            if (stateChanged || remembered == empty) {
                                remembered = new PlaylistSelectionLambda(playlistState, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ScreenParts.selectionBar(count, (ActionCallback2) remembered, ComposableLambdas.remember(-1570187536, new PlaylistActionsLambda(playlistState, actionState, 1), composer), composer, 384);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1211701103);
                            ScreenParts.topBar(title, null, R.drawable.rounded_arrow_back_24, null, null, onBack,
                                    ComposableLambdas.remember(250783112, new TopBarActionsLambda(2, barState, actionState), composer), composer, 1572864, 26);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card: the modifier and endpoint come first, then a value callback and four actions
            // taken from second, third, fifth and seventh.
            case 16:
                {
                    UiModifier modifier = (UiModifier) first;
                    Endpoint2 endpoint = (Endpoint2) sixth;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ActionCallback2 action = (ActionCallback2) second;
                    ActionCallback2 action2 = (ActionCallback2) third;
                    ActionCallback2 action3 = (ActionCallback2) fifth;
                    ActionCallback2 action4 = (ActionCallback2) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    GlassCards.card(modifier, endpoint, valueCallback, action, action2, action3, action4, composer, ComposeFlags.update(224327));
                    return unit;
                }
            // Data source panel: the call starts with the value callbacks in fourth and seventh,
            // then the two-argument function from first; the DataSourceUpdate in sixth goes last.
            case 17:
                {
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ValueCallback valueCallback2 = (ValueCallback) seventh;
                    BinaryFunction binaryFunction = (BinaryFunction) first;
                    ValueCallback valueCallback3 = (ValueCallback) third;
                    ActionCallback2 action = (ActionCallback2) second;
                    ValueCallback valueCallback4 = (ValueCallback) fifth;
                    DataSourceUpdate dataSourceUpdate = (DataSourceUpdate) sixth;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    SharedUi.sourcePanel(valueCallback, valueCallback2, binaryFunction, valueCallback3, action, valueCallback4, dataSourceUpdate, composer, ComposeFlags.update(385));
                    return unit;
                }
            // List options panel: slot order fourth, seventh, first, third, fifth, second, sixth.
            // It differs from kind 17 in placing fifth before second.
            case 18:
                {
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ValueCallback valueCallback2 = (ValueCallback) seventh;
                    ValueCallback valueCallback3 = (ValueCallback) first;
                    BinaryFunction binaryFunction = (BinaryFunction) third;
                    ValueCallback valueCallback4 = (ValueCallback) fifth;
                    ActionCallback2 action = (ActionCallback2) second;
                    ListOptions listOptions = (ListOptions) sixth;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ListOptionViews.panel(valueCallback, valueCallback2, valueCallback3, binaryFunction, valueCallback4, action, listOptions, composer, ComposeFlags.update(3073));
                    return unit;
                }
            // Action screen: the model from first and the item list state from sixth lead, then
            // four actions and the value callback from fourth.
            case 19:
                {
                    ViewModelAction viewModelAction = (ViewModelAction) first;
                    ItemListState itemListState = (ItemListState) sixth;
                    ActionCallback2 action = (ActionCallback2) second;
                    ActionCallback2 action2 = (ActionCallback2) third;
                    ActionCallback2 action3 = (ActionCallback2) fifth;
                    ActionCallback2 action4 = (ActionCallback2) seventh;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ActionViews.screen(viewModelAction, itemListState, action, action2, action3, action4, valueCallback, composer, ComposeFlags.update(385));
                    return unit;
                }
            // Sync list screen: the kind 4 layout with a SyncViewModel, SyncActionLambda selectors
            // 0, 1 and 2, and a SyncStateLambda over selectionState for the fourth action.
            case 20:
                {
                    SyncViewModel syncViewModel = (SyncViewModel) first;
                    List list = (List) third;
                    ListLayoutState layoutState = (ListLayoutState) fifth;
                    ActionCallback2 onBack = (ActionCallback2) second;
                    ListState selectionMode = (MutableValueState) sixth;
                    ListState selectedCount = (ListState) fourth;
                    MutableValueState selectionState = (MutableValueState) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) selectionMode.getValue()) {
                            composer.startReplaceGroup(-316440470);
                            int count = ((Number) selectedCount.getValue()).intValue();
                            boolean modelChanged = composer.changedInstance(syncViewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                remembered = new SyncActionLambda(syncViewModel, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ActionCallback2 action = (ActionCallback2) remembered;
                            boolean modelChanged2 = composer.changedInstance(syncViewModel);
                            Object remembered2 = composer.rememberedValue();
                            if (modelChanged2 || remembered2 == empty) {
                                remembered2 = new SyncActionLambda(syncViewModel, 1);
                                composer.updateRememberedValue(remembered2);
                            }
                            ActionCallback2 action2 = (ActionCallback2) remembered2;
                            boolean modelChanged3 = composer.changedInstance(syncViewModel);
                            Object remembered3 = composer.rememberedValue();
                            if (modelChanged3 || remembered3 == empty) {
                                remembered3 = new SyncActionLambda(syncViewModel, 2);
                                composer.updateRememberedValue(remembered3);
                            }
                            ActionCallback2 action3 = (ActionCallback2) remembered3;
                            Object remembered4 = composer.rememberedValue();
                            if (remembered4 == empty) {
                                remembered4 = new SyncStateLambda(selectionState, 1);
                                composer.updateRememberedValue(remembered4);
                            }
                            SelectionBars.actions(count, action, action2, action3, (ActionCallback2) remembered4, composer, 24576);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-315757571);
                            ListViews.items(list, layoutState, onBack, null, composer, 0, 8);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any kind outside 0 to 20 ends here and is read as a record panel, so a kind set
            // wrongly shows up as a ClassCastException when first is not a RecordItem.
            default:
                {
                    RecordItem item = (RecordItem) first;
                    RecordDetails details = (RecordDetails) sixth;
                    ActionCallback2 action = (ActionCallback2) second;
                    ActionCallback2 action2 = (ActionCallback2) third;
                    ActionCallback2 action3 = (ActionCallback2) fifth;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ValueCallback valueCallback2 = (ValueCallback) seventh;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    RecordViews.panel(item, details, action, action2, action3, valueCallback, valueCallback2, composer, ComposeFlags.update(391));
                    return unit;
                }
        }
    }

    /**
     * Builds kind 18. The parameters are already in the order case 18 passes them to the panel, so
     * the list can be read as the panel's signature.
     */
    public ComposeSwitchLambda(ValueCallback fourth, ValueCallback seventh, ValueCallback first, BinaryFunction third,
            ValueCallback fifth, ActionCallback2 second, ListOptions sixth, int flags) {
        kind = 18;
        this.fourth = fourth;
        this.seventh = seventh;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
    }

    /**
     * Builds kind 17, with the parameters in the same order as the sourcePanel call in case 17.
     */
    public ComposeSwitchLambda(ValueCallback fourth, ValueCallback seventh, BinaryFunction first, ValueCallback third,
            ActionCallback2 second, ValueCallback fifth, DataSourceUpdate sixth, int flags) {
        kind = 17;
        this.fourth = fourth;
        this.seventh = seventh;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 19, with the parameters in the same order as the ActionViews.screen call.
     */
    public ComposeSwitchLambda(ViewModelAction first, ItemListState sixth, ActionCallback2 second, ActionCallback2 third,
            ActionCallback2 fifth, ActionCallback2 seventh, ValueCallback fourth, int flags) {
        kind = 19;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.fourth = fourth;
    }

    /**
     * Builds kind 3, with the parameters in the same order as the EntryViews.list call.
     */
    public ComposeSwitchLambda(EntryListState first, ActionCallback2 second, ActionCallback2 third, BinaryFunction fifth,
            TernaryFunction sixth, BinaryFunction seventh, ValueCallback fourth, int flags) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourth = fourth;
    }

    /**
     * Builds kind 16, with the parameters in the same order as the GlassCards.card call.
     */
    public ComposeSwitchLambda(UiModifier first, Endpoint2 sixth, ValueCallback fourth, ActionCallback2 second,
            ActionCallback2 third, ActionCallback2 fifth, ActionCallback2 seventh, int flags) {
        kind = 16;
        this.first = first;
        this.sixth = sixth;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Builds kind 11; here the slot names and the call order coincide.
     */
    public ComposeSwitchLambda(ArrangementSpec first, ActionCallback2 second, ActionCallback2 third, ValueCallback fourth,
            ActionCallback2 fifth, ActionCallback2 sixth, ValueCallback seventh, int flags) {
        kind = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Builds kind 0, which does not forward its slots directly: searchState is used for the
     * loading flag and the search lambda, second becomes the reach-end lambda and third the
     * refresh callback.
     */
    public ComposeSwitchLambda(SearchState first, ActionCallback2 second, ActionCallback2 third, ChapterList sixth,
            ValueCallback fourth, ValueCallback seventh, ActionCallback2 fifth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
    }

    /**
     * Shared by kinds 14 and 15. first must be the type the chosen case casts to, a
     * TagDetailViewModel for 14 or a PlaylistState for 15, or invoke throws. selectionMode must
     * hold a Boolean and selectedCount a Number.
     */
    public ComposeSwitchLambda(BaseViewModel viewModel, String title, ActionCallback2 onBack, MutableValueState selectionMode,
            MutableValueState selectedCount, MutableValueState actionState, MutableValueState barState, int kind) {
        this.kind = kind;
        first = viewModel;
        third = title;
        second = onBack;
        fifth = selectionMode;
        sixth = selectedCount;
        fourth = actionState;
        seventh = barState;
    }

    /**
     * Shared by kinds 4 and 20. fifth receives the ScrollableListState, which both cases cast to
     * ListLayoutState. first must be a ListViewModel for 4 or a SyncViewModel for 20.
     */
    public ComposeSwitchLambda(BaseViewModel viewModel, List list, ScrollableListState listState, ActionCallback2 onBack,
            MutableValueState selectionMode, MutableValueState selectedCount, MutableValueState selectionState, int kind) {
        this.kind = kind;
        first = viewModel;
        third = list;
        fifth = listState;
        second = onBack;
        sixth = selectionMode;
        fourth = selectedCount;
        seventh = selectionState;
    }

    /**
     * Constructor for a caller-chosen kind with a fixed slot layout: value in first, value2 in
     * sixth, three actions in second, third and fifth, the value callback in fourth and the
     * four-argument function in seventh. The kind passed must name a case whose casts accept that
     * layout.
     */
    public ComposeSwitchLambda(Object value, Object value2, ActionCallback2 action, ActionCallback2 action2,
            ActionCallback2 action3, ValueCallback valueCallback, QuaternaryFunction quaternaryFunction, int flags, int kind) {
        this.kind = kind;
        first = value;
        sixth = value2;
        second = action;
        third = action2;
        fifth = action3;
        fourth = valueCallback;
        seventh = quaternaryFunction;
    }

    /**
     * Untyped constructor: the caller must match each argument to what the chosen case casts. The
     * parameters run first, second, third, fifth, sixth, fourth, seventh, so fourth comes after
     * sixth.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fifth, Object sixth, Object fourth,
            Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
    }

    /**
     * Same slot order as the untyped constructor above, with an extra int before kind; the same
     * matching rule applies.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fifth, Object sixth, Object fourth,
            Object seventh, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
    }

    /**
     * Builds kind 8, with the parameters in the same order as the ItemRows.row call, so the three
     * strings land in first, third and fifth.
     */
    public ComposeSwitchLambda(String first, String third, String fifth, RecordItem sixth, LabelStyle fourth,
            ActionCallback2 second, UiModifier seventh, int flags) {
        kind = 8;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.second = second;
        this.seventh = seventh;
    }
}
