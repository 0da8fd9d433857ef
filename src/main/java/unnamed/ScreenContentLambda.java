package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

/**
 * One class carries fifteen different composable bodies; caseIndex picks which one invoke runs,
 * and the three captured slots are cast to whatever that case expects, so a constructor and its
 * case must agree on slot order.
 */
public final class ScreenContentLambda implements BinaryFunction {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Always selects the default case; the trailing int is ignored.
     */
    public ScreenContentLambda(MediaType mediaType, StatType statType, ValueCallback callback, int i) {
        caseIndex = 15;
        this.captured1 = mediaType;
        this.captured3 = statType;
        this.captured2 = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every case casts the captured slots to its own types, so passing objects in the wrong
        // slot for a case fails with ClassCastException on first invocation.
        int caseIndex = this.caseIndex;
        Modifier2 modifier = Modifier2.INSTANCE;
        ArrangementSpec empty = ComposeDefaults2.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured1 = this.captured1;
        switch (caseIndex) {
            case 0:
                {
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    ListState state = (ListState) captured3;
                    ValueCallback callback = (ValueCallback) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    // Bit 0 of changed and a low-two-bit pattern other than 2 decide whether this
                    // body must run; otherwise the composer skips the whole group and keeps the
                    // previous output.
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
            case 1:
                {
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    ValueCallback callback = (ValueCallback) captured2;
                    VideoCrewListViewModel viewModel = (VideoCrewListViewModel) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    // Cases that just delegate pass the changed flags along through
                    // ComposeKeys.key rather than checking them here, leaving skipping to the
                    // callee.
                    ModalContent.show(onBack, callback, viewModel, composer, ComposeKeys.key(1));
                    return unit;
                }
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
            case 3:
                {
                    CalendarStats stats = (CalendarStats) captured1;
                    ValueCallback callback = (ValueCallback) captured2;
                    Rule rule = (Rule) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    EpisodeContent.statsSection(stats, callback, rule, composer, ComposeKeys.key(441));
                    return unit;
                }
            case 4:
                {
                    VideoEpisodeViewModel viewModel = (VideoEpisodeViewModel) captured3;
                    ActionCallback2 onBind = (ActionCallback2) captured1;
                    ActionCallback2 onBack = (ActionCallback2) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The gate is remembered across recompositions so one instance is reused;
                        // a new sink is attached only when the slot still holds the EMPTY marker.
                        Object rememberedGate = composer.rememberedValue();
                        MutexRequestGate gate = (MutexRequestGate) (rememberedGate == empty
                                ? TraceUtil.attachNewSink(composer)
                                : rememberedGate);
                        CoroutineLauncherIo.launch(gate, viewModel.pageSizeState, composer, 6);
                        ListState uiState = PreviewStateHolder.create(viewModel.listStateFlow, composer, 0);
                        MutableValueState bindState = PreviewStateHolder.create(viewModel.paginationStateFlow,
                                composer, 0);
                        // Each optional dialog is wrapped in a replace group with its own key, and
                        // the else branch opens an empty group with a different key, so the slot
                        // table stays aligned whether or not the dialog is shown.
                        if (((VideoEpisodeUiState) uiState.getValue()).showDatePicker) {
                            composer.startReplaceGroup(-1274614023);
                            LocalDate date = ((VideoEpisodeUiState) uiState.getValue()).dateForDatePicker;
                            // The dismiss and select callbacks are rebuilt only when the view
                            // model instance changes or nothing is remembered yet, which keeps
                            // callback identity stable between frames.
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
                        // The remembered reads here must keep the same order on every pass,
                        // because rememberedValue returns slots by position and not by name.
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
                        // The visibility flag starts as false and lives in remembered snapshot
                        // state, so toggling it triggers recomposition without losing the value.
                        Object rememberedVisible = composer.rememberedValue();
                        if (rememberedVisible == empty) {
                            rememberedVisible = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedVisible);
                        }
                        MutableValueState dialogVisible = (MutableValueState) rememberedVisible;
                        if ((Boolean) dialogVisible.getValue()) {
                            composer.startReplaceGroup(-1273767196);
                            Object dismiss = composer.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new StateUpdateLambda(dialogVisible, 13);
                                composer.updateRememberedValue(dismiss);
                            }
                            // The dialog title switches on whether the current bind state is
                            // valid.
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
                        // The top bar reuses this class with case 2, passing onBack, the view
                        // model and the visibility state in the slot order case 2 reads.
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
            case 5:
                {
                    ListState state = (ListState) captured3;
                    VideoMarkViewModel viewModel = (VideoMarkViewModel) captured1;
                    ListState otherState = (ListState) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The list fills the full width (fraction 1.0) with 8 dp spacing between
                        // items.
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
            case 6:
                {
                    MutableValueState visible = (MutableValueState) captured1;
                    MarkEditorViewModel viewModel = (MarkEditorViewModel) captured2;
                    ListState state = (ListState) captured3;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the close callback is remembered; it has no key, so it keeps
                        // capturing the first visible state it saw.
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
            case 10:
                {
                    VideolistAddVideosViewModel viewModel = (VideolistAddVideosViewModel) captured3;
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    ValueCallback callback = (ValueCallback) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    ContentWrapper.render(viewModel, onBack, callback, composer, ComposeKeys.key(1));
                    return unit;
                }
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
            case 13:
                {
                    ChapterList chapters = (ChapterList) captured1;
                    DataSourceHolder dataSource = (DataSourceHolder) captured3;
                    CoverMode coverMode = (CoverMode) captured2;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The callback is created once with no keys and reused on every later
                        // pass.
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
            case 14:
                {
                    YearMonth month = (YearMonth) captured3;
                    ValueCallback callback = (ValueCallback) captured2;
                    ActionCallback2 onBack = (ActionCallback2) captured1;
                    UiComposer composer = (UiComposer) composerObj;
                    ComposableRenderer.render(month, callback, onBack, composer, ComposeKeys.key(1));
                    return unit;
                }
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
     * The boolean only tells this overload apart; the slot order is third, first, second.
     */
    public ScreenContentLambda(int caseIndex, Object third, Object first, Object second, boolean flag) {
        this.caseIndex = caseIndex;
        captured3 = third;
        captured1 = first;
        captured2 = second;
    }

    /**
     * The first int is ignored, and the callback always goes into the second slot.
     */
    public ScreenContentLambda(int i, int caseIndex, ValueCallback callback, Object first, Object third) {
        this.caseIndex = caseIndex;
        captured1 = first;
        captured2 = callback;
        captured3 = third;
    }

    /**
     * Always selects case 10.
     */
    public ScreenContentLambda(VideolistAddVideosViewModel viewModel, ActionCallback2 onBack, ValueCallback callback,
            int i) {
        caseIndex = 10;
        this.captured3 = viewModel;
        this.captured1 = onBack;
        this.captured2 = callback;
    }

    /**
     * Like the next overload, but the third slot is typed as ListState.
     */
    public ScreenContentLambda(Object first, Object second, ListState state, int caseIndex) {
        this.caseIndex = caseIndex;
        captured1 = first;
        captured2 = second;
        captured3 = state;
    }

    /**
     * The parameter order maps first, third, second to slots 1, 3, 2.
     */
    public ScreenContentLambda(Object first, Object third, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        captured1 = first;
        captured3 = third;
        captured2 = second;
    }

    /**
     * Always selects case 14.
     */
    public ScreenContentLambda(YearMonth month, ValueCallback callback, ActionCallback2 onBack, int i) {
        caseIndex = 14;
        this.captured3 = month;
        this.captured2 = callback;
        this.captured1 = onBack;
    }
}
