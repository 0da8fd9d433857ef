/*
 * Manages an end icon on a text field. The icon is shown only while the field or the icon has
 * focus and the field has text or a suffix; it scales and fades in, and fades out. createAnimators
 * builds the show set and the hide animator, and animateEndIcon uses both, so createAnimators must
 * run first. The init, state, attach and focus callbacks feed animateEndIcon or setEndIconVisible
 * with the result of shouldShowEndIcon, and one focus listener object serves both the edit text
 * and the icon.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.tornevia.android.bookbox.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final int alphaDuration;
    public final TimeInterpolator emphasizedInterpolator;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator linearInterpolator;
    public final int scaleDuration;
    public AnimatorSet showAnimatorSet;
    public EditText editText;

    public final ClickListenerDelegate clickListener = new ClickListenerDelegate(0, this);
    /**
     * Returned from both getEditTextFocusListener and getIconFocusListener, so focus moving
     * between the field and the icon reaches the same handler.
     */
    public final FocusListenerDelegate focusListener = new FocusListenerDelegate(this, 0);

    public ClearTextEndIconDelegate(ObjectPool objectPool) {
        super(objectPool);
        // Both durations come from motionDurationShort3 in the context's theme; 100 and 150 are
        // only the fallbacks used when that attribute is absent.
        this.alphaDuration = StringResources.resolveDuration(objectPool.getContext(), R.attr.motionDurationShort3, 100);
        this.scaleDuration = StringResources.resolveDuration(objectPool.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = StringResources.resolveInterpolator(objectPool.getContext(), R.attr.motionEasingLinearInterpolator, MotionTokens.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = StringResources.resolveInterpolator(objectPool.getContext(), R.attr.motionEasingEmphasizedInterpolator, MotionTokens.EMPHASIZED_INTERPOLATOR);
    }

    @Override
    public final void onInit() {
        // onInit animates only without a suffix and onStateChanged only with one, so each path
        // covers the case the other leaves alone.
        if (this.endLayout.suffixText == null) {
            animateEndIcon(shouldShowEndIcon());
        }
    }

    @Override
    public final void onStateChanged(boolean z) {
        if (this.endLayout.suffixText != null) {
            animateEndIcon(z);
        }
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached() {
        EditText editText = this.editText;
        if (editText == null) {
            return;
        }
        // Runs later from the edit text's message queue, not inline; does nothing until
        // setEditText has supplied a field.
        editText.post(new RunnableAdapter(8, this));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility directly without animating, so attaching a new field snaps the icon to
        // whatever shouldShowEndIcon computes.
        this.textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void createAnimators() {
        // Show: scale from 0.8 to 1.0 on the emphasized curve over scaleDuration, played together
        // with alpha from 0 to 1 on the linear curve over alphaDuration.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(this.emphasizedInterpolator);
        ofFloat.setDuration(this.scaleDuration);
        ofFloat.addUpdateListener(new AnimatorUpdateListenerImpl(this, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setInterpolator(this.linearInterpolator);
        ofFloat2.setDuration(this.alphaDuration);
        ofFloat2.addUpdateListener(new AnimatorUpdateListenerImpl(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.showAnimatorSet.addListener(new AnimatorListenerImpl(this, 0));
        // Hide fades alpha from 1 to 0 and has no matching scale step.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(this.linearInterpolator);
        ofFloat3.setDuration(this.alphaDuration);
        ofFloat3.addUpdateListener(new AnimatorUpdateListenerImpl(this, 0));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new AnimatorListenerImpl(this, 1));
    }

    public final void animateEndIcon(boolean z) {
        // When the icon is already in the target state the animation jumps straight to its end
        boolean z2 = false;
        if (this.endLayout.isEndIconVisible() == z) {
            z2 = true;
        }
        // Example: z true while the show set is already running does nothing, so repeated show
        // requests do not restart it. z false always cancels the show set and restarts the hide
        // fade, ending it at once if the icon is already hidden.
        if (z && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (z2) {
                this.showAnimatorSet.end();
            }
        } else if (!z) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (z2) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        if (editText == null) {
            return false;
        }
        // Example: a focused but empty field with no suffix gives false. Typing one character, or
        // having a suffix, makes it true as long as either view keeps focus.
        return (editText.hasFocus() || this.endIconView.hasFocus()) && (this.editText.getText().length() > 0 || this.endLayout.suffixText != null);
    }
}
