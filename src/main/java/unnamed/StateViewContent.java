/*
 * Lazy-list content builder over a ChapterList, with two near-identical bodies chosen by variant.
 * Each body adds one keyed row per item, then adds extra rows based on the session state and on
 * whether the list is empty. invoke returns Unit.
 */
package unnamed;

public final class StateViewContent implements Function1 {

   public final int variant;
   public final ChapterList items;
   public final SessionState state;
   public final Function1 fallback;
   public final ActionCallback2 retry;


   public StateViewContent(ChapterList items, SessionState state, Function1 fallback, ActionCallback2 retry, int variant) {
      this.variant = variant;
      this.items = items;
      this.state = state;
      this.fallback = fallback;
      this.retry = retry;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      ActionCallback2 retry = this.retry;
      Function1 fallback = this.fallback;
      SessionState state = this.state;
      ChapterList items = this.items;
      LazyListScope scope = (LazyListScope)arg;
      scope.getClass();
      switch(variant) {
      // Variant 0: any ErrorState adds a "loading" row built with retry. An empty list adds the
      // "empty" row whatever the state, so an empty list in error shows both rows.
      case 0: {
         ItemBuffer buffer = new ItemBuffer(16);
         int count = items.getSize();
         DispatchingFunction dispatcher = new DispatchingFunction(26, buffer, items);
         ItemKeyFunction keyFunction = new ItemKeyFunction(17, items);
         ComposableItemLambda content = new ComposableItemLambda(20, fallback, items);
         // The item count is read once here; the key function and the content lambda both hold the
         // same items.
         scope.items(count, dispatcher, keyFunction, new ComposableLambda9(802480018, true, content));
         if(state instanceof ErrorState) {
            LoadingContent loading = new LoadingContent(state, retry, 3);
            LazyListScope.item(scope, "loading", new ComposableLambda9(-1829083058, true, loading), 2);
         }

         if(items.isEmpty()) {
            LazyListScope.item(scope, "empty", CoroutineScopeFactory.emptyItem, 2);
         }

         return unit;
      }
      // Other variants: an ErrorState adds a "failure" row instead. The "empty" row appears only
      // when state is EmptyState and the list is empty, so an empty list in any other state shows
      // no placeholder.
      default: {
         ItemBuffer buffer = new ItemBuffer(15);
         int count = items.getSize();
         DispatchingFunction dispatcher = new DispatchingFunction(27, buffer, items);
         ItemKeyFunction keyFunction = new ItemKeyFunction(18, items);
         ComposableItemLambda content = new ComposableItemLambda(21, fallback, items);
         scope.items(count, dispatcher, keyFunction, new ComposableLambda9(802480018, true, content));
         if(state instanceof ErrorState) {
            LoadingContent failure = new LoadingContent(state, retry, 2);
            LazyListScope.item(scope, "failure", new ComposableLambda9(1250844920, true, failure), 2);
         }

         if(state instanceof EmptyState && items.isEmpty()) {
            LazyListScope.item(scope, "empty", SquareSheet.emptyItem, 2);
         }

         return unit;
      }
      }
   }
}
