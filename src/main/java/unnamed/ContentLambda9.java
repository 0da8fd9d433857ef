/*
 * Holds the arguments for one of seven calls that each take a Composer, and exposes them as one
 * two-argument function to be run later. Each constructor fixes kind and stores its arguments in
 * shared, untyped fields whose meaning depends on kind. invoke switches on kind, casts those
 * fields back to the types that constructor took, and calls the matching function with the stored
 * flags. Each constructor's parameter order follows the argument order of its target call, so
 * reordering one side without the other mixes up the arguments.
 */
package unnamed;

import java.util.List;

public final class ContentLambda9 implements BinaryFunction {
   /**
    * Selects the branch in invoke: 0 and 1 come from the first constructor's kind argument, 2 to 6
    * are fixed by the other constructors, and any value not 0 to 5 runs the default branch.
    */
   public final int kind;
   /**
    * state, navigator, owner, callback, extra, onClick and onDismiss are untyped slots; their real
    * types for a kind are the ones cast in that kind's invoke branch, e.g. state is a Rule for
    * most kinds but a List for kind 3.
    */
   public final Object state;
   public final Object navigator;
   public final boolean enabled;
   public final Object owner;
   public final Object callback;
   public final Object onDismiss;
   public final Object extra;
   public final Object onClick;
   /**
    * Changed-flag value handed on to the target call after bit 0 is set and it passes through
    * ComposeKeys.updateChangedFlags.
    */
   public final int flags;

