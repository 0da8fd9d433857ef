/*
 * Keeps many unrelated UI bodies behind one invoke, chosen by three selector fields: invoke checks
 * id first, then kind, and switches on caseIndex only when both are negative. Each constructor
 * fills the fields of exactly one selector group and sets the other selectors to -1 and their
 * fields to null or 0, so an instance takes exactly one path. The caseIndex bodies place screens
 * inside headers or layouts, keep their callbacks in composer slots, and nest further lambdas,
 * among them another ScreenContentLambda that serves as the episode calendar's top bar. The kind 5
 * path is a measure body, so there p1 is a measure scope and p2 the constraints instead of a
 * composer and change flags.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

/**
 * One class carries fifteen different composable bodies; caseIndex picks which one invoke runs,
 * and the three captured slots are cast to whatever that case expects, so a constructor and its
 * case must agree on slot order.
 *
 * Id 0 forwards everything to the excerpt screen; the default branch builds that screen's body
 * inline.
 *
 * One class serves several composable callbacks. kind is set by the constructor that was used and
 * selects the call invoke makes. The seven Object slots are not filled in declaration order, so a
 * constructor and its case in invoke must cast each slot to the same type.
 */
public final class ScreenContentLambda implements BinaryFunction, Function2 {
    /**
     * Selector for the switch at the end of invoke: 0 to 14 pick a case, and any other value falls
     * to the default branch, including the 15 set by the MediaType constructor. The id and kind
     * constructors set it to -1, but their paths return before the switch is reached.
     */
    public final int caseIndex;
    /**
     * Three untyped captured values whose types depend on caseIndex. For example, case 2 reads
     * captured1 as the back action, captured3 as a VideoEpisodeViewModel and captured2 as the
     * dialog-visibility state, so each constructor must put its values where that case casts them.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Routes invoke to invokeExcerpt when it is zero or more. 0 forwards to
     * ChannelFactory.excerptScreen, and any other non-negative value builds the excerpt screen
     * inline; the shown constructors set only 0 or 1. Every other constructor stores -1.
     */
    public final int id;
    /**
     * The five values read only by invokeExcerpt. Both excerpt constructors fill all five, and
     * every other constructor leaves them null.
     */
    public final BatchImportParams params;
    public final ExcerptViewModel2 viewModel;
    public final ActionCallback2 eventCallback;
    public final ActionCallback2 headerCallback;
    public final EntryWriter entryWriter;
   /**
    * Routes invoke to invokeCallbacks when it is zero or more and id is negative. Values 0 to 5
    * pick a case, and 6 reaches that method's default. Every constructor outside the kind group
    * stores -1.
    */
   public final int kind;
   /**
    * Seven untyped slots used by the kind paths. The constructors store their arguments into them
    * out of parameter order, and invokeCallbacks reads them back so that each callee receives the
    * values in the constructor's own parameter order.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * The extra int for the kind paths. Kinds 0 and 1 pass it as an ordinary argument. Kinds 2, 3
    * and 6 merge it into the change flags as flags | 1. Kind 4 passes it to most panels, and kind
    * 5 treats it as the FAB position.
    */
   public final int flags;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

