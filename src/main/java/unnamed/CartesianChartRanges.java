package unnamed;

import java.util.LinkedHashMap;

public final class CartesianChartRanges implements Interval {
   public final double start;
   public final double end;
   public final double center;
   public final LinkedHashMap yRanges;

   public CartesianChartRanges(ChartRangesBuilder source) {
      this.yRanges = source.yRanges;
      this.start = ImageContent.toDouble(source.minX);
      this.end = ImageContent.toDouble(source.maxX);
      // The field named center carries the builder's xStep, and getXStep returns it.
      this.center = source.xStep;
   }

   @Override
   public double getMaxX() {
      return this.end;
   }

   @Override
   public double getXStep() {
      return this.center;
   }

   @Override
   public double getMinX() {
      return this.start;
   }

   @Override
   public YRange getYRange(AxisPosition cartesianLayerRangeProvider) {
      YRange range = (YRange)this.yRanges.get(cartesianLayerRangeProvider);
      if (range != null) {
         return range;
      } else {
         return (YRange)MapLookup.valueFor(this.yRanges, null);
      }
   }

   @Override
   public String toString() {
      return "CartesianChartRanges(minX="
         + this.start
         + ", maxX="
         + this.end
         + ", xStep="
         + this.center
         + ", yRanges="
         + this.yRanges
         + ")";
   }
}
