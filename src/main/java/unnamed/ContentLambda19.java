/*
 * Composable callback whose selector, fixed by the constructor, decides what o does: it either
 * builds the editor screen for a RelevantEditorViewModel or passes the same view model, action and
 * onClose to TextAppender.ViewModelHost. The screen branch collects uiStateFlow and keeps a dialog
 * flag and editable copies of relevant and reverseRelevant in composer slots. It wires back
 * handling and the childFlowView events to onClose, then lays out a scaffold. A confirm dialog and
 * a loading indicator are added after the scaffold when their conditions hold. Both branches
 * return nra.a.
 */
package unnamed;

public final class ContentLambda19 implements l44 {
    /**
     * 0, set by the three-argument constructor, runs the screen branch in o; 1, set by the
     * four-argument constructor, runs the delegating default branch.
     */
    public final int selector;
    public final RelevantEditorViewModel args;
    public final h44 onClose;
    public final ComposeAction content;

    /**
     * The argument order here is action before onClose, the reverse of the other constructor.
     */
    public ContentLambda19(RelevantEditorViewModel relevantEditorViewModel, ComposeAction composeAction, h44 onClose, int variant) {
        this.selector = 1;
        this.args = relevantEditorViewModel;
        this.content = composeAction;
        this.onClose = onClose;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        int i = this.selector;
        nra unit = nra.a;
        h44 onClose = this.onClose;
        ComposeAction content = this.content;
        switch (i) {
            case 0:
                x54 composer = (x54) obj;
                int intValue = (Integer) obj2;
                // The body runs only when composer.O returns true for the low bits of the Integer
                // argument: 3 gives O(1, true) and 2 gives O(0, false). Otherwise composer.R() is
                // called instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    Object scopeSlot = composer.L();
                    EmptyMarker emptyMarker = ComposableCache.EMPTY;
                    // Each slot follows one pattern: read it with composer.L(), and build a value
                    // only when the slot is ComposableCache.EMPTY. Here an empty slot gets a scope
                    // from BundleFactory2.attachNewSink, and a filled slot is reused as the scope.
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) (scopeSlot == emptyMarker ? BundleFactory2.attachNewSink(composer) : scopeSlot);
                    RelevantEditorViewModel relevantEditorViewModel = this.args;
                    ViewState2 collectAsStateWithLifecycle = TraceUtil.PreviewStateHolder(relevantEditorViewModel.uiStateFlow, composer, 0);
                    Object dialogSlot = composer.L();
                    // The dialog flag starts at Boolean.FALSE and is created only for an EMPTY
                    // slot, so later passes keep whatever value it holds.
                    if (dialogSlot == emptyMarker) {
                        Object createSnapshotState = co3.C(Boolean.FALSE);
                        composer.i0(createSnapshotState);
                        dialogSlot = createSnapshotState;
                    }
                    mm6 mutableState = (mm6) dialogSlot;
                    boolean relevantChanged = composer.f(((RelevantEditorUiState) collectAsStateWithLifecycle.getValue()).relevant);
                    Object relevantSlot = composer.L();
                    // The editable copy of relevant is rebuilt from the current ui state whenever
                    // composer.f returns true for that value or the slot is EMPTY. A new relevant
                    // from uiStateFlow therefore replaces what this state held.
                    if (relevantChanged || relevantSlot == emptyMarker) {
                        Object createSnapshotState2 = co3.C(((RelevantEditorUiState) collectAsStateWithLifecycle.getValue()).relevant);
                        composer.i0(createSnapshotState2);
                        relevantSlot = createSnapshotState2;
                    }
                    mm6 mutableState2 = (mm6) relevantSlot;
                    boolean reverseChanged = composer.f(((RelevantEditorUiState) collectAsStateWithLifecycle.getValue()).reverseRelevant);
                    Object reverseSlot = composer.L();
                    // reverseRelevant follows the same rule in its own slot, rebuilt separately
                    // from relevant.
                    if (reverseChanged || reverseSlot == emptyMarker) {
                        Object createSnapshotState3 = co3.C(((RelevantEditorUiState) collectAsStateWithLifecycle.getValue()).reverseRelevant);
                        composer.i0(createSnapshotState3);
                        reverseSlot = createSnapshotState3;
                    }
                    mm6 mutableState3 = (mm6) reverseSlot;
                    ScrollHost.observeFlow(coroutineScope2, relevantEditorViewModel.parentFlowView, composer, 6);
                    Object backSlot = composer.L();
                    if (backSlot == emptyMarker) {
                        // Built once around the dialog flag and reused on every later pass.
                        backSlot = new StateFlagLambda(mutableState, 13);
                        composer.i0(backSlot);
                    }
                    SquareSheet.BackHandler(false, (ComposeAction) backSlot, composer, 48, 1);
                    EventFlow eventFlow = relevantEditorViewModel.childFlowView;
                    boolean onCloseChanged = composer.f(onClose);
                    Object effectSlot = composer.L();
                    // Rebuilt when composer.f returns true for onClose, so the lambda handed to
                    // collectFlow is made from the current onClose.
                    if (onCloseChanged || effectSlot == emptyMarker) {
                        effectSlot = new SuspendCallbackLambda(onClose, null, 10);
                        composer.i0(effectSlot);
                    }
                    ConfigureScaffold.collectFlow(eventFlow, null, (l44) effectSlot, composer, 0);
                    // The three composable lambdas take fixed numeric keys and receive the same
                    // mutableState, mutableState2 and mutableState3 objects used in this branch,
                    // not copies.
                    ScaffoldHost.show(null, ComposeLambdaFactory.rememberComposableLambda(899144877, new ComposeBlockLambda3(mutableState, relevantEditorViewModel, mutableState2, mutableState3, 12), composer), null, ComposeLambdaFactory.rememberComposableLambda(629979499, new ScopeContentLambda(coroutineScope2, 15), composer), null, 0L, 0L, null, ComposeLambdaFactory.rememberComposableLambda(820309923, new ComposeContentLambda6(relevantEditorViewModel, collectAsStateWithLifecycle, mutableState2, mutableState3, 11), composer), composer, 100666416, 245);
                    // Both branches call composer.Y with their own constant and then
                    // composer.p(false), so the call sequence has the same shape whether or not
                    // the dialog shows.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.Y(-57187396);
                        Object dismissSlot = composer.L();
                        if (dismissSlot == emptyMarker) {
                            dismissSlot = new StateFlagLambda(mutableState, 14);
                            composer.i0(dismissSlot);
                        }
                        ComposeAction dismissAction = (ComposeAction) dismissSlot;
                        boolean contentChanged = composer.f(content);
                        Object confirmSlot = composer.L();
                        // Remade when composer.f returns true for content, so the confirm handler
                        // is always built around the current action.
                        if (contentChanged || confirmSlot == emptyMarker) {
                            confirmSlot = new SearchClickHandler(3, content);
                            composer.i0(confirmSlot);
                        }
                        GraphicsUtils.confirmDialog(null, dismissAction, (ComposeAction) confirmSlot, composer, 48, 1);
                        composer.p(false);
                    } else {
                        composer.Y(-57074959);
                        composer.p(false);
                    }
                    if (((RelevantEditorUiState) collectAsStateWithLifecycle.getValue()).actionLoading) {
                        composer.Y(-57036953);
                        GraphicsUtils.loadingIndicator(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Y(-56996591);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            default:
                x54 composer2 = (x54) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked; the flags passed on come from
                // ComposeKeys.changedFlags(1).
                int changedFlags = ComposeKeys.changedFlags(1);
                TextAppender.ViewModelHost(this.args, content, onClose, composer2, changedFlags);
                return unit;
        }
    }

    public ContentLambda19(RelevantEditorViewModel relevantEditorViewModel, h44 onClose, ComposeAction composeAction) {
        this.selector = 0;
        this.args = relevantEditorViewModel;
        this.onClose = onClose;
        this.content = composeAction;
    }
}
