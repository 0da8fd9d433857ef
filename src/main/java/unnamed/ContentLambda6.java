/*
 * Holds a view model, a content callback and two click callbacks, and when invoked with a composer
 * and an integer of change flags it runs one of two bodies, chosen by which constructor built it.
 * The first constructor selects a body that builds a screen from values cached on the composer,
 * feeding view-model flows, cached callbacks and the supplied callbacks into a render call, a
 * layout call and a dispatch call. The second constructor selects a body that passes all four
 * captured values and a computed flag to ChannelFactory.show. Both bodies return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda6 implements BinaryFunction {
    public final BinaryFunction $content;
    public final ActionCallback2 $onBackupClick;
    public final ActionCallback2 $onSelectClick;
    public final BookMarkViewModel $state;
    /**
     * Set only by the constructors: 0 from the first and 1 from the second. invoke sends every
     * value other than 0 to the forwarding branch.
     */
    public final int $$caseIndex;

    /**
     * This constructor selects the screen-building case. The other constructor takes the same four
     * values in a different order, plus an int that is never stored.
     */
    public ContentLambda6(BookMarkViewModel state, BinaryFunction content, ActionCallback2 onBackupClick, ActionCallback2 onSelectClick) {
        this.$$caseIndex = 0;
        this.$state = state;
        this.$content = content;
        this.$onBackupClick = onBackupClick;
        this.$onSelectClick = onSelectClick;
    }

    public ContentLambda6(ActionCallback2 onBackupClick, BinaryFunction content, ActionCallback2 onSelectClick, BookMarkViewModel state, int i) {
        this.$$caseIndex = 1;
        this.$onBackupClick = onBackupClick;
        this.$content = content;
        this.$onSelectClick = onSelectClick;
        this.$state = state;
    }

    // Case 0 builds the bookmark screen; the other case forwards to the screen entry point.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.$$caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = (Integer) p1;
                // The two arguments come from the flag bits. With changed = 2, changed & 1 is 0
                // and changed & 3 equals 2, so the second argument is false. With changed = 3 the
                // first argument is 1 and the second is true. When shouldRun returns false,
                // skipRest at the end replaces the whole body.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Each rememberedValue read is compared with the EMPTY sentinel. A match means
                    // no value is stored yet, so one is created and stored with
                    // updateRememberedValue. Each result is then cast to one fixed type, so these
                    // reads and stores must keep their order.
                    Object present = composer.rememberedValue();
                    EmptySentinel empty = ComposeDefaults2.EMPTY;
                    if (present == empty) {
                        // The first run stores MediaType.BOOK. Later runs that find a stored value
                        // reuse it, and the layout and dispatch calls below both receive it.
                        present = MediaType.BOOK;
                        composer.updateRememberedValue(present);
                    }
                    MediaType mediaType = (MediaType) present;
                    Object gateValue = composer.rememberedValue();
                    // The gate is taken from the slot, or from SdkHelpers.attachNewSink when the
                    // slot is empty. It is passed to the collectionsFlow launch and to the
                    // ScopeContent header.
                    MutexRequestGate gate = (MutexRequestGate) (gateValue == empty ? SdkHelpers.attachNewSink(composer) : gateValue);
                    Object screenValue = composer.rememberedValue();
                    if (screenValue == empty) {
                        // The screen state starts from DefaultScreenData.INSTANCE. It is shared by
                        // both InsertAction instances and ComposeContent3, and by BodyContent, and
                        // its current value is read again after layout.
                        screenValue = ComposeUtils2.createSnapshotState(DefaultScreenData.INSTANCE);
                        composer.updateRememberedValue(screenValue);
                    }
                    ObservableState screenState = (ObservableState) screenValue;
                    BookMarkViewModel state = this.$state;
                    // The uiState is observed from the view model's uiStateFlow and handed to both
                    // the ComposeContent3 and BodyContent builders.
                    ObservableState uiState = TraceUtil.PreviewStateHolder(state.uiStateFlow, composer, 0);
                    Object insertValue = composer.rememberedValue();
                    if (insertValue == empty) {
                        // This action is built once around screenState with argument 22. A second
                        // InsertAction, built with 23, is cached further down for DispatchContent.
                        insertValue = new InsertAction(screenState, 22);
                        composer.updateRememberedValue(insertValue);
                    }
                    SquareSheet.render(false, (ActionCallback2) insertValue, composer, 48, 1);
                    // Collects the view model's collectionsFlow through the gate obtained above.
                    CoroutineLauncherIo.launch(gate, state.collectionsFlow, composer, 6);
                    EventFlow eventFlow = state.eventFlow;
                    BinaryFunction content = this.$content;
                    boolean contentChanged = composer.changed(content);
                    Object eventHandler = composer.rememberedValue();
                    // The handler is rebuilt whenever the composer reports that content changed,
                    // so the event flow always runs the current content callback rather than the
                    // first one seen.
                    if (contentChanged || eventHandler == empty) {
                        eventHandler = new EventHandlerLambda(content, null, 2);
                        composer.updateRememberedValue(eventHandler);
                    }
                    EffectRunner.run(eventFlow, null, (BinaryFunction) eventHandler, composer, 0);
                    // Three content factories go into the layout. The first captures screenState,
                    // the view model and uiState. The second captures the gate. The third captures
                    // those values plus mediaType and the select callback.
                    AlignmentKey.layout(null, ComposableFactory.create(-2019198882, new ComposeContent3(screenState, state, uiState, 14), composer), null,
                            ComposableFactory.create(550926176, new ScopeContent(gate, 22), composer), null, 0L, 0L, null,
                            ComposableFactory.create(-770729944, new BodyContent(state, uiState, screenState, mediaType, this.$onSelectClick, 5), composer), composer, 100666416, 245);
                    // Reads screenState after layout, so DispatchContent gets the value as it
                    // stands at this point of the call.
                    ScreenData screenData = (ScreenData) screenState.getValue();
                    Object insertAction = composer.rememberedValue();
                    if (insertAction == empty) {
                        insertAction = new InsertAction(screenState, 23);
                        composer.updateRememberedValue(insertAction);
                    }
                    ActionCallback2 onInsert = (ActionCallback2) insertAction;
                    // The three callbacks below are recreated when the view-model instance
                    // changes, so none of them keeps a reference to a replaced view model.
                    boolean selectionChanged = composer.changedInstance(state);
                    Object selection = composer.rememberedValue();
                    if (selectionChanged || selection == empty) {
                        selection = new SelectionCallback(state, 1);
                        composer.updateRememberedValue(selection);
                    }
                    ActionCallback2 onSelection = (ActionCallback2) selection;
                    boolean firstClickChanged = composer.changedInstance(state);
                    Object firstClick = composer.rememberedValue();
                    if (firstClickChanged || firstClick == empty) {
                        firstClick = new ClickCallback(state, 4);
                        composer.updateRememberedValue(firstClick);
                    }
                    UnaryFunction onFirstClick = (UnaryFunction) firstClick;
                    boolean secondClickChanged = composer.changedInstance(state);
                    Object secondClick = composer.rememberedValue();
                    if (secondClickChanged || secondClick == empty) {
                        secondClick = new ClickCallback(state, 0);
                        composer.updateRememberedValue(secondClick);
                    }
                    UnaryFunction onSecondClick = (UnaryFunction) secondClick;
                    // The supplied backup callback goes in directly, beside the cached insert
                    // action and the three callbacks tied to the view model.
                    ComposeUtils5.DispatchContent(mediaType, screenData, onInsert, this.$onBackupClick, onSelection, onFirstClick, onSecondClick, composer, 390);
                    // Each branch opens and closes a group under its own key, so the retrying and
                    // idle paths stay apart. The draw call with all-zero arguments runs only while
                    // retryingFlow's value is true.
                    if ((Boolean) TraceUtil.PreviewStateHolder(state.retryingFlow, composer, 0).getValue()) {
                        composer.startGroup(152233086);
                        GraphicsUtils.draw(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(152273448);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            default: {
                ComposeHost composer = (ComposeHost) p0;
                // This branch ignores p1. The flags come from ComposeKeys.changedFlags(4097) on
                // every call, not from the caller's integer.
                int flags = ComposeKeys.changedFlags(4097);
                ChannelFactory.show(this.$onBackupClick, this.$content, this.$onSelectClick, this.$state, composer, flags);
                return unit;
            }
        }
    }
}
