/*
 * Composable body for a video excerpt editor, packaged as a two-argument function of a composer
 * and a changed-flags integer. Variant 0 keeps a request gate, a local editor state and several
 * callbacks in composer slots. It collects the view model's flows and lays out a scaffold, the
 * editor content and, while saving, an overlay. Variant 1 only passes the captured content, scope
 * and view model to ContentWrapper.renderWithState. The view model supplies the flows and
 * callbacks for both variants.
 */
package unnamed;

public final class ComposeContentLambda11 implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 from the three-argument constructor, 1 from the
     * four-argument one.
     */
    public final int tag;
    public final ActionCallback2 $content;
    public final UnaryFunction $scope;
    public final VideoExcerptEditorViewModel $state;

    // the last argument is ignored; this constructor always builds variant 1
    public ComposeContentLambda11(ActionCallback2 actionCallback2, UnaryFunction function1, VideoExcerptEditorViewModel videoExcerptEditorViewModel, int i) {
        this.tag = 1;
        this.$content = actionCallback2;
        this.$scope = function1;
        this.$state = videoExcerptEditorViewModel;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute approves; it gets the low flag bit and
                // whether the two low bits differ from 2, so flags 2 pass (0, false) and flags 3
                // pass (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UnaryFunction function1 = this.$scope;
                    ActionCallback2 actionCallback2 = this.$content;
                    RecomposeHandle recomposeScope = ComposeBoxes.getRecomposeScope(composer);
                    // Each rememberedValue call reads the next remembered slot, so these reads
                    // must happen in the same order on every pass; a slot equal to EMPTY holds
                    // nothing yet and gets a freshly built value.
                    Object rememberedValue = composer.rememberedValue();
                    ArrangementSpec empty = ComposeDefaults2.EMPTY;
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) (rememberedValue == empty ? SdkHelpers.attachNewSink(composer) : rememberedValue);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // The local EditorState holder starts from NullValueHolder.value and is
                        // stored once, so every later pass reuses the same MutableValue.
                        rememberedValue2 = ComposeUtils2.createSnapshotState(NullValueHolder.value);
                        composer.updateValue(rememberedValue2);
                    }
                    MutableValue mutableState = (MutableValue) rememberedValue2;
                    VideoExcerptEditorViewModel videoExcerptEditorViewModel = this.$state;
                    // Exposes the view model's editor state flow as a readable state; its value
                    // later supplies totalEp and ep.
                    ListState PreviewStateHolder = TraceUtil.PreviewStateHolder(videoExcerptEditorViewModel.editorStateFlow, composer, 0);
                    CoroutineLauncherIo.launchIn(mutexRequestGate, videoExcerptEditorViewModel.startState, composer, 6);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        // Depends only on mutableState, which never changes after creation, so it
                        // is built once without any change check.
                        rememberedValue3 = new MutableStateAction(mutableState, 17);
                        composer.updateValue(rememberedValue3);
                    }
                    SquareSheet.BackHandler(false, (ActionCallback2) rememberedValue3, composer, 48, 1);
                    // The suspend work captures function1, so it is rebuilt whenever the composer
                    // reports function1 changed; otherwise the stored instance is reused.
                    boolean changed = composer.changed(function1);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed || rememberedValue4 == empty) {
                        rememberedValue4 = new SuspendWork(function1, mutableState, null, 19);
                        composer.updateValue(rememberedValue4);
                    }
                    EffectRunner.run(videoExcerptEditorViewModel.endState, null, (BinaryFunction) rememberedValue4, composer, 0);
                    // Each scaffold slot is wrapped by rememberComposableLambda under its own
                    // fixed key; the content slot captures the local state, the recompose handle,
                    // the view model and the collected UI state.
                    AlignmentKey.Scaffold(null, ComposableFactory.rememberComposableLambda(613148823, new ComposeLambda13(25, mutableState, videoExcerptEditorViewModel), composer), null, ComposableFactory.rememberComposableLambda(-1828308967, new ComposeBlockLambda(mutexRequestGate, 16), composer), null, 0L, 0L, null, ComposableFactory.rememberComposableLambda(-1989948703, new ComposeContentLambda6(17, mutableState, recomposeScope, videoExcerptEditorViewModel, PreviewStateHolder), composer), composer, 100666416, 245);
                    // These values are read again on each pass, so the editor content below always
                    // gets the latest state and episode numbers.
                    EditorState editorState = (EditorState) mutableState.getValue();
                    int totalEp = ((VideoExcerptEditorUiState) PreviewStateHolder.getValue()).totalEp;
                    int ep = ((VideoExcerptEditorUiState) PreviewStateHolder.getValue()).ep;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new MutableStateAction(mutableState, 18);
                        composer.updateValue(rememberedValue5);
                    }
                    ActionCallback2 firstAction = (ActionCallback2) rememberedValue5;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new MutableStateAction(mutableState, 19);
                        composer.updateValue(rememberedValue6);
                    }
                    ActionCallback2 secondAction = (ActionCallback2) rememberedValue6;
                    // The three view-model callbacks are each rebuilt when changedInstance reports
                    // a different view model, keeping every callback bound to the current
                    // instance.
                    boolean stateChanged = composer.changedInstance(videoExcerptEditorViewModel);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (stateChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new EditorViewModelCallback(videoExcerptEditorViewModel, 4);
                        composer.updateValue(rememberedValue7);
                    }
                    UnaryFunction firstCallback = (UnaryFunction) rememberedValue7;
                    boolean stateChanged2 = composer.changedInstance(videoExcerptEditorViewModel);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (stateChanged2 || rememberedValue8 == empty) {
                        rememberedValue8 = new EditorViewModelCallback(videoExcerptEditorViewModel, 5);
                        composer.updateValue(rememberedValue8);
                    }
                    UnaryFunction secondCallback = (UnaryFunction) rememberedValue8;
                    boolean stateChanged3 = composer.changedInstance(videoExcerptEditorViewModel);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (stateChanged3 || rememberedValue9 == empty) {
                        rememberedValue9 = new EditorViewModelCallback(videoExcerptEditorViewModel, 0);
                        composer.updateValue(rememberedValue9);
                    }
                    UnaryFunction thirdCallback = (UnaryFunction) rememberedValue9;
                    // firstAction and secondAction act on the local editor state, while
                    // actionCallback2 is the caller's own content callback passed through
                    // unchanged.
                    ContentWrapper.render(editorState, totalEp, ep, firstAction, actionCallback2, secondAction, firstCallback, secondCallback, thirdCallback, composer, 199680);
                    // While saving is true the overlay is drawn inside its own replace group; the
                    // other branch opens and closes an empty group under a different key, so a
                    // group is paired in both cases.
                    if ((Boolean) TraceUtil.PreviewStateHolder(videoExcerptEditorViewModel.isSavingFlow, composer, 0).getValue()) {
                        composer.startReplaceGroup(-1448692379);
                        GraphicsUtils.drawOverlay(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1448652017);
                        composer.endGroup(false);
                    }
                } else {
                    // When shouldExecute refuses, the composer jumps past the group and none of
                    // the slot reads above happen.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer7 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The integer argument is only unboxed, which throws if it is null; the captured
                // values go to renderWithState with flags built from 1.
                ContentWrapper.renderWithState(this.$content, this.$scope, this.$state, composer7, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Builds variant 0, the full editor body.
     */
    public ComposeContentLambda11(VideoExcerptEditorViewModel videoExcerptEditorViewModel, UnaryFunction function1, ActionCallback2 actionCallback2) {
        this.tag = 0;
        this.$state = videoExcerptEditorViewModel;
        this.$scope = function1;
        this.$content = actionCallback2;
    }
}
