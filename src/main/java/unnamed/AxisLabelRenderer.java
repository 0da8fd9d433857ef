/*
 * Lays out and draws a vertical value axis that is always on the start side, with tick labels,
 * tick marks, an axis line and horizontal guidelines. updateVerticalInsets measures the tallest
 * label among the range's minimum, midpoint and maximum and stores it in valueLabelWidth.
 * measureHorizontalInsets and every drawing method pass that value to the tick calculator as
 * spacing, so they read whatever the last vertical pass left. measureHorizontalInsets stores the
 * widest rounded label in preferredOffset, which drawOverLayers uses as the label width limit.
 * Guidelines are drawn under the chart layers; the line and ticks go under or over them, depending
 * on layerOrder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class AxisLabelRenderer extends BaseAxis {
   /**
    * Always StartAxisPosition.INSTANCE, set in the constructor whatever the arguments are; equals
    * and hashCode leave it out for that reason.
    */
   public final StartAxisPosition axisSide;
   public final Placement labelPlacement;
   public final VerticalPosition alignment;
   public final TickCalculator tickProvider;
   /**
    * Holds the height of the tallest label from updateVerticalInsets, or 0 without a label
    * painter; it is passed as the spacing argument of every getTickValues call.
    */
   public float valueLabelWidth;
   /**
    * Null until measureHorizontalInsets takes its label-measuring branch; after that it holds the
    * rounded-up widest label width and caps label width when drawing.
    */
   public Float preferredOffset;

   @Override
   public void updateHorizontalInsets(MeasureContext context, Insets verticalDimensions, float maxWidth, Object model) {
      // The model must be a CartesianChartModel, or the cast throws ClassCastException.
      this.measureHorizontalInsets(context, verticalDimensions, maxWidth, (CartesianChartModel)model);
   }

   public AxisLabelRenderer(IconProvider label, TextPainter guideline, Placement labelPlacement, VerticalPosition alignment, ListItems valueFormatter, IconProvider labelWrapper, IconProvider tickWrapper, TickCalculator tickProvider, SizeConstraint longestText, Function1 tick, AxisConfig animationHandler, LayerOrder chartModelExtraStore) {
      super(label, guideline, valueFormatter, labelWrapper, tickWrapper, longestText, tick, animationHandler, chartModelExtraStore);
      this.axisSide = StartAxisPosition.INSTANCE;
      this.labelPlacement = labelPlacement;
      this.alignment = alignment;
      this.tickProvider = tickProvider;
   }

   @Override
   public void updateVerticalInsets(MeasureContext context, Insets horizontalDimensions, LayerDimensions horizontalLayout, Object model) {
      TickCalculator tickProvider = this.tickProvider;
      Float labelHeight = null;
      TextPainter labelPainter = this.labelPainter;
      if(labelPainter != null) {
         // Only three levels are measured, not every tick: a range of 0..100 gives labels for 0,
         // 50 and 100.
         Double[] levels = new Double[3];
         StartAxisPosition axisSide = this.axisSide;
         Interval range = context.ranges().transformTo(axisSide);
         levels[0] = range.min;
         levels[1] = (range.min + range.max) / 2.0D;
         levels[2] = range.max;
         Iterator levelIterator = DashboardLayout.listOf(levels).iterator();
         if(levelIterator.hasNext()) {
            double levelToDraw = ((Number)levelIterator.next()).doubleValue();
            ListItems valueFormatter = this.valueFormatter;
            // The first measurement seeds the maximum, so labelHeight stays null only when there
            // are no levels at all.
            float tallestLabel = TextPainter.measureHeight(labelPainter, context, ComposeUtils6.formatAxisLabel(valueFormatter, context, levelToDraw, axisSide), 0, 0.0F, 44);

            while(levelIterator.hasNext()) {
               levelToDraw = ((Number)levelIterator.next()).doubleValue();
               tallestLabel = Math.max(tallestLabel, TextPainter.measureHeight(labelPainter, context, ComposeUtils6.formatAxisLabel(valueFormatter, context, levelToDraw, axisSide), 0, 0.0F, 44));
            }

            labelHeight = Float.valueOf(tallestLabel);
         }
      }

      float maxLabelHeight = 0.0F;
      if(labelHeight != null) {
         maxLabelHeight = labelHeight.floatValue();
      }

      this.valueLabelWidth = maxLabelHeight;
      // The larger of axis and tick thickness, so both the line and the tick marks fit inside the
      // reserved inset.
      float itemXDimension = Math.max(this.axisThickness(context), this.tickThickness(context));
      VerticalPosition alignment = this.alignment;
      // Without ticks no vertical insets are needed.
      Integer firstTickIdx = tickProvider.getTickCount(context);
      // Example with thickness 2 and label height 10: Top gives first 1 + 10 = 11 and last 2;
      // Center gives (max(10, 2) + 2) / 2 = 6 for both; the remaining alignment gives first 2 and
      // last 11. A null tick count is handled like a non-zero one.
      float firstTickCenterY;
      if(firstTickIdx != null && firstTickIdx.intValue() == 0) {
         firstTickCenterY = 0.0F;
      } else if(alignment == VerticalPosition.Top) {
         firstTickCenterY = itemXDimension / 2.0F + maxLabelHeight;
      } else if(alignment == VerticalPosition.Center) {
         firstTickCenterY = (Math.max(maxLabelHeight, itemXDimension) + itemXDimension) / 2.0F;
      } else {
         firstTickCenterY = itemXDimension;
      }

      Integer lastTickIdx = tickProvider.getTickCount(context);
      float lastTickCenterY;
      if(lastTickIdx != null && lastTickIdx.intValue() == 0) {
         lastTickCenterY = 0.0F;
      } else if(alignment == VerticalPosition.Top) {
         lastTickCenterY = itemXDimension;
      } else if(alignment == VerticalPosition.Center) {
         lastTickCenterY = (Math.max(maxLabelHeight, itemXDimension) + itemXDimension) / 2.0F;
      } else {
         lastTickCenterY = itemXDimension / 2.0F + maxLabelHeight;
      }

      // First-tick space goes in the first inset argument and last-tick space in the second.
      Insets.updateVertical(horizontalDimensions, firstTickCenterY, lastTickCenterY, 5);
   }

   @Override
   public void measureHorizontalInsets(MeasureContext context, Insets verticalDimensions, float maxWidth, CartesianChartModel model) {
      float tickSpace;
      // Ticks drawn outside take their full length in width, inside ticks take none, and crossing
      // ticks take half, since the other half overlaps the plot.
      switch (this.tickPosition) {
      case Outside:
         tickSpace = this.tickLength(context);
         break;
      case Inside:
         tickSpace = 0.0F;
         break;
      case Cross:
         tickSpace = this.tickLength(context) / 2.0F;
         break;
      default:
         Preconditions2.noWhenBranchMatched();
         return;
      }

      ExtraStore extraStore = context.chartValues().extraStore;
      CharSequence title = (CharSequence)this.titleProvider.invoke(extraStore);
      int placement = this.labelPlacement.ordinal();
      StartAxisPosition axisSide = this.axisSide;
      float originalItemsSize;
      switch (placement) {
      case 0: {
         Float tickMaxWidth = null;
         TextPainter labelPainter = this.labelPainter;
         if(labelPainter != null) {
            // maxWidth is the available length here and valueLabelWidth the spacing, so
            // measureHorizontalInsets depends on updateVerticalInsets having run first.
            Iterator tickIterator = this.tickProvider.getTickValues(context, maxWidth, this.valueLabelWidth, axisSide).iterator();
            if(tickIterator.hasNext()) {
               double tickValue = ((Number)tickIterator.next()).doubleValue();
               ListItems valueFormatter = this.valueFormatter;
               float widestLabel = TextPainter.measureWidth(labelPainter, context, ComposeUtils6.formatAxisLabel(valueFormatter, context, tickValue, axisSide), 0, 0.0F, 44);

               while(tickIterator.hasNext()) {
                  tickValue = ((Number)tickIterator.next()).doubleValue();
                  widestLabel = Math.max(widestLabel, TextPainter.measureWidth(labelPainter, context, ComposeUtils6.formatAxisLabel(valueFormatter, context, tickValue, axisSide), 0, 0.0F, 44));
               }

               tickMaxWidth = Float.valueOf(widestLabel);
            }
         }

         // Rounded up to whole units, so 37.2 becomes 38; no painter or no ticks gives 0.
         float labelWidth = (float)Math.ceil(tickMaxWidth != null?tickMaxWidth.floatValue():0.0F);
         // Set only in this branch; with placement ordinal 1 the previous value, possibly null,
         // stays in place.
         this.preferredOffset = Float.valueOf(labelWidth);
         originalItemsSize = labelWidth + tickSpace;
         break;
      }
      case 1:
         // Placement ordinal 1 reserves no label or tick width; only the axis thickness counts
         // below.
         originalItemsSize = 0.0F;
         break;
      default:
         Preconditions2.noWhenBranchMatched();
         return;
      }

      float titleWidth = originalItemsSize + 0.0F;
      // Total width is axis thickness + label width + tick space, kept between toPixels(0) and
      // toPixels(infinity); for example 1 + 38 + 4 = 43.
      float axisWidth = MathUtils.coerceIn(this.axisThickness(context) + titleWidth, context.toPixels(0.0F), context.toPixels(Float.POSITIVE_INFINITY));
      // axisSide is always the start instance, so the width is reserved through the first
      // horizontal inset argument.
      if(ComposeUtils.safeEquals(axisSide, StartAxisPosition.INSTANCE)) {
         Insets.updateHorizontal(verticalDimensions, axisWidth, 0.0F, 2);
         return;
      }

      if(ComposeUtils.safeEquals(axisSide, EndAxisPosition.INSTANCE)) {
         Insets.updateHorizontal(verticalDimensions, 0.0F, axisWidth, 1);
         return;
      }

      Preconditions2.noWhenBranchMatched();
   }

   @Override
   public void updateLayerDimensions(MeasureContext context, LayerDimensions horizontalLayout) {
   }

   @Override
   public void drawOverLayers(DrawContext context, Map horizontalDimensions) {
      MeasureContext measureContext = context.measureContext;
      // Line and ticks are drawn here only for OverLayers; drawUnderLayers draws them for
      // UnderLayers, so each frame draws them once.
      if(this.layerOrder == LayerOrder.OverLayers) {
         this.drawLineAndTicks(context);
      }

      Bounds tickInterval = this.bounds;
      float maxHeight = tickInterval.bottom - tickInterval.top;
      float maxSpacing = this.valueLabelWidth;
      StartAxisPosition axisSide = this.axisSide;
      ArrayList ticks = this.tickProvider.getTickValues(context, maxHeight, maxSpacing, axisSide);
      float labelX = this.contentStartX(context);
      float afterLine = this.axisThickness(context) + labelX;
      float afterTick = this.tickLength(context) + afterLine;
      // Labels start at contentStartX, but move past the axis line and tick when start alignment
      // and layout direction differ.
      if(this.labelsAlignedToStart() != measureContext.isLtr()) {
         labelX = afterTick;
      }

      Interval minMaxTickValues = measureContext.ranges().transformTo(axisSide);
      for (Number number : (ArrayList<Number>)ticks) {
         double tickValue = number.doubleValue();
         Bounds axisBounds = this.bounds;
         float bottom = axisBounds.bottom;
         // Linear mapping from value to y, growing upwards: bottom 300, top 100, range 0..50 and
         // tick 25 give 300 - 200 * 0.5 = 200.
         float tick = bottom - (bottom - axisBounds.top) * (float)((tickValue - minMaxTickValues.min) / minMaxTickValues.length());
         float centerY = this.tickOffset(context, this.tickThickness(context), tickValue) + tick;
         TextPainter labelPainter = this.labelPainter;
         // Without a label painter, every tick is skipped and no labels are drawn.
         if(labelPainter == null) {
            continue;
         }

         CharSequence label = ComposeUtils6.formatAxisLabel(this.valueFormatter, context, tickValue, axisSide);
         int[] alignmentMap = ComposeUtils4.$SwitchMap$unnamed$VerticalPosition;
         VerticalPosition alignment = this.alignment;
         float shift;
         // Case 1 moves the label up by half the tick thickness, case 3 moves it down, and case 2
         // leaves it centred on the tick.
         switch (alignmentMap[alignment.ordinal()]) {
         case 1:
            shift = -(this.tickThickness(context) / 2.0F);
            break;
         case 2:
            shift = 0.0F;
            break;
         case 3:
            shift = this.tickThickness(context) / 2.0F;
            break;
         default:
            Preconditions2.noWhenBranchMatched();
            return;
         }

         // Labels that are not placed outside are skipped when they leave the visible area.
         if(this.labelPlacement != Placement.Outside) {
            Bounds textBounds = TextPainter.measureDefault(labelPainter, context, label, 0, 44);
            float textTop = textBounds.top;
            float textBottom = textBounds.bottom;
            float textWidth;
            // Start-aligned text extends left of labelX, so its width is subtracted to test the
            // bounds where the text will be drawn.
            if(this.labelsAlignedToStart()) {
               textWidth = textBounds.right - textBounds.left;
            } else {
               textWidth = 0.0F;
            }

            float textX = labelX - textWidth;
            float textY = centerY + shift;
            float verticalShift;
            // Moves the measured box so it sits where the chosen vertical alignment draws it: case
            // 1 above the point, case 2 centred on it, case 3 below it.
            switch (alignmentMap[alignment.ordinal()]) {
            case 1:
               verticalShift = textBottom - textTop;
               break;
            case 2:
               verticalShift = (textBottom - textTop) / 2.0F;
               break;
            case 3:
               verticalShift = 0.0F;
               break;
            default:
               Preconditions2.noWhenBranchMatched();
               return;
            }

            Bounds shiftedBounds = textBounds.offset(textX, textY - verticalShift);
            if(!this.isVisible(shiftedBounds.left, shiftedBounds.top, shiftedBounds.right, shiftedBounds.bottom)) {
               continue;
            }
         }

         float y = centerY + shift;
         HorizontalPosition horizontalPosition = this.labelsAlignedToStart() ? HorizontalPosition.Start : HorizontalPosition.End;
         Float preferredOffset = this.preferredOffset;
         float maxLabelWidth;
         // Without a measured width, labels may take half the canvas width minus the tick length:
         // canvas 400 and tick 8 give 192.
         if(preferredOffset != null) {
            maxLabelWidth = preferredOffset.floatValue();
         } else {
            Bounds canvasBounds = context.canvasBounds;
            maxLabelWidth = (canvasBounds.right - canvasBounds.left) / 2.0F - this.tickLength(context);
         }

         // Truncated toward zero, so 191.7 becomes 191.
         int maxWidth = (int)maxLabelWidth;
         TextPainter.paint(labelPainter, context, label, labelX, y, horizontalPosition, this.alignment, maxWidth, 0, 0.0F, 128);
      }

      ExtraStore extraStore = measureContext.chartValues().extraStore;
      CharSequence title = (CharSequence)this.titleProvider.invoke(extraStore);
   }

   @Override
   public void drawUnderLayers(DrawContext context, Map verticalDimensions) {
      Bounds canvasBounds = context.canvasBounds;
      RangeProvider ranges = context.measureContext.ranges();
      StartAxisPosition axisSide = this.axisSide;
      Interval minMaxTickValues = ranges.transformTo(axisSide);
      float maxSpacing = this.valueLabelWidth;
      Bounds axisBounds = this.bounds;
      // One guideline per tick, using the axis bounds height as the available length, just like
      // the labels and ticks.
      for (Number number : (ArrayList<Number>)this.tickProvider.getTickValues(context, axisBounds.bottom - axisBounds.top, maxSpacing, axisSide)) {
         double tickValue = number.doubleValue();
         Bounds currentBounds = this.bounds;
         float bottom = currentBounds.bottom;
         float tick = bottom - (bottom - currentBounds.top) * (float)((tickValue - minMaxTickValues.min) / minMaxTickValues.length());
         // Offset by guideline thickness rather than tick thickness, so each guideline sits on its
         // own tick position.
         float centerY = this.tickOffset(context, this.guidelineThickness(context), tickValue) + tick;
         IconProvider guideline = this.guideline;
         if(guideline != null) {
            float left = canvasBounds.left;
            float right = canvasBounds.right;
            // A guideline is drawn only when the band of its thickness around centerY is visible;
            // it spans the full canvas width.
            if(!this.isVisible(left, centerY - this.guidelineThickness(context) / 2.0F, right, this.guidelineThickness(context) / 2.0F + centerY)) {
               guideline = null;
            }

            if(guideline != null) {
               IconProvider.drawHorizontal(guideline, context, canvasBounds.left, right, centerY);
            }
         }
      }

      if(this.layerOrder == LayerOrder.UnderLayers) {
         this.drawLineAndTicks(context);
      }
   }

   public final void drawLineAndTicks(DrawContext context) {
      // The axis line extends one tick thickness past both ends of the bounds, so the outermost
      // ticks, which are shifted by tickOffset, stay on the line.
      float topExtension = this.tickThickness(context);
      float bottomExtension = this.tickThickness(context);
      StartAxisPosition axisSide = this.axisSide;
      IconProvider axisLine = this.axisLine;
      if(axisLine != null) {
         boolean isEnd = ComposeUtils3.isEndSide(axisSide, context);
         Bounds axisBounds = this.bounds;
         // The line is centred within the axis thickness, on the right edge when the axis is on
         // the end side and on the left edge otherwise.
         float lineX = isEnd ? axisBounds.right - this.axisThickness(context) / 2.0F : axisBounds.left + this.axisThickness(context) / 2.0F;
         Bounds currentBounds = this.bounds;
         IconProvider.drawVertical(axisLine, context, lineX, currentBounds.top - topExtension, currentBounds.bottom + bottomExtension);
      }

      Bounds tickInterval = this.bounds;
      float maxHeight = tickInterval.bottom - tickInterval.top;
      float maxSpacing = this.valueLabelWidth;
      ArrayList ticks = this.tickProvider.getTickValues(context, maxHeight, maxSpacing, axisSide);
      float tickStart = this.contentStartX(context);
      float afterLine = this.axisThickness(context) + tickStart;
      // Each tick runs from contentStartX across the axis thickness plus the tick length.
      float tickEnd = this.tickLength(context) + afterLine;
      Interval minMaxTickValues = context.measureContext.ranges().transformTo(axisSide);
      for (Number number : (ArrayList<Number>)ticks) {
         double tickValue = number.doubleValue();
         Bounds currentBounds = this.bounds;
         float bottom = currentBounds.bottom;
         float tick = bottom - (bottom - currentBounds.top) * (float)((tickValue - minMaxTickValues.min) / minMaxTickValues.length());
         float centerY = this.tickOffset(context, this.tickThickness(context), tickValue) + tick;
         IconProvider tickLine = this.tickLine;
         if(tickLine != null) {
            IconProvider.drawHorizontal(tickLine, context, tickStart, tickEnd, centerY);
         }
      }
   }

   /**
    * True for the start side with Outside placement or the end side with Inside placement; it sets
    * both the label anchor and the text alignment.
    */
   public final boolean labelsAlignedToStart() {
      StartAxisPosition start = StartAxisPosition.INSTANCE;
      StartAxisPosition axisSide = this.axisSide;
      boolean isStart = ComposeUtils.safeEquals(axisSide, start);
      Placement placement = this.labelPlacement;
      return isStart && placement == Placement.Outside || ComposeUtils.safeEquals(axisSide, EndAxisPosition.INSTANCE) && placement == Placement.Inside;
   }

   // The tick at the top of the range is shifted down, all others up, by half the given height.
   public final float tickOffset(DrawContext context, float height, double tickValue) {
      // Exact double comparison, so only a tick equal to the range maximum flips sign: height 2
      // gives -1 there and +1 elsewhere.
      return tickValue == context.measureContext.ranges().transformTo(this.axisSide).max ? -(height / (float)2) : height / (float)2;
   }

   /**
    * Returns the x where tick and label content begins. With right 100, thickness 2 and tick
    * length 8 on the end side: Outside gives 100 - 2 - 8 = 90, Inside gives 98, and Cross gives
    * 94. On the start side with left 0: Outside gives 0, Inside gives -8, and Cross gives -4.
    */
   public final float contentStartX(DrawContext context) {
      boolean isVertical = ComposeUtils3.isEndSide(this.axisSide, context);
      Bounds axisBounds = this.bounds;
      float x;
      if(isVertical) {
         x = axisBounds.right;
      } else {
         x = axisBounds.left;
      }

      float offset;
      switch (this.tickPosition) {
      case Outside:
         if(isVertical) {
            x -= this.axisThickness(context);
            offset = this.tickLength(context);
            break;
         }

         return x;
      case Inside:
         offset = isVertical?this.axisThickness(context):this.tickLength(context);
         break;
      case Cross: {
         float tickLength;
         if(isVertical) {
            x -= this.axisThickness(context);
            tickLength = this.tickLength(context);
         } else {
            tickLength = this.tickLength(context);
         }

         offset = tickLength / 2.0F;
         break;
      }
      default:
         Preconditions2.noWhenBranchMatched();
         return 0.0F;
      }

      return x - offset;
   }

   @Override
   public AxisPosition getPosition() {
      return this.axisSide;
   }

   @Override
   public boolean equals(Object other) {
      // Superclass equality must hold first; then placement, alignment and tick calculator must
      // match.
      if(!super.equals(other)) {
         return false;
      } else {
         if(other instanceof AxisLabelRenderer) {
            AxisLabelRenderer otherAxisRenderer = (AxisLabelRenderer)other;
            if(this.labelPlacement == otherAxisRenderer.labelPlacement && this.alignment == otherAxisRenderer.alignment && ComposeUtils.safeEquals(this.tickProvider, otherAxisRenderer.tickProvider)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Mixes the same three fields as equals with factor 31, so equal renderers give equal
      // hashes.
      int result = super.hashCode();
      result = result * 31 + this.labelPlacement.hashCode();
      result = result * 31 + this.alignment.hashCode();
      result = result * 31 + this.tickProvider.hashCode();
      return result;
   }

   @Override
   public void updateLayerBounds(DrawContext context, LayerInsets horizontalLayout) {
      float tickThickness = this.tickThickness(context);
      float mindMaxTickValues = this.tickThickness(context);
      Insets insets = horizontalLayout.insets;
      StartAxisPosition axisSide = this.axisSide;
      boolean isEnd = ComposeUtils3.isEndSide(axisSide, context);
      Bounds axisBounds = this.bounds;
      float left = isEnd ? axisBounds.right - this.axisThickness(context) : axisBounds.left;
      float top = this.bounds.top - tickThickness;
      boolean isEndForRight = ComposeUtils3.isEndSide(axisSide, context);
      Bounds currentBounds = this.bounds;
      float right;
      if(isEndForRight) {
         right = currentBounds.right;
      } else {
         float boundsLeft = currentBounds.left;
         right = this.axisThickness(context) + boundsLeft;
      }

      float bottom = this.bounds.bottom + mindMaxTickValues;
      insets.left = left;
      insets.top = top;
      insets.right = right;
      insets.bottom = bottom;
   }
}
