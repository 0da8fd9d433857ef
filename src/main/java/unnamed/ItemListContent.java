/*
 * Renders a selectable list followed by an insert button inside a composable content lambda, with
 * kind choosing one of three variants. Each row's selected state comes from membership in
 * selectedItems. Its click action is cached in the composer and rebuilt only when the callback or
 * the row's item changes. Kinds 0 and 1 treat items as strings; any other kind treats them as
 * SelectableEntry values and matches selection by each entry's key. The insert button's action
 * wraps navigator.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;
import java.util.Set;

public final class ItemListContent implements ComposeLambda10 {
   public final int kind;
   public final List items;
   public final Set selectedItems;
   public final Function1 callback;
   public final MutableState navigator;


   public ItemListContent(List items, Set selectedItems, Function1 callback, MutableState navigator, int kind) {
      this.kind = kind;
      this.items = items;
      this.selectedItems = selectedItems;
      this.callback = callback;
      this.navigator = navigator;
   }

   /**
    * composerArg must be a Composer and flagsArg an Integer, or the casts throw
    * ClassCastException.
    */
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      switch(this.kind) {
      case 0:
         // When shouldExecute reports no work, skipToGroupEnd skips the whole body and the earlier
         // output is kept.
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The row loop sits in its own replace group, which end(false) closes after the loop;
            // each branch uses its own group key.
            composer.startReplaceGroup(356619763);
            for (String item : (Iterable<String>) this.items) {
               boolean selected = this.selectedItems.contains(item);
               // The non-short-circuit | evaluates both changed calls even when the first already
               // returns true.
               boolean changed = composer.changed(this.callback) | composer.changed(item);
               Object action = composer.rememberedValue();
               // EMPTY marks a slot with nothing stored yet, so the first composition always
               // builds the action.
               if(changed || action == ComposeDefaults2.EMPTY) {
                  action = new ItemSelectAction(7, this.callback, item);
                  composer.updateRememberedValue(action);
               }
               ListItemBuilder.selectableRow(selected, (ActionCallback2) action, ComposableFactory.composableLambda(151903312, new ComposableContentLambda2(item, 8, (byte) 0), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
            }

            composer.end(false);
            // The label is looked up from resources on every composition that runs the body.
            String label = StringResources.stringResource(R.string.insert_item, composer);
            Object insertAction = composer.rememberedValue();
            // The insert action is not keyed on anything. The first one built for this slot is
            // reused, even if navigator changes later.
            if(insertAction == ComposeDefaults2.EMPTY) {
               insertAction = new InsertItemAction(this.navigator, 3);
               composer.updateRememberedValue(insertAction);
            }

            ButtonBuilder.textButton(label, (ActionCallback2) insertAction, null, 0L, false, null, composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      // Same as kind 0 except for the action and content tags and the group key.
      case 1:
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.startReplaceGroup(-1992845872);
            for (String item : (Iterable<String>) this.items) {
               boolean selected = this.selectedItems.contains(item);
               boolean changed = composer.changed(this.callback) | composer.changed(item);
               Object action = composer.rememberedValue();
               if(changed || action == ComposeDefaults2.EMPTY) {
                  action = new ItemSelectAction(8, this.callback, item);
                  composer.updateRememberedValue(action);
               }
               ListItemBuilder.selectableRow(selected, (ActionCallback2) action, ComposableFactory.composableLambda(-725644947, new ComposableContentLambda2(item, 9, (byte) 0), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
            }

            composer.end(false);
            String label = StringResources.stringResource(R.string.insert_item, composer);
            Object insertAction = composer.rememberedValue();
            if(insertAction == ComposeDefaults2.EMPTY) {
               insertAction = new InsertItemAction(this.navigator, 0);
               composer.updateRememberedValue(insertAction);
            }

            ButtonBuilder.textButton(label, (ActionCallback2) insertAction, null, 0L, false, null, composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      default:
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.startReplaceGroup(2131281878);
            for (SelectableEntry entry : (Iterable<SelectableEntry>) this.items) {
               // Selection is matched by entry.key, not by the entry itself.
               boolean selected = this.selectedItems.contains(entry.key);
               // changedInstance compares the entry by identity, not by value.
               boolean changed = composer.changed(this.callback) | composer.changedInstance(entry);
               Object action = composer.rememberedValue();
               if(changed || action == ComposeDefaults2.EMPTY) {
                  action = new EntrySelectAction(this.callback, entry, 1);
                  composer.updateRememberedValue(action);
               }
               ListItemBuilder.selectableRow(selected, (ActionCallback2) action, ComposableFactory.composableLambda(646393002, new EntryLabelContent(entry, 2), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
            }

            composer.end(false);
            String label = StringResources.stringResource(R.string.insert_item, composer);
            Object insertAction = composer.rememberedValue();
            if(insertAction == ComposeDefaults2.EMPTY) {
               insertAction = new InsertItemAction(this.navigator, 1);
               composer.updateRememberedValue(insertAction);
            }

            ButtonBuilder.textButton(label, (ActionCallback2) insertAction, null, 0L, false, null, composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
   }
}
