/*
 * Composable lambda that draws a card from two counts. A full-width box holds a faded heat icon
 * and an outer column. Inside that column are a header column, with a label and a row for the
 * total and its unit, and a streak column, with a divider and a trophy row holding the
 * longest-streak text. Every layout node follows the same order: read the measure policy, compound
 * key hash, current locals and materialized modifier; start the node; create it or reuse it; write
 * the four values into their slots. Each startNode is matched by a later endNode.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class StreakCard implements ComposeLambda10 {
   public final int total;
   public final int streak;

   /**
    * total is shown as the large count, and streak is shown inside the annotated longest-streak
    * line.
    */
   public StreakCard(int total, int streak) {
      this.total = total;
      this.streak = streak;
   }

   @Override
   public final Object invoke(Object scopes, Object value, Object changedFlags) {
      int streak = this.streak;
      ScopeHolder scope = (ScopeHolder)scopes;
      Composer composer = (Composer)value;
      // changedFlags arrives boxed as an Integer bitmask.
      int changed = (Integer)changedFlags;
      scope.getClass();
      // The body runs only when shouldExecute accepts bit 0 of changed together with the test
      // (changed & 0x11) != 16. For example, changed 16 passes 0 and false, and changed 17 passes
      // 1 and true. Otherwise the group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // outer box holding the faded heat icon in its corner
         FillModifier fillWidth = SizeModifiers.fillWidth;
         MeasurePolicy boxPolicy = RememberUtils.boxMeasurePolicy(AppUtils.boxAlignment, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalValue boxLocals = composer.currentLocals();
         Rule boxModifier = StringUtils.materializeModifier(composer, fillWidth);
         ComposeNode.Companion.getClass();
         NodeFactory factory = ComposeSlots.factory;
         composer.startNode();
         // While the composer is inserting, a new node is built from the factory; otherwise the
         // node already at this position is reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Slot policySlot = ComposeSlots.measurePolicySlot;
         // Slots are filled in the order policy, locals, hash, then modifier, and the hash updater
         // runs right after the hash is written.
         BitPacking.set(policySlot, composer, boxPolicy);
         Slot localsSlot = ComposeSlots.localsSlot;
         BitPacking.set(localsSlot, composer, boxLocals);
         Integer boxHashValue = boxHash;
         Slot hashSlot = ComposeSlots.hashSlot;
         BitPacking.set(hashSlot, composer, boxHashValue);
         TransformLambda hashUpdater = ComposeSlots.hashUpdater;
         BitPacking.update(composer, hashUpdater);
         Slot modifierSlot = ComposeSlots.modifierSlot;
         BitPacking.set(modifierSlot, composer, boxModifier);
         BoxAlignment cornerAlignment = AppUtils.cornerAlignment;
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         Modifier2 modifier = Modifier2.EMPTY;
         // The heat icon is aligned to cornerAlignment, shifted by 16 and -16, and sized 64.
         Rule heatModifier = SizeModifiers.size(CoroutineLauncher2.offset(boxScope.align(modifier, cornerAlignment), 16.0F, -16.0F), 64.0F);
         LazyWrapperState colorsLocal = Theme.colorsLocal;
         ComposeUtils.icon(R.drawable.rounded_mode_heat, heatModifier, null, ColorUtils.withAlpha(0.1F, ((ExtendedColors)composer.consume(colorsLocal)).highlight.main), composer, 0, 4);

         // outer column
         HorizontalAlignment columnAlignment = AppUtils.columnAlignment;
         // The outer column stays open until the closing endNode calls, so the header and streak
         // columns become its children.
         RowMeasurePolicy outerColumnPolicy = RowMeasure.measurePolicy(Arrangements.columnArrangement, columnAlignment, composer, 6);
         int outerColumnHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalValue outerColumnLocals = composer.currentLocals();
         Rule outerColumnModifier = StringUtils.materializeModifier(composer, fillWidth);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         BitPacking.set(policySlot, composer, outerColumnPolicy);
         BitPacking.set(localsSlot, composer, outerColumnLocals);
         // setCompoundHash does in one call what the box did with a separate set and update.
         SlotUpdater.setCompoundHash(outerColumnHash, composer, hashSlot, composer, hashUpdater);
         BitPacking.set(modifierSlot, composer, outerColumnModifier);

         // header column: label and active day count
         VerticalArrangement topArrangement = Arrangements.topArrangement;
         RowMeasurePolicy headerColumnPolicy = RowMeasure.measurePolicy(topArrangement, columnAlignment, composer, 0);
         int headerColumnHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalValue headerColumnLocals = composer.currentLocals();
         // Unlike the box and the outer column, the header column uses the empty modifier rather
         // than fillWidth.
         Rule headerColumnModifier = StringUtils.materializeModifier(composer, modifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         BitPacking.set(policySlot, composer, headerColumnPolicy);
         BitPacking.set(localsSlot, composer, headerColumnLocals);
         SlotUpdater.setCompoundHash(headerColumnHash, composer, hashSlot, composer, hashUpdater);
         BitPacking.set(modifierSlot, composer, headerColumnModifier);
         ImageComponent.label("活跃", null, 0L, R.drawable.rounded_calendar_month_24, ((ExtendedColors)composer.consume(colorsLocal)).highlight.main, null, composer, 6, 38);
         Checks.spacer(composer, SizeModifiers.height(modifier, 8.0F));

         // row with the count and its unit
         VerticalAlignment textRowAlignment = AppUtils.textRowAlignment;
         HorizontalArrangement startArrangement = Arrangements.startArrangement;
         BoxMeasurePolicy countRowPolicy = BoxMeasure.measurePolicy(startArrangement, textRowAlignment, composer, 48);
         int countRowHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalValue countRowLocals = composer.currentLocals();
         Rule countRowModifier = StringUtils.materializeModifier(composer, modifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         BitPacking.set(policySlot, composer, countRowPolicy);
         BitPacking.set(localsSlot, composer, countRowLocals);
         SlotUpdater.setCompoundHash(countRowHash, composer, hashSlot, composer, hashUpdater);
         BitPacking.set(modifierSlot, composer, countRowModifier);
         // The count is total as decimal text, so total 12 shows 12.
         String totalText = String.valueOf(this.total);
         ThemeLocal themeLocal = AppThemeLocals.current;
         // The count uses the display style copied with a bold font family.
         TextStyle2 countStyle = TextStyle2.copy(((AppTheme)composer.consume(themeLocal)).typography.displayStyle, 0L, 0L, FontFamily.bold, null, null, 0L, 0L, null, 16777211);
         SettingItemRow.text(totalText, null, ((AppTheme)composer.consume(themeLocal)).colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0,
               131066);
         Checks.spacer(composer, SizeModifiers.width(modifier, 4.0F));
         TextStyle2 labelStyle = ((AppTheme)composer.consume(themeLocal)).typography.labelStyle;
         FontFamily semiBold = FontFamily.semiBold;
         TextStyle2 unitStyle = TextStyle2.copy(labelStyle, 0L, 0L, semiBold, null, null, 0L, 0L, null, 16777211);
         long secondaryText = ((AppTheme)composer.consume(themeLocal)).colors.secondaryText;
         // The unit string 天 follows a 4-wide spacer and takes padding from the 6.0 argument, so
         // it sits beside the count.
         SettingItemRow.text("天", ModifierFactory.padding(modifier, 0.0F, 0.0F, 0.0F, 6.0F, 7), secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               null, unitStyle, composer, 54, 0, 131064);
         // These two calls close the count row and then the header column.
         composer.endNode(true);
         composer.endNode(true);

         // streak column: divider and longest streak
         RowMeasurePolicy streakColumnPolicy = RowMeasure.measurePolicy(topArrangement, columnAlignment, composer, 0);
         int streakColumnHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalValue streakColumnLocals = composer.currentLocals();
         Rule streakColumnModifier = StringUtils.materializeModifier(composer, modifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         BitPacking.set(policySlot, composer, streakColumnPolicy);
         BitPacking.set(localsSlot, composer, streakColumnLocals);
         SlotUpdater.setCompoundHash(streakColumnHash, composer, hashSlot, composer, hashUpdater);
         BitPacking.set(modifierSlot, composer, streakColumnModifier);
         // The divider is tinted with the highlight color at alpha 0.1.
         ComposeBoxes.divider(null, 0.0F, ColorUtils.withAlpha(0.1F, ((ExtendedColors)composer.consume(colorsLocal)).highlight.main), composer, 0, 3);
         Checks.spacer(composer, SizeModifiers.height(modifier, 12.0F));
         BoxMeasurePolicy streakRowPolicy = BoxMeasure.measurePolicy(startArrangement, AppUtils.iconRowAlignment, composer, 48);
         int streakRowHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalValue streakRowLocals = composer.currentLocals();
         Rule streakRowModifier = StringUtils.materializeModifier(composer, modifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         BitPacking.set(policySlot, composer, streakRowPolicy);
         BitPacking.set(localsSlot, composer, streakRowLocals);
         SlotUpdater.setCompoundHash(streakRowHash, composer, hashSlot, composer, hashUpdater);
         BitPacking.set(modifierSlot, composer, streakRowModifier);
         ComposeUtils.icon(R.drawable.rounded_fill_trophy_24dp, SizeModifiers.size(modifier, 14.0F), null, ((ExtendedColors)composer.consume(colorsLocal)).highlight.main, composer, 48, 4);
         Checks.spacer(composer, SizeModifiers.width(modifier, 6.0F));
         AnnotatedBuilder builder = new AnnotatedBuilder();
         builder.append("最长连续 ");
         // pushStyle returns the index that pop needs to close the semibold span.
         int styleIndex = builder.pushStyle(new Offset(0L, 0L, semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));

         // The finally block pops the style even if append throws, so only the number is semibold:
         // streak 5 builds 最长连续 5 天 with just 5 styled.
         try {
            builder.append(String.valueOf(streak));
         } finally {
            builder.pop(styleIndex);
         }

         builder.append(" 天");
         AnnotatedText streakText = builder.build();
         TextStyle2 captionStyle = ((AppTheme)composer.consume(themeLocal)).typography.captionStyle;
         SettingItemRow.annotatedText(streakText, null, ((ExtendedColors)composer.consume(colorsLocal)).highlight.main, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, captionStyle, composer, 0, 0, 262138);
         // These four calls close the streak row, the streak column, the outer column and the box,
         // in that order.
         composer.endNode(true);
         composer.endNode(true);
         composer.endNode(true);
         composer.endNode(true);
      } else {
         // When the body is skipped, the composer jumps past the group without emitting any nodes.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
