/*
 * Edge-specific geometry for a SideSheetBehavior. Edge 0 and any other edge value get mirrored
 * formulas for margins, offsets, drag fractions and fling decisions. Every method reads the
 * behavior's fields at call time; the helper stores nothing but the edge and the behavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragHelper extends TextComposeUtils {

   /**
    * 0 selects the formulas that use leftMargin and the view's left side; every other value
    * selects the right-side ones.
    */
   public final int edge;
   public final SideSheetBehavior behavior;


   public SideSheetDragHelper(SideSheetBehavior behavior, int edge) {
      super();
      this.edge = edge;
      this.behavior = behavior;
   }

   @Override
   public final int getMarginStartLeft(ViewGroup.MarginLayoutParams params) {
      switch(this.edge) {
      case 0:
         return params.leftMargin;
      default:
         return params.rightMargin;
      }
   }

   @Override
   public final float getScaledWidthFraction(int offset) {
      switch(this.edge) {
      case 0:
         float bound = (float)this.getMaximumHeight();
         return ((float)offset - bound) / ((float)this.getMinimumHeight() - bound);
      default:
         bound = (float)this.behavior.m;
         return (bound - (float)offset) / (bound - (float)this.getMinimumHeight());
      }
   }

   @Override
   public final int getMarginEndRight(ViewGroup.MarginLayoutParams params) {
      switch(this.edge) {
      case 0:
         return params.leftMargin;
      default:
         return params.rightMargin;
      }
   }

   @Override
   public final int getMinimumHeight() {
      int edge = this.edge;
      SideSheetBehavior behavior = this.behavior;
      switch(edge) {
      case 0:
         return Math.max(0, behavior.n + behavior.o);
      default:
         return Math.max(0, behavior.m - behavior.l - behavior.o);
      }
   }

   @Override
   public final int getMaximumHeight() {
      int edge = this.edge;
      SideSheetBehavior behavior = this.behavior;
      switch(edge) {
      case 0:
         return -behavior.l - behavior.o;
      default:
         return behavior.m;
      }
   }

   @Override
   public final int getSlotCount() {
      int edge = this.edge;
      SideSheetBehavior behavior = this.behavior;
      switch(edge) {
      case 0:
         return behavior.o;
      default:
         return behavior.m;
      }
   }

   @Override
   public final int getSwipeThreshold() {
      switch(this.edge) {
      case 0:
         return -this.behavior.l;
      default:
         return this.getMinimumHeight();
      }
   }

   @Override
   public final int getViewScrollRange(View view) {
      int edge = this.edge;
      SideSheetBehavior behavior = this.behavior;
      switch(edge) {
      case 0:
         return view.getRight() + behavior.o;
      default:
         return view.getLeft() - behavior.o;
      }
   }

   @Override
   public final int getCoordinatorInset(CoordinatorLayout layout) {
      switch(this.edge) {
      case 0:
         return layout.getLeft();
      default:
         return layout.getRight();
      }
   }

   @Override
   public final int getDefaultDuration() {
      switch(this.edge) {
      case 0:
         return 1;
      default:
         return 0;
      }
   }

   @Override
   public final boolean isFlingVelocityFast(float velocity) {
      switch(this.edge) {
      case 0:
         if(velocity > 0.0F) {
            return true;
         } else {
            return false;
         }
      default:
         if(velocity < 0.0F) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean isViewAttachedToTarget(View view) {
      int edge = this.edge;
      SideSheetBehavior behavior = this.behavior;
      boolean result = false;
      switch(edge) {
      case 0:
         // Edge 0 tests view.getRight() against the midpoint (min - max) / 2. Other edges test
         // view.getLeft() against (min + m) / 2; for example, min 700 and m 1000 give 850, so left
         // 900 returns true and left 850 returns false. Integer division truncates the midpoint.
         if(view.getRight() < (this.getMinimumHeight() - this.getMaximumHeight()) / 2) {
            result = true;
         }

         return result;
      default:
         int left = view.getLeft();
         int width = behavior.m;
         if(left > (this.getMinimumHeight() + width) / 2) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final boolean isDragWithinBounds(float velocityX, float velocityY) {
      switch(this.edge) {
      case 0:
         // Both edges use the same test: horizontal speed must beat vertical speed and exceed 500,
         // so (600, 100) passes and (600, 700) fails.
         return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F;
      default:
         return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F;
      }
   }

   @Override
   public final boolean shouldInterceptTouch(View view, float velocity) {
      int edge = this.edge;
      SideSheetBehavior behavior = this.behavior;
      boolean result = false;
      switch(edge) {
      case 0:
         float left = (float)view.getLeft();
         // Projects the view's side by velocity scaled by k, using left on edge 0 and right
         // otherwise. The result is true when that value lies more than 0.5 from zero. For
         // example, k 0.1, velocity -100 and left 20 give |-10 + 20| = 10, so true.
         if(Math.abs(velocity * behavior.k + left) > 0.5F) {
            result = true;
         }

         return result;
      default:
         float right = (float)view.getRight();
         if(Math.abs(velocity * behavior.k + right) > 0.5F) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final void setMarginStart(ViewGroup.MarginLayoutParams params, int margin) {
      switch(this.edge) {
      case 0:
         params.leftMargin = margin;
         return;
      default:
         params.rightMargin = margin;
      }
   }

   @Override
   public final void setMarginStartAndEnd(ViewGroup.MarginLayoutParams params, int position, int margin) {
      int edge = this.edge;
      SideSheetBehavior behavior = this.behavior;
      switch(edge) {
      case 0:
         if(position <= behavior.m) {
            params.leftMargin = margin;
         }

         return;
      default:
         if(position <= behavior.m) {
            params.rightMargin = behavior.m - position;
         }
      }
   }
}
