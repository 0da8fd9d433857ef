/*
 * Runnable for a BackCallbackTarget. Kind 0 applies pending flag changes and then clears them.
 * Other kinds show the popup and either fade in its host or reveal it at once.
 */
package unnamed;

import android.view.View;

public final class PopupShower implements Runnable {
    public final int kind;
    public final BackCallbackTarget target;

    public PopupShower(BackCallbackTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BackCallbackTarget target = this.target;
        switch (kind) {
            case 0:
                // Both tests read pendingFlags before it is cleared. If both bits are set,
                // replaceFlags runs twice and 108 is applied last.
                if ((target.pendingFlags & 1) != 0) {
                    target.replaceFlags(0);
                }
                if ((target.pendingFlags & 0x1000) != 0) {
                    target.replaceFlags(108);
                }
                target.pendingPopup = false;
                target.pendingFlags = 0;
                return;
            default: {
                target.popup.showAtLocation(target.host, 55, 0, 0);
                // A previous animation is cancelled before the host's alpha is set again below.
                PopupAnimator runningAnimator = target.viewTransition;
                if (runningAnimator != null) {
                    runningAnimator.cancel();
                }
                if (target.enableAnimation) {
                    View view = target.anchorView;
                    // Fading needs animation enabled and a laid-out anchor; otherwise the host
                    // goes straight to full alpha.
                    if (view != null && view.isLaidOut()) {
                        target.host.setAlpha(0.0f);
                        PopupAnimator fadeIn = ViewAnimations.animate(target.host);
                        fadeIn.alpha(1.0f);
                        // Kept on the target so a later run can cancel it.
                        target.viewTransition = fadeIn;
                        fadeIn.setListener(new PopupShowListener(0, this));
                        return;
                    }
                }
                target.host.setAlpha(1.0f);
                target.host.setVisibility(0);
                return;
            }
        }
    }
}
