/*
 * Supplies default sizes, a shape and colors for chip-style components. containerColor resolves
 * theme colors through the Composer on every call. resolveTextStyles builds one ChartPalette per
 * ChartContext and caches it on that context, so later recompositions reuse it.
 */
package unnamed;

public abstract class ComponentDefaults {
   public static final float IconSize;
   public static final Shape DefaultShape;


   static {
      DimensionValues dimensions = ChipTokens.dimensions;
      IconSize = 32.0F;
      DefaultShape = ModifierFactory.roundedShape(2, 8.0F);
   }

   /**
    * Builds the chip border. An enabled, unselected chip uses the unselected outline color. Any
    * selected chip gets a transparent, zero-width stroke. A disabled, unselected chip uses the
    * disabled outline color with its opacity applied. For example, enabled=false and
    * selected=false give the faded disabled outline at unselectedOutlineWidth.
    */
   public static BorderStroke containerColor(boolean enabled, boolean selected, Composer composer) {
      long outline = ChartMeasure.currentColor(ChipTokens.unselectedOutlineColor, composer);
      long transparent = Color2.TRANSPARENT;
      long disabledOutline = ChartMeasure.currentColor(ChipTokens.disabledUnselectedOutlineColor, composer);
      // The alpha is applied before the branch, so the disabled case can pick up a ready value.
      disabledOutline = Color2.withAlpha(ChipTokens.disabledUnselectedOutlineOpacity, disabledOutline);
      float outlineWidth = ChipTokens.unselectedOutlineWidth;
      long color = outline;
      if(enabled) {
         if(selected) {
            color = transparent;
         }
      } else if(selected) {
         color = transparent;
      } else {
         color = disabledOutline;
      }

      // Width depends only on selected, so a selected chip has no border whether or not it is
      // enabled.
      float width = outlineWidth;
      if(selected) {
         width = 0.0F;
      }

      return ComposableHelpersKt.createStroke(width, color);
   }

   /**
    * Reads the theme from the composition and returns the palette cached on its color context,
    * building the palette only when the cache is empty.
    */
   public static ChartPalette resolveTextStyles(Composer composer) {
      ChartContext context = ((AppTheme)composer.consume(LocalContext.key)).colors;
      ChartPalette palette = context.chipColorsCache;
      if(palette == null) {
         long transparent = Color2.TRANSPARENT;
         long label = ChartMeasure.colorFor(context, ChipTokens.unselectedLabelColor);
         long leadingIcon = ChartMeasure.colorFor(context, ChipTokens.unselectedLeadingIconColor);
         long trailingIcon = ChartMeasure.colorFor(context, ChipTokens.unselectedTrailingIconColor);
         long disabledLabelBase = ChartMeasure.colorFor(context, ChipTokens.disabledLabelColor);
         long disabledLabel = Color2.withAlpha(ChipTokens.disabledLabelOpacity, disabledLabelBase);
         long disabledLeadingBase = ChartMeasure.colorFor(context, ChipTokens.disabledLeadingIconColor);
         long disabledLeading = Color2.withAlpha(ChipTokens.disabledLeadingIconOpacity, disabledLeadingBase);
         long disabledTrailingBase = ChartMeasure.colorFor(context, ChipTokens.disabledTrailingIconColor);
         long disabledTrailing = Color2.withAlpha(ChipTokens.disabledTrailingIconOpacity, disabledTrailingBase);
         long selectedContainer = ChartMeasure.colorFor(context, ChipTokens.selectedContainerColor);
         long disabledSelectedBase = ChartMeasure.colorFor(context, ChipTokens.disabledSelectedContainerColor);
         long disabledSelected = Color2.withAlpha(ChipTokens.disabledSelectedContainerOpacity, disabledSelectedBase);
         long selectedLabel = ChartMeasure.colorFor(context, ChipTokens.selectedLabelColor);
         long selectedLeading = ChartMeasure.colorFor(context, ChipTokens.selectedLeadingIconColor);
         long selectedTrailing = ChartMeasure.colorFor(context, ChipTokens.selectedTrailingIconColor);
         // The transparent color fills both the first and the fifth slot, and each disabled color
         // carries its own opacity token from ChipTokens.
         palette = new ChartPalette(transparent, label, leadingIcon, trailingIcon, transparent, disabledLabel, disabledLeading, disabledTrailing, selectedContainer, disabledSelected, selectedLabel, selectedLeading, selectedTrailing);
         // Storing the palette on the context lets every later call with the same context skip all
         // of these color lookups.
         context.chipColorsCache = palette;
      }

      return palette;
   }
}
