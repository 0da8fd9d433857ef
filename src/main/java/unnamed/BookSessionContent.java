/*
 * Composable content body that works in two ways, picked by the constructor that built it. Mode 0
 * renders a book excerpt search screen inline; any other mode passes the same four inputs to
 * ModalContent.show. In mode 0, invoke keeps option lists, a request gate and two observable
 * states in the composer's remembered slots. It starts an effect keyed on the filter, collects the
 * view model's results into the callback, and wires the search query to the gate. It then draws a
 * scaffold whose toolbar and body share a boolean state, and last passes the current search UI
 * state and its callbacks to BooleanStateCheck.
 */
package unnamed;

public final class BookSessionContent implements BinaryFunction {
    /**
     * Set to 0 by the four-argument constructor and 1 by the five-argument one. invoke treats any
     * value other than 0 the same as 1.
     */
    public final int mode;
    public final SimpleAction action;
    public final VideoFilter filter;
    public final BookExcerptSearchViewModel viewModel;
    public final UnaryFunction callback;

    // The trailing int only selects this overload; this form always renders the modal content
    public BookSessionContent(VideoFilter videoFilter, SimpleAction simpleAction, UnaryFunction unaryFunction, BookExcerptSearchViewModel bookExcerptSearchViewModel, int i) {
        mode = 1;
        filter = videoFilter;
        action = simpleAction;
        callback = unaryFunction;
        viewModel = bookExcerptSearchViewModel;
    }

