/*
 * Drives a snackbar-style view through the listener callbacks of its show and hide animations. The
 * type tag picks the role: on start, type 1 fades in the content of a material
 * SnackbarContentLayout and type 2 fades it out. On end, the host is told the view was shown or
 * hidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final int type;
    public final BottomSheetHost bar;

    public SnackbarAnimationListener(BottomSheetHost bottomSheetHost, int i) {
        super();
        this.type = i;
        this.bar = bottomSheetHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomSheetHost bottomSheetHost = this.bar;
        // Types 0 and 2 report hidden; 1, 3 and any other value report shown.
        switch (this.type) {
            case 0:

            case 2:
                bottomSheetHost.onViewHidden();
                return;
            case 1:

            case 3:

            default:
                bottomSheetHost.onViewShown();
                return;
        }
    }

    // type 1 fades the content in, type 2 fades it out
    @Override
    public void onAnimationStart(Animator animator) {
        BottomSheetHost bottomSheetHost = this.bar;
        switch (this.type) {
            case 1:
                SnackbarContentLayout snackbarContentLayout = bottomSheetHost.contentLayout;
                TimeInterpolator timeInterpolator = snackbarContentLayout.d;
                int i = bottomSheetHost.animationDuration;
                int i2 = bottomSheetHost.fadeInDuration;
                snackbarContentLayout.a.setAlpha(0.0f);
                long j = (long) i2;
                ViewPropertyAnimator duration = snackbarContentLayout.a.animate().alpha(1.0f).setDuration(j);
                duration.setInterpolator(timeInterpolator);
                // The delay is the full animation duration minus the fade length, so the fade ends
                // together with the animation: 250 minus 180 starts it at 70 ms.
                duration.setStartDelay((long) (i - i2)).start();
                // A visibility of 0 is View.VISIBLE; the second child is faded only when it is
                // showing.
                if (snackbarContentLayout.b.getVisibility() == 0) {
                    snackbarContentLayout.b.setAlpha(0.0f);
                    duration = snackbarContentLayout.b.animate().alpha(1.0f).setDuration(j);
                    duration.setInterpolator(timeInterpolator);
                    duration.setStartDelay((long) (i - i2)).start();
                }
                return;
            case 2:
                snackbarContentLayout = bottomSheetHost.contentLayout;
                timeInterpolator = snackbarContentLayout.d;
                int i4 = bottomSheetHost.fadeOutDuration;
                // The alpha is reset to fully opaque first, so the fade always starts from 1
                // whatever the current alpha is.
                snackbarContentLayout.a.setAlpha(1.0f);
                j = (long) i4;
                duration = snackbarContentLayout.a.animate().alpha(0.0f).setDuration(j);
                // The fade-out starts at once, with no delay, and lasts fadeOutDuration.
                duration.setInterpolator(timeInterpolator).setStartDelay(0).start();
                if (snackbarContentLayout.b.getVisibility() == 0) {
                    snackbarContentLayout.b.setAlpha(1.0f);
                    duration = snackbarContentLayout.b.animate().alpha(0.0f).setDuration(j);
                    duration.setInterpolator(timeInterpolator).setStartDelay(0).start();
                }
                return;
            default:
                // Other types keep the adapter's default start behaviour.
                super.onAnimationStart(animator);
                return;
        }
    }

    public SnackbarAnimationListener(BottomSheetHost bottomSheetHost, int i, int i2) {
        super();
        // Only the third argument sets the type; the middle argument is not stored.
        this.type = i2;
        this.bar = bottomSheetHost;
    }
}
