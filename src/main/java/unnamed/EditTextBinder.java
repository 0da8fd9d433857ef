/*
 * Moves an end-icon controller's text watcher and delegate hooks from its previous EditText to the
 * one now held by a TextInputLayout.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
    public final EndIconController binding;

    public EditTextBinder(EndIconController controller) {
        this.binding = controller;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        EndIconController controller = this.binding;
        EndIconTextWatcher textWatcher = controller.textWatcher;
        // Returns early when the layout still holds the same EditText, so the watcher is not added
        // a second time.
        if (controller.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView current = controller.editText;
        if (current != null) {
            current.removeTextChangedListener(textWatcher);
            // Clears the focus listener only when it is the current delegate's own, so listeners
            // set elsewhere stay in place.
            if (controller.editText.getOnFocusChangeListener() == controller.currentDelegate().focusChangeListener()) {
                controller.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        controller.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
        }
        // Runs even when the layout has no EditText, in which case null is passed to the delegate.
        controller.currentDelegate().onEditTextAttached(controller.editText);
        controller.applyDelegate(controller.currentDelegate());
    }
}
