/*
 * Composable booklist screen packaged as a two-argument callback that receives a Composer and
 * change flags. Variant 0 renders the screen. It collects the state's primary and secondary flows
 * as state and shows queued snackbar messages. It also collects one-off events through a
 * remembered EventCollector built from the two effect callbacks, then lays out a scaffold with a
 * top bar, a snackbar host and a body block. Variant 1 forwards every stored argument to
 * BooklistScreens.booklistScreen.
 */
package unnamed;

public final class BooklistScreenContent implements Action2 {
    public final int variant;
    public final BooklistState state;
    public final Action2 firstEffect;
    public final Action2 secondEffect;
    public final Action0 onBack;
    public final Action1 onEvent;

    /**
     * Builds variant 1. The flags argument is accepted but not kept.
     */
    public BooklistScreenContent(BooklistState state, Action0 onBack, Action1 onEvent, Action2 firstEffect,
            Action2 secondEffect, int flags) {
        this.variant = 1;
        this.state = state;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.firstEffect = firstEffect;
        this.secondEffect = secondEffect;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // When the low two change bits equal 2, the composer may skip the body and
                    // jump to the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        Marker empty = ComposerSentinels.EMPTY;
                        // The snackbar state comes from SnackbarStates.create only while the slot
                        // still holds the EMPTY sentinel. Otherwise the stored state is reused.
                        SnackbarState snackbarState = (SnackbarState) (remembered == empty
                                ? SnackbarStates.create(composer) : remembered);
                        BooklistState state = this.state;
                        StateValue primary = FlowCollectors.collectAsState(state.primaryFlow, composer, 0);
                        StateValue secondary = FlowCollectors.collectAsState(state.secondaryFlow, composer, 0);
                        SnackbarEffects.showMessages(snackbarState, state.messageFlow, composer, 6);
                        EventStream events = state.eventFlow;
                        Action2 firstEffect = this.firstEffect;
                        boolean firstChanged = composer.changed(firstEffect);
                        Action2 secondEffect = this.secondEffect;
                        // Uses | rather than || so composer.changed runs for both effects on every
                        // pass.
                        boolean anyChanged = firstChanged | composer.changed(secondEffect);
                        Object collector = composer.rememberedValue();
                        // The collector is rebuilt when either effect callback changes, so events
                        // are never delivered to a replaced callback.
                        if (anyChanged || collector == empty) {
                            collector = new EventCollector(firstEffect, secondEffect, null, 0);
                            composer.updateRememberedValue(collector);
                        }
                        Screens.collectEvents(events, null, (Action2) collector, composer, 0);
                        // Each scaffold slot receives a composable block remembered under a fixed
                        // integer key. The top bar gets the back action and both collected states,
                        // and the body gets the event callback.
                        Scaffolds.scaffold(null,
                                ComposableLambdas.remember(1704967969,
                                        new TopBarBlock(this.onBack, secondary, state, primary, 9), composer),
                                null,
                                ComposableLambdas.remember(-80435293, new SnackbarBlock(snackbarState, 11), composer),
                                null, 0L, 0L, null,
                                ComposableLambdas.remember(-756547989,
                                        new BodyBlock(10, onEvent, state, primary, secondary), composer),
                                composer, 100666416, 245);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The incoming change value is only unboxed. The flags for the forwarded call
                    // come from ChangedFlags.update(9).
                    int flags = ChangedFlags.update(9);
                    BooklistScreens.booklistScreen(this.state, this.onBack, onEvent, this.firstEffect,
                            this.secondEffect, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Builds variant 0, the rendering body.
     */
    public BooklistScreenContent(BooklistState state, Action2 firstEffect, Action2 secondEffect, Action0 onBack,
            Action1 onEvent) {
        this.variant = 0;
        this.state = state;
        this.firstEffect = firstEffect;
        this.secondEffect = secondEffect;
        this.onBack = onBack;
        this.onEvent = onEvent;
    }
}
