/*
 * Composes a dashboard from a StateFlowViewModel and seven slot functions, or forwards them all to
 * DashboardLayout.render, depending on which constructor built the instance. In branch 0 it reads
 * DashboardState from stateFlow, derives a saved media-type state and picks a title string. It
 * also collects eventsFlow into a MutexRequestGate, launches commandsFlow handling with the header
 * function, and hands everything to AlignmentKey.scaffold through ScreenLayout, TopBarContent and
 * ContentRenderer2. ScreenLayout and ContentRenderer2 share one remembered Boolean state, which
 * starts as TRUE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.WeakHashMap;

public final class DashboardScreen implements BinaryFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke's default branch handles 1.
     */
    public final int stateIndex;
    public final BinaryFunction header;
    public final CallbackFunction tabBar;
    public final CallbackFunction drawer;
    public final BinaryFunction fab;
    public final BinaryFunction bottomBar;
    public final BinaryFunction snackbar;
    public final BinaryFunction content;
    public final StateFlowViewModel viewModel;

    public DashboardScreen(StateFlowViewModel viewModel, BinaryFunction header, BinaryFunction fab, BinaryFunction bottomBar, BinaryFunction snackbar, BinaryFunction content, CallbackFunction tabBar, CallbackFunction drawer) {
        this.stateIndex = 0;
        this.viewModel = viewModel;
        this.header = header;
        this.fab = fab;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.content = content;
        this.tabBar = tabBar;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.stateIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                int iIntValue = ((Number) obj).intValue();
                // The second argument is false only when the low two flag bits are exactly 2
                // (flags 2 or 6) and true for 0, 1 or 3. When O returns false, R is called and
                // nothing is drawn.
                if (composer2.O(1 & iIntValue, (iIntValue & 3) != 2)) {
                    Object objL = composer2.L();
                    ArrangementSpec arrangementSpec = ComposeDefaults2.EMPTY;
                    // The gate comes from SdkHelpers.attachNewSink when L returns EMPTY; any other
                    // L result is cast and reused.
                    if (objL == arrangementSpec) {
                        objL = SdkHelpers.attachNewSink(composer2);
                    }
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) objL;
                    StateFlowViewModel stateFlowViewModel = this.viewModel;
                    ValueState mutableStatePreviewStateHolder = TraceUtil.PreviewStateHolder(stateFlowViewModel.stateFlow, composer2, 0);
                    // The current mediaType is the only input key handed to rememberSaved.
                    Object[] inputs = new Object[]{((DashboardState) mutableStatePreviewStateHolder.getValue()).mediaType};
                    boolean zF1 = composer2.f(mutableStatePreviewStateHolder);
                    Object objL1 = composer2.L();
                    // The ValueAction factory for the saved state is rebuilt whenever f reports a
                    // change on the state holder, or when the slot is EMPTY.
                    if (zF1 || objL1 == arrangementSpec) {
                        objL1 = new ValueAction(mutableStatePreviewStateHolder, 11);
                        composer2.i0(objL1);
                    }
                    ValueState mutableStateF = (ValueState) DerivedStateCreator.rememberSaved(inputs, (ActionCallback2) objL1, composer2, 0);
                    Object objL2 = composer2.L();
                    if (objL2 == arrangementSpec) {
                        objL2 = ComposeUtils2.newState(Boolean.TRUE);
                        composer2.i0(objL2);
                    }
                    ValueState mutableState = (ValueState) objL2;
                    // Cache key for the title: showAll plus the media type's ordinal, with -1
                    // standing in for a null value. The non-short-circuit | ensures both g and d
                    // always run.
                    boolean zG = composer2.g(((DashboardState) mutableStatePreviewStateHolder.getValue()).showAll) | composer2.d(mutableStateF.getValue() == null ? -1 : ((MediaType) mutableStateF.getValue()).ordinal());
                    Object objL3 = composer2.L();
                    if (zG || objL3 == arrangementSpec) {
                        // Worked cases: showAll true gives R.string.dashboard. showAll false with
                        // BOOK gives book_dashboard. showAll false with any other value, null
                        // included, gives video_dashboard, since null is not BOOK.
                        if (((DashboardState) mutableStatePreviewStateHolder.getValue()).showAll) {
                            objL3 = Integer.valueOf(R.string.dashboard);
                        } else {
                            objL3 = Integer.valueOf((MediaType) mutableStateF.getValue() == MediaType.BOOK ? R.string.book_dashboard : R.string.video_dashboard);
                        }
                        composer2.i0(objL3);
                    }
                    int iIntValue2 = ((Number) objL3).intValue();
                    // The same gate that eventsFlow is collected into is later passed to
                    // TopBarContent.
                    CoroutineLauncherIo.collectInto(mutexRequestGate, stateFlowViewModel.eventsFlow, composer2, 6);
                    EventFlow eventFlow = stateFlowViewModel.commandsFlow;
                    BinaryFunction binaryFunction = this.header;
                    boolean zF = composer2.f(binaryFunction);
                    Object objL4 = composer2.L();
                    // The header function is wrapped in CompositionLocalHolder and used as the
                    // commandsFlow handler. The wrapper is rebuilt only when f reports the
                    // function changed or the slot is EMPTY.
                    if (zF || objL4 == arrangementSpec) {
                        objL4 = new CompositionLocalHolder(binaryFunction, null, 4);
                        composer2.i0(objL4);
                    }
                    EffectRunner.launch(eventFlow, null, (BinaryFunction) objL4, composer2, 0);
                    WeakHashMap weakHashMap = WeakCacheHolder.cache;
                    ThemeColors4 themeColors4 = LocalProvider.current(composer2).colors;
                    // The scaffold receives ScreenLayout with the title id and states,
                    // TopBarContent with the gate, the theme colors from LocalProvider, and
                    // ContentRenderer2 with the remaining slot functions and the shared Boolean
                    // state.
                    AlignmentKey.scaffold(null, ComposableFactory.create(575613688, new ScreenLayout(iIntValue2, mutableStateF, stateFlowViewModel, mutableStatePreviewStateHolder, mutableState), composer2), null, ComposableFactory.create(176107258, new TopBarContent(mutexRequestGate, 14), composer2), null, 0L, 0L, themeColors4, ComposableFactory.create(1881162690, new ContentRenderer2(mutableStateF, stateFlowViewModel, this.fab, this.bottomBar, this.snackbar, this.content, this.tabBar, this.drawer, mutableState), composer2), composer2, 100666416, 117);
                } else {
                    composer2.R();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Number) obj).intValue();
                // The incoming flags are unboxed and dropped; render instead receives
                // ComposeKeys.changedFlags(1).
                int iE = ComposeKeys.changedFlags(1);
                DashboardLayout.render(this.header, this.tabBar, this.drawer, this.fab, this.bottomBar, this.snackbar, this.content, this.viewModel, composer3, iE);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Takes the same slots as the first constructor but in a different order: header, tabBar,
     * drawer, fab, bottomBar, snackbar, content, then viewModel.
     */
    public DashboardScreen(BinaryFunction binaryFunction, CallbackFunction function1, CallbackFunction function12, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, BinaryFunction binaryFunction4, BinaryFunction binaryFunction5, StateFlowViewModel toppingsState2, int tab) {
        this.stateIndex = 1;
        this.header = binaryFunction;
        this.tabBar = function1;
        this.drawer = function12;
        this.fab = binaryFunction2;
        this.bottomBar = binaryFunction3;
        this.snackbar = binaryFunction4;
        this.content = binaryFunction5;
        this.viewModel = toppingsState2;
    }
}