    /**
     * Sets mode 0, which selects the inline screen path of invoke.
     */
    public BookSessionContent(VideoFilter videoFilter, BookExcerptSearchViewModel bookExcerptSearchViewModel, UnaryFunction unaryFunction, SimpleAction simpleAction) {
        mode = 0;
        filter = videoFilter;
        viewModel = bookExcerptSearchViewModel;
        callback = unaryFunction;
        action = simpleAction;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (mode) {
            case 0: {
                UiComposer composer2 = (UiComposer) composer;
                int intValue = (Integer) obj;
                // The second argument is false only when the low two flag bits equal 2. For
                // example, flags 6 (binary 110) give false and flags 3 give true. When the
                // composer declines, the else branch skips the whole group instead.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each rememberedValue call is paired with its cast by position. Reordering or
                    // removing any of these blocks would hand one slot's value to another block's
                    // cast. EMPTY marks a slot that was never filled.
                    Object rememberedValue = composer2.rememberedValue();
                    ArrangementSpec empty = ComposeDefaults.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = ImageState.defaultEntries();
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    EntryList imageEntries = (EntryList) rememberedValue;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = ViewMode.defaultEntries();
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    EntryList viewModeEntries = (EntryList) rememberedValue2;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = VideoSort.defaultEntries();
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    EntryList sortEntries = (EntryList) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = SdkHelpers.attachNewSink(composer2);
                    }
                    MutexRequestGate gate = (MutexRequestGate) rememberedValue4;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == empty) {
                        // Search UI state starting at InitialStatus. The scaffold body receives
                        // the state object, and its value is read again below to pass to
                        // BooleanStateCheck.
                        rememberedValue5 = ComposeUtils.createSnapshotState(InitialStatus.INSTANCE);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    ObservableState mutableState = (ObservableState) rememberedValue5;
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (rememberedValue6 == empty) {
                        // Boolean state starting at false. The toolbar content and the screen body
                        // both receive it, so both see the same value.
                        rememberedValue6 = ComposeUtils.createSnapshotState(Boolean.FALSE);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    ObservableState mutableState2 = (ObservableState) rememberedValue6;
                    BookExcerptSearchViewModel model = viewModel;
                    boolean changed = composer2.changed((Object) model);
                    VideoFilter videoFilter = filter;
                    boolean changed2 = changed | composer2.changed((Object) videoFilter);
                    Object rememberedValue7 = composer2.rememberedValue();
                    // The suspend task is rebuilt when either the view model or the filter
                    // changed. Because launchEffect is keyed on the filter, a new filter restarts
                    // the work with the new values.
                    if (changed2 || rememberedValue7 == empty) {
                        rememberedValue7 = new SuspendTask(model, videoFilter, null, 2);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    DashboardLayout.launchEffect((BinaryFunction) rememberedValue7, composer2, videoFilter);
                    EventFlow eventFlow = model.results;
                    UnaryFunction function1 = callback;
                    boolean changed3 = composer2.changedInstance((Object) function1);
                    Object rememberedValue8 = composer2.rememberedValue();
                    // Rebuilt only when the callback instance changes, so the collector of
                    // model.results forwards to the current callback.
                    if (changed3 || rememberedValue8 == empty) {
                        rememberedValue8 = new ResultCollector(function1, null, 16);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    EffectRunner.run(eventFlow, null, (BinaryFunction) rememberedValue8, composer2, 0);
                    CoroutineLauncherIo.launch(gate, model.searchQuery, composer2, 6);
                    // Toolbar and body both receive mutableState2, and the body also receives
                    // mutableState. Changes made through either lambda therefore reach the other
                    // and the read just below.
                    AlignmentKey.showScaffold(null,
                            ComposableFactory.composableLambda(-181777326, new ToolbarContent(action, mutableState2, 6), composer2),
                            ComposableFactory.composableLambda(411711345, new ViewModelLambda(25, model), composer2),
                            null, null, 0L, 0L, null,
                            ComposableFactory.composableLambda(-2011246904, new ScreenContentLambda(model, imageEntries, viewModeEntries, sortEntries, mutableState2, mutableState, 4), composer2),
                            composer2, 100663728, 249);
                    SearchUiState searchUiState = (SearchUiState) mutableState.getValue();
                    Object rememberedValue9 = composer2.rememberedValue();
                    if (rememberedValue9 == empty) {
                        // Created once and never replaced, because it captures only the state
                        // object, which keeps its slot.
                        rememberedValue9 = new StateUpdater(mutableState, 28);
                        composer2.updateRememberedValue(rememberedValue9);
                    }
                    SimpleAction simpleAction = (SimpleAction) rememberedValue9;
                    boolean changed4 = composer2.changed((Object) model);
                    Object rememberedValue10 = composer2.rememberedValue();
                    // Both ViewModelAction values (modes 1 and 2) capture the model. They are
                    // rebuilt when the model changes so they do not act on a replaced view model.
                    if (changed4 || rememberedValue10 == empty) {
                        rememberedValue10 = new ViewModelAction(model, 1);
                        composer2.updateRememberedValue(rememberedValue10);
                    }
                    UnaryFunction function12 = (UnaryFunction) rememberedValue10;
                    Object rememberedValue11 = composer2.rememberedValue();
                    if (rememberedValue11 == empty) {
                        rememberedValue11 = new Builder(9);
                        composer2.updateRememberedValue(rememberedValue11);
                    }
                    UnaryFunction function13 = (UnaryFunction) rememberedValue11;
                    Object rememberedValue12 = composer2.rememberedValue();
                    if (rememberedValue12 == empty) {
                        rememberedValue12 = new Builder(10);
                        composer2.updateRememberedValue(rememberedValue12);
                    }
                    UnaryFunction function14 = (UnaryFunction) rememberedValue12;
                    boolean changed5 = composer2.changed((Object) model);
                    Object rememberedValue13 = composer2.rememberedValue();
                    if (changed5 || rememberedValue13 == empty) {
                        rememberedValue13 = new ViewModelAction(model, 2);
                        composer2.updateRememberedValue(rememberedValue13);
                    }
                    BooleanStateCheck.checkState(searchUiState, simpleAction, function12, function13, function14, (UnaryFunction) rememberedValue13, composer2, 27696);
                } else {
                    // When the composer skips, nothing in this group runs, so no slots are read or
                    // written.
                    composer2.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Unboxing the Integer throws if obj is null. The incoming flags are otherwise
                // ignored, and fresh flags built from 1 are passed on.
                UiComposer composer3 = (UiComposer) composer;
                ((Integer) obj).getClass();
                int changedBits = ComposeKeys.asChangedBits(1);
                ModalContent.show(filter, action, callback, viewModel, composer3, changedBits);
                return UnitValue.INSTANCE;
            }
        }
    }
}
