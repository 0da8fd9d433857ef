/*
 * Composable content for the reading-time editor, in two kinds. Kind 0 builds the whole screen. It
 * remembers the list of reading statuses, a request gate and a dialog state, and collects the view
 * model's state flows, event flow and messages. It then handles back presses, lays out a scaffold
 * with three composable slots, and shows any open dialog and a loading indicator. Kind 1 only
 * forwards its fields to ReadingTimeEditorUi.editorScreen. Callbacks stored in the composer are
 * rebuilt when the values they capture change, so they follow the current view model and
 * navigator.
 */
package unnamed;

import java.util.List;

public final class ReadingTimeEditorContent implements BinaryFunction {
    public final int kind;
    public final ProgressEditViewModel viewModel;
    public final BinaryFunction onDismiss;
    public final ComposeLambda10 onEvent;
    public final ShareTarget navigator;
    public final ActionCallback2 onClose;

    public ReadingTimeEditorContent(ProgressEditViewModel viewModel, BinaryFunction onDismiss, ComposeLambda10 onEvent, ShareTarget navigator, ActionCallback2 onClose) {
        super();
        this.kind = 0;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.navigator = navigator;
        this.onClose = onClose;
    }

    /**
     * This constructor always yields kind 1; its parameter order differs from that of the first
     * constructor.
     */
    public ReadingTimeEditorContent(ShareTarget navigator, ProgressEditViewModel viewModel, ActionCallback2 onClose, ComposeLambda10 onEvent, BinaryFunction onDismiss, int kind) {
        this.kind = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping; e.g. changed 2 gives (2 & 3) == 2, so skipping is allowed.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The rememberedValue calls below carry no key, so they must keep the same
                        // order and count on every run for each one to get back its own value.
                        Object cachedList = composer.rememberedValue();
                        ArrangementSpec empty = ComposeDefaults2.EMPTY;
                        if (cachedList == empty) {
                            // The status order here is the order the screen receives in list.
                            cachedList = DashboardLayout.listOf(new ReadingStatus[]{ReadingStatus.WANT_TO, ReadingStatus.WATCHING, ReadingStatus.COMPLETED, ReadingStatus.PAUSED, ReadingStatus.DROPPED});
                            composer.updateRememberedValue(cachedList);
                        }
                        List list = (List) cachedList;
                        Object cachedGate = composer.rememberedValue();
                        // When nothing is remembered, the gate comes from SdkHelpers.rememberGate
                        // rather than being stored by this code.
                        MutexRequestGate gate = (MutexRequestGate) (cachedGate == empty ? SdkHelpers.rememberGate(composer) : cachedGate);
                        Object cachedDialog = composer.rememberedValue();
                        if (cachedDialog == empty) {
                            // The dialog state starts at NoDialog; the back handler and the
                            // dismiss setter below change it.
                            cachedDialog = ComposeUtils2.mutableStateOf(NoDialog.INSTANCE);
                            composer.updateRememberedValue(cachedDialog);
                        }
                        ObservableState dialogState = (ObservableState) cachedDialog;
                        ProgressEditViewModel viewModel = this.viewModel;
                        ObservableState recordState = TraceUtil.PreviewStateHolder(viewModel.recordState, composer, 0);
                        ImageWithLabel uiState = TraceUtil.PreviewStateHolder(viewModel.uiState, composer, 0);
                        ObservableState draftState = TraceUtil.PreviewStateHolder(viewModel.draftState, composer, 0);
                        EventFlow events = viewModel.events;
                        BinaryFunction onDismiss = this.onDismiss;
                        boolean dismissChanged = composer.changed(onDismiss);
                        ComposeLambda10 onEvent = this.onEvent;
                        boolean handlersChanged = dismissChanged | composer.changed(onEvent);
                        Object cachedHandler = composer.rememberedValue();
                        // Rebuilt when either onDismiss or onEvent changes, so events from the
                        // view model reach the current handlers.
                        if (handlersChanged || cachedHandler == empty) {
                            cachedHandler = new EventHandlerLambda(onDismiss, onEvent, null, 15);
                            composer.updateRememberedValue(cachedHandler);
                        }
                        EffectRunner.collectEvents(events, null, (BinaryFunction) cachedHandler, composer, 0);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        ShareTarget navigator = this.navigator;
                        // The navigation effect is rebuilt when either the view model or the
                        // navigator instance changes, and navigator also keys launchedEffect.
                        boolean effectChanged = viewModelChanged | composer.changedInstance(navigator);
                        Object cachedEffect = composer.rememberedValue();
                        if (effectChanged || cachedEffect == empty) {
                            cachedEffect = new NavigatorEffectLambda(viewModel, navigator, null, 16);
                            composer.updateRememberedValue(cachedEffect);
                        }
                        DashboardLayout.launchedEffect((BinaryFunction) cachedEffect, composer, navigator);
                        // Messages from the view model are routed through the remembered gate.
                        ScrollHost.collectMessages(gate, viewModel.messages, composer, 6);
                        Object cachedBack = composer.rememberedValue();
                        if (cachedBack == empty) {
                            cachedBack = new DialogStateSetter(dialogState, 4);
                            composer.updateRememberedValue(cachedBack);
                        }
                        // Back presses run DialogStateSetter with tag 4 against the dialog state.
                        SquareSheet.handleBack(false, (ActionCallback2) cachedBack, composer, 48, 1);
                        ProgressEditViewModel viewModelRef;
                        AlignmentKey.scaffold(null, ComposableFactory.composableLambda(497418429, new ComposeContentLambda8(navigator, dialogState, viewModel, 2), composer), null,
                                ComposableFactory.composableLambda(-291389249, new GateContentLambda(gate, 12), composer), null, 0L, 0L, null,
                                ComposableFactory.composableLambda(1011893639, new ComposeScreenLambda(viewModelRef = viewModel, recordState, uiState, draftState, dialogState, list, 11), composer), composer, 100666416, 245);
                        // The dialog value is read here, after the scaffold slots have captured
                        // dialogState, and it decides which editor dialog shows.
                        DialogState dialog = (DialogState) dialogState.getValue();
                        Object cachedDismiss = composer.rememberedValue();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new DialogStateSetter(dialogState, 5);
                            composer.updateRememberedValue(cachedDismiss);
                        }
                        ActionCallback2 dismissDialog = (ActionCallback2) cachedDismiss;
                        boolean referenceChanged = composer.changedInstance(viewModelRef);
                        Object cachedReference = composer.rememberedValue();
                        if (referenceChanged || cachedReference == empty) {
                            // Wraps viewModelRef.handleEvent as a one-argument function, rebuilt
                            // whenever the view model instance changes.
                            cachedReference = new MethodReferenceLambda(1, viewModelRef, ProgressEditViewModel.class, "handleEvent",
                                    "handleEvent(Lcom/tornevia/android/bookbox/readingtimeeditor/ReadingTimeEditorEvent;)V",
                                    0, 10);
                            composer.updateRememberedValue(cachedReference);
                        }
                        UnaryFunction handleEvent = (UnaryFunction) (AppRestarter) cachedReference;
                        ReadingTimeEditorUi.editorDialogs(dialog, dismissDialog, onClose, handleEvent, composer, 48);
                        // The two branches use distinct group keys so the composer tells the
                        // loading and idle states apart; the idle group is left empty.
                        if (((ReadingTimeEditorState) uiState.getValue()).loading) {
                            composer.startGroup(-1019383777);
                            GraphicsUtils.loadingIndicator(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1019343415);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    // Kind 1 only null-checks the change mask and passes fixed flags from
                    // changedFlags(73) in its place.
                    int flags = ComposeKeys.changedFlags(73);
                    ReadingTimeEditorUi.editorScreen(this.navigator, this.viewModel, onClose, this.onEvent, this.onDismiss, composer, flags);
                    return unit;
                }
        }
    }
}
