/*
 * Composable body that either builds a book-excerpt screen from a BookExcerptViewModel or hands
 * the same five values to ToggleRenderer.renderScreen. Which branch runs is fixed by which
 * constructor was used. The screen branch collects the model's actions and saves, and lays out a
 * scaffold whose slots are built from onDismiss, the coroutine scope and the model. It then draws
 * the dialog held in remembered state, and a loading indicator while the loading flag is true.
 */
package unnamed;

public final class ContentLambda10 implements BinaryFunction {
    public final BookExcerptViewModel state;
    public final UnaryFunction startSlot;
    public final BinaryFunction content;
    public final ActionCallback2 onDismiss;
    public final UnaryFunction endSlot;
    /**
     * Set to 0 by the first constructor, which selects the screen body in invoke, and to 1 by the
     * second, which selects the renderScreen call.
     */
    public final int switchId;

    public ContentLambda10(final BookExcerptViewModel state, final BinaryFunction content, final ActionCallback2 onDismiss, final UnaryFunction startSlot, final UnaryFunction endSlot) {
        this.switchId = 0;
        this.state = state;
        this.content = content;
        this.onDismiss = onDismiss;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
    }

    // The trailing int argument is ignored; this constructor always selects the restart branch.
    public ContentLambda10(final BookExcerptViewModel state, final ActionCallback2 onDismiss, final UnaryFunction startSlot, final BinaryFunction content, final UnaryFunction endSlot, final int switchId) {
        this.switchId = 1;
        this.state = state;
        this.onDismiss = onDismiss;
        this.startSlot = startSlot;
        this.content = content;
        this.endSlot = endSlot;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int switchId = this.switchId;
        final UnitValue unit = UnitValue.INSTANCE;
        switch (switchId) {
            case 0: {
                final UiComposer $composer = (UiComposer) o;
                final int changed = (Integer) o2;
                // o is the composer and o2 a boxed Integer of change bits; when shouldExecute
                // returns false, the whole body is skipped through skipToGroupEnd and only the
                // unit value is returned.
                if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final Object remembered = $composer.rememberedValue();
                    final ArrangementSpec empty = ComposeDefaults2.empty;
                    // A remembered value equal to the empty sentinel marks the first run, so a new
                    // TaskScope comes from attachNewSink; otherwise the stored scope is reused.
                    final TaskScope consumer$delegate = (TaskScope) (remembered == empty ? SdkHelpers.attachNewSink($composer) : remembered);
                    final BookExcerptViewModel state = this.state;
                    final ObjectState isLoading$delegate = TraceUtil.PreviewStateHolder(state.isLoadingState, $composer, 0);
                    // The dialog state starts as DefaultDialogState.INSTANCE inside a snapshot
                    // state and is stored, so later runs read the same MutableCell, which the
                    // scaffold content, the insert action and the dialog renderer all share.
                    Object selfReference$iv = $composer.rememberedValue();
                    if (selfReference$iv == empty) {
                        selfReference$iv = ComposeUtils2.createSnapshotState(DefaultDialogState.INSTANCE);
                        $composer.updateRememberedValue(selfReference$iv);
                    }
                    final MutableCell mutableState = (MutableCell) selfReference$iv;
                    CoroutineLauncherIo.launchCollect(consumer$delegate, state.actions, $composer, 6);
                    final EventFlow saves = state.saves;
                    final BinaryFunction content = this.content;
                    final boolean contentChanged = $composer.changed(content);
                    Object compositionLocalHolder = $composer.rememberedValue();
                    // The holder wrapping content is rebuilt whenever content changed, so saves
                    // reach the current callback rather than one captured in an earlier run.
                    if (contentChanged || compositionLocalHolder == empty) {
                        compositionLocalHolder = new CompositionLocalHolder(content, null, 1);
                        $composer.updateRememberedValue(compositionLocalHolder);
                    }
                    EffectRunner.collectEvents(saves, null, (BinaryFunction) compositionLocalHolder, $composer, 0);
                    final ActionCallback2 onDismiss = this.onDismiss;
                    // The scaffold receives three composable lambdas, built from onDismiss, from
                    // the coroutine scope, and from the model with both slots and the dialog
                    // state; its other parameters are null or zero.
                    AlignmentKey.scaffold(null, ComposableFactory.composableLambda(1829530404, new IndexedActionLambda(9, onDismiss), $composer), null, ComposableFactory.composableLambda(-28877658, new ScopedContentLambda(consumer$delegate, 19), $composer), null, 0L, 0L, null, ComposableFactory.composableLambda(950548334, new ComposeContentLambda6(state, startSlot, mutableState, endSlot), $composer), $composer, 100666416, 0xF5);
                    final DialogRequest dialog = (DialogRequest) mutableState.getValue();
                    selfReference$iv = $composer.rememberedValue();
                    if (selfReference$iv == empty) {
                        // The InsertAction over the dialog state is created once and never
                        // rebuilt, because mutableState is itself remembered and stays the same
                        // object.
                        selfReference$iv = new InsertAction(mutableState, 5);
                        $composer.updateRememberedValue(selfReference$iv);
                    }
                    final ActionCallback2 actionCallback2 = (ActionCallback2) selfReference$iv;
                    // Bitwise | runs both change checks every time instead of short-circuiting,
                    // and the callback pairing state with onDismiss is rebuilt if either one
                    // changed.
                    final boolean b2 = $composer.changedInstance(state) | $composer.changed(onDismiss);
                    selfReference$iv = $composer.rememberedValue();
                    if (b2 || selfReference$iv == empty) {
                        selfReference$iv = new PairedActionLambda(16, state, onDismiss);
                        $composer.updateRememberedValue(selfReference$iv);
                    }
                    ToggleRenderer.renderDialog(dialog, actionCallback2, (ActionCallback2) selfReference$iv, $composer, 48);
                    // Each branch opens and closes its own replace group with a distinct key, so
                    // the indicator's group exists only while isLoading is true.
                    if ((Boolean) isLoading$delegate.getValue()) {
                        $composer.startReplaceGroup(-750031944);
                        GraphicsUtils.loadingIndicator(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 0);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-749991582);
                        $composer.endGroup(false);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final UiComposer $composer = (UiComposer) o;
                // This form ignores o2 and passes the five captured values, with flags from
                // ChangeFlags.update(9), to renderScreen.
                final int flags = ChangeFlags.update(9);
                ToggleRenderer.renderScreen(this.state, this.onDismiss, startSlot, this.content, this.endSlot, $composer, flags);
                return unit;
            }
        }
    }
}
