/*
 * One animator listener class serves several unrelated owners. The kind chosen at construction
 * selects which branch of each callback runs, and target holds the object that branch casts and
 * updates. Kind 8 forwards start, end and cancel to an AnimationObserver. Kind 1 passes start and
 * end on to every callback in an AnimationHost's list. The other kinds reset layout, sheet,
 * drawable or view state when an animation ends or is cancelled, and a kind with no branch in a
 * callback falls through to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimationCallback extends AnimatorListenerAdapter {
    /**
     * Selects the switch branch in every callback and must match the runtime type of target, or
     * that branch's cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind to 8, so start, end and cancel all reach the observer; the view argument is not
     * stored.
     */
    public AnimationCallback(AnimationObserver observer, View view) {
        this.kind = 8;
        this.target = observer;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                // For kind 0, cancel and end apply the same reset: z is dropped and j is cleared.
                actionBarOverlayLayout.z = null;
                actionBarOverlayLayout.j = false;
                break;
            case 4:
                super.onAnimationCancel(animator);
                FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
                // On cancel, kind 4 sets k to 1.0 and invalidates the drawable so it redraws with
                // that value; end has no kind 4 branch and does nothing for it.
                focusRingDrawable.k = 1.0f;
                focusRingDrawable.invalidateSelf();
                break;
            case 8:
                ((AnimationObserver) obj).onCancelled();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i2 = 0;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.z = null;
                actionBarOverlayLayout.j = false;
                break;
            case 1:
                // Iterates over a copy of the host's list, so a callback that changes the list
                // during onEnd changes neither the count nor the order of this pass.
                ArrayList arrayList = new ArrayList(((AnimationHost) obj).callbacks);
                int size = arrayList.size();
                while (i2 < size) {
                    Object obj2 = arrayList.get(i2);
                    i2++;
                    ((TransitionCallback) obj2).onEnd((AnimationHost) obj);
                }
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                // Passes 5 to M, then requests layout of the referenced view only when the
                // reference is non-null and its referent has not been cleared.
                bottomSheetBehavior.M(5);
                Reference reference = bottomSheetBehavior.Y;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.Y.get()).requestLayout();
                }
                break;
            case 3:
                LoopingAnimation loopingAnimation = (LoopingAnimation) obj;
                // Resets, then starts nextAnimator, so the end of one run starts the next one.
                loopingAnimation.reset();
                loopingAnimation.nextAnimator.start();
                break;
            case 5:
                SlideTarget slideTarget = (SlideTarget) obj;
                // When the slide ends, the view's vertical translation and the progress both
                // return to 0; cancel has no kind 5 branch and leaves them as they are.
                slideTarget.view.setTranslationY(0.0f);
                slideTarget.setProgress(0.0f);
                break;
            case 6:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // Mirrors kind 2 for the side sheet: passes 5 to x, then relayouts the view held
                // by p if it is still reachable.
                sideSheetBehavior.x(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                }
                break;
            // Finishes the target, then detaches this listener so a reused animator does not call
            // finish on it again.
            case 7:
                ((TransitionTarget) obj).finish();
                animator.removeListener(this);
                break;
            case 8:
                ((AnimationObserver) obj).onEnded();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                // Uses the same copy-then-iterate approach as onAnimationEnd, so callbacks get
                // onStart in the list order at this moment.
                ArrayList arrayList = new ArrayList(((AnimationHost) obj).callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionCallback) arrayList.get(i)).onStart((AnimationHost) obj);
                }
                return;
            case 8:
                ((AnimationObserver) obj).onStarted();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * The caller must pair kind with the matching target type; for example, kind 2 needs a
     * BottomSheetBehavior and kind 6 a SideSheetBehavior.
     */
    public AnimationCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
