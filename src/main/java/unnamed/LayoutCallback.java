/*
 * Callback that receives a child view's layout bounds, gravity and offsets.
 */
package unnamed;

import android.view.View;

public interface LayoutCallback extends BaseCallback {
    void onLayoutChild(View view, int left, int top, int right, int bottom, int gravity, int[] offsets);
}
