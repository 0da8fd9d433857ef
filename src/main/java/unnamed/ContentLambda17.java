/*
 * Composable content block that draws a setting row for the host's item, or tells the composer to
 * skip the group when nothing needs redrawing. Both variant values run the same code.
 */
package unnamed;

// Content lambda that renders the host's item row, or skips the group.
public final class ContentLambda17 implements BinaryFunction {
   public final int variant;
   public final RankedItem host;

   public ContentLambda17(RankedItem host, int variant) {
      this.variant = variant;
      this.host = host;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0: {
            UiComposer $composer = (UiComposer)composer;
            int $dirty = (Integer)changed;
            // The body runs when shouldExecute accepts two inputs: the low dirty bit, and whether
            // the low two bits differ from 2. With $dirty equal to 2, the second argument is
            // false.
            if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
               SettingItemRow.render(this.host.getItem(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            } else {
               $composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            UiComposer $composer = (UiComposer)composer;
            int $dirty = (Integer)changed;
            if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
               SettingItemRow.render(this.host.getItem(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            } else {
               $composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
