/*
 * Stores the arguments of one of four composable screens and renders that screen when invoked with
 * a Composer and an Integer of flags. Each constructor fixes kind and spreads its parameters over
 * the same generic fields, so what a field holds depends on kind. invoke casts each field back to
 * the type that kind stored. Kinds 0, 2 and 3 forward directly to one screen function, while kind
 * 1 builds a lazy list from remembered semantics, fling behavior and content.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class ScreenContentFactory implements Function2 {
    /**
     * Set only by the constructor used: 0 for the detail state, 1 for the filter list, 2 for the
     * time range and 3 for search. It decides how every other field is read.
     */
    public final int kind;
    /**
     * Generic slot whose type varies by kind: a DetailScreenState for 0, an ActionState for 1, a
     * TimeBoundary for 2 and a CoroutineScope2 for 3. The other Object fields work the same way.
     */
    public final Object subject;
    public final Object label;
    public final Object startArg;
    public final Object startExtra;
    public final Object endArg;
    public final Object endExtra;
    /**
     * onDismiss always holds a ComposeAction and onChange always a Function1, whichever
     * constructor ran, so these two are passed without casts.
     */
    public final ComposeAction onDismiss;
    public final Object rangeArg;
    public final Object callbackArg;
    public final Object trailingArg;
    public final Function1 onChange;
    public final Object extraArg;

    /**
     * Kind 2 constructor. The String lands in label, and the second, third and fourth Function1 go
     * to extraArg, callbackArg and trailingArg.
     */
    public ScreenContentFactory(TimeBoundary timeBoundary, LocalDate startDate, LocalTime startTime, LocalDate endDate, LocalTime endTime, DateRangeState dateRangeState, String str, Function1 function1, Function1 function12, Function1 function13, ComposeAction composeAction, Function1 function14, int changed) {
        this.kind = 2;
        this.subject = timeBoundary;
        this.startArg = startDate;
        this.startExtra = startTime;
        this.endArg = endDate;
        this.endExtra = endTime;
        this.rangeArg = dateRangeState;
        this.label = str;
        this.onChange = function1;
        this.extraArg = function12;
        this.callbackArg = function13;
        this.onDismiss = composeAction;
        this.trailingArg = function14;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // extraArg is read once because each kind casts it: to a Function1 for kinds 0, 2 and 3,
        // and to a StatusFilter for kind 1.
        Object obj3 = this.extraArg;
        switch (kind) {
            // Kinds 0, 2 and 3 only null-check the Integer argument and never use it to decide
            // whether to skip.
            case 0:
                DetailScreenState detailScreenState = (DetailScreenState) this.subject;
                String str = (String) this.label;
                Modifier2 modifier22 = (Modifier2) this.startArg;
                ComposeAction composeAction = (ComposeAction) this.startExtra;
                ComposeAction composeAction2 = (ComposeAction) this.endArg;
                ComposeAction composeAction3 = (ComposeAction) this.endExtra;
                Function1 function1 = (Function1) obj3;
                ComposeAction composeAction4 = (ComposeAction) this.rangeArg;
                Function1 function12 = (Function1) this.callbackArg;
                ComposeAction composeAction5 = (ComposeAction) this.trailingArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments reach renderContent in the constructor's parameter order, with a fixed
                // flag constant passed through updateChangedFlags.
                Preferences.renderContent(detailScreenState, str, modifier22, this.onDismiss, composeAction, composeAction2, composeAction3, this.onChange, function1, composeAction4, function12, composeAction5, composer, ChangedUtils.updateChangedFlags(805306377));
                break;
            case 1:
                ActionState actionState = (ActionState) this.subject;
                IntProgression intProgression = (IntProgression) this.label;
                FilterOptions filterOptions = (FilterOptions) this.startArg;
                FilterSelection filterSelection = (FilterSelection) this.startExtra;
                SortOptions sortOptions = (SortOptions) this.endArg;
                Long l2 = (Long) this.endExtra;
                DateFilter dateFilter = (DateFilter) this.rangeArg;
                RatingFilter ratingFilter = (RatingFilter) this.callbackArg;
                StatusFilter statusFilter = (StatusFilter) obj3;
                FilterActions filterActions = (FilterActions) this.trailingArg;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 1 composes only when shouldExecute allows it, given bit 0 of the flags and
                // whether the low two bits differ from 2. Flags 3 pass 1 and true, and flags 2
                // pass 0 and false. Otherwise the group is skipped.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // rememberedValue reads slots in call order, so the three remember steps in
                    // this branch must keep their order and all run on every execution. EMPTY
                    // marks a slot never written.
                    Object remembered = composer2.rememberedValue();
                    EmptyMarker emptyMarker = ComposableCache.EMPTY;
                    // The semantics lambda depends on no inputs, so it is created once on first
                    // composition and reused afterwards.
                    if (remembered == emptyMarker) {
                        remembered = new IndexedLambda(18);
                        composer2.updateRememberedValue(remembered);
                    }
                    Modifier2 modifier = SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, (Function1) remembered);
                    ListDefaults listDefaults = ListDefaults.INSTANCE;
                    DecaySpec decaySpec = CardWidgets.defaultDecay();
                    AnimationSpec spatialSpecOf = CursorUtil.spatialSpecOf(SpatialProfile.DefaultEffects, composer2);
                    boolean decayChanged = composer2.changed(decaySpec) | composer2.changed(actionState);
                    Object rememberedFling = composer2.rememberedValue();
                    // The fling behavior is rebuilt when the decay spec or the action state
                    // changes, or when its slot is still empty.
                    if (decayChanged || rememberedFling == emptyMarker) {
                        AppHelpers appHelpers = AppHelpers.instanceTwentyOne;
                        SnapFlingBehavior snapFlingBehavior = new SnapFlingBehavior(new SwitchFloatFunction(new SnapOffsetFunction(actionState, appHelpers), 1), decaySpec, spatialSpecOf);
                        composer2.updateRememberedValue(snapFlingBehavior);
                        rememberedFling = snapFlingBehavior;
                    }
                    SnapFlingBehavior flingBehavior = (SnapFlingBehavior) rememberedFling;
                    // All twelve values captured by BookFilterContent are compared, including
                    // onChange and onDismiss, so the content lambda is rebuilt when any of them
                    // changes. The progression, filter options, date filter and filter actions are
                    // compared by instance, and the rest with changed.
                    boolean filtersChanged = composer2.changedInstance(intProgression) | composer2.changedInstance(filterOptions) | composer2.changed(filterSelection);
                    Function1 function13 = this.onChange;
                    boolean inputsChanged = filtersChanged | composer2.changed(function13) | composer2.changed(sortOptions) | composer2.changed(l2) | composer2.changedInstance(dateFilter) | composer2.changed(ratingFilter) | composer2.changed(statusFilter) | composer2.changed(actionState) | composer2.changedInstance(filterActions);
                    ComposeAction composeAction6 = this.onDismiss;
                    boolean contentChanged = inputsChanged | composer2.changed(composeAction6);
                    Object rememberedContent = composer2.rememberedValue();
                    if (contentChanged || rememberedContent == emptyMarker) {
                        BookFilterContent bookFilterContent = new BookFilterContent(intProgression, filterOptions, filterSelection, function13, sortOptions, l2, dateFilter, ratingFilter, statusFilter, actionState, filterActions, composeAction6, 1);
                        composer2.updateRememberedValue(bookFilterContent);
                        rememberedContent = bookFilterContent;
                    }
                    // The lazy list receives the semantics modifier, the action state, the
                    // remembered fling behavior and the content. The other arguments are nulls,
                    // false and fixed flag constants.
                    FeedbackContent.lazyList(modifier, actionState, null, null, null, flingBehavior, false, null, (Function1) rememberedContent, composer2, 0, 444);
                } else {
                    // Skipping jumps past this group without reading its remembered slots.
                    composer2.skipToGroupEnd();
                }
                // Kind 1 returns here instead of breaking, and the result is the same Unit.
                return unit;
            case 2:
                TimeBoundary timeBoundary = (TimeBoundary) this.subject;
                LocalDate localDate = (LocalDate) this.startArg;
                LocalTime localTime = (LocalTime) this.startExtra;
                LocalDate localDate2 = (LocalDate) this.endArg;
                LocalTime localTime2 = (LocalTime) this.endExtra;
                DateRangeState dateRangeState = (DateRangeState) this.rangeArg;
                Function1 function14 = (Function1) this.callbackArg;
                Function1 function15 = (Function1) this.trailingArg;
                Function1 function16 = (Function1) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 hands its fields to TimeRangeSection in the constructor's parameter
                // order, casting label to String only at the call.
                ContentWidgets.TimeRangeSection(timeBoundary, localDate, localTime, localDate2, localTime2, dateRangeState, (String) this.label, this.onChange, function16, function14, this.onDismiss, function15, composer3, ChangedUtils.updateChangedFlags(1));
                break;
            // Any kind other than 0, 1 and 2 is handled as kind 3, which is the value the
            // String-first constructor sets.
            default:
                String str2 = (String) this.label;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.subject;
                DateRangeState dateRangeState2 = (DateRangeState) this.startArg;
                PagingUiState pagingUiState = (PagingUiState) this.rangeArg;
                DateRangeState dateRangeState3 = (DateRangeState) this.trailingArg;
                SearchUiState searchUiState = (SearchUiState) this.callbackArg;
                ComposeAction composeAction7 = (ComposeAction) this.startExtra;
                ComposeAction composeAction8 = (ComposeAction) this.endArg;
                ComposeAction composeAction9 = (ComposeAction) this.endExtra;
                Function1 function17 = (Function1) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments reach SearchContent in the order the kind 3 constructor took them.
                ComposeLambdaFactory.SearchContent(str2, coroutineScope2, dateRangeState2, pagingUiState, dateRangeState3, searchUiState, this.onDismiss, composeAction7, composeAction8, composeAction9, this.onChange, function17, composer4, ChangedUtils.updateChangedFlags(805306423));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 constructor. onDismiss takes the first ComposeAction, and the rest fill startExtra,
     * endArg, endExtra, rangeArg and trailingArg in order.
     */
    public ScreenContentFactory(DetailScreenState detailScreenState, String str, Modifier2 modifier2, ComposeAction composeAction, ComposeAction composeAction2, ComposeAction composeAction3, ComposeAction composeAction4, Function1 function1, Function1 function12, ComposeAction composeAction5, Function1 function13, ComposeAction composeAction6, int changed) {
        this.kind = 0;
        this.subject = detailScreenState;
        this.label = str;
        this.startArg = modifier2;
        this.onDismiss = composeAction;
        this.startExtra = composeAction2;
        this.endArg = composeAction3;
        this.endExtra = composeAction4;
        this.onChange = function1;
        this.extraArg = function12;
        this.rangeArg = composeAction5;
        this.callbackArg = function13;
        this.trailingArg = composeAction6;
    }

    /**
     * Kind 1 constructor takes no changed argument; its flags arrive through invoke. The Long goes
     * to endExtra and the StatusFilter to extraArg.
     */
    public ScreenContentFactory(ActionState actionState, IntProgression intProgression, FilterOptions filterOptions, FilterSelection filterSelection, Function1 function1, SortOptions sortOptions, Long l, DateFilter dateFilter, RatingFilter ratingFilter, StatusFilter statusFilter, FilterActions filterActions, ComposeAction composeAction) {
        this.kind = 1;
        this.subject = actionState;
        this.label = intProgression;
        this.startArg = filterOptions;
        this.startExtra = filterSelection;
        this.onChange = function1;
        this.endArg = sortOptions;
        this.endExtra = l;
        this.rangeArg = dateFilter;
        this.callbackArg = ratingFilter;
        this.extraArg = statusFilter;
        this.trailingArg = filterActions;
        this.onDismiss = composeAction;
    }

    /**
     * Kind 3 constructor. The first ComposeAction becomes onDismiss, the next three fill
     * startExtra, endArg and endExtra, and the two Function1 go to onChange and extraArg.
     */
    public ScreenContentFactory(String str, CoroutineScope2 coroutineScope2, DateRangeState dateRangeState, PagingUiState pagingUiState, DateRangeState dateRangeState2, SearchUiState searchUiState, ComposeAction composeAction, ComposeAction composeAction2, ComposeAction composeAction3, ComposeAction composeAction4, Function1 function1, Function1 function12, int changed) {
        this.kind = 3;
        this.label = str;
        this.subject = coroutineScope2;
        this.startArg = dateRangeState;
        this.rangeArg = pagingUiState;
        this.trailingArg = dateRangeState2;
        this.callbackArg = searchUiState;
        this.onDismiss = composeAction;
        this.startExtra = composeAction2;
        this.endArg = composeAction3;
        this.endExtra = composeAction4;
        this.onChange = function1;
        this.extraArg = function12;
    }
}
