/*
 * Holds the arguments for one branded-text call and replays them into AlignmentKey.alignBrand each
 * time it is invoked with a Composer, then returns the unit value.
 */
package unnamed;

public final class BrandTextLambda implements BinaryFunction {

   public final Rule modifier;
   public final String title;
   public final String subtitle;
   public final String icon;
   public final DrawData shape;
   public final float alpha;


   public BrandTextLambda(Rule modifier, String title, String subtitle, String icon, DrawData shape, float alpha, int i) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.shape = shape;
      this.alpha = alpha;
   }

   @Override
   public final Object o(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The Integer cast on the line above throws if the second argument is not an Integer; its
      // value is then ignored and fixed flags computed from 1 are passed instead.
      int flags = ComposeKeys.computeChangedFlags(1);
      AlignmentKey.alignBrand(this.modifier, this.title, this.subtitle, this.icon, this.shape, this.alpha, composer, flags);
      return UnitValue.INSTANCE;
   }
}
