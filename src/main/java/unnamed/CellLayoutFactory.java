/*
 * Fills a lazy list or grid with cell rows plus header, loading and empty items, using one of
 * three layouts chosen by kind. invoke receives the scope to fill: kinds 0 and 1 cast it to
 * LazyListScope, and any other kind casts it to LazyGridScope. Items are added in display order: a
 * header (except for kind 1), the cells, then loading and empty items chosen from state.loadState
 * and whether cells is empty. Every row and loading closure captures onEvent, so those items
 * report events through it.
 */
package unnamed;

import java.util.Iterator;

public final class CellLayoutFactory implements Function1 {
   public final int kind;
   public final DateRangeState cells;
   public final PagingUiState state;
   public final Function1 onEvent;

   public CellLayoutFactory(DateRangeState cells, PagingUiState state, Function1 onEvent, int kind) {
      this.kind = kind;
      this.cells = cells;
      this.state = state;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 onEvent = this.onEvent;
      PagingUiState state = this.state;
      DateRangeState cells = this.cells;
      switch (kind) {
         case 0: {
            LazyListScope scope = (LazyListScope) o;
            // getClass makes a null scope fail with NullPointerException before anything is added;
            // the other two branches do the same.
            scope.getClass();
            LazyListScope.addItem(scope, "head", CellComposables.head, 2);
            // Cells are walked with a manual index so each row's content knows its position. The
            // key uses resourceId rather than the index, so a row keeps its key when cells before
            // it are inserted or removed.
            Iterator iterator = cells.listIterator(0);
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               // The index turns negative only after int overflow past Integer.MAX_VALUE cells;
               // checkIndexOverflow is called and the throw then ends the loop.
               if (index < 0) {
                  DashboardLayout.checkIndexOverflow();
                  throw null;
               }
               RowItem cell = (RowItem) item;
               String key = StringBuilderUtil.buildKey("cell_", cell.resourceId);
               ContentLambda18 content = new ContentLambda18(cell, index, onEvent, 0);
               LazyListScope.addItem(scope, key, new ComposableLambda(-1939360928, true, content), 2);
               index = nextIndex;
            }
            LoadState loadState = state.loadState;
            // Kind 0 shows its loading card for PagingIdle or ErrorState, whereas kinds 1 and 2
            // test isLoading() or ErrorState.
            if (loadState instanceof PagingIdle || loadState instanceof ErrorState) {
               LoadingContent card = new LoadingContent(state, onEvent, 0);
               LazyListScope.addItem(scope, "loading_card", new ComposableLambda(1598965983, true, card), 2);
            }
            // The empty placeholder needs both an EmptyState load state and no cells; if any cell
            // is present, nothing is added.
            if (state.loadState instanceof EmptyState && cells.isEmpty()) {
               LazyListScope.addItem(scope, "empty", CellComposables.empty, 2);
            }
            return unit;
         }
         case 1: {
            LazyListScope scope = (LazyListScope) o;
            scope.getClass();
            KeyProvider keyProvider = new KeyProvider(23);
            // Unlike kind 0, rows are added in one items() call whose key, content-type and
            // content lambdas each look up cells by index up to this count.
            int count = cells.getSize();
            IndexedKeyLambda key = new IndexedKeyLambda(12, keyProvider, cells);
            ContentTypeLambda contentType = new ContentTypeLambda(2, cells);
            ItemContent itemContent = new ItemContent(11, onEvent, cells);
            scope.items(count, key, contentType, new ComposableLambda(802480018, true, itemContent));
            boolean loading = state.isLoading();
            LoadState loadState = state.loadState;
            // loadState is read once here, so both the loading and empty checks see the same
            // value.
            if (loading || loadState instanceof ErrorState) {
               LoadingContent indicator = new LoadingContent(state, onEvent, 2);
               LazyListScope.addItem(scope, "loading", new ComposableLambda(958098574, true, indicator), 2);
            }
            if (loadState instanceof EmptyState && cells.isEmpty()) {
               LazyListScope.addItem(scope, "empty", ListComposables.emptyContent, 2);
            }
            return unit;
         }
         default: {
            LazyGridScope scope = (LazyGridScope) o;
            scope.getClass();
            ActionDispatcher5 headSpan = new ActionDispatcher5(25);
            HeaderContent header = new HeaderContent(state, 2);
            // The grid passes span providers for head and loading, while untag passes null; this
            // branch adds no empty placeholder even when cells is empty.
            LazyGridScope.addItem(scope, "head", headSpan, new ComposableLambda(-1514126631, true, header), 4);
            ComposeActionLambda untag = new ComposeActionLambda(onEvent, 5);
            LazyGridScope.addItem(scope, "untag", null, new ComposableLambda(-1474641392, true, untag), 6);
            ActionDispatcher5 keySource = new ActionDispatcher5(26);
            int count = cells.getSize();
            GridKeyLambda key = new GridKeyLambda(6, keySource, cells);
            ContentTypeLambda contentType = new ContentTypeLambda(24, cells);
            ItemContent itemContent = new ItemContent(24, onEvent, cells);
            scope.items(count, key, contentType, new ComposableLambda(-1117249557, true, itemContent));
            if (state.isLoading() || state.loadState instanceof ErrorState) {
               ActionDispatcher5 loadingSpan = new ActionDispatcher5(27);
               LoadingContent indicator = new LoadingContent(state, onEvent, 6);
               LazyGridScope.addItem(scope, "loading", loadingSpan, new ComposableLambda(-853891532, true, indicator), 4);
            }
            return unit;
         }
      }
   }
}
