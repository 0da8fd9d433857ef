/*
 * Composable callback whose kind selects one of five parts of a statistics panel built from a
 * HeatMapUiState. Kinds 0 to 2 draw a label and a value from the watching, completed and duration
 * pairs. Kind 3 draws an icon row of size 88 followed by the item list. Any other kind draws a
 * bold period title and three bottom-start boxes holding StatsCellLambda kinds 1 to 3. Every
 * branch returns the unit value and calls skipToGroupEnd when shouldCompose declines.
 */
package unnamed;

import java.time.YearMonth;

public final class StatsPanelLambda implements Callback3 {
   public final int kind;
   public final HeatMapUiState data;

   public StatsPanelLambda(HeatMapUiState data, int kind) {
      this.kind = kind;
      this.data = data;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int kind = this.kind;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      HeatMapUiState data = this.data;
      switch (kind) {
         case 0: {
            LabelPair watching = data.watching;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            // Bit 1 of changed is passed along with a flag that is false only when, under mask
            // 0x11, changed reads exactly 16, meaning 16 is set and 1 is clear.
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // The pair's first element is the label, drawn at 11sp in the theme's
               // onSurfaceVariant color; the second is the value, drawn at 14sp in onBackground
               // with weight 500.
               String label = (String) watching.first;
               long labelSize = TextUnits.sp(11);
               ThemeKey colorsKey = FnTheme.colors;
               ThemeColor labelColor = ((ColorProviders) composer.consume(colorsKey)).onSurfaceVariant;
               TextSize labelTextSize = new TextSize(labelSize);
               AppUiUtils.ProvideLocalContent(label, null, new ScaledPayload(labelColor, labelTextSize, null, 124), 0, composer, 0, 10);
               String value = (String) watching.second;
               long valueSize = TextUnits.sp(14);
               ThemeColor valueColor = ((ColorProviders) composer.consume(colorsKey)).onBackground;
               TextSize valueTextSize = new TextSize(valueSize);
               FontWeightSpec weight = new FontWeightSpec(500);
               AppUiUtils.ProvideLocalContent(value, null, new ScaledPayload(valueColor, valueTextSize, weight, 120), 0, composer, 0, 10);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            // Same layout as case 0, reading the completed pair instead.
            LabelPair completed = data.completed;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               String label = (String) completed.first;
               long labelSize = TextUnits.sp(11);
               ThemeKey colorsKey = FnTheme.colors;
               ThemeColor labelColor = ((ColorProviders) composer.consume(colorsKey)).onSurfaceVariant;
               TextSize labelTextSize = new TextSize(labelSize);
               AppUiUtils.ProvideLocalContent(label, null, new ScaledPayload(labelColor, labelTextSize, null, 124), 0, composer, 0, 10);
               String value = (String) completed.second;
               long valueSize = TextUnits.sp(14);
               ThemeColor valueColor = ((ColorProviders) composer.consume(colorsKey)).onBackground;
               TextSize valueTextSize = new TextSize(valueSize);
               FontWeightSpec weight = new FontWeightSpec(500);
               AppUiUtils.ProvideLocalContent(value, null, new ScaledPayload(valueColor, valueTextSize, weight, 120), 0, composer, 0, 10);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            // Same layout again with the duration pair; the three text cases differ only in which
            // pair they read.
            LabelPair duration = data.duration;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               String label = (String) duration.first;
               long labelSize = TextUnits.sp(11);
               ThemeKey colorsKey = FnTheme.colors;
               ThemeColor labelColor = ((ColorProviders) composer.consume(colorsKey)).onSurfaceVariant;
               TextSize labelTextSize = new TextSize(labelSize);
               AppUiUtils.ProvideLocalContent(label, null, new ScaledPayload(labelColor, labelTextSize, null, 124), 0, composer, 0, 10);
               String value = (String) duration.second;
               long valueSize = TextUnits.sp(14);
               ThemeColor valueColor = ((ColorProviders) composer.consume(colorsKey)).onBackground;
               TextSize valueTextSize = new TextSize(valueSize);
               FontWeightSpec weight = new FontWeightSpec(500);
               AppUiUtils.ProvideLocalContent(value, null, new ScaledPayload(valueColor, valueTextSize, weight, 120), 0, composer, 0, 10);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            ItemScope scope = (ItemScope) arg1;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            // When neither the 2 nor the 4 bit is set, the scope's change state is added: 4 if it
            // changed, else 2. The 8 bit chooses changedInstance over changed.
            if ((changed & 6) == 0) {
               changed |= !((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2 : 4;
            }
            // Under mask 0x13 the flag is false only for exactly 18, that is 16 and 2 set with 1
            // clear. For example, changed 16 with an unchanged scope becomes 18.
            if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
               // The icon row receives the whole state at size 88, and then the list fills the
               // item scope with data.items.
               ComposeUtils2.TintedIconRow(ModifierOps.wrap(ModifierOps.size(modifier, 88.0F)), data, composer, 64);
               ReviewListContent2.content(ModifierOps.wrap(ItemScope.fill(modifier)), data.items, null, composer, 0, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            LayoutScope scope = (LayoutScope) arg1;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if ((changed & 6) == 0) {
               // Same change-bit computation as case 3, applied to the layout scope.
               changed |= !((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2 : 4;
            }
            if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
               YearMonth yearMonth = data.yearMonth;
               // The month is not zero-padded, so month 3 appears after the year as ".3".
               String period = yearMonth.getYear() + "." + yearMonth.getMonthValue();
               long periodSize = TextUnits.sp(16);
               TextSize periodTextSize = new TextSize(periodSize);
               FontWeightSpec weight = new FontWeightSpec(700);
               AppUiUtils.ProvideLocalContent(period, null, new ScaledPayload(null, periodTextSize, weight, 121), 0, composer, 0, 10);
               // Each of the three cells fills the layout scope, aligns its content to bottom
               // start and wraps a StatsCellLambda of kind 1, 2 or 3 under its own fixed key.
               ScopedModifier firstCell = LayoutScope.fill(modifier);
               ComposableBlock firstContent = ComposableFactory.lambda(-2098540441, new StatsCellLambda(data, 1, (byte) 0), composer);
               Alignment1 alignment = Alignment1.BOTTOM_START;
               ComposableFactory.box(firstCell, alignment, firstContent, composer, 384, 0);
               ComposableFactory.box(LayoutScope.fill(modifier), alignment, ComposableFactory.lambda(-1023576482, new StatsCellLambda(data, 2, (byte) 0), composer), composer, 384, 0);
               ComposableFactory.box(LayoutScope.fill(modifier), alignment, ComposableFactory.lambda(-224001953, new StatsCellLambda(data, 3, (byte) 0), composer), composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
