/*
 * Composable lambda for the video detail screen, with two modes chosen by tag. Tag 1, from the
 * second constructor, calls ClickableKt.videoDetailScreen again with every stored callback. Tag 0,
 * from the first constructor, builds the screen: it remembers scroll, request-gate and
 * sheet-selection state and collects the view model's detail, action and mark streams. It then
 * wires a cached handler to the view model's events, lays out the top bar, snackbar host and body,
 * and shows the detail sheet plus an overlay while submitting. Remembered slots are read in a
 * fixed order that has to match on every composition.
 */
package unnamed;

public final class VideoDetailContentLambda implements BinaryFunction {
    /**
     * 0 means invoke builds the screen content, and any other value re-enters videoDetailScreen.
     * Only the constructors set it.
     */
    public final int tag;
    public final VideoDetailViewModel viewModel;
    public final UnaryFunction onContentClick;
    public final BinaryFunction onContentAction;
    public final UnaryFunction onBottomBarClick;
    public final UnaryFunction onFloatingAction;
    public final UnaryFunction onLike;
    public final UnaryFunction onShare;
    public final UnaryFunction onDownload;
    public final UnaryFunction onDelete;
    public final BinaryFunction onHeaderAction;
    public final UnaryFunction onRefresh;
    public final TernaryFunction onColorsChange;
    public final UnaryFunction onPlay;
    public final UnaryFunction onPause;
    public final UnaryFunction onSeek;
    public final ActionCallback2 onBack;
    public final ActionCallback2 onOpenDialog;
    public final ActionCallback2 onDialog;
    public final ActionCallback2 onScroll;
    public final ActionCallback2 onSideSheet;
    public final UnaryFunction onTopBarAction;
    public final UnaryFunction onMenu;
    public final ActionCallback2 onFabMenu;
    public final UnaryFunction onColorSelect;
    public final BinaryFunction onSeekTo;
    public final UnaryFunction onSnackbar;
    public final ActionCallback2 onDismiss;
    public final ActionCallback2 onRetry;

