/*
 * Fills a lazy list scope using one of three layouts chosen by index. Indexes 0 and 1 are
 * search-result variants, and any other index is a dashboard variant. Each layout adds a header
 * item first, then one keyed item per chapter through scope.items, then optional loading and empty
 * placeholders depending on state. The dashboard constructor always sets index 2, while the other
 * constructor takes the index explicitly. Source and header are stored as Object and cast back per
 * branch.
 */
package unnamed;

public final class ListSectionContent implements Function1 {
    /**
     * Picks the branch in invoke. The casts of source and header there rely on this matching the
     * constructor that stored them.
     */
    public final int index;
    public final Object source;
    public final ChapterList items;
    public final Object header;
    public final ActionCallback2 emptyContent;
    public final Function1 headerContent;
    public final Function1 loadingContent;
    public final Function1 errorContent;

    public ListSectionContent(final SessionState dashboard, final ChapterList items, final DashboardUiState stats, final ActionCallback2 emptyContent, final Function1 headerContent, final Function1 loadingContent, final Function1 errorContent) {
        // Index 2 is neither 0 nor 1, so objects built here always take the dashboard branch.
        this.index = 2;
        this.source = dashboard;
        this.items = items;
        this.header = stats;
        this.emptyContent = emptyContent;
        this.headerContent = headerContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
    }

    @Override
    public final Object invoke(final Object arg) {
        int e = this.index;
        UnitValue u = UnitValue.INSTANCE;
        ActionCallback2 emptyContent = this.emptyContent;
        Object header = this.header;
        Object source = this.source;
        switch (e) {
            case 0: {
                final SearchState state = (SearchState)source;
                final Function1 headerFn = (Function1)header;
                final LazyListScope scope = (LazyListScope)arg;
                scope.getClass();
                final SearchHeaderContent searchHeader = new SearchHeaderContent(state, 0);
                // The "list_head" item is added before the chapters so it renders above them.
                LazyListScope.addItem(scope, "list_head", new ComposableLambda9(-1089967570, true, searchHeader), 2);
                final KeyLambda key = new KeyLambda(29);
                final ChapterList items = this.items;
                // The count is read once. keyMapper and contentType wrap the same list to map each
                // position to its key and content type.
                final int count = items.size();
                final IndexedListMapper keyMapper = new IndexedListMapper(14, key, items);
                final ContentTypeMapper contentType = new ContentTypeMapper(10, items);
                ListItemContent itemContent = new ListItemContent(items, this.headerContent, this.loadingContent, this.errorContent, headerFn, 0);
                scope.items(count, keyMapper, contentType, new ComposableLambda9(802480018, true, itemContent));
                // A loading item follows the chapters when the search failed or is still loading;
                // emptyContent is handed to it.
                if (state.status instanceof ErrorState || state.isLoading()) {
                    LoadingContent loading = new LoadingContent(state, emptyContent, 0);
                    LazyListScope.addItem(scope, "loading", new ComposableLambda9(706174876, true, loading), 2);
                }
                // The empty item needs both an EmptyState status and no items. An empty list with
                // any other status gets no empty item.
                if (state.status instanceof EmptyState && items.isEmpty()) {
                    LazyListScope.addItem(scope, "empty", DashboardLayout.EMPTY, 2);
                }
                return u;
            }
            case 1: {
                final SearchState state2 = (SearchState)source;
                final Function1 headerFn2 = (Function1)header;
                final LazyListScope scope2 = (LazyListScope)arg;
                scope2.getClass();
                // Same layout as case 0, but with header variant 4, its own key and content-type
                // mappers, item content variant 1 and loading variant 8.
                final SearchHeaderContent searchHeader2 = new SearchHeaderContent(state2, 4);
                LazyListScope.addItem(scope2, "list_head", new ComposableLambda9(-2138853304, true, searchHeader2), 2);
                final Builder builder = new Builder(11);
                final ChapterList items2 = this.items;
                final int count2 = items2.size();
                final ActionHandler keyMapper2 = new ActionHandler(22, builder, items2);
                final Header2 contentType2 = new Header2(8, items2);
                final ListItemContent itemContent2 = new ListItemContent(items2, this.headerContent, this.loadingContent, this.errorContent, headerFn2, 1);
                scope2.items(count2, keyMapper2, contentType2, new ComposableLambda9(802480018, true, itemContent2));
                if (state2.status instanceof ErrorState || state2.isLoading()) {
                    LoadingContent loading2 = new LoadingContent(state2, emptyContent, 8);
                    LazyListScope.addItem(scope2, "loading", new ComposableLambda9(1672151606, true, loading2), 2);
                }
                if (state2.status instanceof EmptyState && items2.isEmpty()) {
                    // Uses BooleanStateCheck.EMPTY as the empty item instead of the one in case 0.
                    LazyListScope.addItem(scope2, "empty", BooleanStateCheck.EMPTY, 2);
                }
                return u;
            }
            default: {
                final SessionState dashboard = (SessionState)source;
                final DashboardUiState stats = (DashboardUiState)header;
                final LazyListScope scope3 = (LazyListScope)arg;
                scope3.getClass();
                StatsSectionContent statsHeader = new StatsSectionContent(stats, 2);
                // The stats header has a null key and is added before anything else, so it stays
                // first in the list.
                LazyListScope.addItem(scope3, null, new ComposableLambda9(71624072, true, statsHeader), 3);
                // Here the loading cell depends on the dashboard itself being an ErrorState, with
                // no isLoading check.
                if (dashboard instanceof ErrorState) {
                    LoadingCell loadingCell = new LoadingCell(dashboard, emptyContent, 1);
                    LazyListScope.addItem(scope3, "loading_cell", new ComposableLambda9(742130317, true, loadingCell), 2);
                }
                final ChapterList items3 = this.items;
                // Exactly one of the empty card or the section header is added, chosen by whether
                // chapters exist. For example, zero items adds "empty_card" and then an items call
                // with count 0.
                if (items3.isEmpty()) {
                    LazyListScope.addItem(scope3, "empty_card", AlignmentKey.EMPTY_CARD, 2);
                } else {
                    final StatsSectionContent headerSection = new StatsSectionContent(stats, 3);
                    LazyListScope.addItem(scope3, "header", new ComposableLambda9(-1265717491, true, headerSection), 2);
                }
                final IdKeyProvider idProvider = new IdKeyProvider(14);
                final int count3 = items3.size();
                final DispatchingFunction keyFunction = new DispatchingFunction(21, idProvider, items3);
                final ContentTypeFn contentType3 = new ContentTypeFn(11, items3);
                final ItemRenderer itemRenderer = new ItemRenderer(items3, this.headerContent, this.loadingContent, this.errorContent, 4);
                // Unlike the search branches, the item renderer here does not receive a header
                // function.
                scope3.items(count3, keyFunction, contentType3, new ComposableLambda9(802480018, true, itemRenderer));
                return u;
            }
        }
    }

    /**
     * Search-list constructor. The index should be 0 or 1 to reach a search branch, since any
     * other value makes invoke cast source to SessionState.
     */
    public ListSectionContent(final ChapterList items, final SearchState state, final Function1 headerContent, final Function1 loadingContent, final Function1 errorContent, final Function1 header, final ActionCallback2 emptyContent, final int index) {
        super();
        this.index = index;
        this.items = items;
        this.source = state;
        this.headerContent = headerContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.header = header;
        this.emptyContent = emptyContent;
    }
}
