/*
 * Builds the chapter screen's composable body in one of two modes chosen by kind. In kind 0,
 * invoke treats its arguments as a UiComposer and an Integer of change flags. It starts collecting
 * the view model's event flow and keeps two snapshot cells in composer slots: the chapter being
 * renamed, and whether the count dialog is open. It shows the rename dialog, the count dialog and
 * a loading spacer when those cells or the ui state call for them, then lays out a scaffold whose
 * content lambda receives both cells. In kind 1, invoke hands every stored value to
 * ComposeUtils3.renderContent.
 */
package unnamed;

/**
 * Composable content of the chapter screen.
 *
 * kind=0: collects the view model's events, shows the rename and count dialogs,
 *         the loading indicator and the scaffold
 * kind=1: renders the whole content via ComposeUtils3.renderContent
 */
public final class ChapterTitleContent implements BinaryFunction {

    /**
     * Selects the branch in invoke: the seven-argument constructor sets 0 and the eight-argument
     * one sets 1, and any value other than 0 takes the default branch.
     */
    public final int kind;
    public final BinaryFunction onRename;
    public final BinaryFunction onCountChanged;
    public final ProgressEffectViewModel viewModel;
    public final ActionCallback2 topBarContent;
    public final UnaryFunction onItemClick;
    public final ActionCallback2 primaryAction;
    public final ActionCallback2 secondaryAction;