    /**
     * Builds the media-statistics body. caseIndex 15 lies outside 0 to 14, so invoke reaches its
     * default branch. That branch reads captured1 as MediaType, captured3 as StatType and
     * captured2 as the callback, which is exactly how this constructor fills the slots.
     */
    public ScreenContentLambda(MediaType mediaType, StatType statType, ValueCallback callback, int i) {
        caseIndex = 15;
        this.captured1 = mediaType;
        this.captured3 = statType;
        this.captured2 = callback;
        this.id = -1;
        this.params = null;
        this.viewModel = null;
        this.eventCallback = null;
        this.headerCallback = null;
        this.entryWriter = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Dispatches in a fixed order: id, then kind, then caseIndex. This works only because
     * constructors outside a group store -1 in that group's selector. A constructor that gave id a
     * non-negative value would send the call to invokeExcerpt whatever caseIndex holds.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        if (this.id >= 0) {
            return invokeExcerpt(composerObj, changedObj);
        }
        if (this.kind >= 0) {
            return invokeCallbacks(composerObj, changedObj);
        }
        int caseIndex = this.caseIndex;
        // Values hoisted for the cases: the modifier base, the EMPTY marker the composer returns
        // for an unfilled remembered slot, the unit result, and local copies of the three captured
        // slots.
        Modifier2 modifier = Modifier2.INSTANCE;
        ArrangementSpec empty = ComposeDefaults2.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured1 = this.captured1;
        switch (caseIndex) {
            // Calls AlignmentKey.render with two composables: one built from the back action as
            // the second argument, and one built from the list state and callback as the ninth.
            // The other arguments are null or zero.
            case 0:
                {
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    ListState state = (ListState) captured3;
                    ValueCallback callback = (ValueCallback) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    // The second argument is false only when changed & 3 equals 2. For example,
                    // changedObj 2 gives false, while 0, 1 or 3 give true. The skippable cases
                    // below repeat this test, and they all fall back to skipToGroupEnd when it
                    // fails.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AlignmentKey.render(null,
                                ComposableFactory.create(-673713744, new ScaffoldSlot(14, onBack), composer), null,
                                null, null, 0L, 0L, null,
                                ComposableFactory.create(1578715686, new ListSlot(state, callback), composer),
                                composer, 100663344, 253);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards directly to ModalContent.show without a skip test of its own. Its flags
            // come from ComposeKeys.key(1), not from changedObj.
            case 1:
                {
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    ValueCallback callback = (ValueCallback) captured2;
                    VideoCrewListViewModel viewModel = (VideoCrewListViewModel) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    ModalContent.show(onBack, callback, viewModel, composer, ComposeKeys.key(1));
                    return unit;
                }
            // Top bar of the episode calendar, built by case 4 through the (first, third, second,
            // int) constructor. Handing dialogVisible to EpisodeDetailLambda gives the actions
            // here the same state instance that case 4 checks before showing its bind dialog.
            case 2:
                {
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    VideoEpisodeViewModel viewModel = (VideoEpisodeViewModel) captured3;
                    MutableValueState dialogVisible = (MutableValueState) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconButton.render("剧集日历", null, R.drawable.rounded_arrow_back_24, "go back", null, onBack,
                                ComposableFactory.create(884288300,
                                        new EpisodeDetailLambda(viewModel, dialogVisible, 0), composer),
                                composer, 1575942, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the statistics, callback and rule to EpisodeContent.statsSection with flags
            // from ComposeKeys.key(441). There is no skip test here.
            case 3:
                {
                    CalendarStats stats = (CalendarStats) captured1;
                    ValueCallback callback = (ValueCallback) captured2;
                    Rule rule = (Rule) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    EpisodeContent.statsSection(stats, callback, rule, composer, ComposeKeys.key(441));
                    return unit;
                }
            // The whole episode-calendar screen. It launches the page-size collector, turns two
            // view-model flows into states, adds the date picker, the episode dialog and the bind
            // dialog when their conditions hold, and then draws the main layout with three nested
            // composables.
            case 4:
                {
                    VideoEpisodeViewModel viewModel = (VideoEpisodeViewModel) captured3;
                    ActionCallback2 onBind = (ActionCallback2) captured1;
                    ActionCallback2 onBack = (ActionCallback2) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Reuses the gate stored in the composer slot. Only while that slot still
                        // holds EMPTY is a gate obtained from TraceUtil.attachNewSink.
                        Object rememberedGate = composer.rememberedValue();
                        MutexRequestGate gate = (MutexRequestGate) (rememberedGate == empty
                                ? TraceUtil.attachNewSink(composer)
                                : rememberedGate);
                        CoroutineLauncherIo.launch(gate, viewModel.pageSizeState, composer, 6);
                        // Both states are recreated from the view model's flows on every
                        // execution. uiState drives the two dialog conditions, and bindState
                        // drives the bind dialog's title and the content composable.
                        ListState uiState = PreviewStateHolder.create(viewModel.listStateFlow, composer, 0);
                        MutableValueState bindState = PreviewStateHolder.create(viewModel.paginationStateFlow,
                                composer, 0);
                        // Each optional block opens a replace group with its own key, and the
                        // hidden outcome opens an empty group with a different key. Shown and
                        // hidden therefore never share a group.
                        if (((VideoEpisodeUiState) uiState.getValue()).showDatePicker) {
                            composer.startReplaceGroup(-1274614023);
                            LocalDate date = ((VideoEpisodeUiState) uiState.getValue()).dateForDatePicker;
                            // Both picker callbacks are rebuilt when composer.changed reports a
                            // different view model, or on the first pass while the slot holds
                            // EMPTY. Otherwise the cached instances are passed on unchanged.
                            boolean viewModelChanged = composer.changed(viewModel);
                            Object dismiss = composer.rememberedValue();
                            if (viewModelChanged || dismiss == empty) {
                                dismiss = new DateLambda(viewModel, 3);
                                composer.updateRememberedValue(dismiss);
                            }
                            ActionCallback2 onDismiss = (ActionCallback2) dismiss;
                            boolean viewModelChanged1 = composer.changed(viewModel);
                            Object select = composer.rememberedValue();
                            if (viewModelChanged1 || select == empty) {
                                select = new OnDateLambda(viewModel, 1);
                                composer.updateRememberedValue(select);
                            }
                            ItemFlagWidgets.render(date, onDismiss, (ValueCallback) select, composer, 0);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1274326684);
                            composer.endReplaceGroup(false);
                        }
                        // The episode dialog is composed only while selectedEp is non-null. It
                        // receives the selected episode, the current editError and three
                        // callbacks. Each callback follows the same rebuild-on-view-model-change
                        // rule as the picker's.
                        if (((VideoEpisodeUiState) uiState.getValue()).selectedEp != null) {
                            composer.startReplaceGroup(-1274272465);
                            VideoEpisodeListItem episode = ((VideoEpisodeUiState) uiState.getValue()).selectedEp;
                            String editError = ((VideoEpisodeUiState) uiState.getValue()).editError;
                            boolean viewModelChanged = composer.changed(viewModel);
                            Object dismiss = composer.rememberedValue();
                            if (viewModelChanged || dismiss == empty) {
                                dismiss = new DateLambda(viewModel, 4);
                                composer.updateRememberedValue(dismiss);
                            }
                            ActionCallback2 onDismiss = (ActionCallback2) dismiss;
                            boolean viewModelChanged1 = composer.changed(viewModel);
                            Object first = composer.rememberedValue();
                            if (viewModelChanged1 || first == empty) {
                                first = new OnDateLambda(viewModel, 2);
                                composer.updateRememberedValue(first);
                            }
                            ValueCallback firstCallback = (ValueCallback) first;
                            boolean viewModelChanged2 = composer.changed(viewModel);
                            Object second = composer.rememberedValue();
                            if (viewModelChanged2 || second == empty) {
                                second = new OnDateLambda(viewModel, 0);
                                composer.updateRememberedValue(second);
                            }
                            EpisodeContent.episodeDialog(episode, editError, onDismiss, firstCallback,
                                    (ValueCallback) second, composer, 8);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1273883260);
                            composer.endReplaceGroup(false);
                        }
                        // The dialog flag is created once as a snapshot state holding false and
                        // has no change key, so it is never replaced. The same instance reaches
                        // the top bar through case 2.
                        Object rememberedVisible = composer.rememberedValue();
                        if (rememberedVisible == empty) {
                            rememberedVisible = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedVisible);
                        }
                        MutableValueState dialogVisible = (MutableValueState) rememberedVisible;
                        if ((Boolean) dialogVisible.getValue()) {
                            composer.startReplaceGroup(-1273767196);
                            Object dismiss = composer.rememberedValue();
                            // The dismiss action is cached without any key, so it is built once
                            // for this group and always updates the dialogVisible instance it
                            // captured then.
                            if (dismiss == empty) {
                                dismiss = new StateUpdateLambda(dialogVisible, 13);
                                composer.updateRememberedValue(dismiss);
                            }
                            // The dialog title is one of two fixed strings, chosen by
                            // bindState.isValid(). BindDialogLambda gets onBind, bindState and
                            // dialogVisible, so its body can read the binding and the visibility
                            // flag.
                            CollectionArrays.showDialog((ActionCallback2) dismiss, null,
                                    ((BindState) bindState.getValue()).isValid() ? "已绑定TMDB" : "未绑定TMDB",
                                    null, 0.0F, null,
                                    ComposableFactory.create(1267531363,
                                            new BindDialogLambda(onBind, bindState, dialogVisible, 1), composer),
                                    composer, 1572870, 58);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1273029148);
                            composer.endReplaceGroup(false);
                        }
                        // Draws the main layout. Its top composable is a nested
                        // ScreenContentLambda that reaches case 2. The Object casts choose the
                        // (first, third, second, int) constructor over the ListState one, so
                        // onBack, viewModel and dialogVisible land in captured1, captured3 and
                        // captured2, exactly as case 2 reads them. The fourth argument wraps the
                        // gate in ComposeBlockLambda, and the ninth shows the view model and
                        // bindState through ComposeScreens.
                        AlignmentKey.render(null,
                                ComposableFactory.create(-545098662, new ScreenContentLambda((Object) onBack,
                                        (Object) viewModel, (Object) dialogVisible, 2), composer),
                                null,
                                ComposableFactory.create(-1418764264, new ComposeBlockLambda(gate, 15), composer),
                                null, 0L, 0L, null,
                                ComposableFactory.create(1678471760, new ComposeScreens(11, viewModel, bindState),
                                        composer),
                                composer, 100666416, 245);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws ListContent on a modifier from PaddingsKt.fill with 1.0F. Its item block,
            // StatsComposable, takes the two list states and the view model in the order
            // captured3, captured1, captured2.
            case 5:
                {
                    ListState state = (ListState) captured3;
                    VideoMarkViewModel viewModel = (VideoMarkViewModel) captured1;
                    ListState otherState = (ListState) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ComposeUtils.ListContent(PaddingsKt.fill(modifier, 1.0F),
                                new BorderSpec(8.0F, true, new ContinuationUtils(4)), null, null, 0, 0,
                                ComposableFactory.create(1012562463,
                                        new StatsComposable(state, viewModel, otherState, 1), composer),
                                composer, 1572918, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Header with the R.string.mark title and a close icon. The close action wraps visible
            // in a MutableStateLambda cached without a key, so it is built only once for this
            // group. The body passes the view model, state and visible to ComposableBlock variant
            // 7.
            case 6:
                {
                    MutableValueState visible = (MutableValueState) captured1;
                    MarkEditorViewModel viewModel = (MarkEditorViewModel) captured2;
                    ListState state = (ListState) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The title is looked up through StringResources each time the block
                        // executes, so a change in resources is picked up on the next execution.
                        String title = StringResources.get(R.string.mark, composer);
                        Integer closeIcon = R.drawable.rounded_close_24;
                        Object close = composer.rememberedValue();
                        if (close == empty) {
                            close = new MutableStateLambda(visible, 4);
                            composer.updateRememberedValue(close);
                        }
                        IconButton.render(title, null, closeIcon, null, null, (ActionCallback2) close,
                                ComposableFactory.create(-1208784936,
                                        new ComposableBlock(viewModel, state, visible, 7), composer),
                                composer, 1769472, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    MilestoneViewModel viewModel = (MilestoneViewModel) captured1;
                    ValueCallback callback = (ValueCallback) captured2;
                    MilestoneViewModel5 otherViewModel = (MilestoneViewModel5) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    BookSettingsScreen.render(viewModel, callback, otherViewModel, composer, ComposeKeys.key(9));
                    return unit;
                }
            // Header with a fixed title and the same close-icon pattern as case 6, using
            // MutableStateLambda variant 11. The body passes the editor view model and state to
            // ScoreRatingLambda.
            case 8:
                {
                    MutableValueState visible = (MutableValueState) captured1;
                    VideoPublicEditorViewModel viewModel = (VideoPublicEditorViewModel) captured2;
                    ListState state = (ListState) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Integer closeIcon = R.drawable.rounded_close_24;
                        Object close = composer.rememberedValue();
                        if (close == empty) {
                            close = new MutableStateLambda(visible, 11);
                            composer.updateRememberedValue(close);
                        }
                        IconButton.render("编辑影片", null, closeIcon, null, null, (ActionCallback2) close,
                                ComposableFactory.create(-156137163, new ScoreRatingLambda(2, viewModel, state),
                                        composer),
                                composer, 1769478, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Header whose title is read from the editor state's title field on every execution.
            // It uses the same cached-once close action, here MutableStateLambda variant 17.
            case 9:
                {
                    ListState state = (ListState) captured3;
                    MutableValueState visible = (MutableValueState) captured1;
                    VideolistEditorViewModel viewModel = (VideolistEditorViewModel) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String title = ((VideolistEditorState) state.getValue()).title;
                        Integer closeIcon = R.drawable.rounded_close_24;
                        Object close = composer.rememberedValue();
                        if (close == empty) {
                            close = new MutableStateLambda(visible, 17);
                            composer.updateRememberedValue(close);
                        }
                        IconButton.render(title, null, closeIcon, null, null, (ActionCallback2) close,
                                ComposableFactory.create(396594262, new ComposeLambda3(22, viewModel), composer),
                                composer, 1769472, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the add-videos view model, back action and callback to
            // ContentWrapper.render with key(1). The constructor taking
            // VideolistAddVideosViewModel fills the slots in this layout.
            case 10:
                {
                    VideolistAddVideosViewModel viewModel = (VideolistAddVideosViewModel) captured3;
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    ValueCallback callback = (ValueCallback) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    ContentWrapper.render(viewModel, onBack, callback, composer, ComposeKeys.key(1));
                    return unit;
                }
            // Draws ListContent with 16.0F symmetric padding. Its item block, ComposableBlock
            // variant 9, receives the list, the progress view model and the state.
            case 11:
                {
                    List list = (List) captured1;
                    ProgressEditViewModel2 viewModel = (ProgressEditViewModel2) captured2;
                    ListState state = (ListState) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ComposeUtils.ListContent(ModifierFactory.symmetricPadding(modifier, 16.0F, 0.0F, 2),
                                new BorderSpec(8.0F, true, new ContinuationUtils(4)), null, null, 0, 0,
                                ComposableFactory.create(-2137646598,
                                        new ComposableBlock(list, viewModel, state, 9), composer),
                                composer, 1572918, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Header titled from R.string.watching_time, with the back icon and the captured back
            // action. The body passes visible and state to ViewStateLambda variant 10.
            case 12:
                {
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    MutableValueState visible = (MutableValueState) captured2;
                    ListState state = (ListState) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconButton.render(StringResources.get(R.string.watching_time, composer), null,
                                R.drawable.rounded_arrow_back_24, "go back", null, onBack,
                                ComposableFactory.create(2104263978, new ViewStateLambda(10, visible, state),
                                        composer),
                                composer, 1575936, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Chapter list padded by 8.0F. Its callback, a Builder(18), is cached without a key,
            // so one instance serves every recomposition of this group. Note the crossed slots:
            // coverMode comes from captured2 and the data source from captured3.
            case 13:
                {
                    ChapterList chapters = (ChapterList) captured1;
                    DataSourceHolder dataSource = (DataSourceHolder) captured3;
                    CoverMode coverMode = (CoverMode) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Rule padded = ModifierFactory.padding(modifier, 8.0F);
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new Builder(18);
                            composer.updateRememberedValue(callback);
                        }
                        ChapterListContent.render(chapters, (ValueCallback) callback, padded, dataSource, coverMode,
                                0.0F, false, false, composer, 100663728);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the month, callback and back action to ComposableRenderer.render with
            // key(1). The YearMonth constructor fills exactly these slots.
            case 14:
                {
                    YearMonth month = (YearMonth) captured3;
                    ValueCallback callback = (ValueCallback) captured2;
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    UiComposer composer = (UiComposer) composerObj;
                    ComposableRenderer.render(month, callback, onBack, composer, ComposeKeys.key(1));
                    return unit;
                }
            // Reached by caseIndex 15 and by any value outside 0 to 14. It casts the slots to
            // MediaType, StatType and ValueCallback, a layout the MediaType constructor provides.
            default:
                {
                    MediaType mediaType = (MediaType) captured1;
                    StatType statType = (StatType) captured3;
                    ValueCallback callback = (ValueCallback) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    MediaStatsContent.render(mediaType, statType, callback, composer, ComposeKeys.key(1));
                    return unit;
                }
        }
    }

    /**
     * General caseIndex constructor. Its parameters run (third, first, second), so the second
     * argument lands in captured3 and the third in captured1.
     */
    public ScreenContentLambda(int caseIndex, Object third, Object first, Object second, boolean flag) {
        this.caseIndex = caseIndex;
        captured3 = third;
        captured1 = first;
        captured2 = second;
        this.id = -1;
        this.params = null;
        this.viewModel = null;
        this.eventCallback = null;
        this.headerCallback = null;
        this.entryWriter = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * caseIndex constructor that fixes the callback in captured2. That matches the cases reading a
     * ValueCallback there: 0, 1, 3, 7, 10, 14 and the default.
     */
    public ScreenContentLambda(int i, int caseIndex, ValueCallback callback, Object first, Object third) {
        this.caseIndex = caseIndex;
        captured1 = first;
        captured2 = callback;
        captured3 = third;
        this.id = -1;
        this.params = null;
        this.viewModel = null;
        this.eventCallback = null;
        this.headerCallback = null;
        this.entryWriter = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Fills the slots for case 10: the view model goes to captured3, onBack to captured1 and the
     * callback to captured2.
     */
    public ScreenContentLambda(VideolistAddVideosViewModel viewModel, ActionCallback2 onBack, ValueCallback callback,
            int i) {
        caseIndex = 10;
        this.captured3 = viewModel;
        this.captured1 = onBack;
        this.captured2 = callback;
        this.id = -1;
        this.params = null;
        this.viewModel = null;
        this.eventCallback = null;
        this.headerCallback = null;
        this.entryWriter = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Puts the ListState in captured3. Cases 0, 5, 6, 8, 9, 11 and 12 all read a ListState from
     * that slot.
     */
    public ScreenContentLambda(Object first, Object second, ListState state, int caseIndex) {
        this.caseIndex = caseIndex;
        captured1 = first;
        captured2 = second;
        captured3 = state;
        this.id = -1;
        this.params = null;
        this.viewModel = null;
        this.eventCallback = null;
        this.headerCallback = null;
        this.entryWriter = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Declared as (first, third, second, int), so the middle argument goes to captured3. Case 4
     * relies on this to build case 2's top bar.
     */
    public ScreenContentLambda(Object first, Object third, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        captured1 = first;
        captured3 = third;
        captured2 = second;
        this.id = -1;
        this.params = null;
        this.viewModel = null;
        this.eventCallback = null;
        this.headerCallback = null;
        this.entryWriter = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Fills the slots for case 14: the month goes to captured3, the callback to captured2 and
     * onBack to captured1.
     */
    public ScreenContentLambda(YearMonth month, ValueCallback callback, ActionCallback2 onBack, int i) {
        caseIndex = 14;
        this.captured3 = month;
        this.captured2 = callback;
        this.captured1 = onBack;
        this.id = -1;
        this.params = null;
        this.viewModel = null;
        this.eventCallback = null;
        this.headerCallback = null;
        this.entryWriter = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Sets id 1. Since that is not 0, invokeExcerpt takes its default branch and builds the
     * excerpt screen inline from these five values.
     */
    public ScreenContentLambda(ExcerptViewModel2 excerptViewModel2, BatchImportParams batchImportParams, ActionCallback2 actionCallback2, EntryWriter entryWriter, ActionCallback2 actionCallback22) {
        this.id = 1;
        this.viewModel = excerptViewModel2;
        this.params = batchImportParams;
        this.eventCallback = actionCallback2;
        this.entryWriter = entryWriter;
        this.headerCallback = actionCallback22;
        this.caseIndex = -1;
        this.captured1 = null;
        this.captured2 = null;
        this.captured3 = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Sets id 0, so invokeExcerpt passes all five values straight to ChannelFactory.excerptScreen.
     */
    public ScreenContentLambda(BatchImportParams batchImportParams, ExcerptViewModel2 excerptViewModel2, ActionCallback2 actionCallback2, ActionCallback2 actionCallback22, EntryWriter entryWriter, int i) {
        this.id = 0;
        this.params = batchImportParams;
        this.viewModel = excerptViewModel2;
        this.eventCallback = actionCallback2;
        this.headerCallback = actionCallback22;
        this.entryWriter = entryWriter;
        this.caseIndex = -1;
        this.captured1 = null;
        this.captured2 = null;
        this.captured3 = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    // invoke of ScreenContentLambda.2 (the excerpt screen's bodies, picked by id).
    public final Object invokeExcerpt(Object obj, Object obj2) {
        // Only 0 has its own case, so any other id reaching here builds the inline screen.
        switch (this.id) {
            case 0:
                GroupComposer composer = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // There is no skip test here. Its flags come from
                // ComposeKeys.updateChangedFlags(65) instead of from obj2.
                ChannelFactory.excerptScreen(this.params, this.viewModel, this.eventCallback, this.headerCallback, this.entryWriter, composer, ComposeKeys.updateChangedFlags(65));
                return UnitValue.INSTANCE;
            // Inline excerpt screen. It sets up a scope holder, three UI states and two collected
            // lists, starts the import, delete and refresh work, and then draws the layout plus an
            // optional helper button and spacer.
            default:
                GroupComposer composer2 = (GroupComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer2.rememberedValue();
                    // Reuses the scope holder stored in the slot, and obtains one from
                    // SdkHelpers.attachNewSink only while the slot holds EMPTY. The same holder
                    // reaches the refresh collector and the layout's fourth composable.
                    ScopeHolder scopeHolder = (ScopeHolder) (rememberedValue == ComposeDefaults2.EMPTY ? SdkHelpers.attachNewSink(composer2) : rememberedValue);
                    // Both derived states get an empty inputs array and an initializer cached
                    // without a key, so nothing in this method replaces them. The top bar and the
                    // editor content both receive them.
                    Object[] inputs = new Object[0];
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == ComposeDefaults2.EMPTY) {
                        rememberedValue2 = new InitialValueLambda(9);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ObservableState mutableState = (ObservableState) DerivedStateCreator.derivedState(inputs, (ActionCallback2) rememberedValue2, composer2, 48);
                    Object[] inputs2 = new Object[0];
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == ComposeDefaults2.EMPTY) {
                        rememberedValue3 = new InitialValueLambda(10);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    ObservableState mutableState2 = (ObservableState) DerivedStateCreator.derivedState(inputs2, (ActionCallback2) rememberedValue3, composer2, 48);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == ComposeDefaults2.EMPTY) {
                        // mutableState3 starts false. It is handed to the top-bar composable and
                        // also gates the helper button further down, so both read one state.
                        rememberedValue4 = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    ObservableState mutableState3 = (ObservableState) rememberedValue4;
                    ExcerptViewModel2 excerptViewModel2 = this.viewModel;
                    ObservableState mutableState4 = FlowStates.rememberCollectedState(excerptViewModel2.excerpts, composer2, 0);
                    ObservableState mutableState5 = FlowStates.rememberCollectedState(excerptViewModel2.bookmarks, composer2, 0);
                    BatchImportParams batchImportParams = this.params;
                    // The import-ready flag is true only when params has at least one excerpt and
                    // at least one reading time. It is recomputed only when composer.changed
                    // reports different params; for example, 3 excerpts and 0 reading times give
                    // false.
                    boolean changed = composer2.changed(batchImportParams);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed || rememberedValue5 == ComposeDefaults2.EMPTY) {
                        rememberedValue5 = Boolean.valueOf(!batchImportParams.excerpts.isEmpty() && !batchImportParams.readingTimes.isEmpty());
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    boolean booleanValue = ((Boolean) rememberedValue5).booleanValue();
                    // The save lambda is rebuilt when either the view model or the params instance
                    // changes, by instance comparison. launchEffect receives it together with
                    // params.
                    boolean changedInstance = composer2.changedInstance(excerptViewModel2) | composer2.changedInstance(batchImportParams);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue6 == ComposeDefaults2.EMPTY) {
                        rememberedValue6 = new SaveActionLambda(excerptViewModel2, batchImportParams, null, 7);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    DashboardLayout.launchEffect((BinaryFunction) rememberedValue6, composer2, batchImportParams);
                    EventFlow deleteFlow = excerptViewModel2.deleteFlow;
                    ActionCallback2 actionCallback2 = this.eventCallback;
                    // The delete-flow handler captures eventCallback and entryWriter. It is
                    // rebuilt when either of them changes, and it is then run against
                    // viewModel.deleteFlow.
                    boolean changed2 = composer2.changed(actionCallback2);
                    EntryWriter entryWriter = this.entryWriter;
                    boolean changed3 = changed2 | composer2.changed(entryWriter);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changed3 || rememberedValue7 == ComposeDefaults2.EMPTY) {
                        rememberedValue7 = new SuspendWork(actionCallback2, entryWriter, null, 1);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    EffectRunner.runEffect(deleteFlow, null, (BinaryFunction) rememberedValue7, composer2, 0);
                    // Collects viewModel.refreshFlow through the same scope holder that the layout
                    // uses.
                    CoroutineLauncherIo.launchCollector(scopeHolder, excerptViewModel2.refreshFlow, composer2, 6);
                    // The top composable gets the header callback, the view model and all three
                    // states. The ninth gets the import-ready flag, both derived states, params
                    // and the two collected lists.
                    AlignmentKey.scaffold(null, ComposableFactory.composable(1777133199, new ComposeContentLambda7(this.headerCallback, excerptViewModel2, mutableState, mutableState2, mutableState3), composer2), null, ComposableFactory.composable(-1951300463, new ScopeLambda(scopeHolder, 10), composer2), null, 0L, 0L, null, ComposableFactory.composable(1779614041, new ExcerptEditorLambda(booleanValue, excerptViewModel2, mutableState, mutableState2, batchImportParams, mutableState4, mutableState5), composer2), composer2, 100666416, 245);
                    // Draws the helper button only while mutableState3 is true. Its action,
                    // StateUpdater4 over mutableState3, is cached without a key.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(860711750);
                        String stringResource = ResourceText.stringResource(R.string.helper, composer2);
                        Object rememberedValue8 = composer2.rememberedValue();
                        if (rememberedValue8 == ComposeDefaults2.EMPTY) {
                            rememberedValue8 = new StateUpdater4(mutableState3, 12);
                            composer2.updateRememberedValue(rememberedValue8);
                        }
                        ByteStringUtil.textButton((ActionCallback2) rememberedValue8, null, stringResource, null, 0.0f, null, ComposeUtils3.defaultStyle, composer2, 1572870, 58);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(861014775);
                        composer2.endReplaceGroup(false);
                    }
                    // viewModel.flags is collected on every execution, because the call sits in
                    // the condition itself. A spacer with all-zero arguments is drawn while the
                    // flag is true.
                    if (((Boolean) FlowStates.rememberCollectedState(excerptViewModel2.flags, composer2, 0).getValue()).booleanValue()) {
                        composer2.startReplaceGroup(861114285);
                        GraphicsUtils.spacer(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer2, 0);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(861154647);
                        composer2.endReplaceGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

   public ScreenContentLambda(String label, int flags, String value, Modifier modifier, Function1 firstListener, ComposeAction firstAction, Function1 secondListener, ComposeAction secondAction, int changed) {
      this.kind = 0;
      this.first = label;
      this.flags = flags;
      this.second = value;
      this.third = modifier;
      this.fourth = firstListener;
      this.sixth = firstAction;
      this.fifth = secondListener;
      this.seventh = secondAction;
      this.caseIndex = -1;
      this.captured1 = null;
      this.captured2 = null;
      this.captured3 = null;
      this.id = -1;
      this.params = null;
      this.viewModel = null;
      this.eventCallback = null;
      this.headerCallback = null;
      this.entryWriter = null;
   }

   public ScreenContentLambda(DetailState state, int flags, ComposeAction firstAction, ComposeAction secondAction, ComposeAction thirdAction, ComposeAction fourthAction, ComposeAction fifthAction, ComposeAction sixthAction, int changed) {
      this.kind = 1;
      this.first = state;
      this.flags = flags;
      this.sixth = firstAction;
      this.seventh = secondAction;
      this.second = thirdAction;
      this.third = fourthAction;
      this.fourth = fifthAction;
      this.fifth = sixthAction;
      this.caseIndex = -1;
      this.captured1 = null;
      this.captured2 = null;
      this.captured3 = null;
      this.id = -1;
      this.params = null;
      this.viewModel = null;
      this.eventCallback = null;
      this.headerCallback = null;
      this.entryWriter = null;
   }

   public ScreenContentLambda(StatType statType, LocalDate date, LocalDate startDate, LocalDate endDate, UChapter chapter, Modifier modifier, Function2 onSelect, int flags) {
      this.kind = 2;
      this.first = statType;
      this.second = date;
      this.fourth = startDate;
      this.fifth = endDate;
      this.sixth = chapter;
      this.third = modifier;
      this.seventh = onSelect;
      this.flags = flags;
      this.caseIndex = -1;
      this.captured1 = null;
      this.captured2 = null;
      this.captured3 = null;
      this.id = -1;
      this.params = null;
      this.viewModel = null;
      this.eventCallback = null;
      this.headerCallback = null;
      this.entryWriter = null;
   }

   public ScreenContentLambda(LocalDate date, LocalDate startDate, LocalDate endDate, List dates, Function2 onSelect, Modifier modifier, String label, int flags) {
      this.kind = 3;
      this.second = date;
      this.fourth = startDate;
      this.fifth = endDate;
      this.sixth = dates;
      this.seventh = onSelect;
      this.third = modifier;
      this.first = label;
      this.flags = flags;
      this.caseIndex = -1;
      this.captured1 = null;
      this.captured2 = null;
      this.captured3 = null;
      this.id = -1;
      this.params = null;
      this.viewModel = null;
      this.eventCallback = null;
      this.headerCallback = null;
      this.entryWriter = null;
   }

   public ScreenContentLambda(PanelKind panelKind, StyleHolder style, int flags, MutableState contentState, MutableState firstColor, MutableState secondColor, MutableState callbackState, MutableState textState) {
      this.kind = 4;
      this.first = panelKind;
      this.second = style;
      this.flags = flags;
      this.third = contentState;
      this.fourth = firstColor;
      this.fifth = secondColor;
      this.sixth = callbackState;
      this.seventh = textState;
      this.caseIndex = -1;
      this.captured1 = null;
      this.captured2 = null;
      this.captured3 = null;
      this.id = -1;
      this.params = null;
      this.viewModel = null;
      this.eventCallback = null;
      this.headerCallback = null;
      this.entryWriter = null;
   }

   public ScreenContentLambda(DensityScope insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, ChartData paddingHolder, Function2 content) {
      this.kind = 5;
      this.first = insets;
      this.second = topBar;
      this.third = snackbar;
      this.fourth = fab;
      this.flags = fabPosition;
      this.fifth = bottomBar;
      this.sixth = paddingHolder;
      this.seventh = content;
      this.caseIndex = -1;
      this.captured1 = null;
      this.captured2 = null;
      this.captured3 = null;
      this.id = -1;
      this.params = null;
      this.viewModel = null;
      this.eventCallback = null;
      this.headerCallback = null;
      this.entryWriter = null;
   }

   public ScreenContentLambda(String firstText, String secondText, String thirdText, String fourthText, ComposeAction firstAction, Function2 content, ComposeAction secondAction, int flags) {
      this.kind = 6;
      this.first = firstText;
      this.second = secondText;
      this.third = thirdText;
      this.fourth = fourthText;
      this.sixth = firstAction;
      this.fifth = content;
      this.seventh = secondAction;
      this.flags = flags;
      this.caseIndex = -1;
      this.captured1 = null;
      this.captured2 = null;
      this.captured3 = null;
      this.id = -1;
      this.params = null;
      this.viewModel = null;
      this.eventCallback = null;
      this.headerCallback = null;
      this.entryWriter = null;
   }

   // invoke of ScreenContentLambda.3 (the composable callbacks, picked by kind).
   public final Object invokeCallbacks(Object p1, Object p2) {
      // Local copy of flags. Kinds 2, 3 and 6 fold it into the change flags, and kind 5 reads it
      // as the FAB position.
      int flags = this.flags;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         // Uses computeChangedFlags(1) rather than p2. Reading fourth, sixth, fifth, seventh
         // restores the constructor's order of listener, action, listener, action, because the
         // constructor stored firstAction in sixth and secondListener in fifth.
         case 0: {
            Composer composer = (Composer) p1;
            int changed = ChangedUtils.computeChangedFlags(1);
            Preferences.LabeledItem(
               (String) this.first,
               this.flags,
               (String) this.second,
               (Modifier) this.third,
               (Function1) this.fourth,
               (ComposeAction) this.sixth,
               (Function1) this.fifth,
               (ComposeAction) this.seventh,
               composer,
               changed
            );
            return unit;
         }
         // The six actions are read as sixth, seventh, second, third, fourth, fifth, which is
         // firstAction through sixthAction as the constructor stored them. The change flags come
         // from a fixed constant, not from p2.
         case 1: {
            Composer composer = (Composer) p1;
            int changed = ChangedUtils.computeChangedFlags(12582913);
            ComposeStateUtils.PreviewDetailPanel(
               (DetailState) this.first,
               this.flags,
               (ComposeAction) this.sixth,
               (ComposeAction) this.seventh,
               (ComposeAction) this.second,
               (ComposeAction) this.third,
               (ComposeAction) this.fourth,
               (ComposeAction) this.fifth,
               composer,
               changed
            );
            return unit;
         }
         // Slots come back in the constructor's order: statType, date, startDate, endDate,
         // chapter, modifier, onSelect. The change flags are built from flags | 1, so stored flags
         // of 6 become 7 before computeChangedFlags.
         case 2: {
            Composer composer = (Composer) p1;
            CalendarScreens.DrawCalendarMonths(
               (StatType) this.first,
               (LocalDate) this.second,
               (LocalDate) this.fourth,
               (LocalDate) this.fifth,
               (UChapter) this.sixth,
               (Modifier) this.third,
               (Function2) this.seventh,
               composer,
               ChangedUtils.computeChangedFlags(flags | 1)
            );
            return unit;
         }
         // Slots are read back in the constructor's order, with the label, kept in first, passed
         // last. The change flags follow the same flags | 1 rule as kind 2.
         case 3: {
            Composer composer = (Composer) p1;
            DateScreens.collectDates(
               (LocalDate) this.second,
               (LocalDate) this.fourth,
               (LocalDate) this.fifth,
               (List) this.sixth,
               (Function2) this.seventh,
               (Modifier) this.third,
               (String) this.first,
               composer,
               ChangedUtils.computeChangedFlags(flags | 1)
            );
            return unit;
         }
         // Picks a panel by the PanelKind ordinal and puts each branch in its own group key. The
         // two color states are unwrapped to their value fields just before each call, so each
         // execution reads their current colors.
         case 4: {
            PanelKind panelKind = (PanelKind) this.first;
            StyleHolder style = (StyleHolder) this.second;
            MutableState contentState = (MutableState) this.third;
            State firstColor = (MutableState) this.fourth;
            State secondColor = (MutableState) this.fifth;
            MutableState callbackState = (MutableState) this.sixth;
            State textState = (MutableState) this.seventh;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // When the test fails, skipCurrentGroup is called instead of drawing a panel.
            if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
               int ordinal = panelKind.ordinal();
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               int panelFlags = this.flags;
               switch (ordinal) {
                  // Ordinals 0, 2 and 3 all get the same arguments: the content and callback
                  // derived from their states, both colors, a 300.0F size and panelFlags.
                  case 0:
                     composer.startGroup(257233278);
                     PanelStateUtils.DefaultPanel(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  // This variant also receives the current text from textState and uses only the
                  // first color.
                  case 1:
                     composer.startGroup(257248853);
                     AlternatePanels.AlternatePanel(
                        style,
                        (String) textState.getValue(),
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  case 2:
                     composer.startGroup(257264163);
                     CompactPanels.CompactPanel(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  case 3:
                     composer.startGroup(257280237);
                     StatusBanners.StatusBanner(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  // This variant receives no content and no colors. Its modifier takes a 0.85F
                  // fraction of the base and is bounded between 320.0F and 420.0F.
                  case 5:
                     composer.startGroup(257310294);
                     ContentPanels.insertContent(
                        style,
                        SizeModifiers.withSizeRange(SizeModifiers.withFraction(modifier, 0.85F), 320.0F, 420.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        48,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  // The color panel gets both colors and the 300.0F size, but no panelFlags
                  // argument.
                  case 4:
                     composer.startGroup(257296210);
                     ColorPanels.drawColor(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        SizeModifiers.withSize(modifier, 300.0F),
                        PanelStateUtils.panelCallback(callbackState),
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  // The feedback panel uses the full 1.0F fraction with 24.0F padding instead of a
                  // fixed size.
                  case 6:
                     composer.startGroup(257323713);
                     FeedbackPanels.showFeedback(
                        style,
                        PanelStateUtils.panelContent(contentState),
                        ((Color) firstColor.getValue()).value,
                        ((Color) secondColor.getValue()).value,
                        PaddingUtils.paddingHorizontalVerticalDefaults(SizeModifiers.withFraction(modifier, 1.0F), 24.0F, 0.0F, 2),
                        PanelStateUtils.panelCallback(callbackState),
                        panelFlags,
                        composer,
                        24576,
                        0
                     );
                     composer.endGroup(false);
                     break;
                  // Any ordinal without a case, such as 7 or more, throws the exception built by
                  // ComposeErrors.unknownVariantException.
                  default:
                     throw ComposeErrors.unknownVariantException(composer, 257234424, false);
               }
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         // Measure body that places a top bar, snackbar, FAB, bottom bar and content within the
         // incoming constraints. It returns scope.layout's result rather than the unit value.
         case 5: {
            DensityScope insets = (DensityScope) this.first;
            Function2 topBar = (Function2) this.second;
            Function2 snackbar = (Function2) this.third;
            Function2 fab = (Function2) this.fourth;
            Function2 bottomBar = (Function2) this.fifth;
            ChartData paddingHolder = (ChartData) this.sixth;
            Function2 content = (Function2) this.seventh;
            MeasureScope scope = (MeasureScope) p1;
            Constraints constraints = (Constraints) p2;
            // The layout takes its full width and height from the incoming maximum constraints.
            // looseConstraints is the copied bound used for the top bar, bottom bar and content.
            int maxWidth = Constraints.getMaxWidth(constraints.value);
            int maxHeight = Constraints.getMaxHeight(constraints.value);
            long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
            int startInset = insets.getStartInset(scope, scope.getLayoutDirection());
            int endInset = insets.getEndInset(scope, scope.getLayoutDirection());
            int bottomInset = insets.getBottomInset(scope);
            // Each slot is subcomposed under its ScaffoldSlot key, and only the first measurable
            // of each is measured.
            Key topBarPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(topBar, ScaffoldSlot.TopBar))).measure(looseConstraints);
            Measurable snackbarMeasurable = (Measurable) CollectionUtils.firstElement(scope.subcompose(snackbar, ScaffoldSlot.Snackbar));
            // The snackbar and FAB are measured with looseConstraints adjusted by these offsets.
            // For example, a start inset of 10, end 20 and bottom 30 give a horizontalOffset of
            // -30 and a verticalOffset of -30.
            int horizontalOffset = -startInset - endInset;
            int verticalOffset = -bottomInset;
            Key snackbarPlaceable = snackbarMeasurable.measure(ConstraintsUtils.deflateConstraints(horizontalOffset, verticalOffset, looseConstraints));
            Key fabPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(fab, ScaffoldSlot.Fab))).measure(ConstraintsUtils.deflateConstraints(horizontalOffset, verticalOffset, looseConstraints));
            int fabWidth = fabPlaceable.width;
            VerticalAlignment fabPlacement;
            // A FAB measured at 0 by 0 counts as absent. fabPlacement then stays null and no FAB
            // offset is computed.
            if (fabWidth == 0 && fabPlaceable.height == 0) {
               fabPlacement = null;
            } else {
               int fabHeight = fabPlaceable.height;
               int fabLeft;
               // flags holds the fab position: 0 start, 2 and 3 end, anything else centered
               if (flags == 0) {
                  // In left-to-right layout the FAB's left edge sits 16dp plus the start inset
                  // from the left. Otherwise it is mirrored from maxWidth; for example, maxWidth
                  // 1080, 16dp as 40px, FAB 140 and end inset 0 give 900.
                  fabLeft = scope.getLayoutDirection() == LayoutDirection.Ltr ? scope.roundToPx(16.0F) + startInset : maxWidth - scope.roundToPx(16.0F) - fabWidth - endInset;
               } else if (flags == 2 || flags == 3) {
                  fabLeft = scope.getLayoutDirection() == LayoutDirection.Ltr ? maxWidth - scope.roundToPx(16.0F) - fabWidth - endInset : scope.roundToPx(16.0F) + startInset;
               } else {
                  // Centers the FAB between the insets. For example, maxWidth 1080, FAB 140 and no
                  // insets give 470, and a start inset of 40 moves it to 490.
                  fabLeft = (maxWidth - fabWidth + startInset - endInset) / 2;
               }

               // The middle constructor argument carries fabHeight, which is later read back as
               // fabPlacement.second.
               fabPlacement = new VerticalAlignment(fabLeft, fabHeight, 2);
            }

            Key bottomBarPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(bottomBar, ScaffoldSlot.BottomBar))).measure(looseConstraints);
            // A 0 by 0 bottom bar counts as empty. That choice changes the FAB offset, the
            // snackbar offset and the bottom padding.
            boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;

            Integer fabOffsetFromBottom;
            if (fabPlacement != null) {
               int fabHeight = fabPlacement.second;
               int offset;
               int extra;
               // With a non-empty bottom bar and a position other than 3, the FAB sits 16dp above
               // the bar: a bar of 200, FAB 140 and 16dp as 40px give 380. Otherwise the offset is
               // the bottom inset plus 16dp plus the FAB height.
               if (!bottomBarEmpty && flags != 3) {
                  offset = bottomBarPlaceable.height + fabHeight;
                  extra = scope.roundToPx(16.0F);
               } else {
                  offset = scope.roundToPx(16.0F) + fabHeight;
                  extra = insets.getBottomInset(scope);
               }

               fabOffsetFromBottom = extra + offset;
            } else {
               fabOffsetFromBottom = null;
            }

            int snackbarHeight = snackbarPlaceable.height;
            int snackbarOffsetFromBottom;
            // A snackbar of nonzero height stacks on the FAB offset when there is a FAB, else on
            // the bottom bar height when there is a bar, else on the bottom inset. For example, a
            // 100-high snackbar over a FAB offset of 380 gives 480, and a zero-height snackbar
            // gets 0.
            if (snackbarHeight != 0) {
               int base;
               if (fabOffsetFromBottom != null) {
                  base = fabOffsetFromBottom;
               } else {
                  Integer bottomBarHeight = bottomBarPlaceable.height;
                  if (bottomBarEmpty) {
                     bottomBarHeight = null;
                  }
                  base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottomInset(scope);
               }

               snackbarOffsetFromBottom = snackbarHeight + base;
            } else {
               snackbarOffsetFromBottom = 0;
            }

            InsetsPadding insetsPadding = new InsetsPadding(insets, scope);
            // Top padding falls back to the insets' top padding when the top bar measured 0 by 0;
            // otherwise it is the bar's height in dp. Bottom padding follows the same rule with
            // the bottom bar.
            float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? insetsPadding.calculateTopPadding() : scope.toDp(topBarPlaceable.height);
            float bottomPadding = bottomBarEmpty ? insetsPadding.calculateBottomPadding() : scope.toDp(bottomBarPlaceable.height);
            float startPadding = PaddingUtils.calculateStartPadding(insetsPadding, scope.getLayoutDirection());
            float endPadding = PaddingUtils.calculateEndPadding(insetsPadding, scope.getLayoutDirection());
            ScaffoldPadding padding = new ScaffoldPadding(startPadding, topPadding, endPadding, bottomPadding);
            // The padding is stored before the content is subcomposed, so the content composed in
            // this pass reads this pass's padding.
            paddingHolder.padding.setValue(padding);
            Key contentPlaceable = ((Measurable) CollectionUtils.firstElement(scope.subcompose(content, ScaffoldSlot.MainContent))).measure(looseConstraints);
            // Collects every placeable and computed offset. The placement step passed to
            // scope.layout then positions them within maxWidth by maxHeight.
            ScaffoldLayout placement = new ScaffoldLayout(
               contentPlaceable,
               topBarPlaceable,
               snackbarPlaceable,
               maxWidth,
               insets,
               scope,
               maxHeight,
               snackbarOffsetFromBottom,
               bottomBarPlaceable,
               fabPlacement,
               fabPlaceable,
               fabOffsetFromBottom
            );
            return scope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
         }
         // Reached by kind 6 and by any kind above 5. The four texts, two actions and content come
         // back in the constructor's order, and the change flags are flags | 1.
         default: {
            Composer composer = (Composer) p1;
            DetailScreens.showDetails(
               (String) this.first,
               (String) this.second,
               (String) this.third,
               (String) this.fourth,
               (ComposeAction) this.sixth,
               (Function2) this.fifth,
               (ComposeAction) this.seventh,
               composer,
               ChangedUtils.computeChangedFlags(flags | 1)
            );
            return unit;
         }
      }
   }
}
