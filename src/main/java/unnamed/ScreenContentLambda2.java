package unnamed;

/**
 * Composable content for the booklist editor screen. Kind 0 builds the whole screen, and kind 1
 * delegates to CardWidgets.screenContent. Kind 0 gets a task scope and the draft state, keeps a
 * remembered dialog flag, and shows SquareSheet. It then launches the selected-state flow,
 * collects name events into the scope function, and lays out a Scaffold from three composable
 * lambdas. After that it adds the dialog and a Spacer only while their flags are set. Each
 * rememberedValue call reads the next slot in order, so adding, removing or reordering these calls
 * shifts every later slot.
 */
public final class ScreenContentLambda2 implements BinaryFunction {
    public final int kind;
    public final BooklistEditorViewModel state;
    public final UnaryFunction scope;
    public final ActionCallback2 content;

    public ScreenContentLambda2(BooklistEditorViewModel booklistEditorViewModel, UnaryFunction unaryFunction, ActionCallback2 actionCallback2) {
        this.kind = 0;
        this.state = booklistEditorViewModel;
        this.scope = unaryFunction;
        this.content = actionCallback2;
    }

    /**
     * The int argument is ignored; this constructor always sets kind 1.
     */
    public ScreenContentLambda2(ActionCallback2 actionCallback2, UnaryFunction unaryFunction, BooklistEditorViewModel booklistEditorViewModel, int i) {
        this.kind = 1;
        this.content = actionCallback2;
        this.scope = unaryFunction;
        this.state = booklistEditorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposeDefaults2.EMPTY;
                    // An existing slot value is reused as the scope; only an EMPTY slot calls
                    // SdkHelpers.attachNewSink.
                    TaskScope coroutineScope = (TaskScope) (remembered == empty ? SdkHelpers.attachNewSink(composer) : remembered);
                    ValueState draftState = TraceUtil.PreviewStateHolder(this.state.draftStateFlow, composer, 0);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        // The dialog flag is created once and starts false. It keeps its value
                        // across recompositions because it lives in a remembered slot.
                        remembered2 = StateFactory.createState(Boolean.FALSE);
                        composer.updateRememberedValue(remembered2);
                    }
                    ValueState dialogVisible = (ValueState) remembered2;
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        // Built only on the first composition. Its one input is the remembered
                        // dialog state, which keeps the same identity, so there is nothing to
                        // invalidate. InsertAction 28 and 29 both wrap this same state.
                        remembered3 = new InsertAction(dialogVisible, 28);
                        composer.updateRememberedValue(remembered3);
                    }
                    SquareSheet.show(false, (ActionCallback2) remembered3, composer, 48, 1);
                    CoroutineLauncherIo.launch(coroutineScope, this.state.selectedStateFlow, composer, 6);
                    EventFlow eventFlow = this.state.nameStateFlow;
                    boolean scopeChanged = composer.changedInstance(this.scope);
                    Object remembered4 = composer.rememberedValue();
                    // The collector lambda is rebuilt when the scope function instance changes, so
                    // events always reach the current function.
                    if (scopeChanged || remembered4 == empty) {
                        remembered4 = new EffectLambda(this.scope, null, 3);
                        composer.updateRememberedValue(remembered4);
                    }
                    EffectRunner.collectEffect(eventFlow, null, (BinaryFunction) remembered4, composer, 0);
                    ScaffoldHost.Scaffold(null,
                            ComposableFactory.composableLambda(1746095966, new ComposeContent3(draftState, dialogVisible, this.state, 19), composer),
                            null,
                            ComposableFactory.composableLambda(1991903840, new GateLambda(coroutineScope, 26), composer),
                            null, 0L, 0L, null,
                            ComposableFactory.composableLambda(-697787608, new ComposeScreens(1, this.state, draftState), composer),
                            composer, 100666416, 245);
                    // Each branch opens and closes its own group with a distinct key, so the two
                    // outcomes occupy different groups even when the else branch emits nothing.
                    if ((Boolean) dialogVisible.getValue()) {
                        composer.startReplaceGroup(925099247);
                        Object remembered5 = composer.rememberedValue();
                        if (remembered5 == empty) {
                            remembered5 = new InsertAction(dialogVisible, 29);
                            composer.updateRememberedValue(remembered5);
                        }
                        ActionCallback2 dismissAction = (ActionCallback2) remembered5;
                        boolean contentChanged = composer.changedInstance(this.content);
                        Object remembered6 = composer.rememberedValue();
                        // The confirm callback is rebuilt when the content callback instance
                        // changes, while the dismiss action stays in its first slot.
                        if (contentChanged || remembered6 == empty) {
                            remembered6 = new Callback2(1, this.content);
                            composer.updateRememberedValue(remembered6);
                        }
                        GraphicsUtils.showDialog(null, dismissAction, (ActionCallback2) remembered6, composer, 48, 1);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(925184776);
                        composer.endReplaceGroup(false);
                    }
                    // The save flag is read from its flow on every composition, and the Spacer,
                    // with all-zero sizes, is added only while the flag is true.
                    if ((Boolean) TraceUtil.PreviewStateHolder(this.state.saveStateFlow, composer, 0).getValue()) {
                        composer.startReplaceGroup(925284286);
                        GraphicsUtils.Spacer(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(925324648);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The incoming flags are only checked for null, and the delegate receives
                // ChangedFlags.update(1) in their place.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                CardWidgets.screenContent(this.content, this.scope, this.state, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
