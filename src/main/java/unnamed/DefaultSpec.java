/*
 * Arrange only calls measurer.measure(0) and ignores the other arguments; DEFAULT is one shared
 * instance with start 0, end 0 and flags 3.
 */
package unnamed;

public final class DefaultSpec extends LayoutNode2 {
   public static final DefaultSpec DEFAULT = new DefaultSpec(0, 0, 3);

   @Override
   public final void arrange(Density density, LayoutDirection layoutDirection, Measurer measurer, SizeArray sizes, OutputSize output) {
      measurer.measure(0);
   }

   public DefaultSpec(int start, int end, int flags) {
      super(start, end, flags);
   }
}
