/*
 * Builds the book home screen as a composable callback holding one view model and a set of content
 * and event slots. An instance made with the eighteen-argument constructor (kind 0) does the full
 * composition. It reads view-model streams into state, handles effects, shows the selection sheet,
 * lays out the scaffold and renders the dialogs and the loading spacer. An instance made with the
 * constructor that takes a trailing int (kind 1) only forwards every field to
 * ComposableRenderer.renderContent. The remembered slots are read in a fixed order on every pass.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;
import java.util.WeakHashMap;

/**
 * The fields are final and are only read inside invoke, so a different callback set needs a new
 * instance.
 */
public final class BookHomeContent implements BinaryFunction {
    public final ActionCallback2 actions;
    public final ActionCallback3 bodyContent;
    public final ActionCallback3 bottomContent;
    public final ActionCallback2 drawerContent;
    public final ActionCallback2 floatingAction;
    public final ActionCallback2 headerContent;
    public final ActionCallback2 sheetAction;
    public final ActionCallback3 navigationIcon;
    /**
     * Selects the branch in invoke: 0 runs the inline composition and 1 delegates to
     * renderContent. Only the two constructors set it.
     */
    public final int kind;
    public final ActionCallback3 onCreatePlaylist;
    public final ActionCallback3 onItemClick;
    public final ActionCallback2 onLoadMore;
    public final ActionCallback3 onPlayClick;
    public final BinaryFunction onRefresh;
    public final ActionCallback3 onRetryClick;
    public final ActionCallback3 onSearchClick;
    public final ActionCallback2 sheetContent;
    public final ActionCallback3 snackbarHost;
    public final BookListViewModel3 viewModel;

