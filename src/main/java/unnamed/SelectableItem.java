/*
 * Indexed item that counts as selected while the shared items list contains it; its two angles and
 * two points start null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements Selectable {
   public final List items;
   public final int index;
   public ScrollAxisRange endPoint;
   public Float endAngle;
   public ScrollAxisRange startPoint;
   public Float startAngle;

   public SelectableItem(int index, ArrayList items) {
      super();
      this.index = index;
      this.items = items;
      this.startAngle = ((Float)null);
      this.endAngle = ((Float)null);
      this.startPoint = ((ScrollAxisRange)null);
      this.endPoint = ((ScrollAxisRange)null);
   }

   @Override
   public final boolean isSelected() {
      // contains relies on equals, which this class does not override, so only this exact instance
      // counts.
      return this.items.contains(this);
   }
}
