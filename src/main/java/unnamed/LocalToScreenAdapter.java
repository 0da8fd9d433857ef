/*
 * Callback that takes a matrix value and applies its float array to the adapter's current layout
 * result, but only if that result is present and valid.
 */
package unnamed;

public final class LocalToScreenAdapter extends FunctionReference2 implements Callback1 {
   public final FrameLayoutAdapter adapter;

   public LocalToScreenAdapter(FrameLayoutAdapter adapter) {
      // Registers this as a one-argument reference named localToScreen with the given signature
      // string.
      super(1, SwitchRenderer.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object arg) {
      float[] matrix = ((MatrixValues) arg).values;
      FrameRequest request = (FrameRequest) this.adapter.layoutResult.getValue();
      // A null or invalid result is skipped, so nothing is applied until a valid layout exists.
      if (request != null) {
         if (!request.isValid()) {
            request = null;
         }

         if (request != null) {
            request.apply(matrix);
         }
      }

      return UnitValue.INSTANCE;
   }
}
