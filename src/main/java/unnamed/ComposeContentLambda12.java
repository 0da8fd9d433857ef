/*
 * Runs one of two composable bodies, chosen by tag. Tag 0 builds a screen from colorScheme (a
 * BookListViewModel2) and viewModel. It remembers a MutexRequestGate and collects the model's
 * eventStream into it, runs a ViewModelEffect and a SheetEffect, and installs a back handler. It
 * then lays out a Scaffold from three remembered composable lambdas and adds a Spacer while
 * loading is true. Tag 1 passes every captured value to GraphicsUtils.Content. Every remembered
 * object follows the same pattern: read the slot, rebuild when a key changed or the slot is EMPTY,
 * then store the result.
 */
package unnamed;

public final class ComposeContentLambda12 implements BinaryFunction {
    public final int tag;
    public final BookListViewModel2 colorScheme;
    public final BookConflictParams viewModel;
    public final BinaryFunction onDismiss;
    public final Function1 sheetState;
    public final ActionCallback2 onClick;

    /**
     * Sets tag to 1 whatever tag is passed, so these instances always take the default branch.
     */
    public ComposeContentLambda12(BookConflictParams viewModel, BookListViewModel2 colorScheme, ActionCallback2 onClick, Function1 sheetState, BinaryFunction onDismiss, int tag) {
        this.viewModel = viewModel;
        this.colorScheme = colorScheme;
        this.onClick = onClick;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.tag = 1;
    }

    /**
     * Instances built here take the tag 0 screen branch.
     */
    public ComposeContentLambda12(BookListViewModel2 colorScheme, BookConflictParams viewModel, BinaryFunction onDismiss, Function1 sheetState, ActionCallback2 onClick) {
        tag = 0;
        this.colorScheme = colorScheme;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) o;
                Integer flags = (Integer) o2;

                // shouldExecute gets the low bit of flags and whether the two low bits differ from
                // binary 10. When it returns false, the whole body is skipped with skipToGroupEnd.
                if (composer.shouldExecute((flags & 1), (flags & 3) != 2)) {
                    Object action = composer.rememberedValue();

                    // The gate comes from SdkHelpers.attachNewSink only when the slot is EMPTY;
                    // otherwise the remembered gate is reused.
                    if (action == ComposeDefaults2.EMPTY) {
                        Object shelfFactory = SdkHelpers.attachNewSink(composer);

                        action = shelfFactory;
                    }

                    MutexRequestGate registry = (MutexRequestGate) action;

                    BookListViewModel2 bookshelfViewModel4 = colorScheme;

                    // Collects the view model's eventStream into the gate, using the fixed flag
                    // value 6.
                    CoroutineLauncherIo.collectEffects(registry, bookshelfViewModel4.eventStream, composer, 6);

                    boolean action1 = composer.changed(bookshelfViewModel4);

                    boolean booshelf = composer.changed(viewModel);

                    Object bookshelfViewModel5 = composer.rememberedValue();

                    // The ViewModelEffect is rebuilt when either view model changed or the slot is
                    // EMPTY, so runEffect always receives an effect built from the current pair.
                    if ((booshelf | action1) || bookshelfViewModel5 == ComposeDefaults2.EMPTY) {
                        bookshelfViewModel5 = new ViewModelEffect(bookshelfViewModel4, viewModel, null, 9);

                        composer.updateRememberedValue(bookshelfViewModel5);
                    }

                    DashboardLayout.runEffect((BinaryFunction) bookshelfViewModel5,
                            composer, viewModel);

                    EventFlow effectStream = bookshelfViewModel4.effectStream;

                    BinaryFunction consumer = onDismiss;
                    boolean layoutUiState = composer.changedInstance(consumer);

                    Function1 sheet = sheetState;

                    boolean sheetChanged = composer.changedInstance(sheet);

                    boolean composeAction = composer.changedInstance(onClick);

                    Object button = composer.rememberedValue();

                    // The SheetEffect is keyed on all three callbacks, and a change to any one of
                    // them, or an EMPTY slot, builds a new effect.
                    if (composeAction | (sheetChanged | layoutUiState) || (button == ComposeDefaults2.EMPTY)) {
                        button = new SheetEffect(consumer, sheet, onClick, null, 0);
                        composer.updateRememberedValue(button);
                    }

                    // effectStream is handled by the remembered SheetEffect, so dismiss, sheet and
                    // click callbacks react to effects emitted by the view model.
                    EffectRunner.runEffects(effectStream, null, (BinaryFunction) button, composer, 0);

                    boolean bookShelfViewModel = composer.changed(bookshelfViewModel4);

                    Object bookshelfviewModel1 = composer.rememberedValue();

                    // The back action is rebuilt only when the view model changes.
                    if (bookShelfViewModel || bookshelfviewModel1 == ComposeDefaults2.EMPTY) {
                        bookshelfviewModel1 = new EventEmitterAction(bookshelfViewModel4, 0);

                        composer.updateRememberedValue(bookshelfviewModel1);
                    }

                    SquareSheet.BackHandler(false, (ActionCallback2) bookshelfviewModel1, composer, 0, 1);

                    ScopeBinding1 clearOnExit = (ScopeBinding1) ComposableFactory.rememberComposableLambda(-2130401539, new ComposeLambda6(15, bookshelfViewModel4), composer);

                    ScopeBinding1 attachLifecycle = (ScopeBinding1) ComposableFactory.rememberComposableLambda(1929292219,
                            new ScopedLambda(registry, 14), composer);

                    ScopeBinding1 listenTo = (ScopeBinding1) ComposableFactory.rememberComposableLambda(287684595,
                            new ScreenContentLambda8(1, bookshelfViewModel4), composer);

                    // The three remembered lambdas fill the Scaffold's content slots; the other
                    // slots get null or 0L.
                    AlignmentKey.Scaffold(null, clearOnExit, null, attachLifecycle,
                            null, 0L, 0L, null, listenTo,
                            composer, 100666416, 245);

                    // loadingStateFlow is read as state on each composition. While it is true, a
                    // Spacer with all-zero sizes is emitted inside its own group. The else branch
                    // opens an empty group with another key, so the two outcomes keep distinct
                    // groups.
                    if ((Boolean) TraceUtil.PreviewStateHolder(bookshelfViewModel4.loadingStateFlow,
                            composer, 0).getValue()) {
                        composer.startReplaceGroup(2047429431);

                        GraphicsUtils.Spacer(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);

                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(2047469793);
                        composer.endReplaceGroup(false);
                    }

                    return unit;
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }


            default: {

                Composer composer = (Composer) o;

                ((Integer) o2).intValue();

                // Uses the fixed value 73, ORed with nothing, as the changed flags; the Integer
                // argument is not read.
                int action = ComposeKeys.updateChangedFlags(73);

                GraphicsUtils.Content(viewModel, colorScheme, onClick, sheetState, onDismiss, composer, action);

                return unit;
            }
        }
    }
}
