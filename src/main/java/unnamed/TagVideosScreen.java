/*
 * Composable body of a tag-filtered video screen, with o taking the composer and the changed
 * flags. Kind 0 builds the screen: it remembers a scope and a sheet state and reads view-model
 * flows as state. It also routes events to the callbacks and draws the layout, the sort sheet and
 * an optional loading overlay. Kind 1 calls ReviewListContent2.tagVideosScreen again with the same
 * fields. The two constructors take the callbacks in different orders, so arguments must follow
 * each signature.
 */
package unnamed;

public final class TagVideosScreen implements l44 {

    /**
     * Set only by the constructors, to 0 or 1. Any other value would take the delegating branch.
     */
    public final int kind;

    public final TagVideosViewModel state;

    public final w34 header;

    public final h44 onBack;

    public final h44 onRefresh;

    public final w34 footer;

    public final h44 onRetry;

    public final h44 onSelectTag;

    public final h44 onLoadMore;

    public final w34 bottomBar;

    /**
     * Sets kind 1 for the delegating branch, and the marker argument is ignored.
     */
    public TagVideosScreen(TagVideosViewModel viewModel, w34 header, h44 onBack, h44 onRefresh, w34 footer, h44 onRetry, h44 onSelectTag, h44 onLoadMore, w34 bottomBar, int marker) {
        this.kind = 1;
        this.state = viewModel;
        this.header = header;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.footer = footer;
        this.onRetry = onRetry;
        this.onSelectTag = onSelectTag;
        this.onLoadMore = onLoadMore;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        nra unit = nra.a;
        switch (this.kind) {
            case 0: {
                x54 composer = (x54) obj;
                int i = (Integer) obj2;
                // The body runs only when composer.O accepts these changed bits. Otherwise
                // composer.R() is called and nothing is emitted on this pass.
                if (composer.O(i & 1, (i & 3) != 2)) {
                    Object obj3 = composer.L();
                    // composer.L returns the remembered slot value, and na2.a marks a slot that is
                    // still empty. This slot pattern repeats below: compute once, or again when an
                    // input changed, and store the result with i0.
                    if (obj3 == na2.a) {
                        obj3 = uz6.i(composer);
                    }
                    o99 coroutineScope2 = (o99) obj3;
                    Object obj4 = composer.L();
                    // The sheet state starts as HiddenSheet.INSTANCE and survives recomposition.
                    // It is shared with the layout lambdas, the action menu and the sheet callback
                    // below.
                    if (obj4 == na2.a) {
                        obj4 = co3.C(HiddenSheet.INSTANCE);
                        composer.i0(obj4);
                    }
                    mm6 mutableState = (mm6) obj4;
                    TagVideosViewModel viewModel = this.state;
                    mm6 PreviewStateHolder = rn3.v(viewModel.query, composer, 0);
                    mm6 PreviewStateHolder2 = rn3.v(viewModel.topBarState, composer, 0);
                    mm6 PreviewStateHolder3 = rn3.v(viewModel.backHandlerEnabled, composer, 0);
                    String string = ((SearchQuery) PreviewStateHolder.getValue()).tag;
                    boolean f = composer.f(string);
                    Object obj5 = composer.L();
                    // The label is rebuilt only when the tag changed or the slot is empty. A null
                    // tag, or one for which sj9.A0 returns true, gives a fixed placeholder; any
                    // other tag is combined with "#" through oo0.j.
                    if (f || obj5 == na2.a) {
                        String str = ((SearchQuery) PreviewStateHolder.getValue()).tag;
                        if (str == null || sj9.A0(str)) {
                            obj5 = "未设置标签";
                        } else {
                            obj5 = oo0.j("#", ((SearchQuery) PreviewStateHolder.getValue()).tag);
                        }
                        composer.i0(obj5);
                    }
                    String str2 = (String) obj5;
                    boolean booleanValue = ((Boolean) PreviewStateHolder3.getValue()).booleanValue();
                    boolean h = composer.h(viewModel);
                    Object obj6 = composer.L();
                    // The back callback is rebuilt whenever the view model instance changes, and
                    // uf8.c receives it together with the enabled flag.
                    if (h || obj6 == na2.a) {
                        obj6 = new ViewModelCallback(viewModel, 4);
                        composer.i0(obj6);
                    }
                    uf8.c(booleanValue, (w34) obj6, composer, 0, 0);
                    fr1 eventFlow = viewModel.events;
                    // Uses | rather than || so every composer.f call runs on each pass, keeping
                    // the sequence of checks the same every time.
                    boolean f2 = composer.f(this.onBack) | composer.f(this.onRefresh) | composer.f(this.onRetry) | composer.f(this.header) | composer.f(this.onSelectTag) | composer.f(this.footer);
                    h44 function1 = this.onLoadMore;
                    boolean f3 = f2 | composer.f(function1);
                    h44 function12 = this.onBack;
                    h44 function13 = this.onRefresh;
                    h44 function14 = this.onRetry;
                    w34 composeAction = this.header;
                    h44 function15 = this.onSelectTag;
                    w34 composeAction2 = this.footer;
                    Object obj7 = composer.L();
                    // The event handler is rebuilt when any of the seven callbacks changed, so
                    // observeEvents always dispatches to the current ones.
                    if (f3 || obj7 == na2.a) {
                        DispatchFunction2 eventHandler = new DispatchFunction2(function12, function13, function14, composeAction, function15, composeAction2, function1, null);
                        composer.i0(eventHandler);
                        obj7 = eventHandler;
                    }
                    ConfigureScaffold.observeEvents(eventFlow, null, (l44) obj7, composer, 0);
                    ScrollHost.showMessages(coroutineScope2, viewModel.messages, composer, 6);
                    // The first lambda gets the label, the bottom bar and the states it reads. The
                    // second gets the coroutine scope, and the third gets the view model and the
                    // sheet state.
                    br1.b(null, y9c.A(-725422602, new ComposeSwitchLambda(viewModel, str2, this.bottomBar, PreviewStateHolder3, PreviewStateHolder2, mutableState, PreviewStateHolder, 15), composer), null,
                            y9c.A(-900544904, new ComposeBlockLambda(coroutineScope2, 5), composer), null, 0L, 0L, null,
                            y9c.A(-1712595648, new ComposableActionMenu(viewModel, mutableState, 0), composer), composer, 100666416, 245);
                    // Reads the sheet state after the layout call. The current value, together
                    // with the query's sort, decides what tagVideosSheet shows.
                    TagVideosSheet sheet = (TagVideosSheet) mutableState.getValue();
                    SortOption sortOption = ((SearchQuery) PreviewStateHolder.getValue()).sort;
                    Object obj8 = composer.L();
                    if (obj8 == na2.a) {
                        obj8 = new StateCallback(mutableState, 26);
                        composer.i0(obj8);
                    }
                    boolean h2 = composer.h(viewModel);
                    Object obj9 = composer.L();
                    // The handleEvent reference is rebuilt only when the view model changes,
                    // otherwise the remembered one is reused.
                    if (h2 || obj9 == na2.a) {
                        obj9 = new FinishFunctionReference(1, viewModel, TagVideosViewModel.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/usertagvideos/TagVideosEvent;)V", 0, 16);
                        composer.i0(obj9);
                    }
                    ReviewListContent2.tagVideosSheet(sheet, sortOption, (w34) obj8, (h44) (sf5) obj9, composer, 384);
                    // Both branches open a group with composer.Y under different keys and close it
                    // with composer.p(false). The composer can therefore tell whether the overlay
                    // branch ran.
                    if (((Boolean) rn3.v(viewModel.showLoading, composer, 0).getValue()).booleanValue()) {
                        composer.Y(1683111462);
                        GraphicsUtils.loadingOverlay(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Y(1683151824);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                x54 composer2 = (x54) obj;
                ((Integer) obj2).getClass();
                int changed = ti3.E(9);
                ReviewListContent2.tagVideosScreen(this.state, this.header, this.onBack, this.onRefresh, this.footer, this.onRetry, this.onSelectTag, this.onLoadMore, this.bottomBar, composer2, changed);
                return unit;
            }
        }
    }

    /**
     * Sets kind 0, which builds the screen directly in o.
     */
    public TagVideosScreen(TagVideosViewModel viewModel, h44 onBack, h44 onRefresh, h44 onRetry, w34 header, h44 onSelectTag, w34 footer, h44 onLoadMore, w34 bottomBar) {
        this.kind = 0;
        this.state = viewModel;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.header = header;
        this.onSelectTag = onSelectTag;
        this.footer = footer;
        this.onLoadMore = onLoadMore;
        this.bottomBar = bottomBar;
    }
}
