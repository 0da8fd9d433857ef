/*
 * Composable content block that draws a setting row from the owner's sort key, or skips the group
 * when the composer reports no work. Both kind values behave the same.
 */
package unnamed;

public final class DrawLambda2 implements BinaryFunction {
   public final int kind;
   public final VideoSort owner;

   public DrawLambda2(VideoSort owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer $composer;
      int $dirty;
      switch (this.kind) {
         case 0:
            $composer = (UiComposer)composer;
            $dirty = (Integer)changed;
            // shouldExecute gets the low dirty bit and whether bits 0–1 differ from 2. When it
            // returns false, the group is skipped instead of rendered.
            if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
               SettingItemRow.render(this.owner.getSortKey(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            } else {
               $composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         default:
            $composer = (UiComposer)composer;
            $dirty = (Integer)changed;
            if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
               SettingItemRow.render(this.owner.getSortKey(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            } else {
               $composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
      }
   }
}
