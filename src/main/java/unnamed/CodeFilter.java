package unnamed;

/**
 * Takes a view and a Color2 and returns either false or the boxed color value.
 */
public final class CodeFilter implements BinaryFunction {
   public static final CodeFilter INSTANCE = new CodeFilter();

   @Override
   public final Object invoke(final Object nativeView, final Object color) {
      final NativeView view = (NativeView)nativeView;
      final Color2 color1 = (Color2)color;
      // A value of 16 yields false; any other value is boxed.
      if (color1.value == 16L) {
         return Boolean.FALSE;
      }
      return ColorBoxing.box(color1.value);
   }
}
