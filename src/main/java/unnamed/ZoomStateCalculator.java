/*
 * Computes the gesture state that results from applying a pinch zoom factor to a starting state.
 * It first checks the old absolute zoom, then detects whether the start already sits at the
 * minimum or maximum of the transformable's absolute range. Zooming further past that edge is
 * passed through the range's easing, and when that easing is non-linear the zoom may go a bounded
 * amount past the range. A valid result gets a new centre offset from the transformable; invalid
 * zooms are logged and yield null.
 */
package unnamed;

public final class ZoomStateCalculator implements GestureTransform {
   public final GestureState startValue;
   public final float zoom;
   public final Transformable transformable;
   public final long targetAlpha;
   public final long targetBeta;

   public ZoomStateCalculator(GestureState startValue, float zoom, Transformable transformable,
         long targetAlpha, long targetBeta) {
      this.startValue = startValue;
      this.zoom = zoom;
      this.transformable = transformable;
      this.targetAlpha = targetAlpha;
      this.targetBeta = targetBeta;
   }

   @Override
   public GestureState calculateZoom(GestureStateInputs pa) {
      Easing linear = Easing.LINEAR;
      long baseZoom = pa.baseZoom;
      GestureState start = this.startValue;
      float startZoom = start.zoom;
      ZoomFactor oldZoomFactor = new ZoomFactor(startZoom, baseZoom);
      // Bails out early, logging the start state, when isValid rejects the starting absolute zoom.
      if (!MathUtils.isValid(oldZoomFactor.getAbsoluteZoom())) {
         Pair[] noDetails = new Pair[0];
         OffsetValue lock = Transformable.lock;
         LogUtils.logError("Old zoom is invalid/infinite. ".concat(this.transformable.describe(
               noDetails, start)));
         return null;
      } else {
         float zoomDelta = this.zoom;
         int zoomingOut;
         // A delta of exactly 1.0 sets neither flag, so no easing is applied even at a limit.
         if (zoomDelta < 1.0F) {
            zoomingOut = 1;
         } else {
            zoomingOut = 0;
         }

         int zoomingIn;
         if (zoomDelta > 1.0F) {
            zoomingIn = 1;
         } else {
            zoomingIn = 0;
         }

         ZoomRange maxRange = this.transformable.getZoomRanges().absolute;
         // atMax holds when the current absolute zoom is less than 0.001 below the largest allowed
         // zoom (the range maximum divided by the base), or is above it; atMin mirrors this at the
         // low end.
         boolean atMax = MathUtils.toFloat(ClampingUtils.clampToFinite(
               Math.max(maxRange.maxZoom, maxRange.zoomAt(baseZoom)) / MathUtils.toFloat(baseZoom),
               baseZoom)) - MathUtils.toFloat(oldZoomFactor.getAbsoluteZoom()) < 0.001F;
         ZoomRange minRange = this.transformable.getZoomRanges().absolute;
         boolean atMin = MathUtils.toFloat(oldZoomFactor.getAbsoluteZoom()) - MathUtils.toFloat(
               ClampingUtils.clampToFinite(minRange.zoomAt(baseZoom) / MathUtils.toFloat(baseZoom),
                     baseZoom)) < 0.001F;

         // Only pushing past an edge is eased: zooming in at the maximum sends the delta through
         // clampZoom with the horizontal easing, and zooming out at the minimum uses the vertical
         // easing.
         if (zoomingIn != 0 && atMax) {
            zoomDelta = WorkSpecDao.clampZoom(zoomDelta, this.transformable.getZoomRanges().horizontal.easing);
         } else if (zoomingOut != 0 && atMin) {
            zoomDelta = WorkSpecDao.clampZoom(zoomDelta, this.transformable.getZoomRanges().vertical.easing);
         }

         ZoomFactor newZoomFactor = new ZoomFactor(startZoom * zoomDelta, baseZoom);
         if (atMax && this.transformable.getZoomRanges().horizontal.easing != linear
               || atMin && this.transformable.getZoomRanges().vertical.easing != linear) {
            // Let the zoom overshoot its range a little while an easing is applied.
            ZoomRange range = this.transformable.getZoomRanges().absolute;
            long center = newZoomFactor.baseZoom;
            float minZoom = range.zoomAt(center) / MathUtils.toFloat(center);
            float maxZoom = Math.max(range.maxZoom, range.zoomAt(center)) / MathUtils.toFloat(center);
            // The bounds passed to coerceInFloat are 0.9 times the minimum and 1.4 times the
            // maximum; for a range of 1 to 4 they are 0.9 and 5.6.
            float coerced = BookBoxUtils.coerceInFloat(newZoomFactor.userZoom, (1.0F - 0.1F) * minZoom,
                  (1.0F + 0.4F) * maxZoom);
            newZoomFactor = new ZoomFactor(coerced, center);
         }

         long absoluteZoom = newZoomFactor.getAbsoluteZoom();
         // The absolute zoom packs two floats, one in the high 32 bits and one in the low 32 bits;
         // both must be positive for the result to be used.
         if (MathUtils.isValid(absoluteZoom) && Math.min(Float.intBitsToFloat((int) (absoluteZoom >> 32)),
               Float.intBitsToFloat((int) (absoluteZoom & 0xffffffffL))) > 0.0F) {
            OffsetPair offsetPair = new OffsetPair(pa.baseOffset, start.offset);
            long alpha = this.targetAlpha;
            long offset = this.transformable.computeCenter(this.transformable.describeTransformation(
                  offsetPair, alpha, this.targetBeta, oldZoomFactor, newZoomFactor), newZoomFactor, pa).first;
            float newZoom = newZoomFactor.userZoom;
            // The returned state keeps targetAlpha as its third component, next to the new zoom
            // and the recomputed offset.
            return new GestureState(newZoom, offset, alpha);
         } else {
            Pair[] details = new Pair[1];
            Float boxedDelta = zoomDelta;
            details[0] = new Pair("zoomDelta", boxedDelta);
            LogUtils.logInvalid("New zoom is invalid/infinite = ", newZoomFactor, ". ",
                  this.transformable.describe(details, null));
            return null;
         }
      }
   }
}
