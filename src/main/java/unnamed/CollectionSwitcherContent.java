/*
 * Picks one of two composable bodies by classId. Mode 0 comes from the constructor that takes the
 * view model first. It collects the view model's UI state, sends dismiss events to the dismiss
 * callback, binds the toggle flow to a remembered MutexRequestGate, and passes the current state,
 * both callbacks and a handleEvent handler to ToggleRenderer.renderContent. Mode 1 comes from the
 * constructor that takes the callbacks first. It calls ToggleRenderer.render with the same four
 * captures.
 */
package unnamed;

public final class CollectionSwitcherContent implements BinaryFunction {
    public final int classId;
    public final ActionCallback2 dismissCallback;
    public final ActionCallback2 firstCallback;
    public final ActionCallback2 secondCallback;
    public final VideoListSwitcherViewModel viewModel;

    /**
     * Builds mode 1. The trailing int is not stored, so classId is always 1 here.
     */
    public CollectionSwitcherContent(ActionCallback2 actionCallback2, ActionCallback2 actionCallback22, ActionCallback2 actionCallback23, VideoListSwitcherViewModel videoListSwitcherViewModel, int i) {
        this.classId = 1;
        this.dismissCallback = actionCallback2;
        this.firstCallback = actionCallback22;
        this.secondCallback = actionCallback23;
        this.viewModel = videoListSwitcherViewModel;
    }

    /**
     * Builds mode 0. Its parameter order differs from the mode 1 constructor.
     */
    public CollectionSwitcherContent(VideoListSwitcherViewModel videoListSwitcherViewModel, ActionCallback2 actionCallback2, ActionCallback2 actionCallback22, ActionCallback2 actionCallback23) {
        this.classId = 0;
        this.viewModel = videoListSwitcherViewModel;
        this.dismissCallback = actionCallback2;
        this.firstCallback = actionCallback22;
        this.secondCallback = actionCallback23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the changed flags is the first argument. When the low two bits equal 2,
                // false is passed as the second argument; for example, flags 6 give 6 & 3 == 2.
                // When shouldExecute returns false, the else branch calls skipToGroupEnd.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    VideoListSwitcherViewModel videoListSwitcherViewModel = this.viewModel;
                    State uiState = StateCollectors.collectAsState(videoListSwitcherViewModel.uiStateFlow, composer, 0);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker emptyMarker = Composer2.Empty;
                    // The gate is created through attachNewSink only while the composition slot
                    // still holds the Empty marker. Later recompositions reuse the stored gate.
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) (remembered == emptyMarker ? ComposeDefaults2.attachNewSink(composer) : remembered);
                    EventFlow dismissFlow = videoListSwitcherViewModel.dismissFlow;
                    ActionCallback2 actionCallback2 = this.dismissCallback;
                    boolean changed = composer.changed(actionCallback2);
                    Object remembered2 = composer.rememberedValue();
                    // The dismiss task is rebuilt only when the callback instance changed or
                    // nothing is stored yet, so an unchanged callback keeps the same remembered
                    // task.
                    if (changed || remembered2 == emptyMarker) {
                        remembered2 = new CallbackTask(actionCallback2, null, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    EffectRunner.collect(dismissFlow, null, (BinaryFunction) remembered2, composer, 0);
                    // The toggle flow is bound to the same remembered gate that renderContent
                    // receives below.
                    CoroutineLauncherIo.bind(mutexRequestGate, videoListSwitcherViewModel.toggleFlow, composer, 6);
                    CollectionSwitcherUiState value = (CollectionSwitcherUiState) uiState.getValue();
                    boolean changedInstance = composer.changedInstance(videoListSwitcherViewModel);
                    Object remembered3 = composer.rememberedValue();
                    // The handleEvent reference is rebuilt only for a different view model
                    // instance. Otherwise the onEvent handler stays the same object across
                    // recompositions.
                    if (changedInstance || remembered3 == emptyMarker) {
                        AppRestarter appRestarter = new AppRestarter(1, videoListSwitcherViewModel, VideoListSwitcherViewModel.class, "handleEvent",
                                "handleEvent(Lcom/tornevia/android/bookbox/collectionswitcher/CollectionSwitcherEvent;)V",
                                0, 24);
                        composer.updateRememberedValue(appRestarter);
                        remembered3 = appRestarter;
                    }
                    UnaryFunction onEvent = (UnaryFunction) (FunctionHandle) remembered3;
                    ToggleRenderer.renderContent(value, mutexRequestGate, null, this.firstCallback, this.secondCallback, onEvent, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are read only for the cast. The render call gets flags
                // derived from the constant 1.
                int changedFlags = ComposeKeys.updateChangedFlags(1);
                ToggleRenderer.render(this.dismissCallback, this.firstCallback, this.secondCallback, this.viewModel, composer2, changedFlags);
                return unitValue;
            }
        }
    }
}
