/*
 * Renders a collection detail screen through one invoke method, with kind choosing the branch.
 * Kind 0 wraps a kind-2 copy of itself in a scaffold. Kind 1 passes every stored argument to
 * CollectionDetailScreen.detailHost. Any other kind builds the screen directly: it reads
 * view-model state, routes the event flow to the six callbacks, lays out the scaffold and mark
 * sheet, and adds an optional dialog and loading overlay. Each branch that checks the composer
 * skips its group when the composer says there is nothing to run, and every branch returns the
 * unit value.
 */
package unnamed;

public final class CollectionDetailContent implements BinaryFunction {
    /**
     * Chooses the branch in invoke. The first constructor always stores 1; the second stores its
     * last argument.
     */
    public final int kind;
    public final CollectionViewModel viewModel;
    public final UnaryFunction onPlayClick;
    public final UnaryFunction onShareClick;
    public final UnaryFunction onFollowClick;
    public final UnaryFunction onCollectClick;
    public final ActionCallback2 onClose;
    public final UnaryFunction onItemClick;

    /**
     * Discards its last argument and always yields kind 1, the detailHost branch. In this
     * constructor onClose is the second parameter, not the sixth.
     */
    public CollectionDetailContent(CollectionViewModel viewModel, ActionCallback2 onClose, UnaryFunction onPlayClick, UnaryFunction onShareClick, UnaryFunction onFollowClick, UnaryFunction onCollectClick, UnaryFunction onItemClick, int i) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onPlayClick = onPlayClick;
        this.onShareClick = onShareClick;
        this.onFollowClick = onFollowClick;
        this.onCollectClick = onCollectClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the incoming changed mask decide whether the scaffold is
                // composed or the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The argument types match the second constructor with kind 2, so the scaffold
                    // body runs the default branch with the same view model and callbacks.
                    ConfigureScaffold.scaffold(null, ComposableFactory.composableLambda(1369373788, new CollectionDetailContent(this.viewModel, this.onPlayClick, this.onShareClick, this.onFollowClick, this.onCollectClick, this.onClose, this.onItemClick, 2), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is not used; a fixed 9 goes through updateChanged instead.
                int iUpdateChangedFlags = RenderDecor.updateChanged(9);
                CollectionDetailScreen.detailHost(this.viewModel, this.onClose, this.onPlayClick, this.onShareClick, this.onFollowClick, this.onCollectClick, this.onItemClick, composer2, iUpdateChangedFlags);
                return unit;
            }
            default: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object objL = composer3.rememberedValue();
                    EmptyMarker emptyMarker = ComposeDefaults2.empty;
                    // Reuses the stored scope. When the empty marker is returned, attachNewSink
                    // supplies a scope from the composer.
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) (objL == emptyMarker ? BundleFactory2.attachNewSink(composer3) : objL);
                    Object objL2 = composer3.rememberedValue();
                    // Selection state starts as NullHolder.EMPTY and is created only on the first
                    // pass; later passes read back the same StateBox.
                    if (objL2 == emptyMarker) {
                        objL2 = SnapshotStates.createState(NullHolder.EMPTY);
                        composer3.updateRemembered(objL2);
                    }
                    StateBox selectedItemState = (StateBox) objL2;
                    MonthlyStatsStore monthlyStatsStoreCreate = StoreRemember.create(0, 3, composer3);
                    CollectionViewModel collectionViewModel = this.viewModel;
                    // Each view-model source is wrapped by TraceUtil.rememberState so its current
                    // value can be read further down through getValue.
                    StateBox busyState = TraceUtil.rememberState(collectionViewModel.busyState, composer3, 0);
                    StateBox progressState = TraceUtil.rememberState(collectionViewModel.progressState, composer3, 0);
                    StateBox hasSelectionState = TraceUtil.rememberState(collectionViewModel.hasSelection, composer3, 0);
                    StateBox selectedCountState = TraceUtil.rememberState(collectionViewModel.selectedCount, composer3, 0);
                    ReadableState selectionState = TraceUtil.rememberState(collectionViewModel.selectionState, composer3, 0);
                    // Ties the view model's loadingFlow to the remembered coroutine scope.
                    CoroutineLauncherIo.launchEffect(coroutineScope2, collectionViewModel.loadingFlow, composer3, 6);
                    EventFlow eventFlow = collectionViewModel.events;
                    UnaryFunction onPlayClick = this.onPlayClick;
                    UnaryFunction onShareClick = this.onShareClick;
                    UnaryFunction onFollowClick = this.onFollowClick;
                    UnaryFunction onCollectClick = this.onCollectClick;
                    ActionCallback2 onClose = this.onClose;
                    UnaryFunction onItemClick = this.onItemClick;
                    // The non-short-circuit | calls changed on all six callbacks on every pass;
                    // with || the later calls would be skipped as soon as one returned true.
                    boolean zChanged = composer3.changed(onPlayClick) | composer3.changed(onShareClick) | composer3.changed(onFollowClick) | composer3.changed(onCollectClick) | composer3.changed(onClose) | composer3.changed(onItemClick);
                    Object objL3 = composer3.rememberedValue();
                    // The handler is rebuilt only on the first pass or when a callback differs, so
                    // collectEvents otherwise keeps receiving the same instance.
                    if (zChanged || objL3 == emptyMarker) {
                        objL3 = new ControlHandlers(onPlayClick, onShareClick, onFollowClick, onCollectClick, onClose, onItemClick, null, 1);
                        composer3.updateRemembered(objL3);
                    }
                    ConfigureScaffold.collectEvents(eventFlow, null, (BinaryFunction) objL3, composer3, 0);
                    ComposableLambda32 composableLambda32 = new ComposableLambda32(collectionViewModel, monthlyStatsStoreCreate, onClose, hasSelectionState, busyState, selectedCountState, selectedItemState, progressState, 14);
                    ReadableState busy = busyState;
                    // Four composable lambdas are built from the remembered objects. The first and
                    // last both receive the stats store and a state box (selectedItemState for the
                    // last), and the third reads the busy state.
                    ScreenScaffold.layout(null, ComposableFactory.composableLambda(2137416768, composableLambda32, composer3), null,
                            ComposableFactory.composableLambda(1500862146, new ScopedContent(coroutineScope2, 24), composer3),
                            ComposableFactory.composableLambda(-964898813, new StateContent(2, collectionViewModel, busy), composer3), 0L, 0L, null,
                            ComposableFactory.composableLambda(-1704422006, new ListContent(18, selectedItemState, collectionViewModel, monthlyStatsStoreCreate, progressState), composer3),
                            composer3, 100690992, 229);
                    MediaType mediaType = MediaType.VIDEO;
                    // These current values are read after the layout call and passed into
                    // markSheet below.
                    boolean isBusy = (Boolean) busy.getValue();
                    SelectedItem selectedItem = (SelectedItem) selectedItemState.getValue();
                    SelectionData selectionData = ((SelectionInfo) selectionState.getValue()).selection;
                    boolean viewModelChanged = composer3.changedInstance(collectionViewModel);
                    Object objL4 = composer3.rememberedValue();
                    if (viewModelChanged || objL4 == emptyMarker) {
                        // Bound reference to the view model's handleEvent, rebuilt only when the
                        // view-model instance changes.
                        objL4 = new MethodRef(1, collectionViewModel, CollectionViewModel.class, "handleEvent",
                                "handleEvent(Lcom/tornevia/android/bookbox/collectiondetail/CollectionDetailEvent;)V",
                                0, 16);
                        composer3.updateRemembered(objL4);
                    }
                    CallableRef eventHandler = (CallableRef) objL4;
                    Object objL5 = composer3.rememberedValue();
                    // Two setters over selectedItemState are stored once with no change key. The
                    // box they wrap is itself created only once.
                    if (objL5 == emptyMarker) {
                        objL5 = new StateSetter(selectedItemState, 21);
                        composer3.updateRemembered(objL5);
                    }
                    ActionCallback2 firstSetter = (ActionCallback2) objL5;
                    Object objL6 = composer3.rememberedValue();
                    if (objL6 == emptyMarker) {
                        objL6 = new StateSetter(selectedItemState, 22);
                        composer3.updateRemembered(objL6);
                    }
                    MarkSheets.markSheet(mediaType, isBusy, selectionData, selectedItem, firstSetter, (ActionCallback2) objL6, (UnaryFunction) eventHandler, composer3, 221190);
                    ReadableState dialogState = TraceUtil.rememberState(collectionViewModel.dialogState, composer3, 0);
                    // Both arms open and close a replace group with different keys, so toggling
                    // the dialog swaps one group for the other.
                    if ((DialogState) dialogState.getValue() != null) {
                        composer3.startReplaceGroup(1419730080);
                        // The dialog state is read three times, and each read is null-checked
                        // through getClass before its field is taken.
                        DialogState titleSource = (DialogState) dialogState.getValue();
                        titleSource.getClass();
                        String title = titleSource.title;
                        DialogState messageSource = (DialogState) dialogState.getValue();
                        messageSource.getClass();
                        String message = messageSource.message;
                        DialogState dismissSource = (DialogState) dialogState.getValue();
                        dismissSource.getClass();
                        boolean dismissible = dismissSource.dismissible;
                        // The action and handler are both keyed on the view-model instance, like
                        // the handleEvent reference above.
                        boolean actionChanged = composer3.changedInstance(collectionViewModel);
                        Object objL7 = composer3.rememberedValue();
                        if (actionChanged || objL7 == emptyMarker) {
                            objL7 = new ViewModelAction(collectionViewModel, 1);
                            composer3.updateRemembered(objL7);
                        }
                        ActionCallback2 dialogAction = (ActionCallback2) objL7;
                        boolean handlerChanged = composer3.changedInstance(collectionViewModel);
                        Object objL8 = composer3.rememberedValue();
                        if (handlerChanged || objL8 == emptyMarker) {
                            objL8 = new ViewModelHandler(9, collectionViewModel);
                            composer3.updateRemembered(objL8);
                        }
                        LayoutKit.messageDialog(title, message, dismissible, dialogAction, (UnaryFunction) objL8, composer3, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1420227878);
                        composer3.endGroup(false);
                    }
                    // Same group pattern for the loading overlay, drawn with all-zero float
                    // arguments whenever loadingVisible holds true.
                    if ((Boolean) TraceUtil.rememberState(collectionViewModel.loadingVisible, composer3, 0).getValue()) {
                        composer3.startReplaceGroup(1420335572);
                        LoadingOverlay.overlay(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer3, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1420383622);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Keeps the given kind. A value of 2, or any value other than 0 and 1, selects the self-built
     * screen branch.
     */
    public CollectionDetailContent(CollectionViewModel viewModel, UnaryFunction onPlayClick, UnaryFunction onShareClick, UnaryFunction onFollowClick, UnaryFunction onCollectClick, ActionCallback2 onClose, UnaryFunction onItemClick, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.onPlayClick = onPlayClick;
        this.onShareClick = onShareClick;
        this.onFollowClick = onFollowClick;
        this.onCollectClick = onCollectClick;
        this.onClose = onClose;
        this.onItemClick = onItemClick;
    }
}
