/*
 * Click handler bound to a Material SideSheetBehavior and a fixed state number. Each click calls
 * the behavior's w with that stored state, and onClick always returns true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateClickListener implements ViewActionHandler {
    public final SideSheetBehavior<?> sheetBehavior;
    public final int state;

    public SideSheetStateClickListener(SideSheetBehavior<?> sheetBehavior, int i) {
        this.sheetBehavior = sheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean onClick(View view) {
        this.sheetBehavior.w(this.state);
        return true;
    }
}
