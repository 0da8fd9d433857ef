/*
 * Bundles thirty two-argument callbacks into one class. The index chosen at construction picks a
 * branch of o, and arg1 and arg2 hold the two values that branch casts back to its own types. Most
 * branches treat input1 as a Composer and input2 as an Integer flag word; they either skip when O
 * rejects the flag bits, forward to another drawing call, or draw UI from remembered callbacks.
 * The other branches lay out grid columns (25 and the default), wrap a measure scope (27) or act
 * on slot contents (19). Remembered objects follow one pattern: read the slot with L(), rebuild
 * when a keyed input changed or the slot holds the sentinel from ComposeDefaults2.a, then store
 * the result with i0. Slots are read one after another, so the order of these reads inside a
 * branch must be kept.
 */
package unnamed;

import com.tornevia.android.bookbox.editprofile.EditUserProfileFragment;
import com.tornevia.android.bookbox.feedback.FeedbackFragment;
import com.tornevia.android.bookbox.widget.calendar.configure.CalendarWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.heatmap.configure.HeatMapWidgetConfigureActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public final class ComposeLambda11 implements BinaryFunction {
    /**
     * Branch selector for o. Values 0 to 28 each have their own case. Any other value, including
     * the 29 set by the padding constructor, runs the default two-lane branch.
     */
    public final int index;
    /**
     * First captured value. Each branch casts it to the type it expects, so it must match the
     * index given at construction, or the cast throws ClassCastException.
     */
    public final Object arg1;
    /**
     * Second captured value, cast per branch in the same way as arg1.
     */
    public final Object arg2;

    /**
     * Fixes index at 29 so o runs the default branch, which reads arg1 as the content padding and
     * arg2 as the arrangement.
     */
    public ComposeLambda11(ContentPaddingHolder contentPadding, StaggeredCells cells, ResourcePool arrangement) {
        this.index = 29;
        this.arg1 = contentPadding;
        this.arg2 = arrangement;
    }

    /**
     * General form: index chooses the branch, and arg1 and arg2 are the values that branch will
     * cast.
     */
    public ComposeLambda11(int index, Object arg1, Object arg2) {
        this.index = index;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Same fields as the (index, arg1, arg2) form, but the index is the last parameter here.
     */
    public ComposeLambda11(Object arg1, Object arg2, int unused, int index) {
        this.index = index;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Dispatches on index to the matching branch. Drawing branches return Unit.a, while the layout
     * branches return an IntArrayPair and case 27 returns whatever the measure function produces.
     */
    @Override // unnamed.BinaryFunction
    public final Object o(Object input1, Object input2) {
        int caseIndex = this.index;
        ModifierCompanion modifierCompanion = ModifierCompanion.b;
        // Marker that a remembered slot holds before anything has been stored. Each L() result is
        // compared to it with == to decide whether a new object must be built and stored.
        ArrangementSpec empty = ComposeDefaults2.a;
        Unit unit = Unit.a;
        Object captured2 = this.arg2;
        Object captured1 = this.arg1;
        // Each case reads captured1 and captured2 under its own types; the inputs are a Composer
        // and an Integer flag word in most cases, but not in 19, 25, 27 and the default.
        switch (caseIndex) {
            case 0:
                CalendarWidgetConfigureActivity calendarActivity = (CalendarWidgetConfigureActivity) captured1;
                ListState calendarState = (ListState) captured2;
                Composer composer = (Composer) input1;
                int intValue = (Integer) input2;
                // Only the low two bits of the flag word reach O, e.g. 2 gives O(0, false) and 3
                // gives O(1, true). When O returns false the else branch calls R and nothing is
                // drawn.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    CalendarConfigureUiState calendarConfigureUiState = (CalendarConfigureUiState) calendarState.getValue();
                    // Three slots are read in turn, each keyed on the activity through h: a
                    // reference to its finish(), a reference to saveSettings, and a UiEventHandler
                    // over the activity.
                    boolean finishChanged = composer.h(calendarActivity);
                    Object finishAction = composer.L();
                    if (finishChanged || finishAction == empty) {
                        finishAction = new DispatchAction(0, calendarActivity, CalendarWidgetConfigureActivity.class, "finish", "finish()V", 0, 2);
                        composer.i0(finishAction);
                    }
                    FunctionReference finishReference = (FunctionReference) finishAction;
                    boolean saveChanged = composer.h(calendarActivity);
                    Object saveAction = composer.L();
                    if (saveChanged || saveAction == empty) {
                        // The descriptor names saveSettings as taking a ResourceType and a float
                        // and returning void, which is why the reference is later passed as a
                        // BinaryFunction.
                        saveAction = new SwitchLambda(2, calendarActivity, CalendarWidgetConfigureActivity.class, "saveSettings", "saveSettings(Lcom/tornevia/android/bookbox/common/ResourceType;F)V", 0, 2);
                        composer.i0(saveAction);
                    }
                    FunctionReference saveReference = (FunctionReference) saveAction;
                    ActionCallback2 onFinish = (ActionCallback2) finishReference;
                    boolean handlerChanged = composer.h(calendarActivity);
                    Object eventHandler = composer.L();
                    if (handlerChanged || eventHandler == empty) {
                        eventHandler = new UiEventHandler(0, calendarActivity);
                        composer.i0(eventHandler);
                    }
                    // Draws the calendar configure sheet from the state's current value, with the
                    // finish callback, the event handler and the two-argument save function.
                    SquareSheet.e(calendarConfigureUiState, onFinish, (ActionCallback2) eventHandler, (BinaryFunction) saveReference, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                Modifier2 sheetModifier = (Modifier2) captured1;
                Function1 sheetContent = (Function1) captured2;
                Composer composer2 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards to the sheet with the same modifier and content. The Integer input is
                // unboxed but discarded, and the flag passed on is always ComposeKeys.E(1).
                SquareSheet.i(sheetModifier, sheetContent, composer2, ComposeKeys.E(1));
                return unit;
            case 2:
                Function1 onSaveValue = (Function1) captured1;
                MutableFloatState floatState = (MutableFloatState) captured2;
                Composer composer3 = (Composer) input1;
                int intValue2 = (Integer) input2;
                if (!composer3.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.R();
                    return unit;
                }
                Modifier2 buttonModifier = ModifierFactory.O(SizeModifiers.d(modifierCompanion, 1.0f), 16.0f);
                // Uses | rather than || so f runs for both the save function and the float state
                // on every pass, instead of stopping at the first change. The EmitValueAction
                // built here closes over both.
                boolean saveInputsChanged = composer3.f(onSaveValue) | composer3.f(floatState);
                Object emitAction = composer3.L();
                if (saveInputsChanged || emitAction == empty) {
                    emitAction = new EmitValueAction(onSaveValue, floatState, 1);
                    composer3.i0(emitAction);
                }
                // The chip's click action is the remembered EmitValueAction, and the modifier
                // built above makes it full width with the 16.0f value applied through
                // ModifierFactory.O.
                ComposeHelpers2.DrawChip("保存配置", (ActionCallback2) emitAction, buttonModifier, false, false, null, null, null, composer3, 390, 248);
                return unit;
            case 3:
                ScopedContent scopedContent = (ScopedContent) captured1;
                ScopedContentState contentState = (ScopedContentState) captured2;
                Composer composer4 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards the captured state to the content's a method, with the incoming flag
                // discarded and ComposeKeys.E(1) passed instead.
                scopedContent.a(contentState, composer4, ComposeKeys.E(1));
                return unit;
            case 4:
                DialogController dialogController = (DialogController) captured1;
                MutableState dialogState = (MutableState) captured2;
                Composer composer5 = (Composer) input1;
                int intValue4 = (Integer) input2;
                if (composer5.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The dismiss action is rebuilt only when the controller changes. The two
                    // composable bodies both wrap StateLambda over the same dialog state, variants
                    // 8 and 9, under fixed keys passed to ComposableFactory.A.
                    boolean controllerChanged = composer5.h(dialogController);
                    Object dismissAction = composer5.L();
                    if (controllerChanged || dismissAction == empty) {
                        dismissAction = new ControllerAction(dialogController, 9);
                        composer5.i0(dismissAction);
                    }
                    ButtonBuilder.p(false, (ActionCallback2) dismissAction, ComposableFactory.A(1177460864, new StateLambda(dialogState, 8), composer5), null, false, null, ComposableFactory.A(-492529276, new StateLambda(dialogState, 9), composer5), composer5, 1573254, 56);
                    return unit;
                }
                composer5.R();
                return unit;
            case 5:
                DashboardUiState dashboardUiState = (DashboardUiState) captured1;
                Modifier2 dashboardModifier = (Modifier2) captured2;
                Composer composer6 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards to CoroutineScopeFactory.l with the captured state and modifier and the
                // fixed flag ComposeKeys.E(1).
                CoroutineScopeFactory.l(dashboardUiState, dashboardModifier, composer6, ComposeKeys.E(1));
                return unit;
            case 6:
                String text = (String) captured1;
                ItemActionLambda itemAction = (ItemActionLambda) captured2;
                Composer composer7 = (Composer) input1;
                int intValue5 = (Integer) input2;
                if (!composer7.O(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer7.R();
                    return unit;
                }
                // The semantics lambda is keyed on the text through f, so a new TextLambda is
                // built only when the string differs. The row also receives itemAction.f.
                boolean textChanged = composer7.f(text);
                Object semanticsLambda = composer7.L();
                if (textChanged || semanticsLambda == empty) {
                    semanticsLambda = new TextLambda(text, 7);
                    composer7.i0(semanticsLambda);
                }
                SettingItemRow.b(text, SemanticsModifiers.b(modifierCompanion, false, (Function1) semanticsLambda), itemAction.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262136);
                return unit;
            case 7:
                IconSource iconSource = (IconSource) captured1;
                String contentDescription = (String) captured2;
                Composer composer8 = (Composer) input1;
                int intValue6 = (Integer) input2;
                if (composer8.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Draws the icon with the captured content description; the two trailing ints
                    // are passed through as flag arguments.
                    IconViews.a(iconSource, contentDescription, null, 0L, composer8, 0, 12);
                    return unit;
                }
                composer8.R();
                return unit;
            case 8:
                SelectionModel selectionModel = (SelectionModel) captured1;
                ItemActionLambda itemAction2 = (ItemActionLambda) captured2;
                Composer composer9 = (Composer) input1;
                int intValue7 = (Integer) input2;
                if (composer9.O(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Modifier2 selectionModifier = ModifierFactory.N(modifierCompanion, SelectionBar.a);
                    // The selected index is read fresh from the model on every pass; only the
                    // selection callback is remembered, keyed on the model.
                    int selectedIndex = selectionModel.f();
                    boolean selectionChanged = composer9.f(selectionModel);
                    Object selectLambda = composer9.L();
                    if (selectionChanged || selectLambda == empty) {
                        selectLambda = new FlowUpdateLambda(selectionModel, 1);
                        composer9.i0(selectLambda);
                    }
                    SelectionBar.f(selectionModifier, selectedIndex, (Function1) selectLambda, itemAction2, composer9, 6);
                    return unit;
                }
                composer9.R();
                return unit;
            case 9:
                SectionItem sectionItem = (SectionItem) captured1;
                Modifier2 sectionModifier = (Modifier2) captured2;
                Composer composer10 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards with flag ComposeKeys.E(57), unlike the E(1) used by most other
                // forwarding cases.
                ChannelFactory.l(sectionItem, sectionModifier, composer10, ComposeKeys.E(57));
                return unit;
            case 10:
                DisplayItem displayItem = (DisplayItem) captured1;
                Modifier2 displayModifier = (Modifier2) captured2;
                Composer composer11 = (Composer) input1;
                ((Integer) input2).intValue();
                // Same forwarding shape as case 9, also with ComposeKeys.E(57).
                DisplayItemViews.a(displayItem, displayModifier, composer11, ComposeKeys.E(57));
                return unit;
            case 11:
                BookLoaderContent bookLoaderContent = (BookLoaderContent) captured1;
                BookLoader2 bookLoaderScreenState = (BookLoader2) captured2;
                Composer composer12 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards the screen state to the captured content with ComposeKeys.E(1).
                bookLoaderContent.a(bookLoaderScreenState, composer12, ComposeKeys.E(1));
                return unit;
            case 12:
                StateContent stateContent = (StateContent) captured1;
                StateContentData stateContentData = (StateContentData) captured2;
                Composer composer13 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards the captured data to the captured content with ComposeKeys.E(1).
                stateContent.a(stateContentData, composer13, ComposeKeys.E(1));
                return unit;
            case 13:
                ImageLoadTarget imageLoadTarget = (ImageLoadTarget) captured1;
                Closeable2 closeable = (Closeable2) captured2;
                Composer composer14 = (Composer) input1;
                int intValue8 = (Integer) input2;
                if (composer14.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // For each new target, a holder is built around a reference to the target's
                    // data() method and remembered. The holder's current value is read on every
                    // pass and given to the context menu together with the closeable.
                    boolean targetChanged = composer14.f(imageLoadTarget);
                    Object menuDataState = composer14.L();
                    if (targetChanged || menuDataState == empty) {
                        menuDataState = ComposeUtils2.newCoroutineScopeHolder(new DispatchAction(0, imageLoadTarget, ImageLoadTarget.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 26));
                        composer14.i0(menuDataState);
                    }
                    ContextMenuViews.a(closeable, (StateHolder2) ((ListState) menuDataState).getValue(), composer14, 0);
                    return unit;
                }
                composer14.R();
                return unit;
            case 14:
                Closeable2 closeable2 = (Closeable2) captured1;
                StateHolder2 textContextMenuItemsHolder = (StateHolder2) captured2;
                Composer composer15 = (Composer) input1;
                ((Integer) input2).intValue();
                // Same context-menu call as case 13, but the items holder is supplied directly and
                // the flag is fixed at ComposeKeys.E(1).
                ContextMenuViews.a(closeable2, textContextMenuItemsHolder, composer15, ComposeKeys.E(1));
                return unit;
            case 15:
                CalendarViewModel2 calendarViewModel = (CalendarViewModel2) captured1;
                ActionCallback2 callback = (ActionCallback2) captured2;
                Composer composer16 = (Composer) input1;
                int intValue9 = (Integer) input2;
                if (composer16.O(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // The request gate is produced by SdkHelpers.attachNewSink only while the slot
                    // still holds the sentinel, and is then bound to calendarViewModel.d by
                    // CoroutineLauncherIo.m.
                    Object rememberedGate = composer16.L();
                    if (rememberedGate == empty) {
                        rememberedGate = SdkHelpers.attachNewSink(composer16);
                    }
                    MutexRequestGate requestGate = (MutexRequestGate) rememberedGate;
                    CoroutineLauncherIo.m(requestGate, calendarViewModel.d, composer16, 6);
                    // Two states are observed from the view model through TraceUtil.v. The one
                    // read from m feeds the list callback; the one read from i later drives the
                    // statistics panel, the date picker and the top bar.
                    MutableState listState = TraceUtil.v(calendarViewModel.m, composer16, 0);
                    ListScrollState scrollState = ListScrollStates.a(0, 3, composer16);
                    boolean listStateChanged = composer16.f(listState);
                    Object stateProvider = composer16.L();
                    if (listStateChanged || stateProvider == empty) {
                        // The list-state provider is keyed on the observed state, while the
                        // CalendarAction variants 1 and 2 below are keyed on the view model.
                        stateProvider = new StateValueProvider(listState, 11);
                        composer16.i0(stateProvider);
                    }
                    ActionCallback2 stateCallback = (ActionCallback2) stateProvider;
                    boolean viewModelChanged = composer16.h(calendarViewModel);
                    Object calendarAction = composer16.L();
                    if (viewModelChanged || calendarAction == empty) {
                        calendarAction = new CalendarAction(calendarViewModel, 1);
                        composer16.i0(calendarAction);
                    }
                    EntityInsertionAdapter.a(scrollState, 0, stateCallback, (ActionCallback2) calendarAction, composer16, 0);
                    ListState uiState = TraceUtil.v(calendarViewModel.i, composer16, 0);
                    // Each path of this if opens a group with its own key through Y and closes it
                    // with p(false), so the calls stay paired whichever path runs.
                    if (((CalendarUiState) uiState.getValue()).b) {
                        composer16.Y(-382250929);
                        // The panel shows field d of the current UI state. Its two callbacks are a
                        // CalendarAction (variant 2) and a ValueAction (variant 15), each rebuilt
                        // only when the view model changes.
                        long selectedTime = ((CalendarUiState) uiState.getValue()).d;
                        boolean viewModelChanged2 = composer16.h(calendarViewModel);
                        Object calendarAction2 = composer16.L();
                        if (viewModelChanged2 || calendarAction2 == empty) {
                            calendarAction2 = new CalendarAction(calendarViewModel, 2);
                            composer16.i0(calendarAction2);
                        }
                        ActionCallback2 statisticsCallback = (ActionCallback2) calendarAction2;
                        boolean viewModelChanged3 = composer16.h(calendarViewModel);
                        Object valueAction = composer16.L();
                        if (viewModelChanged3 || valueAction == empty) {
                            valueAction = new ValueAction(15, calendarViewModel);
                            composer16.i0(valueAction);
                        }
                        ComposeUtils2.StatisticsPanel(selectedTime, statisticsCallback, (Function1) valueAction, null, composer16, 0);
                        composer16.p(false);
                    } else {
                        composer16.Y(-381912657);
                        composer16.p(false);
                    }
                    // A Boolean snapshot state starting at FALSE is remembered once with no key.
                    // It decides whether the date picker shows and is shared with the dismiss
                    // action, the date handler and one top-bar body.
                    Object rememberedFlag = composer16.L();
                    if (rememberedFlag == empty) {
                        rememberedFlag = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer16.i0(rememberedFlag);
                    }
                    MutableState datePickerVisible = (MutableState) rememberedFlag;
                    if (((Boolean) datePickerVisible.getValue()).booleanValue()) {
                        composer16.Y(-381807381);
                        LocalDate date = ((CalendarUiState) uiState.getValue()).a;
                        Object dismissAction2 = composer16.L();
                        // The dismiss action depends only on the remembered flag, so it is built
                        // once and not keyed.
                        if (dismissAction2 == empty) {
                            dismissAction2 = new StateFlagAction(datePickerVisible, 16);
                            composer16.i0(dismissAction2);
                        }
                        ActionCallback2 dismissCallback = (ActionCallback2) dismissAction2;
                        boolean viewModelChanged4 = composer16.h(calendarViewModel);
                        Object dateSelected = composer16.L();
                        if (viewModelChanged4 || dateSelected == empty) {
                            // The date handler closes over both the view model and the picker
                            // flag, and is rebuilt when the view model changes.
                            dateSelected = new SwitchLambda3(11, calendarViewModel, datePickerVisible);
                            composer16.i0(dateSelected);
                        }
                        DatePickers.b(date, dismissCallback, (Function1) dateSelected, composer16, 48);
                        composer16.p(false);
                    } else {
                        composer16.Y(-381465265);
                        composer16.p(false);
                    }
                    Object rememberedFormatter = composer16.L();
                    if (rememberedFormatter == empty) {
                        // Remembered once, this formatter renders a four-digit year, a two-digit
                        // month and a two-digit day joined by hyphens.
                        rememberedFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                        composer16.i0(rememberedFormatter);
                    }
                    DateTimeFormatter formatter = (DateTimeFormatter) rememberedFormatter;
                    // Three composable bodies are passed with fixed keys. One gets the formatter,
                    // the outer callback, the UI state and the picker flag; one gets the request
                    // gate; the last gets the view model, scroll state and list state.
                    AlignmentKey.b(null, ComposableFactory.A(-275042673, new ComposeContentLambda9(formatter, callback, uiState, datePickerVisible, 20), composer16), null, ComposableFactory.A(1945903821, new TopBarContent(requestGate, 17), composer16), null, 0L, 0L, null, ComposableFactory.A(1977386757, new CalendarContentLambda(calendarViewModel, scrollState, listState, 9), composer16), composer16, 100666416, 245);
                    return unit;
                }
                composer16.R();
                return unit;
            case 16:
                ComposeView composeView = (ComposeView) captured1;
                EditUserProfileFragment editUserProfileFragment = (EditUserProfileFragment) captured2;
                Composer composer17 = (Composer) input1;
                int intValue10 = (Integer) input2;
                if (composer17.O(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Callback over the ComposeView (CallbackAdapter variant 10), keyed on the
                    // view through h.
                    boolean viewChanged = composer17.h(composeView);
                    Object viewCallback = composer17.L();
                    if (viewChanged || viewCallback == empty) {
                        viewCallback = new CallbackAdapter(composeView, 10);
                        composer17.i0(viewCallback);
                    }
                    ActionCallback2 viewAction = (ActionCallback2) viewCallback;
                    boolean fragmentChanged = composer17.h(editUserProfileFragment);
                    Object bindWechatAction = composer17.L();
                    if (fragmentChanged || bindWechatAction == empty) {
                        // Method reference to the fragment's onBindWechat, rebuilt only when the
                        // fragment changes.
                        bindWechatAction = new DispatchAction(0, editUserProfileFragment, EditUserProfileFragment.class, "onBindWechat", "onBindWechat()V", 0, 27);
                        composer17.i0(bindWechatAction);
                    }
                    ComposeHelpers2.BindViewModel(viewAction, (ActionCallback2) ((FunctionReference) bindWechatAction), null, composer17, 0);
                    return unit;
                }
                composer17.R();
                return unit;
            case 17:
                ComposeView composeView2 = (ComposeView) captured1;
                FeedbackFragment feedbackFragment = (FeedbackFragment) captured2;
                Composer composer18 = (Composer) input1;
                int intValue11 = (Integer) input2;
                if (composer18.O(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Same shape as case 16 for the feedback fragment: a CallbackAdapter (variant
                    // 11) over the view and a UiEventHandler (variant 21) over the fragment.
                    boolean viewChanged2 = composer18.h(composeView2);
                    Object viewCallback2 = composer18.L();
                    if (viewChanged2 || viewCallback2 == empty) {
                        viewCallback2 = new CallbackAdapter(composeView2, 11);
                        composer18.i0(viewCallback2);
                    }
                    ActionCallback2 viewAction2 = (ActionCallback2) viewCallback2;
                    boolean fragmentChanged2 = composer18.h(feedbackFragment);
                    Object feedbackHandler = composer18.L();
                    if (fragmentChanged2 || feedbackHandler == empty) {
                        feedbackHandler = new UiEventHandler(21, feedbackFragment);
                        composer18.i0(feedbackHandler);
                    }
                    EffectRunner.d(viewAction2, (ActionCallback2) feedbackHandler, composer18, 0);
                    return unit;
                }
                composer18.R();
                return unit;
            case 18:
                Modifier2 ratingModifier = (Modifier2) captured1;
                RatingData ratingData = (RatingData) captured2;
                Composer composer19 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards the modifier and rating data to showRatingScore with ComposeKeys.E(1).
                ComposeUtils4.showRatingScore(ratingModifier, ratingData, composer19, ComposeKeys.E(1));
                return unit;
            case 19:
                RememberTracker rememberTracker = (RememberTracker) captured1;
                SlotEditor slotEditor = (SlotEditor) captured2;
                // In this case input1 is a slot index and input2 is that slot's content, not a
                // Composer and flag word.
                int slotIndex = ((Integer) input1).intValue();
                // A HeldObserver goes to rememberTracker.f.b, and a SlotMarker is left alone. A
                // ForgettableValue or ScopeRecomposeHandle is first passed with the index to
                // ButtonBuilder.M, and is then handed to rememberTracker.e or has c() called. Any
                // other type is ignored.
                if (!(input2 instanceof HeldObserver)) {
                    if (!(input2 instanceof SlotMarker)) {
                        if (input2 instanceof ForgettableValue) {
                            ButtonBuilder.M(slotEditor, slotIndex, input2);
                            rememberTracker.e((ForgettableValue) input2);
                        } else if (input2 instanceof ScopeRecomposeHandle) {
                            ButtonBuilder.M(slotEditor, slotIndex, input2);
                            ((ScopeRecomposeHandle) input2).c();
                        }
                    }
                } else {
                    rememberTracker.f.b((HeldObserver) input2);
                }
                return unit;
            case 20:
                ColorProviders colorProviders = (ColorProviders) captured1;
                ComposableLambda content = (ComposableLambda) captured2;
                Composer composer20 = (Composer) input1;
                int intValue13 = (Integer) input2;
                if (!composer20.O(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer20.R();
                    return unit;
                }
                // Wraps the content in a ThemedContent body under a fixed key, and provides it to
                // DerivedStateCreator.b together with the color providers.
                DerivedStateCreator.b(colorProviders, ComposableFactory.A(1331534771, new ThemedContent(content, 5), composer20), composer20, 48);
                return unit;
            case 21:
                Modifier3 heatMapModifier = (Modifier3) captured1;
                HeatMapUiState heatMapUiState = (HeatMapUiState) captured2;
                Composer composer21 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards with flag ComposeKeys.E(65).
                ComposeUtils2.TintedIconRow(heatMapModifier, heatMapUiState, composer21, ComposeKeys.E(65));
                return unit;
            case 22:
                HeatMapWidgetConfigureActivity heatMapActivity = (HeatMapWidgetConfigureActivity) captured1;
                ListState heatMapState = (ListState) captured2;
                Composer composer22 = (Composer) input1;
                int intValue14 = (Integer) input2;
                if (composer22.O(intValue14 & 1, (intValue14 & 3) != 2)) {
                    HeatMapConfigureUiState heatMapConfigureUiState = (HeatMapConfigureUiState) heatMapState.getValue();
                    boolean finishChanged2 = composer22.h(heatMapActivity);
                    Object finishAction2 = composer22.L();
                    if (finishChanged2 || finishAction2 == empty) {
                        // Mirrors case 0 for the heat-map activity. The finish reference is an
                        // ActionReference (variant 6) built in a local and stored before use; the
                        // save reference is a SwitchLambda (variant 5), and the handler a
                        // UiEventHandler (variant 27).
                        ActionReference actionReference = new ActionReference(0, heatMapActivity, HeatMapWidgetConfigureActivity.class, "finish", "finish()V", 0, 6);
                        composer22.i0(actionReference);
                        finishAction2 = actionReference;
                    }
                    FunctionReference finishReference2 = (FunctionReference) finishAction2;
                    boolean saveChanged2 = composer22.h(heatMapActivity);
                    Object saveAction2 = composer22.L();
                    if (saveChanged2 || saveAction2 == empty) {
                        saveAction2 = new SwitchLambda(2, heatMapActivity, HeatMapWidgetConfigureActivity.class, "saveSettings", "saveSettings(Lcom/tornevia/android/bookbox/common/ResourceType;F)V", 0, 5);
                        composer22.i0(saveAction2);
                    }
                    FunctionReference saveReference2 = (FunctionReference) saveAction2;
                    ActionCallback2 onFinish2 = (ActionCallback2) finishReference2;
                    boolean handlerChanged2 = composer22.h(heatMapActivity);
                    Object eventHandler2 = composer22.L();
                    if (handlerChanged2 || eventHandler2 == empty) {
                        eventHandler2 = new UiEventHandler(27, heatMapActivity);
                        composer22.i0(eventHandler2);
                    }
                    SquareSheet.k(heatMapConfigureUiState, onFinish2, (ActionCallback2) eventHandler2, (BinaryFunction) saveReference2, composer22, 0);
                    return unit;
                }
                composer22.R();
                return unit;
            case 23:
                NavTarget navTarget = (NavTarget) captured1;
                Modifier2 navModifier = (Modifier2) captured2;
                Composer composer23 = (Composer) input1;
                ((Integer) input2).intValue();
                // Forwards with ComposeKeys.E(57), as in cases 9 and 10.
                NavHelper.e(navTarget, navModifier, composer23, ComposeKeys.E(57));
                return unit;
            case 24:
                SimpleListViewModel simpleListViewModel = (SimpleListViewModel) captured1;
                ActionCallback2 onAction = (ActionCallback2) captured2;
                Composer composer24 = (Composer) input1;
                int intValue15 = (Integer) input2;
                if (composer24.O(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Draws the progress panel from the view model and action, with 8 passed as
                    // the flag argument.
                    TextAppender.DownloadProgressPanel(simpleListViewModel, null, onAction, composer24, 8);
                    return unit;
                }
                composer24.R();
                return unit;
            case 25:
                PositiveCount positiveCount = (PositiveCount) captured1;
                ResourcePool arrangement = (ResourcePool) captured2;
                Density density = (Density) input1;
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) input2;
                // A width constraint equal to Integer.MAX_VALUE means the grid's width is
                // unbounded. Preconditions.a is called with the message, because the split below
                // needs a finite width.
                if (ConstraintsHolder.i(constraintsHolder.a) == Integer.MAX_VALUE) {
                    Preconditions.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int gridWidth = ConstraintsHolder.i(constraintsHolder.a);
                // The gap between columns comes from the arrangement's b() and is converted to an
                // int through density.v0.
                int spacing = density.v0(arrangement.b());
                // columns must be at least 1, since it is the divisor of the width split.
                int columns = positiveCount.count;
                // Width left after spacing is split evenly; leftover pixels go to the first columns.
                int columnWidth = (gridWidth - ((columns - 1) * spacing)) / columns;
                // Example: width 1000, spacing 10 and 3 columns leave 980, giving 326 each with
                // remainder 2. The widths are 327, 327 and 326, which with the two 10-unit gaps
                // sum back to 1000.
                int remainder = (gridWidth - ((columns - 1) * spacing)) % columns;
                ArrayList widths = new ArrayList(columns);
                for (int column = 0; column < columns; column++) {
                    widths.add(Integer.valueOf((column < remainder ? 1 : 0) + columnWidth));
                }
                // The list becomes an int array. arrangement.e then fills columnOffsets in place
                // for left-to-right layout, and the pair holds widths first and offsets second.
                int[] columnWidths = ListUtil.a1(widths);
                int[] columnOffsets = new int[columnWidths.length];
                arrangement.e(density, gridWidth, columnWidths, LayoutDirection.Ltr, columnOffsets);
                return new IntArrayPair(columnWidths, columnOffsets);
            case 26:
                ProviderHolder providerHolder = (ProviderHolder) captured1;
                StateHolder3 stateHolder = (StateHolder3) captured2;
                Composer composer25 = (Composer) input1;
                int intValue16 = (Integer) input2;
                if (!composer25.O(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer25.R();
                    return unit;
                }
                // The provider is read from providerHolder.b on each pass. The state's cached
                // index c is used as it is only while it is in range and still maps to the stored
                // key a.
                ItemProvider itemProvider = (ItemProvider) providerHolder.b.a();
                int itemIndex = stateHolder.c;
                Object itemKey = stateHolder.a;
                // The cached index is stale when it no longer points at the same key.
                if (itemIndex >= itemProvider.a() || !itemProvider.b(itemIndex).equals(itemKey)) {
                    // The range test runs first, so b is never asked for an index at or past a().
                    // Example: a cached 5 with only 4 items looks the key up with e. A found index
                    // is written back to c; -1 leaves c unchanged and skips the item content
                    // below.
                    int foundIndex = itemProvider.e(itemKey);
                    if (foundIndex != -1) {
                        stateHolder.c = foundIndex;
                    }
                    itemIndex = foundIndex;
                }
                // Both paths open and close a keyed group, so the Y and p calls stay paired even
                // when the item is missing.
                if (itemIndex != -1) {
                    composer25.Y(-1664741271);
                    GraphicsUtils.ObservedContent(itemProvider, providerHolder.a, itemIndex, stateHolder.a, composer25, 0);
                    composer25.p(false);
                } else {
                    composer25.Y(-1664505826);
                    composer25.p(false);
                }
                // The key lambda is keyed on the state holder and is registered for the original
                // key with DashboardLayout.j, whether or not the item was drawn.
                boolean holderChanged = composer25.h(stateHolder);
                Object keyLambda = composer25.L();
                if (holderChanged || keyLambda == empty) {
                    keyLambda = new ItemKeyLambda(1, stateHolder);
                    composer25.i0(keyLambda);
                }
                DashboardLayout.j(itemKey, (Function1) keyLambda, composer25);
                return unit;
            case 27:
                ProviderHolder providerHolder2 = (ProviderHolder) captured1;
                MeasureFunction measureFunction = (MeasureFunction) captured2;
                MeasureScopeBase measureScope = (MeasureScopeBase) input1;
                ConstraintsHolder constraintsHolder2 = (ConstraintsHolder) input2;
                // Wraps the incoming measure scope together with the provider holder in an
                // ItemMeasureScope, and calls the measure function with the raw constraint value.
                return measureFunction.a(new ItemMeasureScope(providerHolder2, measureScope), constraintsHolder2.a);
            case 28:
                ComposableLambda content2 = (ComposableLambda) captured1;
                ProvidedValueCache valueCache = (ProvidedValueCache) captured2;
                Composer composer26 = (Composer) input1;
                int intValue17 = ((Integer) input2).intValue();
                if (composer26.O(intValue17 & 1, (intValue17 & 3) != 2)) {
                    content2.g(valueCache, composer26, 0);
                    return unit;
                }
                composer26.R();
                return unit;
            default:
                ContentPaddingHolder contentPaddingHolder = (ContentPaddingHolder) captured1;
                ResourcePool staggeredArrangement = (ResourcePool) captured2;
                // Lane count, equal to the length of both arrays built below.
                int size = 2;
                Density density2 = (Density) input1;
                ConstraintsHolder constraintsHolder3 = (ConstraintsHolder) input2;
                // As in case 25, an unbounded width (Integer.MAX_VALUE) triggers Preconditions.a
                // with the message.
                if (ConstraintsHolder.i(constraintsHolder3.a) == Integer.MAX_VALUE) {
                    Preconditions.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                // Padding for both sides is taken from ModifierFactory.C and B, evaluated for
                // left-to-right, then converted through density.v0 and removed from the maximum
                // width.
                float horizontalPadding = ModifierFactory.C(contentPaddingHolder, layoutDirection) + ModifierFactory.B(contentPaddingHolder, layoutDirection);
                int contentWidth = ConstraintsHolder.i(constraintsHolder3.a) - density2.v0(horizontalPadding);
                // One spacing amount is removed, for the single gap between the two lanes. Lanes
                // are later positioned within contentWidth, which still includes that gap.
                int availableWidth = contentWidth - density2.v0(staggeredArrangement.b());
                // Two lanes; leftover pixels go to the first lanes, negative widths become 0.
                int laneWidth = availableWidth / 2;
                // Example: 481 available gives lanes of 241 and 240. An availableWidth of -5 gives
                // -2 by Java truncation, so both lanes are clamped to 0.
                int laneRemainder = availableWidth % 2;
                int[] laneWidths = new int[2];
                for (int lane = 0; lane < size; lane++) {
                    laneWidths[lane] = laneWidth < 0 ? 0 : (lane < laneRemainder ? 1 : 0) + laneWidth;
                }
                int[] laneOffsets = new int[size];
                // Offsets are filled in place by the arrangement. The returned pair holds offsets
                // first and widths second.
                staggeredArrangement.e(density2, contentWidth, laneWidths, layoutDirection, laneOffsets);
                return new IntArrayPair(laneOffsets, laneWidths);
        }
    }
}
