/*
 * Drives the dropdown arrow at the end of a text field that wraps an AutoCompleteTextView, opening
 * and closing its suggestion list in response to icon clicks, focus, touches and accessibility
 * events. setUpAnimators must run before the field is attached, because it creates the two
 * animators and fetches the AccessibilityManager that setEditText, setDropdownOpen and the
 * accessibility handlers use. setEditText then installs the touch and dismiss listeners.
 * toggleDropdownMenu flips isDropdownOpen through setDropdownOpen and shows or hides the popup to
 * match. A 300 ms window keyed on lastTouchTimeMillis keeps one user action that arrives through
 * two paths from toggling twice.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public final DropdownClickListener clickListener = new DropdownClickListener(1, this);
    public AutoCompleteTextView autoCompleteTextView;
    public final DropdownFocusListener focusChangeListener = new DropdownFocusListener(this, 1);
    public final DropdownTouchExplorationListener touchExplorationListener = new DropdownTouchExplorationListener(this);
    public AccessibilityManager accessibilityManager;
    public final int showDurationMs;
    public final int hideDurationMs;
    public final TimeInterpolator interpolator;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public boolean isDropdownOpen;
    public boolean dropdownTouched;
    public boolean dropdownFlag;
    /**
     * Starts at Long.MAX_VALUE so the first elapsed-time check in toggleDropdownMenu comes out
     * negative and cannot suppress a toggle.
     */
    public long lastTouchTimeMillis = Long.MAX_VALUE;

    public DropdownMenuEndIconDelegate(EndIconHost endIconHost) {
        super(endIconHost);
        this.showDurationMs = StringResources.getThemeIntOrDefault(endIconHost.getContext(), R.attr.motionDurationShort3, 67);
        this.hideDurationMs = StringResources.getThemeIntOrDefault(endIconHost.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = StringResources.resolveMotionEasing(endIconHost.getContext(), R.attr.motionEasingLinearInterpolator, MotionConstants.LINEAR_INTERPOLATOR);
    }

    @Override
    public final void dismissDropDownAfterLayout() {
        // Under touch exploration, typing into an editable field keeps the list closed unless the
        // end icon, which has focus then, opened it.
        if (this.accessibilityManager.isTouchExplorationEnabled()
                && ViewUtils2.isEditable(this.autoCompleteTextView)
                && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        // Posts the follow-up work to the field's message queue instead of running it inline, so
        // it runs after the current call returns.
        this.autoCompleteTextView.post(new RunnableAdapter(11, this));
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return touchExplorationListener;
    }

    @Override
    public final boolean isIconVisible(int id) {
        // Any nonzero id counts as visible; zero means no icon.
        return id != 0;
    }

    @Override
    public final boolean isDropdownShowing() {
        return this.isDropdownOpen;
    }

    @Override
    public final void setEditText(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            // The return keeps the cast below from running on any other EditText type.
            IllegalStateUtils.fail("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
            return;
        }
        this.autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView.setOnTouchListener(new DoubleTapListener(this));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout inputLayout = this.inputLayout;
        inputLayout.setErrorIconDrawable(null);
        // Input type 0 is InputType.TYPE_NULL; with touch exploration on, such a field's end icon
        // is marked not important for accessibility (2), so the field itself opens the dropdown.
        if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.endIconView.setImportantForAccessibility(2);
        }
        inputLayout.setEndIconVisible(true);
    }

    @Override
    public final void initAccessibilityNodeInfo(AccessibilityNodeInfoCompat compat) {
        AccessibilityNodeInfo nodeInfo = compat.mInfo;
        if (!ViewUtils2.isEditable(this.autoCompleteTextView)) {
            // A field the user cannot type into is reported to accessibility services as a
            // Spinner, since it only offers choices from the list.
            compat.setClassName(Spinner.class.getName());
        }
        boolean showingHintText = nodeInfo.isShowingHintText();
        if (showingHintText) {
            nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // Only non-editable fields react here; event type 1 is a view click, while 8 and 32768 are
        // view focus and accessibility focus.
        if (this.accessibilityManager.isEnabled() && !ViewUtils2.isEditable(this.autoCompleteTextView)) {
            // A focus event while isDropdownOpen is still true but the popup is no longer showing
            // lets the toggle below bring the state back in line, turning isDropdownOpen false.
            boolean dropDownReopened = (event.getEventType() == 32768 || event.getEventType() == 8) && this.isDropdownOpen && !this.autoCompleteTextView.isPopupShowing();
            if (event.getEventType() == 1 || dropDownReopened) {
                toggleDropdownMenu();
                // Marking the toggle as handled and stamping the time makes a matching click or
                // touch within 300 ms return early from toggleDropdownMenu.
                this.dropdownTouched = true;
                this.lastTouchTimeMillis = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void setUpAnimators() {
        ValueAnimator animator;
        ValueAnimator animator2;
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(this.interpolator);
        animator.setDuration((long) this.showDurationMs);
        animator.addUpdateListener(new AnimatorUpdateListener(1, this));
        this.showAnimator = animator;
        animator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator2.setInterpolator(this.interpolator);
        animator2.setDuration((long) this.hideDurationMs);
        animator2.addUpdateListener(new AnimatorUpdateListener(1, this));
        this.hideAnimator = animator2;
        animator2.addListener(new AnimationCallback(3, this));
        // Fetched here rather than in the constructor, so setEditText, dismissDropDownAfterLayout
        // and onAccessibilityEvent can dereference it only after this method has run.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void detachEditText() {
        View view = this.autoCompleteTextView;
        // Guards against detaching before any field was attached.
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean open) {
        // Returns without touching the animators when the state already matches, so repeated calls
        // with the same value do nothing.
        if (this.isDropdownOpen != open) {
            this.isDropdownOpen = open;
            this.showAnimator.cancel();
            this.hideAnimator.start();
        }
    }

    public final void toggleDropdownMenu() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // Elapsed time since the last handled touch. For example, with the last touch at 1000 and
        // now at 1200 the result is 200, inside the window, so a pending dropdownTouched consumes
        // this call. With now at 1400 the result is 400, which clears the flag so the toggle goes
        // ahead.
        long uptimeMillis = SystemClock.uptimeMillis() - this.lastTouchTimeMillis;
        // a toggle already handled within the last 300 ms is not repeated
        if (uptimeMillis < 0 || uptimeMillis > 300) {
            this.dropdownTouched = false;
        }
        if (this.dropdownTouched) {
            this.dropdownTouched = false;
            return;
        }
        setDropdownOpen(!this.isDropdownOpen);
        // Reads the flag after setDropdownOpen changed it, so opening requests focus before
        // showing the list, while closing only dismisses it.
        if (this.isDropdownOpen) {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        } else {
            this.autoCompleteTextView.dismissDropDown();
        }
    }
}
