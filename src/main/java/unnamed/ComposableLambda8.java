/*
 * Composable body with two modes, chosen by the constructor used. Mode 0 builds a category pager
 * screen. It remembers a scroll state, a coroutine scope, a selected-category state and the
 * BookCategory entries in the composer. A launched effect keeps the pager and the selection in
 * step, and the screen observes uiState.scrollToTopEvents. It then renders a layout whose slots
 * receive the stored callbacks. Mode 1 passes the same stored values to
 * ChannelFactory.screenContent, and both modes return UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableLambda8 implements BinaryFunction {
    /**
     * Picks the branch of invoke: 0 from the first constructor, 1 from the second; any value but 0
     * takes the default branch.
     */
    public final int mode;
    public final MessageViewModel uiState;
    public final ComposeAction titleContent;
    public final BinaryFunction topBar;
    public final BinaryFunction bottomBar;
    public final BinaryFunction floatingAction;
    public final ComposeAction overlay;
    public final BinaryFunction snackbar;
    public final ComposeAction emptyContent;
    public final BinaryFunction loadingContent;

    public ComposableLambda8(MessageViewModel uiState, ComposeAction nav, BinaryFunction content, BinaryFunction childFactory, BinaryFunction tabsRow, ComposeAction statusBarColor, BinaryFunction viewModel, ComposeAction showAnimation, BinaryFunction showXpHint) {
        this.mode = 0;
        this.uiState = uiState;
        this.titleContent = nav;
        this.topBar = content;
        this.bottomBar = childFactory;
        this.floatingAction = tabsRow;
        this.overlay = statusBarColor;
        this.snackbar = viewModel;
        this.emptyContent = showAnimation;
        this.loadingContent = showXpHint;
    }

    /**
     * Takes its arguments in a different order from the first constructor: the fifth argument
     * fills snackbar, the sixth fills overlay, and the view model comes last.
     */
    public ComposableLambda8(ComposeAction scrollToTop, BinaryFunction factory, BinaryFunction tabsRow, BinaryFunction content, BinaryFunction overlay, ComposeAction childFactory, ComposeAction trailingContent, BinaryFunction uiState, MessageViewModel modalNavigator, int variant) {
        this.mode = 1;
        this.titleContent = scrollToTop;
        this.topBar = factory;
        this.bottomBar = tabsRow;
        this.floatingAction = content;
        this.snackbar = overlay;
        this.overlay = childFactory;
        this.emptyContent = trailingContent;
        this.loadingContent = uiState;
        this.uiState = modalNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch(mode) {
            case 0: {
                UiComposer composer = (UiComposer)obj;
                // The changed flags arrive boxed as the second argument.
                int changedFlags = (int)(((Integer)obj2));
                // The body runs only when shouldExecute agrees. Its second argument is false when
                // the low two bits equal 2: flags 6 (binary 110) give false, while flags 0 or 1
                // give true.
                if(composer.shouldExecute(1 & changedFlags, (changedFlags & 3) != 2)) {
                    Object scrollValue = composer.rememberedValue();
                    EmptyMarker empty = ComposeDefaults2.empty;
                    // A result equal to ComposeDefaults2.empty means nothing has been stored yet,
                    // so a new value is built.
                    if(scrollValue == empty) {
                        scrollValue = SdkHelpers.attachNewSink(composer);
                    }
                    ScrollHost5 scrollState = (ScrollHost5)scrollValue;
                    Object scopeValue = composer.rememberedValue();
                    if(scopeValue == empty) {
                        scopeValue = ComposeEffects.rememberCoroutineScope(DefaultContexts.empty, composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle)scopeValue;
                    Object categoryValue = composer.rememberedValue();
                    if(categoryValue == empty) {
                        // On the first run the selection starts at BookCategory.BOOK_SQUARE.
                        categoryValue = ComposeUtils2.createSnapshotState(BookCategory.BOOK_SQUARE);
                        composer.updateRememberedValue(categoryValue);
                    }
                    StateHolder selectedCategory = (StateHolder)categoryValue;
                    Object entriesValue = composer.rememberedValue();
                    if(entriesValue == empty) {
                        entriesValue = BookCategory.getEntries();
                        composer.updateRememberedValue(entriesValue);
                    }
                    EnumEntryList enumEntries = (EnumEntryList)entriesValue;
                    boolean entriesChanged = composer.changedInstance(enumEntries);
                    Object pageCountValue = composer.rememberedValue();
                    // The page-count lambda is rebuilt whenever the entries instance changes, so
                    // the pager counts the current list.
                    if(entriesChanged || pageCountValue == empty) {
                        pageCountValue = new ComposableLambda9(enumEntries, 0);
                        composer.updateRememberedValue(pageCountValue);
                    }
                    // The pager starts at page 0 and takes its page count from the remembered
                    // lambda.
                    PagerStateHolder pagerState = ListLayoutKt.rememberPagerState(0, ((ComposeAction)pageCountValue), composer, 0, 3);
                    boolean pagerChanged = composer.changed(pagerState);
                    Object syncValue = composer.rememberedValue();
                    // A new sync lambda is made for each new pager state, and launchedEffect is
                    // keyed on pagerState, so the effect follows it.
                    if(pagerChanged || syncValue == empty) {
                        syncValue = new PageSyncLambda(pagerState, selectedCategory, null, 0);
                        composer.updateRememberedValue(syncValue);
                    }
                    ComposeEffects.launchedEffect(((BinaryFunction)syncValue), composer, pagerState);
                    MessageViewModel messageViewModel = this.uiState;
                    // Scroll-to-top events from the view model act on scrollState.
                    ScrollHost.observeScroll(scrollState, messageViewModel.scrollToTopEvents, composer, 6);
                    // Three slots get composableLambda wrappers with fixed keys: a title from
                    // titleContent, a top bar tied to scrollState, and ComposableLambda10. That
                    // last one receives the pager, entries, scope, view model, selected category
                    // and the remaining stored callbacks.
                    AlignmentKey.render(null, ComposableFactory.composableLambda(-1567825668, new ComposeContent2(4, this.titleContent), composer), null, ComposableFactory.composableLambda(-1451861122, new TopBarContent(scrollState, 16), composer), null, 0L, 0L, null, ComposableFactory.composableLambda(-489244090, new ComposableLambda10(pagerState, enumEntries, coroutineScope, messageViewModel, this.topBar, this.bottomBar, this.floatingAction, this.overlay, this.snackbar, this.emptyContent, this.loadingContent, selectedCategory), composer), composer, 100666416, 0xF5);
                }
                else {
                    // When the body is skipped, the composer jumps past this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer)obj;
                ((Integer)obj2).getClass();
                // Forwards every stored field to screenContent, with changed flags computed from
                // 1.
                ChannelFactory.screenContent(this.titleContent, this.topBar, this.bottomBar, this.floatingAction, this.snackbar, this.overlay, this.emptyContent, this.loadingContent, this.uiState, composer, ComposeKeys.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