   /**
    * Used for kinds 0 and 1, which share a field layout: case 0 casts extra to ActionSpec and case
    * 1 to BorderStroke, so the caller must pass an extra that matches the kind or invoke throws
    * ClassCastException.
    */
   public ContentLambda9(ActionCallback2 navigator, Rule state, boolean enabled, DrawData owner, PainterSpec callback, Object extra, BoxScope onClick, ComposableLambda9 onDismiss, int flags, int kind) {
      this.kind = kind;
      this.navigator = navigator;
      this.state = state;
      this.enabled = enabled;
      this.owner = owner;
      this.callback = callback;
      this.extra = extra;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   /**
    * Kind 4: the MenuContent arguments, with the MenuState kept in onDismiss and the BoxScope in
    * onClick.
    */
   public ContentLambda9(BinaryFunction owner, ActionCallback2 navigator, Rule state, BinaryFunction callback, BinaryFunction extra, boolean enabled, MenuState onDismiss, BoxScope onClick, int flags) {
      this.kind = 4;
      this.owner = owner;
      this.navigator = navigator;
      this.state = state;
      this.callback = callback;
      this.extra = extra;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
      this.onClick = onClick;
      this.flags = flags;
   }

   /**
    * Kind 2: the SliderWithChart arguments.
    */
   public ContentLambda9(ItemRecycler navigator, ModelProducer owner, Rule state, SliderController callback, FlingAnimator extra, AnimationTarget onClick, boolean enabled, ComposeLambda10 onDismiss, int flags) {
      this.kind = 2;
      this.navigator = navigator;
      this.owner = owner;
      this.state = state;
      this.callback = callback;
      this.extra = extra;
      this.onClick = onClick;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   /**
    * Kind 3: the SearchBar arguments; state holds the item List and onClick a Function1.
    */
   public ContentLambda9(boolean enabled, List state, SearchState owner, ActionCallback2 navigator, ActionCallback2 callback, ActionCallback2 extra, Function1 onClick, ActionCallback2 onDismiss, int flags) {
      this.kind = 3;
      this.enabled = enabled;
      this.state = state;
      this.owner = owner;
      this.navigator = navigator;
      this.callback = callback;
      this.extra = extra;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   /**
    * Kind 5: the LabeledField arguments, four of them Strings kept in callback, extra, onClick and
    * onDismiss.
    */
   public ContentLambda9(LabelSpec owner, boolean enabled, String callback, String extra, String onClick, String onDismiss, ActionCallback2 navigator, Rule state, int flags) {
      this.kind = 5;
      this.owner = owner;
      this.enabled = enabled;
      this.callback = callback;
      this.extra = extra;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.navigator = navigator;
      this.state = state;
      this.flags = flags;
   }

   /**
    * Kind 6: the MediaIcon arguments; the three ComposableLambda9 values go to onDismiss, extra
    * and onClick, which invoke passes in that order.
    */
   public ContentLambda9(Rule state, IconSpec navigator, boolean enabled, ViewModelHolder owner, ViewModelHolder callback, ComposableLambda9 onDismiss, ComposableLambda9 extra, ComposableLambda9 onClick, int flags) {
      this.kind = 6;
      this.state = state;
      this.navigator = navigator;
      this.enabled = enabled;
      this.owner = owner;
      this.callback = callback;
      this.onDismiss = onDismiss;
      this.extra = extra;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      
      int flags = this.flags;
      Object onClick = this.onClick;
      Object extra = this.extra;
      
      switch(kind) {
      case 0: {
         ActionCallback2 callback = (ActionCallback2)this.navigator;
         Rule rule = (Rule)this.state;
         DrawData owner = (DrawData)this.owner;
         
         PainterSpec item = (PainterSpec)this.callback;
         ActionSpec action = (ActionSpec)extra;
         
         BoxScope boxScope = (BoxScope)onClick;
         ComposableLambda9 onDismiss = (ComposableLambda9)this.onDismiss;
         boolean enabled = this.enabled;
         
         Composer c = (Composer) composer;
         ((Integer) changed).getClass();
         
         // flags | 1 sets the lowest bit before the update, so stored flags of 4 become
         // updateChangedFlags(5); every branch repeats this step.
         int updateChangedFlags = ComposeKeys.updateChangedFlags(flags | 1);
         
         ActionItemKt.ActionItem(callback, rule, enabled, owner, item, action, boxScope, onDismiss, c, updateChangedFlags);
         return unit;
      }
      case 1: {
         ActionCallback2 callback = (ActionCallback2)this.navigator;
         Rule rule = (Rule)this.state;
         DrawData owner = (DrawData)this.owner;
         PainterSpec item = (PainterSpec)this.callback;
         BorderStroke border = (BorderStroke)extra;
         BoxScope scope = (BoxScope)onClick;
         ComposableLambda9 onDismiss = (ComposableLambda9)this.onDismiss;
         boolean enabled = this.enabled;
         Composer c = (Composer) composer;
         ((Integer) changed).getClass();
         
         int updateChangedFlags = ComposeKeys.updateChangedFlags(flags | 1);
         
         
         // Same stored values as case 0 except extra, here a BorderStroke, so one constructor
         // serves both item variants.
         ActionItemKt.BorderedActionItem(callback, rule, enabled, owner, item, border, scope, onDismiss, c, updateChangedFlags);
         return unit;
      }
      case 2: {
         ItemRecycler recycler = (ItemRecycler)this.navigator;
         ModelProducer owner = (ModelProducer)this.owner;
         Rule rule = (Rule)this.state;
         SliderController controller = (SliderController)this.callback;
         FlingAnimator fling = (FlingAnimator)extra;
         
         AnimationTarget onClick2 = (AnimationTarget)onClick;
         boolean enabled = this.enabled;
         ComposeLambda10 onDismiss = (ComposeLambda10)this.onDismiss;
         
         Composer c = (Composer) composer;
         ((Integer) changed).getClass();
         
         int updateChangedFlags = ComposeKeys.updateChangedFlags(flags | 1);
         
         // The argument order matches the kind 2 constructor's parameter order, with onClick (an
         // AnimationTarget) before enabled.
         Syncer.SliderWithChart(recycler, owner, rule, controller, fling, onClick2, enabled, onDismiss, c, updateChangedFlags);
         return unit;
      }
      case 3: {
         boolean enabled = this.enabled;
         List items = (List)this.state;
         SearchState searchState = (SearchState)this.owner;
         ActionCallback2 onValueChange = (ActionCallback2)this.navigator;
         ActionCallback2 callback = (ActionCallback2)this.callback;
         
         ActionCallback2 onDelete = (ActionCallback2)extra;
         Function1 action = (Function1) onClick;
         
         ActionCallback2 onDismiss = (ActionCallback2)this.onDismiss;
         Composer c = (Composer) composer;
         ((Integer) changed).getClass();
         
         int updateChangedFlags = ComposeKeys.updateChangedFlags(flags | 1);
         
         // enabled comes first, as in the kind 3 constructor.
         BooleanStateCheck.SearchBar(enabled, items, searchState, onValueChange, callback, onDelete, action, onDismiss, c, updateChangedFlags);
         return unit;
      }
      case 4: {
         BinaryFunction owner = (BinaryFunction)this.owner;
         ActionCallback2 callback1 = (ActionCallback2)this.navigator;
         Rule rule = (Rule)this.state;
         
         BinaryFunction callback2 = (BinaryFunction)this.callback;
         BinaryFunction callback3 = (BinaryFunction)extra;
         // onDismiss supplies the MenuState and onClick the BoxScope, as stored by the kind 4
         // constructor.
         MenuState checked = (MenuState)this.onDismiss;
         BoxScope expanded = (BoxScope)onClick;
         
         boolean enabled = this.enabled;
         Composer c = (Composer) composer;
         ((Integer) changed).getClass();
         
         int updateChangedFlags = ComposeKeys.updateChangedFlags(flags | 1);
         
         MenuContentKt.MenuContent(owner, callback1, rule, callback2, callback3, enabled, checked, expanded, c, updateChangedFlags);
         return unit;
      }
      case 5: {
         LabelSpec target = (LabelSpec)this.owner;
         boolean enabled = this.enabled;
         String label = (String)this.callback;
         String attach = (String)extra;
         
         String attachLabel = (String)onClick;
         String pvsId = (String)this.onDismiss;
         ActionCallback2 callback = (ActionCallback2)this.navigator;
         Rule rule = (Rule)this.state;
         
         Composer c = (Composer) composer;
         ((Integer) changed).getClass();
         
         int updateChangedFlags = ComposeKeys.updateChangedFlags(flags | 1);
         
         // The Strings in callback, extra, onClick and onDismiss become the third to sixth
         // arguments in that order.
         LabeledFieldKt.LabeledField(target, enabled, label, attach, attachLabel, pvsId, callback, rule, c, updateChangedFlags);
         return unit;
      }
      default: {
         // Reached by kind 6 and by any kind not matched above; the casts assume the field layout
         // set by the kind 6 constructor.
         Rule rule = (Rule)this.state;
         IconSpec icon = (IconSpec)this.navigator;
         boolean enabled = this.enabled;
         ViewModelHolder owner = (ViewModelHolder)this.owner;
         ViewModelHolder contentDescription = (ViewModelHolder)this.callback;
         ComposableLambda9 onClick2 = (ComposableLambda9)this.onDismiss;
         ComposableLambda9 ticket = (ComposableLambda9)extra;
         ComposableLambda9 onBackClick = (ComposableLambda9)onClick;
         Composer c = (Composer) composer;
         ((Integer) changed).getClass();
         
         int updateChangedFlags = ComposeKeys.updateChangedFlags(flags | 1);
         
         MediaIconKt.MediaIcon(rule, icon, enabled, owner, contentDescription, onClick2, ticket, onBackClick, c, updateChangedFlags);
         return unit;
      }
      }

   }
}
