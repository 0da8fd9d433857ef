/*
 * Content lambda for a composer. When O passes, it builds a modifier from SizeModifiers.c, the
 * stored timestamp and AlignmentKey.x, and passes that modifier with the six other captured values
 * to ComposableRenderer.e. Otherwise it calls R.
 */
package unnamed;

public final class ContentComposable implements BinaryFunction {
   public final long $timestamp;
   public final String $label;
   public final String $color;
   public final TextStyleSpec $backgroundColor;
   public final ColorSpec $shape;
   public final ShapeSpec $$intensity;
   /**
    * A plain boolean, passed through as the seventh value to ComposableRenderer.e.
    */
   public final boolean $onTimestampClick;

   public ContentComposable(long timestamp, String label, String color, TextStyleSpec backgroundColor, ColorSpec shape, ShapeSpec intensity, boolean onTimestampClick) {
      this.$timestamp = timestamp;
      this.$label = label;
      this.$color = color;
      this.$backgroundColor = backgroundColor;
      this.$shape = shape;
      this.$$intensity = intensity;
      this.$onTimestampClick = onTimestampClick;
   }

   @Override
   public final Object o(Object o, Object o1) {
      x54 composer = (x54)o;
      int changed = (Integer)o1;
      // Example: changed=2 gives (2&3)==2, so the second argument is false; changed=3 or 0 gives
      // true.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         Rule modifier = ChannelFactory.x(SizeModifiers.c, this.$timestamp, AlignmentKey.x);
         String label = this.$label;
         String color = this.$color;
         TextStyleSpec backgroundColor = this.$backgroundColor;
         ColorSpec shape = this.$shape;
         ShapeSpec intensity = this.$$intensity;
         boolean onTimestampClick = this.$onTimestampClick;
         ComposableRenderer.e(label, modifier, color, backgroundColor, shape, intensity, onTimestampClick, composer, 262144, 784);
      } else {
         composer.R();
      }

      return UnitValue.INSTANCE;
   }
}
