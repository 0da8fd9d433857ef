/*
 * Composable content with two modes, chosen by which constructor built it: the constructor taking
 * the poster state first sets variant 1, and the one taking the item list first sets variant 0.
 * Variant 1 lays out a padded column holding a row with a fixed label and the state's date label.
 * It then hosts a remembered sheet state whose content is a new variant-0 instance built from the
 * same fields. Variant 0 draws an 80-high, full-width expandable card wrapping a chart column
 * whose region comes from a list state remembered across recompositions.
 */
package unnamed;

import java.util.List;

public final class DailyDurationContent implements Function2 {
   public final WeekMonthPosterUiState config;
   public final List items;
   public final ModelProducer listener;
   public final SliderController style;
   public final IconProvider leadingIcon;
   public final IconProvider trailingIcon;
   /**
    * Selects the branch in invoke and is fixed per instance: 1 from the first constructor, 0 from
    * the second.
    */
   public final int variant;

   /**
    * Builds the outer variant-1 content; only the argument order separates it from the variant-0
    * constructor.
    */
   public DailyDurationContent(WeekMonthPosterUiState config, List items,
         ModelProducer listener, SliderController style, IconProvider leadingIcon,
         IconProvider trailingIcon) {
      this.variant = 1;
      this.config = config;
      this.items = items;
      this.listener = listener;
      this.style = style;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      UnitValue unit = UnitValue.INSTANCE;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int flags = (Integer) flagsArg;
         // When the composer reports no need to run this group, the else branch skips to the
         // group's end and leaves the previous output in place.
         if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier chartModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 80.0F);
            // The chart layer gets a fresh holder built from the poster state and both icon
            // providers each time this branch runs.
            ColumnLayer[] layers = {ChartHelpers.rememberCartesianChart(new ContentDataHolder(
                  this.config,
                  this.leadingIcon,
                  this.trailingIcon,
                  1
            ), composer, 0, 1022)};
            List items = this.items;
            boolean itemsChanged = composer.changed(items);
            Object remembered = composer.rememberedValue();
            // The list state is rebuilt only when the items reference changed or nothing was
            // remembered yet, the EMPTY marker meaning first composition; otherwise the stored
            // ListState2 is reused.
            if (itemsChanged || remembered == ComposeDefaults2.EMPTY) {
               remembered = new ListState2(1, items);
               composer.updateRememberedValue(remembered);
            }

            ComposeUiUtils2.ExpandableCard(chartModifier,
                  ColumnLayout.column(layers, null,
                        RegionUtils.buildRegion((ListItems) remembered, null, composer, 8119),
                        null, composer, 16366),
                  this.listener, false, this.style, composer, 33286, 8);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int flags = (Integer) flagsArg;
         if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The outer column uses 16 padding, the top alignment and the default arrangement.
            Modifier paddedModifier = PaddingModifiers.padding(modifier, 16.0F);
            HorizontalAlignment alignment = AppUtils2.topBias;
            LayoutArrangement arrangement = Arrangements.DEFAULT;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 6);
            // Long.hashCode folds the 64-bit compound key into the int that the key-hash setter
            // stores.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getApplier();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeConstructor constructor = ComposeLocals.constructor;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below update it in place.
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            NodeUpdates.setBlock(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeLocals.setLocalMap;
            NodeUpdates.setBlock(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeLocals.setKeyHash;
            NodeUpdates.setBlock(setKeyHash, composer, boxedKeyHash);
            KeyHashSetter keyHashBlock = ComposeLocals.keyHashBlock;
            NodeUpdates.applyKeyHash(composer, keyHashBlock);
            NodeSetter setModifier = ComposeLocals.setModifier;
            NodeUpdates.setBlock(setModifier, composer, columnModifier);

            // The inner row spans the full width with its children centred vertically, and it
            // reuses the column's node constructor and setters.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(arrangement, AppUtils2.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.getApplier();
            Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdates.setBlock(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.setBlock(setLocalMap, composer, rowLocalMap);
            StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashBlock);
            NodeUpdates.setBlock(setModifier, composer, materializedRow);
            CompositionLocalKey themeKey = ComposeUiUtils.localTheme;
            // Both texts use the body style of the theme read through the local theme key; the
            // label is drawn in the secondary colour and the date label in the primary colour.
            TextStyle labelStyle = ((AppTheme) composer.get(themeKey)).typography.bodyText;
            FontFamily family = FontFamily.defaultFamily;
            TextKt.text("每日时长", null, TextColors.secondary, 0L, family, null, 0L,
                  null, 0L, 0, false, 0, 0, null,
                  labelStyle, composer, 1572870, 0, 131002);
            WeekMonthPosterUiState config = this.config;
            String dateLabel = config.dateLabel;
            TextStyle valueStyle = ((AppTheme) composer.get(themeKey)).typography.bodyText;
            TextKt.text(dateLabel, null, TextColors.primary, 0L, family, null, 0L,
                  null, 0L, 0, false, 0, 0, null,
                  valueStyle, composer, 1572864, 0, 131002);
            ComposeUtils2.tileModeName(composer, true, modifier, 16.0F, composer);
            // The sheet content lambda is a variant-0 instance over the same items, listener,
            // style, state and icons, so the card and chart render inside the host.
            ModalAnchoredDraggableState sheetState = ComposeFunctionsKt.rememberState(null, composer, 15);
            Function3 content = ComposableLambda9.rememberLambda(-738704164,
                  new DailyDurationContent(this.items, this.listener, this.style, config,
                        this.leadingIcon, this.trailingIcon), composer);
            ModalAnchoredDraggableState initialState = ModalAnchoredDraggableState.initial;
            WindowInsets2.host(sheetState, content, composer, 56);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }

   public DailyDurationContent(List items, ModelProducer listener, SliderController style,
         WeekMonthPosterUiState config, IconProvider leadingIcon, IconProvider trailingIcon) {
      this.variant = 0;
      this.items = items;
      this.listener = listener;
      this.style = style;
      this.config = config;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
   }
}
