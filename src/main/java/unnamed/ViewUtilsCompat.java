/*
 * Thin wrappers over View methods for setting bounds, transition visibility and matrix transforms.
 * Each wrapper tries the direct call and, on NoSuchMethodError, clears a static flag so that later
 * calls do nothing. On API 28, transition visibility is instead written into the view's flags
 * field through reflection, and that field is looked up only once.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsCompat extends ViewUtilsBase {

    /**
     * Shared by all instances; nothing here sets a flag back to true once it turns false.
     */
    public static boolean canTransformToGlobal = true;
    public static boolean canTransformToLocal = true;
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetTransitionVisibility = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // On API 28 the view flags are written directly through reflection
            if (!ViewUtilsBase.viewFlagsFetched) {
                try {
                    (ViewUtilsBase.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Set even when the lookup fails, so the lookup runs only once; a null field then
                // leaves the view unchanged.
                ViewUtilsBase.viewFlagsFetched = true;
            }
            Field viewFlagsField = ViewUtilsBase.viewFlagsField;
            if (viewFlagsField != null) {
                try {
                    // Clear the visibility bits, then set the new ones
                    int oldValue = viewFlagsField.getInt(view);
                    // For example, old flags 0x1C with visibility 0x4 become 0x10 | 0x4 = 0x14;
                    // any visibility bits outside the mask are ORed in as well.
                    ViewUtilsBase.viewFlagsField.setInt(view, oldValue & ~0xC | visibility);
                } catch (IllegalAccessException e) {
                }
            }
        } else {
            if (canSetTransitionVisibility) {
                try {
                    view.setTransitionVisibility(visibility);
                } catch (NoSuchMethodError e) {
                    canSetTransitionVisibility = false;
                }
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformToGlobal = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup group, Matrix matrix) {
        if (canTransformToLocal) {
            try {
                group.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformToLocal = false;
            }
        }
    }

}
