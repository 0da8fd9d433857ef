package unnamed;

/**
 * Single-argument callback over a g89 state, chosen by kind. Kind 0 clamps and snaps a Float to
 * the state's range and steps, then returns whether it changed. Kind 1 forwards a Float unchanged,
 * kind 2 stores the two halves of a packed size, and any other kind calls a(0) and then n.a(). New
 * values go to the listener d when it is set and to state.c otherwise.
 */
public final class SliderValueCallback implements h44 {
   public final int kind;
   public final g89 state;

   public SliderValueCallback(g89 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object i(Object value) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      g89 state = this.state;
      switch (kind) {
         case 0: {
            float floatValue = (Float) value;
            ValueBounds range = state.b;
            s57 current = state.c;
            float snapped = LayoutUtilsKt.z(floatValue, ((Number) range.b()).floatValue(), ((Number) range.c()).floatValue());
            int steps = state.a;
            boolean changed = false;
            // With steps 0 or less there is no snapping; otherwise there are steps + 1 intervals
            // and steps + 2 ticks, counting both ends.
            if (steps > 0) {
               int segments = steps + 1;
               if (segments >= 0) {
                  float minDistance = Float.POSITIVE_INFINITY;
                  float closest = snapped;
                  int index = 0;
                  // snap to the nearest tick
                  while (true) {
                     // Each tick is ImageComponent.U of the range ends at fraction index /
                     // segments; steps 3 gives fractions 0, 0.25, 0.5, 0.75 and 1.
                     float candidate = ImageComponent.U(((Number) range.b()).floatValue(), ((Number) range.c()).floatValue(),
                             (float) index / segments);
                     float distance = candidate - snapped;
                     // Using <= means that a tie between two ticks picks the later, higher-index
                     // one.
                     if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance);
                        closest = candidate;
                     }

                     if (index == segments) {
                        snapped = closest;
                        break;
                     }

                     index++;
                  }
               }
            }

            // When the snapped value equals current.g(), nothing is sent and false is returned.
            if (snapped != current.g()) {
               if (snapped != current.g()) {
                  h44 listener = state.d;
                  if (listener != null) {
                     listener.i(snapped);
                  } else {
                     state.c(snapped);
                  }
               }

               changed = true;
            }

            return changed;
         }
         case 1: {
            Float boxed = (Float) value;
            float floatValue = boxed;
            h44 listener = state.d;
            if (listener != null) {
               listener.i(boxed);
            } else {
               state.c(floatValue);
            }

            return unit;
         }
         case 2: {
            PackedSize size = (PackedSize) value;
            // The high 32 bits go to j and the low 32 bits to k.
            int width = (int) (size.a >> 32);
            state.j.h(width);
            int height = (int) (size.a & 0xffffffffL);
            state.k.h(height);
            return unit;
         }
         default: {
            // The cast still throws for a value that is not a DragEndInfo.
            DragEndInfo info = (DragEndInfo) value;
            state.a(0.0F);
            state.n.a();
            return unit;
         }
      }
   }
}
