/*
 * Supplies one of two composable bodies chosen by caseIndex, both driven by a movie editor view
 * model and two ViewState2 holders. Index 0 draws one tab per genre. A tab is selected when its id
 * equals the selected id in filters, and its click action is remembered per view model and item.
 * Every other index draws a titled section whose remembered content lambda captures the same three
 * values.
 */
package unnamed;

import java.util.List;

public final class ListItemsContent2 implements TriFunction {
   public final int caseIndex;
   public final ViewState2 genres;
   public final MovieEditorViewModel viewModel;
   public final ViewState2 filters;

   public ListItemsContent2(ViewState2 genres, MovieEditorViewModel viewModel, ViewState2 filters, int caseIndex) {
      this.caseIndex = caseIndex;
      this.genres = genres;
      this.viewModel = viewModel;
      this.filters = filters;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int caseIndex = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      ViewState2 filters = this.filters;
      MovieEditorViewModel viewModel = this.viewModel;
      ViewState2 genres = this.genres;
      boolean defaultFlag = false;
      switch (caseIndex) {
         case 0: {
            ListScope listScope = (ListScope) scope;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            listScope.getClass();
            // This check is the same as the ternary form in the other branch, because defaultFlag
            // is false.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // An empty genre list draws no tabs but still returns normally.
               for (GenreItem item : (List<GenreItem>) genres.getValue()) {
                  long itemId = item.id;
                  Long selectedId = ((SelectionState) filters.getValue()).selectedId;
                  // A null selectedId selects no tab. Otherwise the tab matches on exact id
                  // equality.
                  boolean selected = selectedId != null && itemId == selectedId.longValue();
                  // The non-short-circuit | runs both change checks on every pass, so the composer
                  // sees the same calls in the same order.
                  boolean keysChanged = composer.changed(viewModel) | composer.changed(item);
                  Object action = composer.nextSlot();
                  // The ItemAction is rebuilt whenever the view model or item changed, or on the
                  // first pass. Otherwise the stored action is reused.
                  if (keysChanged || action == SlotDefaults.EMPTY) {
                     action = new ItemAction(21, viewModel, item);
                     composer.updateSlot(action);
                  }
                  // The tab label is a TabLabel for this item, remembered under a fixed key. The
                  // trailing integers are passed through unchanged.
                  Tabs.tab(selected, (Action0) action, LambdaCache.remember(-816793628, new TabLabel(item, 0), composer), null, false, null, null, null,
                        null, null, null, null, null, composer, 384, 16376);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            RowScopeHolder rowScope = (RowScopeHolder) scope;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            // When the check fails, the title section is skipped along with its content lambda.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               Sections.showTitle(
                  "类型",
                  LambdaCache.remember(-886595232, new ComposeContent3(genres, viewModel, filters, 13), composer),
                  null,
                  null,
                  composer,
                  54,
                  12
               );
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
