/*
 * Applies one transfer curve of an RGB color space to a single value: direction 0 uses the
 * opto-electronic curve (OETF, linear to encoded) and any other direction uses the electro-optical
 * curve (EOTF, encoded to linear).
 */
package unnamed;

import android.graphics.ColorSpace;

public final class RgbTransferFunction implements TransferFunction {

   public final ColorSpace colorSpace;
   public final int direction;

   public RgbTransferFunction(ColorSpace colorSpace, int direction) {
      this.direction = direction;
      this.colorSpace = colorSpace;
   }

   @Override
   public final double apply(double value) {
      double result;
      switch (this.direction) {
         case 0:
            // The color space must be a ColorSpace.Rgb, or the cast throws ClassCastException.
            ColorSpace space = this.colorSpace;
            result = ((ColorSpace.Rgb)space).getOetf().applyAsDouble(value);
            break;
         default:
            space = this.colorSpace;
            result = ((ColorSpace.Rgb)space).getEotf().applyAsDouble(value);
      }
      return result;
   }
}
