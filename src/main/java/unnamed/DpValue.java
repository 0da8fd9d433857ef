package unnamed;

/**
 * BaseDimension subclass carrying one float, fixed at construction.
 */
public final class DpValue extends BaseDimension {
   public final float value;

   public DpValue(float value) {
      this.value = value;
   }
}
