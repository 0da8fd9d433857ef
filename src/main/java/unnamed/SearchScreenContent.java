/*
 * Composable body for a search screen, packed into one two-argument function whose id picks the
 * branch. Id 0 reads the view model's result, suggestion and search-state flows as state,
 * remembers a coroutine scope, a fixed target list and one function reference per view model
 * action, and passes them all to ComposeUtils.searchContent. Id 1 instead calls
 * ComposeUtils.searchScreen again with the same view model and callbacks. Remembered values live
 * in composer slots that nextSlot reads in sequence, so their order must stay the same across
 * recompositions or a slot would be cast to the wrong type.
 */
package unnamed;

public final class SearchScreenContent implements BinaryFunction {
    /**
     * 0 when built by the three-argument constructor, 1 when built by the four-argument one.
     */
    public final int id;
    public final SearchViewModel8 viewModel;
    public final ActionCallback2 onLoadMore;
    public final Function1 onAction;

    public SearchScreenContent(SearchViewModel8 viewModel, ActionCallback2 onLoadMore, Function1 onAction) {
        id = 0;
        this.viewModel = viewModel;
        this.onLoadMore = onLoadMore;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Unit result = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        switch (id) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the composer reports it can skip; the second argument is
                // true unless the low two bits of changed equal 2.
                if (composer.shouldUpdate(1 & changed, (changed & 3) != 2)) {
                    Object scopeSlot = composer.nextSlot();
                    SlotMarker empty = EmptySlot.VALUE;
                    // An empty slot means this is the first composition, so a new scope is
                    // created; otherwise the stored scope is reused.
                    MutexRequestGate scope = (MutexRequestGate) (scopeSlot == empty ? ScopeFactory.createScope(composer) : scopeSlot);
                    SearchViewModel8 viewModel = this.viewModel;
                    State resultsState = CollectKt.collectAsState(viewModel.searchResults, composer, 0);
                    State suggestionsState = CollectKt.collectAsState(viewModel.suggestions, composer, 0);
                    State searchStateValue = CollectKt.collectAsState(viewModel.searchState, composer, 0);
                    Object targetsSlot = composer.nextSlot();
                    // The five search targets are built into an immutable list once and stored, so
                    // recompositions reuse the same list instance.
                    if (targetsSlot == empty) {
                        targetsSlot = ReviewListContent2.toImmutableList(DashboardLayout.listOf(new MySearchTarget[] { MySearchTarget.NORMAL, MySearchTarget.REVIEW, MySearchTarget.TAG, MySearchTarget.AUTHOR, MySearchTarget.PUBLISHER }));
                        composer.updateValue(targetsSlot);
                    }
                    ChapterList keyMaps = (ChapterList) targetsSlot;
                    // Starts collecting suggestEvent within the remembered scope.
                    CoroutineLauncherIo.collectEvents(scope, viewModel.suggestEvent, composer, 6);
                    SearchResults results = (SearchResults) resultsState.getValue();
                    ChapterList suggestions = (ChapterList) suggestionsState.getValue();
                    SearchState searchState = (SearchState) searchStateValue.getValue();
                    boolean loadChanged = composer.changedInstance(viewModel);
                    Object loadSlot = composer.nextSlot();
                    // Each view model action is wrapped in a function reference that is rebuilt
                    // only when the view model instance changed or the slot is still empty, so
                    // later recompositions pass the same objects down.
                    if (loadChanged || loadSlot == empty) {
                        loadSlot = new FunctionRef(0, viewModel, SearchViewModel8.class, "loadNextPage", "loadNextPage()V", 0, 7);
                        composer.updateValue(loadSlot);
                    }
                    ActionCallback2 onLoadNext = (ActionCallback2) (AppRestarter) loadSlot;
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object retrySlot = composer.nextSlot();
                    if (retryChanged || retrySlot == empty) {
                        FunctionRef onRetryRef = new FunctionRef(0, viewModel, SearchViewModel8.class, "onRetry", "onRetry()V", 0, 8);
                        composer.updateValue(onRetryRef);
                        retrySlot = onRetryRef;
                    }
                    ActionCallback2 onRetry = (ActionCallback2) (AppRestarter) retrySlot;
                    boolean queryChanged = composer.changedInstance(viewModel);
                    Object querySlot = composer.nextSlot();
                    if (queryChanged || querySlot == empty) {
                        FunctionRefArg onQueryRef = new FunctionRefArg(1, viewModel, SearchViewModel8.class, "onSearchTextChanged", "onSearchTextChanged(Ljava/lang/String;)V", 0, 19);
                        composer.updateValue(onQueryRef);
                        querySlot = onQueryRef;
                    }
                    Function1 onQueryChange = (Function1) (AppRestarter) querySlot;
                    boolean searchChanged = composer.changedInstance(viewModel);
                    Object searchSlot = composer.nextSlot();
                    if (searchChanged || searchSlot == empty) {
                        FunctionRef onSearchRef = new FunctionRef(0, viewModel, SearchViewModel8.class, "onSearch", "onSearch()V", 0, 9);
                        composer.updateValue(onSearchRef);
                        searchSlot = onSearchRef;
                    }
                    ActionCallback2 onSearch = (ActionCallback2) (AppRestarter) searchSlot;
                    boolean historyChanged = composer.changedInstance(viewModel);
                    Object historySlot = composer.nextSlot();
                    if (historyChanged || historySlot == empty) {
                        FunctionRefArg onHistoryRef = new FunctionRefArg(1, viewModel, SearchViewModel8.class, "onHistoryClick", "onHistoryClick(Ljava/lang/String;)V", 0, 20);
                        composer.updateValue(onHistoryRef);
                        historySlot = onHistoryRef;
                    }
                    Function1 onHistoryClick = (Function1) (AppRestarter) historySlot;
                    boolean targetChanged = composer.changedInstance(viewModel);
                    Object targetSlot = composer.nextSlot();
                    if (targetChanged || targetSlot == empty) {
                        FunctionRefArg onTargetRef = new FunctionRefArg(1, viewModel, SearchViewModel8.class, "onChangeTarget", "onChangeTarget(Lcom/tornevia/android/bookbox/common/MySearchTarget;)V", 0, 21);
                        composer.updateValue(onTargetRef);
                        targetSlot = onTargetRef;
                    }
                    Function1 onChangeTarget = (Function1) (AppRestarter) targetSlot;
                    // This handler depends on onAction rather than on the view model, so it is
                    // rebuilt when onAction changes.
                    boolean actionChanged = composer.changed(onAction);
                    Object suggestSlot = composer.nextSlot();
                    if (actionChanged || suggestSlot == empty) {
                        suggestSlot = new LambdaAdapter(onAction, 15);
                        composer.updateValue(suggestSlot);
                    }
                    Function1 onClickSuggest = (Function1) suggestSlot;
                    // onLoadMore is passed through unchanged, next to the remembered onLoadNext
                    // built from loadNextPage.
                    ComposeUtils.searchContent(results, suggestions, searchState, keyMaps, scope, this.onLoadMore, onLoadNext, onRetry, onQueryChange, onSearch, onHistoryClick, onChangeTarget, onClickSuggest, composer, 27648);
                } else {
                    // Nothing changed, so the group's earlier output is kept.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) obj;
                // Rebuilds the changed flags from 1 and hands the stored view model and callbacks
                // to searchScreen, which runs the whole screen again.
                int flags = ComposeKeys.updateChangedFlags(1);
                ComposeUtils.searchScreen(this.viewModel, this.onLoadMore, onAction, composer, flags);
                return result;
            }
        }
    }

    /**
     * The int argument is not read; it only selects this constructor, which sets id to 1.
     */
    public SearchScreenContent(SearchViewModel8 viewModel, ActionCallback2 onLoadMore, Function1 onAction, int unused) {
        id = 1;
        this.viewModel = viewModel;
        this.onLoadMore = onLoadMore;
        this.onAction = onAction;
    }
}
