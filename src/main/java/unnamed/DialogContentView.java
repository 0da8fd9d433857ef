/*
 * Content frame for a dialog that offers key events to a BackCallbackTarget before normal
 * dispatch, and dismisses the first item when a touch starts outside its bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentView extends ContentFrameLayout {
    public final BackCallbackTarget delegate;

    public DialogContentView(BackCallbackTarget delegate, ThemedContextWrapper context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The view's own dispatch runs only when the delegate returns false.
        return delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A press outside the content dismisses it
            if (x < -5 || y < -5 || x > (getWidth() + 5) || y > (getHeight() + 5)) {
                BackCallbackTarget callbackTarget = delegate;
                callbackTarget.dismissItem(callbackTarget.findItem(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(ComposeBoxes.getDrawable(getContext(), resId));
    }
}
