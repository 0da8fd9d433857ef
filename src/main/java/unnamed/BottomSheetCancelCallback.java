/*
 * Cancels the given SheetDialog once a watched view reports state 5, and ignores detach events and
 * every other state.
 */
package unnamed;

import android.view.View;

public final class BottomSheetCancelCallback extends ViewCallback {
   public final SheetDialog dialog;

    public BottomSheetCancelCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }

   @Override
   public final void onDetached(View view) {
   }

   @Override
   public final void onStateChanged(View view, int state) {
       if (state == 5) {
            this.dialog.cancel();
       }
   }
}
