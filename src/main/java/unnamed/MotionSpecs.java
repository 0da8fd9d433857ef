/*
 * Six shared SpringMotion values, each built once in the static initializer through
 * AlignmentKey.springOf.
 */
package unnamed;

public final class MotionSpecs {
   public static final MotionSpecs INSTANCE;
   public static final SpringMotion springMedium;
   public static final SpringMotion springFast;
   public static final SpringMotion springSlow;
   public static final SpringMotion springSnappy;
   public static final SpringMotion springFastest;
   public static final SpringMotion springStiff;

   static {
      INSTANCE = new MotionSpecs();
      springMedium = AlignmentKey.springOf(0.9F, 700.0F, (Object)null, 4);
      springFast = AlignmentKey.springOf(0.9F, 1400.0F, (Object)null, 4);
      springSlow = AlignmentKey.springOf(0.9F, 300.0F, (Object)null, 4);
      springSnappy = AlignmentKey.springOf(1.0F, 1600.0F, (Object)null, 4);
      springFastest = AlignmentKey.springOf(1.0F, 3800.0F, (Object)null, 4);
      springStiff = AlignmentKey.springOf(1.0F, 800.0F, (Object)null, 4);
   }
}
