/*
 * Composable lambda with three bodies, chosen by variant, that share one view model and one form
 * state. Variant 0 emits a column with a label text and a flow row whose content is a nested
 * instance of this class with variant 2. Variant 1 emits a column that renders the form input and
 * a full-width text field with a 0 to 5 range. Any other variant emits one selectable item per
 * BookType entry and marks the form's selected type. Each body skips its group when the composer
 * says not to execute.
 */
package unnamed;

public final class ScreenContentLambda4 implements ComposeLambda10 {
   // selects which composable body this lambda renders
   public final int variant;
   public final MilestoneViewModel4 viewModel;
   /**
    * Read through getValue at each use, so every access sees the current MilestoneFormState.
    */
   public final ListState uiState;

   public ScreenContentLambda4(MilestoneViewModel4 viewModel, ListState uiState, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      int variant = this.variant;
      // Hoisted values shared by all three bodies.
      VerticalArrangement top = Arrangements.Top;
      Modifier2 modifier = Modifier2.INSTANCE;
      EmptyMarker empty = ComposerConstants.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      ListState uiState = this.uiState;
      MilestoneViewModel4 viewModel = this.viewModel;
      switch(variant) {
      case 0: {
         ComposeContext composer = (ComposeContext)composerArg;
         int flags = (Integer)flagsArg;
         // The second argument is false only when flags & 0x11 equals 16. Flags 16 give false,
         // while 17 or 0 give true.
         if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ColumnMeasurePolicy policy = WidthAnimation.measurePolicy(top, AppUtils.Start, composer, 0);
            // The 64-bit compound key is folded to an int before being set on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.Constructor;
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused.
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            // Measure policy, locals, key hash, the init step and the modifier are applied before
            // any children are emitted, and endNode(true) closes the node afterward.
            NodeUpdater.set(UiNodeSetters.SetMeasurePolicy, composer, policy);
            NodeUpdater.set(UiNodeSetters.SetLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(UiNodeSetters.SetKeyHash, composer, boxedKeyHash);
            NodeUpdater.init(composer, UiNodeSetters.InitNode);
            NodeUpdater.set(UiNodeSetters.SetModifier, composer, materialized);
            TextViews.text("\u5f62\u5f0f", null, null, 0L, composer, 6, 30);
            // The nested lambda shares this view model and state, so the type list from the last
            // branch fills the row, with items spaced by 8.
            FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new CommonFunctions(4)), null, null, 0, 0,
                  ComposableFactory.composableLambda(-1749342653, new ScreenContentLambda4(viewModel, uiState, 2), composer), composer, 1572912, 61);
            composer.endNode(true);
         } else {
            // When not executing, the group is skipped and its previous contents are kept.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         ComposeContext composer = (ComposeContext)composerArg;
         int flags = (Integer)flagsArg;
         if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ColumnMeasurePolicy policy = WidthAnimation.measurePolicy(top, AppUtils.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(UiNodeSetters.SetMeasurePolicy, composer, policy);
            NodeUpdater.set(UiNodeSetters.SetLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(UiNodeSetters.SetKeyHash, composer, boxedKeyHash);
            NodeUpdater.init(composer, UiNodeSetters.InitNode);
            NodeUpdater.set(UiNodeSetters.SetModifier, composer, materialized);
            ComposeUtils4.renderInput(null, ((MilestoneFormState)uiState.getValue()).input, composer, 0);
            UiModifier fieldModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
            TextInput input = ((MilestoneFormState)uiState.getValue()).input;
            // Bounds handed to the text field, 0 to 5.
            ValueRange range = new ValueRange(0.0F, 5.0F);
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when the view model changed or nothing has been stored
            // yet; otherwise the same instance is reused across recompositions.
            if(changed || remembered == empty) {
               remembered = new ViewModelCallback(23, viewModel);
               composer.updateRememberedValue(remembered);
            }

            TextFields.basicField(input, (ValueCallback)remembered, fieldModifier, false, range, 4, null, composer, 196992);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         ComposeContext composer = (ComposeContext)composerArg;
         int flags = (Integer)flagsArg;
         if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Items follow the order of BookType.entries.
            for(BookType type : (Iterable<BookType>)BookType.entries()) {
               boolean selected = type == ((MilestoneFormState)uiState.getValue()).selectedType;
               // The non-short-circuit | makes both change checks run on every pass, even when the
               // first one reports a change.
               boolean changed = composer.changed(viewModel) | composer.changedInt(type.ordinal());
               Object remembered = composer.rememberedValue();
               if(changed || remembered == empty) {
                  // Each callback captures its own type, so a click reports the type of the item
                  // that was clicked.
                  remembered = new ViewModelTypeCallback(17, viewModel, type);
                  composer.updateRememberedValue(remembered);
               }

               // Selection is shown by the comparison with selectedType above; the label is a
               // TypeLabel composable for the same type.
               ListItemBuilder.selectableItem(selected, (ClickCallback)remembered, ComposableFactory.composableLambda(452473266, new TypeLabel(type, 0), composer), null, false, null, null, null, null,
                     null, null, null, null, composer, 384, 16376);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
