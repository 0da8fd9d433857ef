/*
 * Holds one line of measured placeables in a flow layout and computes an (x, y) offset for each
 * child. The constructor finds the largest cross-axis extent among the items. place then walks the
 * items in order, writing positions and advancing by each item's main-axis size. shift moves every
 * main-axis entry and mainAxisPosition by a fixed amount. positions holds only zeros until place
 * fills it.
 */
package unnamed;

import java.util.List;

public final class FlowRowMeasure {
   public final List items;
   public final kk5 layoutDirection;
   public final int maxSize;
   public final Object key;
   public final long constraints;
   public final boolean isVertical;
   public int mainAxisPosition;
   public final int crossAxisSize;
   public int crossAxisPosition;
   public final int[] positions;
   public final td0 verticalAlignment;

   public FlowRowMeasure(int mainAxisSize, int crossAxisSize, List items, long constraints, Object key, e07 orientation, td0 verticalAlignment, kk5 layoutDirection) {
      this.maxSize = mainAxisSize;
      this.items = items;
      this.constraints = constraints;
      this.key = key;
      this.verticalAlignment = verticalAlignment;
      this.layoutDirection = layoutDirection;
      e07 vertical = e07.Vertical;
      int index = 0;
      this.isVertical = orientation == vertical;
      int size = items.size();
      int maxCrossSize = 0;
      for (; index < size; index++) {
         Key placeable = (Key) items.get(index);
         // The cross size is height (b) for horizontal lines and width (a) for vertical ones;
         // heights 20, 35 and 30 give crossAxisSize 35.
         maxCrossSize = Math.max(maxCrossSize, !this.isVertical ? placeable.b : placeable.a);
      }

      this.crossAxisSize = maxCrossSize;
      // two entries (x, y) per item
      this.positions = new int[this.items.size() * 2];
      // Stays Integer.MIN_VALUE until place assigns it.
      this.crossAxisPosition = Integer.MIN_VALUE;
   }

   public final void shift(int diff) {
      this.mainAxisPosition += diff;
      int[] positions = this.positions;
      int length = positions.length;
      for (int index = 0; index < length; index++) {
         boolean vertical = this.isVertical;
         // Main-axis entries are the odd slots when vertical and the even slots when horizontal,
         // matching the layout written by place; cross-axis slots are left untouched.
         if (vertical && index % 2 == 1 || !vertical && index % 2 == 0) {
            positions[index] += diff;
         }
      }
   }

   public final void place(int mainAxisPosition, int left, int right) {
      this.mainAxisPosition = mainAxisPosition;
      boolean vertical = this.isVertical;
      // In a vertical line, left is the width used for centering and right becomes the cross
      // position; in a horizontal line, right feeds the alignment and left becomes the cross
      // position.
      this.crossAxisPosition = vertical ? right : left;
      List items = this.items;
      int size = items.size();
      for (int index = 0; index < size; index++) {
         Key placeable = (Key) items.get(index);
         int slot = index * 2;
         int[] positions = this.positions;
         int mainSize;
         if (vertical) {
            // Centers the child across the line: left 100 and child width 60 give an offset of 20.
            float offset = (left - placeable.a) / 2.0F;
            kk5 ltr = kk5.Ltr;
            kk5 direction = this.layoutDirection;
            float bias = 0.0F;
            if (direction != ltr) {
               bias = 0.0F * -1.0F;
            }

            positions[slot] = SdkHelpers.roundScaledSum(1.0F, bias, offset);
            slot++;
            positions[slot] = mainAxisPosition;
            mainSize = placeable.b;
         } else {
            positions[slot] = mainAxisPosition;
            slot++;
            td0 alignment = this.verticalAlignment;
            if (alignment == null) {
               // Horizontal lines need verticalAlignment, so a null value fails here and not in
               // the constructor.
               throw IntHashUtil.d("null verticalAlignment");
            }

            positions[slot] = alignment.a(placeable.b, right);
            mainSize = placeable.a;
         }

         // Only the local copy advances, so the field keeps the line start. With a start of 10 and
         // widths 30 and 50, the items land at 10 and 40.
         mainAxisPosition += mainSize;
      }
   }
}