    /**
     * Sets kind to 1, so invoke takes the delegating default branch. The trailing int is accepted
     * but not stored.
     */
    public BookHomeContent(BookListViewModel3 viewModel, ActionCallback2 headerContent, ActionCallback2 sheetAction, ActionCallback3 snackbarHost, ActionCallback3 bottomContent, ActionCallback3 navigationIcon, ActionCallback2 actions, ActionCallback2 floatingAction, ActionCallback2 drawerContent, ActionCallback2 sheetContent, ActionCallback3 onSearchClick, ActionCallback3 onItemClick, ActionCallback3 onCreatePlaylist, ActionCallback3 onRetryClick, BinaryFunction onRefresh, ActionCallback3 onPlayClick, ActionCallback2 onLoadMore, ActionCallback3 bodyContent, int i) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.headerContent = headerContent;
        this.sheetAction = sheetAction;
        this.snackbarHost = snackbarHost;
        this.bottomContent = bottomContent;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.floatingAction = floatingAction;
        this.drawerContent = drawerContent;
        this.sheetContent = sheetContent;
        this.onSearchClick = onSearchClick;
        this.onItemClick = onItemClick;
        this.onCreatePlaylist = onCreatePlaylist;
        this.onRetryClick = onRetryClick;
        this.onRefresh = onRefresh;
        this.onPlayClick = onPlayClick;
        this.onLoadMore = onLoadMore;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 and whether the low two flag bits differ from 2 go to shouldUpdate. For
                // example, flags 2 pass false as the second argument. When shouldUpdate returns
                // false, the whole body is skipped to the group end.
                if (composer.shouldUpdate(intValue & 1, (intValue & 3) != 2)) {
                    // Each argument-less rememberedValue call reads the next stored slot. Every
                    // read below must therefore run in the same order on each pass, or the casts
                    // would receive another slot's object.
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                    // EMPTY marks a slot with nothing stored yet. The three panel title resources
                    // are built into a list once and then reused.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = DashboardLayout.listOf(new Integer[]{R.string.home_panel_on_this_day, R.string.home_panel_bookhome, R.string.home_panel_others});
                        composer.updateRememberedValue(rememberedValue);
                    }
                    List list = (List) rememberedValue;
                    Object rememberedGate = composer.rememberedValue();
                    // On first composition the gate comes from attachNewSink; later passes reuse
                    // the stored instance. The same gate drives bindScroll and the gate content
                    // block.
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) (rememberedGate == emptyMarker ? SdkHelpers.attachNewSink(composer) : rememberedGate);
                    boolean listChanged = composer.changedInstance(list);
                    Object pageCountSource = composer.rememberedValue();
                    // The page-count source wraps the list, and it is rebuilt only when the list
                    // instance changes or nothing is stored yet.
                    if (listChanged || pageCountSource == emptyMarker) {
                        pageCountSource = new ListLambda(5, list);
                        composer.updateRememberedValue(pageCountSource);
                    }
                    PageState pageState = ListLayoutKt.rememberPagerState(1, (ActionCallback2) pageCountSource, composer, 6, 2);
                    BookListViewModel3 viewModel = this.viewModel;
                    // These three view-model streams are exposed as state. The selected-count
                    // state is later read as a Boolean, not a number.
                    ObservableState screenState = TraceUtil.rememberState(viewModel.screen, composer, 0);
                    ObservableState selectedCountState = TraceUtil.rememberState(viewModel.selectedCount, composer, 0);
                    ObservableState selectedIdsState = TraceUtil.rememberState(viewModel.selectedIds, composer, 0);
                    Object sheetStateValue = composer.rememberedValue();
                    if (sheetStateValue == emptyMarker) {
                        // The sheet state starts at Defaults.NONE and is created once. It is
                        // shared by the top bar, the sheet block, the scaffold body and the
                        // renderer, and InsertAction changes it when dismissed.
                        sheetStateValue = ComposeUtils2.createSnapshotState(Defaults.NONE);
                        composer.updateRememberedValue(sheetStateValue);
                    }
                    ObservableState sheetState = (ObservableState) sheetStateValue;
                    ScrollHost.bindScroll(mutexRequestGate, viewModel.eventFlow, composer, 6);
                    EventFlow effectFlow = viewModel.effectFlow;
                    ActionCallback3 snackbarHost = this.snackbarHost;
                    // Combining with |= runs changed() for all eight callbacks on every pass, even
                    // after one has already reported a change.
                    boolean changed = composer.changed(snackbarHost);
                    ActionCallback2 headerContent = this.headerContent;
                    changed |= composer.changed(headerContent);
                    ActionCallback3 bottomContent = this.bottomContent;
                    changed |= composer.changed(bottomContent);
                    ActionCallback3 navigationIcon = this.navigationIcon;
                    changed |= composer.changed(navigationIcon);
                    ActionCallback3 onSearchClick = this.onSearchClick;
                    changed |= composer.changed(onSearchClick);
                    ActionCallback3 onItemClick = this.onItemClick;
                    changed |= composer.changed(onItemClick);
                    ActionCallback3 onCreatePlaylist = this.onCreatePlaylist;
                    changed |= composer.changed(onCreatePlaylist);
                    BinaryFunction onRefresh = this.onRefresh;
                    changed |= composer.changed(onRefresh);
                    Object effectHandler = composer.rememberedValue();
                    // The effect handler is rebuilt whenever any of those eight callbacks changed,
                    // so the effect never calls a stale callback.
                    if (changed || effectHandler == emptyMarker) {
                        effectHandler = new ContentLambda(snackbarHost, headerContent, bottomContent, navigationIcon, onSearchClick, onItemClick, onCreatePlaylist, onRefresh, null);
                        composer.updateRememberedValue(effectHandler);
                    }
                    // Feeds the view model's effect flow into the remembered handler.
                    ListenerEffect.runEffect(effectFlow, null, (BinaryFunction) effectHandler, composer, 0);
                    boolean booleanValue = ((Boolean) selectedCountState.getValue()).booleanValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object selectionAction = composer.rememberedValue();
                    // The selection action is keyed on the view model instance. A new view model
                    // gets a new BookHomeAction, while the same one keeps the stored action.
                    if (viewModelChanged || selectionAction == emptyMarker) {
                        selectionAction = new BookHomeAction(viewModel, 3);
                        composer.updateRememberedValue(selectionAction);
                    }
                    // The selection sheet's visible flag is the Boolean held in the selected-count
                    // state.
                    SquareSheet.show(booleanValue, (ActionCallback2) selectionAction, composer, 0, 0);
                    // The top bar receives the pager state, the panel list, the sheet content and
                    // the selection and sheet states. It can therefore drive both paging and the
                    // shared sheet state.
                    ComposableBlock topBar = ComposableFactory.rememberLambda(-507441673, new ContentLambdaB(viewModel, list, pageState, this.sheetContent, selectedCountState, selectedIdsState, sheetState, 4), composer);
                    ComposableBlock gateContent = ComposableFactory.rememberLambda(-1347679563, new ActionLambda(mutexRequestGate, 21), composer);
                    ComposableBlock sheetBlock = ComposableFactory.rememberLambda(-1767798508, new StateContentRenderer(sheetState, 7), composer);
                    WeakHashMap cache = WeakCacheHolder.cache;
                    // The scaffold takes the top bar, gate block and sheet block, plus a body
                    // lambda. That body gets the retry, play, load-more and body callbacks
                    // together with the screen and sheet states.
                    ScreenScaffold.scaffold(null, topBar, null, gateContent, sheetBlock, 0L, 0L, LocalProvider.current(composer).value, ComposableFactory.rememberLambda(1399374061, new ScaffoldContentLambda(viewModel, pageState, selectedCountState, snackbarHost, this.onRetryClick, this.onPlayClick, headerContent, this.onLoadMore, this.bodyContent, sheetState, screenState), composer), composer, 100690992, 101);
                    // The user state and the current sheet value are read after the scaffold and
                    // passed to the dialog renderer below.
                    UiState value = (UiState) TraceUtil.rememberState(viewModel.userState, composer, 0).getValue();
                    ActionState actionState = (ActionState) sheetState.getValue();
                    boolean handlerChanged = composer.changedInstance(viewModel);
                    Object handlerValue = composer.rememberedValue();
                    if (handlerChanged || handlerValue == emptyMarker) {
                        // The event handler is a reference to the view model's handleEvent. It is
                        // rebuilt only when the view model instance changes and is passed to the
                        // renderer as onEvent.
                        SwitchLambda2 handleEvent = new SwitchLambda2(1, viewModel, BookListViewModel3.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/bookhomenew/BookHomeEvent;)V", 0, 2);
                        composer.updateRememberedValue(handleEvent);
                        handlerValue = handleEvent;
                    }
                    CallableRef eventRef = (CallableRef) handlerValue;
                    Object dismissValue = composer.rememberedValue();
                    // The dismiss action depends only on the sheet state, which is itself created
                    // once, so it is stored once with no change check.
                    if (dismissValue == emptyMarker) {
                        dismissValue = new InsertAction(sheetState, 17);
                        composer.updateRememberedValue(dismissValue);
                    }
                    ActionCallback2 dismissAction = (ActionCallback2) dismissValue;
                    ActionCallback3 onEvent = (ActionCallback3) eventRef;
                    ComposableRenderer.render(value, actionState, dismissAction, this.sheetAction, this.actions, this.floatingAction, this.drawerContent, onEvent, composer, 384);
                    // While isLoading is true, a spacer is drawn inside one replaceable group.
                    // Otherwise an empty group with a different key is opened and closed, keeping
                    // the two branches apart across recompositions.
                    if (((Boolean) TraceUtil.rememberState(viewModel.isLoading, composer, 0).getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-2084353251);
                        GraphicsUtils.drawSpacer(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.endToggleGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2084312889);
                        composer.endToggleGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // The kind 1 path builds nothing itself. It hands all eighteen fields to renderContent
            // with a key from ComposeKeys.keyFor(9).
            default: {
                UiComposer composer = (UiComposer) obj;
                int key = ComposeKeys.keyFor(9);
                ComposableRenderer.renderContent(this.viewModel, this.headerContent, this.sheetAction, this.snackbarHost, this.bottomContent, this.navigationIcon, this.actions, this.floatingAction, this.drawerContent, this.sheetContent, this.onSearchClick, this.onItemClick, this.onCreatePlaylist, this.onRetryClick, this.onRefresh, this.onPlayClick, this.onLoadMore, this.bodyContent, composer, key);
                return unitValue;
            }
        }
    }

    /**
     * Sets kind to 0, so invoke runs the inline composition.
     */
    public BookHomeContent(BookListViewModel3 viewModel, ActionCallback3 snackbarHost, ActionCallback2 headerContent, ActionCallback3 bottomContent, ActionCallback3 navigationIcon, ActionCallback3 onSearchClick, ActionCallback3 onItemClick, ActionCallback3 onCreatePlaylist, BinaryFunction onRefresh, ActionCallback2 sheetAction, ActionCallback2 actions, ActionCallback2 floatingAction, ActionCallback2 drawerContent, ActionCallback2 sheetContent, ActionCallback3 onRetryClick, ActionCallback3 onPlayClick, ActionCallback2 onLoadMore, ActionCallback3 bodyContent) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.snackbarHost = snackbarHost;
        this.headerContent = headerContent;
        this.bottomContent = bottomContent;
        this.navigationIcon = navigationIcon;
        this.onSearchClick = onSearchClick;
        this.onItemClick = onItemClick;
        this.onCreatePlaylist = onCreatePlaylist;
        this.onRefresh = onRefresh;
        this.sheetAction = sheetAction;
        this.actions = actions;
        this.floatingAction = floatingAction;
        this.drawerContent = drawerContent;
        this.sheetContent = sheetContent;
        this.onRetryClick = onRetryClick;
        this.onPlayClick = onPlayClick;
        this.onLoadMore = onLoadMore;
        this.bodyContent = bodyContent;
    }
}
