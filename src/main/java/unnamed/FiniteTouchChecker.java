package unnamed;

import android.view.MotionEvent;

public final class FiniteTouchChecker {
   public static final FiniteTouchChecker INSTANCE = new FiniteTouchChecker();

   // Both raw coordinates must be finite (exponent bits not all set).
   public final boolean isFinitePointer(MotionEvent event, int pointerIndex) {
      // Masking the sign bit then comparing with 0x7f800000 rejects infinities and NaN of either
      // sign; any finite value, including zero and subnormals, passes.
      return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
            && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
   }
}
