/*
 * Composable content lambda with two bodies, chosen by variant. Variant 0 draws a surface whose
 * content is a new ContentLambda5 with variant 1 over the same state and callback. Any other
 * variant lays out a padded row that holds two action items. Both bodies take the Composer and a
 * changed-flags int, and they skip their work when the composer reports nothing to redo.
 */
package unnamed;

public final class ContentLambda5 implements BinaryFunction {

   /**
    * Selects the body in invoke: 0 for the surface wrapper, and any other value for the row of
    * actions.
    */
   public final int variant;
   public final ComposeState state;
   public final ActionCallback2 onUseLink;


   public ContentLambda5(ComposeState state, ActionCallback2 onUseLink, int variant) {
      this.variant = variant;
      this.state = state;
      this.onUseLink = onUseLink;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      ComposeState state = this.state;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = ((Integer)second).intValue();
         // Bit 0 of the changed mask is passed on as the first flag. A mask whose low two bits
         // equal 2 lets the composer skip.
         byte changedBit = 1;
         if((changed & 1) != 1) {
            changedBit = 0;
         }

         if(composer.shouldExecute(changedBit, (changed & 3) != 2)) {
            // The inner lambda is registered under a fixed key, so the composer can match it
            // across recompositions.
            Surfaces.surface(null, ShapeDefaults.shape, 0L, 0L, 0.0F, 4.0F, null, ComposableFactory.composableLambda(186756491, new ContentLambda5(state, this.onUseLink, 1), composer), composer, 12779520, 93);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)first;
         int changed = ((Integer)second).intValue();
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Rule modifier = ModifierFactory.padding(Modifier2.EMPTY, 24.0F);
            VerticalAlignment alignment = AppUtils.centerVerticalBias;
            MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
            // Node emission must stay in this order: startReusableNode, create or reuse the node,
            // then set the measure policy, locals, key hash, node update and modifier, then emit
            // the children, then endNode.
            int keyHash = ((Long)composer.compoundKeyHash).hashCode();
            PersistentHashMap locals = composer.currentLocals();
            Rule materialized = ModifierUtils.materialize(composer, modifier);
            ComposeLocals.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            BitPacking.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
            BitPacking.set(ComposeSlots.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            BitPacking.set(ComposeSlots.setKeyHash, composer, boxedHash);
            BitPacking.apply(composer, ComposeSlots.nodeUpdate);
            BitPacking.set(ComposeSlots.setModifier, composer, materialized);
            // The first action's callback is kept in the slot table. It is rebuilt only when state
            // changed or the slot is still empty, so recomposing with the same state reuses one
            // PickMediaAction.
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if(stateChanged || remembered == ComposeDefaults2.EMPTY) {
               remembered = new PickMediaAction(state, 2);
               composer.updateRememberedValue(remembered);
            }

            ComposeHelpers2.actionItem(6, 124, 0L, (ActionCallback2)remembered, composer, null, "\u9009\u62e9\u4e00\u5f20\u7167\u7247", false);
            // The second action passes onUseLink directly, so nothing needs to be remembered for
            // it.
            ComposeHelpers2.actionItem(6, 124, 0L, this.onUseLink, composer, null, "\u4f7f\u7528\u94fe\u63a5\u5730\u5740", false);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
