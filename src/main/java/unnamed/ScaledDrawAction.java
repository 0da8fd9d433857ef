package unnamed;

import android.graphics.Paint;

/**
 * Single-argument callback whose kind selects one of four uses of scale and payload.
 */
public final class ScaledDrawAction implements Callback1 {
   public final int kind;
   public final float scale;
   public final Object payload;

   /**
    * Shortcut for kind 0, with a Paint as the payload.
    */
   public ScaledDrawAction(float scale, Paint payload) {
      this.kind = 0;
      this.scale = scale;
      this.payload = payload;
   }

   public ScaledDrawAction(Object payload, float scale, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      float scale = this.scale;
      UnitValue unit = UnitValue.INSTANCE;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            Paint paint = (Paint) payload;
            DrawingScope drawScope = (DrawingScope) arg;
            // Fills the whole draw area with a rounded rectangle. Width and height are read as
            // float bits from the high and low halves of size, and scale serves as both corner
            // radii.
            ComposeUtils.nativeCanvas(drawScope.drawContext().canvas()).drawRoundRect(0.0F, 0.0F, Float.intBitsToFloat((int) (drawScope.size() >> 32)), Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)), this.scale, this.scale, paint);
            return unit;
         }
         case 1: {
            SplitStateHolder holder = (SplitStateHolder) payload;
            LayerScope layer = (LayerScope) arg;
            float offset = ((FloatStateHolder) holder.layout.fraction).getFloat();
            float height = Float.intBitsToFloat((int) (0xffffffffL & layer.size));
            // Scaling is skipped when the offset or height is NaN or the height is 0, which avoids
            // dividing by zero. Offset -30 with height 100 gives a ratio of 0.7, which goes to
            // coerceAtLeast together with 0.5.
            if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
               layer.setOffsetX(QuadrantMath.offsetX(layer, scale));
               layer.setOffsetY(QuadrantMath.offsetY(layer, scale));
               layer.setScale(GroupWidgets.coerceAtLeast(0.5F, (offset + height) / height));
            }
            return unit;
         }
         case 2: {
            PlaceableItem item = (PlaceableItem) payload;
            LayoutPlacer placer = (LayoutPlacer) arg;
            // Places the item at x equal to scale rounded to pixels and at y 0.
            placer.place(item, placer.roundToPx(scale), 0, 0.0F);
            return unit;
         }
         default: {
            AnimationClock clock = (AnimationClock) payload;
            long frameTime = (Long) arg;
            boolean finished = clock.isFinished();
            LongStateHolder startTime = clock.startTime;
            if (!finished) {
               // Long.MIN_VALUE marks an unset start, so the first frame records its own time as
               // the start and flags the host as running.
               if (startTime.getLong() == Long.MIN_VALUE) {
                  startTime.setLong(frameTime);
                  clock.host.runningState.setValue(Boolean.TRUE);
               }
               long playTime = frameTime - startTime.getLong();
               // A nonzero scale divides elapsed time. Frame 1000, start 400 and scale 2 give 300;
               // with scale 0 the raw time is used and advance is told so.
               if (scale != 0.0F) {
                  playTime = ModifierPadding.roundToLong((double) playTime / scale);
               }
               if (clock.target == null) {
                  clock.playTime.setLong(playTime);
               }
               clock.advance(playTime, scale == 0.0F);
            }
            return unit;
         }
      }
   }
}