    public ChapterTitleContent(ProgressEffectViewModel viewModel, BinaryFunction onRename, BinaryFunction onCountChanged,
                               ActionCallback2 topBarContent, UnaryFunction onItemClick,
                               ActionCallback2 primaryAction, ActionCallback2 secondaryAction
    ) {
        kind = 0;
        this.viewModel = viewModel;
        this.onRename = onRename;
        this.onCountChanged = onCountChanged;
        this.topBarContent = topBarContent;
        this.onItemClick = onItemClick;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Takes the same seven values as the kind 0 constructor in a different order, and the trailing
     * int is not stored anywhere.
     */
    public ChapterTitleContent(ProgressEffectViewModel viewModel, ActionCallback2 topBarContent, ActionCallback2 primaryAction, UnaryFunction onItemClick,
                               BinaryFunction onRename, BinaryFunction onCountChanged,
                               ActionCallback2 secondaryAction, int unusedFlags) {
        kind = 1;
        this.viewModel = viewModel;
        this.topBarContent = topBarContent;
        this.primaryAction = primaryAction;
        this.onItemClick = onItemClick;
        this.onRename = onRename;
        this.onCountChanged = onCountChanged;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) arg;
                int changed = (Integer) arg2;
                // The flags reduce to two arguments, e.g. changed=3 passes (1, true) and changed=2
                // passes (0, false); when shouldExecute returns false, the whole body is replaced
                // by a single skipToGroupEnd call.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Collect the view model's events
                    Object scope = composer.nextSlot();
                    // Every nextSlot result below is compared with this sentinel, and a match
                    // means the slot holds nothing yet, so a fresh object is built; the reads
                    // happen in a fixed sequence, so each one gets back the object stored at its
                    // own position.
                    ArrangementSpec emptyScope = ComposeDefaults2.EMPTY;
                    if (scope == emptyScope) {
                        scope = SdkHelpers.attachNewSink(composer);
                    }
                    MutexRequestGate coroutineScope = (MutexRequestGate) scope;
                    ProgressEffectViewModel vm = viewModel;
                    // Collects vm.eventFlow in the scope taken from the first slot; the same scope
                    // is later wrapped in the TopBarContent lambda of the scaffold.
                    FlowEffectHelper.launchIn(coroutineScope, vm.eventFlow, composer, 6);

                    // editingTitle state
                    Object editingTitle = composer.nextSlot();
                    if (editingTitle == emptyScope) {
                        // The rename cell starts as null, which keeps the rename dialog closed;
                        // once it holds a ChapterItem, that item's title is passed to the dialog.
                        editingTitle = ComposeUtils2.createSnapshotState(null);
                        composer.updateValue(editingTitle);
                    }
                    MutableCell titleState = (MutableCell) editingTitle;

                    // editing dialog
                    ChapterItem titleDialog = (ChapterItem) titleState.getValue();
                    if (titleDialog != null) {
                        composer.startReplaceableGroup(1083459697);
                        ChapterItem dialogState = (ChapterItem) titleState.getValue();
                        dialogState.getClass();
                        String text = dialogState.title;
                        Object slot = composer.nextSlot();
                        if (slot == emptyScope) {
                            // Built only when the slot is empty, so the same ValueAction over
                            // titleState is reused as the dismiss callback on later passes.
                            slot = new ValueAction(titleState, 1);
                            composer.updateValue(slot);
                        }
                        ActionCallback2 onDismiss = (ActionCallback2) slot;

                        // dialog confirm callback
                        BinaryFunction updateTitle = onRename;
                        boolean changedUpdate = composer.changed(updateTitle);
                        Object slot2 = composer.nextSlot();
                        // Rebuilt whenever onRename differs from what the composer last recorded,
                        // so the cached ChapterTitleAction never pairs titleState with an older
                        // onRename.
                        if (changedUpdate || slot2 == emptyScope) {
                            slot2 = new ChapterTitleAction(updateTitle, titleState, 0);
                            composer.updateValue(slot2);
                        }
                        UnaryFunction onConfirm = (UnaryFunction) slot2;
                        GraphicsUtils.showTextFieldDialog(
                                "编辑", "章节名称", text, null, null, onDismiss, onConfirm,
                                composer, 196662, 24
                        );
                        composer.endGroup(false);
                    } else {
                        // An empty group with its own key keeps a group present in both branches
                        // of the dialog check.
                        composer.startReplaceableGroup(1083802774);
                        composer.endGroup(false);
                    }

                    // Collect uiState from viewModel
                    MutableCell uiStateState = TraceUtil.PreviewStateHolder(vm.uiStateFlow, composer, 0);

                    // creatingChapter state
                    Object creatingChapter = composer.nextSlot();
                    if (creatingChapter == emptyScope) {
                        // Starts as FALSE, so the count dialog stays closed until this cell is set
                        // to TRUE; the cell is later passed to the scaffold content lambda.
                        creatingChapter = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer.updateValue(creatingChapter);
                    }
                    MutableCell createState = (MutableCell) creatingChapter;

                    // create chapter dialog
                    Boolean creatingState = (Boolean) createState.getValue();
                    if (creatingState) {
                        composer.startReplaceableGroup(1083976033);

                        ChapterUiState dialogState = (ChapterUiState) uiStateState.getValue();
                        // The dialog starts from the current chapter count, e.g. a uiState with 12
                        // chapters gives initialCount 12.
                        int initialCount = dialogState.chapters.size();

                        // dialog dismiss
                        Object slot = composer.nextSlot();
                        if (slot == emptyScope) {
                            slot = new ValueAction(createState, 2);
                            composer.updateValue(slot);
                        }
                        ActionCallback2 onDismiss = (ActionCallback2) slot;

                        // dialog confirm callback
                        BinaryFunction createCallback = onCountChanged;
                        boolean changedCb = composer.changed(createCallback);
                        Object slot2 = composer.nextSlot();
                        // As with the rename dialog, ItemCountCallback is rebuilt whenever
                        // onCountChanged changes, so it always pairs the current callback with
                        // createState.
                        if (changedCb || slot2 == emptyScope) {
                            slot2 = new ItemCountCallback(createCallback, createState);
                            composer.updateValue(slot2);
                        }
                        BinaryFunction onIntConfirm = (BinaryFunction) slot2;

                        ComposeUtils3.showCountDialog(initialCount, 48, onDismiss, onIntConfirm, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1084303734);
                        composer.endGroup(false);
                    }

                    // Loading indicator
                    boolean isLoading = ((ChapterUiState) uiStateState.getValue()).isLoading;
                    // While uiState reports loading, a spacer with all six float arguments at zero
                    // is emitted in its own group; otherwise an empty group with a different key
                    // is opened and closed.
                    if (isLoading) {
                        composer.startReplaceableGroup(1084341740);
                        GraphicsUtils.addSpacer(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1084382102);
                        composer.endGroup(false);
                    }

                    // Scaffold content
                    ActionCallback2 topBar = topBarContent;
                    ActionCallback2 bottomBar = primaryAction;

                    // Three composable lambdas fill the scaffold: one wraps topBarContent, and one
                    // wraps the coroutine scope from the first slot. The content lambda receives
                    // uiState, onItemClick, primaryAction, secondaryAction and the two cells that
                    // decide whether the dialogs above are shown.
                    AlignmentKey.showScaffold(
                            null, ComposableFactory.composableLambda(2066317808, new ComposeLambda(15, topBar), composer),
                            null, ComposableFactory.composableLambda(-1544688782, new TopBarContent(coroutineScope, 2), composer), null,
                            0L, 0L, null,
                            ComposableFactory.composableLambda(1693558330, new ComposeScreenLambda(
                                    uiStateState, onItemClick, bottomBar, titleState, secondaryAction, createState), composer),
                            composer, 100666416, 245
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                UiComposer composer = (UiComposer) arg;
                ((Integer) arg2).getClass();
                int key = ComposeKeys.computeKey(9);
                ComposeUtils3.renderContent(
                        viewModel, topBarContent, primaryAction, onItemClick, onRename, onCountChanged, secondaryAction, composer, key
                );
                return UnitValue.INSTANCE;
            }
        }
    }
}
