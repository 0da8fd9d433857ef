/*
 * Static pass-through helpers: each method forwards its arguments unchanged to one platform
 * accessibility, velocity-tracking, view-configuration or text-view method and returns that
 * method's result, if it has one. No state is kept between calls, and the methods do not depend on
 * each other.
 */
package unnamed;

import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class AccessibilityApiHelper {
   /**
    * Fills the caller's rect in place with the node's bounds in window coordinates, so the caller
    * supplies and owns the rect.
    */
   public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect rect) {
      info.getBoundsInWindow(rect);
   }

   public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
      return info.getContainerTitle();
   }

   public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }

   /**
    * Returns the tracker's most recently computed velocity along the given motion axis.
    */
   public static float getAxisVelocity(VelocityTracker tracker, int axis) {
      return tracker.getAxisVelocity(axis);
   }

   /**
    * The fling limits here depend on the input device, axis and source, so one configuration can
    * give different limits per device.
    */
   public static int getScaledMaximumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
   }

   public static int getScaledMinimumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
   }

   public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
      return info.isAccessibilityDataSensitive();
   }

   public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
      return manager.isRequestFromAccessibilityTool();
   }

   /**
    * The event and node setters are separate: marking one as sensitive leaves the other unchanged.
    */
   public static void setEventAccessibilityDataSensitive(AccessibilityEvent event, boolean sensitive) {
      event.setAccessibilityDataSensitive(sensitive);
   }

   public static void setNodeAccessibilityDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
      info.setAccessibilityDataSensitive(sensitive);
   }

   /**
    * The unit argument decides how lineHeight is read, for example as pixels or as scaled text
    * units.
    */
   public static void setLineHeight(TextView view, int unit, float lineHeight) {
      view.setLineHeight(unit, lineHeight);
   }
}
