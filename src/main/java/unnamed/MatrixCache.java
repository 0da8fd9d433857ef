/*
 * Exposes a shared, lazily created Matrix and a helper that swaps the two 32-bit halves of a long.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixCache {
   public static final LazyValue matrix$delegate = ScrollHost.lazy(LazyMode.NONE, TypeKey.MATRIX_FACTORY);

   public static final Matrix getMatrix() {
      return (Matrix) matrix$delegate.getValue();
   }

   public static final long swapIntHalves(long value) {
      // For example, 0x0000000100000002 becomes 0x0000000200000001; the low half's sign extension
      // is shifted out of range.
      return (int) (value >> 32) & 0xffffffffL | (long) (int) (value & 0xffffffffL) << 32;
   }
}
