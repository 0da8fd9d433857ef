/*
 * Adapts the platform back-press callback to one of five target types, with kind choosing which
 * cast and which method runs on target. Kind 0 tolerates a null target. Kinds 1 to 3 call their
 * method without a null check. Any kind other than 0 to 3 runs target as a Runnable. A target
 * whose type does not match its kind throws ClassCastException when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                unnamed.ActionCallback2 actionCallback2 = (unnamed.ActionCallback2) this.target;
                if (actionCallback2 != null) {
                    actionCallback2.invoke();
                }
                break;
            case 1:
                ((unnamed.BackCallbackTarget) this.target).onBackPressed();
                break;
            case 2:
                ((unnamed.BackPressTarget) this.target).onBack();
                break;
            case 3:
                ((BackGestureListener) this.target).handleBack();
                break;
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
