package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Id 0 forwards everything to the excerpt screen; the default branch builds that screen's body
 * inline.
 */
public final class ScreenContentLambda implements BinaryFunction {
    public final int id;
    public final BatchImportParams params;
    public final ExcerptViewModel2 viewModel;
    public final ActionCallback2 eventCallback;
    public final ActionCallback2 headerCallback;
    public final EntryWriter entryWriter;

    public ScreenContentLambda(ExcerptViewModel2 excerptViewModel2, BatchImportParams batchImportParams, ActionCallback2 actionCallback2, EntryWriter entryWriter, ActionCallback2 actionCallback22) {
        this.id = 1;
        this.viewModel = excerptViewModel2;
        this.params = batchImportParams;
        this.eventCallback = actionCallback2;
        this.entryWriter = entryWriter;
        this.headerCallback = actionCallback22;
    }

    public ScreenContentLambda(BatchImportParams batchImportParams, ExcerptViewModel2 excerptViewModel2, ActionCallback2 actionCallback2, ActionCallback2 actionCallback22, EntryWriter entryWriter, int i) {
        this.id = 0;
        this.params = batchImportParams;
        this.viewModel = excerptViewModel2;
        this.eventCallback = actionCallback2;
        this.headerCallback = actionCallback22;
        this.entryWriter = entryWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                GroupComposer composer = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // The flags value is fixed rather than taken from the caller.
                ChannelFactory.excerptScreen(this.params, this.viewModel, this.eventCallback, this.headerCallback, this.entryWriter, composer, ComposeKeys.updateChangedFlags(65));
                return UnitValue.INSTANCE;
            default:
                GroupComposer composer2 = (GroupComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the whole body when the low two bits equal 2 and bit 0 is clear.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer2.rememberedValue();
                    // The scope holder is created once on first composition and then read back
                    // from the composer's memory.
                    ScopeHolder scopeHolder = (ScopeHolder) (rememberedValue == ComposeDefaults2.EMPTY ? SdkHelpers.attachNewSink(composer2) : rememberedValue);
                    Object[] inputs = new Object[0];
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == ComposeDefaults2.EMPTY) {
                        rememberedValue2 = new InitialValueLambda(9);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Empty inputs mean the derived state is never recreated on recomposition.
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
                        rememberedValue4 = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    ObservableState mutableState3 = (ObservableState) rememberedValue4;
                    ExcerptViewModel2 excerptViewModel2 = this.viewModel;
                    ObservableState mutableState4 = FlowStates.rememberCollectedState(excerptViewModel2.excerpts, composer2, 0);
                    ObservableState mutableState5 = FlowStates.rememberCollectedState(excerptViewModel2.bookmarks, composer2, 0);
                    BatchImportParams batchImportParams = this.params;
                    boolean changed = composer2.changed(batchImportParams);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed || rememberedValue5 == ComposeDefaults2.EMPTY) {
                        // True only when both excerpts and reading times are non-empty; recomputed
                        // whenever the params change.
                        rememberedValue5 = Boolean.valueOf(!batchImportParams.excerpts.isEmpty() && !batchImportParams.readingTimes.isEmpty());
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    boolean booleanValue = ((Boolean) rememberedValue5).booleanValue();
                    boolean changedInstance = composer2.changedInstance(excerptViewModel2) | composer2.changedInstance(batchImportParams);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue6 == ComposeDefaults2.EMPTY) {
                        rememberedValue6 = new SaveActionLambda(excerptViewModel2, batchImportParams, null, 7);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    // Keyed on the params, so a new params value restarts the effect.
                    DashboardLayout.launchEffect((BinaryFunction) rememberedValue6, composer2, batchImportParams);
                    EventFlow deleteFlow = excerptViewModel2.deleteFlow;
                    ActionCallback2 actionCallback2 = this.eventCallback;
                    boolean changed2 = composer2.changed(actionCallback2);
                    EntryWriter entryWriter = this.entryWriter;
                    boolean changed3 = changed2 | composer2.changed(entryWriter);
                    Object rememberedValue7 = composer2.rememberedValue();
                    // Rebuilt when either the event callback or the entry writer changes, so the
                    // effect sees the current ones.
                    if (changed3 || rememberedValue7 == ComposeDefaults2.EMPTY) {
                        rememberedValue7 = new SuspendWork(actionCallback2, entryWriter, null, 1);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    EffectRunner.runEffect(deleteFlow, null, (BinaryFunction) rememberedValue7, composer2, 0);
                    CoroutineLauncherIo.launchCollector(scopeHolder, excerptViewModel2.refreshFlow, composer2, 6);
                    AlignmentKey.scaffold(null, ComposableFactory.composable(1777133199, new ComposeContentLambda7(this.headerCallback, excerptViewModel2, mutableState, mutableState2, mutableState3), composer2), null, ComposableFactory.composable(-1951300463, new ScopeLambda(scopeHolder, 10), composer2), null, 0L, 0L, null, ComposableFactory.composable(1779614041, new ExcerptEditorLambda(booleanValue, excerptViewModel2, mutableState, mutableState2, batchImportParams, mutableState4, mutableState5), composer2), composer2, 100666416, 245);
                    // Each conditional block opens a distinct keyed group and the else branch
                    // opens an empty one, keeping group order stable.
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
}
