/*
 * Tracks insets animations whose type mask intersects 519 and relays their progress to a group of
 * layers. onAppearing raises each layer's pendingCount, and onMapChange records in counts which
 * sides an animation moves. onLayoutInsets reads those masks to gather per-side fractions.
 * onDisappearing drops the entry and lowers each pendingCount, calling onSettled when a count
 * reaches zero. The counts map and the layers' pendingCount are the state shared across these
 * callbacks.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StackedPathTransition extends InsetsAnimationCallback {
   /**
    * Maps each animation to its side bitmask: 1 left, 2 top, 4 right, 8 bottom.
    */
   public final HashMap counts = new HashMap();
   public final LayerGroup layers;

   public StackedPathTransition(LayerGroup barBelow) {
      super(0);
      this.layers = barBelow;
   }

   @Override
   public final void onDisappearing(InsetsAnimation oldHolder) {
      List layerList = this.layers.layers;
      int typeMask = oldHolder.impl.getTypeMask();
      if((typeMask & 519) != 0) {
         this.counts.remove(oldHolder);

         for(int index = layerList.size() - 1; index >= 0; --index) {
            InsetsLayer layer = (InsetsLayer)layerList.get(index);
            // onSettled fires only on the step from a positive count to zero; for example 2 → 1
            // does nothing and 1 → 0 fires.
            boolean wasPending = layer.pendingCount > 0;
            --layer.pendingCount;
            if(wasPending && layer.pendingCount == 0) {
               layer.onSettled();
            }
         }
      }
   }

   @Override
   public final void onAppearing(InsetsAnimation newHolder) {
      List layerList = this.layers.layers;
      int typeMask = newHolder.impl.getTypeMask();
      if((typeMask & 519) != 0) {
         for(int index = layerList.size() - 1; index >= 0; --index) {
            InsetsLayer layer = (InsetsLayer)layerList.get(index);
            ++layer.pendingCount;
        }
      }
   }

   @Override
   public final ViewStyle onLayoutInsets(ViewStyle consumed, List insets) {
      List layerList = this.layers.layers;
      // Each side starts at 1 and takes the fraction of an animation that moves it; the loop runs
      // backward, so when two animations share a side, the one earlier in insets wins.
      RectF fractions = new RectF(1.0F, 1.0F, 1.0F, 1.0F);
      int animatedSides = 0;
      for(int index = insets.size() - 1; index >= 0; --index) {
         InsetsAnimation animation = (InsetsAnimation)insets.get(index);
         Integer sides = (Integer)this.counts.get(animation);
         if(sides != null) {
            int sideMask = sides;
            float fraction = animation.impl.getFraction();
            if((sideMask & 1) != 0) {
               fractions.left = fraction;
            }
            if((sideMask & 2) != 0) {
               fractions.top = fraction;
            }
            if((sideMask & 4) != 0) {
               fractions.right = fraction;
            }
            if((sideMask & 8) != 0) {
               fractions.bottom = fraction;
            }
            animatedSides |= sideMask;
         }
      }

      InsetsValue.subtract(consumed.impl.getInsets(519), consumed.impl.getInsets(64));
      for(int layerIndex = layerList.size() - 1; layerIndex >= 0; --layerIndex) {
         InsetsLayer layer = (InsetsLayer)layerList.get(layerIndex);
         InsetsValue layerInsets = layer.insets;
         ArrayList targets = layer.targets;
         for(int targetIndex = targets.size() - 1; targetIndex >= 0; --targetIndex) {
            ((InsetsTarget)targets.get(targetIndex)).getClass();
            if((0 & animatedSides) != 0) {
               throw null;
            }
         }
      }

      return consumed;
   }

   @Override
   public final Navigator onMapChange(InsetsAnimation animation, Navigator info) {
      int rightBit = 4;
      int topBit = 2;
      int typeMask = animation.impl.getTypeMask();
      if((typeMask & 519) != 0) {
         InsetsValue upper = (InsetsValue)info.upperBound;
         InsetsValue lower = (InsetsValue)info.lowerBound;
         // Example: upper top 48 against lower 0 and bottom 24 against 0, with left and right
         // equal, gives 2 | 8 = 10.
         int changedSides = upper.left != lower.left ? 1 : 0;
         if(upper.top != lower.top) {
            changedSides |= topBit;
        }

         if(upper.right != lower.right) {
            changedSides |= rightBit;
        }

         if(upper.bottom != lower.bottom) {
            changedSides |= 8;
        }

         // A repeat call for the same animation replaces its earlier mask.
         this.counts.put(animation, Integer.valueOf(changedSides));
      }

      return info;
   }
}