    /**
     * Tag 0 constructor. Its first fourteen callbacks are in the same order as the arguments of
     * VideoDetailEventHandler built in invoke.
     */
    public VideoDetailContentLambda(VideoDetailViewModel viewModel, UnaryFunction onContentClick, BinaryFunction onContentAction,
            UnaryFunction onBottomBarClick, UnaryFunction onFloatingAction, UnaryFunction onLike, UnaryFunction onShare,
            UnaryFunction onDownload, UnaryFunction onDelete, BinaryFunction onHeaderAction, UnaryFunction onRefresh,
            TernaryFunction onColorsChange, UnaryFunction onPlay, UnaryFunction onPause, UnaryFunction onSeek,
            ActionCallback2 onBack, ActionCallback2 onOpenDialog, ActionCallback2 onDialog, ActionCallback2 onScroll,
            ActionCallback2 onSideSheet, UnaryFunction onTopBarAction, UnaryFunction onMenu, ActionCallback2 onFabMenu,
            UnaryFunction onColorSelect, BinaryFunction onSeekTo, UnaryFunction onSnackbar, ActionCallback2 onDismiss,
            ActionCallback2 onRetry) {
        tag = 0;
        this.viewModel = viewModel;
        this.onContentClick = onContentClick;
        this.onContentAction = onContentAction;
        this.onBottomBarClick = onBottomBarClick;
        this.onFloatingAction = onFloatingAction;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onDelete = onDelete;
        this.onHeaderAction = onHeaderAction;
        this.onRefresh = onRefresh;
        this.onColorsChange = onColorsChange;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onBack = onBack;
        this.onOpenDialog = onOpenDialog;
        this.onDialog = onDialog;
        this.onScroll = onScroll;
        this.onSideSheet = onSideSheet;
        this.onTopBarAction = onTopBarAction;
        this.onMenu = onMenu;
        this.onFabMenu = onFabMenu;
        this.onColorSelect = onColorSelect;
        this.onSeekTo = onSeekTo;
        this.onSnackbar = onSnackbar;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    /**
     * Tag 1 constructor. Its parameter order matches the argument order of videoDetailScreen in
     * invoke, which keeps the two in step when a callback is added.
     */
    public VideoDetailContentLambda(VideoDetailViewModel viewModel, ActionCallback2 onBack, UnaryFunction onContentClick,
            UnaryFunction onBottomBarClick, UnaryFunction onFloatingAction, ActionCallback2 onOpenDialog,
            ActionCallback2 onDialog, BinaryFunction onContentAction, UnaryFunction onLike, UnaryFunction onShare,
            UnaryFunction onDownload, BinaryFunction onHeaderAction, UnaryFunction onDelete, UnaryFunction onRefresh,
            UnaryFunction onPlay, UnaryFunction onPause, UnaryFunction onSeek, ActionCallback2 onScroll,
            ActionCallback2 onSideSheet, BinaryFunction onSeekTo, ActionCallback2 onFabMenu, ActionCallback2 onDismiss,
            ActionCallback2 onRetry, UnaryFunction onTopBarAction, UnaryFunction onMenu, UnaryFunction onColorSelect,
            TernaryFunction onColorsChange, UnaryFunction onSnackbar, int flags) {
        tag = 1;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onContentClick = onContentClick;
        this.onBottomBarClick = onBottomBarClick;
        this.onFloatingAction = onFloatingAction;
        this.onOpenDialog = onOpenDialog;
        this.onDialog = onDialog;
        this.onContentAction = onContentAction;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onHeaderAction = onHeaderAction;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onScroll = onScroll;
        this.onSideSheet = onSideSheet;
        this.onSeekTo = onSeekTo;
        this.onFabMenu = onFabMenu;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onTopBarAction = onTopBarAction;
        this.onMenu = onMenu;
        this.onColorSelect = onColorSelect;
        this.onColorsChange = onColorsChange;
        this.onSnackbar = onSnackbar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (tag != 0) {
            // re-enters the screen composable with updated change flags
            UiComposer composer = (UiComposer) obj;
            ((Integer) obj2).getClass();
            int flags = RecomposeScope3.updateFlags(9);
            ClickableKt.videoDetailScreen(this.viewModel, this.onBack, this.onContentClick, this.onBottomBarClick,
                    this.onFloatingAction, this.onOpenDialog, this.onDialog, this.onContentAction, this.onLike,
                    this.onShare, this.onDownload, this.onHeaderAction, this.onDelete, this.onRefresh, this.onPlay,
                    this.onPause, this.onSeek, this.onScroll, this.onSideSheet, this.onSeekTo, this.onFabMenu,
                    this.onDismiss, this.onRetry, this.onTopBarAction, this.onMenu, this.onColorSelect,
                    this.onColorsChange, this.onSnackbar, composer, flags);
            return UnitValue.INSTANCE;
        }

        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // Runs the body only when the composer agrees, based on the change bits. Otherwise the
        // group is skipped below.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Remembered store shared by the top bar and the body.
            MonthlyStatsStore monthlyStatsStore = ScrollStateFactory.remember(0, 3, composer);
            Object object = composer.rememberedValue();
            SnackbarState empty = ArrangementSpec.empty;
            // On first composition rememberedValue returns the ArrangementSpec.empty sentinel, and
            // MutexRequestGates.remember supplies the gate. Later passes reuse the remembered
            // object.
            MutexRequestGate mutexRequestGate = (MutexRequestGate) (object == empty ? MutexRequestGates.remember(composer) : object);
            Object sheetSlot = composer.rememberedValue();
            // The sheet selection starts as NoSheetSelection in a snapshot state and is
            // remembered. The top bar, body and dismiss lambda therefore share this one state
            // across recompositions.
            if (sheetSlot == empty) {
                sheetSlot = ComposeUtils2.createSnapshotState(NoSheetSelection.instance);
                composer.updateRememberedValue(sheetSlot);
            }
            MutableStateValue sheetState = (MutableStateValue) sheetSlot;

            VideoDetailViewModel viewModel = this.viewModel;
            // Turns each view model stream into a state that is read further down. The three
            // collections run in the same order on every pass, as slot order requires.
            MutableStateValue detailState = TraceUtil.collectState(viewModel.detailState, composer, 0);
            MutableStateValue actionState = TraceUtil.collectState(viewModel.actionState, composer, 0);
            MutableStateValue markState = TraceUtil.collectState(viewModel.markState, composer, 0);
            EventFlow event = viewModel.events;
            // The handler is rebuilt when any of the fourteen callbacks it wraps changed, or on
            // first composition. The |= operator does not short-circuit, so changed is called for
            // all fourteen, and each one is recorded with the composer even after an earlier one
            // reports true.
            boolean contentState = composer.changed(this.onContentClick);
            contentState |= composer.changed(this.onContentAction);
            contentState |= composer.changed(this.onBottomBarClick);
            contentState |= composer.changed(this.onFloatingAction);
            contentState |= composer.changed(this.onLike);
            contentState |= composer.changed(this.onShare);
            contentState |= composer.changed(this.onDownload);
            contentState |= composer.changed(this.onDelete);
            contentState |= composer.changed(this.onHeaderAction);
            contentState |= composer.changed(this.onRefresh);
            contentState |= composer.changed(this.onColorsChange);
            contentState |= composer.changed(this.onPlay);
            contentState |= composer.changed(this.onPause);
            contentState |= composer.changed(this.onSeek);
            Object eventHandler = composer.rememberedValue();
            if (contentState || eventHandler == empty) {
                eventHandler = new VideoDetailEventHandler(this.onContentClick, this.onContentAction,
                        this.onBottomBarClick, this.onFloatingAction, this.onLike, this.onShare, this.onDownload,
                        this.onDelete, this.onHeaderAction, this.onRefresh, this.onColorsChange, this.onPlay,
                        this.onPause, this.onSeek, null);
                composer.updateRememberedValue(eventHandler);
            }

            // Feeds the view model's events to the cached handler. A rebuilt handler therefore
            // makes later events use the new callbacks.
            EffectRunner.runEffect(event, null, (BinaryFunction) eventHandler, composer, 0);
            // The notification stream goes to the same request gate that the snackbar host below
            // reads.
            CoroutineLauncherIo.launch(mutexRequestGate, viewModel.notifications, composer, 6);

            // The top bar gets the remembered store, onBack, and the detail, sheet and action
            // states, so it reacts to the same state as the body.
            ComposableLambda2 topBar = ComposableFactory.create(1223519205,
                    new TopBarLambda(monthlyStatsStore, this.onBack, detailState, sheetState, actionState, 1), composer);
            ComposableLambda2 snackbarHost = ComposableFactory.create(1676016615,
                    new ComposeBlockLambda(mutexRequestGate, 13), composer);
            // The body gets the callbacks the event handler does not cover, plus every shared
            // state, including sheetState.
            VideoDetailBody body = new VideoDetailBody(viewModel, monthlyStatsStore, actionState, detailState,
                    this.onOpenDialog, markState, this.onDialog, this.onScroll, this.onSideSheet, this.onTopBarAction,
                    this.onMenu, this.onFabMenu, this.onColorSelect, this.onSeekTo, this.onSnackbar, this.onDismiss,
                    this.onRetry, sheetState);
            ListState actionValues = actionState;

            // Fills only the top bar, snackbar host and content slots. The remaining arguments are
            // null or zero.
            AlignmentKey.layout(null, topBar, null, snackbarHost, null, 0L, 0L, null,
                    ComposableFactory.create(502644911, body, composer), composer, 100666416, 245);

            // Reads the sheet's inputs from state after layout. A change to the selection, mark,
            // action flags or metadata therefore reaches the sheet on the next pass.
            SheetSelection selection = (SheetSelection) sheetState.getValue();
            boolean isMarked = ((MarkUiState) markState.getValue()).marked;
            boolean isAdded = ((VideoActionState) actionValues.getValue()).isAdded;
            boolean isSaved = ((VideoActionState) actionValues.getValue()).isSaved;
            ChapterList metadata = ((VideoDetailState) detailState.getValue()).fullMetadata;
            Object dismissSlot = composer.rememberedValue();
            // The dismiss lambda is created once. It captures sheetState, which is itself
            // remembered, so it never needs rebuilding.
            if (dismissSlot == empty) {
                dismissSlot = new StateResetLambda(sheetState, 4);
                composer.updateRememberedValue(dismissSlot);
            }
            ActionCallback2 dismiss = (ActionCallback2) dismissSlot;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object eventSlot = composer.rememberedValue();
            // The handleEvent reference is rebuilt only when a different view model instance
            // arrives. Otherwise the sheet keeps receiving the same callback object.
            if (viewModelChanged || eventSlot == empty) {
                FunctionRefLambda reference = new FunctionRefLambda(1, viewModel, VideoDetailViewModel.class, "handleEvent",
                        "handleEvent(Lcom/tornevia/android/bookbox/videodetail/VideoDetailEvent;)V", 0, 3);
                composer.updateRememberedValue(reference);
                eventSlot = reference;
            }

            ClickableKt.detailSheet(selection, isMarked, isAdded, isSaved, metadata, dismiss,
                    (UnaryFunction) (FunctionRef) eventSlot, composer, 196608);

            // Draws the overlay while a submit is pending. Both branches open and close a replace
            // group with distinct keys, so the slot layout stays consistent whether or not the
            // overlay is shown.
            if (((VideoActionState) actionValues.getValue()).isSubmitting) {
                composer.startReplaceGroup(115622231);
                GraphicsUtils.overlay(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(115662593);
                composer.endReplaceGroup(false);
            }

            return UnitValue.INSTANCE;
        }
        // Nothing to run, so the whole group is skipped and earlier output stays.
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
