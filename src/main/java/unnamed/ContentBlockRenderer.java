/*
 * Fills a lazy list in a fixed order: a head item built from the text fields, a detail_loading
 * item only while uiState is an ErrorState, and a subhead item. It then adds one item per entry of
 * items, followed by optional loading and empty items chosen from contentState. The same onAction
 * function reaches the detail_loading, per-item and loading content, while onRetry goes only to
 * the subhead. Each item body is wrapped in a ComposableLambda9 with its own fixed key number.
 */
package unnamed;

public final class ContentBlockRenderer implements Function1 {
   public final SessionState uiState;
   public final ChapterList items;
   public final SearchState contentState;
   public final String title;
   public final String subtitle;
   public final String description;
   public final boolean isExpanded;
   public final String headline;
   public final String caption;
   public final String footer;
   public final Function1 onAction;
   public final ActionCallback2 onRetry;

   public ContentBlockRenderer(SessionState uiState, ChapterList items, SearchState contentState, String title, String subtitle, String description, boolean isExpanded, String headline, String caption, String footer, Function1 onAction, ActionCallback2 onRetry) {
      this.uiState = uiState;
      this.items = items;
      this.contentState = contentState;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.isExpanded = isExpanded;
      this.headline = headline;
      this.caption = caption;
      this.footer = footer;
      this.onAction = onAction;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object input) {
      LazyListScope scope = (LazyListScope)input;
      scope.getClass();
      HeadlineContent head = new HeadlineContent(this.title, this.subtitle, this.description, this.headline, this.caption, this.footer, this.isExpanded);
      // The fixed items use the string keys head, detail_loading, subhead, loading and empty, with
      // one call each.
      LazyListScope.o0(scope, "head", new ComposableLambda9(-1479253743, true, head), 2);
      SessionState session = this.uiState;
      boolean loading = session instanceof ErrorState;
      Function1 action = this.onAction;
      if (loading) {
         SettingsScreenLambda detailLoading = new SettingsScreenLambda(8, session, action);
         LazyListScope.o0(scope, "detail_loading", new ComposableLambda9(752445526, true, detailLoading), 2);
      }

      SearchState content = this.contentState;
      SubheadContent subhead = new SubheadContent(content, this.onRetry, 3);
      LazyListScope.o0(scope, "subhead", new ComposableLambda9(420165370, true, subhead), 2);
      ItemsKeyProvider keyProvider = new ItemsKeyProvider(0);
      ChapterList list = this.items;
      int count = list.a();
      IndexedListMapper keyMapper = new IndexedListMapper(24, keyProvider, list);
      ItemTypeProvider typeProvider = new ItemTypeProvider(16, list);
      ComposableItemLambda itemContent = new ComposableItemLambda(5, action, list);
      // count is read once from list.a() and passed along with a key mapper and a type provider
      // over the same list. All three must therefore describe the same ChapterList instance.
      scope.p0(count, keyMapper, typeProvider, new ComposableLambda9(802480018, true, itemContent));
      // The loading and empty items are decided independently. If content.a is an ErrorState, the
      // loading item is added even when items exist. If content.a is an EmptyState and the list is
      // non-empty, neither item is added.
      if (content.a instanceof ErrorState || content.c()) {
         LoadingLambda loadingContent = new LoadingLambda(content, action, 1);
         LazyListScope.o0(scope, "loading", new ComposableLambda9(1894482175, true, loadingContent), 2);
      }

      if (content.a instanceof EmptyState && list.isEmpty()) {
         LazyListScope.o0(scope, "empty", ModifierUtils.o, 2);
      }

      UnitValue result = UnitValue.INSTANCE;
      return result;
   }
}
