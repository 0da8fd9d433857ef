/*
 * Renders the timestamp screen as a two-argument callback that takes a composer and an int flag
 * word. Variant 0 builds the screen in order: a coroutine scope, a remembered dialog state
 * starting at DefaultDialogState.INSTANCE, the controller's status as state, a back handler, an
 * event collector over logEventsFlow, a scaffold, and finally the dialogs for the current dialog
 * state. Variant 1 forwards the controller and callbacks to DerivedStateCreator.screen. The
 * remembered slots are read in a fixed sequence, so their order must not change.
 */
package unnamed;

public final class TimestampScreenLambda implements BiCallback {
    /**
     * 0 selects the screen-building branch of invoke; any other value forwards to
     * DerivedStateCreator.screen.
     */
    public final int variant;
    public final TimestampViewModel controller;
    public final ActionCallback2 onCancel;
    public final ActionCallback2 onConfirm;
    public final ActionCallback2 onDismiss;
    public final ValueCallback onEdit;
    public final ValueCallback onDelete;

    /**
     * Builds variant 1. Here onDismiss is the fourth parameter, while the other constructor takes
     * it last, so callers must match the order.
     */
    public TimestampScreenLambda(TimestampViewModel controller, ActionCallback2 onCancel, ActionCallback2 onConfirm, ActionCallback2 onDismiss, ValueCallback onEdit, ValueCallback onDelete, int i) {
        this.variant = 1;
        this.controller = controller;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    public TimestampScreenLambda(TimestampViewModel controller, ActionCallback2 onCancel, ActionCallback2 onConfirm, ValueCallback onEdit, ValueCallback onDelete, ActionCallback2 onDismiss) {
        this.variant = 0;
        this.controller = controller;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.variant) {
            case 0: {
                final UiComposer composer = (UiComposer) obj;
                final int intValue = (Integer) obj2;
                // The first argument is bit 0. The second is false only when bits 0 and 1 equal 2:
                // flags 3 pass true and flags 2 pass false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final Object value = composer.rememberedValue();
                    // An EMPTY slot marks the first pass, and SdkHelpers.attachNewSink supplies
                    // the scope; later passes use the cached value.
                    final CoroutineScope2 scope2 = (CoroutineScope2) (value == ComposableCache.EMPTY ? SdkHelpers.attachNewSink(composer) : value);
                    Object value2 = composer.rememberedValue();
                    // The dialog state is created once and shared by the back action, the
                    // scaffold's top slot, the content, the dismiss action and the dialogs call.
                    if (value2 == ComposableCache.EMPTY) {
                        value2 = SnapshotStates.mutableStateOf(DefaultDialogState.INSTANCE);
                        composer.updateRememberedValue(value2);
                    }

                    final MutableValueState state = (MutableValueState) value2;
                    final MutableValueState state2 = TraceUtil.PreviewStateHolder(this.controller.status, composer, 0);
                    CoroutineLauncherIo.launchCollector(scope2, this.controller.timestampFormatter, composer, 6);
                    Object value3 = composer.rememberedValue();
                    if (value3 == ComposableCache.EMPTY) {
                        // The two StateActionLambda objects (tags 22 and 23) depend only on the
                        // dialog state, so they are built on the first pass and never rebuilt.
                        value3 = new StateActionLambda(state, 22);
                        composer.updateRememberedValue(value3);
                    }

                    // The back handler is registered with false as its first argument and the
                    // cached action, before the event collector and scaffold.
                    SquareSheet.backHandler(false, (ActionCallback2) value3, composer, 48, 1);

                    final EventFlow logEventsFlow = this.controller.logEventsFlow;
                    // All five changed checks run on every pass. Any true result rebuilds the
                    // event handler, so events from logEventsFlow never reach an outdated
                    // callback.
                    final boolean changed = composer.changed(this.onCancel);
                    final boolean changed2 = changed | composer.changed(this.onConfirm);
                    final boolean changed3 = changed2 | composer.changed(this.onEdit);
                    final boolean changed4 = changed3 | composer.changed(this.onDelete);
                    final boolean changed5 = changed4 | composer.changed(this.onDismiss);
                    Object value4 = composer.rememberedValue();
                    if (changed5 || value4 == ComposableCache.EMPTY) {
                        value4 = new EventHandlerLambda(this.onCancel, this.onConfirm, this.onEdit, this.onDelete, this.onDismiss, null);
                        composer.updateRememberedValue(value4);
                    }

                    // The remembered EventHandlerLambda handles the events collected from
                    // logEventsFlow; its last constructor argument is null.
                    EffectRunner.collectEvents(logEventsFlow, null, (BiCallback) value4, composer, 0);
                    // The top slot reads the dialog state, a second slot gets the coroutine scope,
                    // and the content gets the status state, the controller and the dialog state.
                    ScaffoldHost.scaffold(null, ComposableFactory.lambda(510803220, new StateSlotLambda(state, 4), composer), null, ComposableFactory.lambda(-625141226, new ScopedHostLambda(scope2, 8), composer), null, 0L, 0L, null, ComposableFactory.lambda(-1504906530, new StateContentLambda(state2, this.controller, state, 17), composer), composer, 100666416, 245);
                    // The dialog state is read after the scaffold is laid out, and this value
                    // alone decides what DerivedStateCreator.dialogs shows.
                    final ScreenDialogState status = (ScreenDialogState) state.getValue();
                    Object value5 = composer.rememberedValue();
                    if (value5 == ComposableCache.EMPTY) {
                        value5 = new StateActionLambda(state, 23);
                        composer.updateRememberedValue(value5);
                    }

                    final ActionCallback2 onDismiss = (ActionCallback2) value5;
                    // onExit and onReset are bound to the controller by method name and signature.
                    // They are rebuilt whenever the controller instance changes, so they never
                    // target a replaced controller.
                    final boolean changed6 = composer.changedInstance(this.controller);
                    Object value6 = composer.rememberedValue();
                    if (changed6 || value6 == ComposableCache.EMPTY) {
                        final MethodReferenceAction reference = new MethodReferenceAction(0, this.controller, TimestampViewModel.class, "onExit", "onExit()V", 0, 24);
                        composer.updateRememberedValue(reference);
                        value6 = reference;
                    }

                    final ActionCallback2 onExit = (ActionCallback2) (AppRestarter) value6;
                    final boolean changed7 = composer.changedInstance(this.controller);
                    Object value7 = composer.rememberedValue();
                    if (changed7 || value7 == ComposableCache.EMPTY) {
                        final MethodReferenceAction reference = new MethodReferenceAction(0, this.controller, TimestampViewModel.class, "onReset", "onReset()V", 0, 25);
                        composer.updateRememberedValue(reference);
                        value7 = reference;
                    }

                    DerivedStateCreator.dialogs(status, onDismiss, onExit, (ActionCallback2) (AppRestarter) value7, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                final UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 passes updateChangedFlags(9) as the changed flags and forwards all six
                // stored values in the screen's parameter order.
                final int changed8 = ComposeKeys.updateChangedFlags(9);
                DerivedStateCreator.screen(controller, onCancel, onConfirm, onDismiss, onEdit, onDelete, composer, changed8);
                return UnitValue.INSTANCE;
            }
        }
    }
}
