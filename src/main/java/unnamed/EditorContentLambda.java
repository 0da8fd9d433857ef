/*
 * Serves as a two-argument content function with two behaviours, picked by which constructor built
 * it. The four-argument constructor gives mode 0, which composes the editor screen: it remembers a
 * gate, a loading state and several callbacks across recompositions, then shows a sheet and hooks
 * up the toast and event flows. It then renders the content and loading parts from the view
 * model's state, plus a spacer while the loading flag is true. The five-argument constructor gives
 * mode 1, which passes the same four fields back into CoroutineScopeFactory.contentWithFlags with
 * freshly computed flags.
 */
package unnamed;

public final class EditorContentLambda implements BinaryFunction {
    public final BinaryFunction content;
    public final int mode;
    public final ActionCallback2 onAction;
    public final UnaryFunction onEvent;
    public final CrewEditorViewModel viewModel;

    /**
     * Whatever int is passed, this constructor sets mode 1, so invoke takes the default branch.
     */
    public EditorContentLambda(CrewEditorViewModel crewEditorViewModel, ActionCallback2 actionCallback2, UnaryFunction unaryFunction, BinaryFunction binaryFunction, int i) {
        this.mode = 1;
        this.viewModel = crewEditorViewModel;
        this.onAction = actionCallback2;
        this.onEvent = unaryFunction;
        this.content = binaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        UnitValue r2 = UnitValue.INSTANCE;
        CrewEditorViewModel crewEditorViewModel = this.viewModel;
        BinaryFunction binaryFunction = this.content;
        ActionCallback2 actionCallback2 = this.onAction;
        UnaryFunction unaryFunction = this.onEvent;
        switch (i) {
            case 0:
                ComposerSession composer = (ComposerSession) obj;
                // The int's low bits decide whether the body runs: for 2, shouldExecute gets (0,
                // false); for 3, it gets (1, true). If it returns false, the group is skipped as a
                // whole.
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each rememberedValue() call reads the next remembered slot in order, so
                    // these calls must stay in the same order on every pass or slots would be read
                    // as the wrong types.
                    Object rememberedValue = composer.rememberedValue();
                    ArrangementSpec empty = ComposeDefaults2.EMPTY;
                    // The EMPTY sentinel marks a slot with nothing stored yet, which is the first
                    // composition; only then is a new object built.
                    if (rememberedValue == empty) {
                        rememberedValue = BundleFactory2.attachNewSink(composer);
                    }
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // The loading state starts as DefaultLoadingValue and is shared by the
                        // four LambdaWrapper callbacks tagged 20 to 23 below, so they all act on
                        // the same state.
                        rememberedValue2 = ComposeUtils2.createSnapshotState(DefaultLoadingValue.INSTANCE);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableState mutableState = (MutableState) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new LambdaWrapper(mutableState, 20);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    SquareSheet.show(false, (ActionCallback2) rememberedValue3, composer, 48, 1);
                    EventFlow eventFlow = crewEditorViewModel.toastFlow;
                    // Using | rather than || means composer.changed runs for both onEvent and
                    // content on every pass; the handler is rebuilt when either one reports a
                    // change.
                    boolean changed = composer.changed(unaryFunction);
                    boolean changed2 = changed | composer.changed(binaryFunction);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new EventHandlerLambda(unaryFunction, binaryFunction, null, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // Collects the view model's toast flow with the remembered handler, so toasts
                    // reach onEvent and content.
                    EffectRunner.run(eventFlow, null, (BinaryFunction) rememberedValue4, composer, 0);
                    CoroutineLauncherIo.launch(mutexRequestGate, crewEditorViewModel.eventFlow, composer, 6);
                    CrewUiState uiState = (CrewUiState) TraceUtil.PreviewStateHolder(crewEditorViewModel.uiState, composer, 0).getValue();
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new LambdaWrapper(mutableState, 21);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ActionCallback2 actionCallback22 = (ActionCallback2) rememberedValue5;
                    // The handleEvent binding is rebuilt when the view model instance changes, so
                    // it never stays bound to an old view model.
                    boolean changed3 = composer.changedInstance(crewEditorViewModel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed3 || rememberedValue6 == empty) {
                        SwitchLambda2 handler = new SwitchLambda2(1, crewEditorViewModel, CrewEditorViewModel.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/celebrityeditor/CelebrityEditorEvent;)V", 0, 20);
                        composer.updateRememberedValue(handler);
                        rememberedValue6 = handler;
                    }
                    // The content part gets the current UI state, the gate, the outer onAction,
                    // the tag-21 callback and the view-model event binding.
                    CoroutineScopeFactory.content(uiState, mutexRequestGate, actionCallback2, actionCallback22, (UnaryFunction) (AppRestarter) rememberedValue6, composer, 3120);
                    // The loading part reads the same state that the tag-20, 22 and 23 wrappers
                    // were built on.
                    LoadingValue loadingValue = (LoadingValue) mutableState.getValue();
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new LambdaWrapper(mutableState, 22);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ActionCallback2 actionCallback23 = (ActionCallback2) rememberedValue7;
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new LambdaWrapper(mutableState, 23);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    ActionCallback2 actionCallback24 = (ActionCallback2) rememberedValue8;
                    boolean changed4 = composer.changedInstance(crewEditorViewModel);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed4 || rememberedValue9 == empty) {
                        SwitchLambda2 handler2 = new SwitchLambda2(1, crewEditorViewModel, CrewEditorViewModel.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/celebrityeditor/CelebrityEditorEvent;)V", 0, 21);
                        composer.updateRememberedValue(handler2);
                        rememberedValue9 = handler2;
                    }
                    // The loading part gets its own handleEvent binding, in a separate remembered
                    // slot rebuilt on the same view-model change rule.
                    CoroutineScopeFactory.loading(loadingValue, actionCallback23, actionCallback2, actionCallback24, (UnaryFunction) (AppRestarter) rememberedValue9, composer, 3120);
                    if ((Boolean) TraceUtil.PreviewStateHolder(crewEditorViewModel.loading, composer, 0).getValue()) {
                        // The two branches open groups with different keys, so the composer can
                        // tell the spacer branch from the empty branch when the loading flag
                        // flips.
                        composer.startReplaceableGroup(114631597);
                        GraphicsUtils.spacer(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(114671959);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return r2;
            default:
                ComposerSession composer2 = (ComposerSession) obj;
                ((Integer) obj2).getClass();
                // This branch only checks that the second argument is not null; it does not use
                // its value, and the flags come from the constant 9 instead.
                int i2 = ComposeKeys.updateChangedFlags(9);
                CoroutineScopeFactory.contentWithFlags(crewEditorViewModel, actionCallback2, unaryFunction, binaryFunction, composer2, i2);
                return r2;
        }
    }

    /**
     * Gives mode 0, the branch that composes the full editor body.
     */
    public EditorContentLambda(CrewEditorViewModel crewEditorViewModel, UnaryFunction unaryFunction, BinaryFunction binaryFunction, ActionCallback2 actionCallback2) {
        this.mode = 0;
        this.viewModel = crewEditorViewModel;
        this.onEvent = unaryFunction;
        this.content = binaryFunction;
        this.onAction = actionCallback2;
    }
}
