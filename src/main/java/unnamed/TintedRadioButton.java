/*
 * RadioButton subclass that adds compat tinting for the button drawable, the background and the
 * compound drawables, plus emoji-aware text handling. The constructor builds the button,
 * background and text helpers in that order, and each loads the view attributes with
 * radioButtonStyle as the default style. The emoji helper is made on first use. Overrides pass
 * each drawable or state change to the matching helper after the superclass has applied it, so the
 * tint is applied again. Most helper uses check for null because overridden setters can run during
 * the superclass constructor, before these fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.tornevia.android.bookbox.R;

public class TintedRadioButton extends RadioButton implements TintableButton {
    public EmojiTextHelper emojiTextHelper;
    public final CompoundButtonHelper compoundButtonHelper;
    public final BackgroundTintHelper backgroundTintHelper;
    public final TextHelper textHelper;

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        // radioButtonStyle is the default style attribute, and each helper below is given the same
        // one.
        super(context, attributeSet, R.attr.radioButtonStyle);
        ContextInit.init(context);
        ThemeColorUtils.warnIfNotAppCompatTheme(this, getContext());
        CompoundButtonHelper compoundButtonHelper2 = new CompoundButtonHelper(this);
        this.compoundButtonHelper = compoundButtonHelper2;
        compoundButtonHelper2.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        BackgroundTintHelper backgroundTintHelper2 = new BackgroundTintHelper(this);
        this.backgroundTintHelper = backgroundTintHelper2;
        backgroundTintHelper2.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        TextHelper textHelper2 = new TextHelper(this);
        this.textHelper = textHelper2;
        textHelper2.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        // This goes through the lazy getter, which creates the emoji helper if a superclass call
        // has not already done so.
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
    }

    /**
     * Creates the helper when the field is still null, so setAllCaps and setFilters also work if
     * they are called before the constructor body runs.
     */
    private EmojiTextHelper getEmojiTextViewHelper() {
        if (this.emojiTextHelper == null) {
            this.emojiTextHelper = new EmojiTextHelper(this);
        }
        return this.emojiTextHelper;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper2 = this.backgroundTintHelper;
        if (backgroundTintHelper2 != null) {
            backgroundTintHelper2.applySupportBackgroundTint();
        }
        TextHelper textHelper2 = this.textHelper;
        if (textHelper2 != null) {
            textHelper2.applyCompoundTint();
        }
    }

    /**
     * Returns null when there is no background helper yet.
     */
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper2 = this.backgroundTintHelper;
        if (backgroundTintHelper2 != null) {
            return backgroundTintHelper2.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper2 = this.backgroundTintHelper;
        if (backgroundTintHelper2 != null) {
            return backgroundTintHelper2.getTintMode();
        }
        return null;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        CompoundButtonHelper compoundButtonHelper2 = this.compoundButtonHelper;
        if (compoundButtonHelper2 != null) {
            // Returns the list stored on the button helper, cast to ColorStateList.
            return (ColorStateList) compoundButtonHelper2.buttonTintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        CompoundButtonHelper compoundButtonHelper2 = this.compoundButtonHelper;
        if (compoundButtonHelper2 != null) {
            return (PorterDuff.Mode) compoundButtonHelper2.buttonTintMode;
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        // Reads straight from the text helper, with no null check.
        return this.textHelper.getTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.textHelper.getTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        // Keeps the emoji helper's caps setting in step with the view's.
        getEmojiTextViewHelper().setAllCaps(z);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper2 = this.backgroundTintHelper;
        if (backgroundTintHelper2 != null) {
            // Lets the background helper react to the background drawable being replaced.
            backgroundTintHelper2.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundTintHelper2 = this.backgroundTintHelper;
        if (backgroundTintHelper2 != null) {
            // Passes the resource id on so the helper can react to the new background.
            backgroundTintHelper2.onSetBackgroundResource(i);
        }
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonHelper compoundButtonHelper2 = this.compoundButtonHelper;
        if (compoundButtonHelper2 == null) {
            return;
        }
        // With the flag starting false, a call sets it and applies the tint; the next call finds
        // it true, clears it and returns without tinting.
        if (compoundButtonHelper2.skipNextDraw) {
            compoundButtonHelper2.skipNextDraw = false;
            return;
        }
        compoundButtonHelper2.skipNextDraw = true;
        compoundButtonHelper2.applySupportButtonTint();
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        TextHelper textHelper2 = this.textHelper;
        if (textHelper2 != null) {
            textHelper2.applyCompoundTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        TextHelper textHelper2 = this.textHelper;
        if (textHelper2 != null) {
            textHelper2.applyCompoundTint();
        }
    }

    public void setEmojiCompatEnabled(boolean z) {
        getEmojiTextViewHelper().setEmojiCompatEnabled(z);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // The filters are passed through the emoji helper's processor delegate, and the view gets
        // whatever array that returns.
        super.setFilters(((Checks) getEmojiTextViewHelper().processor.delegate).filterInputs(inputFilterArr));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper2 = this.backgroundTintHelper;
        if (backgroundTintHelper2 != null) {
            backgroundTintHelper2.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper2 = this.backgroundTintHelper;
        if (backgroundTintHelper2 != null) {
            backgroundTintHelper2.setTintMode(mode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        CompoundButtonHelper compoundButtonHelper2 = this.compoundButtonHelper;
        if (compoundButtonHelper2 != null) {
            // Stores the list, marks it as set and applies it at once, so no redraw is needed to
            // see the tint.
            compoundButtonHelper2.buttonTintList = colorStateList;
            compoundButtonHelper2.hasButtonTint = true;
            compoundButtonHelper2.applySupportButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        CompoundButtonHelper compoundButtonHelper2 = this.compoundButtonHelper;
        if (compoundButtonHelper2 != null) {
            compoundButtonHelper2.buttonTintMode = mode;
            // Marks the mode as set before applying, in the same way as the tint list.
            compoundButtonHelper2.hasButtonTintMode = true;
            compoundButtonHelper2.applySupportButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        TextHelper textHelper2 = this.textHelper;
        // The new list only shows once applyCompoundTint runs, which is why it is called straight
        // after.
        textHelper2.setTintList(colorStateList);
        textHelper2.applyCompoundTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        TextHelper textHelper2 = this.textHelper;
        textHelper2.setTintMode(mode);
        // Applied at once, in the same way as the tint list setter.
        textHelper2.applyCompoundTint();
    }

    @Override
    public void setButtonDrawable(int i) {
        // Turns the resource id into a drawable and routes it through the drawable overload, so
        // its tint handling runs too.
        setButtonDrawable(ComposeBoxes.loadDrawable(getContext(), i));
    }
}
