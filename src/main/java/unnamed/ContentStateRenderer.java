/*
 * Fills a lazy list scope for one of four paged list screens, picked by kind. Each branch adds one
 * row per element of items, then a "loading" row while the state is loading or has an ErrorState
 * status, then an "empty" row when items is empty and the status is idle. Kinds 0, 1 and default
 * hand the whole list to p0 with a key provider, a content-type lambda and an item composable.
 * Kind 2 instead adds each item separately with its own key. The loading and empty checks read
 * state.status once per call, so both rows reflect the same status snapshot.
 */
package unnamed;

import java.util.Iterator;

// Builds the items of a paged list plus its loading and empty rows; kind selects the screen.
public final class ContentStateRenderer implements h44 {
    /**
     * Selects the branch: 0, 1 and 2 are explicit, and any other value uses the default branch.
     */
    public final int kind;
    /**
     * Read for both its size (a()) and its emptiness, and iterated by kind 2.
     */
    public final u1 items;
    public final SearchState state;
    public final h44 onEvent;
    public final w34 scope;

    public ContentStateRenderer(u1 items, SearchState state, h44 event, w34 scope, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.onEvent = event;
        this.scope = scope;
    }

    @Override
    public final Object i(final Object p0) {
        final nra unit = nra.a;

        switch (this.kind) {
            case 0: {
                vq5 lazyListScope = (vq5) p0;
                lazyListScope.getClass();
                ItemKeyLambda keyConfig = new ItemKeyLambda(12);
                // The count is taken before the footer rows are added, so those rows come after
                // all items.
                int itemCount = this.items.a();
                DispatchingFunction keyProvider = new DispatchingFunction(14, keyConfig, this.items);
                ListItemLambda contentType = new ListItemLambda(3, this.items);
                ComposableItemLambda itemContent = new ComposableItemLambda(12, this.onEvent, this.items);
                lazyListScope.p0(itemCount, keyProvider, contentType, new v82(802480018, true, itemContent));
                boolean loading = this.state.isLoading();
                SessionState sessionState = this.state.status;
                // An error keeps the loading row visible, so its content (built from the state and
                // onEvent) can show the failure instead of disappearing.
                if (loading || sessionState instanceof ErrorState) {
                    LoadingItemLambda loadingContent = new LoadingItemLambda(this.state, this.onEvent, 3);
                    vq5.o0(lazyListScope, "loading", new v82(2106952701, true, loadingContent), 2);
                }
                // Kind 0 alone also shows its empty row after a FinishedState; for example, an
                // empty list with a finished status gets the toolbar row here but no empty row in
                // kinds 1, 2 or default.
                if ((sessionState instanceof IdleState || sessionState instanceof FinishedState) && this.items.isEmpty()) {
                    ToolbarLambda toolbarLambda = new ToolbarLambda(0, this.scope, this.onEvent);
                    vq5.o0(lazyListScope, "empty", new v82(1293621606, true, toolbarLambda), 2);
                }
                return unit;
            }
            case 1: {
                vq5 lazyListScope = (vq5) p0;
                lazyListScope.getClass();
                ItemKeySelector idProvider = new ItemKeySelector(0);
                int itemCount = this.items.a();
                DispatchingFunction keyProvider = new DispatchingFunction(17, idProvider, this.items);
                ListItemLambda contentType = new ListItemLambda(7, this.items);
                ComposableItemLambda itemContent = new ComposableItemLambda(13, this.onEvent, this.items);
                lazyListScope.p0(itemCount, keyProvider, contentType, new v82(802480018, true, itemContent));
                boolean loading = this.state.isLoading();
                SessionState sessionState = this.state.status;
                if (loading || sessionState instanceof ErrorState) {
                    FooterItemLambda loadingContent = new FooterItemLambda(this.state, this.scope, 4);
                    vq5.o0(lazyListScope, "loading", new v82(147202115, true, loadingContent), 2);
                }
                if (sessionState instanceof IdleState && this.items.isEmpty()) {
                    // Kind 1 uses the shared ListPlaceholders.emptyContent instead of building a
                    // new composable.
                    vq5.o0(lazyListScope, "empty", ListPlaceholders.emptyContent, 2);
                }
                return unit;
            }
            case 2: {
                vq5 lazyListScope = (vq5) p0;
                lazyListScope.getClass();
                int index = 0;
                // Iterates manually instead of using p0, so each form gets a key that combines its
                // position with its id.
                Iterator iterator = this.items.listIterator(0);
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index turns negative only after int overflow; ina.Z() is called and then
                    // null is thrown, so no row is added with a wrapped index.
                    if (index < 0) {
                        ina.Z();
                        throw null;
                    }
                    UiSourceForm sourceForm = (UiSourceForm) item;
                    // For example, the third form with id 7 gets the key "2_7", so keys stay
                    // distinct even if two forms share an id.
                    String itemKey = index + "_" + sourceForm.id;

                    SourceItemLambda itemContent = new SourceItemLambda(8, sourceForm, this.onEvent);
                    vq5.o0(lazyListScope, itemKey, new v82(1567309973, true, itemContent), 2);
                    index = nextIndex;
                }
                boolean loading = this.state.isLoading();
                SessionState sessionState = this.state.status;
                if (loading || sessionState instanceof ErrorState) {
                    FooterItemLambda statusConfig = new FooterItemLambda(this.state, this.scope, 5);
                    vq5.o0(lazyListScope, "loading", new v82(-752862853, true, statusConfig), 2);
                }
                // Unlike kind 0, a FinishedState with no items shows no empty row.
                if (sessionState instanceof IdleState && this.items.isEmpty()) {
                    vq5.o0(lazyListScope, "empty", ComposeUtils.emptyContent, 2);
                }
                return unit;
            }
            // Same layout as kind 1, but with its own key mapper, content-type and item lambdas,
            // and ModifierFactory.emptyContent for the empty row.
            default: {
                vq5 lazyListScope = (vq5) p0;
                lazyListScope.getClass();
                ItemKeyMapper keyConfig = new ItemKeyMapper(14);
                int itemCount = this.items.a();
                DispatchingFunction itemContentFactory = new DispatchingFunction(25, keyConfig, this.items);
                ListItemLambda sectionBuilder = new ListItemLambda(16, this.items);
                ComposableItemLambda leadingContentProvider = new ComposableItemLambda(19, this.onEvent, this.items);
                lazyListScope.p0(itemCount, itemContentFactory, sectionBuilder, new v82(802480018, true, leadingContentProvider));
                boolean loading = this.state.isLoading();
                SessionState sessionState = this.state.status;
                if (loading || sessionState instanceof ErrorState) {
                    FooterItemLambda loadingContent = new FooterItemLambda(this.state, this.scope, 6);
                    vq5.o0(lazyListScope, "loading", new v82(581593735, true, loadingContent), 2);
                }
                if (sessionState instanceof IdleState && this.items.isEmpty()) {
                    vq5.o0(lazyListScope, "empty", ModifierFactory.emptyContent, 2);
                }
                return unit;
            }
        }
    }
}
