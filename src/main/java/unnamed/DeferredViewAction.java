/*
 * Wraps one view change as a Runnable that can be posted to run later. It either sets a TextView's
 * typeface with a style, or makes a BottomSheetBehavior settle the view to a state.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final View view;
    public final Object target;
    public final int value;

    public DeferredViewAction(TextView textView, Typeface typeface, int style) {
        this.kind = 0;
        this.view = textView;
        this.value = style;
        this.target = typeface;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        View view = this.view;
        Object target = this.target;
        // Kind is fixed by the constructor used: the TextView constructor sets 0 and the
        // BottomSheetBehavior constructor sets 1. The target and the int are cast accordingly.
        switch (kind) {
            case 0:
                ((TextView) view).setTypeface((Typeface) target, value);
                return;
            default:
                ((BottomSheetBehavior) target).startSettling(view, value, false);
                return;
        }
    }

    public DeferredViewAction(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.kind = 1;
        this.view = view;
        this.value = state;
        this.target = bottomSheetBehavior;
    }
}
